/*
 * Holds one three-option question with its answer, analysis and a mutable answered flag.
 */
package com.android.white.bean

data class BeanPoetry(
    val question: String,
    val answer_a: String,
    val answer_b: String,
    val answer_c: String,
    val answer: String,
    val analytic: String,
    var answered: Boolean
)
