/*
 * Binds the out_library_dialog layout: a LinearLayout root containing a FlexboxLayout and a
 * CustomTextView title. The inflate overloads build the tree and hand it to bind, which checks
 * out_flex before out_title and throws on the first missing one. Only when both are found is the
 * binding constructed.
 */
package com.mitazo.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitazo.help.R;
import com.google.android.flexbox.FlexboxLayout;
import com.elsaro.baselib.view.CustomTextView;

public final class OutLibraryDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout outFlex;

  @NonNull
  public final CustomTextView outTitle;

  private OutLibraryDialogBinding(@NonNull LinearLayout rootView, @NonNull FlexboxLayout outFlex,
      @NonNull CustomTextView outTitle) {
    this.rootView = rootView;
    this.outFlex = outFlex;
    this.outTitle = outTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutLibraryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutLibraryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attachment happens below only on request and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.out_library_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutLibraryDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.out_flex;
      // If out_flex is missing, the block is left with id still set to out_flex, so out_title is
      // never searched.
      FlexboxLayout outFlex = ViewBindings.findChildViewById(rootView, id);
      if (outFlex == null) {
        break missingId;
      }

      id = R.id.out_title;
      // A view under out_title must be a CustomTextView, or this assignment throws
      // ClassCastException.
      CustomTextView outTitle = ViewBindings.findChildViewById(rootView, id);
      if (outTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; getRoot then returns it with that type.
      return new OutLibraryDialogBinding((LinearLayout) rootView, outFlex, outTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
