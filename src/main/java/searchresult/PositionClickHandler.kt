package searchresult

import android.view.View

/**
 * Click on a topic row of HotConversionAdapter: clickType 0 opens the topic, 1 toggles its follow.
 * The position is the one bound; a row outside the current items does nothing.
 */
class PositionClickHandler(val adapter: HotConversionAdapter, val position: Int, val clickType: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val data = adapter.items.getOrNull(position) ?: return
        val listener = adapter.listener ?: return
        when (clickType) {
            0 -> listener.onCateOpen(data)
            else -> listener.onCateFollow(data)
        }
    }
}
