package com.android.white.style1

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Tab2的数据实体
 *
 * @param coverResId 封面图片资源id
 * @param pagerResIds 轮播图片id集合
 */
@Parcelize
data class BeanTab2Data(val coverResId: Int, val pagerResIds: MutableList<Int>) : Parcelable
