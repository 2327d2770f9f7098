/*
 * Subtype of OnTabSelectedListener that adds no methods; ViewPagerTabSelector implements it.
 */
package app.tabs.callbacks;

public interface PagerTabSelectedListener extends OnTabSelectedListener {
}
