/*
 * Copies one text field of a prize-log row to the clipboard when tapped, and a toast confirms
 * success. The chosen TextView is read from the holder at click time, so the copy is whatever the
 * view shows at that moment. Empty text copies nothing and shows no toast.
 */
package app.prizes

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.vivo.base_lib.utils.ToastUtils
import com.vivo.club.R

/**
 * clickType picks the field to copy: 0 expressNameTv, 1 orderNo, 2 couponNumber, and any
 * other value couponPassword.
 */
class OrderCopyClickListener(private val holder: PrizeLogViewHolder, private val clickType: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        // The four branches differ only in which TextView is read. A new field needs its own
        // branch and a matching clickType.
        when (clickType) {
            0 -> {
                val content = holder.expressNameTv.text.toString()
                val context = holder.itemView.context
                // Blank text is skipped silently: no clipboard change and no toast.
                if (!TextUtils.isEmpty(content)) {
                    try {
                        // Any exception from the service lookup, the cast or setPrimaryClip is
                        // swallowed, so neither a toast nor an error appears.
                        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        // The clip label is null; only the plain text is set.
                        clipboard.setPrimaryClip(ClipData.newPlainText(null, content))
                        // The toast follows setPrimaryClip, so it appears only if the copy did not
                        // throw.
                        ToastUtils.showWithIcon(context, "复制成功", R.drawable.ic_success_check, duration = Toast.LENGTH_LONG)
                    } catch (e: Exception) { }
                }
            }
            1 -> {
                val content = holder.orderNo.text.toString()
                val context = holder.itemView.context
                if (!TextUtils.isEmpty(content)) {
                    try {
                        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        clipboard.setPrimaryClip(ClipData.newPlainText(null, content))
                        ToastUtils.showWithIcon(context, "复制成功", R.drawable.ic_success_check, duration = Toast.LENGTH_LONG)
                    } catch (e: Exception) { }
                }
            }
            2 -> {
                val content = holder.couponNumber.text.toString()
                val context = holder.itemView.context
                if (!TextUtils.isEmpty(content)) {
                    try {
                        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        clipboard.setPrimaryClip(ClipData.newPlainText(null, content))
                        ToastUtils.showWithIcon(context, "复制成功", R.drawable.ic_success_check, duration = Toast.LENGTH_LONG)
                    } catch (e: Exception) { }
                }
            }
            else -> {
                val content = holder.couponPassword.text.toString()
                val context = holder.itemView.context
                if (!TextUtils.isEmpty(content)) {
                    try {
                        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        clipboard.setPrimaryClip(ClipData.newPlainText(null, content))
                        ToastUtils.showWithIcon(context, "复制成功", R.drawable.ic_success_check, duration = Toast.LENGTH_LONG)
                    } catch (e: Exception) { }
                }
            }
        }
    }
}
