/*
 * Inflates emoji_selector_layout into this LinearLayout and finds the tab strip, pager, content
 * view and delete button. These are exposed, with a TabHelper, an emoji list and a selection
 * listener, for outside code to fill. A ClickRouter on the delete button and a
 * LayoutChangeListener on the view are each built with this view and a numeric code.
 */
package com.vivo.pre_pages.widget;

import attr.StyleableAttrs;
import app.competition.ClickRouter;
import app.zoom.LayoutChangeListener;
import app.zoom.OnEmojiSelectedListener;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.iqoo_corel.widgets.iqoo_tablayout.SimpleSmartTab;
import com.vivo.iqoo_corel.widgets.iqoo_tablayout.smarttablayout.TabHelper;
import com.vivo.pre_pages.R;

import java.util.List;

public class EmojiSelectorView extends LinearLayout {

    public final SimpleSmartTab tabLayout;
    public final ViewPager viewPager;
    public final View contentView;
    private final View backView;
    public final TabHelper tabHelper = new TabHelper();
    private static final int DEFAULT_TAB = 0;
    public List emojiList;
    public OnEmojiSelectedListener listener;
    private boolean justDefault = false;

    public EmojiSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 0);
        View.inflate(context, R.layout.emoji_selector_layout, this);
        // Reads index 0 of StyleableAttrs.styleables as a boolean, keeping false when the
        // attribute is absent. The TypedArray is recycled right after reading, as pooled
        // TypedArrays require.
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.styleables, 0, 0);
        justDefault = a.getBoolean(0, justDefault);
        a.recycle();

        tabLayout = (SimpleSmartTab) findViewById(R.id.emote_tabs);
        viewPager = (ViewPager) findViewById(R.id.emote_pager);
        contentView = findViewById(R.id.content);
        backView = findViewById(R.id.del_emoji_iv);
        AppUtils.setOnClickListenerClearTag(this.backView, new ClickRouter(5, this));
        addOnLayoutChangeListener(new LayoutChangeListener(0, this));
    }

    public void setListener(OnEmojiSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Only updates the field; nothing is redrawn or laid out again here.
     */
    public void setJustDefault(boolean justDefault) {
        this.justDefault = justDefault;
    }
}
