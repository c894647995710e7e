package com.mitazo.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitazo.help.R;
import com.mitazo.help.view.SwitchButton;

/**
 * InitiateBottomViewBinding is the ViewBinding class for initiate_bottom_view.xml.
 * It is used to directly access and manipulate the views inside the layout.
 */
public final class InitiateBottomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomCancel;

  @NonNull
  public final SwitchButton bottomMeetingStatus;

  @NonNull
  public final SwitchButton bottomSummaryStatus;

  @NonNull
  public final LinearLayout bottomWriteSummary;

  @NonNull
  public final TextView initiateBottomTitle;

  @NonNull
  public final LinearLayout meetingStatus;

  @NonNull
  public final LinearLayout meetingSummary;

  @NonNull
  public final TextView meetingTv;

  @NonNull
  public final TextView summaryTv;

  @NonNull
  public final TextView writeSummaryTv;

  private InitiateBottomViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomCancel, @NonNull SwitchButton bottomMeetingStatus,
      @NonNull SwitchButton bottomSummaryStatus, @NonNull LinearLayout bottomWriteSummary,
      @NonNull TextView initiateBottomTitle, @NonNull LinearLayout meetingStatus,
      @NonNull LinearLayout meetingSummary, @NonNull TextView meetingTv,
      @NonNull TextView summaryTv, @NonNull TextView writeSummaryTv) {
    this.rootView = rootView;
    this.bottomCancel = bottomCancel;
    this.bottomMeetingStatus = bottomMeetingStatus;
    this.bottomSummaryStatus = bottomSummaryStatus;
    this.bottomWriteSummary = bottomWriteSummary;
    this.initiateBottomTitle = initiateBottomTitle;
    this.meetingStatus = meetingStatus;
    this.meetingSummary = meetingSummary;
    this.meetingTv = meetingTv;
    this.summaryTv = summaryTv;
    this.writeSummaryTv = writeSummaryTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout for this binding.
   *
   * @param inflater LayoutInflater used to inflate the layout.
   * @return InitiateBottomViewBinding for the inflated layout.
   */
  @NonNull
  public static InitiateBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are dropped. Callers adding the view to a
    // container must supply layout params themselves.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout for this binding.
   *
   * @param inflater LayoutInflater used to inflate the layout.
   * @param parent ViewGroup parent of the inflated layout.
   * @param attachToParent Whether the inflated layout should be attached to the parent.
   * @return InitiateBottomViewBinding for the inflated layout.
   */
  @NonNull
  public static InitiateBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be generated; attachToRoot stays false and
    // attaching happens through addView. Passing attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.initiate_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the layout to this binding instance.
   *
   * @param rootView The root view of the layout.
   * @return InitiateBottomViewBinding for the inflated layout.
   */
  @NonNull
  public static InitiateBottomViewBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in the order below. The labeled block lets any null jump straight to the
    // error path, and id then still holds that view's ID. If several views are absent, only the
    // first in this order is reported, e.g. bottom_cancel before meeting_tv.
    missingId: {
      id = R.id.bottom_cancel;
      LinearLayout bottomCancel = ViewBindings.findChildViewById(rootView, id);
      if (bottomCancel == null) {
        break missingId;
      }

      id = R.id.bottom_meeting_status;
      // Assigning to SwitchButton inserts a cast. A widget of another type under this ID throws
      // ClassCastException rather than the missing-view error. The same applies to the next
      // lookup.
      SwitchButton bottomMeetingStatus = ViewBindings.findChildViewById(rootView, id);
      if (bottomMeetingStatus == null) {
        break missingId;
      }

      id = R.id.bottom_summary_status;
      SwitchButton bottomSummaryStatus = ViewBindings.findChildViewById(rootView, id);
      if (bottomSummaryStatus == null) {
        break missingId;
      }

      id = R.id.bottom_write_summary;
      LinearLayout bottomWriteSummary = ViewBindings.findChildViewById(rootView, id);
      if (bottomWriteSummary == null) {
        break missingId;
      }

      id = R.id.initiate_bottom_title;
      TextView initiateBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (initiateBottomTitle == null) {
        break missingId;
      }

      id = R.id.meeting_status;
      LinearLayout meetingStatus = ViewBindings.findChildViewById(rootView, id);
      if (meetingStatus == null) {
        break missingId;
      }

      id = R.id.meeting_summary;
      LinearLayout meetingSummary = ViewBindings.findChildViewById(rootView, id);
      if (meetingSummary == null) {
        break missingId;
      }

      id = R.id.meeting_tv;
      TextView meetingTv = ViewBindings.findChildViewById(rootView, id);
      if (meetingTv == null) {
        break missingId;
      }

      id = R.id.summary_tv;
      TextView summaryTv = ViewBindings.findChildViewById(rootView, id);
      if (summaryTv == null) {
        break missingId;
      }

      id = R.id.write_summary_tv;
      TextView writeSummaryTv = ViewBindings.findChildViewById(rootView, id);
      if (writeSummaryTv == null) {
        break missingId;
      }

      // Reached only when all ten views were found, so every field is non-null. The cast requires
      // a LinearLayout root.
      return new InitiateBottomViewBinding((LinearLayout) rootView, bottomCancel,
          bottomMeetingStatus, bottomSummaryStatus, bottomWriteSummary, initiateBottomTitle,
          meetingStatus, meetingSummary, meetingTv, summaryTv, writeSummaryTv);
    }
    // The message carries the resource name of the first missing ID, such as
    // com.mitazo.help:id/bottom_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
