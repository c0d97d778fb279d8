/*
 * Launch screen that decides whether the user may go on, based on the stored
 * CommonConfig.agreeProtocol flag. If the flag is set, it shows an animated progress bar and opens
 * ActivityInterested; otherwise it shows the PopProtocol popup once the root view has been laid
 * out. Agreeing stores the flag and continues. Refusing opens PopProtocolHint. The remaining popup
 * callbacks reopen the protocol popup, tick the policy checkbox and continue, or close the screen.
 */
package com.android.white

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.binding.StartActivityBinding
import com.android.white.ExtensionView.hide
import com.android.white.ExtensionView.show
import com.android.white.pop.PopProtocol
import com.dorvaria.quan.videowzproject.R
import kotlin.jvm.JvmStatic

class ActivityStart : AppCompatActivity()
        , PopProtocol.IProtocolActionListener
        , PopProtocolLogInHint.IOnProtocolActionListener
        , PopProtocolHint.IOnProtocolActionListener {

    private lateinit var mBind: StartActivityBinding
    private val popProtocol by lazy {
        PopProtocol(this)
    }
    private val popProtocolHint by lazy {
        PopProtocolHint(this)
    }
    private val popLoginHint by lazy {
        PopProtocolLogInHint(this)
    }

    private var isLoginIng = false

    private fun checkUsrAttribution() {
        showPb()
        startEnjoyPage()
    }
    // The policy-agreement control keeps its ticked state in isSelected, which the click listener
    // below toggles.
    private val vPolicyCheckBox by lazy { findViewById<View>(R.id.iv_policy_agree) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBind = StartActivityBinding.inflate(layoutInflater)
        setContentView(mBind.root)
        vPolicyCheckBox.setOnClickListener { it.isSelected = !it.isSelected }
        findViewById<TextView>(R.id.yh_wc_tx).setOnClickListener { UtilCommon.openTermOfUse(this) }
        findViewById<TextView>(R.id.ys_wc_tx).setOnClickListener { UtilCommon.openPrivacy(this) }
        if (CommonConfig.agreeProtocol) {
            checkUsrAttribution()
        } else {
            // Posting delays the popup until the root view is attached to a window, so the popup
            // has a window to anchor to.
            mBind.root.post {
                popProtocol.show(mBind.root)
            }
        }
    }

    private fun hidePb() {
        mBind.progressContainer.hide()
    }

    override fun onProtocolReview() {
        popProtocol.show(window.decorView)
    }

    override fun onAgreeClickListener() {
        // The flag is stored before moving on, so later launches skip the popup and go straight to
        // checkUsrAttribution.
        CommonConfig.agreeProtocol = true
        checkUsrAttribution()
    }

    override fun onRefuseClickListener() {
        popProtocolHint.show(window.decorView)
    }

    override fun onProtocolAction() {
        // Ticks the agreement control for the user before continuing with the same path as
        // agreeing.
        vPolicyCheckBox.isSelected = true
        logIn()
    }


    private fun logIn() {
        checkUsrAttribution()
    }

    override fun onProtocolQuit() {
        finish()
    }

    private fun showPb() {
        mBind.progressContainer.show()
        // Widths are zero until layout has run, so the sizes are read in a posted block.
        mBind.progressContainer.post {
            val paddW = mBind.animatedView.width
            val totalW = mBind.progressContainer.width
            // Gives the part of the container width not taken by the moving view. For example, a
            // 100px view in a 400px container gives 0.75, so the slide ends 75% of the parent's
            // width to the right.
            val percent = 1 - (paddW * 1f / totalW)
            val tr = TranslateAnimation(
                Animation.RELATIVE_TO_PARENT,
                0f,
                Animation.RELATIVE_TO_PARENT,
                percent,
                Animation.RELATIVE_TO_PARENT,
                0f,
                Animation.RELATIVE_TO_PARENT,
                0f
            )
            tr.duration = 800L
            // REVERSE with INFINITE repeats makes the view slide right, then back, for as long as
            // it is shown; each pass takes 800 ms.
            tr.repeatMode = Animation.REVERSE
            tr.repeatCount = Animation.INFINITE
            mBind.animatedView.startAnimation(tr)
        }
    }

    private fun startEnjoyPage() {
        ActivityInterested.start(this)
    }

    companion object {
        @JvmStatic
        fun start(context: Context, isLogout: Boolean = false) {
            with(Intent(context, ActivityStart::class.java)) {
                // The isLogout extra is written here but not read anywhere in this class.
                putExtra("isLogout", isLogout)
                context.startActivity(this)
            }
            // When the caller is an Activity it is finished, so pressing back cannot return to it.
            if (context is Activity) {
                context.finish()
            }
        }
    }
}
