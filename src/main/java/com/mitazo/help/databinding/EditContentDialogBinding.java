/*
 * Gives typed access to the edit_content_dialog layout: a LinearLayout root holding three
 * TextViews for cancel, delete and generate. The inflate overloads inflate the layout and pass the
 * root to bind. bind finds the three children in that order and either builds the holder or throws
 * naming the first id missing. Each reference is stored once in a final field, and getRoot returns
 * the bound root.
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

public final class EditContentDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView editBottomCancel;

  @NonNull
  public final TextView editBottomDelete;

  @NonNull
  public final TextView editBottomGenerate;

  /**
   * Private, so instances come only from bind after all three TextViews were found.
   */
  private EditContentDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView editBottomCancel, @NonNull TextView editBottomDelete,
      @NonNull TextView editBottomGenerate) {
    this.rootView = rootView;
    this.editBottomCancel = editBottomCancel;
    this.editBottomDelete = editBottomDelete;
    this.editBottomGenerate = editBottomGenerate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditContentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given a parent's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditContentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, while false makes inflate return the inflated root that bind
    // expects.
    View root = inflater.inflate(R.layout.edit_content_dialog, parent, false);
    // When true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditContentDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error.
    int id;
    missingId: {
      id = R.id.edit_bottom_cancel;
      TextView editBottomCancel = ViewBindings.findChildViewById(rootView, id);
      if (editBottomCancel == null) {
        break missingId;
      }

      id = R.id.edit_bottom_delete;
      TextView editBottomDelete = ViewBindings.findChildViewById(rootView, id);
      if (editBottomDelete == null) {
        break missingId;
      }

      // Reached only if cancel and delete were both found.
      id = R.id.edit_bottom_generate;
      TextView editBottomGenerate = ViewBindings.findChildViewById(rootView, id);
      if (editBottomGenerate == null) {
        break missingId;
      }

      // Casting after all lookups means a root that is not a LinearLayout fails with
      // ClassCastException only when all three children exist.
      return new EditContentDialogBinding((LinearLayout) rootView, editBottomCancel,
          editBottomDelete, editBottomGenerate);
    }
    // For example, if edit_bottom_delete and edit_bottom_generate are both absent, id still holds
    // R.id.edit_bottom_delete, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
