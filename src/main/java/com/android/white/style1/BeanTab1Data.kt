package com.android.white.style1

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Tab1的数据实体
 *
 * @param coverSourceId 封面图片资源id
 * @param title 标题
 * @param desc 副标题
 * @param content 内容
 */
@Parcelize
data class BeanTab1Data(val coverSourceId: Int, val title: String, val desc: String, val content: String) : Parcelable
