/*
 * Lists drama categories as rows of three covers and charges coins before a drama plays. When the
 * app-wide drama init flag turns true, the fragment-scoped view model fetches the category list.
 * Each usable category then starts its own drama request, and the resulting map of category to
 * dramas is reordered and sent to the adapter. Tapping a cover spends coins from the
 * activity-scoped IconViewmodel and opens FragDramaShow full screen through ActivityInterested,
 * while the more button opens the category detail page. All observers are registered in initWidget
 * before the fetch can start.
 */
package com.android.white

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FragFLBinding
import com.android.ExtensionCommon
import com.android.white.ExtensionView.toast
import com.android.white.adapter.AdapterDramaAssort
import com.android.white.bean.AssortItemBean
import com.android.white.pop.IconStartTip2
import com.android.white.pop.IconTip2
import com.android.white.vm.VmAssortData
import com.android.white.yxs.IconViewmodel
import com.bytedance.sdk.dp.DPSdk
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorvaria.quan.videowzproject.R
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener

class FragFL : Fragment(), OnItemClickListener, OnItemChildClickListener {
    private lateinit var vb: FragFLBinding

    /**
     * Scoped to this fragment, it holds both the category list and the map from category to
     * dramas.
     */
    private val vmAssortViewModel by lazy { ViewModelProvider(this)[VmAssortData::class.java] }

    //rv
    private val adapterAssort: AdapterDramaAssort by lazy {
        // each item is a third of the screen width
        val itemWidth = ExtensionCommon.deviceWidth(requireContext()) / 3.0f
        val adapter = AdapterDramaAssort(itemWidth)
        adapter.setOnItemClickListener(this)
        adapter.setOnItemChildClickListener(this)
        return@lazy adapter
    }

    //for coin remove
    private val vmCoin: IconViewmodel by lazy { ViewModelProvider(requireActivity())[IconViewmodel::class.java] }
    /**
     * The coin view model above is scoped to the activity, so its balance is shared with other
     * fragments of that activity; this popup appears when a charge fails.
     */
    private val iconPop: IconTip2 by lazy { IconTip2(requireContext()) }
    private val startTip: IconStartTip2 by lazy { IconStartTip2(requireContext()) }



    private fun initWidget() {
        // The status-bar spacer is moved down by the status bar height; without a context its
        // margin stays as inflated.
        val lp = vb.topStatusView.layoutParams as ConstraintLayout.LayoutParams
        context?.apply {
            lp.topMargin = UtilDisplay.getStatusBarHeight(this)
            vb.topStatusView.layoutParams = lp
        }
        //点击无效
        vb.topStatusView.isEnabled = false
        //rv
        vb.rvAssort.adapter = adapterAssort
        vb.rvAssort.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        //对数据字典进行处理 自动请求获取分类 自动分类展示
        //data
        vmAssortViewModel.dramaCategoryListLiveData.observe(viewLifecycleOwner) {
            // Every category except the three excluded labels starts its own request through
            // getDramaByAssortCategory.
            it.forEach { s ->
                if (s != "推荐" && s != "历史" && s != "其他剧情"){
                    vmAssortViewModel.getDramaByAssortCategory(1, s, 3)
                }
            }
        }
        //data
        vmAssortViewModel.assortListData.observe(viewLifecycleOwner) { value ->
            val list = mutableListOf<AssortItemBean>()
            val customOrder = listOf("都市", "玄幻", "热血", "现言", "喜剧", "悬疑", "古言")
            // Keys missing from customOrder get index -1, so they sort first, and the sort is
            // stable. For example, keys 喜剧, 科幻, 都市 have indices 4, -1, 0 and come out as 科幻, 都市,
            // 喜剧.
            val sortedMap = value.toList().sortedBy { (key, _) ->
                customOrder.indexOf(key)
            }.toMap()
            sortedMap.forEach { (title, dramas) ->
                // 对每个类别的数据进行简单处理
                list.add(AssortItemBean(title, dramas))
            }
            // setNewInstance replaces the whole list, so every update of the map rebuilds all
            // rows.
            adapterAssort.setNewInstance(list)
        }

        //data
        AppBase.instance.dramaInitLiveData.observe(viewLifecycleOwner) {
            // Categories are fetched only once the flag is true and the SDK factory exists; the
            // two observers above are already in place by then.
            if (it && DPSdk.factory() != null) {
                vmAssortViewModel.getDramaCategoryList()
            }
        }
    }

    companion object {
        fun newInstance(): FragFL {
            val args = Bundle()
            val fragment = FragFL()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        vb = FragFLBinding.inflate(layoutInflater, container, false)
        return vb.root
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        if (adapter is AdapterDramaAssort) {
            val item = adapter.getItem(position)
            var dramaIndex = -1
            // The three cover views map to positions 0 to 2 in the row's list; the more button
            // leaves dramaIndex at -1, so it never charges coins.
            when (view.id) {
                R.id.img1_ly -> {
                    dramaIndex = 0
                }

                R.id.img2_ly -> {
                    dramaIndex = 1
                }

                R.id.img3_ly -> {
                    dramaIndex = 2
                }

                R.id.more_click -> {
                    showFullScreenFrag(FragmentAssortDetail.newInstance(item.title))
                }
                else -> {

                }
            }
            // A tap on an empty slot in a row with fewer than three dramas is ignored. If
            // removeCoin returns true, a toast confirms the charge and the drama opens; if it
            // returns false, the coin tip pops up and nothing plays.
            if (dramaIndex != -1 && item.list.size > dramaIndex) {
                if (vmCoin.removeCoin()) {
                    "-100看点".toast()
                    context?.apply {
                        if (this is ActivityInterested) {
                            showFullScreenFrag(
                                FragDramaShow.newInstance(
                                    item.list[dramaIndex]
                                )
                            )
                        }
                    }
                } else {
                    iconPop.show(vb.root)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The start tip is shown on every resume, not only the first.
        startTip.show(vb.root)
    }

    /**
     * A tap on a row outside its child views does nothing; only onItemChildClick acts.
     */
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWidget()
    }

    /**
     * Inside apply the smart-cast activity is the nearer receiver, so the call goes to the
     * activity's showFullScreenFrag rather than back into this method; any other host ignores the
     * request.
     */
    fun showFullScreenFrag(frag: Fragment) {
        context?.apply {
            if (this is ActivityInterested) {
                showFullScreenFrag(frag)
            }
        }
    }

}
