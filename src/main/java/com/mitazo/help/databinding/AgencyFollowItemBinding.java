/*
 * Binds the agency follow item layout, a ConstraintLayout root with two TextViews,
 * initiate_content and initiate_title. bind resolves both before constructing anything, and both
 * inflate methods route their inflated root through it.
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

public final class AgencyFollowItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView initiateContent;

  @NonNull
  public final TextView initiateTitle;

  private AgencyFollowItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView initiateContent, @NonNull TextView initiateTitle) {
    this.rootView = rootView;
    this.initiateContent = initiateContent;
    this.initiateTitle = initiateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgencyFollowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgencyFollowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that the returned view is the item itself. addView attaches
    // it only when requested and then requires a non-null parent.
    View root = inflater.inflate(R.layout.agency_follow_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgencyFollowItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.initiate_content;
      TextView initiateContent = ViewBindings.findChildViewById(rootView, id);
      if (initiateContent == null) {
        break missingId;
      }

      // Looked up second, so when both views are absent the exception names initiate_content, the
      // first failed lookup.
      id = R.id.initiate_title;
      TextView initiateTitle = ViewBindings.findChildViewById(rootView, id);
      if (initiateTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws.
      return new AgencyFollowItemBinding((ConstraintLayout) rootView, initiateContent,
          initiateTitle);
    }
    // Only reached by a break, with id holding the ID that could not be found; getResourceName
    // converts it for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
