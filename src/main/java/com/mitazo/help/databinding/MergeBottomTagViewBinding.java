package com.mitazo.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitazo.help.R;

/**
 * A view binding class for the merge_bottom_tag_view.xml layout file.
 */
public final class MergeBottomTagViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tagFirst;

  @NonNull
  public final LinearLayout tagHeader;

  @NonNull
  public final TextView tagSecond;

  @NonNull
  public final ImageView tagSecondArrow;

  @NonNull
  public final TextView tagThird;

  @NonNull
  public final ImageView tagThirdArrow;

  private MergeBottomTagViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tagFirst,
      @NonNull LinearLayout tagHeader, @NonNull TextView tagSecond,
      @NonNull ImageView tagSecondArrow, @NonNull TextView tagThird,
      @NonNull ImageView tagThirdArrow) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.recyclerView = recyclerView;
    this.tagFirst = tagFirst;
    this.tagHeader = tagHeader;
    this.tagSecond = tagSecond;
    this.tagSecondArrow = tagSecondArrow;
    this.tagThird = tagThird;
    this.tagThirdArrow = tagThirdArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the MergeBottomTagViewBinding from the layout file.
   * 
   * @param inflater LayoutInflater for inflating views
   * @return MergeBottomTagViewBinding object
   */
  @NonNull
  public static MergeBottomTagViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes from the XML are dropped.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the MergeBottomTagViewBinding from the layout file.
   * 
   * @param inflater LayoutInflater for inflating views
   * @param parent ViewGroup parent for the inflated view
   * @param attachToParent Whether the inflated view should be attached to the parent
   * @return MergeBottomTagViewBinding object
   */
  @NonNull
  public static MergeBottomTagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; attaching is done by addView afterwards.
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.merge_bottom_tag_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the MergeBottomTagViewBinding to the root view.
   * 
   * @param rootView The root view of the layout
   * @return MergeBottomTagViewBinding object
   */
  @NonNull
  public static MergeBottomTagViewBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in the order below. id is reassigned before each, so on failure it names
    // the first absent view. With both close_view and tag_third missing, only close_view is
    // reported.
    missingId: {
      id = R.id.close_view;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // Assigning to RecyclerView inserts a cast. Another widget type under this ID throws
      // ClassCastException rather than the missing-view error. The ImageView, TextView and
      // LinearLayout lookups behave the same.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tag_first;
      TextView tagFirst = ViewBindings.findChildViewById(rootView, id);
      if (tagFirst == null) {
        break missingId;
      }

      id = R.id.tag_header;
      LinearLayout tagHeader = ViewBindings.findChildViewById(rootView, id);
      if (tagHeader == null) {
        break missingId;
      }

      id = R.id.tag_second;
      TextView tagSecond = ViewBindings.findChildViewById(rootView, id);
      if (tagSecond == null) {
        break missingId;
      }

      id = R.id.tag_second_arrow;
      ImageView tagSecondArrow = ViewBindings.findChildViewById(rootView, id);
      if (tagSecondArrow == null) {
        break missingId;
      }

      id = R.id.tag_third;
      TextView tagThird = ViewBindings.findChildViewById(rootView, id);
      if (tagThird == null) {
        break missingId;
      }

      id = R.id.tag_third_arrow;
      ImageView tagThirdArrow = ViewBindings.findChildViewById(rootView, id);
      if (tagThirdArrow == null) {
        break missingId;
      }

      // Reached only when all eight views were found, so no field is null. The cast requires a
      // LinearLayout root.
      return new MergeBottomTagViewBinding((LinearLayout) rootView, closeView, recyclerView,
          tagFirst, tagHeader, tagSecond, tagSecondArrow, tagThird, tagThirdArrow);
    }
    // The message uses the full resource name, e.g. "Missing required view with ID:
    // com.mitazo.help:id/tag_third_arrow".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
