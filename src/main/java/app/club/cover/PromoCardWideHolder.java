/*
 * Binds the views of one card row once at creation, including a close icon that the other card
 * holders lack. It exposes some of them through getters as well as public fields. Two
 * ConstraintLayout sections are searched for their own children, and the rest is searched from the
 * whole item. The constructor reuses its locals: view2 moves from the first section to the second,
 * and the view parameter is overwritten by the last lookup.
 */
package app.club.cover;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vivo.base_lib.widget.MarqueeTextview;
import com.vivo.base_lib.widget.RoundConstraintLayout;
import com.vivo.base_lib.widget.RoundLinearLayout;
import com.vivo.base_lib.widget.RoundTextView;
import com.vivo.base_lib.widget.RoundedImageView;

public final class PromoCardWideHolder extends RecyclerView.ViewHolder {
    /**
     * Assigned only in the constructor. A view absent from the layout leaves its field null, since
     * casting null succeeds.
     */
    public final RecyclerView listRecycler;
    public final RoundTextView actionButton;
    public final TextView bottomText;
    public final ImageView badgeImage;
    public final RoundConstraintLayout bottomContainer;
    public final TextView countText;
    public final ImageView arrowImage;
    public final LinearLayout bottomLayout;
    public final RoundTextView secondaryButton;
    public final TextView hintText;
    public final TextView subtitleText;
    public final TextView footerText;
    public final TextView labelText;
    public final RoundedImageView coverImage;
    public final RoundConstraintLayout footerContainer;
    public final TextView headerText;
    public final LinearLayout hintLayout;
    public final TextView durationText;
    public final LinearLayout tagLayout;
    public final MarqueeTextview marqueeText;
    public final RoundLinearLayout extraPanel;
    public final RoundedImageView extraImage;
    public final LinearLayout labelLayout;
    public final RoundTextView chipFifth;
    public final RoundTextView chipSecond;
    public final RoundTextView chipFirst;
    public final LinearLayout infoLayout;
    public final RoundTextView chipThird;
    public final RoundedImageView avatarImage;
    public final RoundTextView chipFourth2;
    public final TextView titleText;
    public final ImageView iconImage;
    public final RoundedImageView thumbImage;
    public final ImageView closeIcon;
    public final RoundConstraintLayout cardRoot;

    /**
     * The item needs both sections: a missing one makes the next findViewById on it throw
     * NullPointerException.
     */
    public PromoCardWideHolder(View view) {
        super(view);
        // The root cast checks its class; a root of another type throws ClassCastException.
        RoundConstraintLayout roundConstraintLayout = (RoundConstraintLayout) view.findViewById(2131363441);
        this.cardRoot = roundConstraintLayout;
        // First section. Its children are looked up through view2 before view2 is reassigned to
        // the second section, so any new lookup for this section must go above that point.
        View view2 = (ConstraintLayout) view.findViewById(2131363438);
        View child = view2.findViewById(2131362347);
        this.coverImage = (RoundedImageView) child;
        child = view2.findViewById(2131362361);
        this.avatarImage = (RoundedImageView) child;
        child = view2.findViewById(2131362348);
        this.titleText = (TextView) child;
        child = view2.findViewById(2131362360);
        this.subtitleText = (TextView) child;
        child = view2.findViewById(2131362335);
        this.durationText = (TextView) child;
        child = view2.findViewById(2131362354);
        this.iconImage = (ImageView) child;
        child = view2.findViewById(2131362355);
        this.badgeImage = (ImageView) child;
        child = view2.findViewById(2131362352);
        this.tagLayout = (LinearLayout) child;
        child = view2.findViewById(2131362351);
        this.infoLayout = (LinearLayout) child;
        child = view2.findViewById(2131362331);
        this.actionButton = (RoundTextView) child;
        child = view2.findViewById(2131362332);
        this.secondaryButton = (RoundTextView) child;
        // view2 now points at the second section; every later view2 lookup, bottomLayout included,
        // searches there.
        view2 = (ConstraintLayout) view.findViewById(2131363436);
        child = view2.findViewById(2131362356);
        this.headerText = (TextView) child;
        child = view2.findViewById(2131362333);
        this.footerText = (TextView) child;
        // Nested list with no adapter or layout manager attached here; the caller sets both, and
        // getListRecycler returns this same view.
        child = view2.findViewById(2131362334);
        this.listRecycler = (RecyclerView) child;
        child = view2.findViewById(2131362359);
        this.extraPanel = (RoundLinearLayout) child;
        child = view2.findViewById(2131362358);
        this.extraImage = (RoundedImageView) child;
        child = view2.findViewById(2131362357);
        this.marqueeText = (MarqueeTextview) child;
        child = view2.findViewById(2131362349);
        this.labelText = (TextView) child;
        child = view2.findViewById(2131362343);
        this.labelLayout = (LinearLayout) child;
        child = view2.findViewById(2131362341);
        this.countText = (TextView) child;
        child = view2.findViewById(2131362344);
        this.arrowImage = (ImageView) child;
        child = view2.findViewById(2131362345);
        this.hintText = (TextView) child;
        child = view2.findViewById(2131362346);
        this.hintLayout = (LinearLayout) child;
        // The thumbnail and close icon come from the whole card through the view parameter, which
        // is still the item view at this point.
        child = view.findViewById(2131363439);
        this.thumbImage = (RoundedImageView) child;
        child = view.findViewById(2131363440);
        this.closeIcon = (ImageView) child;
        child = view.findViewById(2131364107);
        this.bottomContainer = (RoundConstraintLayout) child;
        child = view.findViewById(2131364109);
        this.bottomText = (TextView) child;
        child = view2.findViewById(2131362342);
        this.bottomLayout = (LinearLayout) child;
        // footerContainer is searched card-wide, not within a section.
        child = view.findViewById(2131362350);
        this.footerContainer = (RoundConstraintLayout) child;
        // Chips are bound by id. Declaration and lookup orders differ, so edit a chip by its id.
        child = view.findViewById(2131364115);
        this.chipFirst = (RoundTextView) child;
        child = view.findViewById(2131364113);
        this.chipSecond = (RoundTextView) child;
        child = view.findViewById(2131364110);
        this.chipThird = (RoundTextView) child;
        child = view.findViewById(2131364111);
        this.chipFourth2 = (RoundTextView) child;
        // The parameter is overwritten with the chip view, so any lookup added after this line
        // must use itemView, which super(view) already stored.
        view = view.findViewById(2131364112);
        this.chipFifth = (RoundTextView) view;
    }

    /**
     * Getters return the public final fields unchanged; fields without a getter are read directly.
     */
    public final RecyclerView getListRecycler() {
        return listRecycler;
    }

    public final RoundTextView getActionButton() {
        return actionButton;
    }

    public final TextView getLabelText() {
        return labelText;
    }

    public final TextView getBottomText() {
        return bottomText;
    }

    public final ImageView getIconImage() {
        return iconImage;
    }

    public final TextView getFooterText() {
        return footerText;
    }

    public final TextView getHeaderText() {
        return headerText;
    }

    public final RoundLinearLayout getExtraPanel() {
        return extraPanel;
    }

    public final TextView getSubtitleText() {
        return subtitleText;
    }

    public final RoundedImageView getThumbImage() {
        return thumbImage;
    }

    /**
     * Same view as the public closeIcon field, found from the whole card rather than from a
     * section.
     */
    public final ImageView getCloseIcon() {
        return closeIcon;
    }

    public final LinearLayout getHintLayout() {
        return hintLayout;
    }
}
