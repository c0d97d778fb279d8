/*
 * Shows one BeanTab1Data item over the Tab1 list. newInstance stores the item as a Parcelable
 * under "item", and the lazy item property reads it back in onViewCreated. The cover is loaded at
 * a fixed 124dp square, and back removes this fragment.
 */
package com.android.white.style1

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.android.ExtensionCommon
import com.bumptech.glide.Glide

import app.binding.FragTab1DetailBinding

/**
 * 当前页面为用于显示Tab1的每一项内的详细内容的Fragment
 */
class FragTab1Detail : Fragment() {

    /**
     * 视图绑定的对象
     */
    private lateinit var binding: FragTab1DetailBinding

    /**
     * 封面布局大小
     */
    private val sizeDimension = ExtensionCommon.getDp(124f).toInt()

    /**
     * 列表的ITEM对象
     */
    private val item: BeanTab1Data? by lazy { arguments?.getParcelable<BeanTab1Data>("item") }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragTab1DetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 消费根布局的点击事件
        binding.root.setOnClickListener {  }
        // Removing undoes the add made in FragTab1 and shows the list again.
        // commitAllowingStateLoss lets this run even after the activity has saved its state.
        binding.backHolder.setOnClickListener {
            activity?.supportFragmentManager
                ?.beginTransaction()
                ?.remove(this@FragTab1Detail)
                ?.commitAllowingStateLoss()
        }
        // If the arguments hold no item, nothing is bound and the layout keeps its default
        // content.
        item?.let {
            Glide.with(this).load(it.coverSourceId).override(sizeDimension, sizeDimension).into(binding.sivCover)
            binding.tvTitle.text = it.title
            binding.tvDesc.text = it.desc
            binding.tvContent.text = it.content
        }
    }


    companion object {

        /**
         * new 当前Fragment的实例
         *
         * @param data 列表界面的ITEM对象
         */
        fun newInstance(data: BeanTab1Data) = FragTab1Detail()
            .apply { arguments = Bundle().apply { putParcelable("item", data) } }
    }
}
