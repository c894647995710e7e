/*
 * Binds the filter_item_header layout, a LinearLayout root with four required descendants: a
 * LinearLayout, an ImageView and two CustomTextViews. bind finds them in field order and throws on
 * the first absent one. The constructor only stores them, so every field of a returned binding is
 * non-null.
 */
package com.mitazo.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitazo.help.R;
import com.elsaro.baselib.view.CustomTextView;

public final class FilterItemHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found among the root's descendants by id, not taken from the root.
   */
  @NonNull
  public final LinearLayout filterHeaderAll;

  @NonNull
  public final ImageView filterHeaderAllIv;

  @NonNull
  public final CustomTextView filterHeaderAllTv;

  @NonNull
  public final CustomTextView filterHeaderTv;

  private FilterItemHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout filterHeaderAll, @NonNull ImageView filterHeaderAllIv,
      @NonNull CustomTextView filterHeaderAllTv, @NonNull CustomTextView filterHeaderTv) {
    this.rootView = rootView;
    this.filterHeaderAll = filterHeaderAll;
    this.filterHeaderAllIv = filterHeaderAllIv;
    this.filterHeaderAllTv = filterHeaderAllTv;
    this.filterHeaderTv = filterHeaderTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view as the header root; the manual add that follows
    // requires parent when attachToParent is true.
    View root = inflater.inflate(R.layout.filter_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterItemHeaderBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported below.
    int id;
    missingId: {
      // Lookups run in the order of the fields; when several views are missing, only the first in
      // this order is reported.
      id = R.id.filter_header_all;
      LinearLayout filterHeaderAll = ViewBindings.findChildViewById(rootView, id);
      if (filterHeaderAll == null) {
        break missingId;
      }

      id = R.id.filter_header_all_iv;
      ImageView filterHeaderAllIv = ViewBindings.findChildViewById(rootView, id);
      if (filterHeaderAllIv == null) {
        break missingId;
      }

      id = R.id.filter_header_all_tv;
      CustomTextView filterHeaderAllTv = ViewBindings.findChildViewById(rootView, id);
      if (filterHeaderAllTv == null) {
        break missingId;
      }

      id = R.id.filter_header_tv;
      CustomTextView filterHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (filterHeaderTv == null) {
        break missingId;
      }

      // The cast happens after every lookup succeeds; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FilterItemHeaderBinding((LinearLayout) rootView, filterHeaderAll, filterHeaderAllIv,
          filterHeaderAllTv, filterHeaderTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown exception is a NullPointerException carrying the resource name, for example one
    // ending in id/filter_header_tv if only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
