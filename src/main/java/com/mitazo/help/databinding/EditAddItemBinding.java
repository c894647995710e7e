/*
 * Gives typed access to the edit_add_item layout: a LinearLayout root holding an icon ImageView
 * and a title TextView. The inflate overloads inflate the layout and pass the root to bind. bind
 * finds both children by id, the icon first, then either builds the holder or throws naming the
 * first id missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitazo.help.R;

public final class EditAddItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addItemIcon;

  @NonNull
  public final TextView addItemTitle;

  /**
   * Private, so instances exist only after bind has found both children.
   */
  private EditAddItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView addItemIcon,
      @NonNull TextView addItemTitle) {
    this.rootView = rootView;
    this.addItemIcon = addItemIcon;
    this.addItemTitle = addItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated root rather than the parent, so bind receives the layout's own
    // LinearLayout.
    View root = inflater.inflate(R.layout.edit_add_item, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditAddItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error.
    int id;
    missingId: {
      id = R.id.add_item_icon;
      ImageView addItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (addItemIcon == null) {
        break missingId;
      }

      // Reached only if the icon was found, so with both missing the message names add_item_icon.
      id = R.id.add_item_title;
      TextView addItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (addItemTitle == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a wrong root type fails here with
      // ClassCastException.
      return new EditAddItemBinding((LinearLayout) rootView, addItemIcon, addItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
