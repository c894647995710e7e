/*
 * Gives typed access to the edit_bg_item layout, whose root is itself a RoundView with no child
 * views looked up. The inflate overloads inflate the layout and pass the root to bind. bind checks
 * the root for null and casts it.
 */
package com.mitazo.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitazo.help.R;
import com.mitazo.help.view.RoundView;

public final class EditBgItemBinding implements ViewBinding {
  @NonNull
  private final RoundView rootView;

  /**
   * The same object as rootView, since bind casts the root rather than looking up a child.
   */
  @NonNull
  public final RoundView roundView;

  private EditBgItemBinding(@NonNull RoundView rootView, @NonNull RoundView roundView) {
    this.rootView = rootView;
    this.roundView = roundView;
  }

  @Override
  @NonNull
  public RoundView getRoot() {
    return rootView;
  }

  @NonNull
  public static EditBgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditBgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the RoundView root, not the parent.
    View root = inflater.inflate(R.layout.edit_bg_item, parent, false);
    // parent must be non-null when this is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditBgItemBinding bind(@NonNull View rootView) {
    // With no children to find, this null check is the only failure besides a ClassCastException
    // from a root that is not a RoundView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RoundView roundView = (RoundView) rootView;

    return new EditBgItemBinding((RoundView) rootView, roundView);
  }
}
