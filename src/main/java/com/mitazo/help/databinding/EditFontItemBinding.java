/*
 * Wraps an edit_font_item layout whose root is itself a SquareImageView, so binding needs no child
 * lookup: inflate builds the view and bind casts the root.
 */
package com.mitazo.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitazo.help.R;
import com.mitazo.help.view.SquareImageView;

public final class EditFontItemBinding implements ViewBinding {
  @NonNull
  private final SquareImageView rootView;

  /**
   * Same object as rootView; the layout has only this one view.
   */
  @NonNull
  public final SquareImageView roundView;

  private EditFontItemBinding(@NonNull SquareImageView rootView,
      @NonNull SquareImageView roundView) {
    this.rootView = rootView;
    this.roundView = roundView;
  }

  @Override
  @NonNull
  public SquareImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static EditFontItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditFontItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root, not the parent; a true flag
    // then adds it manually and needs a non-null parent.
    View root = inflater.inflate(R.layout.edit_font_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditFontItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException.
    SquareImageView roundView = (SquareImageView) rootView;

    return new EditFontItemBinding((SquareImageView) rootView, roundView);
  }
}
