/*
 * Shows a full-screen draw video widget from DPSdk with a two-option quiz overlay and a coin
 * counter above it. onViewCreated calls initWidget. initWidget binds the coin text to the
 * activity-scoped IconViewmodel and then waits for dramaInitLiveData to be true before creating
 * the widget in fl_drama_container. The listener inflates the quiz view and tracks the current
 * page in mPos. It also wires each answer so a correct tap adds a coin and shows AnswerYes, a
 * wrong tap shows AnswerNo, and both report the tapped index. The fragment is the listener for the
 * dialogs, and its dismiss moves the widget one page forward.
 */
package com.android.white

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.binding.CoinFragmentBinding
import com.android.white.pop.AnswerNo
import com.android.white.pop.AnswerYes
import com.android.white.yxs.IconViewmodel
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDrawParams
import com.bytedance.sdk.dp.IDPDrawListener
import com.bytedance.sdk.dp.IDPQuizHandler
import com.bytedance.sdk.dp.IDPWidget
import com.dorvaria.quan.videowzproject.R

class FragAnswer : Fragment(), AnswerYes.IProtocolActionListener {

    /**
     * Null until dramaInitLiveData delivers true with a non-null factory; a dismiss before that
     * does nothing because of the safe call.
     */
    private var mIDPWidget: IDPWidget? = null

    companion object {
        fun newInstance(): FragAnswer {
            val args = Bundle()
            val fragment = FragAnswer()
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var vb: CoinFragmentBinding
    /**
     * Scoped to the activity, so the coin count is shared with any other fragment of that activity
     * using this view model.
     */
    internal val vmCoin: IconViewmodel by lazy {
        ViewModelProvider(requireActivity()).get(IconViewmodel::class.java)
    }

    /**
     * Created on first use with requireContext; here that first use is an answer tap, while the
     * fragment is attached.
     */
    internal val answerYes: AnswerYes by lazy {
        AnswerYes(requireContext(), this)
    }

    internal val answerNo: AnswerNo by lazy {
        AnswerNo(requireContext(), this)
    }

    private fun initWidget() {
        // The count is shown with the 个 suffix, e.g. 5 becomes "5个".
        vmCoin.iconData.observe(viewLifecycleOwner) { vb.coinText.text = "${it}个" }
        // The observer is registered first so the value produced by this update is displayed.
        vmCoin.updateCoin()

        AppBase.instance.dramaInitLiveData.observe(viewLifecycleOwner) {
            if (!it || DPSdk.factory() == null) {
                return@observe
            }
            val listener: IDPDrawListener = object : IDPDrawListener() {
                override fun onCreateQuizView(container: ViewGroup?): View? {
                    return LayoutInflater.from(requireContext()).inflate(R.layout.media_layout_quiz, container, false)
                }

                override fun onDPPageChange(position: Int, map: Map<String, Any>?) {
                    super.onDPPageChange(position, map)
                    // Updated on every page change and read later by dismiss.
                    mPos = position
                }

                override fun onQuizBindData(
                    v: View,
                    answers: List<String>?,
                    correctIndex: Int,
                    quizIndex: Int,
                    quizHandler: IDPQuizHandler?,
                    map: Map<String, Any>?
                ) {
                    super.onQuizBindData(v, answers, correctIndex, quizIndex, quizHandler, map)

                    // The quiz layout must hold these ids with these view types, or the typed
                    // findViewById fails.
                    val option0: Button = v.findViewById(R.id.quiz_option0)
                    val option1: TextView = v.findViewById(R.id.quiz_option1)
                    val options = ArrayList<View>()
                    options.add(option0)
                    options.add(option1)
                    val cap = v.findViewById<TextView>(R.id.cap)

                    cap.text = "#有字幕 "

                    // There are always two options, so answers needs at least two entries or
                    // get(i) throws; a null answers list sets the text to null.
                    val count = options.size
                    for (i in 0 until count) {
                        // Captured per iteration so each click compares its own index; with
                        // correctIndex 1 only option1 adds a coin.
                        val correct = correctIndex == i
                        val option = options[i]
                        if (option is Button) {
                            option.text = answers?.get(i)
                        }
                        if (option is TextView) {
                            option.text = answers?.get(i)
                        }
                        option.setOnClickListener {
                            if (correct) {
                                vmCoin.addCoin()
                                // Both dialogs are shown against this fragment's root view.
                                answerYes.show(vb.root)
                            } else {
                                answerNo.show(vb.root)
                            }
                            // Reports the tapped index i, not whether it was correct.
                            quizHandler?.reportResult(i)
                        }
                    }
                }
            }
            val params = DPWidgetDrawParams.obtain()
                .hideClose(true, null)
                .quizMode(1)
                .listener(listener)
            mIDPWidget = DPSdk.factory().createDraw(params)
            childFragmentManager.beginTransaction().add(R.id.fl_drama_container, mIDPWidget!!.fragment)
                .commitAllowingStateLoss()
        }
    }

    var mPos: Int = 0
    override fun dismiss() {
        // The IProtocolActionListener callback moves to the page after the last one seen by
        // onDPPageChange, e.g. mPos 3 goes to page 4.
        mIDPWidget?.setCurrentPage(mPos + 1)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // vb is lateinit, and the click handlers read vb.root, so it must be set here before any
        // quiz is bound.
        vb =  CoinFragmentBinding.inflate(layoutInflater, container, false)
        return vb.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initWidget()
    }
}
