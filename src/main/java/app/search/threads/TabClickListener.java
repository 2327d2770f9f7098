/*
 * Click handler for a sort tab in the thread search results. It sets the fragment's sortType from
 * the tab index it was built with, then lets the fragment react through onTabClicked.
 */
package app.search.threads;

import android.view.View;

import com.vivo.club.main_home.homeFrag.searchs.result.threadsFrag.SearchThreadFragment;

public final class TabClickListener implements View.OnClickListener {
    public final int which;
    public final SearchThreadFragment fragment;

    public TabClickListener(SearchThreadFragment fragment, int which) {
        this.which = which;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Indexes 0 and 1 both select "posted"; any other value, including negatives, selects
        // "created".
        switch (this.which) {
            case 0: {
                SearchThreadFragment searchThreadFragment = this.fragment;
                searchThreadFragment.sortType = "posted";
                // sortType is written first so it is already set when onTabClicked runs.
                searchThreadFragment.onTabClicked(view);
                return;
            }
            case 1: {
                SearchThreadFragment searchThreadFragment = this.fragment;
                searchThreadFragment.sortType = "posted";
                searchThreadFragment.onTabClicked(view);
                return;
            }
            default: {
                SearchThreadFragment searchThreadFragment = this.fragment;
                searchThreadFragment.sortType = "created";
                searchThreadFragment.onTabClicked(view);
                return;
            }
        }
    }
}
