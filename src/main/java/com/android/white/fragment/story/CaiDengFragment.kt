/*
 * Runs a riddle quiz in which the user types an answer. getData loads and shuffles entries, and
 * updateUI shows the riddle and type at index while clearing the input. The submit button checks
 * the typed text against the entry's answer, awards a coin on a match, and shows a result popup.
 * Both the next button and dismiss advance index and redraw.
 */
package com.android.white.fragment.story

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.android.white.ExtensionView.toast
import com.android.white.UtilCommon
import com.android.white.base.FragmentBase
import com.android.white.pop.AnswerNoBi
import com.android.white.pop.AnswerYes
import com.android.white.pop.AnswerYesBi
import com.android.white.yxs.IconViewmodel
import com.android.white.yxs.XhBean
import com.dorvaria.quan.videowzproject.R
import com.dorvaria.quan.videowzproject.white.ApiEnum
import com.dorvaria.quan.videowzproject.white.DataUtlis

import app.binding.QuizDetailBinding

class CaiDengFragment(id: Int = R.layout.fragment_guess_deng) :
    FragmentBase<QuizDetailBinding>(id),
    AnswerYes.IProtocolActionListener,
    AnswerYesBi.IProtocolActionListener {
    /**
     * Uses the activity scope, so coins added here are seen by other screens of the same activity.
     */
    private val vmCoin: IconViewmodel by lazy { ViewModelProvider(requireActivity()).get(IconViewmodel::class.java) }
    private val answerYes by lazy { AnswerYesBi(requireContext(), this) }
    private val answerNo by lazy { AnswerNoBi(requireContext(), this) }

    //题目
    var list: MutableList<XhBean> = mutableListOf()
    private var index = 0

    /**
     * Shuffling gives a new question order each time the data loads.
     */
    override fun getData() {
        list.addAll(DataUtlis.getData(requireContext(), ApiEnum.API_DM, 60))
        list.shuffle()
        updateUI()
    }

    /**
     * Holds the entry currently shown. The submit check reads list[index] instead.
     */
    var bean: XhBean? = null
    private fun updateUI() {
        if (index < list.size) {
            // Clears the previous answer so it is not carried over to the new riddle.
            bind.guessAnswerInput.text = null
            bean = list[index]
            bind.shiTitleText.text = bean?.riddle
            bind.authorText.text = bean?.type
        } else {
            "明日再来".toast()
        }
    }

    override fun lazyLoad() {
        // Skips ahead without scoring.
        bind.nextImage.setOnClickListener {
            index++
            updateUI()
        }
        bind.navBackImage.setOnClickListener {
            removeFullScreenFrag(CaiDengFragment::class.java.name)
        }
        bind.answerTx2Text.setOnClickListener {
            // Taps after the list runs out do nothing.
            if (index >= list.size) return@setOnClickListener
            if (TextUtils.isEmpty(bind.guessAnswerInput.text.toString())) {
                "请填入答案".toast()
                return@setOnClickListener
            }
            // The match is an exact, case-sensitive string comparison, so any extra space counts
            // as wrong.
            if (bind.guessAnswerInput.text.toString() == list[index].answer) {
                vmCoin.addCoin()
                answerYes.show(bind.root)
            } else {
                answerNo.show(bind.root)
            }
            // Hides the keyboard after every judged submit, whether the answer was right or wrong.
            UtilCommon.hideSoftInput(requireContext(), bind.answerTx2Text)
        }
    }

    override fun createBinding(view: View): QuizDetailBinding {
        return QuizDetailBinding.bind(view)
    }

    override fun onKeyCodeBack(): Boolean {
        return true
    }

    override fun statusBar() {
    }

    /**
     * Also reached through the popup listeners, so answering moves on to the next riddle.
     */
    override fun dismiss() {
        index++
        updateUI()
    }

    companion object {
        fun newInstance(): CaiDengFragment {
            val args = Bundle()
            val fragment = CaiDengFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
