/*
 * Stand-in for the search view of the phone maker's ROM framework (com.vivo.common.animation),
 * which no registry serves and only that ROM has: a row with a text field and a button, whose
 * text, hint, colours, backgrounds, input type and margins the setters apply for real. The ROM's
 * animations, shadow and scroll lock are kept as settings only.
 */
package com.vivo.common.animation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class SearchView extends LinearLayout {

    /** Told of the search text and state; set by the app, called by the ROM. */
    public interface SearchLinstener {
    }

    /** Locks scrolling of the page while the bar animates; set by the app, called by the ROM. */
    public interface IScrollLock {
    }

    private final SearchControl searchControl = new SearchControl();
    private final EditText searchText;
    private final Button button;
    private Drawable clearMark;
    private Drawable findMark;
    private Drawable disableShadow;
    private float disableShadowProgress;
    private boolean innerButtonClickProcess = true;
    private IScrollLock scrollLock;
    private SearchLinstener searchListener;
    private int animatorDuration;
    private boolean dividerShown;

    public SearchView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        searchText = new EditText(context);
        searchText.setSingleLine(true);
        button = new Button(context);
        addView(searchText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public SearchControl getSearchControl() {
        return searchControl;
    }

    public EditText getSearchText() {
        return searchText;
    }

    public void setQuery(CharSequence text) {
        searchText.setText(text);
    }

    public void setTextColor(int color) {
        searchText.setTextColor(color);
    }

    public void setSearchHint(String hint) {
        searchText.setHint(hint);
    }

    public void setSearchHintTextColor(int color) {
        searchText.setHintTextColor(color);
    }

    public void setSoftInputType(int inputType) {
        searchText.setInputType(inputType);
    }

    public void setClearMarkImage(Drawable drawable) {
        this.clearMark = drawable;
        searchText.setCompoundDrawablesRelativeWithIntrinsicBounds(findMark, null, clearMark, null);
    }

    public void setFindMarkImage(Drawable drawable) {
        this.findMark = drawable;
        searchText.setCompoundDrawablesRelativeWithIntrinsicBounds(findMark, null, clearMark, null);
    }

    public void setButtonText(String text) {
        button.setText(text);
    }

    public void setButtonTextColor(int color) {
        button.setTextColor(color);
    }

    public void setButtonTextColor(ColorStateList colors) {
        button.setTextColor(colors);
    }

    public void setButtonBackground(Drawable drawable) {
        button.setBackground(drawable);
    }

    public void setOnButtonClickLinster(View.OnClickListener listener) {
        button.setOnClickListener(listener);
    }

    public void setSearchContentBackground(Drawable drawable) {
        searchText.setBackground(drawable);
    }

    public void setSearchResoultBackground(Drawable drawable) {
        setBackground(drawable);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        searchText.setEnabled(enabled);
        button.setEnabled(enabled);
    }

    public void setSearchMarginLeft(int margin) {
        setPaddingRelative(margin, getPaddingTop(), getPaddingEnd(), getPaddingBottom());
    }

    public void setSearchMarginRight(int margin) {
        setPaddingRelative(getPaddingStart(), getPaddingTop(), margin, getPaddingBottom());
    }

    public void setDisableShadow(Drawable drawable) {
        this.disableShadow = drawable;
    }

    public void setDisableShadowProgess(float progress) {
        this.disableShadowProgress = progress;
    }

    public void setEnableInnerButtonClickProcess(boolean enable) {
        this.innerButtonClickProcess = enable;
    }

    public void setScrollLockImp(IScrollLock lock) {
        this.scrollLock = lock;
    }

    public void setSearchLinstener(SearchLinstener listener) {
        this.searchListener = listener;
    }

    public void setAnimatorDuration(int duration) {
        this.animatorDuration = duration;
    }

    public void showDivider(boolean show) {
        this.dividerShown = show;
        setShowDividers(show ? SHOW_DIVIDER_MIDDLE : SHOW_DIVIDER_NONE);
    }
}
