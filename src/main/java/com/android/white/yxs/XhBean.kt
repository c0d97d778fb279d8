/*
 * Holds one entry from any of the JSON sources. Every field has a default, so an entry built
 * without a value holds an empty string or zero. When XhBeanInstanceCreator is registered with
 * Gson, Gson starts from XhBean() and only overwrites the keys that appear in the JSON, so missing
 * keys keep those defaults.
 */
package com.android.white.yxs

import com.google.gson.InstanceCreator
import java.lang.reflect.Type

/**
 * assets 里各个 json 文件的通用条目
 */
data class XhBean(
    var title: String = "",
    var subtitle: String = "",
    var content: String = "",
    var answer: String = "",
    var source: String = "",
    var author: String = "",
    var hp: String = "",
    var sl: String = "",
    var xl: String = "",
    var cnflower: String = "",
    var enflower: String = "",
    var flowerlang: String = "",
    var flowerprov: String = "",
    var riddle: String = "",
    var type: String = "",
    var drawable: Int = 0,
    var draImg: Int = 0,
    var apienum: String = ""
)

class XhBeanInstanceCreator : InstanceCreator<XhBean> {
    override fun createInstance(type: Type?): XhBean = XhBean()
}
