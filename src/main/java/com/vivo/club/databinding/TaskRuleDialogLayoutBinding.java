/*
 * Binds the three views of R.layout.task_rule_dialog_layout, a confirm button, a content text and
 * a title text, under a RoundConstraintLayout root. Either inflate overload inflates the layout
 * and calls bind. bind finds each child by id in turn and throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.vivo.club.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vivo.base_lib.widget.RoundConstraintLayout;
import com.vivo.base_lib.widget.RoundTextView;
import com.vivo.club.R;

import androidx.viewbinding.ViewBinding;

public final class TaskRuleDialogLayoutBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  private final RoundConstraintLayout rootView;

  /**
   * The view {@code rules_confirm_btn}.
   */
  public final RoundTextView rulesConfirmBtn;

  /**
   * The view {@code rules_cont_tv}.
   */
  public final TextView rulesContTv;

  /**
   * The view {@code task_rule_title_tv}.
   */
  public final TextView taskRuleTitleTv;

  /**
   * Called only from bind, after all three lookups have returned non-null views.
   */
  private TaskRuleDialogLayoutBinding(RoundConstraintLayout rootView,
      RoundTextView rulesConfirmBtn, TextView rulesContTv,
      TextView taskRuleTitleTv) {
    this.rootView = rootView;
    this.rulesConfirmBtn = rulesConfirmBtn;
    this.rulesContTv = rulesContTv;
    this.taskRuleTitleTv = taskRuleTitleTv;
  }

  public static TaskRuleDialogLayoutBinding inflate(LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it, adding it to {@code parent} when {@code attachToParent} is set.
   */
  public static TaskRuleDialogLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent being true with a null parent makes addView below throw NullPointerException.
    View root = inflater.inflate(R.layout.task_rule_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  public static TaskRuleDialogLayoutBinding bind(View rootView) {
    // id holds the view being looked up so a missing one can be named.
    int id;
    // Each id is stored before its lookup, so breaking out on a null result leaves the missing
    // view's id for the message after the block.
    missingId: {
      id = R.id.rules_confirm_btn;
      // The cast throws ClassCastException if the view with this id is not a RoundTextView.
      RoundTextView rulesConfirmBtn = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (rulesConfirmBtn == null) {
        break missingId;
      }

      id = R.id.rules_cont_tv;
      TextView rulesContTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rulesContTv == null) {
        break missingId;
      }

      id = R.id.task_rule_title_tv;
      TextView taskRuleTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (taskRuleTitleTv == null) {
        break missingId;
      }

      // Reached only when all three views were found. The root is cast rather than looked up, so
      // it must itself be a RoundConstraintLayout.
      return new TaskRuleDialogLayoutBinding((RoundConstraintLayout) rootView, rulesConfirmBtn,
          rulesContTv, taskRuleTitleTv);
    }
    // Example: if only rules_cont_tv is absent, id holds R.id.rules_cont_tv here and the message
    // ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
