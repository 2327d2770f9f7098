/*
 * Vote card holder: it inflates its layout with mode 0, so the card itself takes no clicks, then
 * finds its views and routes taps on statusView to ActionClickListener kind 18, which submits the
 * vote. updateAccessibility joins the title, each shown choice, and the status, time and count
 * descriptions into one comma-separated content description on summaryView.
 */
package app.feed.holders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.choice.ItemViewHolder;
import app.share2.ResourceDispatcher;
import app.ui.text.CommonUtils;

import com.google.common.collect.j0_2;
import com.vivo.base_lib.utils.AccesibiltyUtil;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.dramevia.bean.ThreadVote;
import com.vivo.pre_pages.widget.choices.BaseChoiceGroupView;
import com.vivo.pre_pages.widget.choices.VoteChoiceGroupView;

public final class VoteCardHolder extends BaseItemHolder {
   /**
    * Set by binding code; kind 18 reads its id without a null check, so it must be set before
    * statusView is tapped.
    */
   public ThreadVote vote;
   public final j0_2 adapter;
   public final View summaryView;
   public final ImageView coverView;
   public final TextView titleView;
   public final VoteChoiceGroupView choiceGroup;
   public final TextView statusView;
   public final TextView timeView;
   public final TextView countView;

   public VoteCardHolder(ViewGroup parent) {
      super(2131558673, 0, parent);
      // A j0_2 built with 11 and false, whose payload is a ResourceDispatcher of kind 1 holding
      // this holder.
      j0_2 adp = new j0_2(11, false);
      adp.payload = new ResourceDispatcher(1, this);
      this.adapter = adp;
      this.summaryView = this.findView(2131363051);
      this.coverView = (ImageView) this.findView(2131362915);
      this.titleView = (TextView) this.findView(2131364391);
      this.choiceGroup = (VoteChoiceGroupView) this.findView(2131364640);
      this.statusView = (TextView) this.findView(2131364389);
      this.timeView = (TextView) this.findView(2131364388);
      this.countView = (TextView) this.findView(2131364390);
      // statusView is the only view given a click listener here, and its taps submit the vote.
      AppUtils.setOnClickListenerClearTag(this.statusView, new ActionClickListener(18, this));
   }

   // Builds a single spoken description of the whole vote card for screen readers.
   public final void updateAccessibility() {
      AccesibiltyUtil.setContentDescription(this.coverView, "投票封面图");
      TextView status = this.statusView;
      AccesibiltyUtil.setScreenReaderFocusable(status, true);
      StringBuffer description = new StringBuffer();
      description.append(AccesibiltyUtil.getContentDescription(this.titleView));
      String separator = ",";
      description.append(separator);
      BaseChoiceGroupView group = this.choiceGroup;
      // Only the first getUIItemCount() entries of uiItems are read.
      int itemCount = group.getUIItemCount();

      for (int i = 0; i < itemCount; ++i) {
         // Each entry is cast to VoteItemHolder and dereferenced, so every entry read must be a
         // non-null vote item.
         ItemViewHolder itemHolder = (ItemViewHolder) com.bumptech.glide.d_2.getOrNullPastEnd(i, group.uiItems);
         description.append(CommonUtils.toStringOrEmpty(
               AccesibiltyUtil.getContentDescription(((VoteChoiceGroupView.VoteItemHolder) itemHolder).l_item)));
         description.append(separator);
      }

      // For example, title T, choices A and B, status S, time M and count C give "T,A,B,S,M,C,"
      // with a trailing comma.
      StringBuffer fullDescription = description.append(AccesibiltyUtil.getContentDescription(status)).append(separator)
            .append(AccesibiltyUtil.getContentDescription(this.timeView)).append(separator)
            .append(AccesibiltyUtil.getContentDescription(this.countView)).append(separator);
      AccesibiltyUtil.setContentDescription(this.summaryView, fullDescription);
   }
}
