/*
 * One page of news results: the current page, the total count and the page's items.
 */
package com.android.white.bean

data class BeanNewsInfo(
        val curpage: Int,//当前页
        val allnum: Int,//总数
        val newslist: MutableList<BeanNewsItem>//数据
)
