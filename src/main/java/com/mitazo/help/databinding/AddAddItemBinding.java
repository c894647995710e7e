/*
 * Binds the add_add_item layout, a ConstraintLayout root with two ImageViews, people_icon and
 * people_sign. bind looks both up in that order and throws on the first one missing; the inflate
 * methods inflate the layout and hand the root to bind.
 */
package com.mitazo.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitazo.help.R;

public final class AddAddItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView peopleIcon;

  @NonNull
  public final ImageView peopleSign;

  private AddAddItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView peopleIcon,
      @NonNull ImageView peopleSign) {
    this.rootView = rootView;
    this.peopleIcon = peopleIcon;
    this.peopleSign = peopleSign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return the layout root. Parent is used here only for layout
    // parameters, and attaching is done by the addView below when requested.
    View root = inflater.inflate(R.layout.add_add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddAddItemBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the constructor and reaches the throw with id still
    // holding the lookup that failed, e.g. people_sign when only the icon was found.
    missingId: {
      id = R.id.people_icon;
      ImageView peopleIcon = ViewBindings.findChildViewById(rootView, id);
      if (peopleIcon == null) {
        break missingId;
      }

      id = R.id.people_sign;
      ImageView peopleSign = ViewBindings.findChildViewById(rootView, id);
      if (peopleSign == null) {
        break missingId;
      }

      return new AddAddItemBinding((ConstraintLayout) rootView, peopleIcon, peopleSign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
