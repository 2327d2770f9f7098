/*
 * Static helpers that fill a TextView from a notification's post, thread or activity data and
 * report with their boolean result whether real content was shown. The content binders check in a
 * fixed order: null input, then deleted state, then approval state (bindActiveTitle skips the
 * approval check). The first failing check writes a fixed string resource and returns false.
 * Deleted state is decided by the three predicates at the end, which count a set flag or a
 * non-empty deletion timestamp. Only when every check passes is the HTML converted to plain text
 * and shown.
 */
package app.message;

import android.widget.TextView;

import app.club.util.DimenUtils;
import com.vivo.html_parser.HtmlTextUtil;
import com.vivo.dramevia.bean.NotifyThreadItemDataNew;
import app.ui.text.CommonUtils;
import navigation.ActivityNavigator;

public abstract class NotifyTextBinder {

    /**
     * Returns false with a placeholder string for a missing or deleted post, and a different
     * string for an unapproved one. Only a fully shown post returns true.
     */
    public static boolean bindPostContent(TextView textView,
                                          NotifyThreadItemDataNew.Post post,
                                          int contentFormatRes) {

        if (post == null) {

            textView.setText(2131886766);
            return false;

        }

        if (isPostDeleted(post)) {

            textView.setText(2131886766);
            return false;

        }

        if (!DimenUtils.isApprovedState(post.isApproved)) {

            textView.setText(2131886768);
            return false;

        }

        CharSequence content = HtmlTextUtil.htmlToText(post.content);

        // The format wraps only non-empty text, so a post whose HTML converts to nothing is set
        // as-is instead of producing a format string with an empty argument.
        if (contentFormatRes != 0 && !CommonUtils.isEmpty(content)) {
            content = ActivityNavigator.getFormattedString(contentFormatRes, content);
        }

        textView.setText(content);

        return true;

    }


    /**
     * With formatRes 0 the view is left untouched and false is returned. Otherwise the plain
     * string for that id is set with no arguments.
     */
    public static boolean bindCountText(TextView textView, int formatRes) {

        if (formatRes != 0) {

            textView.setText(ActivityNavigator.getStringById(formatRes));

            return true;

        }

        return false;

    }


    /**
     * The summary stands in twice. First, a null or empty title is swapped for the summary before
     * conversion; for example, title null and summary "Hi" shows "Hi". Second, if the converted
     * text is still empty, the raw summary is set without HTML conversion.
     */
    public static boolean bindThreadTitle(TextView textView, NotifyThreadItemDataNew.ThreadData threadData) {

        if (threadData == null) {

            textView.setText(2131886786);

            return false;

        }

        if (isThreadDataDeleted(threadData)) {

            textView.setText(2131886786);

            return false;

        }

        if (!DimenUtils.isApprovedState(threadData.isApproved)) {

            textView.setText(2131886768);

            return false;

        }

        String title = threadData.title;

        if (CommonUtils.isNullOrEmpty(title)) {

            title = threadData.summary;

        }

        CharSequence plainText = HtmlTextUtil.htmlToText(title);

        if (CommonUtils.isEmpty(plainText)) {

            plainText = threadData.summary;
        }

        textView.setText(plainText);

        return true;

    }


    /**
     * Unlike bindPostContent, a non-zero format is applied even when the converted text is empty.
     */
    public static boolean bindPostSnippet(TextView textView,
                                          NotifyThreadItemDataNew.Post post,
                                          int snippetFormatRes) {

        if (post == null) {

            textView.setText(2131886784);
            return false;

        }

        if (isPostDeleted(post)) {

            textView.setText(2131886784);
            return false;

        }

        if (!DimenUtils.isApprovedState(post.isApproved)) {

            textView.setText(2131886768);

            return false;

        }

        CharSequence plainText = HtmlTextUtil.htmlToText(post.content);

        if (snippetFormatRes != 0) {

            textView.setText(ActivityNavigator.getFormattedString(snippetFormatRes, plainText));

        } else {

            textView.setText(plainText);

        }

        return true;
    }


    /**
     * Same checks as bindPostSnippet, with the converted text set directly and no format step.
     */
    public static boolean bindPostBody(TextView textView, NotifyThreadItemDataNew.Post post) {

        if (post == null) {

            textView.setText(2131886784);
            return false;

        }

        if (isPostDeleted(post)) {

            textView.setText(2131886784);
            return false;

        }

        if (!DimenUtils.isApprovedState(post.isApproved)) {

            textView.setText(2131886768);

            return false;

        }

        CharSequence plainText = HtmlTextUtil.htmlToText(post.content);

        textView.setText(plainText);

        return true;
    }


    /**
     * There is no approval check here. An empty title falls back to the summary, and the text is
     * set as-is without HTML conversion.
     */
    public static boolean bindActiveTitle(TextView textView, NotifyThreadItemDataNew.ActiveData activeData) {

        if (activeData == null) {

            textView.setText(2131886786);
            return false;

        }

        if (isActiveDataDeleted(activeData)) {

            textView.setText(2131886786);

            return false;

        }

        String activeTitle = activeData.title;

        if (CommonUtils.isNullOrEmpty(activeTitle)) {

            activeTitle = activeData.summary;

        }

        textView.setText(activeTitle);

        return true;
    }


    /**
     * A null post counts as deleted. So does a post with isDeleted false but any non-empty
     * deletedAt value.
     */
    public static boolean isPostDeleted(NotifyThreadItemDataNew.Post post) {

        if (post == null) {
            return true;
        }

        return post.isDeleted || !CommonUtils.isNullOrEmpty(post.deletedAt);

    }

    /**
     * Same rule as isPostDeleted, applied to activity data.
     */
    public static boolean isActiveDataDeleted(NotifyThreadItemDataNew.ActiveData activeData) {

        if (activeData == null) {
            return true;
        }

        return activeData.isDeleted || !CommonUtils.isNullOrEmpty(activeData.deletedAt);

    }

    /**
     * Same rule as isPostDeleted, applied to thread data.
     */
    public static boolean isThreadDataDeleted(NotifyThreadItemDataNew.ThreadData threadData) {

        if (threadData == null) {
            return true;
        }

        return threadData.isDeleted || !CommonUtils.isNullOrEmpty(threadData.deletedAt);

    }


}
