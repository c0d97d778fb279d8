/*
 * Holds no balance of its own: each change edits the shared CommonConfig.myIcon first, then posts
 * that total to iconData for observers.
 */
package com.android.white.yxs

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.android.white.CommonConfig

class IconViewmodel : ViewModel(){
    val iconData = MutableLiveData<Int>()

    fun updateCoin(){
        iconData.postValue(CommonConfig.myIcon)
    }

    fun addCoin(){
        CommonConfig.myIcon += 100
        updateCoin()
    }

    fun addCoin10(){
        CommonConfig.myIcon += 10
        updateCoin()
    }

    /**
     * Below 100 nothing changes and false is returned, e.g. 90 stays 90.
     */
    fun removeCoin(): Boolean{
        if (CommonConfig.myIcon >= 100){
            CommonConfig.myIcon -= 100
            updateCoin()
            return true
        }
        return false
    }
}
