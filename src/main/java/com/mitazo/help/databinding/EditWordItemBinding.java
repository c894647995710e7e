/*
 * Binds the edit_word_item layout, which consists of a single CustomTextView serving as root;
 * inflate creates it and bind null-checks and casts the root, so editWordTv and getRoot refer to
 * one object.
 */
package com.mitazo.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitazo.help.R;
import com.elsaro.baselib.view.CustomTextView;

public final class EditWordItemBinding implements ViewBinding {
  @NonNull
  private final CustomTextView rootView;

  @NonNull
  public final CustomTextView editWordTv;

  private EditWordItemBinding(@NonNull CustomTextView rootView,
      @NonNull CustomTextView editWordTv) {
    this.rootView = rootView;
    this.editWordTv = editWordTv;
  }

  @Override
  @NonNull
  public CustomTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static EditWordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditWordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; the attach step below is separate
    // so bind receives the item root rather than the parent.
    View root = inflater.inflate(R.layout.edit_word_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditWordItemBinding bind(@NonNull View rootView) {
    // A null root is rejected with its parameter name before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CustomTextView editWordTv = (CustomTextView) rootView;

    return new EditWordItemBinding((CustomTextView) rootView, editWordTv);
  }
}
