/*
 * Embeds a two-column feed widget from DPSdk in this fragment once the app-wide drama init
 * LiveData reports true. onViewCreated calls initWidget, which observes
 * AppBase.instance.dramaInitLiveData. On a true value, and only if DPSdk.factory() is non-null, it
 * builds grid params with a show listener, creates the widget, and adds the widget's fragment to
 * fl_drama_container through childFragmentManager. The listener refreshes the widget the first
 * time the client shows.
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

class FeedFragment : Fragment() {

    private lateinit var vb: FragmentFeedBinding

    /**
     * Stays null until the observer creates the widget, so the listener's refresh uses a safe
     * call.
     */
    var dpWidget: IDPWidget? = null

    companion object {
        fun newInstance(): FeedFragment {
            val args = Bundle()

            val fragment = FeedFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Lives on the fragment rather than the listener, so once set it stays true for the rest of
     * this fragment's life.
     */
    var isUpdate = false
    fun initWidget() {
        // Observing with viewLifecycleOwner ties the observer to the view, so this must run after
        // onCreateView; it does, because it is called from onViewCreated.
        AppBase.instance.dramaInitLiveData.observe(viewLifecycleOwner) {
            if (!it || DPSdk.factory() == null) {
                return@observe
            }
            val listener: IDPGridListener = object : IDPGridListener() {
                override fun onDPClientShow(map: MutableMap<String, Any>?) {
                    super.onDPClientShow(map)
                    // Refresh the feed once, on its first display
                    if (!isUpdate) {
                        isUpdate = true
                        dpWidget?.refresh()
                    }
                }
            }
            val params = DPWidgetGridParams.obtain().listener(listener)
            dpWidget = DPSdk.factory().createDoubleFeed(params)
            // commitAllowingStateLoss lets the add go through even if the LiveData fires after
            // state is saved; that transaction may then be missing after a restore.
            childFragmentManager.beginTransaction().add(R.id.fl_drama_container, dpWidget!!.fragment)
                .commitAllowingStateLoss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // vb is lateinit, so reading it before this line throws.
        vb = FragmentFeedBinding.inflate(layoutInflater, container, false)
        return vb.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initWidget()
    }
}
