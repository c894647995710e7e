/*
 * Binds the filter_item layout: a ConstraintLayout root with an ImageView and an AutofitTextView.
 * inflate creates the layout and delegates to bind. bind resolves filter_choose, then
 * filter_item_text, by id and either returns a binding holding both or throws naming the first one
 * absent.
 */
package com.mitazo.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitazo.help.R;

import me.grantland.widget.AutofitTextView;

public final class FilterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView filterChoose;

  @NonNull
  public final AutofitTextView filterItemText;

  private FilterItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView filterChoose,
      @NonNull AutofitTextView filterItemText) {
    this.rootView = rootView;
    this.filterChoose = filterChoose;
    this.filterItemText = filterItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the ConstraintLayout root; attaching afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported below.
    int id;
    missingId: {
      id = R.id.filter_choose;
      ImageView filterChoose = ViewBindings.findChildViewById(rootView, id);
      if (filterChoose == null) {
        break missingId;
      }

      id = R.id.filter_item_text;
      AutofitTextView filterItemText = ViewBindings.findChildViewById(rootView, id);
      if (filterItemText == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after both lookups, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new FilterItemBinding((ConstraintLayout) rootView, filterChoose, filterItemText);
    }
    // id holds whichever of the two ids was last assigned, which is the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
