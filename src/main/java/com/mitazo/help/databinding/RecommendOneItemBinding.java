/*
 * Binds the recommend_one_item layout, a LinearLayout root with nine required descendants, among
 * them a nested ConstraintLayout, a LinearLayout, three ImageViews and several text views. The
 * inflate overloads build the tree and delegate to bind. bind resolves the nine ids in a fixed
 * order and constructs the binding only once every one is found. On the first missing id it stops
 * and throws a NullPointerException naming that id, so a binding that exists always has all nine
 * fields non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitazo.help.R;
import com.elsaro.baselib.view.CustomTextView;

public final class RecommendOneItemBinding implements ViewBinding {
  /**
   * The outer root, distinct from oneCl, which is a ConstraintLayout found beneath it by id.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested container looked up by one_cl; it is a child of the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout oneCl;

  /**
   * Looked up by recommend_bottom and typed as LinearLayout, so the layout must declare that
   * widget type under this id.
   */
  @NonNull
  public final LinearLayout recommendBottom;

  @NonNull
  public final ImageView recommendClose;

  @NonNull
  public final ImageView recommendCloseLeft;

  @NonNull
  public final ImageView recommendImage;

  @NonNull
  public final TextView recommendTitle;

  @NonNull
  public final CustomTextView recommendTop;

  @NonNull
  public final CustomTextView recommendType;

  /**
   * The only field not prefixed with recommend or one; its id is tv_delete.
   */
  @NonNull
  public final TextView tvDelete;

  private RecommendOneItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout oneCl, @NonNull LinearLayout recommendBottom,
      @NonNull ImageView recommendClose, @NonNull ImageView recommendCloseLeft,
      @NonNull ImageView recommendImage, @NonNull TextView recommendTitle,
      @NonNull CustomTextView recommendTop, @NonNull CustomTextView recommendType,
      @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.oneCl = oneCl;
    this.recommendBottom = recommendBottom;
    this.recommendClose = recommendClose;
    this.recommendCloseLeft = recommendCloseLeft;
    this.recommendImage = recommendImage;
    this.recommendTitle = recommendTitle;
    this.recommendTop = recommendTop;
    this.recommendType = recommendType;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendOneItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller is responsible for adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendOneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; when attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.recommend_one_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendOneItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.one_cl;
      // Lookups run one_cl, recommend_bottom, recommend_close, recommend_close_left,
      // recommend_image, recommend_title, recommend_top, recommend_type, tv_delete; the first null
      // ends the search.
      ConstraintLayout oneCl = ViewBindings.findChildViewById(rootView, id);
      if (oneCl == null) {
        break missingId;
      }

      id = R.id.recommend_bottom;
      LinearLayout recommendBottom = ViewBindings.findChildViewById(rootView, id);
      if (recommendBottom == null) {
        break missingId;
      }

      id = R.id.recommend_close;
      ImageView recommendClose = ViewBindings.findChildViewById(rootView, id);
      if (recommendClose == null) {
        break missingId;
      }

      id = R.id.recommend_close_left;
      // If the first three views are found but recommend_close_left is absent, the message names
      // recommend_close_left and the remaining five ids are never searched.
      ImageView recommendCloseLeft = ViewBindings.findChildViewById(rootView, id);
      if (recommendCloseLeft == null) {
        break missingId;
      }

      id = R.id.recommend_image;
      ImageView recommendImage = ViewBindings.findChildViewById(rootView, id);
      if (recommendImage == null) {
        break missingId;
      }

      id = R.id.recommend_title;
      TextView recommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommendTitle == null) {
        break missingId;
      }

      id = R.id.recommend_top;
      // recommend_top and recommend_type must be CustomTextView instances, or these assignments
      // throw ClassCastException.
      CustomTextView recommendTop = ViewBindings.findChildViewById(rootView, id);
      if (recommendTop == null) {
        break missingId;
      }

      id = R.id.recommend_type;
      CustomTextView recommendType = ViewBindings.findChildViewById(rootView, id);
      if (recommendType == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root must be a LinearLayout for this
      // cast.
      return new RecommendOneItemBinding((LinearLayout) rootView, oneCl, recommendBottom,
          recommendClose, recommendCloseLeft, recommendImage, recommendTitle, recommendTop,
          recommendType, tvDelete);
    }
    // id still holds whichever of the nine lookups failed, and getResourceName turns it into its
    // full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
