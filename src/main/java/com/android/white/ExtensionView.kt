/*
 * View visibility shortcuts and a toast helper for any object.
 */
package com.android.white

import android.view.View
import android.widget.Toast

object ExtensionView {
    fun View.hide() {
        visibility = View.GONE
    }

    fun View.inHide() {
        visibility = View.INVISIBLE
    }

    fun View.show() {
        visibility = View.VISIBLE
    }

    /**
     * Uses the application instance as context, so it works only after AppBase.onCreate has set
     * it; it shows toString().
     */
    fun Any.toast() {
        Toast.makeText(AppBase.instance, this.toString(), Toast.LENGTH_SHORT).show()
    }
}
