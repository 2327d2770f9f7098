/*
 * Hosts the main screen: four tab fragments share one container, and a tab is shown by hiding all
 * of them and showing the chosen one. Bottom-bar clicks, launch and new intents, and EventBus
 * events (login status, medals, jump requests, unread counts) all end in selectBottomTab, which
 * restyles the bar and calls switchTab with an index from 1 to 4. onActivityResult sends picked or
 * captured images to mineFragment.uploadBackground, re-runs the storage permission check, or
 * resumes an APK install. On every resume the clipboard is read through readClipboardWithRetry,
 * and the text is passed to a UrlLinkHandler. EventBus registration in initView is paired with
 * unregistration in onDestroy.
 */
package com.vivo.club.main_home

import kotlin.jvm.internal.Ref
import app.lantavio.LantaVio
import app.forum.thread.ImageRatioRunnable
import app.adapter.DelegateAdapter
import app.club.util.DimenUtils
import app.mainhome.MainHomeActivityResultHandler
import app.mainhome.MainHomeClickListener
import app.mainhome.MainHomePermissionRequester
import app.mainhome.MainHomePermissionResultHandler
import app.mainhome.MainHomeRunnable
import app.mainhome.MainHomeVersionListener
import app.mainhome.PhotographyDetailDialogListener
import app.mainhome.UrlLinkHandler
import app.mine.LoginStatusEvent
import events.MedalGotEvent
import app.medal.MedalPlaceholder
import navigation.ActivityNavigator
import app.ui.text.CommonUtils
import app.ui.text.UiUtils2
import upload.Attachment
import upload.FileInfo
import vdialog.VDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.c_2
import com.vivo.account.AccountHelper
import com.vivo.base_lib.activitys.BaseActivity
import com.vivo.base_lib.utils.ToastUtils
import com.vivo.club.Beans.SinEvent
import com.vivo.club.R
import com.vivo.club.databinding.ActivityMainHomeLayoutBinding
import com.vivo.club.main_home.homeFrag.ItemHomeFragment
import com.vivo.club.main_home.mineFrag.ItemMineMainFragment
import com.vivo.club.main_home.officialFrag.ItemOfficialFragment
import com.vivo.club.main_home.raldaDorShopFrag.ItemRaldaDorShopFragment
import com.vivo.iqoo_corel.base.manager.ActivityUtil
import com.vivo.iqoo_corel.base.permission.PermissionUtil
import com.vivo.iqoo_corel.utils.AppUtils
import com.vivo.iqoo_sp.sp.SpAgents
import com.vivo.net_lib.response.NotiEvent
import com.vivo.dramevia.utils.JumpActivityEvent
import com.vivo.pre_pages.utils.version.VersionUpdateRemindDialog
import com.vivo.dramevia.utils.version.VivoVersionUtil
import org.greenrobot.eventbus.ThreadMode
import java.io.File
import java.util.ArrayList
import kotlin.system.exitProcess

/**
 * 首页活动
 */
class MainHomeActivity : BaseActivity<MainHomeViewModel, ActivityMainHomeLayoutBinding>() {

    /**
     * Created once, when the activity object is constructed, and may be null. initView,
     * onNewIntent and the camera result branch (request 11005) all read this same File reference.
     */
    val cameraImageFile: File? = c_2.newCameraImageFile()

    /**
     * Assigned in onCreate. requestStoragePermission calls it through safe calls, so the
     * manage-storage settings page is not launched while this is null.
     */
    @JvmField var activityLauncherHelper: ActivityUtil.ActivityResultLauncherHelper? = null

    /**
     * Assigned in onCreate from PermissionUtil, with a MainHomePermissionResultHandler bound to
     * this activity.
     */
    @JvmField var permissionLauncherHelper: PermissionUtil.ActivityResultLauncherHelper? = null

    var hasPendingAction = false
    var pendingTabIndex = 0
    var hasPendingResult = false

    @JvmField var versionRemindDialog: VersionUpdateRemindDialog?= null
    @JvmField var versionCheckResult: VivoVersionUtil.VersionCheckResult?= null
    /**
     * Read only by the 12051 result branch. While it is null, returning from the installer does
     * nothing.
     */
    @JvmField var pendingApkFile: File?= null

    /**
     * 首页 Fragment 实例
     */
    val homeFragment: ItemHomeFragment by lazy {
        // Created on first access. switchTab touches all four fragments, so its first call creates
        // and adds every one of them, not only the tab being shown.
        ItemHomeFragment()
    }
    /**
     * 官方 Fragment 实例
     */
    val officialFragment: ItemOfficialFragment by lazy {
        ItemOfficialFragment()
    }
    /**
     * V币商城 Fragment 实例
     */
    val raldaDorShopFragment: ItemRaldaDorShopFragment by lazy {
        ItemRaldaDorShopFragment()
    }
    /**
     * 我的 Fragment 实例
     */
    val mineFragment: ItemMineMainFragment by lazy {
        ItemMineMainFragment()
    }

    override fun initView() {
        // The isRegistered check matters because EventBus throws if the same subscriber is
        // registered twice, for example if initView runs again on this instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        val intent = getIntent()
        val file = cameraImageFile
        // Records whether the toMineCenter path already chose a tab. If it did not, the block
        // below falls back to the home tab.
        var mineTabSelected = false
        if (intent != null) {
            val outKey = intent.getStringExtra("out_app_bundel_key")
            handleAutoSignIntent(outKey)

            val adLink = intent.getStringExtra("ad_jump_key")
            if (!TextUtils.isEmpty(adLink)) {
                UiUtils2.openLink(this, adLink, null)
            }
            val action = intent.getStringExtra("app_action_key")
            // The Mine tab is selected only when ensureLoggedIn returns true. If it returns false,
            // mineTabSelected stays false and the home fallback runs.
            if (!TextUtils.isEmpty(action) && action == "toMineCenter") {
                if (ActivityNavigator.ensureLoggedIn(this, true)) {
                    selectBottomTab(dataBinding.mainBottTabMineView)
                    mineTabSelected = true
                    if (file != null) {
                        mineFragment.backgroundFile = file
                    }
                }
            }
        }

        // The fallback sets the two home-button views itself and calls switchTab(1) directly
        // instead of going through selectBottomTab. The other tabs' icons and label colours are
        // therefore left as the layout defines them.
        if (!mineTabSelected) {
            dataBinding.mainBottHomeNorHomeView.visibility = View.GONE
            dataBinding.mainBottHomeTopView.visibility = View.VISIBLE
            switchTab(1)
        }
        val homeFragment = homeFragment
        // homeFragment here is the same lazy instance that switchTab added to the container, so
        // tabRequest and pageAdapter reach the fragment that is shown.
        homeFragment.tabRequest = LantaVio(this)
        // This assignment runs whichever tab was chosen, so mineFragment gets the camera file
        // whenever it is non-null.
        if (file != null) {
            mineFragment.backgroundFile = file
        }
        val delegateAdapter = DelegateAdapter(this)
        homeFragment.pageAdapter = delegateAdapter
    }

    override fun initData() {
        // The result of the version check goes to a MainHomeVersionListener bound to this
        // activity.
        VivoVersionUtil.checkNeedUpdate(this, true, MainHomeVersionListener(this))
    }

    override fun initListener() {
        // The integers 0 to 5 belong to MainHomeClickListener's own numbering. They are not
        // switchTab's 1 to 4 indexes. dataBinding!! throws if the binding has not been set yet.
        dataBinding!!.mainBottHomeTopView.setOnClickListener(MainHomeClickListener(this, 0))
        dataBinding!!.mainBottTabHomeBtnView.setOnClickListener(MainHomeClickListener(this, 1))
        dataBinding!!.mainBottTabOfficialBtnView.setOnClickListener(MainHomeClickListener(this, 2))
        dataBinding!!.mainBottTabPushView.setOnClickListener(MainHomeClickListener(this, 3))
        dataBinding!!.mainBottTabRaldaDorView.setOnClickListener(MainHomeClickListener(this, 4))
        dataBinding!!.mainBottTabMineView.setOnClickListener(MainHomeClickListener(this, 5))
    }

    override fun initLayoutId(): Int {
        return R.layout.activity_main_home_layout
    }



    //切换 Fragment
    fun switchTab(index: Int) {
        // Builds one transaction: add any fragment that is not yet added, hide all four, then show
        // the one for the index. For example, switchTab(3) adds whatever is missing, hides
        // everything and shows only raldaDorShopFragment.
        val fragmentManager = this.supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        if (!homeFragment.isAdded) {
            transaction.add(R.id.main_home_frame_view, homeFragment)
        }
        if (!officialFragment.isAdded) {
            transaction.add(R.id.main_home_frame_view, officialFragment)
        }
        if (!raldaDorShopFragment.isAdded) {
            transaction.add(R.id.main_home_frame_view, raldaDorShopFragment)
        }
        if (!mineFragment.isAdded) {
            transaction.add(R.id.main_home_frame_view, mineFragment)
        }
        // All four fragments go through this call on every switch, and only the chosen one is then
        // passed to show.
        transaction.hide(homeFragment)
        transaction.hide(officialFragment)
        transaction.hide(raldaDorShopFragment)
        transaction.hide(mineFragment)

        var showFragment: androidx.fragment.app.Fragment? = null
        // An index outside 1..4 leaves showFragment null, so no fragment is passed to show.
        when (index) {
            1 -> {
                showFragment = homeFragment
                transaction.show(showFragment)
            }

            2 -> {
                showFragment = officialFragment
                transaction.show(showFragment)
            }

            3 -> {
                showFragment = raldaDorShopFragment
                transaction.show(showFragment)
            }

            4 -> {
                showFragment = mineFragment
                transaction.show(showFragment)
            }
        }

        // commitAllowingStateLoss lets a switch go through even after the activity's state has
        // been saved, as can happen from delayed runnables or EventBus callbacks. The cost is that
        // such a switch may be lost if the activity is later restored from that saved state.
        transaction.commitAllowingStateLoss()
        // Runs after every switch, whatever the index, each time with a new MedalPlaceholder.
        mineFragment.onRefreshMealInfo(MedalPlaceholder())
    }

     //底部 Tab 点击切换
    fun selectBottomTab(view: View) {
        // Each branch first resets the Official, RaldaDor and Mine icons and labels to one shared
        // set of resources. Every branch except Home then overrides its own tab's icon and label
        // colour and swaps the two home-button views. The view ids map to switchTab indexes 1
        // (home), 2 (official), 3 (raldaDor) and 4 (mine). Any other view id changes nothing.
        val viewId = view.id
        var tabIndex: Int
        when (viewId) {
            R.id.mainBottTabHomeBtnView -> {
                dataBinding!!.mainBottOfficialIconIv.setImageResource(2131231531)
                dataBinding!!.mainBottTabRaldaDorIconIv.setImageResource(2131231534)
                dataBinding!!.mainBottTabMineIconIv.setImageResource(2131231529)

                dataBinding!!.mainBottOfficialNameTv.setTextColor(ContextCompat.getColor(this, 2131101455))
                dataBinding!!.mainBottTabRaldaDorNameTv.setTextColor(ContextCompat.getColor(this, 2131101455))
                dataBinding!!.mainBottTabMineNameTv.setTextColor(ContextCompat.getColor(this, 2131101455))

                dataBinding!!.mainBottHomeNorHomeView.visibility = View.GONE
                dataBinding!!.mainBottHomeTopView.visibility = View.VISIBLE
                tabIndex = 1
                switchTab(tabIndex)
            }

            R.id.mainBottTabOfficialBtnView -> {
                dataBinding!!.mainBottOfficialIconIv.setImageResource(2131231531)
                dataBinding!!.mainBottTabRaldaDorIconIv.setImageResource(2131231534)
                dataBinding!!.mainBottTabMineIconIv.setImageResource(2131231529)

                dataBinding!!.mainBottOfficialNameTv.setTextColor(ContextCompat.getColor(this, 2131101455))
                dataBinding!!.mainBottTabRaldaDorNameTv.setTextColor(ContextCompat.getColor(this, 2131101455))
                dataBinding!!.mainBottTabMineNameTv.setTextColor(ContextCompat.getColor(this, 2131101455))

                dataBinding!!.mainBottHomeNorHomeView.visibility = View.VISIBLE
                dataBinding!!.mainBottHomeTopView.visibility = View.GONE
                dataBinding!!.mainBottOfficialIconIv.setImageResource(2131231530)
                dataBinding!!.mainBottOfficialNameTv.setTextColor(ContextCompat.getColor(this, 2131101454))
                tabIndex = 2
                switchTab(tabIndex)
            }

            R.id.mainBottTabRaldaDorView -> {
                // If the user is not logged in, the method returns before touching the bar, so the
                // current tab and its styling stay as they were. The Mine branch below works the
                // same way.
                if (!ActivityNavigator.ensureLoggedIn(this, true)) {
                    return
                }
                dataBinding!!.mainBottOfficialIconIv.setImageResource(2131231531)
                dataBinding!!.mainBottTabRaldaDorIconIv.setImageResource(2131231534)
                dataBinding!!.mainBottTabMineIconIv.setImageResource(2131231529)

                dataBinding!!.mainBottOfficialNameTv.setTextColor(ContextCompat.getColor(this, 2131101455))
                dataBinding!!.mainBottTabRaldaDorNameTv.setTextColor(ContextCompat.getColor(this, 2131101455))
                dataBinding!!.mainBottTabMineNameTv.setTextColor(ContextCompat.getColor(this, 2131101455))

                dataBinding!!.mainBottHomeNorHomeView.visibility = View.VISIBLE
                dataBinding!!.mainBottHomeTopView.visibility = View.GONE
                dataBinding!!.mainBottTabRaldaDorIconIv.setImageResource(2131231533)
                dataBinding!!.mainBottTabRaldaDorNameTv.setTextColor(ContextCompat.getColor(this, 2131101454))
                tabIndex = 3
                switchTab(tabIndex)
            }

            R.id.mainBottTabMineView -> {
                if (!ActivityNavigator.ensureLoggedIn(this, true)) {
                    return
                }
                dataBinding!!.mainBottOfficialIconIv.setImageResource(2131231531)
                dataBinding!!.mainBottTabRaldaDorIconIv.setImageResource(2131231534)
                dataBinding!!.mainBottTabMineIconIv.setImageResource(2131231529)

                dataBinding!!.mainBottOfficialNameTv.setTextColor(ContextCompat.getColor(this, 2131101455))
                dataBinding!!.mainBottTabRaldaDorNameTv.setTextColor(ContextCompat.getColor(this, 2131101455))
                dataBinding!!.mainBottTabMineNameTv.setTextColor(ContextCompat.getColor(this, 2131101455))

                dataBinding!!.mainBottHomeNorHomeView.visibility = View.VISIBLE
                dataBinding!!.mainBottHomeTopView.visibility = View.GONE
                dataBinding!!.mainBottTabMineIconIv.setImageResource(2131231528)
                dataBinding!!.mainBottTabMineNameTv.setTextColor(ContextCompat.getColor(this, 2131101454))
                tabIndex = 4
                switchTab(tabIndex)
            }
        }
    }

    /**
     * Acts only when the extra equals "auto_to_sign" and ensureLoggedIn returns true. The runnable
     * is posted on a bar view with a 1000 ms delay, so it runs later on the UI thread, not inside
     * initView or onNewIntent.
     */
    fun handleAutoSignIntent(outKey: String?) {
        if (outKey == "auto_to_sign" && ActivityNavigator.ensureLoggedIn(this, true)) {
            dataBinding.mainBottOfficialIconIv.postDelayed(MainHomeRunnable(this, 2), (1 * 1000).toLong())
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request codes handled here: 11001 and 11002 for picked images, 11005 for the camera,
        // 12041 for returning from the storage settings page, and 12051 for returning from the
        // installer. Other codes are ignored.
        super.onActivityResult(requestCode, resultCode, data)

        // 选择图片返回
        if (requestCode == 11001 || requestCode == 11002) {
            if (resultCode == RESULT_OK) {
                if (data == null) {
                    return
                }

                // A multi-select result arrives as clipData. Each item with a non-empty path and a
                // resolvable FileInfo is uploaded on its own, and other items are skipped without
                // notice. For example, three picks where one has no path lead to two
                // uploadBackground calls.
                val clipData = data.clipData
                if (clipData != null) {
                    val itemCount = clipData.itemCount
                    val arrayList: ArrayList<Attachment> = ArrayList() // 创建一个ArrayList对象，用于保存上传的图片
                    for (i in 0 until itemCount) {
                        val uri = clipData.getItemAt(i).uri // 获取每个照片的Uri
                        if (uri != null && !CommonUtils.isNullOrEmpty(uri.path)) {
                            val queryFileInfo = AccountHelper.queryFileInfo(uri)
                            if (queryFileInfo != null) {
                                val attachment = Attachment(queryFileInfo)
                                arrayList.add(attachment)
                                mineFragment.uploadBackground(attachment)
                            }
                        }
                    }
                } else {
                    val uri = data.data
                    // With no clipData and no usable single uri, the user sees a toast, and the
                    // device model is saved in system settings through
                    // setPictureSelectorMultFailed.
                    if (uri == null || CommonUtils.isNullOrEmpty(uri.path)) {
                        ToastUtils.showToast("该设备暂不支持多图上传，请重新按单图上传图片")
                        val sp = SpAgents.getSystemSettingsAgent()
                        sp.setPictureSelectorMultFailed(android.os.Build.MODEL)
                    } else {
                        val queryFileInfo = AccountHelper.queryFileInfo(uri)
                        if (queryFileInfo != null) {
                            val arrayList =
                                ArrayList<Attachment?>()
                            val attachment = Attachment(queryFileInfo)
                            arrayList.add(attachment)
                            mineFragment.uploadBackground(attachment)
                        }
                    }
                }
            }
        } else if (requestCode == 11005) {
            // 拍照返回
            if (resultCode == RESULT_OK) {
                // The camera result carries no data, so the file comes from cameraImageFile. A
                // media-scanner broadcast is sent before the upload, and FileInfo is built with a
                // size of 0L.
                val file = cameraImageFile
                if (file != null) {
                    val intent =
                        Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE") // 发送广播，扫描文件，通知系统新媒体文件已添加
                    val fromFile = Uri.fromFile(file) // 从文件获取Uri对象
                    intent.setData(fromFile) // 设置广播数据为文件的Uri
                    sendBroadcast(intent) // 发送广播
                    val path = file.path // 获取文件路径
                    val fileName = AppUtils.getFileName(path) // 获取文件名
                    val fileItem = FileInfo(fromFile, path, fileName, 0L) // 创建FileInfo对象，包含文件的Uri、路径、名称和大小

                    //-上传图片
                    val attachment = Attachment(fileItem)
                    mineFragment.uploadBackground(attachment)
                }
            }
        } else if (requestCode == 12041) {
            // 存储权限设置页返回
            requestStoragePermission( false, true)
        } else if (requestCode == 12051) {
            // 安装包安装返回
            val apkFile = this.pendingApkFile
            // Installation resumes only if an APK file was stored earlier in pendingApkFile.
            if (apkFile != null) {
                VivoVersionUtil.toInstall(this, apkFile, 1)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHandleToGotMedal(evet: MedalGotEvent) {
        // After a medal event, a MainHomeRunnable with argument 1 is posted on the RaldaDor tab
        // view with a 500 ms delay.
        dataBinding!!.mainBottTabRaldaDorView.postDelayed(MainHomeRunnable(this, 1), 500L)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHandlerLoginStatus(evet: LoginStatusEvent) {
        // Statuses 0 and 1 both refresh the official fragment with a new SinEvent. Status 2 starts
        // this activity again with app_action_key set to "Logout" and posts a NotiEvent with a
        // count of 0. Any other status is ignored.
        when (evet.status) {
            0 -> {
                officialFragment.onResreshSing(SinEvent())
            }

            1 -> {
                officialFragment.onResreshSing(SinEvent())
            }

            2 -> {
                val bundle = Bundle()
                bundle.putString("app_action_key", "Logout")
                val intent = Intent(this, MainHomeActivity::class.java)
                intent.putExtras(bundle)
                // When this intent reaches onNewIntent, the "Logout" action there selects the home
                // tab. initView does not check for "Logout".
                startActivity(intent)
                val evet = NotiEvent()
                evet.notiNum = 0
                // The posted count of 0 sends onNotiTip down its "<= 0" branches, which hide the
                // unread badges on the home, official and mine fragments.
                EventBus.getDefault().post(evet)
            }
        }
    }

    /**
     * Handles the same out_app_bundel_key and toMineCenter extras as initView and adds the
     * "Logout" action. ad_jump_key is not handled here.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            val outKey = intent.getStringExtra("out_app_bundel_key")
            handleAutoSignIntent(outKey)
            val action = intent.getStringExtra("app_action_key")
            if (!TextUtils.isEmpty(action)) {
                if (action == "toMineCenter") {
                    if (ActivityNavigator.ensureLoggedIn(this, true)) {
                        selectBottomTab(dataBinding.mainBottTabMineView)
                        val file = cameraImageFile
                        if (file != null) {
                            mineFragment.backgroundFile = file
                        }
                    }
                } else if (action == "Logout") {
                    selectBottomTab(dataBinding!!.mainBottTabHomeBtnView)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNotiTip(evet: NotiEvent) {
        // Updates the unread badge on three fragments with the same rule. A count of 0 or less
        // hides it, 1 to 99 shows the number, and anything larger shows "99+". For example, 5
        // shows "5" and 150 shows "99+". Each fragment's dataBinding is force-unwrapped, so this
        // handler needs all three bindings to exist when an event arrives.
        val homeFragment = homeFragment
        if (evet.notiNum <= 0) {
            homeFragment.dataBinding!!.ItemHomeNotiNumTv.contentDescription = ""
            homeFragment.dataBinding!!.ItemHomeNotiNumTv.visibility = View.GONE
            homeFragment.dataBinding!!.ItemHomeNotiIv.contentDescription = homeFragment.requireActivity().getString(2131886126)
        } else {
            homeFragment.dataBinding!!.ItemHomeNotiNumTv.visibility = View.VISIBLE
            // This branch is reached only when the count is positive, so the else branch covers
            // 100 and above.
            if (evet.notiNum in 1..99) {
                homeFragment.dataBinding!!.ItemHomeNotiNumTv.text = evet.notiNum
                    .toString()
                homeFragment.dataBinding!!.ItemHomeNotiNumTv.contentDescription = "未读数量为" + evet.notiNum
                homeFragment.dataBinding!!.ItemHomeNotiIv.contentDescription = "未读数量为" + evet.notiNum + homeFragment.requireActivity().getString(2131886126)
            } else {
                homeFragment.dataBinding!!.ItemHomeNotiNumTv.text = "99+"
                homeFragment.dataBinding!!.ItemHomeNotiNumTv.contentDescription = "未读数量为99+"
                homeFragment.dataBinding!!.ItemHomeNotiIv.contentDescription = "未读数量为99+" + homeFragment.requireActivity().getString(2131886126)
            }
        }

        //officicalFragment
        val officicalFragment = officialFragment
        // Unlike the home block, this block and the mine block leave the number view's
        // contentDescription unchanged when the count drops to 0 or less.
        if (evet.notiNum <= 0) {
            officicalFragment.dataBinding!!.ItemHomeNotiNumTv.visibility = View.GONE
            officicalFragment.dataBinding!!.ItemOfficicalNotiIv.contentDescription = officicalFragment.requireActivity().getString(2131886144)
        } else {
            officicalFragment.dataBinding!!.ItemHomeNotiNumTv.visibility = View.VISIBLE
            if (evet.notiNum in 1..99) {
                officicalFragment.dataBinding!!.ItemHomeNotiNumTv.text = evet.notiNum
                    .toString()
                officicalFragment.dataBinding!!.ItemHomeNotiNumTv.contentDescription = "未读数量为" + evet.notiNum
                officicalFragment.dataBinding!!.ItemOfficicalNotiIv.contentDescription = "未读数量为" + evet.notiNum + officicalFragment.requireActivity().getString(2131886144)
            } else {
                officicalFragment.dataBinding!!.ItemHomeNotiNumTv.text = "99+"
                officicalFragment.dataBinding!!.ItemHomeNotiNumTv.contentDescription = "未读数量为99+"
                officicalFragment.dataBinding!!.ItemOfficicalNotiIv.contentDescription = "未读数量为99+" + officicalFragment.requireActivity().getString(2131886144)
            }
        }


        //mineFragment
        val mineFragment = mineFragment
        if (evet.notiNum <= 0) {
            mineFragment.dataBinding!!.ItemHomeNotiNumTv.visibility = View.GONE
            mineFragment.dataBinding!!.mineFragTopNotiIv.contentDescription = mineFragment.requireActivity().getString(2131886139)
        } else {
            mineFragment.dataBinding!!.ItemHomeNotiNumTv.visibility = View.VISIBLE
            if (evet.notiNum in 1..99) {
                mineFragment.dataBinding!!.ItemHomeNotiNumTv.text = evet.notiNum
                    .toString()
                mineFragment.dataBinding!!.ItemHomeNotiNumTv.contentDescription = "未读数量为" + evet.notiNum
                mineFragment.dataBinding!!.mineFragTopNotiIv.contentDescription = "未读数量为" + evet.notiNum + mineFragment.requireActivity().getString(2131886139)
            } else {
                mineFragment.dataBinding!!.ItemHomeNotiNumTv.text = "99+"
                mineFragment.dataBinding!!.ItemHomeNotiNumTv.contentDescription = "未读数量为99+"
                mineFragment.dataBinding!!.mineFragTopNotiIv.contentDescription = "未读数量为99+" + mineFragment.requireActivity().getString(2131886139)
            }
        }
    }

    /**
     * exitPressed becomes true on the first back press. Only onKeyDown sets it here, and a second
     * back press while it is true ends the app.
     */
    var exitPressed = false
    var clipboardDialog: VDialog? = null

    /**
     * super.onKeyDown is never called, and the method returns false for every key. On the second
     * back press, finish is followed by exitProcess(0), which stops the whole process. Handler()
     * with no argument binds to the looper of the thread that calls onKeyDown.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val mHandler = Handler()
            if (!this.exitPressed) {
                this.exitPressed = true
                ToastUtils.showToast(this, "再按一次退出应用")
                mHandler.postDelayed(MainHomeRunnable(this, 3), 2000L)
            } else {
                finish()
                exitProcess(0)
            }
        }
        return false
    }

    override fun onResume() {
        super.onResume()
        // 读取剪切板中的链接
        val urlLinkHandler = UrlLinkHandler(this)
        val clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val maxRetries = 1
        // A fresh counter starting at 0 is made on every resume, so each return to the
        // foreground gets its own retry budget.
        readClipboardWithRetry(Ref.IntRef(), clipboardManager, this, maxRetries, urlLinkHandler)
    }

    fun requestStoragePermission(showRational: Boolean, hasRequestForResult: Boolean) {
        // If storage access is already granted, the callback agent is told at once and nothing is
        // requested.
        if (DimenUtils.isStorageGranted()) {
            permissionCallbackAgent.onPermissionGetted()
            return
        }
        // On Android 11 and later, a call with hasRequestForResult true (the 12041 return path)
        // stops here when access is still missing, and the callback agent is not called. A call
        // with false opens the manage-storage screen instead. Any exception while building or
        // launching that intent is swallowed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (hasRequestForResult) {
                return
            } else {
                try {
                    val intent = DimenUtils.createManageStorageIntent( this)
                    val helper = activityLauncherHelper
                    // The launch is tagged with 12041, the code that onActivityResult answers by
                    // calling requestStoragePermission(false, true).
                    helper?.addActivityActionTask(12041)
                    helper?.launcher?.launch(intent)
                } catch (e: Exception) {
                }
                return
            }
        }
        // Below Android 11, the runtime permission check goes through PermissionUtil and reports
        // back to the same permissionCallbackAgent.
        PermissionUtil.checkSelfPermission(this, showRational, permissionCallbackAgent,
            PermissionUtil.getWriteReadPermission("android.permission.WRITE_EXTERNAL_STORAGE"))
    }

    /**
     * Although declared after the methods that use it, this property is set up while the object is
     * constructed, in declaration order, so it is ready before any lifecycle method calls
     * requestStoragePermission.
     */
    val permissionCallbackAgent: PermissionUtil.PermissionCallbackAgent<Any?, Any?> = PermissionUtil.PermissionCallbackAgent<Any?, Any?>().setCallback(MainHomePermissionRequester(
        this)) as PermissionUtil.PermissionCallbackAgent<Any?, Any?>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both helpers are created after super.onCreate and kept in fields.
        // requestStoragePermission reads activityLauncherHelper.
        this.permissionLauncherHelper = PermissionUtil.registerForActivityPermissionsResult(this, MainHomePermissionResultHandler(this))

        activityLauncherHelper = ActivityUtil.registerForActivityActionDataResultToHelp(this, MainHomeActivityResultHandler(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initView, so the destroyed activity no longer receives
        // events.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHandleJumpToHomePage(event: JumpActivityEvent) {
        // Events that arrive while the activity is finishing or destroyed are dropped, which keeps
        // selectBottomTab away from a dying activity's views and fragments.
        if (isFinishing || isDestroyed) {
            return
        }
        // dex counts from 0 (home, official, raldaDor, mine), while switchTab counts from 1.
        // Values outside 0 to 3 are ignored.
        when (event.dex) {
            0 -> selectBottomTab(dataBinding.mainBottTabHomeBtnView)
            1 -> {
                selectBottomTab(dataBinding.mainBottTabOfficialBtnView)
                // The delayed runnable is posted only for the official tab, only when the event
                // asks for a new task, and only when the fragment is attached. It is posted on the
                // root view with a 300 ms delay.
                if (officialFragment != null && officialFragment.isAdded && !officialFragment.isDetached) {
                    if (event.newTask) {
                        dataBinding.root.postDelayed(MainHomeRunnable(this, 0), 300L)
                    }
                }
            }

            2 -> selectBottomTab(dataBinding.mainBottTabRaldaDorView)
            3 -> selectBottomTab(dataBinding.mainBottTabMineView)
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * 显示剪切板链接打开对话框
         */
        @JvmStatic
        fun showClipboardOpenDialog( activity: MainHomeActivity,  clipboardLink: Int) {
            // 先清除上次的对话框
            if (activity.clipboardDialog?.isShowing == true) {
                // A dialog that is still showing is dismissed before a new one is made. If the old
                // dialog is not showing, its reference is simply replaced.
                activity.clipboardDialog?.dismiss()
                activity.clipboardDialog = null
            }
            // The clipboardLink value goes to the dialog listener unchanged. The dialog has an
            // "打开" button, a "取消" button and an empty middle button label.
            activity.clipboardDialog = AppUtils.createRequest(
                activity, "打开页面", "检测到剪切板有内容，是否允许打开页面？", "打开", "", "取消",
                PhotographyDetailDialogListener(activity, clipboardLink)
            )
            UiUtils2.showDialogSafely( activity.clipboardDialog)
        }

        /**
         * 清除剪贴板内容
         */
        @JvmStatic
        fun clearClipboard(context: Context) {
            // Replaces the primary clip with an empty plain-text clip, and ignores any exception
            // thrown while doing so.
            try {
                val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboardManager.setPrimaryClip(ClipData.newPlainText("", ""))

                // 读取一次剪贴板，检查是否已清空（结果不做处理）
                val hasClip = clipboardManager.hasPrimaryClip()
                val cleared = !hasClip || clipboardManager.primaryClip?.itemCount == 0 ||
                    clipboardManager.primaryClip?.getItemAt(0)?.coerceToText(context).isNullOrBlank()
            } catch (e: Exception) {
                // 清空失败时忽略
            }
        }


        /**
         * 读取剪贴板内容，如果内容为空则最多重试 maxRetries 次，每次间隔 100ms
         * @param counter 可变的重试计数器对象，用于在递归调用之间共享计数
         * @param clipboardManager 系统剪贴板管理器
         * @param context Android 上下文
         * @param maxRetries 允许的最大重试次数
         * @param urlLinkHandler 读取成功后将剪贴板首条内容作为参数回调（可能为空字符串）
         */
        @JvmStatic
        fun readClipboardWithRetry(
            counter: Ref.IntRef,
            clipboardManager: ClipboardManager,
            context: Context,
            maxRetries: Int = 1,
            urlLinkHandler: UrlLinkHandler
        ) {
            // 1. 自增重试计数
            counter.element++

            // 2. 读取当前剪贴板内容
            val clipboardText: String = if (clipboardManager.hasPrimaryClip()) {
                val clip = clipboardManager.primaryClip
                if (clip?.itemCount != null && clip.itemCount > 0) {
                    // The counter is increased before this check. With maxRetries 1, the first
                    // empty read gives a count of 1 and schedules another attempt. The next read
                    // gives 2, which is more than 1, so the handler is called, possibly with "".
                    // Text that is present on the first read is passed on at once.
                    clipboardManager.primaryClip!!.getItemAt(0).coerceToText(context).toString()
                } else {
                    ""
                }
            } else {
                ""
            }

            // 3. 判断是否读取到非空内容，或者是否已达到最大重试次数
            if (clipboardText.isNotEmpty() || counter.element > maxRetries) {
                // 成功（或达到重试上限）时，回调给调用方
                urlLinkHandler(clipboardText)
            } else {
                // 如果没有内容且未达到最大重试次数，则 100ms 后继续重试
                val handler = Handler(Looper.getMainLooper())
                // The runnable is posted on the main looper whatever thread the caller is on. It
                // receives the same counter object, so any further increments continue the count
                // this call has already advanced.
                handler.postDelayed(ImageRatioRunnable(counter, clipboardManager, context, maxRetries, urlLinkHandler), 100)
            }
        }

        }

}
