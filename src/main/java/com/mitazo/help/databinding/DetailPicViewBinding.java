/*
 * Gives typed access to the detail_pic_view layout: a LinearLayout root holding one FlexboxLayout.
 * The inflate overloads inflate the layout and pass the root to bind. bind finds the FlexboxLayout
 * by id and either builds the holder or throws naming that id.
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

public final class DetailPicViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout detailTagFlexbox;

  /**
   * Private, so bind is the only source of instances.
   */
  private DetailPicViewBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout detailTagFlexbox) {
    this.rootView = rootView;
    this.detailTagFlexbox = detailTagFlexbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailPicViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailPicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, while false makes inflate return the inflated root for bind.
    View root = inflater.inflate(R.layout.detail_pic_view, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailPicViewBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error.
    int id;
    missingId: {
      id = R.id.detail_tag_flexbox;
      FlexboxLayout detailTagFlexbox = ViewBindings.findChildViewById(rootView, id);
      if (detailTagFlexbox == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new DetailPicViewBinding((LinearLayout) rootView, detailTagFlexbox);
    }
    // With a single lookup, the message can only name detail_tag_flexbox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
