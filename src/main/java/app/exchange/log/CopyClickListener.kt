/*
 * Copies the text of one of a WorkItemHolder's text views to the system clipboard when a view is
 * clicked. The caseId fixed at construction picks which view is read, and copyText does the
 * clipboard write and the toast using the item view's context.
 */
package app.exchange.log

import android.view.Gravity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.vivo.base_lib.utils.ToastUtils

class CopyClickListener(
    private val holder: WorkItemHolder,
    private val caseId: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Ids 0 and 4 both read authorTagView, and any id outside 0 to 6, such as 7 or -1, falls
        // through to likeCountView.
        when (caseId) {
            0 -> {
                copyText(holder.authorTagView, holder.itemView.context)
            }
            1 -> {
                copyText(holder.mediaTitleView, holder.itemView.context)
            }
            2 -> {
                copyText(holder.mediaSubtitleView, holder.itemView.context)
            }
            3 -> {
                copyText(holder.footerTextView, holder.itemView.context)
            }
            4 -> {
                copyText(holder.authorTagView, holder.itemView.context)
            }
            5 -> {
                copyText(holder.priceView, holder.itemView.context)
            }
            6 -> {
                copyText(holder.couponNoView, holder.itemView.context)
            }
            else -> {
                copyText(holder.likeCountView, holder.itemView.context)
            }
        }
    }

    // Copies the view's text to the clipboard and shows a toast; failures are ignored
    private fun copyText(textView: TextView, context: Context) {
        // The text is read at click time, so it is whatever the holder shows when the click
        // happens.
        val text = textView.text.toString()
        // Empty text returns early, so neither the clipboard nor the toast is touched.
        if (!TextUtils.isEmpty(text)) {
            try {
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
                ToastUtils.showWithIcon(context, "复制成功", 2131231713, gravity = Gravity.CENTER, yOffset = 0, isShowIcon = true)
            } catch (e: Exception) {
            }
        }
    }
}
