/*
 * Fragment base for a single list. initView finds the RecyclerView, gives it a
 * LinearLayoutManager, gets an adapter from createAdapter, passes the inherited listener holders
 * to it and attaches it. A missing RecyclerView or a null adapter just skips the steps that need
 * it.
 */
package app.page;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerFragment<D, ID, A extends BaseListAdapter> extends
        BaseLoadingFragment<D> {
    public RecyclerView recyclerView;
    public BaseListAdapter adapter;

    /**
     * LinearLayoutManager defaults to a vertical list; override this for another layout.
     */
    public void setupLayoutManager(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
    }

    @Override
    public int getLayoutResId() {
        return 2131558603;
    }

    @Override
    public void initView(View view) {
        recyclerView = (RecyclerView) getCachedView(2131363702);
        if (recyclerView != null) {
            setupLayoutManager(recyclerView);
        }
        adapter = createAdapter();
        if (adapter != null) {
            bindAdapter(adapter);
        }
        if (recyclerView != null && adapter != null) {
            recyclerView.setAdapter(adapter);
        }
    }

    public abstract BaseListAdapter createAdapter();

    public void bindAdapter(BaseListAdapter adapter) {
        adapter.setLongClickListener(keyListenerHolder);
        adapter.setClickListener(globalLayoutHolder);
    }

    @Override
    public Object parseExtraJson(String str) {
        return null;
    }
}
