/*
 * Fetches short-drama data through the DPSdk widget factory and publishes it to observers through
 * LiveData. Paging state is kept per tag in three maps: the accumulated dramas, the next page to
 * request, and the marker for the last page. The "推荐" tag is paged with requestAllDrama into its
 * own LinkedList, while other tags go through requestDramaByCategory. All results are sent with
 * postValue, so the SDK callbacks may arrive on any thread. Failed requests leave the LiveData
 * unchanged, except search, which posts an empty list.
 */
package com.android.white.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.android.white.bean.PostDrama
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.IDPWidgetFactory

import java.util.LinkedList

class VMDramaContent : ViewModel() {

    /**
     * Every page fetched so far for a category tag, appended in arrival order. "推荐" is never
     * stored here.
     */
    private val dpDramaCacheMap: HashMap<String, MutableList<DPDrama>> =
        HashMap<String, MutableList<DPDrama>>()
    /**
     * Next page number to request per tag. A missing entry means page 1.
     */
    private val dpDramaCacheMapIndex: HashMap<String, Int> = HashMap<String, Int>()
    /**
     * For category tags, this holds the page number whose result came back short. For "推荐", it
     * holds -1 once a short page has arrived.
     */
    private val dpDramaCacheMapMaxIndex: HashMap<String, Int> = HashMap<String, Int>()
    val dramaCategoryListLiveData: MutableLiveData<List<String>> = MutableLiveData()
    val dramaContentListLiveData: MutableLiveData<MutableList<DPDrama>> = MutableLiveData()
    /**
     * Accumulated "推荐" list. This same instance is posted each time, so observers hold a list that
     * later pages keep growing.
     */
    private var dramaContentList: LinkedList<DPDrama> = LinkedList<DPDrama>()

    var allTagDrama: MutableLiveData<PostDrama> = MutableLiveData()
    var dramaSearchContentList: MutableLiveData<List<DPDrama>> = MutableLiveData()
    var bannerContentList: MutableLiveData<List<DPDrama>> = MutableLiveData()
    val categoryFirstDrama = MutableLiveData<List<DPDrama>>()

    /**
     * A returned page with fewer items than this is treated as the last one for its tag.
     */
    private val pageSize = 50

    fun cacheCategoryFirstDrama(value: List<DPDrama>) {
        // Only the first 9 dramas are published. A list of 10 from getDramaByRecommendBysearch is
        // trimmed to 9.
        if (value.size > 9) {
            categoryFirstDrama.postValue(value.subList(0, 9))
        } else {
            categoryFirstDrama.postValue(value)
        }
    }

    /**
     * 获取banner
     */
    fun getBanner() {
        val dramaIds = ArrayList<Long>()
        // The banner uses fixed drama ids parsed from a comma-separated string.
        for (dramaId in "1372,1392".split(",")) {
            dramaIds.add(dramaId.toLong())
        }
        DPSdk.factory()
            .requestDrama(dramaIds, object : IDPWidgetFactory.DramaCallback {
                override fun onSuccess(dramas: List<DPDrama>?, extras: Map<String, Any>?) {
                    bannerContentList.postValue(dramas)
                }

                override fun onError(errorCode: Int, errorMsg: String?) {

                }
            })
    }

    /**
     * 查询标签连续剧
     */
    fun getDramaByCategory(tag: String) {
        if (dpDramaCacheMapIndex[tag] == -1) return
        // Stops once the last page has been fetched. Example: page 1 returns 50, so the index
        // becomes 2. Page 2 returns 20, so the max becomes 2 and the index stays at 2. Any later
        // call then finds max equal to index and returns without a request.
        if (dpDramaCacheMapMaxIndex[tag] != null && dpDramaCacheMapMaxIndex[tag] == (dpDramaCacheMapIndex[tag] ?: 1)
        ) return
        DPSdk.factory()
            .requestDramaByCategory(
                tag,
                dpDramaCacheMapIndex[tag] ?: 1,
                pageSize,
                object : IDPWidgetFactory.DramaCallback {
                    override fun onSuccess(dramas: List<DPDrama>?, extras: Map<String, Any>?) {
                        if (dpDramaCacheMap[tag] != null) {
                            // New pages are appended to the cached list rather than replacing it,
                            // so the posted list holds every page so far.
                            dpDramaCacheMap[tag]?.addAll(dramas?.toMutableList()!!)
                        } else {
                            dpDramaCacheMap[tag] = dramas?.toMutableList()!!
                        }
                        // Only a full page advances the page index. A short page records the
                        // current page as the last one.
                        if (dramas?.size!! >= pageSize) {
                            dpDramaCacheMapIndex[tag] = (dpDramaCacheMapIndex[tag] ?: 1) + 1
                        } else {
                            dpDramaCacheMapMaxIndex[tag] = dpDramaCacheMapIndex[tag] ?: 1
                        }
                        // The tag's whole cached list is posted, paired with its tag in
                        // allTagDrama so observers can tell which tab it belongs to.
                        dramaContentListLiveData.postValue(dpDramaCacheMap[tag])
                        allTagDrama.postValue(PostDrama(tag, dpDramaCacheMap[tag]))
                    }

                    override fun onError(code: Int, msg: String?) {
                    }
                }
            )
    }

    /**
     * 查询更多
     */
    fun getDramaByMore(tag: String) {
        // "推荐" has its own paging path. Every other tag uses the per-category cache.
        if (tag == "推荐") {
            getDramaByRecommend()
        } else {
            getDramaByCategory(tag)
        }
    }

    /**
     * 推荐
     */
    fun getDramaByRecommend() {
        // This is read before the request goes out, so calls made after the end still re-request
        // the last page but post the list unchanged instead of appending a duplicate page.
        val ended = dpDramaCacheMapMaxIndex["推荐"] == -1 // 最后一页已取到：重发列表，不再追加
        DPSdk.factory().requestAllDrama(
            dpDramaCacheMapIndex["推荐"] ?: 1,
            pageSize,
            object : IDPWidgetFactory.DramaCallback {
                override fun onSuccess(dramas: List<DPDrama>?, extras: Map<String, Any?>?) {
                    // A short page sets the -1 marker and leaves the index unchanged, so later
                    // calls request that same page again.
                    if (dramas?.size!! >= pageSize) {
                        dpDramaCacheMapIndex["推荐"] = (dpDramaCacheMapIndex["推荐"] ?: 1) + 1
                    } else {
                        dpDramaCacheMapMaxIndex["推荐"] = -1
                    }
                    val iterator = dramas!!.iterator()
                    val list: MutableList<DPDrama> = ArrayList()
                    while (iterator.hasNext()) {
                        list.add(iterator.next())
                    }
                    if (!ended) dramaContentList.addAll(list)
                    dramaContentListLiveData.postValue(dramaContentList)
                    allTagDrama.postValue(PostDrama("推荐", dramaContentList))
                }

                override fun onError(code: Int, msg: String?) {

                }
            }
        )
    }

    /**
     * 请求推荐短剧，缓存前几部
     */
    fun getDramaByRecommendBysearch() {
        // Requests page 3 with 10 items per page, independent of the paging state in the maps.
        DPSdk.factory().requestAllDrama(
            3,
            10,
            object : IDPWidgetFactory.DramaCallback {
                override fun onSuccess(dramas: List<DPDrama>?, extras: Map<String, Any?>?) {
                    if(dramas?.size!!>0){
                        val list: MutableList<DPDrama> = ArrayList()
                        for (drama in dramas!!){
                            list.add(drama)
                        }
                        // Takes at most 10 into a new LinkedList, and cacheCategoryFirstDrama then
                        // keeps at most 9 of them.
                        cacheCategoryFirstDrama(LinkedList(list.subList(0, minOf(10, list.size))))
                    }
                }

                override fun onError(code: Int, msg: String?) {

                }
            }
        )
    }

    /**
     * Each getDramaCategoryList variant posts a fixed tag list to the same LiveData, so whichever
     * ran last decides what observers see.
     */
    fun getDramaCategoryList() {
        val list = mutableListOf<String>()
        list.add("推荐")
        list.add("都市")
        list.add("玄幻")
        list.add("热血")
        list.add("现言")
        list.add("喜剧")
        list.add("悬疑")
        list.add("古言")
        dramaCategoryListLiveData.postValue(list)
    }

    fun getDramaCategoryList2() {
        val list = mutableListOf<String>()
        list.add("为你推荐")
        list.add("排行榜")
        dramaCategoryListLiveData.postValue(list)
    }

    fun getDramaCategoryList3() {
        val list = mutableListOf<String>()
        list.add("本周热门")
        list.add("本周排行")
        list.add("最新热播")
        dramaCategoryListLiveData.postValue(list)
    }

    /**
     * 获取
     */
    fun retrieveDramaByCategory(tag: String) {
        // A cached tag is re-posted without a network request. "推荐" never has a map entry, so it
        // always re-posts dramaContentList, even while that list is still empty. Any other
        // uncached tag triggers a fetch.
        dpDramaCacheMap[tag]?.let { dramaContentListLiveData.postValue(it) } ?: run {
            if (tag == "推荐") {
                dramaContentListLiveData.postValue(dramaContentList)
            } else {
                getDramaByCategory(tag)
            }
        }
    }

    /**
     * 搜索短剧
     */
    fun searchByName(query: String) {
        // Requests page 1 with up to 100 results in one call, with no paging state kept.
        DPSdk.factory().searchDrama(query, true, 1, 100, object : IDPWidgetFactory.DramaCallback{
            override fun onSuccess(dramas: List<DPDrama>?, extras: Map<String, Any?>?) {
                dramaSearchContentList.postValue(dramas)
            }

            // Posting an empty list on error lets observers clear old search results.
            override fun onError(code: Int, msg: String?) {
                dramaSearchContentList.postValue(emptyList())
            }
        })
    }

}
