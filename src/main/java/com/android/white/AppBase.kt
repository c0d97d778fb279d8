/*
 * Application class that publishes itself through a static instance and holds two LiveData values
 * shared across the app. It also checks whether it runs in the main process by matching the
 * package name against the current process name.
 */
package com.android.white

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Process
import androidx.lifecycle.MutableLiveData

class AppBase : Application() {

    /**
     * 查询进程名
     */
    private fun getProcessName(cxt: Context): String? {
        val pid = Process.myPid()
        val am = cxt.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // runningAppProcesses can be null, and in that case the process name is unknown.
        val runningApps = am.runningAppProcesses ?: return null
        for (procInfo in runningApps) {
            if (procInfo.pid == pid) {
                return procInfo.processName
            }
        }
        return null
    }

    /**
     * 判断是否主进程
     */
    private fun isMainProcess(context: Context): Boolean {
        return try {
            context.packageName == getProcessName(context)
        } catch (e: Exception) {
            false
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned before the process check, so AppBase.instance is set in every process, not only
        // the main one.
        instance = this
        if (!isMainProcess(this)) {
            return
        }
    }

    var dramaInitLiveData = MutableLiveData<Boolean>()
    var switchTab = MutableLiveData<Int>()

    companion object {
        lateinit var instance: AppBase
    }
}
