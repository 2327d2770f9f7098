/*
 * Binds the R.layout.thread_scheduled_time_push_layout view tree: five RoundTextViews for year,
 * month, day, hour and minute, plus the root container. inflate inflates the layout and hands the
 * root to bind. bind finds the five text views by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. The thread_s_view field is taken from
 * the root itself, so threadSView and getRoot return the same object.
 */
package com.vivo.club.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.base_lib.widget.RoundConstraintLayout;
import com.vivo.base_lib.widget.RoundTextView;
import com.vivo.club.R;

import androidx.viewbinding.ViewBinding;

public final class ThreadScheduledTimePushLayoutBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  private final RoundConstraintLayout rootView;

  /**
   * The view {@code thread_s_day_tv}.
   */
  public final RoundTextView threadSDayTv;

  /**
   * The view {@code thread_s_hour_tv}.
   */
  public final RoundTextView threadSHourTv;

  /**
   * The view {@code thread_s_min_tv}.
   */
  public final RoundTextView threadSMinTv;

  /**
   * The view {@code thread_s_month_tv}.
   */
  public final RoundTextView threadSMonthTv;

  /**
   * The view {@code thread_s_view}.
   */
  public final RoundConstraintLayout threadSView;

  /**
   * The view {@code thread_s_year_tv}.
   */
  public final RoundTextView threadSYearTv;

  /**
   * Private; bind passes the root twice, once as rootView and once as threadSView.
   */
  private ThreadScheduledTimePushLayoutBinding(RoundConstraintLayout rootView,
      RoundTextView threadSDayTv, RoundTextView threadSHourTv,
      RoundTextView threadSMinTv, RoundTextView threadSMonthTv,
      RoundConstraintLayout threadSView, RoundTextView threadSYearTv) {
    this.rootView = rootView;
    this.threadSDayTv = threadSDayTv;
    this.threadSHourTv = threadSHourTv;
    this.threadSMinTv = threadSMinTv;
    this.threadSMonthTv = threadSMonthTv;
    this.threadSView = threadSView;
    this.threadSYearTv = threadSYearTv;
  }

  public static ThreadScheduledTimePushLayoutBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it, adding it to {@code parent} when {@code attachToParent} is set.
   */
  public static ThreadScheduledTimePushLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, since attach is false here. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.thread_scheduled_time_push_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Five id lookups, each ending the labelled block on a null result. The root needs no lookup.
   */
  public static ThreadScheduledTimePushLayoutBinding bind(View rootView) {
    // id holds the view being looked up so a missing one can be named.
    int id;
    missingId: {
      id = R.id.thread_s_day_tv;
      // findChildViewById looks only below rootView. A view with this id that is not a
      // RoundTextView causes a ClassCastException.
      RoundTextView threadSDayTv = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (threadSDayTv == null) {
        break missingId;
      }

      id = R.id.thread_s_hour_tv;
      RoundTextView threadSHourTv = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (threadSHourTv == null) {
        break missingId;
      }

      id = R.id.thread_s_min_tv;
      RoundTextView threadSMinTv = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (threadSMinTv == null) {
        break missingId;
      }

      id = R.id.thread_s_month_tv;
      RoundTextView threadSMonthTv = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (threadSMonthTv == null) {
        break missingId;
      }

      // thread_s_view is the root of this layout, so it comes from a cast of rootView rather than
      // a search below it. id is left unchanged because nothing here can be missing, though a root
      // of another type throws ClassCastException.
      RoundConstraintLayout threadSView = (RoundConstraintLayout) rootView;

      // The year view is checked after the root cast. If only it is missing, the message names
      // thread_s_year_tv.
      id = R.id.thread_s_year_tv;
      RoundTextView threadSYearTv = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (threadSYearTv == null) {
        break missingId;
      }

      // The same rootView object fills both the rootView field and threadSView.
      return new ThreadScheduledTimePushLayoutBinding((RoundConstraintLayout) rootView,
          threadSDayTv, threadSHourTv, threadSMinTv, threadSMonthTv, threadSView, threadSYearTv);
    }
    // id holds the last id set before the break, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
