/*
 * Shows the DPSdk drama home page inside this fragment once the app reports that the SDK is ready.
 * onViewCreated needs a non-null context and then calls initDramaSDK, which watches
 * AppBase.instance.dramaInitLiveData for as long as the view exists. On a true value with a
 * non-null factory, initWidget hides the loading view, builds the detail and home configs, and
 * adds the SDK's fragment to fl_drama_container through the child fragment manager.
 */
package com.android.white

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.DramaFrameBinding
import com.android.white.ExtensionView.hide
import com.bytedance.sdk.dp.DPDramaDetailConfig
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDramaHomeParams
import com.dorvaria.quan.videowzproject.R
import androidx.fragment.app.Fragment

/**
 * 短剧的全部内容
 */
class FragDrama : Fragment() {

    /**
     * Set in onCreateView; initWidget reads it, so it must only run after the view is inflated.
     */
    private lateinit var vb: DramaFrameBinding


    private fun initDramaSDK(context: Context) {
        // Bound to viewLifecycleOwner, so a value posted before observing still arrives once the
        // view starts, and callbacks stop when the view is destroyed; a false value leaves the
        // loading view showing.
        AppBase.instance.dramaInitLiveData.observe(viewLifecycleOwner) {
            if (!it) return@observe
            val factory = DPSdk.factory()
            // initWidget calls DPSdk.factory() again, and this check is what guards that second
            // call.
            if (null != factory) {
                initWidget()
            }
        }
    }

    // 通过 DPSdk 提供的工厂方法，创建短剧入口页组件
    private fun initWidget() {
        // 隐藏加载控件
        vb.pbLoading.hide()

        // 创建详情页配置
        val detailConfig = DPDramaDetailConfig.obtain("common")
            .freeSet(Int.MAX_VALUE)

        // 创建入口页配置
        val params = DPWidgetDramaHomeParams.obtain()
            .detailConfig(detailConfig) // 设置详情页配置
            .showBackBtn(false) // 不展示返回键

        // 创建短剧
        val drama = DPSdk.factory().createDramaHome(params)

        // 获取短剧入口页 Fragment
        val fragment = drama.fragment

        // The child manager ties the SDK fragment to this fragment's lifecycle;
        // commitAllowingStateLoss lets the add go through even after state was saved, though that
        // add is then not restored.
        val transaction = childFragmentManager.beginTransaction()
        transaction.add(R.id.fl_drama_container, fragment)
        transaction.commitAllowingStateLoss()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment framework attaches the returned root to
        // container itself.
        vb = DramaFrameBinding.inflate(layoutInflater, container, false)
        return vb.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a context no observer is set, and the page stays on its loading view.
        val ctx = this.context ?: return

        initDramaSDK(ctx)
    }

    companion object {
        /**
         * The arguments Bundle is empty, and nothing in this class reads it.
         */
        fun newInstance(): FragDrama {
            val fragment = FragDrama()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

}
