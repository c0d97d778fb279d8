/*
 * Shows a scrolling list of news items read from a bundled JSON asset, and opens a tapped item's
 * url in a web screen. onCreateView must run first, because it sets the binding that onViewCreated
 * uses. onViewCreated attaches the adapter, then loads and flattens the data in a coroutine tied
 * to the view lifecycle. The back image asks the host activity to remove this fragment.
 */
package com.android.white

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.Tab1FragmentBinding
import com.android.white.bean.BeanNewsInfo
import com.android.white.bean.BeanNewsItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.chad.library.adapter.base.listener.OnItemClickListener
import kotlinx.coroutines.launch
import java.util.LinkedList

class FragTab1: Fragment(), OnItemClickListener {
    companion object {
        /**
         * The arguments bundle stays empty, because the fragment reads no arguments.
         */
        fun newInstance(): FragTab1 {
            val args = Bundle()
            val fragment = FragTab1()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: Tab1FragmentBinding
    /**
     * Built the first time onViewCreated reads it, with this fragment registered as its click
     * listener; the adapter outlives the view, so a recreated view gets the same adapter.
     */
    private val adapter: AdapterNews by lazy {
        AdapterNews().also {
            it.setOnItemClickListener(this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = Tab1FragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A tap is ignored if the item is not a BeanNewsItem or if the fragment has no context.
        adapter.getItem(position)?.let {
            if (it is BeanNewsItem) {
                context?.let { c -> ActivityWeb.startActivity(c, it.url, "新闻详情") }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Util.assignViewStatueBarHeight(binding.statusHolderView)

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        viewLifecycleOwner.lifecycleScope.launch {
            val dataAsSingleStr = Util.readContentFromAsset(requireContext(), "data_news.json")
            // Each BeanNewsInfo holds its own newslist, and these lists are joined in file order;
            // for example, groups of 3 and 2 items give 5 rows.
            val infosList = Gson().fromJson<List<BeanNewsInfo>>(dataAsSingleStr, object : TypeToken<List<BeanNewsInfo>>(){}.type)
            val itemsLinkedList = LinkedList<BeanNewsItem>()
            infosList.forEach {
                itemsLinkedList.addAll(it.newslist)
            }
            adapter.setNewInstance(itemsLinkedList)
        }
        // The tap does something only when the host is an ActivityInterested; in any other host it
        // does nothing.
        binding.backImage.setOnClickListener {
            (context as? ActivityInterested)?.removeFullScreenFrag(FragTab1::class.java.name)
        }
    }
}
