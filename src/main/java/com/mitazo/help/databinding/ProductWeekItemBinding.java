/*
 * Binds the product_week_item layout, a ConstraintLayout root with two TextViews for content and
 * title. inflate creates the tree and passes it to bind, which looks up initiate_content before
 * initiate_title and constructs the binding only when both are found. Any missing view ends in a
 * NullPointerException naming that id.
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

public final class ProductWeekItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView initiateContent;

  @NonNull
  public final TextView initiateTitle;

  private ProductWeekItemBinding(@NonNull ConstraintLayout rootView,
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
  public static ProductWeekItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductWeekItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.product_week_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductWeekItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.initiate_content;
      // Content is checked first, so with both views absent the error names initiate_content.
      TextView initiateContent = ViewBindings.findChildViewById(rootView, id);
      if (initiateContent == null) {
        break missingId;
      }

      id = R.id.initiate_title;
      TextView initiateTitle = ViewBindings.findChildViewById(rootView, id);
      if (initiateTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here.
      return new ProductWeekItemBinding((ConstraintLayout) rootView, initiateContent, initiateTitle);
    }
    // id names the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
