/*
 * Gives typed access to the detail_tag_item layout: a LinearLayout root holding one TextView. The
 * inflate overloads inflate the layout and pass the root to bind. bind finds the TextView by id
 * and either builds the holder or throws naming that id.
 */
package com.mitazo.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitazo.help.R;

public final class DetailTagItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tagItem;

  /**
   * Private, so bind is the only way to create an instance.
   */
  private DetailTagItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tagItem) {
    this.rootView = rootView;
    this.tagItem = tagItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the inflated root, while parent still shapes its layout params.
    View root = inflater.inflate(R.layout.detail_tag_item, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailTagItemBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error.
    int id;
    missingId: {
      id = R.id.tag_item;
      TextView tagItem = ViewBindings.findChildViewById(rootView, id);
      if (tagItem == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DetailTagItemBinding((LinearLayout) rootView, tagItem);
    }
    // The message can only name tag_item, since that is the one id looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
