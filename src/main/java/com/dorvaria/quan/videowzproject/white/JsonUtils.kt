/*
 * Reads an asset file fully into a string and closes the reader afterwards.
 */
package com.dorvaria.quan.videowzproject.white

import android.content.Context

object JsonUtils {

    // 读取 assets 下的 json 文件
    fun loadJSONFromAsset(context: Context, fileName: String): String =
        context.assets.open(fileName).bufferedReader().use { it.readText() }
}
