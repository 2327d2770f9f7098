/*
 * Holds one rich-text row: a container whose TextView HtmlElementAdapter replaces on each bind,
 * and a GuardedSpannableFactory that the adapter sets on that view. setRichText collapses blank
 * lines before showing the text and hides the container when nothing visible remains. As click
 * callback it opens a user profile for a non-blank code, and as TopicLinkListener it opens the
 * clicked link with a DefaultCheckAdapter.
 */
package app.html.render;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.core.events.CollectionUtils;
import navigation.ActivityNavigator;
import app.page.BaseViewHolder;
import app.ui.text.UiUtils2;

import com.vivo.club.R;
import com.vivo.dramevia.thread.publish.ITopicItem;
import com.vivo.dramevia.utils.DefaultCheckAdapter;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import text.span.ClickCallback;
import text.span.GuardedSpannableFactory;
import text.span.TopicLinkListener;

public final class TextViewHolder extends BaseViewHolder implements TopicLinkListener, ClickCallback {
    public final GuardedSpannableFactory spanFactory = new GuardedSpannableFactory();
    /**
     * Not final, because the adapter swaps in a newly inflated view on every bind.
     */
    public TextView contentView;
    public final ViewGroup container;

    static {
        new HashMap<>();
    }

    public TextViewHolder(ViewGroup viewGroup) {
        super(viewGroup, R.layout.thread_list_text_item);
        this.contentView = (TextView) findView(R.id.common_content_view);
        this.container = (ViewGroup) findView(R.id.item_cotainer);
    }

    @Override // text.span.ClickCallback
    public final boolean onItemClicked(Object obj) {
        String str = (String) obj;
        if (!CollectionUtils.isBlank(str)) {
            ActivityNavigator.openUserProfile(getActivity(), str);
            return true;
        }
        return true;
    }

    @Override // text.span.TopicLinkListener
    public final void onTopicLinkClick(String str, ITopicItem iTopicItem) {
        Activity activity = getActivity();
        getActivity();
        UiUtils2.openLink(activity, str, new DefaultCheckAdapter());
    }

    public final void setRichText(SpannableStringBuilder spannableStringBuilder) {
        // Output is built in a new builder, so the caller's text is never changed.
        SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder();
        if (!CollectionUtils.isEmpty(spannableStringBuilder)) {
            // collapse runs of blank lines to a single empty line, dropping them at the start
            Matcher matcher = Pattern.compile("(\\r?\\n){2,}").matcher(spannableStringBuilder);
            int position = 0;
            // find(position) resets the matcher and searches from the end of the previous match.
            while (matcher.find(position)) {
                int start = matcher.start();
                int end = matcher.end();
                if (position < start) {
                    spannableStringBuilder2.append(spannableStringBuilder.subSequence(position, start));
                }
                // A run at the very start is dropped, a run that ends the text becomes one break,
                // and any inner run becomes two; "a\n\n\nb" gives "a\n\nb" and "a\n\n" gives
                // "a\n".
                if (start != 0) {
                    if (end == spannableStringBuilder.length()) {
                        spannableStringBuilder2.append((CharSequence) "\n");
                    } else {
                        for (int count = 0; count < 2; count++) {
                            spannableStringBuilder2.append((CharSequence) "\n");
                        }
                    }
                }
                position = end;
            }
            // Copies whatever follows the last run of breaks.
            if (position < spannableStringBuilder.length()) {
                spannableStringBuilder2.append(spannableStringBuilder.subSequence(position, spannableStringBuilder.length()));
            }
        }
        boolean isEmpty = CollectionUtils.isEmpty(spannableStringBuilder2);
        ViewGroup viewGroup = this.container;
        // Text of only spaces or breaks hides the container.
        if (!isEmpty && Pattern.compile("\\S+", 2).matcher(spannableStringBuilder2).find()) {
            this.contentView.setText(spannableStringBuilder2);
            viewGroup.setVisibility(View.VISIBLE);
            return;
        }
        viewGroup.setVisibility(View.GONE);
    }
}
