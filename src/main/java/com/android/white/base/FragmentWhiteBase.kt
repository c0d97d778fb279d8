/*
 * Has the same lifecycle as the other base fragment. createBinding fills bind once the view
 * exists, and lazyLoad then getData run a single time, either at view creation or at the first
 * resume when isLazyLoad is overridden to return true. statusBar is called on each resume, and the
 * shared main-thread handler is cleared when the fragment is destroyed. The remaining methods
 * manage child fragments and hand full-screen fragments to the hosting activity when it implements
 * ActivityInterested.
 */
package com.android.white.base

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.android.white.ActivityInterested

abstract class FragmentWhiteBase<VVBB : ViewBinding>(layoutRes: Int) : Fragment(layoutRes) {

    /**
     * Only usable after onViewCreated has assigned it.
     */
    protected lateinit var bind: VVBB;
    protected val mHandler: Handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        if (isLazyLoad()) {
            lazyInLoad()
        }
        statusBar()
    }

    abstract fun statusBar()

    override fun onDestroy() {
        super.onDestroy()
        mHandler.removeCallbacksAndMessages(null)
    }

    open fun resumeVideo() {}
    open fun pauseVideo() {}

    abstract fun lazyLoad()
    abstract fun getData()

    abstract fun createBinding(view: View): VVBB

    open fun isLazyLoad(): Boolean {
        return false
    }

    private var isLazyLoaded = false;

    /**
     * The flag is set before the two calls, so a reentrant call from lazyLoad or getData does not
     * load twice.
     */
    private fun lazyInLoad() {
        if (!isLazyLoaded) {
            isLazyLoaded = true
            lazyLoad()
            getData()
        }
    }

    abstract fun onKeyCodeBack(): Boolean

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener returns true, so touches on this view are consumed and do not fall through
        // to views behind it.
        view.setOnTouchListener { _, _ -> true }
        bind = createBinding(view)
        if (!isLazyLoad()) {
            lazyInLoad()
        }
    }

    fun hideSubFragBySelf(frag: Fragment) {
        // Does nothing when there is no parent fragment, and commitAllowingStateLoss lets the
        // change be made even after state has been saved.
        parentFragment?.childFragmentManager?.beginTransaction()?.hide(frag)?.commitAllowingStateLoss()
    }

    fun removeSubFragBySelf(frag: Fragment) {
        parentFragment?.childFragmentManager?.beginTransaction()?.remove(frag)?.commitAllowingStateLoss()
    }

    fun showSubFrag(tag: String, frag: Fragment, containerId: Int) {
        // The lookup by tag makes repeated calls show the fragment that was first added rather
        // than adding a second one.
        this.childFragmentManager.findFragmentByTag(tag)?.let {
            this.childFragmentManager.beginTransaction().show(it).commitAllowingStateLoss()
        } ?: let {
            this.childFragmentManager.beginTransaction().add(containerId, frag, tag).commitAllowingStateLoss()
        }
    }

    fun removeFullScreenFrag(tag: String) {
        val ctx = context
        if (ctx is ActivityInterested) {
            ctx.removeFullScreenFrag(tag)
        }
    }

    fun showFullScreenFrag(frag: Fragment) {
        val ctx = context
        if (ctx is ActivityInterested) {
            ctx.showFullScreenFrag(frag)
        }
    }

}
