/*
 * Loads a JSON array from the asset file named by the ApiEnum and maps its objects to XhBean with
 * a Gson that has XhBeanInstanceCreator registered. In random mode it parses up to num distinct
 * entries in draw order; otherwise it parses every entry in array order and ignores num.
 */
package com.dorvaria.quan.videowzproject.white

import android.content.Context
import com.android.white.yxs.XhBean
import com.android.white.yxs.XhBeanInstanceCreator
import com.google.gson.GsonBuilder
import org.json.JSONArray
import java.util.Random

object DataUtlis {

    fun getData(context: Context
                , apiEnum: ApiEnum
                , num: Int
                , isRandom: Boolean = true): MutableList<XhBean>{
        // 其实就是json的解析的方式
        // 从assets里读取对应的json文件

        val allData = JsonUtils.loadJSONFromAsset(
            context,
            apiEnum.jsonname)
        // Malformed asset text makes this constructor throw JSONException instead of returning an
        // empty list.
        val jsonArray = JSONArray(allData)

        val beans = mutableListOf<XhBean>()

        // 这里就是使用gson
        val gson = GsonBuilder()
            .registerTypeAdapter(XhBean::class.java, XhBeanInstanceCreator())
            .create()
        if (isRandom) {
            //
            // 先获取到json文件里面的长度
            //
            val length = jsonArray.length()
            val pickedIndices = mutableListOf<Int>()
            //
            // 生成的随机数的个数是具体的数量，不超过json的条数
            //
            val randomized = minOf(length, num)

            // 取不重复的随机下标
            while (pickedIndices.size < randomized) {
                // Repeated indices are discarded and drawn again until min(length, num) distinct
                // ones exist. For example, length 10 and num 3 give three indices such as 7, 2, 9.
                // An empty array, zero or negative num skips the loop.
                val random = Random().nextInt(length)

                if (!pickedIndices.contains(random)) {
                    pickedIndices.add(random)
                }
            }
            // 到了这一步，就是我们已经生成随机的数量的列表

            for (i in pickedIndices) {
                beans.add(gson.fromJson(jsonArray.getJSONObject(i).toString(), XhBean::class.java))
            }
        } else {
            // Takes every entry in index order, whatever num is.
            for (index in 0 until jsonArray.length()) {
                val jsonData = jsonArray.getJSONObject(index)
                beans.add(gson.fromJson(jsonData.toString(), XhBean::class.java))
            }
        }

        return beans
    }
}
