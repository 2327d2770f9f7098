/*
 * Binds the views of one card row once, when the holder is created, into public final fields. It
 * reads two ConstraintLayout sections with the same ids PromoCardHolder uses and searches their
 * children inside them. The root, thumbnail, bottom strip, footer container and chips are read
 * from the whole item. Unlike PromoCardHolder it has no card-level itemsRecycler, and its root has
 * its own id.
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

/**
 * Fields are assigned only in the constructor. A view missing from the layout leaves null in its
 * field rather than failing.
 */
public final class PromoCardSimpleHolder extends RecyclerView.ViewHolder {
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
     * Both section containers are required: if findViewById returns null for one, the next lookup
     * on it throws NullPointerException.
     */
    public PromoCardSimpleHolder(View itemView) {
        super(itemView);
        // The root is cast to RoundConstraintLayout, so a root of another class throws
        // ClassCastException here.
        RoundConstraintLayout roundConstraintLayout = (RoundConstraintLayout) itemView.findViewById(2131363435);
        this.cardRoot = roundConstraintLayout;
        // First section; findViewById on it searches only its subtree, so its ids cannot resolve
        // to a view in the second section.
        View findViewById = (ConstraintLayout) itemView.findViewById(2131363324);
        View findViewById2 = findViewById.findViewById(2131362347);
        this.coverImage = (RoundedImageView) findViewById2;
        View findViewById3 = findViewById.findViewById(2131362361);
        this.avatarImage = (RoundedImageView) findViewById3;
        View findViewById4 = findViewById.findViewById(2131362348);
        this.titleText = (TextView) findViewById4;
        View findViewById5 = findViewById.findViewById(2131362360);
        this.subtitleText = (TextView) findViewById5;
        View findViewById6 = findViewById.findViewById(2131362335);
        this.durationText = (TextView) findViewById6;
        View findViewById7 = findViewById.findViewById(2131362354);
        this.iconImage = (ImageView) findViewById7;
        View findViewById8 = findViewById.findViewById(2131362355);
        this.badgeImage = (ImageView) findViewById8;
        View findViewById9 = findViewById.findViewById(2131362352);
        this.tagLayout = (LinearLayout) findViewById9;
        View findViewById10 = findViewById.findViewById(2131362351);
        this.infoLayout = (LinearLayout) findViewById10;
        View findViewById11 = findViewById.findViewById(2131362331);
        this.actionButton = (RoundTextView) findViewById11;
        View findViewById12 = findViewById.findViewById(2131362332);
        this.secondaryButton = (RoundTextView) findViewById12;
        // Second section, searched the same way; every later call on findViewById13 stays inside
        // it.
        View findViewById13 = (ConstraintLayout) itemView.findViewById(2131363321);
        View findViewById14 = findViewById13.findViewById(2131362356);
        this.headerText = (TextView) findViewById14;
        View findViewById15 = findViewById13.findViewById(2131362333);
        this.footerText = (TextView) findViewById15;
        // The nested list gets neither adapter nor layout manager here; the binder must set both
        // before it can show items.
        View findViewById16 = findViewById13.findViewById(2131362334);
        this.listRecycler = (RecyclerView) findViewById16;
        View findViewById17 = findViewById13.findViewById(2131362359);
        this.extraPanel = (RoundLinearLayout) findViewById17;
        View findViewById18 = findViewById13.findViewById(2131362358);
        this.extraImage = (RoundedImageView) findViewById18;
        View findViewById19 = findViewById13.findViewById(2131362357);
        this.marqueeText = (MarqueeTextview) findViewById19;
        View findViewById20 = findViewById13.findViewById(2131362349);
        this.labelText = (TextView) findViewById20;
        View findViewById21 = findViewById13.findViewById(2131362343);
        this.labelLayout = (LinearLayout) findViewById21;
        View findViewById22 = findViewById13.findViewById(2131362341);
        this.countText = (TextView) findViewById22;
        View findViewById23 = findViewById13.findViewById(2131362344);
        this.arrowImage = (ImageView) findViewById23;
        // Lookups do not change the view tree, so their order is free. Looking up hintLayout
        // before hintText is harmless; only the container each call uses matters.
        View findViewById24 = findViewById13.findViewById(2131362346);
        this.hintLayout = (LinearLayout) findViewById24;
        // hintText is cast inline without a local, with the same effect as the other lookups.
        this.hintText = (TextView) findViewById13.findViewById(2131362345);
        // The bottom strip container and text come from the whole card, while bottomLayout two
        // lookups later is still scoped to the second section.
        View findViewById25 = itemView.findViewById(2131364107);
        this.bottomContainer = (RoundConstraintLayout) findViewById25;
        View findViewById26 = itemView.findViewById(2131364109);
        this.bottomText = (TextView) findViewById26;
        View findViewById27 = findViewById13.findViewById(2131362342);
        this.bottomLayout = (LinearLayout) findViewById27;
        // The thumbnail shares its id with PromoCardHolder's and is searched card-wide.
        View findViewById28 = itemView.findViewById(2131364116);
        this.thumbImage = (RoundedImageView) findViewById28;
        // footerContainer is read from itemView, not from either section.
        View findViewById29 = itemView.findViewById(2131362350);
        this.footerContainer = (RoundConstraintLayout) findViewById29;
        // Chip fields are bound by id. Their declaration and lookup orders differ, so edit a chip
        // by its id.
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
