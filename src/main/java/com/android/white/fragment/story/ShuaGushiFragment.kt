/*
 * Shows one story at a time from a shuffled list and moves to the next story on each tap of the
 * next button. getData loads and shuffles the list, and updateUI renders the entry at index, so
 * the button handler and the loader share index and list as their state. Once index reaches the
 * list size, each further tap shows a toast instead of a story.
 */
package com.android.white.fragment.story

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import app.binding.DetailBinding
import com.android.white.ExtensionView.toast
import com.android.white.base.FragmentBase
import com.android.white.yxs.XhBean
import com.dorvaria.quan.videowzproject.R
import com.dorvaria.quan.videowzproject.white.ApiEnum
import com.dorvaria.quan.videowzproject.white.DataUtlis

/**
 * 刷故事：一次一篇，点下一篇切换
 */
class ShuaGushiFragment(layoutRes: Int = R.layout.frag_shuagus) :
    FragmentBase<DetailBinding>(layoutRes) {

    companion object {
        fun newInstance(): ShuaGushiFragment {
            val args = Bundle()
            val fragment = ShuaGushiFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Position in list of the story on screen. It stops at list.size, which updateUI treats as the
     * end of the stories.
     */
    private var index = 0
    var list = mutableListOf<XhBean>()

    private fun updateUI() {
        if (index < list.size) {
            val bean = list[index]
            bind.titleText.text = bean.title
            bind.contentText.text = bean.content
            // Scrolls the text back to the top, because ScrollingMovementMethod keeps the previous
            // story's scroll offset in the same TextView.
            bind.contentText.scrollTo(0, 0)
        } else {
            "明日再来".toast()
        }
    }

    override fun getData() {
        list.addAll(DataUtlis.getData(requireContext(), ApiEnum.API_THGS, 50))
        list.shuffle()
        updateUI()
    }

    override fun lazyLoad() {
        bind.contentText.movementMethod = ScrollingMovementMethod()
        bind.nextImage.setOnClickListener {
            // Capping index at list.size keeps repeated taps past the end on the toast branch
            // instead of letting index keep growing.
            if (index < list.size) {
                index++
            }
            updateUI()
        }
        bind.navBack.setOnClickListener {
            removeFullScreenFrag(ShuaGushiFragment::class.java.name)
        }
    }

    override fun createBinding(view: View): DetailBinding {
        return DetailBinding.bind(view)
    }

    override fun statusBar() {
    }

    override fun onKeyCodeBack(): Boolean {
        return true
    }
}
