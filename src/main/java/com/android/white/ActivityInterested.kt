/*
 * Hosts a five-tab home screen where a bottom TabLayout drives a ViewPager2 of fragments, and also
 * hosts fragments laid full screen over it. onCreate builds the pager and tabs through initPagers
 * and schedules a delayed notification step. It then initialises the ad SDK, and only after that
 * succeeds the drama SDK, whose success is published through AppBase.instance.dramaInitLiveData.
 * Other code can switch tabs by posting an index to AppBase.instance.switchTab. It can also show
 * or remove overlay fragments by tag through showFullScreenFrag and removeFullScreenFrag.
 */
package com.android.white

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.KeyEvent
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.binding.InterestedActivityBinding
import app.binding.TabItemBinding
import com.android.white.ExtensionView.hide
import com.android.white.bean.FragmentEnum
import com.android.white.yxs.PopPermissionHint
import com.android.white.yxs.PraC
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.dorvaria.quan.videowzproject.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import java.util.ArrayList

class ActivityInterested : AppCompatActivity() {
    private lateinit var viewBinding: InterestedActivityBinding

    //展示权限提示窗
    private val popPermissionHint by lazy { PopPermissionHint(this) }

    /*****通知请求*********************************************************************************************************/
    private val launcher =
            registerForActivityResult(
                    ActivityResultContracts.RequestPermission()
            ) { isGranted -> //请求通知的弹窗回调，无论是否允许都发出请求/
                popPermissionHint.dismiss()
                // Runs whether the permission was granted or denied, after the hint popup is
                // closed.
                requestNotification()
            }

    /*****tab颜色*********************************************************************************************************/
    private val selectTxColor by lazy { Color.parseColor("#8D8BFA") }
    private val unSelectTxColor by lazy { Color.parseColor("#FF999999") }
    private val positionZeroTxColor by lazy { Color.parseColor("#8D8BFA") }

    /**
     * Tab order here fixes both the pager pages and the tab views, because the adapter and the
     * mediator index this list by position.
     */
    private val listTabEnum by lazy {
        arrayListOf(
                FragmentEnum.P1, FragmentEnum.P2, FragmentEnum.HHL, FragmentEnum.J2, FragmentEnum.P3
        )
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // When the caller is an Activity it is finished right after, with no transition
            // animation, so this screen replaces it.
            context.startActivity(Intent(context, ActivityInterested::class.java))
            if (context is Activity) {
                context.finish()
                context.overridePendingTransition(0, 0)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer is registered before viewBinding is assigned, but LiveData only delivers
        // once the activity is started, which is after onCreate has set viewBinding. An index with
        // no tab, such as 7 of 5, gives null from getTabAt and is ignored.
        AppBase.instance.switchTab.observe(this) {
            viewBinding.tabLayout.getTabAt(it)?.select()
        }

        viewBinding = InterestedActivityBinding.inflate(layoutInflater)
        setContentView(viewBinding.contentLayout)
        UtilDisplay.displayFullScreen(window)
        UtilDisplay.setAndroidNativeLightStatusBar(this@ActivityInterested, true)
        initPagers()
        viewBinding.contentLayout.postDelayed({
            // The first run only sets the flag, so no notification request happens then. Each
            // later onCreate sees the flag already true and calls requestNotification 500 ms after
            // layout.
            if (!CommonConfig.requestIMEIPermission) {
                CommonConfig.requestIMEIPermission = true
            } else {
                requestNotification()
            }
        }, 500)

        TTAdSdk.init(
                this, TTAdConfig.Builder().appId("APP_ID_PLACEHOLDER").useTextureView(true)
                .appName(getString(R.string.app_name)).titleBarTheme(1).allowShowNotify(true)
                .debug(false).directDownloadNetworkType(4).supportMultiProcess(
                        false
                ).build(),
                object : TTAdSdk.InitCallback {
                    override fun success() {
                        // The drama SDK is set up only inside the ad SDK's success callback, so it
                        // never initialises if the ad SDK fails.
                        val initConfig = DPSdkConfig.Builder().privacyController(
                                PraC()
                        ).debug(false).needInitAppLog(true).initListener { success, error ->
                            if (success) {
                                // Only a successful drama init sets the flag; a failure leaves
                                // dramaInitLiveData as it was.
                                AppBase.instance.dramaInitLiveData.value = true
                            }
                        }.build()
                        DPSdk.init(this@ActivityInterested, "SDK_Setting_APP_ID_PLACEHOLDER.json", initConfig)
                    }

                    // An ad SDK failure is ignored, so the drama SDK is not started.
                    override fun fail(code: Int, msg: String?) { }
                })
    }

    //初始化tabPager
    private fun initPagers() {
        val adapterPager = AdapterPager(
                supportFragmentManager, lifecycle, listTabEnum
        )
        //取消左右滑动事件
        viewBinding.viewPager.isUserInputEnabled = false
        viewBinding.viewPager.adapter = adapterPager
        // 缓存所有视图
        viewBinding.viewPager.offscreenPageLimit = listTabEnum.size
        viewBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(p0: TabLayout.Tab) {}
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tabs without a custom view are skipped; every tab built by the mediator below
                // has one.
                val customView = tab.customView ?: return
                var tabCustomView = customView.findViewById<TextView>(R.id.tv_tab_content)
                tabCustomView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                // The first tab uses its own selected colour, and all other tabs share
                // selectTxColor.
                when (tab.position) {
                    0 -> {
                        tabCustomView.setTextColor(positionZeroTxColor)
                    }

                    else -> {
                        tabCustomView.setTextColor(selectTxColor)
                    }
                }
                // The tab bar background follows the selected page, black when its enum entry has
                // tabIsBlack and white otherwise.
                val isBlack = listTabEnum[tab.position].tabIsBlack
                when (isBlack) {
                    true -> {
                        viewBinding.tabLayout.setBackgroundColor(Color.parseColor("#000000"))
                    }

                    false -> {
                        viewBinding.tabLayout.setBackgroundColor(Color.parseColor("#ffffff"))
                    }
                }
            }

            // Undoes the selected styling, giving normal weight and the grey unselected colour.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                val customView = tab.customView ?: return
                val tabCustomView = customView.findViewById<TextView>(R.id.tv_tab_content)
                tabCustomView.apply {
                    this.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    this.setTextColor(unSelectTxColor)
                }
            }
        })
        // The two flags are autoRefresh and smoothScroll, so tabs rebuild when the adapter changes
        // and clicks jump to a page without a scroll animation.
        val tabMediator = TabLayoutMediator(
                viewBinding.tabLayout,
                viewBinding.viewPager,
                true,
                false
        ) { tab, position ->
            val tabView = TabItemBinding.inflate(layoutInflater)
            tab.customView = tabView.root
            tabView.tabContentText.text = listTabEnum[position].tabName
            // A tabIconSelector of -1 means the entry has no icon, so the icon view is hidden.
            if (listTabEnum[position].tabIconSelector != -1) {
                tabView.homeTabIcon.setImageResource(listTabEnum[position].tabIconSelector)
            } else {
                tabView.homeTabIcon.hide()
            }
        }
        // attach creates the tabs and selects the current one, which triggers the styling listener
        // added above, so the listener must be registered first.
        tabMediator.attach()
    }

    /*****通知请求*********************************************************************************************************/
    fun requestNotification() {
    }

    //监听返回键*
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back presses are consumed, so the back key never closes this screen; other keys go to
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    //初始化fragment的adapter
    class AdapterPager(
            fragmentManager: FragmentManager, lifecycle: Lifecycle, private var listTab: ArrayList<FragmentEnum>
    ) : FragmentStateAdapter(
            fragmentManager, lifecycle
    ) {
        /**
         * The fragment comes from the enum entry at the position, so page order matches
         * listTabEnum.
         */
        override fun createFragment(position: Int): Fragment {
            return listTab[position].fragment
        }

        override fun getItemCount(): Int {
            return listTab.size
        }
    }

    /**
     * Does nothing when no fragment has the tag. Fragments added by showFullScreenFrag are tagged
     * with their class name, so that name is what this needs.
     */
    fun removeFullScreenFrag(tag: String) {
        val frag = supportFragmentManager.findFragmentByTag(tag)
        frag?.apply {
            supportFragmentManager.beginTransaction().remove(this)
                    .commitAllowingStateLoss()
        }
    }

    //全屏显示
    fun showFullScreenFrag(frag: Fragment) {
        // Two overlays of the same class share one tag, and a lookup by that tag then finds just
        // one of them.
        val tarTag = frag.javaClass.name
        // commitAllowingStateLoss lets this run after the activity state is saved, at the cost of
        // the overlay possibly not being restored.
        supportFragmentManager.beginTransaction().add(R.id.fl_frag_container, frag, tarTag)
            .commitAllowingStateLoss()
    }

}
