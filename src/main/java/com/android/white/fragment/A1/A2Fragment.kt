/*
 * Shows a vertical list of up to ten dramas picked at random from the recommendation feed. Once
 * the app-wide drama init LiveData reports success and DPSdk.factory() is non-null, the view model
 * is asked for recommended dramas. The allTagDrama observer then fills the adapter, but only while
 * it is still empty. Tapping an item opens FragDramaShow full screen when the host activity is an
 * ActivityInterested.
 */
package com.android.white.fragment.A1

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.BackRecyclerBinding
import com.android.white.ActivityInterested
import com.android.white.AppBase
import com.android.white.FragDramaShow
import com.android.white.adapter.AdapterA2Rv
import com.android.white.base.FragmentBase
import com.android.white.bean.PostDrama
import com.android.white.vm.VMDramaContent
import com.bytedance.sdk.dp.DPSdk
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorvaria.quan.videowzproject.R
import com.chad.library.adapter.base.listener.OnItemClickListener
import java.util.Collections

class A2Fragment(layoutRes: Int = R.layout.frag_a2) : FragmentBase<BackRecyclerBinding>(layoutRes), OnItemClickListener {
    /**
     * Built lazily with this fragment as its click listener, so taps on rows reach onItemClick.
     */
    private val adapterDramaDetail by lazy { AdapterA2Rv().apply { setOnItemClickListener(this@A2Fragment) } }
    val vmAssortViewModel by lazy { ViewModelProvider(this)[VMDramaContent::class.java] }

    companion object {

        fun newInstance(): A2Fragment {
            val args = Bundle()
            val fragment = A2Fragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun createBinding(view: View): BackRecyclerBinding {
        return BackRecyclerBinding.bind(view)
    }

    override fun statusBar() {
    }

    override fun getData() {
    }

    override fun lazyLoad() {
        bind.back.setOnClickListener {
            removeFullScreenFrag(A2Fragment::class.java.name)
        }
        bind.rv.adapter = adapterDramaDetail
        bind.rv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        vmAssortViewModel.allTagDrama.observe(this) { s: PostDrama ->
            if (s.tag == "推荐" && adapterDramaDetail.data.isEmpty()) {
                // Shuffles the emitted list in place, so take(10) then yields a random subset;
                // with 25 dramas, 10 distinct random ones are shown, and with fewer than 10 all of
                // them are shown.
                s.drama?.let { Collections.shuffle(it) }
                adapterDramaDetail.setNewInstance(s.drama?.take(10)?.toMutableList())
            }
        }
        AppBase.instance.dramaInitLiveData.observe(this) { success: Boolean ->
            if (success && DPSdk.factory() != null) {
                vmAssortViewModel.getDramaByRecommend()
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Guards the cast so getItem returns a typed drama for FragDramaShow.
        if (adapter !is AdapterA2Rv) return
        val item = adapter.getItem(position)
        val mContext = context
        if (mContext is ActivityInterested) {
            mContext.showFullScreenFrag(FragDramaShow.newInstance(item))
        }
    }

    override fun onKeyCodeBack(): Boolean {
        return true
    }
}
