/*
 * Shows the same toast on a long press for every kind, telling the user that a topic they have not
 * followed cannot be dragged, and returns true so the press is consumed.
 */
package app.conversation

import android.view.View
import com.vivo.base_lib.utils.ToastUtils

class ToastLongClickListener(val kind: Int) : View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean {
        when (kind) {
            0 -> {
                ToastUtils.showToast("你还没有关注，无法拖动！")
                return true
            }
            1 -> {
                ToastUtils.showToast("你还没有关注，无法拖动！")
                return true
            }
            else -> {
                ToastUtils.showToast("你还没有关注，无法拖动！")
                return true
            }
        }
    }
}
