/*
 * Loads an image as a Bitmap through Glide, measures it, and classifies its width-to-height ratio
 * against the range allowed for a StyleType, reporting through OnImageRatioCallback. getImageRatio
 * drives the load. On success, getImageInfo rounds the ratio, checks the range and asks
 * calculateApproximateAspectRatio for a label. That method falls back to calculateAspectRatio and
 * findGCD for a reduced w:h string. No state is kept between calls, and each call starts its own
 * Glide request.
 */
package com.vivo.base_lib.utils

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.math.BigDecimal
import java.math.RoundingMode

object ImageRadioUtils {
    /**
     * 使用Glide进行预加载并获取图片宽高比
     * @param context
     * @param url 图片 URL
     * @param showType 展示类型
     * @param callback 回调接口用于获取宽高比信息
     */
    fun getImageRatio(context: Context, url: String, showType: StyleType, callback: OnImageRatioCallback) {

        // submit() runs the load without a view target, so the size reaches the caller only
        // through the listener and the callback.
        Glide.with(context)
            .asBitmap()
            .load(url)
            .listener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide go on with its normal failure handling after the
                    // callback.
                    callback.onFail()
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any,
                    target: Target<Bitmap>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // 获取图片宽高比
                    if (resource != null) {
                        val width = resource.width
                        val height = resource.height
                        // The callback receives the info before the target is cleared; clearing is
                        // posted to the main looper and uses the application context.
                        callback.onSuccess(getImageInfo(width,height,url,showType))
                        target?.let { t ->
                            Handler(Looper.getMainLooper()).post { Glide.with(context.applicationContext).clear(t) }
                        }
                    }else{
                        callback.onFail()
                    }
                    return false
                }
            })
            .submit()
    }

    /**
     * Euclid's algorithm: for 1920 and 1080 the pairs go 1080,840 then 840,240 then 240,120 then
     * 120,0, and it returns 120.
     */
    private fun findGCD(a:Long, b:Long):Long {
        var a = a
        var b = b
        while (b != 0L) {
            val t = a
            a = b
            b = t % a
        }
        return a
    }

    /**
     * isNormalRadio is true when the rounded ratio lies inside the range for type; w_h_radio_str
     * is the label from calculateApproximateAspectRatio.
     */
    data class ImageRatioInfo(val url:String,val width:Int,val height:Int,val type:StyleType,
                              val w_h_radio:Float,val w_h_radio_str:String,val isNormalRadio:Boolean)

    enum class StyleType{
        //3:4 <= w_h_radio <= 1:1 --- width:height
        HEADER,
        //9:16 <= w_h_radio <= 4:3 --- width:height
        WATERFALL,
        NOTHING
    }
    internal fun getImageInfo(width:Int,height: Int
                              ,url:String, type: StyleType):ImageRatioInfo{
        // The ratio is rounded half-up to two decimals through its string form; for example,
        // 720x1280 gives 0.5625, which becomes 0.56.
        var w_h_radio = BigDecimal((width.toFloat() / height.toFloat()).toString()).
        setScale(2,RoundingMode.HALF_UP).
        toFloat()
        // The bounds are rounded the same way, so HEADER accepts 0.75 to 1.00 and WATERFALL
        // accepts 0.56 to 1.33, both inclusive. For 720x1280, the rounded 0.56 passes WATERFALL
        // but fails HEADER; NOTHING accepts any ratio.
        val result = when (type) {
           StyleType.HEADER -> {
                // width/height-ratio-value 头部
                // 3:4 <= w_h_radio <= 1:1
                (BigDecimal((0.75f.toString())).setScale(2, RoundingMode.HALF_UP).toFloat() <= w_h_radio &&
                        w_h_radio <= BigDecimal((1f.toString())).setScale(2, RoundingMode.HALF_UP).toFloat())
            }
           StyleType.WATERFALL -> {
                // width/height-ratio-value 瀑布流
                // 9:16 <= w_h_radio <= 4:3
                (BigDecimal((0.5625f.toString())).setScale(2, RoundingMode.HALF_UP).toFloat() <= w_h_radio &&
                        w_h_radio <= BigDecimal((1.3333334f.toString())).setScale(2, RoundingMode.HALF_UP).toFloat())
            }
            else -> {
                 true
            }
        }
        return ImageRatioInfo(
            url,
            width = width,
            height = height,
            type = type,
            w_h_radio,
            calculateApproximateAspectRatio(width, height,type,result),
            result
        )
    }

    /**
     * Uses the unrounded ratio. A value outside the type's range is labelled with the nearer
     * bound, so HEADER above 1 gives 1:1 and below 0.75 gives 3:4. Inside the range, a ratio
     * within a narrow band of a common ratio gets that label, and anything else returns the
     * reduced fraction directly.
     */
    fun calculateApproximateAspectRatio(width: Number, height: Number,type: StyleType,isnormal: Boolean): String {

        val aspectRatio = width.toFloat() / height.toFloat()

        // 常见的宽高比
        val commonAspectRatios = when(type) {
            StyleType.HEADER->{
                // width/height-ratio-value 头部

                if(aspectRatio >1f) "1:1"
                else if(aspectRatio <0.75f) "3:4"
                else{
                    // Example: 1080x1440 is 0.75, which is not below the bound and matches no
                    // band, so it returns calculateAspectRatio, giving 3:4.
                    if(aspectRatio.toDouble() > 1.77 && aspectRatio.toDouble() < 1.78) "16:9"
                    else if(aspectRatio.toDouble() > 1.33 && aspectRatio.toDouble() < 1.34) "4:3"
                    else if(aspectRatio.toDouble() > 1.99 && aspectRatio.toDouble() < 2.01) "2:1"
                    else if(aspectRatio.toDouble() > 2.1 && aspectRatio.toDouble() < 2.12) "19.5:9"
                    else if(aspectRatio.toDouble() > 2.22 && aspectRatio.toDouble() < 2.23) "20:9"
                    else if(aspectRatio.toDouble() > 0.56 && aspectRatio.toDouble() < 0.57) "9:16"
                    else if(aspectRatio.toDouble() > 0.99 && aspectRatio.toDouble() < 1.01) "1:1"
                    else return calculateAspectRatio(width,height)
                }
            }

            StyleType.WATERFALL->{
                // width/height-ratio-value 瀑布流
                // 9:16 <= w_h_radio <= 4:3

                if(aspectRatio <0.5625f) "9:16"
                else if(aspectRatio >1.3333334f) "4:3"
                else{
                    // Example: 720x1280 is 0.5625, which is not below 0.5625 and lies between 0.56
                    // and 0.57, so the label is 9:16.
                    if(aspectRatio > 1.77 && aspectRatio < 1.78) "16:9"
                    else if(aspectRatio > 1.33 && aspectRatio < 1.34) "4:3"
                    else if(aspectRatio > 1.99 && aspectRatio < 2.01) "2:1"
                    else if(aspectRatio > 2.1 && aspectRatio < 2.12) "19.5:9"
                    else if(aspectRatio > 2.22 && aspectRatio < 2.23) "20:9"
                    else if(aspectRatio > 0.56 && aspectRatio < 0.57) "9:16"
                    else if(aspectRatio > 0.99 && aspectRatio < 1.01) "1:1"
                    else return calculateAspectRatio(width,height)
                }
            }

            StyleType.NOTHING->{
                // With no range, every ratio goes straight to the band checks; 1920x1080 is about
                // 1.7778, which gives 16:9.
                if(aspectRatio > 1.77 && aspectRatio < 1.78) "16:9"
                else if(aspectRatio > 1.33 && aspectRatio < 1.34) "4:3"
                else if(aspectRatio > 1.99 && aspectRatio < 2.01) "2:1"
                else if(aspectRatio > 2.1 && aspectRatio < 2.12) "19.5:9"
                else if(aspectRatio > 2.22 && aspectRatio < 2.23) "20:9"
                else if(aspectRatio > 0.56 && aspectRatio < 0.57) "9:16"
                else if(aspectRatio > 0.99 && aspectRatio < 1.01) "1:1"
                else return calculateAspectRatio(width,height)
            }

            else ->{
                ""
            }
        }

        return commonAspectRatios
    }
    /**
     * Both sides are divided by their GCD, so 1920x1080 reduces to 16:9 and 1080x1440 to 3:4.
     */
    fun calculateAspectRatio(width: Number, height: Number):String {
        val w = width.toLong()
        val h = height.toLong()
        // 计算最大公约数
        var aspectRatio:String
        val  gcd = findGCD(w,h)
        aspectRatio ="${w / gcd}:${h / gcd}"
        return aspectRatio
    }



    // 定义回调接口
    interface OnImageRatioCallback {
        /**
         * onSuccess carries the measured info; onFail is called when the load fails.
         */
        fun onSuccess(info: ImageRatioInfo)
        fun onFail()
    }

}
