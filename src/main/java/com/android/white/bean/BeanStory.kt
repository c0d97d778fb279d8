/*
 * Holds an immutable title and content pair, with data-class equality and copy.
 */
package com.android.white.bean

data class BeanStory(val title: String, val content: String)
