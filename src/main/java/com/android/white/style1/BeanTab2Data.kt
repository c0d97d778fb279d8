package com.android.white.style1

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Tab2的数据实体
 *
 * @param coverUrl 封面图片资源id
 * @param pagerUrl 轮播图片id集合
 */
@Parcelize
data class BeanTab2Data(val coverUrl: Int, val pagerUrl: MutableList<Int>) : Parcelable
