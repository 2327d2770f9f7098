/*
 * Base screen for data-binding pages: onCreate sets an immersive transparent status bar and a
 * white navigation bar, inflates the subclass layout from initLayoutId, and nests its root inside
 * a shared frame with a title bar, back button and right-side image. The ViewModel class comes
 * from the first generic argument, is built through ViewModelFactory and is registered as a
 * lifecycle observer. Only then do initView, initData and initListener run, in that order.
 */
package com.vivo.base_lib.activitys

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.vivo.base_lib.R
import com.vivo.base_lib.viewmodel.BaseViewModel
import com.vivo.base_lib.viewmodel.ViewModelFactory
import java.lang.reflect.ParameterizedType

abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding>() : AppCompatActivity() {

    /**
     * viewModel对象
     */
    lateinit var viewModel: VM

    private lateinit var mContentView: LinearLayout

    //标题栏容器
    private var mTitleView: RelativeLayout? = null

    //当前页面标题
    private lateinit var mTitleTv: TextView

    //标题栏返回键
    private lateinit var mBackIv: ImageView
    lateinit var mRightIv: ImageView

    /**
     * 当前页面view
     */
    private var mBaseView: View? = null

    /**
     * 为了可以直接操作view
     */
    lateinit var dataBinding: DB

    /**
     *  标题栏垂直方向的padding
     */
    val appBarPadingTop = 34f

    /**
     * Below Android O only the colour is set; from O on, the light-navigation flag is also OR-ed
     * in so the bar's icons draw dark on white, and any exception there is swallowed.
     */
    private fun onChangeSystemNavi() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            window.navigationBarColor = ContextCompat.getColor(this, android.R.color.white)
        } else {
            try {
                val win = this.window
                win.navigationBarColor = ContextCompat.getColor(this, android.R.color.white)
                win.decorView.systemUiVisibility = win.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            } catch (e: Exception) {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 沉浸式
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .statusBarColor(android.R.color.transparent)
            .statusBarDarkFont(true)
            .autoStatusBarDarkModeEnable(true, 0.2f)
            .keyboardEnable(true)
            .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            .init()
        // 修改系统导航栏
        onChangeSystemNavi()
        // Must run before setContentView, since the override below adds dataBinding.root into the
        // base container; a null parent with attach false leaves the root free to be added there.
        dataBinding = DataBindingUtil.inflate(layoutInflater, initLayoutId(), null, false)
        dataBinding.lifecycleOwner = this
        mBaseView = View.inflate(this, R.layout.activity_base, null)
        setContentView(mBaseView)
        // Must come before addObserver: viewModel is only assigned when the generic superclass is
        // parameterized, otherwise reading the lateinit on the next line throws.
        onCreateViewModel()
        //注册viewmodel
        lifecycle.addObserver(viewModel)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
        initView()
        initData()
        initListener()
    }

    /**
     * Re-initializes ImmersionBar with fitsSystemWindows true, replacing the false set in
     * onCreate.
     */
    fun truefitsSystemWindows() {
            // 沉浸式
            ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .init()
    }

    /**
     * 添加view
     *
     * @param view
     */
    private fun addContentView(view: View) {
        // Clearing first keeps exactly one page view inside base_container, even if this is called
        // again.
        mContentView.removeAllViews()
        mContentView.addView(view, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /**
     * 创建
     */
    private fun onCreateViewModel() {
        // genericSuperclass is the direct parent's type, so type arguments are found only when the
        // concrete activity extends BaseActivity<VM, DB> itself; index 0 is VM.
        val x = javaClass.genericSuperclass
        if (x is ParameterizedType) {
            // A non-Class argument, such as a type variable, falls back to BaseViewModel.
            val tp = (x as ParameterizedType).actualTypeArguments[0] as? Class<VM> ?: BaseViewModel::class.java as Class<VM>
            viewModel = ViewModelProvider(
                this,
                ViewModelFactory()
            ).get(tp)
        }
    }

    /**
     * 绑定布局
     */
    abstract fun initLayoutId(): Int

    /**
     * 页面刚进入时数据的处理
     */
    abstract fun initData()

    /**
     * 初始化点击事件
     */
    abstract fun initListener()

    /**
     * 初始化view
     */
    abstract fun initView()

    /**
     * 显示标题栏并设置标题
     * @param title 标题
     */
    fun showTitleView(title: String? = null) {
        if (mTitleView != null) {
            mTitleView!!.visibility = View.VISIBLE
        }
        // The isInitialized check covers calls before setContentView; a null or empty title keeps
        // the current text while the bar is still shown.
        if (::mTitleTv.isInitialized && !TextUtils.isEmpty(title)) {
            mTitleTv.text = title
        }
    }

    fun onShowRightImg(drawableId: Int) {
        if (::mRightIv.isInitialized) {
            mRightIv.visibility = View.VISIBLE
            mRightIv.setImageResource(drawableId)
        }
    }

    // 绑定基础布局中的控件，并放入页面内容
    override fun setContentView(view: View?) {
        super.setContentView(view)
        // These lookups throw if activity_base lacks the ids; only base_title_lay may be missing,
        // which leaves mTitleView null.
        mContentView = findViewById<LinearLayout>(R.id.base_container)!!
        mTitleView = findViewById(R.id.base_title_lay)
        mTitleTv = findViewById<TextView>(R.id.base_title)!!
        mBackIv = findViewById<ImageView>(R.id.base_back)!!
        mRightIv = findViewById<ImageView>(R.id.base_rightIv)!!
        mBackIv.setOnClickListener { finish() }
        addContentView(dataBinding.root)
    }
}
