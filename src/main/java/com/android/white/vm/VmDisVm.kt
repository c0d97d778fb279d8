/*
 * Pages through all dramas with caller-chosen page and count, and appends each result under the
 * single key "全部". After every success, the accumulated list is posted. Failed requests post
 * nothing.
 */
package com.android.white.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.IDPWidgetFactory

class VmDisVm : ViewModel() {

    private val dpDramaCacheMap: HashMap<String, MutableList<DPDrama>> =
        HashMap<String, MutableList<DPDrama>>()
    val assortListData: MutableLiveData<List<DPDrama>> = MutableLiveData()


    fun getDramaByAssortCategory(page: Int, count: Int) {
        DPSdk.factory().requestAllDrama(
            page, count, object : IDPWidgetFactory.DramaCallback {
                override fun onSuccess(dramas: List<DPDrama>?, extras: Map<String, Any>?) {
                    // Results are appended, not replaced, so the posted list grows with each page
                    // fetched.
                    if (dpDramaCacheMap["全部"] != null) {
                        dpDramaCacheMap["全部"]?.addAll(dramas?.toMutableList()!!)
                    } else {
                        dpDramaCacheMap["全部"] = dramas?.toMutableList()!!
                    }
                    assortListData.postValue(dpDramaCacheMap["全部"])
                }

                override fun onError(code: Int, msg: String?) {

                }
            }
        )
    }
}
