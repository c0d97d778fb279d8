/*
 * Builds a drama browsing screen with three parts: a banner, a single "剧友推荐" row of three random
 * picks, and a three-column grid of recommended dramas with a header and a footer. Drama lists
 * come from VMDramaContent through dramaContentListLiveData, and loading starts only after the
 * app-wide drama init signal fires. Scrolling to the end of the grid asks for more. Each tap on a
 * drama first calls removeCoin on the activity-scoped IconViewmodel. If that returns true,
 * FragDramaShow opens in ActivityInterested; otherwise the IconTip popup is shown.
 */
package com.android.white

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.ExtensionCommon
import com.android.white.ExtensionView.toast
import com.android.white.adapter.AdapterDramaAssort
import com.android.white.adapter.AdapterDramaDetail
import com.android.white.bean.AssortItemBean
import com.android.white.bean.BannerBean
import com.android.white.pop.IconStartTip
import com.android.white.pop.IconTip
import com.android.white.vm.VMDramaContent
import com.android.white.yxs.IconViewmodel
import com.bumptech.glide.Glide
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorvaria.quan.videowzproject.R
import app.binding.DramaFragmentBinding
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import kotlin.random.Random

/**
 * One instance listens to both adapters, so item clicks and child clicks are told apart by
 * checking the adapter's type.
 */
class FragmentDrama : Fragment(), OnItemClickListener, OnItemChildClickListener {

    /**
     * Assigned in onCreateView; any use before then throws, so initWidget must run after the view
     * exists.
     */
    private lateinit var bind: DramaFragmentBinding

    companion object {
        fun newInstance(): FragmentDrama = FragmentDrama().apply {
            arguments = Bundle()
        }
    }

    val vmAssortViewModel: VMDramaContent by lazy {
        ViewModelProvider(this).get(VMDramaContent::class.java)
    }
    /**
     * Scoped to the activity, so the coin balance is shared with any other fragment that asks the
     * same activity for IconViewmodel.
     */
    private val vmCoin by lazy { ViewModelProvider(requireActivity()).get(IconViewmodel::class.java) }

    private val iconPop by lazy { IconTip(requireContext()) }

    private val startTip by lazy { IconStartTip(requireContext()) }

    private val adapterAssort by lazy {
        // Passes a third of the device width, e.g. 1080 px gives 360f.
        AdapterDramaAssort(ExtensionCommon.deviceWidth(requireContext()) / 3f).apply {
            setOnItemClickListener(this@FragmentDrama)
            setOnItemChildClickListener(this@FragmentDrama)
        }
    }
    internal val adapterDramaDetail by lazy {
        AdapterDramaDetail(ExtensionCommon.deviceWidth(requireContext()) / 3f).apply {
            setOnItemClickListener(this@FragmentDrama)
            setOnItemChildClickListener(this@FragmentDrama)
        }
    }
    /**
     * Stops repeated recommend requests while scroll events keep firing; the list observer clears
     * it when a new list arrives.
     */
    var isLoadingMore = false
    /**
     * Lets only the first delivered list fill the recommendation row; later reshuffles come only
     * from the update_click child.
     */
    private var isUpdate = false

    /**
     * Picks up to three distinct dramas without replacement. With 5 items, the first index comes
     * from 0..4 and is removed, then 0..3, then 0..2. Lists of three or fewer are returned whole
     * and in order, and an empty list gives an empty result.
     */
    private fun getRandomDramas(dramaList: List<DPDrama>): MutableList<DPDrama> {
        val random = mutableListOf<DPDrama>()
        // 确保列表中的元素数量不足3时不会引发错误
        if (dramaList.size <= 3) {
            random.addAll(dramaList)
        } else {
            // 生成随机数并提取
            var copyList = dramaList.toMutableList()
            repeat(3) {
                val randomIndex = Random.nextInt(copyList.size)
                random.add(copyList[randomIndex])
                // 删除已选择的元素
                copyList.removeAt(randomIndex)
            }
        }
        return random
    }

    private fun initWidget() {
        // The cast requires cl to sit in a FrameLayout; its top margin is moved below the status
        // bar.
        val params = bind.cl.layoutParams as FrameLayout.LayoutParams
        context?.let {
            params.topMargin = UtilDisplay.getStatusBarHeight(it)
            bind.cl.layoutParams = params
        }

        //=================================  banner  ==============================================
        bind.xbanner.loadImage { banner, model, view, position ->
            val imageView = view.findViewById<ImageView>(R.id.banner_item)
            context?.let { Glide.with(it).load((model as BannerBean).xBannerUrl).into(imageView) }
        }
        bind.xbanner.setOnItemClickListener { _, _, _, _ -> }
        vmAssortViewModel.bannerContentList.observe(viewLifecycleOwner) {
        }
        // The banner shows two fixed local images with empty DPDrama objects, whatever
        // bannerContentList holds.
        var list = arrayListOf<BannerBean>()
        list.add(BannerBean(R.mipmap.banner_kk, DPDrama()))
        list.add(BannerBean(R.mipmap.banner_tt, DPDrama()))
        bind.xbanner.setBannerData(R.layout.banner_item, list)

        //==================================  assort  =============================================
        bind.rvAssort.adapter = adapterAssort
        bind.rvAssort.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        //=================================  drama item  ==========================================
        val gridLayoutManager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
        bind.rvDramaDetail.layoutManager = gridLayoutManager
        bind.rvDramaDetail.adapter = adapterDramaDetail
        bind.rvDramaDetail.addItemDecoration(
            ItemDecorationGrid(3, ExtensionCommon.getDp(9f).toInt(), ExtensionCommon.getDp(12f).toInt(), 1)
        )
        //============================================================================
        LayoutInflater.from(context).inflate(R.layout.include_drama_category, null).let { headView: View ->
            adapterDramaDetail.addHeaderView(headView)
        }
        LayoutInflater.from(context).inflate(R.layout.footer_drama_no_data, null).let { foot: View ->
            adapterDramaDetail.addFooterView(foot)
        }
        bind.rvDramaDetail.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val visibleItemCount = gridLayoutManager.childCount
                val totalItemCount = gridLayoutManager.itemCount
                val pastVisibleItem = gridLayoutManager.findFirstVisibleItemPosition()

                // 检查是否滚动到底部
                if ((visibleItemCount + pastVisibleItem) >= totalItemCount && pastVisibleItem >= 0) {
                    if (adapterDramaDetail.data.isNotEmpty() && !isLoadingMore) {
                        isLoadingMore = true
                        vmAssortViewModel.getDramaByRecommend()
                    }
                }
            }
        })
        vmAssortViewModel.dramaContentListLiveData.observe(viewLifecycleOwner) {
            isLoadingMore = false
            // setNewInstance replaces the whole grid with whatever list the view model emits.
            adapterDramaDetail.setNewInstance(it)

            if (!isUpdate){
                isUpdate = true
                updateTj(it)
            }
        }

        // LiveData hands its latest value to each new observer, so a recreated view reloads the
        // banner and dramas once init has already reported true.
        AppBase.instance.dramaInitLiveData.observe(viewLifecycleOwner) {
            if (it && DPSdk.factory() != null) {
                vmAssortViewModel.getBanner()
                vmAssortViewModel.getDramaByRecommend()
            }
        }
    }

    /**
     * Wraps the random picks in a one-element list, so the assort adapter always shows a single
     * row.
     */
    private fun updateTj(dramas: List<DPDrama>) {
        val assortBeanList = arrayListOf<AssortItemBean>()
        assortBeanList.add(AssortItemBean("剧友推荐", getRandomDramas(dramas)))
        adapterAssort.setNewInstance(assortBeanList)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        bind = DramaFragmentBinding.inflate(layoutInflater, container, false)
        return bind.root
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter is AdapterDramaAssort) {
            val assortData = adapter.getItem(position)
            // Maps the three image slots to indexes 0 to 2. update_click reshuffles the row from
            // the full current list and yields -1, so nothing opens.
            val dramaIndex = when (view.id) { R.id.img1_ly -> 0; R.id.img2_ly -> 1; R.id.img3_ly -> 2; else -> {
                if (view.id == R.id.update_click) {
                    vmAssortViewModel.dramaContentListLiveData.value?.let { updateTj(it) }
                }
                -1
            } }
            if (dramaIndex == -1) return
            // The row may hold fewer than three dramas, so the tapped slot is checked against the
            // list size.
            if (assortData.list.size > dramaIndex) {
                // Only a true result from removeCoin opens the drama, and only when the host is
                // ActivityInterested. Otherwise the coin popup is anchored to the root view.
                if (vmCoin.removeCoin()) {
                    "-100看点".toast()
                    (context as? ActivityInterested)?.let { it.showFullScreenFrag(FragDramaShow.newInstance(assortData.list[dramaIndex])) }
                }else iconPop.show(bind.root)
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter is AdapterDramaDetail) {
            val dpdrama = adapter.getItem(position)
            // Same coin gate as the recommendation row, applied to the tapped grid item.
            if (vmCoin.removeCoin()) {
                "-100看点".toast()
                (context as? ActivityInterested)?.let { it.showFullScreenFrag(FragDramaShow.newInstance(dpdrama)) }
            }else iconPop.show(bind.root)
        }
    }

    override fun onResume() {
        super.onResume()

        // Shown on every resume, not just the first.
        startTip.show(bind.root)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is registered before updateCoin so the refreshed balance reaches the label.
        vmCoin.iconData.observe(viewLifecycleOwner) {
            bind.mycoin.text = "${it}看点"
        }

        vmCoin.updateCoin()

        // Runs here because initWidget observes with viewLifecycleOwner, which exists only once
        // the view is created.
        initWidget()
    }

}
