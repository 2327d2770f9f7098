package conver;

import C5.d_2;
import C5.e_2;

import android.view.View;

import com.vivo.club.main_home.homeFrag.searchs.result.conver.SearchResultConverFragment;

public final class ConverRefreshListener implements e_2, d_2 {
    public final SearchResultConverFragment fragment;
    public final View root;

    public ConverRefreshListener(SearchResultConverFragment fragment, View root) {
        this.fragment = fragment;
        this.root = root;
    }

    // Refresh: reload starting from the first page.
    @Override
    public void a(z5.e_2 it) {
        // Page 1 makes the page-load handler clear the existing list before adding results, so a
        // refresh replaces the list instead of extending it.
        this.fragment.page = 1;
        this.fragment.initData(this.root);
    }

    // Load more: request the next page.
    @Override
    public void b(z5.e_2 it) {
        // The page is raised before initData, which reads it. Nothing here lowers it again.
        this.fragment.page++;
        this.fragment.initData(this.root);
    }
}
