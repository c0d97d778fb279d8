/*
 * Shows a DPSdk draw feed and opens a tapped drama full screen through the hosting activity. After
 * the view is created, lazyLoad waits on AppBase.instance.dramaInitLiveData. On a true value with
 * a non-null factory, it builds a detail config that uses EnterDelegate, wraps it in draw params
 * with the close button hidden, and adds the feed fragment to fl_content. When the SDK reports an
 * entry, EnterDelegate creates a FragDramaShow for that drama, and showFullScreenFrag passes it to
 * the activity.
 */
package com.android.white

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding.DramaPageBinding
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPDramaDetailConfig
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDrawParams
import com.bytedance.sdk.dp.IDramaDetailEnterDelegate
import com.dorvaria.quan.videowzproject.R

/**
 * 短剧混合模式
 */
class FragDramaMixture : Fragment() {

    /**
     * Assigned in onCreateView; nothing else in this class reads it after the root is returned.
     */
    private lateinit var vb: DramaPageBinding

    /**
     * 进入剧集详情页代理
     */
    inner class EnterDelegate : IDramaDetailEnterDelegate {
        /**
         * The passed context and index are ignored and only the drama reaches
         * FragDramaShow.newInstance; a null drama opens nothing.
         */
        override fun onEnter(activity: Context?, drama: DPDrama?, index: Long) {
            if (null != drama) {
                showFullScreenFrag(FragDramaShow.newInstance(drama))
            }
        }
    }


    private fun lazyLoad() {
        AppBase.instance.dramaInitLiveData.observe(viewLifecycleOwner) {
            if (!it) return@observe
            val factory = DPSdk.factory()
            if (null != factory) {
                // Each true emission builds a new delegate, config and feed fragment.
                val detailConfig = DPDramaDetailConfig.obtain("specific")
                    .setEnterDelegate(EnterDelegate()) // 点击进入剧集详情页时由代理打开

                // 创建信息流参数
                val params = DPWidgetDrawParams.obtain()
                params.mDramaDetailConfig = detailConfig // 配置短剧信息流的进入之后的剧情页配置
                // The trailing lambda is the close callback, and it is empty, so a close action
                // does nothing here.
                params.hideClose(true) {
                    // 点击关闭
                }

                // 创建短剧信息流组件
                val widget = DPSdk.factory().createDraw(params)

                // 获取组件的 Fragment
                val fragment = widget.fragment

                // 将 fragment 添加到容器中
                val transaction = childFragmentManager.beginTransaction()
                transaction.add(R.id.fl_content, fragment)
                transaction.commitAllowingStateLoss()
            }
        }
    }

    /**
     * For an attached fragment, context is the host activity; if it does not implement
     * ActivityInterested, or the fragment is detached and context is null, the request is dropped.
     */
    private fun showFullScreenFrag(frag: Fragment) {
        val activity = context
        if (activity is ActivityInterested) {
            activity.showFullScreenFrag(frag)
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        vb = DramaPageBinding.inflate(layoutInflater, container, false)
        return vb.root
    }

    // 视图创建后加载需要呈现的内容
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a context no observer is set, and only the empty layout is shown.
        if (this.context != null) {
            lazyLoad()
        }
    }


    companion object {
        /**
         * The arguments Bundle is empty, and nothing in this class reads it.
         */
        fun newInstance(): FragDramaMixture {
            val fragment = FragDramaMixture()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

}
