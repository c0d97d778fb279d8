/*
 * Builds a screen from an XBanner of dramas and a double-feed widget from the content SDK.
 * onViewCreated sets up the banner first, so its observer on bannerContentList is registered
 * before any data arrives. It then waits for dramaInitLiveData to be true before requesting banner
 * data and adding the widget's fragment to video_card_item. dpWidget marks that setup as done, so
 * later true emissions do nothing.
 */
package com.android.white

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.binding.CardFragmentBinding
import com.android.white.bean.BannerBean
import com.android.white.vm.VMDramaContent
import com.bumptech.glide.Glide
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetGridParams
import com.bytedance.sdk.dp.IDPWidget
import com.dorvaria.quan.videowzproject.R
import com.stx.xhb.androidx.XBanner

/**
 * 首页：顶部短剧 banner，下面是精彩小视频
 */
class FragmentCard : Fragment() {

    private lateinit var vb: CardFragmentBinding

    private var dpWidget: IDPWidget? = null

    val vmAssortViewModel: VMDramaContent by lazy {
        ViewModelProvider(this)[VMDramaContent::class.java]
    }

    companion object {
        fun newInstance(): FragmentCard {
            val args = Bundle()
            val fragment = FragmentCard()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is inflated without attaching; the Fragment adds the returned root to
        // container itself.
        vb = CardFragmentBinding.inflate(layoutInflater, container, false)
        return vb.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBanner()
        AppBase.instance.dramaInitLiveData.observe(viewLifecycleOwner) {
            // Returns while not ready, while the SDK factory is null, or once dpWidget is set, so
            // the banner request and the feed fragment happen at most once while dpWidget stays
            // set.
            if (!it || DPSdk.factory() == null || dpWidget != null) return@observe
            vmAssortViewModel.getBanner()
            // 精彩小视频
            val widget = DPSdk.factory().createDoubleFeed(DPWidgetGridParams.obtain())
            dpWidget = widget
            // commitAllowingStateLoss lets the add proceed even after state has been saved,
            // accepting that the transaction may not be restored.
            childFragmentManager.beginTransaction().add(R.id.video_card_item, widget.fragment)
                .commitAllowingStateLoss()
        }
    }

    private fun initBanner() {
        val banner = XBanner(requireContext())
        vb.bannerContainer.addView(
            banner,
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        )
        // Each page binds its BannerBean's drama title, description and cover into the banner_z1
        // item views. A null drama leaves the texts null, and the image loads only while the
        // fragment still has a context.
        banner.loadImage { _, model, itemView, _ ->
            val img: ImageView = itemView.findViewById(R.id.banner_item)
            val des: TextView = itemView.findViewById(R.id.des)
            val title: TextView = itemView.findViewById(R.id.title)
            val drama = (model as BannerBean).drama
            des.text = drama?.desc
            title.text = drama?.title
            context?.let { ctx ->
                Glide.with(ctx).load(drama?.coverImage).centerCrop().into(img)
            }
        }
        // Clicks on a banner entry without a drama are ignored. Otherwise FragDramaShow opens only
        // when the host is an ActivityInterested.
        banner.setOnItemClickListener { _, model, _, _ ->
            val drama = (model as BannerBean).drama ?: return@setOnItemClickListener
            (context as? ActivityInterested)?.showFullScreenFrag(FragDramaShow.newInstance(drama))
        }
        vmAssortViewModel.bannerContentList.observe(viewLifecycleOwner) { list ->
            val banners = mutableListOf<BannerBean>()
            // Each drama is wrapped with -1 as the first BannerBean argument. A null list leaves
            // banners empty, so setBannerData receives no entries.
            list?.forEach { banners.add(BannerBean(-1, it)) }
            banner.setBannerData(R.layout.banner_z1, banners)
        }
    }
}
