/*
 * Base activity that fixes the font scale at 1.0 and sets its content from a view binding that
 * each subclass builds in createBinding.
 */
package com.dorvaria.quan.videowzproject.white

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

abstract class ActivityWhiteBase<T : ViewBinding> : AppCompatActivity() {
    protected lateinit var bind: T

    private fun overrideFontScale(context: Context?){
        if (context == null) return
        val configuration = context.resources.configuration
        configuration.fontScale = 1.0f
        // applyOverrideConfiguration only works before resources are first read, which is why it
        // runs from attachBaseContext.
        applyOverrideConfiguration(configuration)
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        overrideFontScale(newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before any content is set, so this call comes before
        // setContentView.
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        super.onCreate(savedInstanceState)
        // bind is ready only after this onCreate, so subclasses can use it only after calling
        // super.
        bind = createBinding()
        setContentView(bind.root)
    }

    fun setStatusBarColor(@ColorInt color: Int) {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
    }

    abstract fun createBinding(): T
}
