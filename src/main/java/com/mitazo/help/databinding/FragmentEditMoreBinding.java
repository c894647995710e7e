/*
 * Binds the views of the fragment_edit_more layout, whose root is a NestedScrollView, to 13 typed
 * final fields: eleven ImageViews and two RecyclerViews. Both inflate overloads inflate the layout
 * and pass the root to bind. bind looks up each id in a fixed order and calls the private
 * constructor only once every view has been found. A missing id stops binding with an exception
 * that names it, so an instance never holds a null field.
 */
package com.mitazo.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitazo.help.R;

public final class FragmentEditMoreBinding implements ViewBinding {
  /**
   * The root is typed NestedScrollView, and bind's cast enforces that type, so changing the
   * layout's root element requires changing this type and the cast together.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView editActionBold;

  @NonNull
  public final ImageView editActionDelete;

  @NonNull
  public final ImageView editActionIndent;

  @NonNull
  public final ImageView editActionInsertBullets;

  @NonNull
  public final ImageView editActionInsertNumber;

  @NonNull
  public final ImageView editActionItalic;

  @NonNull
  public final ImageView editActionJustifyCenter;

  @NonNull
  public final ImageView editActionJustifyLeft;

  @NonNull
  public final ImageView editActionJustifyRight;

  @NonNull
  public final ImageView editActionOutdent;

  @NonNull
  public final ImageView editActionUnder;

  /**
   * This class sets no adapter or layout manager on either RecyclerView, so callers must supply
   * both before anything is displayed.
   */
  @NonNull
  public final RecyclerView editBgRv;

  @NonNull
  public final RecyclerView editColorRv;

  /**
   * The constructor is private, so instances come only from bind, which has already null-checked
   * every argument.
   */
  private FragmentEditMoreBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView editActionBold, @NonNull ImageView editActionDelete,
      @NonNull ImageView editActionIndent, @NonNull ImageView editActionInsertBullets,
      @NonNull ImageView editActionInsertNumber, @NonNull ImageView editActionItalic,
      @NonNull ImageView editActionJustifyCenter, @NonNull ImageView editActionJustifyLeft,
      @NonNull ImageView editActionJustifyRight, @NonNull ImageView editActionOutdent,
      @NonNull ImageView editActionUnder, @NonNull RecyclerView editBgRv,
      @NonNull RecyclerView editColorRv) {
    this.rootView = rootView;
    this.editActionBold = editActionBold;
    this.editActionDelete = editActionDelete;
    this.editActionIndent = editActionIndent;
    this.editActionInsertBullets = editActionInsertBullets;
    this.editActionInsertNumber = editActionInsertNumber;
    this.editActionItalic = editActionItalic;
    this.editActionJustifyCenter = editActionJustifyCenter;
    this.editActionJustifyLeft = editActionJustifyLeft;
    this.editActionJustifyRight = editActionJustifyRight;
    this.editActionOutdent = editActionOutdent;
    this.editActionUnder = editActionUnder;
    this.editBgRv = editBgRv;
    this.editColorRv = editColorRv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent and no attach request, so the root comes back detached and
    // has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false because, with true, LayoutInflater would return the parent
    // and bind would run on the wrong view. The parent argument still gives the root its layout
    // params.
    View root = inflater.inflate(R.layout.fragment_edit_more, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the root is attached here by hand instead, after inflation
      // and before binding.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditMoreBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The thirteen ids are checked from edit_action_bold through edit_color_rv, and the block is
    // left at the first miss. For example, if edit_action_indent is absent, id holds it and the
    // eight lookups after it never run.
    missingId: {
      id = R.id.edit_action_bold;
      // The generic lookup is checked against the declared type on assignment, so a view of the
      // wrong class under this id throws ClassCastException rather than being reported as missing.
      ImageView editActionBold = ViewBindings.findChildViewById(rootView, id);
      if (editActionBold == null) {
        break missingId;
      }

      id = R.id.edit_action_delete;
      ImageView editActionDelete = ViewBindings.findChildViewById(rootView, id);
      if (editActionDelete == null) {
        break missingId;
      }

      id = R.id.edit_action_indent;
      ImageView editActionIndent = ViewBindings.findChildViewById(rootView, id);
      if (editActionIndent == null) {
        break missingId;
      }

      id = R.id.edit_action_insert_bullets;
      ImageView editActionInsertBullets = ViewBindings.findChildViewById(rootView, id);
      if (editActionInsertBullets == null) {
        break missingId;
      }

      id = R.id.edit_action_insert_number;
      ImageView editActionInsertNumber = ViewBindings.findChildViewById(rootView, id);
      if (editActionInsertNumber == null) {
        break missingId;
      }

      id = R.id.edit_action_italic;
      ImageView editActionItalic = ViewBindings.findChildViewById(rootView, id);
      if (editActionItalic == null) {
        break missingId;
      }

      id = R.id.edit_action_justify_center;
      ImageView editActionJustifyCenter = ViewBindings.findChildViewById(rootView, id);
      if (editActionJustifyCenter == null) {
        break missingId;
      }

      id = R.id.edit_action_justify_left;
      ImageView editActionJustifyLeft = ViewBindings.findChildViewById(rootView, id);
      if (editActionJustifyLeft == null) {
        break missingId;
      }

      id = R.id.edit_action_justify_right;
      ImageView editActionJustifyRight = ViewBindings.findChildViewById(rootView, id);
      if (editActionJustifyRight == null) {
        break missingId;
      }

      id = R.id.edit_action_outdent;
      ImageView editActionOutdent = ViewBindings.findChildViewById(rootView, id);
      if (editActionOutdent == null) {
        break missingId;
      }

      id = R.id.edit_action_under;
      ImageView editActionUnder = ViewBindings.findChildViewById(rootView, id);
      if (editActionUnder == null) {
        break missingId;
      }

      id = R.id.edit_bg_rv;
      RecyclerView editBgRv = ViewBindings.findChildViewById(rootView, id);
      if (editBgRv == null) {
        break missingId;
      }

      id = R.id.edit_color_rv;
      RecyclerView editColorRv = ViewBindings.findChildViewById(rootView, id);
      if (editColorRv == null) {
        break missingId;
      }

      // This is reached only when all thirteen lookups succeeded. The cast here is the only place
      // where the root's type is checked.
      return new FragmentEditMoreBinding((NestedScrollView) rootView, editActionBold,
          editActionDelete, editActionIndent, editActionInsertBullets, editActionInsertNumber,
          editActionItalic, editActionJustifyCenter, editActionJustifyLeft, editActionJustifyRight,
          editActionOutdent, editActionUnder, editBgRv, editColorRv);
    }
    // This runs only after a break, and turns the id of the failed lookup into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
