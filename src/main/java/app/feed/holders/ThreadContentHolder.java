package app.feed.holders;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;
import com.vivo.html_parser.HtmlElement;
import com.vivo.html_parser.HtmlElementGroup;
import com.vivo.dramevia.bean.FeedbackData;
import com.vivo.dramevia.bean.ThreadDetailsInfo;
import com.vivo.dramevia.bean.ThreadSubUIData;
import com.vivo.dramevia.thread.publish.ITopicItem;
import com.vivo.dramevia.utils.CombiningMarkFilter;
import com.vivo.dramevia.utils.DefaultCheckAdapter;
import com.vivo.dramevia.utils.emoji.EmojiDatasUtil;
import app.core.events.CollectionUtils;
import navigation.ActivityNavigator;
import app.thread.detail.ThreadActionListener;
import app.ui.text.CommonUtils;
import app.ui.text.UiUtils2;
import text.span.AtUserClickSpan;
import text.span.ClickCallback;
import text.span.ClickableTagSpan;
import text.span.GuardedSpannableFactory;
import text.span.StyleFlagSpan;
import text.span.TopicLinkListener;
import text.span.TopicLinkSpan;
import util.ViewInflater;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ThreadContentHolder extends BaseItemHolder implements TopicLinkListener, ClickCallback {
    public TextView contentView;
    public final ViewGroup contentContainer;
    public final GuardedSpannableFactory spanFactory = new GuardedSpannableFactory();

    static {
        new HashMap<>();
    }

    public ThreadContentHolder(ViewGroup parent) {
        super(2131558696, 0, parent);
        this.contentView = (TextView) findView(2131364354);
        this.contentContainer = (ViewGroup) findView(2131364219);
    }

    @Override
    public final boolean onItemClicked(Object object) {
        String userId = (String) object;
        if (this.callback == null || this.callback.getPosition() != -1) {
            if (!CommonUtils.isNullOrEmpty(userId)) {
                ActivityNavigator.openUserProfile(getActivity(), userId);
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onTopicLinkClick(String title, ITopicItem item) {
        Activity activity = getActivity();
        getActivity();
        UiUtils2.openLink(activity, title, new DefaultCheckAdapter());
    }

    public final void bind(ThreadSubUIData threadSubUIData, HtmlElementGroup elementGroup, ThreadActionListener threadActionListener) {
        this.subUIData = threadSubUIData;
        this.callback = threadActionListener;
        if (threadSubUIData == null) {
            return;
        }
        ViewGroup viewGroup = this.contentContainer;
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) viewGroup.getLayoutParams();
        List<HtmlElement> elements = elementGroup == null ? new ArrayList<>() : elementGroup.elements;
        boolean isLastGroup = threadSubUIData.isLastGroup;

        viewGroup.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(ActivityNavigator.appContext);
        this.contentView = (TextView) inflater.inflate(2131558695, null);

        UiUtils2.setFiltersIfNeeded(this.contentView, new CombiningMarkFilter(),
                UiUtils2.createFullHelper(this.contentView, EmojiDatasUtil.EmojiLoaded_Listener));

        viewGroup.addView(this.contentView);

        int padding = 6;
        if (threadSubUIData.isHostFirstText && threadSubUIData.isMini) {
            ThreadDetailsInfo miniInfo = threadSubUIData.miniInfo;
            if (miniInfo != null && d_2.isEmpty(miniInfo.images)) {
                padding = 12;
            }
        }
        padding = e_2.dpToPx(ActivityNavigator.appContext, padding);

        this.contentView.setPadding(0, padding, 0, padding);
        this.contentView.setLineSpacing(0.0f, 1.5f);
        this.contentView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15.0f);
        this.contentView.setSpannableFactory(this.spanFactory);

        SpannableStringBuilder richBuilder = new SpannableStringBuilder();
        SpannableStringBuilder plainBuilder = new SpannableStringBuilder();

        if (!d_2.isEmpty(elements)) {
            int elementCount = d_2.sizeOf(elements);
            for (int i = 0; i < elementCount; i++) {
                HtmlElement element = elements.get(i);
                String type = element.elementType;
                char switchKey = '\uffff';
                switch (type) {
                    case "type_text":
                        switchKey = '\u0001';
                        break;
                    case "type_url":
                        switchKey = '\u0002';
                        break;
                    case "type_emoji_vivo":
                        switchKey = '\u0003';
                        break;
                    case "type_emoji_default":
                        switchKey = '\u0004';
                        break;
                    case "type_tag_others":
                        switchKey = '\u0005';
                        break;
                    case "type_user":
                        switchKey = '\u0000';
                        break;
                }
                switch (switchKey) {
                    case 0: {
                        HtmlElement.AtUser atUser = element.data.atUser;
                        String name = atUser.username;
                        SpannableString spannable = d_2.atUserSpan(element);
                        ClickableTagSpan clickSpan = new AtUserClickSpan();
                        clickSpan.tag = atUser.userCode;
                        clickSpan.listener = this;
                        spannable.setSpan(clickSpan, 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        richBuilder.append(spannable);
                        richBuilder.append(" ");
                        plainBuilder.append("@" + name + " ");
                        break;
                    }
                    case 1: {
                        String text = element.data.text;
                        int start = 0;
                        // the first text drops one leading line break
                        if (richBuilder.length() == 0) {
                            for (int j = 0; j < 1; j++) {
                                if (text.substring(start).startsWith("\n")) {
                                    start++;
                                } else if (text.substring(start).startsWith("\r\n")) {
                                    start += 2;
                                }
                            }
                        }
                        int len = CommonUtils.lengthOf(text);
                        // the last element drops its trailing line break unless this is the last group
                        if (i == elementCount - 1 && !isLastGroup) {
                            if (text.endsWith("\r\n")) {
                                len -= 2;
                            } else if (text.endsWith("\n")) {
                                len--;
                            }
                        }
                        if (len >= start) {
                            String trimmed = text.substring(start, len);
                            if (element.hasStyle()) {
                                SpannableString spannable = new SpannableString(trimmed);
                                StyleFlagSpan styleSpan = new StyleFlagSpan(0, element.isStrong, false);
                                styleSpan.strikeThru = element.del;
                                styleSpan.italic = element.em;
                                if (!CommonUtils.isNullOrEmpty(element.color)) {
                                    try {
                                        styleSpan.color = Color.parseColor(element.color);
                                        styleSpan.applyColor = true;
                                    } catch (Exception e) {
                                    }
                                }
                                spannable.setSpan(styleSpan, 0, trimmed.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                richBuilder.append(spannable);
                            } else {
                                richBuilder.append(trimmed);
                            }
                            plainBuilder.append(trimmed);
                        }
                        break;
                    }
                    case 2: {
                        HtmlElement.Url url = element.data.url;
                        CharSequence sequence = c_2.linkText(url);
                        richBuilder.append(sequence);
                        if (url != null) {
                            if (!CommonUtils.isNullOrEmpty(url.title)) {
                                plainBuilder.append(url.title);
                            } else if (!CommonUtils.isNullOrEmpty(url.text)) {
                                plainBuilder.append(url.text);
                            } else {
                                plainBuilder.append(url.href);
                            }
                        }
                        break;
                    }
                    case 3:
                    case 4: {
                        String emojiContent = element.data.emoji.emojiContent;
                        richBuilder.append(emojiContent);
                        String desc = EmojiDatasUtil.getEmojiNameDes(EmojiDatasUtil.getEmoji(emojiContent));
                        plainBuilder.append(desc);
                        break;
                    }
                    default: {
                        String textContent = element.data.text;
                        richBuilder.append(CommonUtils.toStringOrEmpty(textContent));
                        plainBuilder.append(CommonUtils.toStringOrEmpty(textContent));
                        break;
                    }
                }
            }
            bindText(threadSubUIData, richBuilder, plainBuilder);
            this.contentView.setTextIsSelectable(true);
            UiUtils2.enableLinkMovement(this.contentView);
            CharSequence text = this.contentView.getText();
            if (text != null && (text instanceof Spannable)) {
                Spannable spannable = (Spannable) text;
                TopicLinkSpan[] topicLinks = spannable.getSpans(0, text.length(), TopicLinkSpan.class);
                int linkCount = topicLinks != null ? topicLinks.length : 0;
                for (int k = 0; k < linkCount; k++) {
                    topicLinks[k].listener = this;
                }
            }
        } else {
            bindText(threadSubUIData, richBuilder, plainBuilder);
            this.contentView.setTextIsSelectable(true);
            UiUtils2.enableLinkMovement(this.contentView);
        }

        if (this.callback != null) {
            this.callback.onContentBound();
        }
    }

    public final void bindText(ThreadSubUIData subUIData,
                               SpannableStringBuilder richText,
                               SpannableStringBuilder plainText) {
        CharSequence prefix = null;
        boolean isMini = false;

        if (subUIData != null) {
            isMini = subUIData.isMini;
        }

        if (isMini) {
            ThreadActionListener callback = this.callback;
            ThreadDetailsInfo miniInfo = callback != null ? callback.getDetailsInfo() : null;

            ThreadSubUIData data = this.subUIData;
            boolean showText = data != null && data.isHostFirstText && data.isMini;
            ThreadDetailsInfo info = showText ? miniInfo : null;

            prefix = new SpannableStringBuilder();
            if (info != null) {
                boolean isTop = false;
                boolean hasVote = false;
                boolean hasRec = false;
                boolean authorPost = false;
                boolean hotTopic = false;

                ThreadActionListener listener = this.callback;
                if (listener != null) {
                    isTop = listener.isTop();
                }

                if (listener != null) {
                    hotTopic = listener.isHot();
                }

                if (listener != null && (listener.getVoteCount() > 0 || listener.hasVote())) {
                    hasVote = true;
                }

                if (listener != null) {
                    authorPost = listener.isAuthorPost();
                }

                if (listener != null) {
                    hasRec = listener.isRecommended();
                }

                if (listener != null) {
                    listener.refreshTags();
                }

                ((SpannableStringBuilder) prefix).append(CollectionUtils.buildTagPrefix(isTop, hotTopic, hasVote, authorPost, hasRec));
            }
        } else {
            ThreadSubUIData data = this.subUIData;
            FeedbackData feedbackData = data != null ? data.feedbackData : null;
            if (feedbackData != null) {
                prefix = new SpannableStringBuilder();
                int stateTextRes = 2131886691;
                int state = feedbackData.solveState;
                if (state == 3) {
                    stateTextRes = 2131886689;
                } else if (state == 2) {
                    stateTextRes = 2131886690;
                }
                String stateText = ActivityNavigator.getStringById(stateTextRes);

                int colorRes = 2131099738;
                int stateColor = feedbackData.solveState;
                if (stateColor == 3) {
                    colorRes = 2131099731;
                } else if (stateColor == 2) {
                    colorRes = 2131099740;
                }
                int color = ActivityNavigator.getColorById(colorRes);

                SpannableString stateSpan = new SpannableString(stateText);
                StyleFlagSpan colorSpan = new StyleFlagSpan(color, true, true);
                stateSpan.setSpan(colorSpan, 0, stateText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ((SpannableStringBuilder) prefix).append(stateSpan);

                String categoryTextRes = ActivityNavigator.getStringById(feedbackData.category == 0 ? 2131886654 : 2131886655);
                String categoryName = ViewInflater.concat("｜", categoryTextRes, "｜");
                SpannableString categorySpan = new SpannableString(categoryName);
                int categoryColor = ActivityNavigator.getColorById(2131101446);
                StyleFlagSpan categoryStyleSpan = new StyleFlagSpan(categoryColor, true, true);
                categorySpan.setSpan(categoryStyleSpan, 0, categoryName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ((SpannableStringBuilder) prefix).append(categorySpan);
            }
        }

        richText.insert(0, CommonUtils.isEmpty(prefix) ? "" : prefix);
        plainText.insert(0, CommonUtils.isEmpty(prefix) ? "" : prefix);

        richText = CommonUtils.trimBlankLines(richText);
        plainText = CommonUtils.trimBlankLines(plainText);

        if (CommonUtils.isBlank(richText)) {
            this.contentContainer.setVisibility(View.GONE);
        } else {
            this.contentView.setText(richText);
            this.contentView.setContentDescription(plainText);
            this.contentContainer.setVisibility(View.VISIBLE);
        }
    }
}
