/*
 * Binds the author header of a thread: avatar, nickname, title badge, device source, follow state,
 * and the title line with its prefix marks. onBindData takes everything from the
 * ThreadActionListener and ThreadSubUIData stored in the base holder, and returns early if either
 * is missing. One ActionClickListener built with 5 serves the title, nickname, avatar, both follow
 * views and the content text. After setting visibility, it caps the nickname width using measured
 * widths, so the result depends on an earlier layout pass having measured the header, avatar and
 * follow views.
 */
package app.feed.holders;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.core.events.CollectionUtils;
import app.thread.detail.ThreadActionListener;
import app.ui.text.CommonUtils;
import app.ui.text.UiUtils2;
import com.bumptech.glide.e_2;
import com.vivo.base_lib.utils.AccesibiltyUtil;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.iqoo_sp.sp.SpAgents;
import com.vivo.dramevia.bean.ThreadSubUIData;
import com.vivo.dramevia.utils.UserProfile;

public final class ThreadAuthorHolder extends BaseItemHolder {
public final ActionClickListener clickListener2;

public final ImageView avatarView;
public final ImageView badgeView;
public final TextView sourceText;

public final TextView nicknameText;

public final TextView titleText;
public final TextView followButton;
public final TextView followedText;

public final TextView contentText;
public final View headerView;
public final View followRow;

public ThreadAuthorHolder(ViewGroup viewGroup) {
    super(2131558689, 0, viewGroup);
    ActionClickListener androidVListener = new ActionClickListener(5, this);
    this.clickListener2 = androidVListener;
    this.headerView = findView(2131363005);
    this.followRow = findView(2131363110);
    ImageView imageView = (ImageView) findView(2131362902);
    this.avatarView = imageView;
    this.badgeView = (ImageView) findView(2131362942);
    this.sourceText = (TextView) findView(2131364344);
    TextView textView2 = (TextView) findView(2131364380);
    this.nicknameText = textView2;
    TextView textView3 = (TextView) findView(2131364378);
    this.titleText = textView3;
    this.followButton = (TextView) findView(2131364236);
    this.followedText = (TextView) findView(2131364237);

    this.contentText = (TextView) findView(2131364361);

    AppUtils.setOnClickListenerClearTag(textView3, androidVListener);
    AppUtils.setOnClickListenerClearTag(textView2, androidVListener);
    AppUtils.setOnClickListenerClearTag(imageView, androidVListener);
    AppUtils.setOnClickListenerClearTag(this.followButton, androidVListener);
    AppUtils.setOnClickListenerClearTag(this.followedText, androidVListener);
    // Long press on the whole item is switched off for this header.
    this.itemView.setOnLongClickListener(null);

}

@Override
public final void onBindData() {
    ThreadSubUIData uiData = this.subUIData;
    if (uiData == null) {
        return;
    }
    ThreadActionListener listener = this.callback;
    if (listener == null) {
        return;
    }
    String source = listener.getSource();
    boolean hasSource = !CommonUtils.isNullOrEmpty(source);
    TextView textView = this.sourceText;
    // The source view is shown only when the source is non-empty; its accessibility text adds a
    // fixed prefix to the source.
    AppUtils.setViewVisibilityOrInvisible(textView, hasSource, false);
    textView.setText(source);
    AccesibiltyUtil.setContentDescription(textView, "\u8bbe\u5907" + source);

    UserProfile userProfile = listener.getUser();
    String title = listener.getTitle();
    String titleName;
    String nickname;
    if (userProfile != null) {
        CommonUtils.loadImage(getContext(), userProfile.getAvatar(), this.avatarView);
        titleName = userProfile.getTitleName();
        if (CommonUtils.isNullOrEmpty(titleName)) {
            titleName = userProfile.getTitleName();
        }
        nickname = userProfile.getNickname();
        this.nicknameText.setText(nickname);
        CommonUtils.bindUserTitle(this.titleText, this.badgeView, userProfile);
        boolean isFollow = userProfile.isFollow();
        // On the viewer's own post neither follow view shows; otherwise isFollow decides which one
        // of the two is shown.
        boolean isSelf = CommonUtils.equalsNullSafe(SpAgents.getUserSettingsAgent().getUserCode(), userProfile.getUserCode());
        AppUtils.setViewVisibilityOrInvisible(this.followButton, !isSelf && !isFollow, false);
        AppUtils.setViewVisibilityOrInvisible(this.followedText, !isSelf && isFollow, false);
        // The followed label picks one of two strings depending on whether the follow is mutual.
        this.followedText.setText(!userProfile.isMutualFollow() ? 2131886296 : 2131886297);
    } else {
        // With no author, title views are still bound, and avatar, nickname and follow views are
        // cleared.
        CommonUtils.bindUserTitle(this.titleText, this.badgeView, userProfile);
        CommonUtils.loadImage(getContext(), null, this.avatarView);
        this.nicknameText.setText(null);
        AppUtils.setViewVisibilityOrInvisible(this.followButton, false, false);
        AppUtils.setViewVisibilityOrInvisible(this.followedText, false, false);
        titleName = null;
        nickname = null;
    }
    // The title line shows only when the title is non-empty, the thread type is not 1000000, and
    // the item is not mini.
    boolean z2 = !CommonUtils.isNullOrEmpty(title) && listener.getThreadType() != 1000000 && !uiData.isMini;
    TextView textView2 = this.contentText;
    AppUtils.setViewVisibilityOrInvisible(textView2, z2, false);
    AppUtils.setOnClickListenerClearTag(this.contentText, this.clickListener2);

    boolean isTop = listener.isTop();
    boolean isHot = listener.isHot();
    // The mark flag is on when the mark count is positive or hasMark is true.
    boolean z3 = listener.getMarkCount() > 0 || listener.hasMark();
    boolean z4 = listener.isFlagged();
    boolean isEssence = listener.isEssence();
    listener.isJingPin();
    SpannableStringBuilder s = CollectionUtils.buildTitlePrefix(isTop, isHot, z3, z4, isEssence);

    // Prefix marks come first and the title follows; a null title appends an empty string.
    s.append(CommonUtils.toStringOrEmpty(title));

    textView2.setText(s);
    // Limit the nickname to the width left in the header row
    int available = this.headerView.getMeasuredWidth() - e_2.dpToPx(getContext(), 12.0f)
            - (AppUtils.isViewVisible(this.avatarView) ? this.avatarView.getMeasuredWidth() : 0) - e_2.dpToPx(getContext(), 8.0f);
    int titleWidth;
    // Without a title name, nothing is reserved; otherwise the title's text width is reserved plus
    // padding and a further e_2.dpToPx(8) gap.
    if (CommonUtils.isNullOrEmpty(titleName)) {
        titleWidth = 0;
    } else {
        int padding = e_2.dpToPx(getContext(), 4.0f);
        int textWidth = UiUtils2.measureTextWidth(this.titleText.getPaint(), titleName) + padding;
        titleWidth = e_2.dpToPx(getContext(), 8.0f) + textWidth;
    }
    // Example in pixels, with e_2.dpToPx giving 36 for 12 and 24 for 8: header 1000 minus 36,
    // avatar 120 and 24 gives 820. Then 820 minus title 200, 24, follow button 150 (followed text
    // hidden) and 36 gives a budget of 410.
    int maxNicknameWidth = available - titleWidth - e_2.dpToPx(getContext(), 8.0f)
            - (AppUtils.isViewVisible(this.followButton) ? this.followButton.getMeasuredWidth() : 0)
            - (AppUtils.isViewVisible(this.followedText) ? this.followedText.getMeasuredWidth() : 0) - e_2.dpToPx(getContext(), 12.0f);
    int nicknameWidth = UiUtils2.measureTextWidth(this.nicknameText.getPaint(), nickname);
    // The nickname is capped only when the budget is positive and its width plus 24 would exceed
    // it: 400 + 24 > 410 caps it at 410. A budget of zero or less, as happens when the views are
    // unmeasured, leaves it wrapping.
    if (maxNicknameWidth > 0 && e_2.dpToPx(getContext(), 8.0f) + nicknameWidth > maxNicknameWidth) {
        this.nicknameText.getLayoutParams().width = maxNicknameWidth;
    } else {
        this.nicknameText.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
    }
}


}
