/*
 * Base activity that ignores the system font size and shows the subclass's view binding root as
 * its content, with content transitions enabled.
 */
package com.android.white.base

import android.content.Context
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

abstract class ActivityBase<T : ViewBinding> : AppCompatActivity() {

    private fun overrideFontScale(context: Context?) {
        context ?: return
        context.resources.configuration.let {
            it.fontScale = 1.0f
            applyOverrideConfiguration(it)
        }
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        // Runs after super and forces fontScale 1.0 through an override configuration, so text
        // size ignores the user's system setting.
        overrideFontScale(newBase)
    }

    abstract fun createBinding(): T

    protected lateinit var bind: T;

    override fun onCreate(savedInstanceState: Bundle?) {
        // 启用内容过渡动画
        this.window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        // Window features must be requested before content is added, so the request comes ahead of
        // super.onCreate and setContentView.
        super.onCreate(savedInstanceState)
        bind = createBinding()
        setContentView(bind.root)
    }

    public fun setStatusBarColor(@ColorInt color : Int) {
        val window : Window = getWindow()
        // Without this flag the status bar color is not drawn.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.setStatusBarColor(color)
    }

}
