package com.android.white.bean

data class BeanNewsItem(
        val id: String,//id
        val ctime: String,//创建时间
        val title: String,//标题
        val description: String,//描述
        val source: String,//来源
        val picUrl: String,//图片链接
        val url: String//链接
)
