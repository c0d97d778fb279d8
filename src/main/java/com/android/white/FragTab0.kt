/*
 * Home tab with three image cards. Each click builds a new fragment (FragStory, FragPoetry or
 * FragTab1) and hands it to the hosting ActivityInterested to show full screen.
 */
package com.android.white

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding.FragTab0Binding

// 默认的首页，有三个卡片
class FragTab0 : Fragment() {
    companion object {
        fun newInstance(): FragTab0 {
            val args = Bundle()
            val fragment = FragTab0()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Safe cast: if the context is not an ActivityInterested, or is null after detaching, the
     * click does nothing.
     */
    private fun showFullScreenFrag(frag: Fragment) {
        (context as? ActivityInterested)?.showFullScreenFrag(frag)
    }

    private lateinit var binding: FragTab0Binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragTab0Binding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Util.assignViewStatueBarHeight(binding.vStatusHolder)
        binding.ivStory.setOnClickListener {
            // A new FragStory is created on every click, so its story index always starts at 0.
            showFullScreenFrag(FragStory.newInstance())
        }
        binding.ivPoetry.setOnClickListener {
            showFullScreenFrag(FragPoetry.newInstance())
        }
        binding.iv3.setOnClickListener {
            showFullScreenFrag(FragTab1.newInstance())
        }
    }
}
