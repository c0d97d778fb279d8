/*
 * Runs a guessing quiz: items loaded from DataUtlis are shuffled into list and shown one at a time
 * by index, and a submitted guess is graded against that item's answer. A correct guess adds a
 * coin through the activity-scoped IconViewmodel, and the observed coin value fills the coin
 * label. Closing either result popup calls dismiss, which clicks the next button to advance.
 */
package com.dorvaria.quan.videowzproject.white

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.android.white.ExtensionView.toast
import com.android.white.UtilCommon
import com.android.white.pop.AnswerNo
import com.android.white.pop.AnswerYes
import com.android.white.yxs.IconViewmodel
import com.android.white.yxs.XhBean
import com.dorvaria.quan.videowzproject.R
import app.binding.AnswerPageBinding

class GuessFragment : FragmentWhiteBase<AnswerPageBinding>(R.layout.fragment_guess),
    AnswerYes.IProtocolActionListener {
    var list: MutableList<XhBean> = mutableListOf()

    private var index = 0

    //已答过的题
    private val answered = mutableSetOf<Int>()

    /**
     * Scoped to the activity, so any other fragment in that activity that asks for IconViewmodel
     * sees the same coin count.
     */
    private val vmCoin: IconViewmodel by lazy {
        ViewModelProvider(requireActivity())[IconViewmodel::class.java]
    }

    override fun createBinding(view: View): AnswerPageBinding {
        return AnswerPageBinding.bind(view)
    }

    override fun lazyLoad() {
        //监听金币
        vmCoin.iconData.observe(viewLifecycleOwner) {
            bind.myCoinText.text = "${it}个"
        }
        vmCoin.updateCoin()
        bind.nextButton.setOnClickListener {
            // No upper bound is checked here, so index can move past the end, where updateUI only
            // shows a toast and submit does nothing. For example, with 60 items the 60th press
            // makes index 60.
            ++index
            updateUI()
        }
        bind.lastButton.setOnClickListener {
            if (index == 0) {
                "已经是第一个了".toast()
                return@setOnClickListener
            }
            --index
            updateUI()
        }
        bind.submitText.setOnClickListener {
            if (index >= list.size) {
                return@setOnClickListener
            }
            if (!TextUtils.isEmpty(bind.guessAnswerInput.text.toString())) {
                // add returns false for an index that was already graded, so each question can pay
                // out at most once.
                if (!answered.add(index)) return@setOnClickListener
                // Exact, case-sensitive match with no trimming of the typed text.
                if (bind.guessAnswerInput.text.toString() == list[index].answer) {
                    vmCoin.addCoin()
                    answerYes.show(bind.root)
                } else {
                    answerNo.show(bind.root)
                }
                UtilCommon.hideSoftInput(requireContext(), bind.answerContentText)
                // Reveals the answer in place of the mask that updateUI set.
                bind.answerContentText.text = list[index].answer
            } else {
                "请填入答案".toast()
            }
        }
    }


    private fun updateUI() {
        if (index < list.size) {
            val bean = list[index]
            // Clearing the input and masking the answer keeps the previous question's guess and
            // answer off screen.
            bind.guessAnswerInput.setText(null)
            bind.guessAdTitleText.text = bean.content
            bind.answerContentText.text = "*******"
        } else {
            "明日再来".toast()
        }
    }

    override fun onKeyCodeBack(): Boolean {
        return true


    }

    override fun getData() {
        // Appends to list, so a second call would add another batch before the shuffle.
        list.addAll(DataUtlis.getData(requireContext(), ApiEnum.API_GUESS, 60))
        list.shuffle()
        updateUI()
    }

    override fun statusBar() {

    }

    private val answerYes by lazy {
        AnswerYes(requireContext(), this)
    }

    private val answerNo by lazy {
        AnswerNo(requireContext(), this)
    }

    companion object {
        fun newInstance(): GuessFragment {
            val args = Bundle()
            val fragment = GuessFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun dismiss() {
        // Reuses the next button's handler, so closing a result popup moves on to the next
        // question.
        bind.nextButton.performClick()
    }
}
