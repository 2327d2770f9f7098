package app.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.contract.Linkable;
import app.viewtype.ItemViewTypeData;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The list screens (users, threads, addresses) show the rows their adapter builds from each page of data. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BaseListAdapterTest {

    /** One row per number, the number being its view type. */
    static final class NumberAdapter extends BaseListAdapter {
        @Override
        public List buildItems(Object data) {
            List<ItemViewTypeData> rows = new ArrayList<>();
            for (int type : (int[]) data) {
                rows.add(new ItemViewTypeData(type));
            }
            return rows;
        }

        @Override
        public Linkable getNext() {
            return this;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return null;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }
    }

    @Test
    public void pagesReplaceOrExtendTheRows() {
        NumberAdapter adapter = new NumberAdapter();
        adapter.updateData(new int[]{1, 2}, true);
        adapter.updateData(new int[]{3}, false);
        assertEquals(3, adapter.getItemCount());
        assertEquals(3, adapter.getItemViewType(2));

        adapter.updateData(new int[]{7}, true);
        assertEquals(1, adapter.getItemCount());
        assertEquals(7, adapter.getItemViewType(0));
        // A position past the rows has no item and view type 0.
        assertNull(adapter.getItem(5));
        assertEquals(0, adapter.getItemViewType(5));
    }
}
