package com.mitazo.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitazo.help.R;

/**
 * A view binding class for the layout_new_filter_content_view.xml layout file.
 */
public final class LayoutNewFilterContentViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout filterBottom;

  @NonNull
  public final LinearLayout filterContent;

  @NonNull
  public final TextView filterContentCancel;

  @NonNull
  public final TextView filterContentSure;

  @NonNull
  public final ConstraintLayout filterRoot;

  @NonNull
  public final NestedScrollView filterScroll;

  private LayoutNewFilterContentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout filterBottom, @NonNull LinearLayout filterContent,
      @NonNull TextView filterContentCancel, @NonNull TextView filterContentSure,
      @NonNull ConstraintLayout filterRoot, @NonNull NestedScrollView filterScroll) {
    this.rootView = rootView;
    this.filterBottom = filterBottom;
    this.filterContent = filterContent;
    this.filterContentCancel = filterContentCancel;
    this.filterContentSure = filterContentSure;
    this.filterRoot = filterRoot;
    this.filterScroll = filterScroll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the LayoutNewFilterContentViewBinding from the layout file.
   * 
   * @param inflater LayoutInflater for inflating views
   * @return LayoutNewFilterContentViewBinding object
   */
  @NonNull
  public static LayoutNewFilterContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the LayoutNewFilterContentViewBinding from the layout file.
   * 
   * @param inflater LayoutInflater for inflating views
   * @param parent ViewGroup parent for the inflated view
   * @param attachToParent Whether the inflated view should be attached to the parent
   * @return LayoutNewFilterContentViewBinding object
   */
  @NonNull
  public static LayoutNewFilterContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView. attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_new_filter_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the LayoutNewFilterContentViewBinding to the root view.
   * 
   * @param rootView The root view of the layout
   * @return LayoutNewFilterContentViewBinding object
   */
  @NonNull
  public static LayoutNewFilterContentViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order, and id keeps the last ID tried. If several views are absent, the
    // first one is reported, e.g. filter_bottom before filter_scroll.
    missingId: {
      id = R.id.filter_bottom;
      LinearLayout filterBottom = ViewBindings.findChildViewById(rootView, id);
      if (filterBottom == null) {
        break missingId;
      }

      id = R.id.filter_content;
      LinearLayout filterContent = ViewBindings.findChildViewById(rootView, id);
      if (filterContent == null) {
        break missingId;
      }

      id = R.id.filter_content_cancel;
      TextView filterContentCancel = ViewBindings.findChildViewById(rootView, id);
      if (filterContentCancel == null) {
        break missingId;
      }

      id = R.id.filter_content_sure;
      TextView filterContentSure = ViewBindings.findChildViewById(rootView, id);
      if (filterContentSure == null) {
        break missingId;
      }

      // The root itself, not a lookup, because findChildViewById searches only below rootView. It
      // leaves id untouched, so a failure on the next lookup still reports filter_scroll.
      // filterRoot and getRoot() are the same object.
      ConstraintLayout filterRoot = (ConstraintLayout) rootView;

      id = R.id.filter_scroll;
      // Assigning to NestedScrollView inserts a cast. A different widget type under this ID throws
      // ClassCastException instead of the missing-view error.
      NestedScrollView filterScroll = ViewBindings.findChildViewById(rootView, id);
      if (filterScroll == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded. The cast requires a ConstraintLayout root.
      return new LayoutNewFilterContentViewBinding((ConstraintLayout) rootView, filterBottom,
          filterContent, filterContentCancel, filterContentSure, filterRoot, filterScroll);
    }
    // The message gives the full resource name, e.g. com.mitazo.help:id/filter_scroll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
