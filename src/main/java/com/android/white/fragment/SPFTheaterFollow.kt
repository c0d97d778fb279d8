/*
 * Stores followed dramas in their own preferences file in two forms: an int flag per drama id (1
 * means followed) and a string set of all followed ids. followDrama and unFollowDrama update both.
 * isDramaFollow reads only the flag, and getFollowList reads only the set.
 */
package com.android.white.fragment

import com.android.white.SPFDelegate

object SPFTheaterFollow : SPFDelegate() {

    override fun getSharedPreferencesName(): String
        = "_self_theater_follow"

    fun followDrama(dramaId: Long) {
        val editor = preferences.edit()
        editor.putInt("_${dramaId}_follow", 1).apply()
        //追剧列表
        val list: MutableList<String> = ArrayList()
        val dramaIdList = preferences.getStringSet("_follow_set", null)
        if (!dramaIdList.isNullOrEmpty()) {
            list.addAll(dramaIdList)
        }
        list.add(dramaId.toString())
        // Turning the list into a set drops a duplicate id if a drama is followed twice. A new set
        // is written instead of changing the one returned by getStringSet.
        editor.putStringSet("_follow_set", list.toSet())
        editor.apply()
    }


    fun getFollowList():Set<String>? = preferences.getStringSet("_follow_set", null)


    fun isDramaFollow(dramaId: Long): Boolean {
        val value = preferences.getInt("_${dramaId}_follow", 0)
        return value == 1
    }


    fun unFollowDrama(dramaId: Long) {
        val editor = preferences.edit()
        editor.putInt("_${dramaId}_follow", 0).apply()
        //追剧列表
        val list: MutableList<String> = ArrayList()
        val dramaIdList = preferences.getStringSet("_follow_set", null)
        if (!dramaIdList.isNullOrEmpty()){
            for (sDrama in dramaIdList){
                val dramaI = sDrama.toLong()
                if (dramaI != dramaId){
                    list.add(sDrama)
                }
            }
        }
        // For example, a stored set of "5" and "9" with dramaId 5 leaves only "9". If no set is
        // stored, an empty set is written.
        editor.putStringSet("_follow_set", list.toSet())
        editor.apply()
    }

}
