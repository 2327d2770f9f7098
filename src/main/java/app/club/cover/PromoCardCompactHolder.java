/*
 * Binds the views of one card row once, when the holder is created, so binding code reaches them
 * through public final fields without repeated lookups. The card has two ConstraintLayout
 * sections. The first holds cover, avatar, text rows and two buttons. The second holds header and
 * footer text, a nested RecyclerView, an extra panel and label, count and hint rows. Children of a
 * section are searched inside that section, while the root, thumbnail, bottom strip, footer
 * container and five chips are searched from the whole card.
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

public final class PromoCardCompactHolder extends RecyclerView.ViewHolder {
    /**
     * Set once in the constructor. A view absent from the layout leaves its field null, because
     * casting null succeeds.
     */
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
    public final RecyclerView listRecycler;
    public final RoundTextView chipThird;
    public final RoundedImageView avatarImage;
    public final RoundTextView chipFourth2;
    public final TextView titleText;
    public final ImageView iconImage;
    public final RoundedImageView thumbImage;
    public final RoundConstraintLayout cardRoot;

    /**
     * itemView must contain both section containers: if one is absent, the next findViewById
     * called on it throws NullPointerException. A view of an unexpected class at any id throws
     * ClassCastException.
     */
    public PromoCardCompactHolder(View itemView) {
        super(itemView);
        // The root is cast to RoundConstraintLayout before assignment, so its class is checked
        // even though no child lookup goes through it.
        RoundConstraintLayout cardRoot = (RoundConstraintLayout) itemView.findViewById(2131363434);
        this.cardRoot = cardRoot;
        // Lookups on this first section resolve its ids within it, so a view with the same id
        // elsewhere in the card is not matched.
        View inflate = (ConstraintLayout) itemView.findViewById(2131363432);
        View findViewById = inflate.findViewById(2131362347);
        this.coverImage = (RoundedImageView) findViewById;
        View findViewById2 = inflate.findViewById(2131362361);
        this.avatarImage = (RoundedImageView) findViewById2;
        View findViewById3 = inflate.findViewById(2131362348);
        this.titleText = (TextView) findViewById3;
        View findViewById4 = inflate.findViewById(2131362360);
        this.subtitleText = (TextView) findViewById4;
        View findViewById5 = inflate.findViewById(2131362335);
        this.durationText = (TextView) findViewById5;
        View findViewById6 = inflate.findViewById(2131362352);
        this.tagLayout = (LinearLayout) findViewById6;
        View findViewById7 = inflate.findViewById(2131362354);
        this.iconImage = (ImageView) findViewById7;
        View findViewById8 = inflate.findViewById(2131362355);
        this.badgeImage = (ImageView) findViewById8;
        View findViewById9 = inflate.findViewById(2131362351);
        this.infoLayout = (LinearLayout) findViewById9;
        View findViewById10 = inflate.findViewById(2131362331);
        this.actionButton = (RoundTextView) findViewById10;
        View findViewById11 = inflate.findViewById(2131362332);
        this.secondaryButton = (RoundTextView) findViewById11;
        // Second section; every later lookup on inflate2 stays inside it, including bottomLayout
        // further down.
        View inflate2 = (ConstraintLayout) itemView.findViewById(2131363430);
        View findViewById12 = inflate2.findViewById(2131362356);
        this.headerText = (TextView) findViewById12;
        View findViewById13 = inflate2.findViewById(2131362333);
        this.footerText = (TextView) findViewById13;
        View findViewById14 = inflate2.findViewById(2131362334);
        // The nested list gets no adapter or layout manager here, so the binder has to attach both
        // before it shows items.
        this.listRecycler = (RecyclerView) findViewById14;
        View findViewById15 = inflate2.findViewById(2131362359);
        this.extraPanel = (RoundLinearLayout) findViewById15;
        View findViewById16 = inflate2.findViewById(2131362358);
        this.extraImage = (RoundedImageView) findViewById16;
        View findViewById17 = inflate2.findViewById(2131362357);
        this.marqueeText = (MarqueeTextview) findViewById17;
        View findViewById18 = inflate2.findViewById(2131362349);
        this.labelText = (TextView) findViewById18;
        View findViewById19 = inflate2.findViewById(2131362343);
        this.labelLayout = (LinearLayout) findViewById19;
        View findViewById20 = inflate2.findViewById(2131362341);
        this.countText = (TextView) findViewById20;
        View findViewById21 = inflate2.findViewById(2131362344);
        this.arrowImage = (ImageView) findViewById21;
        View findViewById22 = inflate2.findViewById(2131362345);
        this.hintText = (TextView) findViewById22;
        View findViewById23 = inflate2.findViewById(2131362346);
        this.hintLayout = (LinearLayout) findViewById23;
        // From here the ids are resolved against the whole card, except bottomLayout, which still
        // goes through the second section.
        View findViewById24 = itemView.findViewById(2131363433);
        this.thumbImage = (RoundedImageView) findViewById24;
        View findViewById25 = itemView.findViewById(2131364107);
        this.bottomContainer = (RoundConstraintLayout) findViewById25;
        View findViewById26 = itemView.findViewById(2131364109);
        this.bottomText = (TextView) findViewById26;
        View findViewById27 = inflate2.findViewById(2131362342);
        this.bottomLayout = (LinearLayout) findViewById27;
        // footerContainer comes from the whole card, not from either section, so it is found
        // wherever it sits inside the item.
        View findViewById28 = itemView.findViewById(2131362350);
        this.footerContainer = (RoundConstraintLayout) findViewById28;
        // Chip fields are tied to their ids, not to the order of declaration or lookup, which
        // differ; change a chip by its id.
        View findViewById29 = itemView.findViewById(2131364115);
        this.chipFirst = (RoundTextView) findViewById29;
        View findViewById30 = itemView.findViewById(2131364113);
        this.chipSecond = (RoundTextView) findViewById30;
        View findViewById31 = itemView.findViewById(2131364110);
        this.chipThird = (RoundTextView) findViewById31;
        View findViewById32 = itemView.findViewById(2131364111);
        this.chipFourth2 = (RoundTextView) findViewById32;
        View findViewById33 = itemView.findViewById(2131364112);
        this.chipFifth = (RoundTextView) findViewById33;
    }
}
