/*
 * Gives typed access to the views of the bottom_view layout: a LinearLayout root holding an
 * ImageView and a CustomTextView. Both inflate overloads inflate the layout and hand the root to
 * bind, which finds each child, checks it is present and builds an immutable holder whose getRoot
 * returns that same root.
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

public final class BottomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind casts the root itself rather than
   * searching for a child.
   */
  @NonNull
  public final LinearLayout mainBottom;

  @NonNull
  public final ImageView mainIcon;

  @NonNull
  public final CustomTextView mainTv;

  private BottomViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mainBottom,
      @NonNull ImageView mainIcon, @NonNull CustomTextView mainTv) {
    this.rootView = rootView;
    this.mainBottom = mainBottom;
    this.mainIcon = mainIcon;
    this.mainTv = mainTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it, while false makes inflate
    // return the new root instead of the parent.
    View root = inflater.inflate(R.layout.bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException, not with the missing-view error.
      LinearLayout mainBottom = (LinearLayout) rootView;

      id = R.id.main_icon;
      ImageView mainIcon = ViewBindings.findChildViewById(rootView, id);
      if (mainIcon == null) {
        break missingId;
      }

      id = R.id.main_tv;
      CustomTextView mainTv = ViewBindings.findChildViewById(rootView, id);
      if (mainTv == null) {
        break missingId;
      }

      return new BottomViewBinding((LinearLayout) rootView, mainBottom, mainIcon, mainTv);
    }
    // id still holds the id that was being looked up when the break ran, so the message names the
    // first view found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
