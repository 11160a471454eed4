/*
 * Hosts the app's main screen: a tab bar of three entries whose fragments are shown and hidden in
 * one container, plus first-launch routing, a discount dialog, a launcher shortcut and a
 * back-press retain dialog. initView finds mTabLayout and sets mIsFirstOpenApp, and initData reads
 * both, so initView must run before initData. Tab fragments are tagged with their tab index as a
 * string, and currentIndex records which one is visible. Both initData after a restore and
 * onTabItemClick find fragments through these tags. The VIP state decides the discount dialog, the
 * shortcut and the retain dialog.
 */
package com.syteria.aidraw.home

import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.os.MessageQueue
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.bytedance.applog.AppLog
import com.evnelia.common.widget.RetainDialog
import com.evnelia.module.draw.DrawMainFragment
import com.evnelia.module.mine.MineFragment
import com.quadetia.aidraw.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.library.framework.ui.BaseActivity
import com.library.framework.vo.Resource
import com.nn.TabLayout
import com.nn.tab.EmptyTabView
import com.nn.tab.TabView
import com.syteria.aidraw.splash.SplashActivity
import unnamed.AppStartup
import unnamed.IdleFlags
import unnamed.JPushHelper
import unnamed.LoginPushRouter
import unnamed.Logger
import unnamed.PreferenceStore
import unnamed.RouterFacade
import unnamed.TabItem
import unnamed.UserManager
import unnamed.VipManager
import unnamed.RewardVideoPreloader
import unnamed.applyInsetsToContent
import unnamed.applyStatusBarStyle

class MainActivity : BaseActivity(), TabLayout.OnTabItemClickListener {

    /**
     * Index of the visible tab and the tag of its fragment. It is saved in onSaveInstanceState and
     * read back in initData.
     */
    private var currentIndex = 0
    private lateinit var mTabLayout: TabLayout
    private val mMainViewModel: MainViewModel by viewModels()
    private var mIsFirstOpenApp: Boolean = false
    /**
     * Created on first use and shared by the resume-time launch in initData and by onNewIntent.
     */
    private val jPushIntentHandler: LoginPushRouter by lazy { LoginPushRouter() }

    private val tabs = ArrayList<TabItem>()

    companion object {
        private const val KEY_CURRENT_INDEX = "key_current_index"
        private const val SHORT_CUT_ID = "go_create_draw"
        const val TAG = "MainActivity"
    }

    /**
     * Builds the tabs and restores the selection. It then sets up the deferred discount dialog,
     * the idle preload, the shortcut sync and push handling, and finally opens login if initView
     * found a first launch.
     */
    override fun initData(savedInstanceState: Bundle?) {
        tabs.add(
            TabView.Builder().setIcon(R.drawable.selector_tab_ui_btn)
                .setTitle(R.string.app_home_ui).setLabelColor(R.color.selector_tab_label)
                .setFragment(DrawMainFragment::class.java).build()
        )
        // The middle slot is a placeholder, so the real tabs sit at indices 0 and 2.
        tabs.add(EmptyTabView.Factory.create())
        tabs.add(
            TabView.Builder().setIcon(R.drawable.selector_tab_mine_btn)
                .setTitle(R.string.app_home_me).setLabelColor(R.color.selector_tab_label)
                .setFragment(MineFragment::class.java).build()
        )
        mTabLayout.setTabs(tabs, this)
        // After recreation the FragmentManager has already restored fragments tagged "0" and "2",
        // possibly visible. Hiding each one first leaves setCurrentTab with a single fragment to
        // show.
        if (savedInstanceState != null) {
            currentIndex = savedInstanceState.getInt(KEY_CURRENT_INDEX)
            for (i in tabs.indices) {
                val fragment = supportFragmentManager.findFragmentByTag(i.toString())
                if (fragment != null) {
                    supportFragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss()
                }
            }
        }
        mTabLayout.setCurrentTab(currentIndex)

        // The dialog needs all of these: a non-VIP user, the "click_create_picture" flag set, and
        // no arrival from a logout. It waits for vipPackage to emit, and VIP status is checked
        // again at that moment because it may have changed in between.
        if (!VipManager.isVip() && PreferenceStore.getBoolean("click_create_picture", false)) { // 首页弹
            val fromSource = intent?.getStringExtra("from_source")
            if (!TextUtils.equals(fromSource, "login_out")) {
                mMainViewModel.vipCombo(this)
                mMainViewModel.vipPackage.observe(this@MainActivity) {
                    if (!VipManager.isVip()) {
                        val discountDialog = DiscountDialog()
                        discountDialog.setData(it)
                        discountDialog.setDismissCallback {
                            onDisCountDialogDismiss()
                        }
                        discountDialog.show(supportFragmentManager, "discount")
                    }
                }
            }
        }

        // The idle handler runs only when this flag is on. onDestroy removes it whether or not it
        // was added.
        if (IdleFlags.isEnabled()) {
            Looper.myQueue().addIdleHandler(idleHandler)
        }

        mMainViewModel.fetchConfig() // 云端配置
        shortCut()
        // VIP状态监听 → 刷新快捷方式
        LiveEventBus.get<Resource<*>>("constants_is_vip")
            .observe(this) {
                shortCut()
                JPushHelper.setTags()
            }
        // Waits until the activity is resumed before handling the launch intent. onNewIntent
        // handles intents that arrive later.
        lifecycleScope.launchWhenResumed {
            jPushIntentHandler.handlePushIntent(this@MainActivity, intent)
        }
        // 首次打开APP进登录画图
        if (mIsFirstOpenApp) {
            RouterFacade.newPostcard("/app/login").withBoolean("toMakePaintingActivity", true).navigation(this)
        }
    }

    /**
     * On first open the A/B value chooses the route. With "1" nothing opens. With "2" a logged-out
     * user goes to login, then to VIP rights once login finishes. Any other value goes straight to
     * VIP rights.
     */
    override fun initView() {
        if (AppStartup.isFirstOpen()) {
            mIsFirstOpenApp = true
            AppStartup.markOpened()
            val value = AppLog.getAbConfig("Constituencies", "1")
            Logger.debug(TAG, "ab:" + value)
            if (value != "1") {
                if (value == "2") {
                    // The observer is held in a nullable var so the lambda can remove itself from
                    // "event_login_finish" after its first delivery.
                    var vipRightsObserver: Observer<Resource<*>>? = null
                    vipRightsObserver = Observer<Resource<*>> {
                        if (UserManager.isLoggedIn()) {
                            RouterFacade.newPostcard("/mine/vipRights").navigation(this)
                        }
                        vipRightsObserver?.let { observer ->
                            LiveEventBus.get<Resource<*>>("event_login_finish").removeObserver(observer)
                        }
                    }
                    if (!UserManager.isLoggedIn()) {
                        RouterFacade.newPostcard("/app/login").navigation(this)
                        // This login is the first-open one, so initData opens no second on top.
                        mIsFirstOpenApp = false
                    }
                    LiveEventBus.get<Resource<*>>("event_login_finish").observe(this, vipRightsObserver!!)
                } else {
                    RouterFacade.newPostcard("/mine/vipRights").navigation(this)
                }
            }
        }

        mTabLayout = findViewById(R.id.mTabLayout)
        val tabAdd = findViewById<ImageView>(R.id.mTabAddImg)
        // Records the visit before refreshing the guide, so the Lottie hint hides right after the
        // first tap.
        tabAdd.setOnClickListener {
            RouterFacade.newPostcard("/draw/create").withString("key_form","生成画作tab").navigation(this@MainActivity)
            PreferenceStore.putBoolean("sp_not_first_from_home_create_draw", true) // 设为非第一次进生成画作
            userFirstFromHomeCreateDrawGuide()
        }

        userFirstFromHomeCreateDrawGuide()

        applyStatusBarStyle(true)
        applyInsetsToContent()
    }

    /**
     * Example: the app is on tab 0 and tab 2 is tapped for the first time. No fragment is tagged
     * "2", so a new one is created, fragment "0" is hidden, and the new one is added as "2".
     * Tapping 0 again finds both fragments, so "2" is hidden and "0" is shown. currentIndex
     * changes only after the transaction has been queued.
     */
    override fun onTabItemClick(index: Int, tab: TabItem) {
        try {
            val transaction = supportFragmentManager.beginTransaction()
            val showFragment = supportFragmentManager.findFragmentByTag(index.toString())
            val hideFragment = supportFragmentManager.findFragmentByTag(currentIndex.toString())
            if (showFragment == null) { //没有对应fragment
                val fragment = tab.getFragmentClass().newInstance() as Fragment
                fragment.setArguments(tab.getArgs())
                if (hideFragment == null) { //没有隐藏的fragment，直接add
                    transaction.add(R.id.mContainer, fragment, index.toString()).commitAllowingStateLoss()
                } else {
                    transaction.hide(hideFragment).add(R.id.mContainer, fragment, index.toString())
                        .commitAllowingStateLoss()
                }
            } else {
                transaction.hide(hideFragment!!).show(showFragment).commitAllowingStateLoss()
            }
            setMenuId(tab.menuId)

            setTitle(tab.titleRes)

            currentIndex = index

        } catch (e: InstantiationException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
    }

    override fun setContentView() {
        setContentView(R.layout.activity_main)
    }

    /**
     * Example: a non-VIP user whose free-times flag is unset (default true) and whose free count
     * is 2 sees the retain dialog. With a count of 3 the app exits.
     */
    override fun onBackPressed() {
        val userId = UserManager.getUserId()
        Logger.info("userId==>$userId")
        val mHasFreeCreatePaintTimes = PreferenceStore.getInt("sp_has_free_create_draw_times_$userId", 0)
        val hasFreeTimes = PreferenceStore.getBoolean("sp_has_free_times_${userId}", true)
        if (!VipManager.isVip() && hasFreeTimes
            && mHasFreeCreatePaintTimes < 3
        ) {
            showRetainDialog()
        } else {
            exitApp()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Looper.myQueue().removeIdleHandler(idleHandler)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        jPushIntentHandler.handlePushIntent(this, intent)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The index is stored before super so it goes into the same saved bundle.
        outState.putInt(KEY_CURRENT_INDEX, currentIndex)
        super.onSaveInstanceState(outState)
    }

    /**
     * Returning false detaches the handler after its first run, so the preload happens once per
     * idle queue.
     */
    private val idleHandler = MessageQueue.IdleHandler {
        RewardVideoPreloader.preload("matrixdream_video")
        false
    }

    private fun addShortCut() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            val intent = SplashActivity.createIntent(this@MainActivity, SplashActivity.FROM_CREATE_DRAW)
            val shortCutInfo = ShortcutInfo.Builder(this, SHORT_CUT_ID)
                .setShortLabel("免费体验VIP功能")
                .setIcon(Icon.createWithResource(this, R.drawable.ic_short_cut))
                .setIntent(intent)
                .build()
            // Assigning dynamicShortcuts replaces the app's whole dynamic shortcut list with this
            // single entry.
            getSystemService(ShortcutManager::class.java)!!.dynamicShortcuts = arrayListOf(shortCutInfo)
        }
    }

    private fun removeShortCut() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            getSystemService(ShortcutManager::class.java)!!.removeDynamicShortcuts(arrayListOf(SHORT_CUT_ID))
        }
    }

    /**
     * Non-VIP users get the shortcut and VIP users lose it. Any exception from the shortcut
     * service is caught and logged, so initData carries on.
     */
    private fun shortCut() {
        try {
            if (!VipManager.isVip()) {//非会员
                addShortCut()
            } else {
                removeShortCut()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showRetainDialog() {
        // The first listener opens the create screen marked as a free creation, and the second one
        // exits.
        val retainDialog = RetainDialog().setClickListener(
            {
                RouterFacade.newPostcard("/draw/create").withString("key_form", "free_create_draw").navigation(this)
            },
            {
                exitApp()
            }
        )
        retainDialog.show(supportFragmentManager, "retain_dialog")
    }

    /**
     * 退出APP
     */
    private fun exitApp() {
        // Sends the user to the launcher home screen instead of finishing this activity, so the
        // task stays alive in the background.
        try {
            val intent = Intent(Intent.ACTION_MAIN).apply {
                setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addCategory(Intent.CATEGORY_HOME)
            }
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.error(e.message)
        }
    }

    /**
     * 用户第一次从首页进创建生图界面
     */
    private fun userFirstFromHomeCreateDrawGuide() {
        // The guide stays visible until "sp_not_first_from_home_create_draw" is set, which happens
        // on the first tap of the add button.
        val mCreateDrawGuide = findViewById<LottieAnimationView>(R.id.create_draw_guide)
        val notFirstFromHomeCreateDraw = PreferenceStore.getBoolean("sp_not_first_from_home_create_draw", false)
        Logger.info("USER_NOT_FIRST:$notFirstFromHomeCreateDraw")
        if (notFirstFromHomeCreateDraw) {
            mCreateDrawGuide.visibility = View.GONE
        } else {
            mCreateDrawGuide.visibility = View.VISIBLE
        }
    }

    /**
     * 优惠弹窗消失回调
     */
    fun onDisCountDialogDismiss() {
        // Only the DrawMainFragment instance reacts. Tabs whose fragment has not been created yet
        // have no tag match and are skipped.
        for (i in tabs.indices) {
            val fragment = supportFragmentManager.findFragmentByTag("$i")
            if (fragment != null) {
                if (fragment is DrawMainFragment) {
                    fragment.showDiscountImage()
                }
            }
        }
    }
}
