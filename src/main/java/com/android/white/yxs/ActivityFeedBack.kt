/*
 * Hosts a feedback screen: the companion starts it from any Context, and onCreate wires the back
 * and submit buttons on the binding from createBinding. Submit either shows a toast for empty
 * text, or shows the loading view for 2000 ms and then shows a toast and finishes.
 */
package com.android.white.yxs

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import app.binding.ActivityFeedBackBinding
import com.dorvaria.quan.videowzproject.white.ActivityWhiteBase

class ActivityFeedBack: ActivityWhiteBase<ActivityFeedBackBinding>() {

    companion object{
        /**
         * Builds an Intent with no extras, so the screen reads nothing from its caller.
         */
        fun startActivity(context: Context){
            val intent = Intent(context, ActivityFeedBack::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind.ivBack.setOnClickListener {
            finish()
        }

        bind.btnSubmit.setOnClickListener {
            // Only an empty string is rejected; whitespace-only text passes TextUtils.isEmpty and
            // takes the delayed path.
            if (TextUtils.isEmpty(bind.etFeedback.text.toString())){
                Toast.makeText(this,"请填写反馈信息",Toast.LENGTH_SHORT).show()
            } else {
                bind.viewLoading.visibility = View.VISIBLE
                // The runnable is posted on the loading view, so it runs on the main thread once
                // the 2000 ms delay has passed.
                bind.viewLoading.postDelayed({
                    bind.viewLoading.visibility = View.GONE
                    Toast.makeText(this,"反馈成功",Toast.LENGTH_SHORT).show()
                    finish()
                },2000)
            }
        }
    }

    override fun createBinding(): ActivityFeedBackBinding {
        return ActivityFeedBackBinding.inflate(layoutInflater)
    }
}
