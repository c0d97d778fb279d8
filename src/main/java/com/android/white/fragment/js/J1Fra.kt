package com.android.white.fragment.js

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.android.white.ActivityInterested
import com.android.white.AppBase
import com.android.white.FragDramaShow
import com.bytedance.sdk.dp.DPDramaDetailConfig
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDramaHomeParams
import com.bytedance.sdk.dp.IDramaDetailEnterDelegate
import com.dorvaria.quan.videowzproject.R

/**
 * 剧库：sdk 自带的短剧入口页
 */
class J1Fra(layoutId: Int = R.layout.fra_j1) : Fragment(layoutId) {

    /**
     * Set before the transaction, so repeated true emissions add the drama home widget only once
     * per fragment instance.
     */
    private var widgetAdded = false

    companion object {
        fun newInstance(): J1Fra {
            return J1Fra().apply {
                arguments = Bundle()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppBase.instance.dramaInitLiveData.observe(viewLifecycleOwner) {
            // Waits until the SDK is ready and its factory is non-null. False emissions are
            // ignored.
            if (!it || DPSdk.factory() == null || widgetAdded) return@observe
            widgetAdded = true
            // 点击剧集时打开剧集页
            val detailConfig = DPDramaDetailConfig.obtain("specific")
                .setEnterDelegate(IDramaDetailEnterDelegate { _, drama, _ ->
                    if (drama != null) {
                        (context as? ActivityInterested)?.showFullScreenFrag(FragDramaShow.newInstance(drama))
                    }
                })
            val params = DPWidgetDramaHomeParams.obtain()
                .detailConfig(detailConfig)
                .showBackBtn(false)
            val widget = DPSdk.factory().createDramaHome(params)
            // commitAllowingStateLoss avoids an exception when the emission arrives after the
            // state has been saved.
            childFragmentManager.beginTransaction()
                .add(R.id.fl_content, widget.fragment)
                .commitAllowingStateLoss()
        }
    }
}
