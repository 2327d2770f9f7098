/*
 * Keeps a horizontal list drifting sideways. Each run scrolls the holder's recommendList (kind 0)
 * or topList (any other kind) by 2 pixels, then reposts itself on the host's matching carousel
 * handler after 30 ms. The scroll repeats until that handler drops the callback.
 */
package app.club.cover

import androidx.recyclerview.widget.LinearLayoutManager

class AutoScrollTask(val holder: ThreadHeaderViewHolder, val list: HotCategoryAdapter, val host: CuratedFeedAdapter, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val offset = (holder.recommendList.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
                val lastItem = list.items.size -2
                holder.recommendList.also {
                    it.scrollBy(2, 0)
                    // A null firstCarouselHandler skips the repost, so scrolling stops after this
                    // step.
                    host.firstCarouselHandler?.postDelayed(this, 30)
                }
            } else -> {
                val offset = (holder.topList.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
                val lastItem = list.items.size -2
                holder.topList.also {
                    it.scrollBy(2, 0)
                    host.secondCarouselHandler?.postDelayed(this, 30)
                }
            }
        }
    }
}
