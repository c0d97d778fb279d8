/*
 * Picks up to num distinct random entries from a JSON array in the app asset named by the ApiEnum
 * and parses each into an XhBean with Gson. The beans come back in the random order they were
 * drawn.
 */
package com.android.white.util

import android.content.Context

import com.android.white.yxs.XhBean
import com.dorvaria.quan.videowzproject.white.ApiEnum
import com.dorvaria.quan.videowzproject.white.JsonUtils
import com.google.gson.Gson

import java.util.Random

import org.json.JSONArray

object DataUtlis {
    fun getData(context: Context,apiEnum: ApiEnum,num:Int): List<XhBean> {
        val dataStr = JsonUtils.loadJSONFromAsset(context,apiEnum.jsonname)
        val jsonArray = JSONArray(dataStr)
        val list = ArrayList<XhBean>()
        val gson = Gson()
        val total = jsonArray.length()
        val dataIntList: ArrayList<Int> = ArrayList()
        // Caps the sample at the array length. With 5 entries and num 8, all 5 come back shuffled.
        // An empty array or a num of 0 gives an empty list.
        val realNum = if (total < num) {
            total
        } else {
            num
        }
        val random = Random()
        while (dataIntList.size < realNum) {
            val index = random.nextInt(total)
            if (!dataIntList.contains(index)) {
                dataIntList.add(index)
            }
        }
        for (element in dataIntList) {
            list.add(gson.fromJson(jsonArray.getJSONObject(element).toString(), XhBean::class.java))
        }
        return list
    }
}
