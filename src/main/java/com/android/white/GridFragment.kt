/*
 * Hosts the drama SDK's double-feed grid widget as a child fragment. Once the app signals that the
 * SDK is ready, initWidget creates the widget and adds it to fl_drama_container. The widget's
 * listener asks it to refresh the first time the client reports that it is shown.
 */
package com.android.white

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding.FragmentFeedBinding
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetGridParams
import com.bytedance.sdk.dp.IDPGridListener
import com.bytedance.sdk.dp.IDPWidget
import com.dorvaria.quan.videowzproject.R

/**
 * 小视频九宫格
 */
class GridFragment : Fragment() {

    private lateinit var vb: FragmentFeedBinding

    /**
     * Becomes non-null once the widget is created, which stops a later ready signal from adding a
     * second widget.
     */
    private var dpWidget: IDPWidget? = null

    companion object {
        fun newInstance(): GridFragment {
            val args = Bundle()
            val fragment = GridFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Makes the refresh in onDPClientShow happen only once.
     */
    private var isUpdate = false

    private fun initWidget() {
        AppBase.instance.dramaInitLiveData.observe(viewLifecycleOwner) {
            // Observed with the view's lifecycle, so no widget is added after the view is gone.
            if (!it || DPSdk.factory() == null || dpWidget != null) {
                return@observe
            }
            val listener: IDPGridListener = object : IDPGridListener() {
                override fun onDPClientShow(map: MutableMap<String, Any>?) {
                    super.onDPClientShow(map)
                    // 首次展示时刷新一次
                    if (!isUpdate) {
                        isUpdate = true
                        dpWidget?.refresh()
                    }
                }
            }
            val params = DPWidgetGridParams.obtain().listener(listener)
            val widget = DPSdk.factory().createDoubleFeed(params)
            dpWidget = widget
            // commitAllowingStateLoss lets the add go through even if the fragment state has
            // already been saved.
            childFragmentManager.beginTransaction().add(R.id.fl_drama_container, widget.fragment)
                .commitAllowingStateLoss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        vb = FragmentFeedBinding.inflate(layoutInflater, container, false)
        return vb.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWidget()
    }
}
