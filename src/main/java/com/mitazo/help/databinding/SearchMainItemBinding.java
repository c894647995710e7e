/*
 * Binds the search_main_item layout, exposing an initiate title and content text view, an image
 * view, a CustomTextView and an update-time text view as final public fields. Callers inflate
 * through the one- or three-argument inflate, or wrap an already inflated tree with bind; every
 * path ends in bind, which performs five lookups in a fixed order before constructing the holder.
 * A lookup that comes back null aborts with a NullPointerException naming the resource, so no
 * partial binding is returned.
 */
package com.mitazo.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitazo.help.R;
import com.elsaro.baselib.view.CustomTextView;

public final class SearchMainItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView initiateContent;

  @NonNull
  public final TextView initiateTitle;

  @NonNull
  public final ImageView similarProductLogo;

  @NonNull
  public final CustomTextView similarProductSm;

  @NonNull
  public final TextView updateTime;

  private SearchMainItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView initiateContent, @NonNull TextView initiateTitle,
      @NonNull ImageView similarProductLogo, @NonNull CustomTextView similarProductSm,
      @NonNull TextView updateTime) {
    this.rootView = rootView;
    this.initiateContent = initiateContent;
    this.initiateTitle = initiateTitle;
    this.similarProductLogo = similarProductLogo;
    this.similarProductSm = similarProductSm;
    this.updateTime = updateTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchMainItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent, so the root gets no parent-derived
    // layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_main_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchMainItemBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor call and falls through to the error path;
    // id is assigned before each search so it names the failing child, for example a layout
    // lacking update_time fails only after the first four lookups succeed.
    missingId: {
      id = R.id.initiate_content;
      TextView initiateContent = ViewBindings.findChildViewById(rootView, id);
      if (initiateContent == null) {
        break missingId;
      }

      id = R.id.initiate_title;
      TextView initiateTitle = ViewBindings.findChildViewById(rootView, id);
      if (initiateTitle == null) {
        break missingId;
      }

      id = R.id.similar_product_logo;
      ImageView similarProductLogo = ViewBindings.findChildViewById(rootView, id);
      if (similarProductLogo == null) {
        break missingId;
      }

      id = R.id.similar_product_sm;
      CustomTextView similarProductSm = ViewBindings.findChildViewById(rootView, id);
      if (similarProductSm == null) {
        break missingId;
      }

      id = R.id.update_time;
      TextView updateTime = ViewBindings.findChildViewById(rootView, id);
      if (updateTime == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new SearchMainItemBinding((ConstraintLayout) rootView, initiateContent, initiateTitle,
          similarProductLogo, similarProductSm, updateTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
