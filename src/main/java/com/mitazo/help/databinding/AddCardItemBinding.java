/*
 * Binds the add_card_item layout: a ConstraintLayout root and two ImageViews found by the IDs
 * people_icon and people_sign. Its fields and lookups match AddAddItemBinding one for one; only
 * the inflated layout resource differs.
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

public final class AddCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView peopleIcon;

  @NonNull
  public final ImageView peopleSign;

  private AddCardItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView peopleIcon,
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
  public static AddCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout root, not the parent. With
    // attachToParent true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.add_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddCardItemBinding bind(@NonNull View rootView) {
    int id;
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

      // The root cast fails with ClassCastException if the view passed to bind is not a
      // ConstraintLayout.
      return new AddCardItemBinding((ConstraintLayout) rootView, peopleIcon, peopleSign);
    }
    // Reached only through a break; getResourceName turns the failing ID into its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
