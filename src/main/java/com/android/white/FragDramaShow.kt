/*
 * Hosts a full-screen drama player. The caller turns a DPDrama into JSON in the arguments; once
 * the view exists, the fragment rebuilds the drama, places the SDK's drama detail fragment in a
 * child container and sets up a follow toggle. The detail widget's close button asks the hosting
 * ActivityInterested to remove this fragment. Follow state is kept in SPFTheaterFollow, keyed by
 * drama id, and the icon is redrawn after each toggle.
 */
package com.android.white

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.FragDramaShowBinding
import com.android.white.fragment.SPFTheaterFollow
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDramaDetailParams
import com.dorvaria.quan.videowzproject.R
import com.google.gson.Gson
import androidx.fragment.app.Fragment

class FragDramaShow : Fragment() {

    private lateinit var vb: FragDramaShowBinding

    private var drama: DPDrama? = null


    companion object {
        fun newInstance(
            drama: DPDrama
        ): FragDramaShow {
            val args = Bundle()
            val fragment = FragDramaShow()
            // The drama is stored as a JSON string under the key "item", and lazyLoad reads it
            // back with getString and Gson.
            val json = Gson().toJson(drama)
            args.putSerializable("item", json)
            fragment.arguments = args
            return fragment
        }
    }

    private fun lazyLoad() {
        UtilDisplay.setH(requireContext(), vb.topStatusView)
        arguments?.let {
            val drama = Gson().fromJson(it.getString("item"), DPDrama::class.java)
            drama?.apply {
                val params = DPWidgetDramaDetailParams.obtain().drama(drama)
                params.mCloseListener = View.OnClickListener {
                    removeThis()
                }
                val dramaDetailWidget = DPSdk.factory().createDramaDetail(params)
                // Playback starts at the episode index carried on the restored drama.
                dramaDetailWidget.setCurrentDramaIndex(drama.index);
                // commitAllowingStateLoss lets the child fragment be added even after state has
                // been saved, but that add is lost if the state is later restored.
                childFragmentManager.beginTransaction()
                    .add(R.id.fl_frag_sub_container, dramaDetailWidget.getFragment())
                    .commitAllowingStateLoss()
                // Inside apply, id is the drama's own id, so the icon shows whether this drama is
                // already followed.
                if (SPFTheaterFollow.isDramaFollow(id)){
                    vb.ivFollow.setImageResource(R.drawable.theater_page0_img2)
                }else{
                    vb.ivFollow.setImageResource(R.drawable.theater_page0_img3)
                }
                // The follow button below only acts once this field is set; if the arguments are
                // missing or do not parse, its click does nothing.
                this@FragDramaShow.drama = this
            }
        }
        // Each click flips the stored follow flag and then swaps the icon to match the new state.
        vb.ivFollow.setOnClickListener {
            drama?.apply {
                if (SPFTheaterFollow.isDramaFollow(id)) {
                    SPFTheaterFollow.unFollowDrama(id)
                    vb.ivFollow.setImageResource(R.drawable.theater_page0_img3)
                } else {
                    SPFTheaterFollow.followDrama(id)
                    vb.ivFollow.setImageResource(R.drawable.theater_page0_img2)
                }
            }
        }

    }

    private fun removeThis() {
        context?.apply {
            // Only an ActivityInterested host can remove the fragment; under any other host the
            // close click has no effect.
            if (this is ActivityInterested) {
                removeFullScreenFrag(FragDramaShow::class.java.name)
            }
        }
    }



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        vb = FragDramaShowBinding.inflate(layoutInflater, container, false)
        return vb.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // lazyLoad runs only while a context is present, because it calls requireContext.
        context?.apply {
            lazyLoad()
        }
    }
}
