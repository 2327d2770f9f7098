/*
 * Adapts one stored object, held untyped in delegate, to several callback interfaces: scroll,
 * countdown, wheel, Retrofit callback, response converter and animation. Each callback casts
 * delegate to the type it needs and then forwards to it or changes its state. So an instance only
 * works for the callbacks that match the object it was built with, and any other cast throws. The
 * no-argument and pool constructors build an OkHttp ConnectionPool, the ThreadFactory constructor
 * builds a thread pool, and the last one wraps whatever the caller passes. updateHomeNameIcon is
 * the only member that overrides no interface.
 */
package app.adapter

import app.zoom.CountdownListener
import app.api.ApiClient
import app.conversation.HotConversionDialog
import app.conversation.MultiTargetCallback
import app.conversation.PinnedDragListener
import app.lantavio.LantaVio
import app.parcel.DispatchTask
import app.wheel.WheelChangeListener
import app.theme3.ScrollAdapter
import app.theme3.ScrollRunnable
import ui.CompositeCallbackHolder
import app.lighteffect.ShaderUniforms
import app.animation3.EndListener
import app.animation3.UpdateListener
import address.AddressCallback
import address.AddressEditFragment
import community.api.CommunityApi
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.torviria.widget.scrollbar.VFastScrollView
import com.vivo.club.Beans.TabAndHotConverBean
import com.vivo.club.R
import com.vivo.club.databinding.ActivityMainHomeLayoutBinding
import com.vivo.club.main_home.MainHomeActivity
import com.vivo.net_lib.response.BaseResult
import com.vivo.dramevia.bean.goods.GoodDetailOfNormalData
import com.vivo.dramevia.request.VivoNewApi
import com.vivo.dramevia.widget.TimeBackCountView
import com.vivo.systemlighteffect.panellight.ArcScanLightEffect
import com.vivo.systemlighteffect.panellight.WavesBoundScanLightEffect
import android.view.View
import android.view.ViewGroupOverlay
import java.util.Optional
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionPool
import okhttp3.ResponseBody
import java.util.concurrent.ThreadFactory
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response

class DelegateAdapter : ScrollAdapter,
    CountdownListener,
    WheelChangeListener,
    Converter<ResponseBody, Any>,
    Callback<Any?>,
    UpdateListener,
    EndListener {
    @JvmField
    val delegate: Any?

    // An OkHttp connection pool with OkHttp's defaults (5 idle connections kept 5 minutes).
    constructor() {
        this.delegate = ConnectionPool()
    }

    /**
     * OkHttp's ConnectionPool rejects a keep-alive that is not positive.
     */
    constructor(maxIdle: Int, keepAlive: Long, timeUnit: TimeUnit) {
        this.delegate = ConnectionPool(maxIdle, keepAlive, timeUnit)
    }

    constructor(threadFactory: ThreadFactory) {
        // Core size 0, an unbounded maximum and a SynchronousQueue that stores nothing. Each task
        // goes to an idle thread or starts a new one, and threads idle for 60 seconds are
        // reclaimed.
        this.delegate = ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue(), threadFactory)
    }

    /**
     * The object passed here must match the callbacks that will later be invoked on this adapter.
     */
    constructor(delegate: Any?) {
        this.delegate = delegate
    }

    override fun scrollBy2(dy: Int) {
        (this.delegate as VFastScrollView).scrollBy(0, dy)
    }

    override fun getVerticalScrollRange2(): Int {
        return (this.delegate as VFastScrollView).verticalScrollRange
    }

    /**
     * View.post queues the DispatchTask (dy, 11 and the view) to run later on the UI thread
     * instead of inside this call.
     */
    override fun postScroll(dy: Int) {
        (this.delegate as VFastScrollView).post(DispatchTask(dy, 11, this.delegate))
    }

    /**
     * Fills the dialog's lists, refreshes both adapters and installs drag and item listeners. An
     * HTTP failure, a nonzero result code or null data returns first and leaves the dialog
     * untouched.
     */
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        if (!response.isSuccessful) return
        val body = response.body() as BaseResult<TabAndHotConverBean>
        if (body.code() != 0) return
        val data = body.data()
        val thiz = this.delegate as HotConversionDialog
        if (data == null) return
        // Items are appended to topItems and bottomItems; neither list is cleared here. Every item
        // is marked followed.
        for (item in data.data) {
            item.isFollow = true
            // The size check lets a sixth item in: with 5 already present, a pinned item is still
            // added. Once there are 6, later pinned items go to bottomItems. A null isPinned
            // counts as unpinned.
            if (thiz.topItems.size <= 5 && item.isPinned == true) {
                thiz.topItems.add(item)
            } else {
                thiz.bottomItems.add(item)
            }
        }
        val binding = thiz.binding
        // The empty-state view is shown only while no pinned item exists.
        if (thiz.topItems.size > 0) {
            binding.dialogMyHotNoResultDragView.visibility = View.GONE
        } else {
            binding.dialogMyHotNoResultDragView.visibility = View.VISIBLE
        }
        thiz.topAdapter.updateItems(thiz.topItems)
        thiz.bottomAdapter.updateItems(thiz.bottomItems)
        // The empty-state view and the top list both become drop targets, told apart by the second
        // argument, 0 or 1.
        binding.dialogMyHotNoResultDragView.setOnDragListener(
            PinnedDragListener(thiz, 0)
        )
        binding.dialogMyHotTopRecy.setOnDragListener(PinnedDragListener(thiz, 1))
        // 设置拖拽事件监听
        val defaultItemTouchHelperCallback =
            MultiTargetCallback(thiz)
        thiz.topAdapter.itemListener = defaultItemTouchHelperCallback
        thiz.bottomAdapter.itemListener = LantaVio(thiz)
    }

    override fun getHorizontalScrollRange2(): Int {
        return (this.delegate as VFastScrollView).horizontalScrollRange
    }

    override fun onProgress(view: TimeBackCountView, totalTime: Long, leftTime: Long) {
        // Returns without redrawing while goodDetail is null.
        val goodDetail = (this.delegate as GoodDetailFragment).goodDetail ?: return
        (this.delegate).updateView(goodDetail)
    }

    /**
     * Unlike onProgress, this passes goodDetail to updateView even when it is null.
     */
    override fun onTick(view: TimeBackCountView, totalTime: Long, leftTime: Long, expose: Boolean) {
        (this.delegate as GoodDetailFragment).updateView(this.delegate.goodDetail)
    }

    /**
     * The detail is marked not regular before the redraw, so updateView sees the change.
     * goodDetail must be a non-null GoodDetailOfNormalData, or the cast throws.
     */
    override fun onCountdownEnd(view: TimeBackCountView, totalTime: Long, expose: Boolean) {
        ((this.delegate as GoodDetailFragment).goodDetail as GoodDetailOfNormalData).isRegular =
            false
        (this.delegate).updateView(this.delegate.goodDetail)
    }

    /**
     * Failures are ignored, so the dialog's lists keep whatever they held.
     */
    override fun onFailure(call: Call<Any?>, t: Throwable) {
    }

    override fun getOverlay2(): ViewGroupOverlay {
        return (this.delegate as VFastScrollView).getOverlay()
    }

    /**
     * Wheel scroll events do nothing; only province selection triggers work.
     */
    override fun onWheelScrolled(view: WheelView?, offset: Int) {
    }

    override fun onWheelScrollStart() {
    }

    override fun convert(value: ResponseBody): Any {
        // The delegate converter's result is wrapped in an Optional, so a null conversion yields
        // Optional.empty() rather than null.
        return Optional.ofNullable((delegate as Converter<ResponseBody, *>).convert(value))
    }

    override fun onWheelScrollStop() {
    }

    override fun getVerticalScrollOffset2(): Int {
        return (this.delegate as VFastScrollView).verticalScrollOffset
    }

    override fun getVerticalScrollExtent2(): Int {
        return (this.delegate as VFastScrollView).verticalScrollExtent
    }

    override fun getHorizontalScrollOffset2(): Int {
        return (this.delegate as VFastScrollView).horizontalScrollOffset
    }

    override fun getHorizontalScrollExtent(): Int {
        return (this.delegate as VFastScrollView).horizontalScrollOExtent
    }

    override fun addScrollListener(listener: ScrollRunnable?) {
    }

    /**
     * Reads the province at index from the fragment's list, which throws if index is out of range.
     * It then requests that province's cities by code, with the reply going to an AddressCallback
     * built from the fragment and 4. The call is then handed to CommunityApi.bindToLifecycle with
     * the fragment.
     */
    override fun onProvinceSelected(view: WheelView?, index: Int) {
        val selectProvince = (this.delegate as AddressEditFragment).provinces
            .get(index) as ProvinceEntity
        val provinceId = selectProvince.getCode()
        val cityResponseCallback =
            AddressCallback(this.delegate, 4)
        val call = ApiClient.createService<VivoNewApi>(
            VivoNewApi::class.java
        )
            .address_getAddressCity(provinceId)
        @Suppress("UNCHECKED_CAST")
        call.enqueue(cityResponseCallback as Callback<BaseResult<List<CityEntity>>>)
        CommunityApi.bindToLifecycle(this.delegate, call)
    }

    override fun prepare() {
    }

    override fun addTouchListener(listener: CompositeCallbackHolder?) {
    }

    override fun getItemCount2(): Int {
        // Height of the scroll view's content child, 0 when there is none
        val child = (this.delegate as VFastScrollView?)?.getChildAt(0)
        return if (child != null) child.getHeight() else 0
    }

    override fun onUpdate(progress: Float) {
        val thiz = this.delegate as ArcScanLightEffect
        // Only the first update, at progress 0, starts the arc moving.
        if (progress == 0.0f) {
            ArcScanLightEffect.setArcMove(thiz, true)
        }
        // Both values grow by fixed steps per update, whatever the progress value, and are never
        // reset here. For example, 100 updates add 1.0 to scanOffset and 0.5 to scanProgress.
        thiz.scanOffset += 0.01f
        thiz.scanProgress += 0.005f
        // Same field-to-uniform pairs as the size listener (LightEffectCallback): maxSpeed to
        // outerRadius, scanThreshold to insideRadius, outerRadiusScale to displacementSpeed.
        ShaderUniforms.setOuterRadius(thiz.arcShader, thiz.maxSpeed + thiz.scanOffset)
        ShaderUniforms.setInsideRadius(thiz.arcShader, thiz.scanThreshold + thiz.scanProgress)
        // displacementSpeed falls linearly with progress; at progress 1 it equals outerRadiusScale
        // minus 1.
        ShaderUniforms.setDisplacementSpeed(thiz.arcShader, thiz.outerRadiusScale - progress)
        ShaderUniforms.setTime(thiz.arcShader, progress)
        // The HDR ratio falls from 6 at progress 0 to 1 at progress 1; at 0.5 it is 3.5.
        ArcScanLightEffect.switchHdrInfo(thiz, true, 6.0f - progress * 5.0f)
    }

    override fun onEnd() {
        val thiz = this.delegate as WavesBoundScanLightEffect
        // Scanning is switched off before the border emitter is emptied.
        thiz.scanEnabled = false
        val waves = thiz.borderEffect
        // The particle count is zeroed before the emitter is refreshed.
        waves.particleCount = 0
        waves.refresh()
    }

    /**
     * Stores duration in pendingTabIndex and connect in hasPendingResult. While the icon is
     * animating, those two fields are the only change. Otherwise the opening animation is chosen
     * when no action is pending and connect is true. In any other case hasPendingAction is cleared
     * and the closing animation is chosen. After that, the description and image follow connect:
     * the connected string and the close drawable when true, an empty description and the open
     * drawable when false.
     */
    fun updateHomeNameIcon(duration: Int, connect: Boolean) {
        val thiz = this.delegate as MainHomeActivity
        thiz.pendingTabIndex = duration
        thiz.hasPendingResult = connect
        if (!(thiz.dataBinding as ActivityMainHomeLayoutBinding).mainBottHomeNameIv.isAnimating()) {
            if (!thiz.hasPendingAction && thiz.hasPendingResult) {
                (thiz.dataBinding as ActivityMainHomeLayoutBinding).mainBottHomeNameIv.setOpenAnimi(true)
            } else {
                thiz.hasPendingAction = false
                (thiz.dataBinding as ActivityMainHomeLayoutBinding).mainBottHomeNameIv.setOpenAnimi(false)
            }
            (thiz.dataBinding as ActivityMainHomeLayoutBinding).mainBottHomeNameIv
                .setContentDescription(if (connect) androidx.core.app.ResourceText.getString(R.string.connected, thiz) else "")
            (thiz.dataBinding as ActivityMainHomeLayoutBinding).mainBottHomeNameIv
                .setImageResource(if (connect) R.drawable.vigour_expand_btn_close_light else R.drawable.vigour_expand_btn_open_light)
        }
    }
}
