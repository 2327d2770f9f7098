/*
 * On each scroll, decides whether the thread detail fragment's typeView shows, then watches the
 * visible position range. When either end of the range changes, it hides replyContainer and,
 * unless formClosed is set, calls updateFormState. firstVisible and lastVisible keep the range
 * seen on the previous call.
 */
package app.thread;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vivo.iqoo_corel.utils.AppUtils;

import app.feed.holders.ThreadAdapter;

public final class ScrollListener extends RecyclerView.OnScrollListener
{

    public final ThreadDetailFragment owner;
    public int firstVisible;
    public int lastVisible;

    public ScrollListener(ThreadDetailFragment owner)
    {
        this.owner = owner;
        // A laid-out item never has position -1, so the first call with items always counts as a
        // change.
        firstVisible = -1;
        lastVisible = 0;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy)
    {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        ThreadDetailFragment fragment = owner;
        int thread_id = fragment.getThreadType();
        // When getThreadType() is 1, the type view is always shown, whatever the position.
        if (thread_id == 1)
        {
            AppUtils.setViewVisibilityOrInvisible(fragment.typeView, true, false);
        } else if (recyclerView.getAdapter().getItemCount() > 0)
        {
            // The view appears only past the headers. With itemOffset 2, it shows once the
            // first visible position is 3 or more.
            if (layoutManager.findFirstVisibleItemPosition() > ((ThreadAdapter) fragment.adapter).itemOffset)
            {
                AppUtils.setViewVisibilityOrInvisible(fragment.typeView, true, false);
            } else
            {
                layoutManager.getChildAt(0);
                AppUtils.setViewVisibilityOrInvisible(fragment.typeView, false, false);
            }
        } else
        {
            // An empty adapter hides the view.
            AppUtils.setViewVisibilityOrInvisible(fragment.typeView, false, false);
        }

        int first = layoutManager.findFirstVisibleItemPosition();
        int last = layoutManager.findLastVisibleItemPosition();
        // Example: a range of 3..8 that moves to 4..9 takes this branch, while a scroll that keeps
        // 3..8 changes nothing here.
        if (firstVisible != first || lastVisible != last)
        {
            firstVisible = first;
            lastVisible = last;
            // The reply container is hidden on every range change, even when the form is closed.
            AppUtils.setViewVisibilityOrInvisible(fragment.replyContainer, false, false);
            if (!fragment.formClosed)
            {
                fragment.updateFormState();
            }
        }
    }
}
