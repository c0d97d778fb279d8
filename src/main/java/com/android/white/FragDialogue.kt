package com.android.white

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.DialogueFragBinding
import com.android.white.bean.BeanDialogue
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch

class FragDialogue : Fragment() {

    /**
     * Set in onCreateView, so any access before that throws UninitializedPropertyAccessException.
     */
    private lateinit var vb: DialogueFragBinding
    companion object {
        /**
         * Attaches an empty argument Bundle, so arguments is non-null even though nothing here
         * reads it.
         */
        fun newInstance(): FragDialogue {
            val args = Bundle()

            val fragment = FragDialogue()
            fragment.arguments = args
            return fragment
        }
    }

    private val gson = Gson()
    /**
     * Created on first use in onViewCreated and kept for the fragment's lifetime.
     */
    private val adapterDialogue: AdapterDialogue by lazy { AdapterDialogue() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        vb = DialogueFragBinding.inflate(layoutInflater, container, false)
        return vb.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Util.assignViewStatueBarHeight(vb.vStatusHolder)

        vb.rvDialogue.adapter = adapterDialogue
        vb.rvDialogue.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        // Scoped to the view lifecycle, so the load is cancelled if the view is destroyed before
        // it finishes.
        viewLifecycleOwner.lifecycleScope.launch {
            val contents = Util.readContentFromAsset(requireContext(), "data_dialogue.json")
            // The anonymous TypeToken keeps the generic element type at runtime. A raw List type
            // would make Gson produce untyped maps instead of BeanDialogue items.
            val dataDialogueBean: List<BeanDialogue> = gson.fromJson(contents,
                object : TypeToken<List<BeanDialogue>>() {}.type)
            adapterDialogue.setNewInstance(dataDialogueBean.toMutableList())
        }

    }
}
