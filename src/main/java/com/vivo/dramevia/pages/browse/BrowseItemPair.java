/*
 * Pairs one BrowsePagerAdapter with one BrowseViewHolder, both fixed at construction.
 */
package com.vivo.dramevia.pages.browse;

public final class BrowseItemPair {
    public final BrowseViewHolder holder;
    public final BrowsePagerAdapter request;

    public BrowseItemPair(BrowsePagerAdapter request, BrowseViewHolder holder) {
        this.request = request;
        this.holder = holder;
    }
}
