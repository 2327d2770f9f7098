/*
 * Holds the views of one card row, bound once at creation and exposed as public final fields. It
 * follows the same layout pattern as PromoCardCompactHolder: two ConstraintLayout sections whose
 * children are searched inside them, plus card-level views searched from the whole item. It has
 * its own root, section and thumbnail ids. It adds one card-level list, itemsRecycler, beside the
 * section's listRecycler.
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

public final class PromoCardHolder extends RecyclerView.ViewHolder {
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
    /**
     * Card-level list, distinct from listRecycler, which lives inside the second section; the two
     * are told apart by where they are looked up.
     */
    public final RecyclerView itemsRecycler;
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
     * The item must include both sections: a missing one makes the next lookup on it throw
     * NullPointerException, while a missing leaf view just leaves its field null.
     */
    public PromoCardHolder(View itemView) {
        super(itemView);
        // The root is cast to RoundConstraintLayout, so a root of a different class fails at
        // construction.
        RoundConstraintLayout cardRoot = (RoundConstraintLayout) itemView.findViewById(2131364088);
        this.cardRoot = cardRoot;
        // First section; the ids looked up on inflate resolve inside it, so an equal id in the
        // second section or the card body is not matched.
        View inflate = (ConstraintLayout) itemView.findViewById(2131363324);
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
        View findViewById6 = inflate.findViewById(2131362354);
        this.iconImage = (ImageView) findViewById6;
        View findViewById7 = inflate.findViewById(2131362355);
        this.badgeImage = (ImageView) findViewById7;
        View findViewById8 = inflate.findViewById(2131362352);
        this.tagLayout = (LinearLayout) findViewById8;
        View findViewById9 = inflate.findViewById(2131362351);
        this.infoLayout = (LinearLayout) findViewById9;
        View findViewById10 = inflate.findViewById(2131362331);
        this.actionButton = (RoundTextView) findViewById10;
        View findViewById11 = inflate.findViewById(2131362332);
        this.secondaryButton = (RoundTextView) findViewById11;
        // Second section; the lookups on inflate2 below, bottomLayout among them, are limited to
        // this subtree.
        View inflate2 = (ConstraintLayout) itemView.findViewById(2131363321);
        View findViewById12 = inflate2.findViewById(2131362356);
        this.headerText = (TextView) findViewById12;
        View findViewById13 = inflate2.findViewById(2131362333);
        this.footerText = (TextView) findViewById13;
        // Nested list of this section. No adapter or layout manager is attached here, so the
        // caller must set both before it shows items.
        View findViewById14 = inflate2.findViewById(2131362334);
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
        // Searched from the whole card, so this list is found wherever it sits in the item,
        // including outside the sections.
        View findViewById24 = itemView.findViewById(2131363323);
        this.itemsRecycler = (RecyclerView) findViewById24;
        View findViewById25 = itemView.findViewById(2131364116);
        this.thumbImage = (RoundedImageView) findViewById25;
        // The bottom strip container and its text are card-level, while bottomLayout just after is
        // scoped to the second section; keep that scope when editing.
        View findViewById26 = itemView.findViewById(2131364107);
        this.bottomContainer = (RoundConstraintLayout) findViewById26;
        View findViewById27 = itemView.findViewById(2131364109);
        this.bottomText = (TextView) findViewById27;
        View findViewById28 = inflate2.findViewById(2131362342);
        this.bottomLayout = (LinearLayout) findViewById28;
        // footerContainer is searched from itemView, not from a section.
        View findViewById29 = itemView.findViewById(2131362350);
        this.footerContainer = (RoundConstraintLayout) findViewById29;
        // Chips are matched to fields by id. Their lookup order and declaration order differ, so
        // change a chip by its id, not by its position.
        View findViewById30 = itemView.findViewById(2131364115);
        this.chipFirst = (RoundTextView) findViewById30;
        View findViewById31 = itemView.findViewById(2131364113);
        this.chipSecond = (RoundTextView) findViewById31;
        View findViewById32 = itemView.findViewById(2131364110);
        this.chipThird = (RoundTextView) findViewById32;
        View findViewById33 = itemView.findViewById(2131364111);
        this.chipFourth2 = (RoundTextView) findViewById33;
        View findViewById34 = itemView.findViewById(2131364112);
        this.chipFifth = (RoundTextView) findViewById34;
    }
}
