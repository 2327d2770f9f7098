package app.thread;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Reply list decoration of a thread page: the first row is pushed down by the page's header
 * offset (getHeaderOffset, 0 on the base page).
 */
public final class HeaderOffsetDecoration extends RecyclerView.ItemDecoration {
    public final AbstractThreadReplyFragment page;

    public HeaderOffsetDecoration(AbstractThreadReplyFragment page) {
        this.page = page;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = page.getHeaderOffset();
        }
    }
}
