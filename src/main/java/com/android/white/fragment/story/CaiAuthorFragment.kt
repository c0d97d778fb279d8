/*
 * Runs an author-guessing quiz: it shows a passage and its source, then offers two author names,
 * only one of them correct. getData fills and shuffles the question list, and updateUI renders the
 * entry at index. setText records which button holds the right author in answerDui, and
 * judgeAnswer compares a tap against it. dismiss, whether called from the next icon or through the
 * popup listener interfaces, moves to the next entry.
 */
package com.android.white.fragment.story

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.android.white.ExtensionView.toast
import com.android.white.base.FragmentBase
import com.android.white.pop.AnswerNoBi
import com.android.white.pop.AnswerYes
import com.android.white.pop.AnswerYesBi
import com.android.white.yxs.IconViewmodel
import com.android.white.yxs.XhBean
import com.dorvaria.quan.videowzproject.R
import com.dorvaria.quan.videowzproject.white.ApiEnum
import com.dorvaria.quan.videowzproject.white.DataUtlis

import app.binding.AnswerItemBinding

import kotlin.random.Random

class CaiAuthorFragment(id: Int = R.layout.frag_cai_author) :
    FragmentBase<AnswerItemBinding>(id),
    AnswerYes.IProtocolActionListener,
    AnswerYesBi.IProtocolActionListener {
    /**
     * Scoped to the host activity, so the coin count is shared with other screens of the same
     * activity.
     */
    private val vmCoin: IconViewmodel by lazy { ViewModelProvider(requireActivity()).get(IconViewmodel::class.java) }
    /**
     * Both popups receive this fragment as their listener, so closing them can lead back into
     * dismiss.
     */
    private val answerYes by lazy { AnswerYesBi(requireContext(), this) }
    private val answerNo by lazy { AnswerNoBi(requireContext(), this) }

    //0左边是对的,1是右边是对的
    private var answerDui = 0

    //题目
    var list: MutableList<XhBean> = mutableListOf()
    private var index = 0
    override fun statusBar() {
    }

    /**
     * Keeps drawing random entries until one has a different author, so it returns only if the
     * list holds at least two distinct authors.
     */
    private fun getErrorAnswer(author: String): XhBean {
        require(list.isNotEmpty()) { "List cannot be empty" }
        var answer: XhBean
        do {
            answer = list[Random.nextInt(list.size)]
        } while (answer.author == author)
        return answer
    }

    override fun lazyLoad() {
        bind.answerText.setOnClickListener { judgeAnswer(0) }
        bind.answerText2.setOnClickListener { judgeAnswer(1) }
        bind.nextIcon.setOnClickListener { dismiss() }
        bind.navBackIcon.setOnClickListener {
            removeFullScreenFrag(CaiAuthorFragment::class.java.name)
        }
    }

    /**
     * i is the tapped button, 0 for left and 1 for right. The guard ignores taps after the last
     * question.
     */
    private fun judgeAnswer(i: Int) {
        if (index >= list.size) return
        if (answerDui == i) {
            vmCoin.addCoin()
            answerYes.show(bind.root)
        } else {
            answerNo.show(bind.root)
        }
    }

    override fun createBinding(view: View): AnswerItemBinding {
        return AnswerItemBinding.bind(view)
    }

    /**
     * Example: if nextInt returns 1, the left button shows the wrong author, the right button
     * shows the true one, and the method returns 1. Tapping the right button then calls
     * judgeAnswer(1) and scores.
     */
    private fun setText(answer: XhBean): Int {
        val authors = listOf(answer.author, getErrorAnswer(answer.author).author)
        val i = Random.nextInt(authors.size)
        if (i == 0) {
            bind.answerText.text = answer.author
            bind.answerText2.text = authors[1]
            return 0
        } else {
            bind.answerText.text = authors[1]
            bind.answerText2.text = answer.author
        }
        return 1
    }

    /**
     * Past the end of the list it only shows a toast, leaving the last question on screen.
     */
    private fun updateUI() {
        if (index < list.size) {
            val answer = list[index]
            bind.shiTitleText.text = answer.content
            bind.authorText.text = "作品名：${answer.source}"
            answerDui = setText(answer)
        } else {
            "明日再来".toast()
        }
    }

    /**
     * Advances even after a wrong answer, so each question gets only one attempt through the
     * popups.
     */
    override fun dismiss() {
        index++
        updateUI()
    }

    /**
     * The list must be filled before updateUI, or the first question is skipped straight to the
     * toast.
     */
    override fun getData() {
        list.addAll(DataUtlis.getData(requireContext(), ApiEnum.API_SJ, 60))
        list.shuffle()
        updateUI()
    }

    companion object {
        fun newInstance(): CaiAuthorFragment {
            val args = Bundle()
            val fragment = CaiAuthorFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onKeyCodeBack(): Boolean {
        return true
    }


}
