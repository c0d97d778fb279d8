/*
 * Shows the dramas the user follows in a two-column grid, or an empty state with a button that
 * posts tab 0 to the app-wide switchTab value. Every onResume calls getData, which re-registers an
 * observer on the app-wide drama init LiveData. When it emits true and the SDK factory exists,
 * loadFollowedDramas reads the stored follow ids, asks the SDK for those dramas and refills
 * alllist2, the list handed to adapter2 when it was created, then notifies adapter2.
 */
package com.android.white.fragment.js

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.ListPageBinding
import com.android.white.ActivityInterested
import com.android.white.AppBase
import com.android.white.ExtensionView.hide
import com.android.white.ExtensionView.show
import com.android.white.FragDramaShow
import com.android.white.adapter.AdapterDramaSearchRes
import com.android.white.base.FragmentBase
import com.android.white.fragment.SPFTheaterFollow
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.IDPWidgetFactory
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorvaria.quan.videowzproject.R
import com.dorvaria.quan.videowzproject.white.HjZ1Adapter
import com.chad.library.adapter.base.listener.OnItemClickListener

class J2Fra(layoutId: Int = R.layout.fra_j2) :

    FragmentBase<ListPageBinding>(layoutId), OnItemClickListener {

    private val adapterDramaSearchRes: AdapterDramaSearchRes by lazy {
        AdapterDramaSearchRes().apply {

            setOnItemClickListener(this@J2Fra)
        }
    }



    /**
     * Running getData on every resume, not only in lazyLoad, re-reads the follow list each time
     * the screen comes back into view.
     */
    override fun onResume() {
        super.onResume()
        getData()
    }

    override fun createBinding(view: View): ListPageBinding {
        return ListPageBinding.bind(view)
    }

    override fun onKeyCodeBack(): Boolean {
        return true
    }

    override fun lazyLoad() {
        bind.back.setOnClickListener {
            // Back closes this screen by passing its class name to removeFullScreenFrag.
            removeFullScreenFrag(J2Fra::class.java.name)
        }
        bind.rv1.apply {
            layoutManager = GridLayoutManager(requireContext(),2)
            adapter = adapter2
            setHasFixedSize(true)
        }
        bind.tozj.setOnClickListener {
            // postValue sets the value asynchronously, so observers of switchTab get 0 on the main
            // thread and not during this click.
            AppBase.instance.switchTab.postValue(0)
        }
    }



    override fun statusBar() {
    }

    override fun getData() {
        // 每次 onResume 都取数：先摘掉上一次的观察者
        AppBase.instance.dramaInitLiveData.removeObservers(this)
        // The observer is bound to this fragment's lifecycle, and null or false emissions do
        // nothing.
        AppBase.instance.dramaInitLiveData.observe(this) { ok ->
            if (ok == true) {
                // requestDrama is called on the factory, so loading stops while DPSdk.factory()
                // returns null.
                if (DPSdk.factory() == null) { return@observe }
               loadFollowedDramas()
            }
        }
    }

    // Loads the followed dramas by their stored ids, or shows the empty state
    private fun loadFollowedDramas() {
        // A null or empty result goes to the empty-state branch. Otherwise each entry is turned
        // into a Long id with toLong.
        val followList = SPFTheaterFollow.getFollowList()
        if (!followList.isNullOrEmpty()) {
            val dramaids = followList.map { it.toLong() }
            DPSdk.factory().requestDrama(dramaids, object : IDPWidgetFactory.DramaCallback {
                // The list is cleared before adding, so repeated resumes replace the grid instead
                // of appending to it. A null dramas list leaves the grid empty while the empty
                // state stays hidden.
                override fun onSuccess(dramas: List<DPDrama>?, p1: Map<String, Any>?) {
                    bind.pbLoading.hide()
                    alllist2.clear()
                    bind.nodata.hide()
                bind.tozj.hide()
                    alllist2.addAll(dramas?: mutableListOf())
                    adapter2.notifyDataSetChanged()
                }

                // On error only the spinner is hidden, so the grid and empty-state views keep what
                // they showed before.
                override fun onError(p0: Int, p1: String?) {
                    bind.pbLoading.hide()
                }

            })
        } else {
            bind.nodata.show()
            bind.tozj.show()
            bind.pbLoading.hide()
        }
    }

    var alllist2 = mutableListOf<DPDrama>()

    /**
     * Lazy, so requireContext runs on first use in lazyLoad, after the fragment is attached.
     */
    private val adapter2 by lazy {
        HjZ1Adapter(requireContext(), alllist2)
    }
    companion object {
        fun newInstance(): J2Fra {
            return J2Fra().apply {
                arguments = Bundle().apply {  }
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The item is looked up by position with getItemOrNull, so a missing item does nothing. A
        // DPDrama opens FragDramaShow through the host activity, which must be an
        // ActivityInterested or the cast throws.
        when (val item = adapter.getItemOrNull(position)) {
            is DPDrama -> {

                (context as ActivityInterested).showFullScreenFrag(
                    FragDramaShow.newInstance( item)
                )

            }

        }
    }

}
