/*
 * Base for settings objects whose properties are stored in a SharedPreferences file named by the
 * subclass, with each property's name as its key. long_, boolean_ and int_ return delegates that
 * delegate builds from the matching getter and putter.
 */
package com.android.white

import android.content.Context
import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * 以属性名为 key 保存在 SharedPreferences 里的配置
 */
abstract class SPFDelegate {

    abstract fun getSharedPreferencesName(): String

    /**
     * Looked up on every access through AppBase.instance, so the app object must exist before any
     * property is read or written.
     */
    val preferences: SharedPreferences
        get() = AppBase.instance.getSharedPreferences(getSharedPreferencesName(), Context.MODE_PRIVATE)

    fun long_(default: Long) = delegate(default, SharedPreferences::getLong, SharedPreferences.Editor::putLong)

    fun boolean_(default: Boolean) =
        delegate(default, SharedPreferences::getBoolean, SharedPreferences.Editor::putBoolean)

    fun int_(default: Int) = delegate(default, SharedPreferences::getInt, SharedPreferences.Editor::putInt)

    private fun <T> delegate(
        default: T,
        getter: SharedPreferences.(String, T) -> T,
        setter: SharedPreferences.Editor.(String, T) -> SharedPreferences.Editor
    ) = object : ReadWriteProperty<Any, T> {
        override fun getValue(thisRef: Any, property: KProperty<*>): T =
            preferences.getter(property.name, default)

        override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
            // apply() writes to disk in the background, but a later read in the same process
            // already sees the new value.
            preferences.edit().setter(property.name, value).apply()
        }
    }
}
