/*
 * Binds the summary_msg_item layout, giving typed access to four TextView children and one
 * CustomTextView under a ConstraintLayout root. A caller obtains an instance through inflate,
 * which defers to bind, or through bind directly on an existing tree; bind resolves the children
 * one by one and constructs the holder only when all five exist. The initiate_content and
 * initiate_title IDs are the same R.id values SearchMainItemBinding uses, but each binding
 * searches only within its own root.
 */
package com.mitazo.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitazo.help.R;
import com.elsaro.baselib.view.CustomTextView;

public final class SummaryMsgItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView initiateContent;

  @NonNull
  public final TextView initiateSponsor;

  @NonNull
  public final TextView initiateTag;

  @NonNull
  public final CustomTextView initiateTime;

  @NonNull
  public final TextView initiateTitle;

  private SummaryMsgItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView initiateContent, @NonNull TextView initiateSponsor,
      @NonNull TextView initiateTag, @NonNull CustomTextView initiateTime,
      @NonNull TextView initiateTitle) {
    this.rootView = rootView;
    this.initiateContent = initiateContent;
    this.initiateSponsor = initiateSponsor;
    this.initiateTag = initiateTag;
    this.initiateTime = initiateTime;
    this.initiateTitle = initiateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SummaryMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only for layout params; adding to the parent is done
    // separately so the returned root is the inflated layout, not the parent.
    View root = inflater.inflate(R.layout.summary_msg_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummaryMsgItemBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup records its ID first, so the error below can report, say, initiate_time when
    // the three views before it were found and it was not.
    missingId: {
      id = R.id.initiate_content;
      TextView initiateContent = ViewBindings.findChildViewById(rootView, id);
      if (initiateContent == null) {
        break missingId;
      }

      id = R.id.initiate_sponsor;
      TextView initiateSponsor = ViewBindings.findChildViewById(rootView, id);
      if (initiateSponsor == null) {
        break missingId;
      }

      id = R.id.initiate_tag;
      TextView initiateTag = ViewBindings.findChildViewById(rootView, id);
      if (initiateTag == null) {
        break missingId;
      }

      id = R.id.initiate_time;
      CustomTextView initiateTime = ViewBindings.findChildViewById(rootView, id);
      if (initiateTime == null) {
        break missingId;
      }

      id = R.id.initiate_title;
      TextView initiateTitle = ViewBindings.findChildViewById(rootView, id);
      if (initiateTitle == null) {
        break missingId;
      }

      return new SummaryMsgItemBinding((ConstraintLayout) rootView, initiateContent, initiateSponsor,
          initiateTag, initiateTime, initiateTitle);
    }
    // Reached only through a break; the message is the fixed text followed by the resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
