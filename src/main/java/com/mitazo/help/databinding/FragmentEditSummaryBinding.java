/*
 * Gives typed access to the views of the fragment_edit_summary layout, so callers need no id
 * lookups of their own. Both inflate overloads inflate the layout detached from any parent and
 * hand its root to bind, and a root that is already inflated can go straight to bind. bind finds
 * all seventeen child views by id before it builds the object, so a binding never exists with a
 * view missing. The first absent id stops the lookup and is reported by name in a
 * NullPointerException.
 */
package com.mitazo.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitazo.help.R;
import com.mitazo.help.view.ContainsEmojiEditText;

import jp.wasabeef.richeditor.RichEditor;

/**
 * Each child view is a public final field set once by the private constructor, and the root is
 * reached only through getRoot.
 */
public final class FragmentEditSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Rich text editor widget from the jp.wasabeef richeditor library, found under the id editor.
   */
  @NonNull
  public final RichEditor editor;

  @NonNull
  public final RecyclerView meetingPeopleRv;

  @NonNull
  public final TextView meetingPeopleTv;

  @NonNull
  public final ConstraintLayout meetingTimeCl;

  @NonNull
  public final ImageView meetingTimeEdit;

  @NonNull
  public final TextView meetingTimeTitle;

  @NonNull
  public final TextView meetingTimeTv;

  @NonNull
  public final TextView meetingTitleTv;

  @NonNull
  public final RecyclerView outPeopleRv;

  @NonNull
  public final TextView outPeopleTv;

  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final TextView summaryContentTv;

  @NonNull
  public final TextView summarySubmit;

  @NonNull
  public final ContainsEmojiEditText summaryTitleEv;

  @NonNull
  public final TextView summaryTitleTv;

  @NonNull
  public final RecyclerView uploadCardRv;

  @NonNull
  public final TextView uploadCardTv;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view, which keeps
   * the NonNull annotations on the fields true.
   */
  private FragmentEditSummaryBinding(@NonNull LinearLayout rootView, @NonNull RichEditor editor,
      @NonNull RecyclerView meetingPeopleRv, @NonNull TextView meetingPeopleTv,
      @NonNull ConstraintLayout meetingTimeCl, @NonNull ImageView meetingTimeEdit,
      @NonNull TextView meetingTimeTitle, @NonNull TextView meetingTimeTv,
      @NonNull TextView meetingTitleTv, @NonNull RecyclerView outPeopleRv,
      @NonNull TextView outPeopleTv, @NonNull NestedScrollView scrollLayout,
      @NonNull TextView summaryContentTv, @NonNull TextView summarySubmit,
      @NonNull ContainsEmojiEditText summaryTitleEv, @NonNull TextView summaryTitleTv,
      @NonNull RecyclerView uploadCardRv, @NonNull TextView uploadCardTv) {
    this.rootView = rootView;
    this.editor = editor;
    this.meetingPeopleRv = meetingPeopleRv;
    this.meetingPeopleTv = meetingPeopleTv;
    this.meetingTimeCl = meetingTimeCl;
    this.meetingTimeEdit = meetingTimeEdit;
    this.meetingTimeTitle = meetingTimeTitle;
    this.meetingTimeTv = meetingTimeTv;
    this.meetingTitleTv = meetingTitleTv;
    this.outPeopleRv = outPeopleRv;
    this.outPeopleTv = outPeopleTv;
    this.scrollLayout = scrollLayout;
    this.summaryContentTv = summaryContentTv;
    this.summarySubmit = summarySubmit;
    this.summaryTitleEv = summaryTitleEv;
    this.summaryTitleTv = summaryTitleTv;
    this.uploadCardRv = uploadCardRv;
    this.uploadCardTv = uploadCardTv;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, not a parent it may have been added to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static FragmentEditSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent, if any, only supplies layout params and
    // the call returns the layout's own root, which bind needs; a true value would return the
    // parent instead.
    View root = inflater.inflate(R.layout.fragment_edit_summary, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root inflated from this layout, whether it came from inflate or from elsewhere.
   */
  @NonNull
  public static FragmentEditSummaryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before it searches, so a break leaves id naming the view that was missing,
    // and reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.editor;
      // findChildViewById searches the views under the root and returns null when no view there
      // has this id.
      RichEditor editor = ViewBindings.findChildViewById(rootView, id);
      if (editor == null) {
        break missingId;
      }

      id = R.id.meeting_people_rv;
      RecyclerView meetingPeopleRv = ViewBindings.findChildViewById(rootView, id);
      if (meetingPeopleRv == null) {
        break missingId;
      }

      id = R.id.meeting_people_tv;
      TextView meetingPeopleTv = ViewBindings.findChildViewById(rootView, id);
      if (meetingPeopleTv == null) {
        break missingId;
      }

      id = R.id.meeting_time_cl;
      ConstraintLayout meetingTimeCl = ViewBindings.findChildViewById(rootView, id);
      if (meetingTimeCl == null) {
        break missingId;
      }

      id = R.id.meeting_time_edit;
      ImageView meetingTimeEdit = ViewBindings.findChildViewById(rootView, id);
      if (meetingTimeEdit == null) {
        break missingId;
      }

      id = R.id.meeting_time_title;
      TextView meetingTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (meetingTimeTitle == null) {
        break missingId;
      }

      id = R.id.meeting_time_tv;
      TextView meetingTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (meetingTimeTv == null) {
        break missingId;
      }

      id = R.id.meeting_title_tv;
      TextView meetingTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (meetingTitleTv == null) {
        break missingId;
      }

      id = R.id.out_people_rv;
      RecyclerView outPeopleRv = ViewBindings.findChildViewById(rootView, id);
      if (outPeopleRv == null) {
        break missingId;
      }

      id = R.id.out_people_tv;
      TextView outPeopleTv = ViewBindings.findChildViewById(rootView, id);
      if (outPeopleTv == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      NestedScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.summary_content_tv;
      TextView summaryContentTv = ViewBindings.findChildViewById(rootView, id);
      if (summaryContentTv == null) {
        break missingId;
      }

      id = R.id.summary_submit;
      TextView summarySubmit = ViewBindings.findChildViewById(rootView, id);
      if (summarySubmit == null) {
        break missingId;
      }

      id = R.id.summary_title_ev;
      ContainsEmojiEditText summaryTitleEv = ViewBindings.findChildViewById(rootView, id);
      if (summaryTitleEv == null) {
        break missingId;
      }

      id = R.id.summary_title_tv;
      TextView summaryTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (summaryTitleTv == null) {
        break missingId;
      }

      id = R.id.upload_card_rv;
      RecyclerView uploadCardRv = ViewBindings.findChildViewById(rootView, id);
      if (uploadCardRv == null) {
        break missingId;
      }

      id = R.id.upload_card_tv;
      TextView uploadCardTv = ViewBindings.findChildViewById(rootView, id);
      if (uploadCardTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type fails here with
      // ClassCastException rather than with the missing-view error.
      return new FragmentEditSummaryBinding((LinearLayout) rootView, editor, meetingPeopleRv,
          meetingPeopleTv, meetingTimeCl, meetingTimeEdit, meetingTimeTitle, meetingTimeTv,
          meetingTitleTv, outPeopleRv, outPeopleTv, scrollLayout, summaryContentTv, summarySubmit,
          summaryTitleEv, summaryTitleTv, uploadCardRv, uploadCardTv);
    }
    // For example, if every lookup succeeds until summary_submit returns null, id still holds
    // R.id.summary_submit and the message ends with its full resource name in package:type/entry
    // form, ending in id/summary_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
