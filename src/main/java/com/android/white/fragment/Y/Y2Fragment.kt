/*
 * Shows a recommended-dramas screen: three highlighted top slots with cover, title and fixed count
 * text, plus a vertical list of further dramas. getData attaches the list and two observers, and
 * the recommended fetch starts only when the app-level drama init flag emits true and the SDK
 * factory is non-null. The first result tagged "推荐" is shuffled and then fills both the top slots
 * and the list. Taps on a top slot or a list row open a full-screen detail fragment through the
 * hosting activity.
 */
package com.android.white.fragment.Y

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.lifecycle.ViewModelProvider
import com.android.white.ActivityInterested
import com.android.white.AppBase
import com.android.white.FragDramaShow
import com.android.white.adapter.AdapterA2Rv
import com.android.white.base.FragmentBase
import com.android.white.vm.VMDramaContent
import com.bumptech.glide.Glide
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorvaria.quan.videowzproject.R
import com.chad.library.adapter.base.listener.OnItemClickListener
import app.binding.FragHomeBinding
import com.bumptech.glide.request.RequestOptions
import java.util.Collections

class Y2Fragment @JvmOverloads constructor(layoutId: Int = R.layout.fragment_y2) :
    FragmentBase<FragHomeBinding>(layoutId), OnItemClickListener {

    /**
     * Shuffled result list; stays null until the first matching result, so top-slot taps do
     * nothing before then.
     */
    private var listData: MutableList<DPDrama>? = null

    override fun createBinding(view: View): FragHomeBinding = FragHomeBinding.bind(view)

    val vmAssortViewModel by lazy {
        ViewModelProvider(this)[VMDramaContent::class.java]
    }

    private val adapterDramaDetail by lazy {
        AdapterA2Rv().apply {
            setOnItemClickListener(this@Y2Fragment)
        }
    }

    override fun getData() {
        bind.rv.adapter = adapterDramaDetail

        bind.rv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        // The empty-adapter check lets only the first matching result fill the screen; later
        // emissions are ignored.
        vmAssortViewModel.allTagDrama.observe(this) { data ->

            if (data.tag == "推荐" && adapterDramaDetail.data.isEmpty()) {
                listData = data.drama?.also {
                    // Shuffles data.drama in place, and `also` returns that same list, so listData
                    // and topList share one order.
                    Collections.shuffle(it)
                }

                // With 20 dramas, indices 0–2 fill the top slots and takeLast(7) of the first 10
                // gives indices 3–9 to the list. With 5 dramas, all 5 go to the list, including
                // the top three.
                val topList = data.drama?.take(10)?.toMutableList()
                updateTopUi(topList)
                adapterDramaDetail.setNewInstance(
                    topList?.takeLast(7)?.toMutableList()
                )
            }

        }

        // Each true emission requests again, but the observer above drops results once the list
        // has items.
        AppBase.instance.dramaInitLiveData.observe(this) {
            if (it && DPSdk.factory() != null) {
                vmAssortViewModel.getDramaByRecommend()
            }
        }
    }

    override fun lazyLoad() {
        bind.top1.setOnClickListener {
            // Index 0–2 of listData matches the top slot filled from topList, because both come
            // from the same shuffled order.
            listData?.getOrNull(0)?.also {
                toDetail(drama = it)
            }
        }
        bind.top2.setOnClickListener {
            listData?.getOrNull(1)?.also {
                toDetail(drama = it)
            }
        }
        bind.top3.setOnClickListener {
            listData?.getOrNull(2)?.also {
                toDetail(drama = it)
            }
        }
    }

    override fun onKeyCodeBack(): Boolean {
        return true
    }

    private fun updateTopUi(drama: MutableList<DPDrama>?) {
        // Fewer than three items leaves every top slot unchanged.
        if (drama.isNullOrEmpty() || drama.size < 3) return
        drama[0].also {
            Glide.with(this).load(it.coverImage).apply(RequestOptions().centerCrop()).into(bind.timg1)
            bind.title1.text = it.title
            bind.num1.text = "9841"
        }

        drama[1].also {
            Glide.with(this).load(it.coverImage).apply(RequestOptions().centerCrop()).into(bind.timg2)
            bind.title2.text = it.title
            bind.num2.text = "8999"
        }

        drama[2].also {
            Glide.with(this).load(it.coverImage).apply(RequestOptions().centerCrop()).into(bind.timg3)
            bind.title3.text = it.title
            bind.num3.text = "7392"
        }
    }


    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter is AdapterA2Rv) {
            val item = adapter.getItem(position)
            toDetail(drama = item)
        }
    }

    private fun toDetail(drama: DPDrama) {
        // Opens the detail only when the host context is ActivityInterested; otherwise the tap is
        // ignored.
        val activity = context
        if (activity is ActivityInterested) {
            activity.showFullScreenFrag(FragDramaShow.newInstance(drama))
        }
    }

    override fun statusBar() {}


    companion object {
        fun newInstance(): Y2Fragment {
            val args = Bundle()
            val fragment = Y2Fragment()
            fragment.arguments = args
            return fragment
        }
    }
}
