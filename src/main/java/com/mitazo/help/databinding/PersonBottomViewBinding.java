/*
 * Binds the person_bottom_view layout, a LinearLayout root with three TextViews. The inflate
 * overloads build the tree and delegate to bind, which resolves bottom_cancel, bottom_copy and
 * bottom_tip in that order. It constructs the binding only if all three exist, and otherwise
 * throws a NullPointerException naming the first absent id.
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

public final class PersonBottomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomCancel;

  @NonNull
  public final TextView bottomCopy;

  @NonNull
  public final TextView bottomTip;

  private PersonBottomViewBinding(@NonNull LinearLayout rootView, @NonNull TextView bottomCancel,
      @NonNull TextView bottomCopy, @NonNull TextView bottomTip) {
    this.rootView = rootView;
    this.bottomCancel = bottomCancel;
    this.bottomCopy = bottomCopy;
    this.bottomTip = bottomTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.person_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonBottomViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.bottom_cancel;
      // Order matters for the error: if bottom_cancel is absent, the message names it even when
      // the other two are also missing.
      TextView bottomCancel = ViewBindings.findChildViewById(rootView, id);
      if (bottomCancel == null) {
        break missingId;
      }

      id = R.id.bottom_copy;
      TextView bottomCopy = ViewBindings.findChildViewById(rootView, id);
      if (bottomCopy == null) {
        break missingId;
      }

      id = R.id.bottom_tip;
      TextView bottomTip = ViewBindings.findChildViewById(rootView, id);
      if (bottomTip == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new PersonBottomViewBinding((LinearLayout) rootView, bottomCancel, bottomCopy,
          bottomTip);
    }
    // Turns the numeric id left by the failed lookup into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
