/*
 * Runs a three-option quiz: questions parsed from data_poetry.json in a view-lifecycle coroutine
 * are shown one at a time, with next and previous buttons that wrap around. A tapped option is
 * checked against the current answer; a match calls addCoin on the activity-shared IconViewmodel
 * and shows AnswerYes, and a miss shows AnswerNo. Dismissing a popup clicks ivNext, so the quiz
 * advances through the same handler. Option and navigation listeners exist only once a non-empty
 * list has loaded.
 */
package com.android.white

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.binding.PoetryFragBinding
import com.android.white.bean.BeanPoetry
import com.android.white.pop.AnswerNo
import com.android.white.pop.AnswerYes
import com.android.white.yxs.IconViewmodel
import com.dorvaria.quan.videowzproject.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Locale
import kotlinx.coroutines.launch

class FragPoetry : Fragment(), View.OnClickListener, AnswerYes.IProtocolActionListener {

    private lateinit var binding: PoetryFragBinding

    /**
     * Scoped to the activity, so other fragments of the same activity see the same coin data. It
     * is lazy so requireActivity runs only on first use.
     */
    private val vmCoin by lazy {
        ViewModelProvider(requireActivity()).get(IconViewmodel::class.java)
    }

    private val gson = Gson()

    /**
     * Assigned only in the loading coroutine, and the listeners that index into it are attached
     * after that assignment.
     */
    private lateinit var dataList: ArrayList<BeanPoetry>

    private val answerYes by lazy { AnswerYes(requireContext(), this) }

    private val answerNo by lazy { AnswerNo(requireContext(), this) }

    private var curElementIndex = 0

    private var curSelElement: BeanPoetry? = null

    companion object {
        fun newInstance(): FragPoetry {
            val fragment = FragPoetry()
            val fragmentArgs = Bundle()
            fragment.arguments = fragmentArgs
            return fragment
        }
    }

    /**
     * Clears all three option backgrounds, then marks only the tapped view. Both sides are
     * lowercased with Locale.ENGLISH, so an answer of "B" matches option "b" whatever the device
     * locale. With no current question, only the reset happens.
     */
    private fun answerIsCorrect(option: String, view: View) {
        this.resetOptionStatus()
        curSelElement?.let {
            if (option.lowercase(Locale.ENGLISH) == it.answer.lowercase(Locale.ENGLISH)) {
                vmCoin.addCoin()
                answerYes.show(binding.root)
                view.setBackgroundResource(R.drawable.interested_bg_poetry_correct)
            } else {
                answerNo.show(binding.root)
                view.setBackgroundResource(R.drawable.interested_bg_poetry_wrong)
            }
        }
    }

    /**
     * Resetting first keeps the previous question's marking from carrying over.
     */
    private fun initElement(element: BeanPoetry) {
        this.resetOptionStatus()
        curSelElement = element
        binding.tvQuestion.text = element.question
        binding.tvOptionA.text = element.answer_a
        binding.tvOptionB.text = element.answer_b
        binding.tvOptionC.text = element.answer_c
        binding.tvAnalytic.text = element.analytic
    }

    private fun resetOptionStatus() {
        binding.tvOptionA.setBackgroundResource(R.drawable.interested_bg_poetry_normal)
        binding.tvOptionB.setBackgroundResource(R.drawable.interested_bg_poetry_normal)
        binding.tvOptionC.setBackgroundResource(R.drawable.interested_bg_poetry_normal)
    }

    /**
     * Called back by the popups. It routes through ivNext's listener so that advancing uses the
     * same wrap logic.
     */
    override fun dismiss() {
        binding.ivNext.performClick()
    }

    /**
     * Null views and ids other than the three options are ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_option_a -> {
                this.answerIsCorrect("a", binding.tvOptionA)
            }
            R.id.tv_option_b -> {
                this.answerIsCorrect("b", binding.tvOptionB)
            }
            R.id.tv_option_c -> {
                this.answerIsCorrect("c", binding.tvOptionC)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = PoetryFragBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Util.assignViewStatueBarHeight(binding.vStatusHolder)

        // Tied to viewLifecycleOwner so updates stop with the view. The count is shown followed by
        // 个.
        vmCoin.iconData.observe(viewLifecycleOwner) {
            binding.mycoin.text = it.toString() + "个"
        }

        vmCoin.updateCoin()

        binding.ivBack.setOnClickListener {
            // Does nothing unless the host is ActivityInterested, which is asked to remove this
            // fragment by its class name.
            val ctx = context ?: return@setOnClickListener
            if (ctx is ActivityInterested) {
                ctx.removeFullScreenFrag(FragPoetry::class.java.name)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            val json = Util.readContentFromAsset(requireContext(), "data_poetry.json")
            // The anonymous TypeToken keeps the List<BeanPoetry> element type, which erasure would
            // otherwise lose.
            val list: List<BeanPoetry> = gson.fromJson(json, object : TypeToken<List<BeanPoetry>>() {}.type)
            dataList = arrayListOf()
            dataList.addAll(list)
            // With an empty list no question is shown and none of the buttons get listeners.
            if (dataList.isNotEmpty()) {
                curElementIndex = 0
                this@FragPoetry.initElement(dataList[curElementIndex])

                // Next question, wrapping around to the first
                binding.ivNext.setOnClickListener {
                    ++curElementIndex
                    // For example, with size 5, index 4 becomes 5 and then wraps to 0.
                    if (curElementIndex == dataList.size) {
                        curElementIndex = 0
                    }
                    this@FragPoetry.initElement(dataList[curElementIndex])
                }

                // Previous question, wrapping around to the last
                binding.ivPre.setOnClickListener {
                    --curElementIndex
                    // For example, with size 5, index 0 becomes -1 and then wraps to 4.
                    if (curElementIndex == -1) {
                        curElementIndex = dataList.size - 1
                    }
                    this@FragPoetry.initElement(dataList[curElementIndex])
                }

                // Attached only here, so onClick never runs before curSelElement is set.
                binding.tvOptionA.setOnClickListener(this@FragPoetry)
                binding.tvOptionB.setOnClickListener(this@FragPoetry)
                binding.tvOptionC.setOnClickListener(this@FragPoetry)
            }
        }
    }
}
