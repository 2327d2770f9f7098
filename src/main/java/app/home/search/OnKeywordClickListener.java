/*
 * Callback taking one keyword string, held by KeywordAdapter.keywordListener.
 */
package app.home.search;

public interface OnKeywordClickListener {
    public void onKeywordClick(String keyword);
}
