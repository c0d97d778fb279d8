/*
 * A base for fragments whose layout comes from the Fragment constructor and is wrapped by the
 * subclass's createBinding in onViewCreated. lazyLoad and getData run once per instance: in
 * onViewCreated when isLazyLoad() is false, otherwise at the first onResume. statusBar runs on
 * every resume, and queued handler work is dropped on destroy.
 */
package com.dorvaria.quan.videowzproject.white

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * 所有fragment的基类
 */
abstract class FragmentWhiteBase<VVBB : ViewBinding>(@LayoutRes layoutRes: Int) :
    Fragment(layoutRes) {

    protected val mHandler = android.os.Handler(Looper.getMainLooper())

    /**
     * Assigned only in onViewCreated, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var bind: VVBB
    /**
     * 控制懒加载只执行一次
     */
    private var isLazyLoaded = false


    /**
     * 返回键事件的处理
     */
    abstract fun onKeyCodeBack(): Boolean

    /**
     * 由根view创建ViewBinding
     */
    abstract fun createBinding(view: View): VVBB


    /**
     * 是否是懒加载的，默认不是，如果是，请重写这块
     */
    open fun isLazyLoad() = false

    /**
     * 懒加载执行的地方，请在这里初始化
     */
    abstract fun lazyLoad()

    //强制的
    abstract fun getData()

    abstract fun statusBar()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    /**
     * 移除所有未执行的消息
     */
    override fun onDestroy() {
        super.onDestroy()
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ///阻止点透
        view.setOnTouchListener { _, _ ->
            true
        }
        // The once-only flag lives on the fragment, not the view, so a recreated view for the same
        // instance gets a new binding but no second lazyLoad or getData.
        bind = createBinding(view)
        //如果不是懒加载 在这个时机就开始执行了
        if (!isLazyLoad()) {
            lazyInLoad()
        }
    }

    override fun onResume() {
        super.onResume()
        //如果是懒加载在这个时机才开始执行
        if (isLazyLoad()) {
            lazyInLoad()
        }
        statusBar()
    }


    /**
     * 仅仅第一次加载的时候执行lazyLoad()和getData()
     */
    private fun lazyInLoad() {
        if (!isLazyLoaded) {//如果第一次加载
            isLazyLoaded = true
            lazyLoad()//执行这个方法
            getData()//去获取数据
        }

    }

    open fun pauseVideo() {

    }

    open fun resumeVideo() {

    }


    fun showFullScreenFrag(frag: Fragment) {
    }

    fun removeFullScreenFrag(tag: String) {
    }

    /**
     * 子frag先隐藏
     */
    fun hideSubFragBySelf(frag: Fragment) {
        // With no parent fragment the safe-call chain does nothing, and a commit that allows state
        // loss can be dropped if state was already saved.
        parentFragment?.childFragmentManager?.beginTransaction()?.hide(frag)
            ?.commitAllowingStateLoss()
    }

    /**
     * 子frag移除掉
     */
    fun removeSubFragBySelf(frag: Fragment) {
        parentFragment?.childFragmentManager?.beginTransaction()?.remove(frag)
            ?.commitAllowingStateLoss()
    }

    /**
     * 展示一个fragment，已存在则直接显示，否则添加
     */
    fun showSubFrag(tag: String, frag: Fragment, containerId: Int) {
        // If a fragment with this tag exists, it is shown and the passed frag is ignored;
        // otherwise frag is added to containerId under tag, and other children stay visible.
        val hideFrag = childFragmentManager.findFragmentByTag(tag)
        if (hideFrag != null) {
            childFragmentManager.beginTransaction().show(hideFrag).commitAllowingStateLoss()
        } else {
            childFragmentManager.beginTransaction().add(containerId, frag, tag).commitAllowingStateLoss()
        }
    }

}
