/*
 * Displays a vertical list filled from an activity-scoped VMData and opens a detail screen for a
 * tapped row. Once the view exists, the list is bound to the adapter. The fragment then observes
 * the ViewModel's Tab2 LiveData and asks it to load, and each emission replaces the adapter's
 * whole list. A tap looks up that row's item and adds a FragTab2Detail on top of the container, so
 * this list stays underneath.
 */
package com.android.white.style1

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.Tab2FragmentBinding
import com.android.white.Util
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorvaria.quan.videowzproject.R
import com.chad.library.adapter.base.listener.OnItemClickListener

class FragTab2 : Fragment(), OnItemClickListener {

    private lateinit var binding: Tab2FragmentBinding

    /**
     * Scoped to the host activity, so other fragments of that activity get the same instance; it
     * is null when no activity is attached, and then nothing is loaded.
     */
    protected val vmData by lazy {
        activity?.let { ViewModelProvider(it).get(VMData::class.java) }
    }

    /**
     * Created on first use with this fragment registered as its click listener, so onItemClick
     * receives every row tap.
     */
    private val tabAdapter by lazy { AdapterFragTab2().apply { setOnItemClickListener(this@FragTab2) } }

    companion object {
        fun newInstance(): FragTab2 {
            val args = Bundle()
            val fragment = FragTab2()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Keeps the binding for onViewCreated, which reads it.
        return Tab2FragmentBinding.inflate(inflater, container, false).apply { binding = this }.root
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = tabAdapter.getItem(position)
        // Uses add, not replace, so the list survives beneath the detail, which later removes
        // itself; commitAllowingStateLoss lets the commit go through even after state is saved.
        activity?.supportFragmentManager?.beginTransaction()?.add(
            R.id.fl_frag_container,
            FragTab2Detail.newInstance(item)
        )?.commitAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            Util.assignViewStatueBarHeight(vStatusHolder)
            rvTab2.adapter = tabAdapter
            rvTab2.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
        // Registers the observer before requesting the load, tied to viewLifecycleOwner so it is
        // dropped when the view is destroyed.
        vmData?.let { vm ->
            vm.dataTab2LiveData?.observe(viewLifecycleOwner) {
                tabAdapter.setNewInstance(it)
            }
            vm.initTab2Data()
        }
    }

}
