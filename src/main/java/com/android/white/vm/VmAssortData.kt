/*
 * Fetches dramas for a category tag one page at a time, with the page and count chosen by the
 * caller, and appends each page to a per-tag cache. After every success, the whole cache map is
 * posted, so observers pick out their own tag. Paging is tracked by the caller, not here.
 */
package com.android.white.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.IDPWidgetFactory

class VmAssortData : ViewModel() {

    private val dpDramaCacheMap: HashMap<String, MutableList<DPDrama>> =
        HashMap<String, MutableList<DPDrama>>()

    val assortListData: MutableLiveData<HashMap<String, MutableList<DPDrama>>> = MutableLiveData()

    val dramaContentListLiveData: MutableLiveData<List<DPDrama>> = MutableLiveData()

    val flaListData: MutableLiveData<List<DPDrama>> = MutableLiveData()

    //标签数据
    val dramaCategoryListLiveData: MutableLiveData<List<String>> = MutableLiveData()

    /**
     * Requesting the same page twice appends its dramas twice, because nothing records which pages
     * are already cached.
     */
    fun getDramaByAssortCategory(page: Int, tag: String,count:Int) {
        DPSdk.factory().requestDramaByCategory(
            tag, page, count, object : IDPWidgetFactory.DramaCallback {
                override fun onSuccess(dramas: List<DPDrama>?, extras: Map<String, Any>?) {
                    if (dpDramaCacheMap[tag] != null) {
                        dpDramaCacheMap[tag]?.addAll(dramas?.toMutableList()!!)
                    } else {
                        dpDramaCacheMap[tag] = dramas?.toMutableList()!!
                    }
                    // The same map instance is posted every time, holding every tag fetched so
                    // far.
                    assortListData.postValue(dpDramaCacheMap)
                }

                override fun onError(code: Int, msg: String?) {

                }
            }
        )
    }

    /**
     * Posts the same category tags as VMDramaContent, minus "推荐".
     */
    fun getDramaCategoryList() {
        val list = mutableListOf<String>()
        list.add("都市")
        list.add("玄幻")
        list.add("热血")
        list.add("现言")
        list.add("喜剧")
        list.add("悬疑")
        list.add("古言")
        dramaCategoryListLiveData.postValue(list)
    }

    fun requestFla(pageSize: Int, pageNum: Int) {

    }

}
