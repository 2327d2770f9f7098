/*
 * Wraps Glide to load images from resource ids, URL strings, URIs, bitmaps and files into views.
 * Each public loader first returns when the context is null or is a finishing or destroyed
 * Activity, then builds a Glide request from the request manager for that context. The variants
 * differ only in the chain they build: placeholder choice, scale transformation, circle or rounded
 * corners, blur, grayscale or a nine-patch background. Pixel helpers (bitmap2Gray, lineGrey,
 * dp2px) and nine-patch helpers work on bitmaps or files directly, and loadGrayImage and
 * loadDian9Tu pass their downloaded results to them. Corner radii go through getChangeToDp, which
 * scales them by the system display density, before any corner transformation is built.
 */
package com.vivo.base_lib.utils

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.load.engine.GlideException
import transform.CornerType
import glide.transform.RoundedCornersTransformation
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation

import com.bumptech.glide.Glide
import com.vivo.base_lib.R
import com.vivo.base_lib.utils.imgeload.BlurTransformation
import com.vivo.base_lib.utils.imgeload.NinePatchChunk
import com.vivo.base_lib.utils.imgeload.NinePatchDrawableFactory
import com.vivo.base_lib.utils.imgeload.PatchStretchBean

import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.NinePatch
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.NinePatchDrawable
import android.net.Uri
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException

object PicUtil {

    /**
     * Log tag used only by the debug output in loadGrayImage.
     */
    private val TAG = "PicUtil=="

    /**
     * 加载图片
     *
     * @param context
     * @param resId
     * @param imageView
     */
    fun loadImageNormal(context: Context?, resId: Int?, imageView: ImageView) {
        // Returns without starting a request when the context is null or is an Activity that is
        // finishing or destroyed, because Glide refuses to start a load for a destroyed Activity.
        // The loaders below open with the same guard for the same reason.
        context?.let {
            if (context is Activity) {
                if (context.isFinishing || context.isDestroyed) {
                    return
                }
            }
            // Getting the manager through requestManagerRetriever for this context ties the
            // request to that Activity's or application's lifecycle, so it pauses and clears with
            // it. com_ic_default is shown while the resource decodes.
            Glide.get(context).requestManagerRetriever.get(context)
                .load(resId).placeholder(R.mipmap.com_ic_default)
                .into(imageView)
        }
    }

    /**
     * Same as the resource-id overload, but the model is a URL string. A null url is not filtered
     * out here; it reaches Glide as a null model.
     */
    fun loadImageNormal(context: Context?, url: String?, imageView: ImageView) {
        context?.let {
            if (context is Activity) {
                if (context.isFinishing || context.isDestroyed) {
                    return
                }
            }
            Glide.get(context).requestManagerRetriever.get(context)
                .load(url)
                .placeholder(R.mipmap.com_ic_default)
                .into(imageView)
        }
    }

    /**
     * 加载图片
     *
     * @param context
     * @param resId
     * @param imageView
     */
    fun loadImage(context: Context?, resId: Int, imageView: ImageView) {
        context?.let {
            if (context is Activity) {
                if (context.isFinishing || context.isDestroyed) {
                    return
                }
            }
            // No placeholder is set, so the view keeps whatever it showed until the resource has
            // decoded.
            Glide.get(context).requestManagerRetriever.get(context)
                .load(resId)
                .into(imageView)
        }
    }

    /**
     * 加载gif图片
     *
     * @param context
     * @param resId
     * @param imageView
     */
    fun loadGifImage(context: Context?, resId: Int, imageView: ImageView) {
        context?.let {
            if (context is Activity) {
                if (context.isFinishing || context.isDestroyed) {
                    return
                }
            }
            // asGif() makes Glide decode the resource as an animated GIF, so a resource that is
            // not a GIF fails the load instead of falling back to a still image.
            Glide.get(context).requestManagerRetriever.get(context)
                .asGif()
                .load(resId)
                .into(imageView)
        }
    }

    /**
     * 加载图片
     *
     * @param context
     * @param imageIcon 图标
     * @param imageView
     */
    fun loadUserHeadNormal(context: Context?, imageIcon: Any?, imageView: ImageView) {
        context?.let {
            if (context is Activity) {
                if (context.isFinishing || context.isDestroyed) {
                    return
                }
            }
            // The model is typed Any?, so callers can pass a URL, Uri, File, resource id or any
            // other model Glide accepts. The same avatar drawable serves as placeholder and as
            // error image, so a failed load looks the same as the loading state.
            Glide.get(context).requestManagerRetriever.get(context)
                .load(imageIcon)
                .placeholder(R.drawable.com_ic_tx_icon_picture)
                .error(R.drawable.com_ic_tx_icon_picture)
                .into(imageView)

        }
    }

    fun loadImage(context: Context?, url: String?, imageView: ImageView) {
        context?.let {
            if (context is Activity) {
                if (context.isFinishing || context.isDestroyed) {
                    return
                }
            }

            // centerCrop scales the bitmap to fill the view and crops the overflow before the
            // bitmap is set, so the result fills the view whatever the image's aspect ratio.
            Glide.get(context).requestManagerRetriever.get(context)
                .load(url)
                .centerCrop()
                .placeholder(R.mipmap.com_ic_default)
                .into(imageView)
        }
    }

    /**
     * Like loadImage with a URL, but the caller chooses the placeholder and no explicit
     * transformation is added.
     */
    fun loadImageWithPlaceHolder(context: Context?, url: String?, placehoderResId: Int, imageView: ImageView) {
        context?.let {
            if (context is Activity) {
                if (context.isFinishing || context.isDestroyed) {
                    return
                }
            }

            // With no transformation set, Glide derives the scaling from the ImageView's own scale
            // type.
            Glide.get(context).requestManagerRetriever.get(context)
                .load(url)
                .placeholder(placehoderResId)
                .into(imageView)
        }
    }

    /**
     * 加载gif图片
     *
     * @param context
     * @param url     图片链接
     * @param imageView
     */
    fun loadGifImage(context: Context?, url: String?, imageView: ImageView, requestWidthAndHeight: Int, isNight: Boolean = false) {
        context?.let {
            if (context is Activity) {
                if (context.isFinishing || context.isDestroyed) {
                    return
                }
            }
            // Maps requestWidthAndHeight to a placeholder. 0 gives the square default, 1 and 2
            // pick a day or night rounded background, and any other value falls back to
            // com_ic_default. isNight matters only for 1 and 2; for example, 2 with isNight true
            // yields com_bg_round_13_e75b5b5b.
            val picDefaultId = when(requestWidthAndHeight) {
                0 -> {
                    R.mipmap.com_ic_default_square
                }
                1 -> {
                    if (isNight) {
                        R.drawable.com_bg_round_8_e85b5b5b
                    } else {
                        R.mipmap.com_ic_default
                    }
                }
                2 -> {
                    if (isNight) {
                        R.drawable.com_bg_round_13_e75b5b5b
                    } else {
                        R.drawable.com_bg_round_13_efefefe
                    }
                }
                else -> {
                    R.mipmap.com_ic_default
                }
            }

            // The placeholder is set before load here, which works because Glide options may be
            // set in any order before into is called.
            Glide.get(context).requestManagerRetriever.get(context)
                .asGif()
                .placeholder(picDefaultId)
                .load(url)
                .into(imageView)
        }
    }

    fun loadImageCropNormal(context: Context?, url: String?, imageView: ImageView, requestWidthAndHeight: Int, isNight: Boolean = false) {
        context?.let {
            if (context is Activity) {
                if (context.isFinishing || context.isDestroyed) {
                    return
                }
            }
            // Same placeholder mapping as in loadGifImage, e.g. 1 in night mode gives
            // com_bg_round_8_e85b5b5b and 7 gives com_ic_default.
            val picDefaultId = when(requestWidthAndHeight) {
                0 -> {
                    R.mipmap.com_ic_default_square
                }
                1 -> {
                    if (isNight) {
                        R.drawable.com_bg_round_8_e85b5b5b
                    } else {
                        R.mipmap.com_ic_default
                    }
                }
                2 -> {
                    if (isNight) {
                        R.drawable.com_bg_round_13_e75b5b5b
                    } else {
                        R.drawable.com_bg_round_13_efefefe
                    }
                }
                else -> {
                    R.mipmap.com_ic_default
                }
            }
            // The URL is decoded as a still image and center-cropped, with the placeholder chosen
            // above.
            Glide.get(context).requestManagerRetriever.get(context)
                .load(url)
                .centerCrop()
                .placeholder(picDefaultId)
                .into(imageView)
        }
    }

    fun loadImageNormal(context: Context?, url: String?, imageView: ImageView, requestWidthAndHeight: Int, isNight: Boolean = false) {
        context?.let {
            if (context is Activity) {
                if (context.isFinishing || context.isDestroyed) {
                    return
                }
            }
            // Same placeholder mapping again; of the three copies, only this one adds no
            // transformation.
            val picDefaultId = when(requestWidthAndHeight) {
                0 -> {
                    R.mipmap.com_ic_default_square
                }
                1 -> {
                    if (isNight) {
                        R.drawable.com_bg_round_8_e85b5b5b
                    } else {
                        R.mipmap.com_ic_default
                    }
                }
                2 -> {
                    if (isNight) {
                        R.drawable.com_bg_round_13_e75b5b5b
                    } else {
                        R.drawable.com_bg_round_13_efefefe
                    }
                }
                else -> {
                    R.mipmap.com_ic_default
                }
            }
            // Without an explicit transformation, Glide picks one from the view's scale type, so
            // this load follows the layout's scaleType setting.
            Glide.get(context).requestManagerRetriever.get(context)
                .load(url)
                .placeholder(picDefaultId)
                .into(imageView)
        }
    }

    fun loadImageFitCente(context: Context?, url: String?, imageView: ImageView) {
        context?.let {
            if (context is Activity) {
                if (context.isFinishing || context.isDestroyed) {
                    return
                }
            }
            // fitCenter scales the whole image to fit inside the view while keeping its aspect
            // ratio, so nothing is cropped and bars may remain on one axis.
            Glide.get(context).requestManagerRetriever.get(context)
                .load(url)
                .fitCenter()
                .placeholder(R.mipmap.com_ic_default)
                .into(imageView)
        }
    }

    fun loadOssThumbImage(context: Context?, url: String?, imageView: ImageView) {
        context?.let {
            if (context is Activity) {
                if (context.isFinishing || context.isDestroyed) {
                    return
                }
            }
            // The URL is passed to Glide unchanged, with the default placeholder and no explicit
            // transformation.
            Glide.get(context).requestManagerRetriever.get(context)
                .load(url)
                .placeholder(R.mipmap.com_ic_default)
                .into(imageView)
        }
    }

    fun loadImageWidthMatchAndHeightWrap(context: Context?, url: String?, imageView: ImageView){
        // The width comes from the system display metrics, not from the view or its parent, so the
        // image is sized to the full screen width even inside a padded or narrower layout.
        val metrics = Resources.getSystem().displayMetrics
        val width = metrics.widthPixels
        context?.let {
            if (context is Activity) {
                if (context.isFinishing || context.isDestroyed) {
                    return
                }
            }
            val future = Glide.get(context).requestManagerRetriever
                .get(context).asBitmap().load(url)
            // A CustomTarget receives the decoded Bitmap instead of the view, so the code can
            // resize the view before showing the image. The no-argument CustomTarget constructor
            // asks Glide for the image at its original size.
            future.into(object : CustomTarget<Bitmap>(){
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // The height keeps the source aspect ratio: a 1000×500 bitmap on a 1080 px
                    // wide screen gives a ratio of 0.5 and a height of 540.
                    val ratio = resource.height.toFloat() / resource.width
                    val height = (width * ratio).toInt()
                    // The view must already have layout params, normally from being inflated or
                    // added to a parent. They are changed and then reassigned so that the view
                    // requests a new layout pass.
                    val layoutParams: ViewGroup.LayoutParams = imageView.layoutParams
                    layoutParams.width = width
                    layoutParams.height = height
                    imageView.layoutParams = layoutParams
                    imageView.setImageBitmap(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }

            })
        }
    }

    fun loadImageWidthMatchAndHeightWrap(context: Context?, url: String?, imageView: ImageView, passWidth: Int){
        // Same flow as the overload above, but the caller gives the target width in pixels; for
        // example, passWidth 600 with a 400×300 image gives a height of 450.
        val width = passWidth
        context?.let {
            if (context is Activity) {
                if (context.isFinishing || context.isDestroyed) {
                    return
                }
            }
            val future = Glide.get(context).requestManagerRetriever
                .get(context).asBitmap().load(url)
            future.into(object : CustomTarget<Bitmap>(){
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    val ratio = resource.height.toFloat() / resource.width
                    val height = (width * ratio).toInt()
                    val layoutParams: ViewGroup.LayoutParams = imageView.layoutParams
                    layoutParams.width = width
                    layoutParams.height = height
                    imageView.layoutParams = layoutParams
                    imageView.setImageBitmap(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }

            })
        }
    }

    fun loadCircleImage(context: Context?, url: String?, imageView: ImageView) {
        context?.let {
            if (context is Activity) {
                if (context.isFinishing || context.isDestroyed) {
                    return
                }
            }
            // bitmapTransform(CircleCrop()) crops the image to a centered circle with transparent
            // corners and replaces the automatic scale-type transformation.
            Glide.get(context).requestManagerRetriever.get(context)
                .load(url)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(imageView)
        }
    }

    fun loadCircleImage(context: Context?, resId: Int, imageView: ImageView) {
        context?.let {
            if (context is Activity) {
                if (context.isFinishing || context.isDestroyed) {
                    return
                }
            }
            Glide.get(context).requestManagerRetriever.get(context)
                .load(resId)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(imageView)
        }
    }

    fun loadCircleImage(context: Context?, url: Uri?, imageView: ImageView) {
        context?.let {
            // This overload checks only AppCompatActivity contexts; any other Activity goes
            // straight to Glide without the finishing or destroyed check.
            if (context is AppCompatActivity) {
                if (context.isFinishing || context.isDestroyed) {
                    return
                }
            }
            Glide.get(context).requestManagerRetriever.get(context)
                .load(url)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(imageView)
        }
    }

    /**
     * Corner choices for loadRoundImage. ROUND_ALL rounds all four corners, the other ROUND_
     * values round the two corners on one side, and ONLY_ values round a single corner.
     */
    enum class PicRoundType {
        ROUND_ALL, ROUND_TOP, ROUND_BOTTOM, ROUND_LEFT, ROUND_RIGHT,
        ONLY_LEFT_TOP, ONLY_RIGHT_TOP, ONLY_BOTTOM_LEFT, ONLY_BOTTOM_RIGHT
    }

    /**
     *
     * 加载圆角图片
     *
     * @param context
     * @param url     图片链接
     * @param imageView
     */
    fun loadRoundImage(context: Context?, url: String?, imageView: ImageView, roundRadius: Float = 10f, roundType: PicRoundType = PicRoundType.ROUND_ALL) {
        context?.let {
            if (context is Activity) {
                if (context.isFinishing || context.isDestroyed) {
                    return
                }
            }
            // Calling transform() turns off Glide's automatic scale-type transformation, so for
            // CENTER_CROP views CenterCrop is added explicitly before the rounding. Otherwise the
            // view would crop the rounded bitmap afterwards and cut the rounded corners off.
            val request = if (imageView.scaleType == ImageView.ScaleType.CENTER_CROP) {
                val requestHolder = Glide.get(context).requestManagerRetriever.get(context)
                    .load(url)
                requestHolder.transform(CenterCrop(), when (roundType) {
                    PicRoundType.ROUND_ALL -> {
                        // The radius is treated as dp and converted to pixels, so 10f on a
                        // density-3 screen gives 30f. RoundedCorners takes an Int, so any fraction
                        // is truncated.
                        val roundRadiusPx = getChangeToDp(roundRadius)
                        RoundedCorners(roundRadiusPx.toInt())
                    }
                    PicRoundType.ROUND_TOP -> {
                        val roundRadiusPx = getChangeToDp(roundRadius)
                        // GranularRoundedCorners takes its radii in the order top-left, top-right,
                        // bottom-right, bottom-left, which is why ROUND_LEFT below passes (r, 0,
                        // 0, r).
                        GranularRoundedCorners(roundRadiusPx, roundRadiusPx, 0f, 0f)
                    }
                    PicRoundType.ROUND_BOTTOM -> {
                        val roundRadiusPx = getChangeToDp(roundRadius)
                        GranularRoundedCorners(0f, 0f, roundRadiusPx, roundRadiusPx)
                    }
                    PicRoundType.ROUND_LEFT -> {
                        val roundRadiusPx = getChangeToDp(roundRadius)
                        GranularRoundedCorners(roundRadiusPx, 0f, 0f, roundRadiusPx)
                    }
                    PicRoundType.ROUND_RIGHT -> {
                        val roundRadiusPx = getChangeToDp(roundRadius)
                        GranularRoundedCorners(0f, roundRadiusPx, roundRadiusPx, 0f)
                    }
                    PicRoundType.ONLY_LEFT_TOP -> {
                        val roundRadiusPx = getChangeToDp(roundRadius)
                        GranularRoundedCorners(roundRadiusPx, 0f, 0f, 0f)
                    }
                    PicRoundType.ONLY_RIGHT_TOP -> {
                        val roundRadiusPx = getChangeToDp(roundRadius)
                        GranularRoundedCorners(0f, roundRadiusPx, 0f, 0f)
                    }
                    PicRoundType.ONLY_BOTTOM_LEFT -> {
                        val roundRadiusPx = getChangeToDp(roundRadius)
                        GranularRoundedCorners(0f, 0f, 0f, roundRadiusPx)
                    }
                    PicRoundType.ONLY_BOTTOM_RIGHT -> {
                        val roundRadiusPx = getChangeToDp(roundRadius)
                        GranularRoundedCorners(0f, 0f, roundRadiusPx, 0f)
                    }
                })
            } else {
                val requestHolder = Glide.get(context).requestManagerRetriever.get(context)
                    .load(url)
                // Here the rounding applies to the whole decoded image with no forced crop. The
                // corner mapping is identical to the CENTER_CROP branch above.
                requestHolder.transform(when (roundType) {
                    PicRoundType.ROUND_ALL -> {
                        val roundRadiusPx = getChangeToDp(roundRadius)
                        RoundedCorners(roundRadiusPx.toInt())
                    }
                    PicRoundType.ROUND_TOP -> {
                        val roundRadiusPx = getChangeToDp(roundRadius)
                        GranularRoundedCorners(roundRadiusPx, roundRadiusPx, 0f, 0f)
                    }
                    PicRoundType.ROUND_BOTTOM -> {
                        val roundRadiusPx = getChangeToDp(roundRadius)
                        GranularRoundedCorners(0f, 0f, roundRadiusPx, roundRadiusPx)
                    }
                    PicRoundType.ROUND_LEFT -> {
                        val roundRadiusPx = getChangeToDp(roundRadius)
                        GranularRoundedCorners(roundRadiusPx, 0f, 0f, roundRadiusPx)
                    }
                    PicRoundType.ROUND_RIGHT -> {
                        val roundRadiusPx = getChangeToDp(roundRadius)
                        GranularRoundedCorners(0f, roundRadiusPx, roundRadiusPx, 0f)
                    }
                    PicRoundType.ONLY_LEFT_TOP -> {
                        val roundRadiusPx = getChangeToDp(roundRadius)
                        GranularRoundedCorners(roundRadiusPx, 0f, 0f, 0f)
                    }
                    PicRoundType.ONLY_RIGHT_TOP -> {
                        val roundRadiusPx = getChangeToDp(roundRadius)
                        GranularRoundedCorners(0f, roundRadiusPx, 0f, 0f)
                    }
                    PicRoundType.ONLY_BOTTOM_LEFT -> {
                        val roundRadiusPx = getChangeToDp(roundRadius)
                        GranularRoundedCorners(0f, 0f, 0f, roundRadiusPx)
                    }
                    PicRoundType.ONLY_BOTTOM_RIGHT -> {
                        val roundRadiusPx = getChangeToDp(roundRadius)
                        GranularRoundedCorners(0f, 0f, roundRadiusPx, 0f)
                    }
                })
            }

            // Both branches produce a request builder with its transformation already set; this
            // single call starts the load.
            request.into(imageView)

        }
    }

    fun loadVideoImage(context: Context?, uri: Uri, imageView: ImageView, roundRadius: Float = 10f) {
        context?.let {
            if (context is Activity) {
                if (context.isFinishing || context.isDestroyed) {
                    return
                }
            }
            // The radius is converted as in loadRoundImage. CenterCrop runs before RoundedCorners,
            // so the corners are rounded on the cropped frame the view actually shows.
            val roundRadiusPx = getChangeToDp(roundRadius)
            val roundedCorners = RoundedCorners(roundRadiusPx.toInt())
            Glide.get(context).requestManagerRetriever.get(context)
                .load(uri)
                .transform(CenterCrop(),roundedCorners)
                .into(imageView)
        }
    }

    /**
     * @param context
     * @param imageView
     * @param url
     */
    @SuppressLint("CheckResult")
    fun loadDian9Tu(context: Context?, imageView: View, url: String?) {
        context?.let {
            if (context is Activity) {
                if (context.isFinishing || context.isDestroyed) {
                    return
                }
            }

            // asFile() makes Glide fetch or cache the source and return the file on disk instead
            // of a decoded image, so the nine-patch code can read the raw PNG itself.
            val future = Glide.get(context).requestManagerRetriever.get(context).asFile().load(url)
            future.into(object : SimpleTarget<File>(){
                override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                    try {
                        val fis = FileInputStream(resource)
                        // setNineImage builds a stretched drawable from the file with fixed
                        // geometry and replaces the view's background, not its image content.
                        setNineImage(context, resource, imageView)
                        fis.close()
                    } catch (e: FileNotFoundException) {
                        e.printStackTrace()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }

            })
        }
    }

    /**
     * 加载.9图片并设置为背景
     *
     * @param context
     * @param url
     * @param imageView
     */
    fun loadNinePatchImage(context: Context?, url: String?, imageView: ImageView) {
        context?.let {
            if (context is Activity) {
                if (context.isFinishing || context.isDestroyed) {
                    return
                }
            }
            // Fetching as a file lets BitmapFactory decode the bytes directly, so any nine-patch
            // chunk in the PNG is kept.
            Glide.get(context).requestManagerRetriever.get(context)
                .asFile()
                .load(url)
                .listener(object : RequestListener<File?> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<File?>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide continue its normal failure handling on the
                        // target. That target is empty, so the background stays unchanged.
                        return false
                    }

                    override fun onResourceReady(
                        resource: File,
                        model: Any,
                        target: Target<File?>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Any exception, including a null bitmap from an undecodable file, is
                        // caught here and leaves the existing background in place.
                        try {
                            // use closes the stream even when decoding throws.
                            val bitmap = FileInputStream(resource).use { BitmapFactory.decodeStream(it) }
                            // BitmapFactory exposes a chunk only for PNGs that carry compiled
                            // nine-patch data. A raw .9.png that only has black border lines has
                            // no chunk and takes the plain BitmapDrawable branch.
                            val chunk = bitmap.ninePatchChunk
                            val drawable: Drawable = if (NinePatch.isNinePatchChunk(chunk)) {
                                // An empty Rect is passed as padding, so no padding from the chunk
                                // is given to the drawable.
                                NinePatchDrawable(bitmap, chunk, Rect(), null)
                            } else {
                                BitmapDrawable(bitmap)
                            }
                            imageView.background = drawable
                        } catch (e: Exception) {
                            // 解析失败时保持原背景
                        }
                        // Returning true tells Glide the resource is handled, so the empty
                        // CustomTarget below never receives it; that target exists only because
                        // into() needs one.
                        return true
                    }
                })
                .into(object : CustomTarget<File>() {
                    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        }
    }

    @SuppressLint("CheckResult")
    fun loadLocalBlurMaskImage(
        context: Context?,
        bitmap: Bitmap,
        imageView: ImageView,
        blurRadius: Int = 10,
        sampling: Int = 2
    ) {
        context?.let {
            if (context is Activity) {
                if (context.isFinishing || context.isDestroyed) {
                    return
                }
            }
            // The Bitmap is the model itself, so no network or disk source is involved. blurRadius
            // and sampling are passed unchanged to BlurTransformation.
            Glide.get(context).requestManagerRetriever.get(context)
                .load(bitmap)
                .apply(RequestOptions.bitmapTransform(BlurTransformation(context, blurRadius, sampling)))
                .into(imageView)
        }

    }

    @SuppressLint("CheckResult")
    fun loadLocalBlurMaskImage(
        context: Context?,
        @DrawableRes resourceId: Int,
        imageView: ImageView,
        blurRadius: Int = 10,
        sampling: Int = 2
    ) {
        context?.let {
            if (context is Activity) {
                if (context.isFinishing || context.isDestroyed) {
                    return
                }
            }
            // Same blur for a drawable resource, with centerCrop also applied to the request.
            Glide.get(context).requestManagerRetriever.get(context)
                .load(resourceId)
                .apply(RequestOptions.bitmapTransform(BlurTransformation(context, blurRadius, sampling)))
                .centerCrop()
                .into(imageView)
        }

    }

    @SuppressLint("CheckResult")
    fun loadBlurMaskImage(
        context: Context?,
        url: String?,
        imageView: ImageView,
        blurRadius: Int = 10,
        sampling: Int = 2
    ) {
        context?.let {
            if (context is Activity) {
                if (context.isFinishing || context.isDestroyed) {
                    return
                }
            }
            // URL variant of the blur load. bitmapTransform replaces the automatic scale-type
            // transformation, so the blurred image is not cropped to the view.
            Glide.get(context).requestManagerRetriever.get(context)
                .load(url)
                .apply(RequestOptions.bitmapTransform(BlurTransformation(context, blurRadius, sampling)))
                .into(imageView)
        }
    }

    @SuppressLint("CheckResult")
    fun loadRoundedBlurMaskImage(
        context: Context?,
        url: String?,
        imageView: ImageView,
        blurRadius: Int = 10,
        sampling: Int = 2,
        roundRadius: Float = 10f,
        cornerType: CornerType = CornerType.ALL
    ) {
        context?.let {
            if (context is Activity) {
                if (context.isFinishing || context.isDestroyed) {
                    return
                }
            }
            // This request blurs without rounding. The request below targets the same view, and
            // Glide clears an earlier request on a view when a new one starts there, so the
            // blurred and rounded result is what remains.
            Glide.get(context).requestManagerRetriever.get(context)
                .load(url)
                .apply(RequestOptions.bitmapTransform(BlurTransformation(context, blurRadius, sampling)))
                .into(imageView)

            // MultiTransformation applies its members in order: it blurs first and then cuts the
            // corners with the dp-converted radius, so the rounded edge is not softened by the
            // blur. The cast gives both members the Transformation<Bitmap> type the constructor
            // expects.
            val multi = MultiTransformation(BlurTransformation(context, blurRadius, sampling), RoundedCornersTransformation(getChangeToDp(roundRadius).toInt(), cornerType) as Transformation<Bitmap>)
            Glide.get(context).requestManagerRetriever.get(context)
                .load(url)
                .apply(RequestOptions.bitmapTransform(multi))
                .into(imageView)
        }
    }

    /**
     * 图片资源转灰度
     *
     * @param context
     * @param url
     * @param imageView
     */
    fun loadGrayImage(context: Context?, url: String?, imageView: ImageView) {
        context?.let {
            // Debug logs written before and after the Activity guard show whether a call got past
            // it.
            Log.d(TAG, "onResourceReady: -1")
            if (context is Activity) {
                if (context.isFinishing || context.isDestroyed) {
                    return
                }
            }
            Log.d(TAG, "onResourceReady: 0")
            Glide.get(context).requestManagerRetriever.get(context)
                .asBitmap()
                .load(url)
                .listener(object : RequestListener<Bitmap?> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap?>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false on failure lets the ImageView target run its normal
                        // failure handling, which shows nothing extra because no error drawable is
                        // set.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        model: Any,
                        target: Target<Bitmap?>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // The listener replaces the decoded bitmap with a grayscale copy and sets
                        // that copy on the view itself. Returning true below stops Glide from then
                        // setting the original colour bitmap.
                        var resultBitmap = resource
                        if (resultBitmap != null) {
                            resultBitmap = bitmap2Gray(resultBitmap)
                            imageView.setImageBitmap(resultBitmap)
                        }
                        return true
                    }
                }).into(imageView)
        }
    }

    /**
     * Draws the source through a ColorMatrix filter onto a new ARGB_8888 bitmap of the same size,
     * leaving the source untouched.
     */
    fun bitmap2Gray(bmSrc: Bitmap): Bitmap {
        val width = bmSrc.width
        val height = bmSrc.height
        val bmpGray: Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val c = Canvas(bmpGray)
        val paint = Paint()
        // Each row of this 4×5 matrix gives one output channel as 0.4·R + 0.4·G + 0.2·B + 50, so
        // red, green and blue come out equal and alpha passes through unchanged. Black becomes
        // 50,50,50, and white gives 102 + 102 + 51 + 50 = 305, which is clamped to 255, so the
        // result is lighter overall.
        val cm: ColorMatrix = ColorMatrix(
            floatArrayOf(
                0.4f,
                0.4f,
                0.2f,
                0f,
                50f,
                0.4f,
                0.4f,
                0.2f,
                0f,
                50f,
                0.4f,
                0.4f,
                0.2f,
                0f,
                50f,
                0f,
                0f,
                0f,
                1f,
                0f
            )
        )
        paint.colorFilter = ColorMatrixColorFilter(cm)
        c.drawBitmap(bmSrc, 0f, 0f, paint)
        return bmpGray
    }

    //dp和px转换
    fun dp2px(cont: Context, dp: Float): Int {
        // Adding 0.5 before truncating rounds positive values to the nearest pixel: 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28.
        val metrics: DisplayMetrics = cont.resources.displayMetrics
        //px=dp*(dpi/160)===dpi=px*160/dp
        return (dp * metrics.density + 0.5f).toInt()
    }

    /**
     * 图片变色处理
     */
    fun lineGrey(image: Bitmap): Bitmap {
        // Brightens every pixel: each colour channel becomes value × 1.1 + 30, capped at 255, and
        // alpha is kept. Pixels are read from the input and written to a mutable ARGB_8888 copy,
        // so the input bitmap is not modified.
        val width = image.width
        val height = image.height
        var result = image.copy(Bitmap.Config.ARGB_8888, true)

        for (i in 0 until width) {
            for (j in 0 until height) {
                // 获得Pixel的RGB值
                val argb = image.getPixel(i, j)

                // Masking with -0x1000000 keeps only the top alpha byte, still in its original
                // position.
                val alpha = argb and -0x1000000
                val alter = 30.0 // 调整参数，使图片变白
                // For example, a channel value of 100 becomes 140, and 210 becomes 261 before the
                // cap below brings it down to 255.
                var red = (argb shr 16 and 0xFF) * 1.1 + alter
                var green = (argb shr 8 and 0xFF) * 1.1 + alter
                var blue = (argb and 0xFF) * 1.1 + alter
                if (red >= 255) red = 255.0
                if (green >= 255) green = 255.0
                if (blue >= 255) blue = 255.0

                // Dropping the fraction leaves whole values from 30 to 255, each of which fits in
                // 8 bits when shifted back into place.
                red = red.toInt().toDouble()
                green = green.toInt().toDouble()
                blue = blue.toInt().toDouble()

                val pixel = alpha or (red.toInt() shl 16) or (green.toInt() shl 8) or blue.toInt()

                result.setPixel(i, j, pixel.toInt())

            }
        }
        return result
    }

    fun setNineImage(context: Context, pngFile: File, picView: View) {
        // Builds the drawable from the given file with constant stretch ranges, original size,
        // padding and density factor, so every file passed here is stretched with the same
        // geometry.
        val drawable = NinePatchDrawableFactory(context)
            .setDrawableFile(pngFile)
            .setHorizontalStretchBean(PatchStretchBean(0x0f, 0x25))
            .setVerticalStretchBean(PatchStretchBean(0x0b, 0x16))
            .setOriginSize(0x32, 0x1e)
            .setPadding(Rect(0x0b, 0x12, 0x0a, 0x29))
            .setBitmapMapInDensity(1)
            .buildFromFile()
        picView.background = drawable
    }

    fun setNineImageAssets(context: Context, picView: View) {
        // Same factory with a different constant geometry and density factor 3. No file is set,
        // and the drawable is built through buildFromResource.
        val drawable = NinePatchDrawableFactory(context)
            .setHorizontalStretchBean(PatchStretchBean(0x3f, 0xc3))
            .setVerticalStretchBean(PatchStretchBean(0x40, 0x71))
            .setOriginSize(0x102, 0xa2)
            .setPadding(Rect(0x29, 0x40, 0xd6, 0xa2))
            .setBitmapMapInDensity(3)
            .buildFromResource()
        picView.background = drawable
    }

    private fun setNinePatchImage(context: Context, view: ImageView, bitmap: Bitmap?) {
        if (bitmap == null) {
            return
        }
        // Only a bitmap carrying a valid nine-patch chunk changes the background; otherwise the
        // view keeps its current background.
        val chunk = bitmap.ninePatchChunk
        if (NinePatch.isNinePatchChunk(chunk)) {
            val ninePatchChunk = NinePatchChunk.deserialize(chunk)
            // NinePatchChunk.deserialize supplies the padding stored in the chunk, and passing
            // context.resources gives the drawable the screen density to scale against.
            val ninePatchDrawable = NinePatchDrawable(context.resources, bitmap, chunk, ninePatchChunk?.mPaddings, null)
            view.background = ninePatchDrawable
        }
    }

    /**
     * Same steps as setNinePatchImage, but public and accepting any View.
     */
    fun setNinePathImage(context: Context, imageView: View, bitmap: Bitmap?) {
        if(bitmap == null) {
            return
        }
        val chunk = bitmap.ninePatchChunk
        if(NinePatch.isNinePatchChunk(chunk)) {
            val paddingRect = Rect()
            val nineChunk = NinePatchChunk.deserialize(chunk)
            val ninePatchDrawable = NinePatchDrawable(context.resources, bitmap, chunk, nineChunk?.mPaddings, null)
            imageView.setBackground(ninePatchDrawable)
        }
    }

    /**
     * Treats the radius as a dip value and returns pixels using the system display metrics rather
     * than a context's, so 10f at density 3 gives 30f.
     */
    private fun getChangeToDp(roundRadius: Float): Float {
        val metrics = Resources.getSystem().displayMetrics
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, roundRadius, metrics)
    }
}
