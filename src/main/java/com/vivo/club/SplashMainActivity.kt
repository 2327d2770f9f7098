/*
 * Runs the launch screen. initView stores the app version once, then takes one of two branches. If
 * the protocol was agreed, it shows the icon, starts the countdown and requests the launch ad.
 * Otherwise it highlights the two agreement titles and shows the privacy view with the ad area
 * hidden. initData keeps a link passed in the intent. The @JvmField fields hold state for the
 * helpers built with this activity. Pause, resume and destroy drive the ad controller's player.
 */
package com.vivo.club

import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import com.vivo.account.AccountHelper
import com.vivo.base_lib.activitys.BaseActivity
import com.vivo.base_lib.utils.UiUtils
import com.vivo.club.Beans.AppLuanchParmsData
import com.vivo.club.databinding.ActivitySplashMainBinding
import com.vivo.iqoo_sp.sp.SpAgents
import app.dispatch.UploadCoordinator
import splash.SplashAdHandler
import splash.SplashClickListener
import splash.SplashCountDownTimer
import splash.SplashHandler
import splash.SplashObserver
import video.player.InlineVideoController

class SplashMainActivity : BaseActivity<SplashViewModel, ActivitySplashMainBinding>() {
    /**
     * Set in initData only when the extra is non-empty and survives Uri parsing unchanged; cleared
     * in onDestroy.
     */
    @JvmField
    var outsideOpenUrl: String?=null
    /**
     * While this is null, the pause, resume and release calls below do nothing.
     */
    @JvmField
    var adController: UploadCoordinator? = null
    @JvmField
    var launchParams: AppLuanchParmsData? = null //开屏广告数据
    /**
     * Created on first use; onDestroy touches it, so it may be built there just to be cleared.
     */
    val handler by lazy {
        SplashHandler(this)
    }


    @JvmField
    var countdownSeconds = 3

    @JvmField
    var countdownIndex = -1

    @JvmField
    val countdownTask = SplashCountDownTimer(this)

    /**
     * Indices 0 and 1 are passed in the same order as agreementList's two titles.
     */
    private val listeners = listOf(
        SplashAdHandler(this, 0),
        SplashAdHandler(this, 1)
    )

    companion object {
        // Used both as SplashObserver's index and as the number formatted into the skip text.
        const val INITIAL_INDEX = 0

        @JvmField
        var state = 0
    }

    override fun initView() {

        // 记录应用版本号 (only when none is stored yet)
        if (!getSharedPreferences("vivo_community_sp", 0).contains("app_version")) {
            // Value comes first, key second; a failed package lookup stores 1 instead. Since the
            // write is guarded by contains, later upgrades never overwrite the stored version.
            AccountHelper.putPref(
                try {
                    packageManager.getPackageInfo(packageName, 0).versionCode
                } catch (e: PackageManager.NameNotFoundException) {
                    1
                },
                "app_version"
            )
        }

        dataBinding.splashPrivateView.visibility =View.GONE // 隐藏隐私政策相关视图


        // Index 2 receives every splashState value.
        val launchHandler = SplashAdHandler(this, 2)
        viewModel.splashState.observe(this, Observer<Any?> { launchHandler.invoke(it) })

        viewModel.splashEvent.observe(this, SplashObserver(INITIAL_INDEX, this))

        if (SpAgents.getSystemSettingsAgent().isProtocolAgreed()) {
            // 合规模式下的开屏广告和视图初始化
            dataBinding.splashIconIv.visibility = View.VISIBLE
            // The skip text is filled in while hidden, so it is ready if it is shown later.
            dataBinding.splashSkipTv.visibility = View.GONE
            dataBinding.splashSkipTv.text =
                String.format(this.getString(R.string.splash_skip_btn_text),INITIAL_INDEX )
            // The countdown starts before the ad request, so it runs even if no ad arrives.
            countdownTask.start() // 启动开屏广告视图倒计时线程
            viewModel.getAdLuachView()
        } else {
            // 不合规模式下的协议高亮显示和监听设置
            val agreementText = resources.getString(R.string.splash_private_agreement_text)
            val agreementList =
                listOf("《Nimbus社区用户协议》", "《Nimbus社区隐私协议》")
            // Each handler is wrapped so the click callback returns Unit.
            UiUtils.setHighlightClickText(
                dataBinding.splashTipTv,
                agreementText,
                agreementList,
                onClickList = listeners.map { handler -> { view: View -> handler.invoke(view); Unit } }
            )
            //设置隐私协议
            dataBinding.splashPrivateView.visibility =View.VISIBLE
            //隐藏广告容器视图
            dataBinding.rlAd.visibility = View.GONE
            // 非合规模式下不初始化开屏广告相关视图和逻辑
        }
    }


    override fun onDestroy() {
        // Removes every pending message and callback before the activity is torn down.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
        (adController?.currentPlayer as InlineVideoController?)?.release()
        outsideOpenUrl = null
        dataBinding.splashPrivateView.visibility = View.GONE
    }


    override fun onPause() {
        super.onPause()
        (adController?.currentPlayer as InlineVideoController?)?.pause()
    }


    override fun initData() {
        // A missing or empty extra leaves outsideOpenUrl null.
        intent?.getStringExtra("out_side_open_thread_detail_url_key")
            ?.takeIf { !TextUtils.isEmpty(it) }
            ?.let {
                val localURI = Uri.parse(it)
                // A parsed form that differs from the raw string is only logged, never stored.
                if (localURI.toString() == it.toString()){
                    Log.e("解析成功", "地址 = ${localURI}")
                    outsideOpenUrl=it
                }else{
                    Log.e("解析成功", "错误地址 = ${localURI}")
                }
            }
    }

    override fun initLayoutId(): Int {
        return R.layout.activity_splash_main
    }

    override fun initListener() {
        dataBinding.apply {
            // ivAd and lContainer act alike: the home screen opens with the ad's link.
            ivAd.setOnClickListener(SplashClickListener(this@SplashMainActivity, 1))
            lContainer.setOnClickListener(SplashClickListener(this@SplashMainActivity, 1))
            //取消协议
            splashCancelBtn.setOnClickListener {
                // Ends the process outright rather than finishing the activity.
                System.exit(0) // 退出应用
            }
            //确定协议: stores the agreement, runs the start-up requests and opens the home screen
            splashComitBtn.setOnClickListener(SplashClickListener(this@SplashMainActivity, 3))
            //点击跳过按钮
            splashSkipTv.setOnClickListener(SplashClickListener(this@SplashMainActivity, 0))
        }

    }



    override fun onResume() {
        super.onResume()
        adController?.let {
            it.resumePlayer()
        }
    }


}
