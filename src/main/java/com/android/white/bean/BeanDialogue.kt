/*
 * Holds one dialogue text together with its source.
 */
package com.android.white.bean

data class BeanDialogue(
        val dialogue: String, val source: String
)
