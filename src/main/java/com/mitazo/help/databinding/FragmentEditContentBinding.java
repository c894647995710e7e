/*
 * Binds the views of the fragment_edit_content layout to typed final fields, so callers can reach
 * them without doing their own lookups. Either inflate overload builds the view tree and passes
 * its root to bind. bind fetches each required child by id and only then calls the private
 * constructor, so every instance holds non-null views. If any required id is missing, bind throws
 * instead of returning a partly filled object. The editContent field is not looked up by id: it is
 * the root itself, so it and getRoot return the same LinearLayout.
 */
package com.mitazo.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitazo.help.R;
import com.elsaro.baselib.view.CustomTextView;

import jp.wasabeef.richeditor.RichEditor;

public final class FragmentEditContentBinding implements ViewBinding {
  /**
   * This is the same object as editContent, because bind hands the cast root to both constructor
   * parameters.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView bottomSave;

  @NonNull
  public final LinearLayout bottomTag;

  @NonNull
  public final FrameLayout bottomView;

  @NonNull
  public final ImageView editAdd;

  @NonNull
  public final ImageView editAt;

  @NonNull
  public final ImageView editBoard;

  @NonNull
  public final ImageView editBold;

  @NonNull
  public final ImageView editCheck;

  /**
   * This points at the root LinearLayout rather than at a child, because bind casts rootView here
   * instead of searching for an id.
   */
  @NonNull
  public final LinearLayout editContent;

  @NonNull
  public final TextView editFont;

  @NonNull
  public final ImageView editList;

  @NonNull
  public final ImageView editMore;

  @NonNull
  public final RichEditor richEditor;

  /**
   * The constructor is private, so instances come only from bind, after every argument has passed
   * its null check.
   */
  private FragmentEditContentBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView bottomSave, @NonNull LinearLayout bottomTag,
      @NonNull FrameLayout bottomView, @NonNull ImageView editAdd, @NonNull ImageView editAt,
      @NonNull ImageView editBoard, @NonNull ImageView editBold, @NonNull ImageView editCheck,
      @NonNull LinearLayout editContent, @NonNull TextView editFont, @NonNull ImageView editList,
      @NonNull ImageView editMore, @NonNull RichEditor richEditor) {
    this.rootView = rootView;
    this.bottomSave = bottomSave;
    this.bottomTag = bottomTag;
    this.bottomView = bottomView;
    this.editAdd = editAdd;
    this.editAt = editAt;
    this.editBoard = editBoard;
    this.editBold = editBold;
    this.editCheck = editCheck;
    this.editContent = editContent;
    this.editFont = editFont;
    this.editList = editList;
    this.editMore = editMore;
    this.richEditor = richEditor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditContentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, LayoutInflater returns the parent rather than
    // the inflated view, and bind would search the wrong tree. Passing parent still lets the
    // inflater build layout params for the root, and the addView below does the attaching when it
    // is asked for.
    View root = inflater.inflate(R.layout.fragment_edit_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditContentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first view that is
    // missing. For example, if bottom_save is found but bottom_tag is not, the exception names
    // bottom_tag and no later id is tried.
    missingId: {
      id = R.id.bottom_save;
      CustomTextView bottomSave = ViewBindings.findChildViewById(rootView, id);
      if (bottomSave == null) {
        break missingId;
      }

      id = R.id.bottom_tag;
      LinearLayout bottomTag = ViewBindings.findChildViewById(rootView, id);
      if (bottomTag == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      FrameLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.edit_add;
      ImageView editAdd = ViewBindings.findChildViewById(rootView, id);
      if (editAdd == null) {
        break missingId;
      }

      id = R.id.edit_at;
      ImageView editAt = ViewBindings.findChildViewById(rootView, id);
      if (editAt == null) {
        break missingId;
      }

      id = R.id.edit_board;
      ImageView editBoard = ViewBindings.findChildViewById(rootView, id);
      if (editBoard == null) {
        break missingId;
      }

      id = R.id.edit_bold;
      ImageView editBold = ViewBindings.findChildViewById(rootView, id);
      if (editBold == null) {
        break missingId;
      }

      id = R.id.edit_check;
      ImageView editCheck = ViewBindings.findChildViewById(rootView, id);
      if (editCheck == null) {
        break missingId;
      }

      // There is no search for this one: the root must itself be a LinearLayout, otherwise this
      // cast throws ClassCastException before the remaining ids are checked.
      LinearLayout editContent = (LinearLayout) rootView;

      id = R.id.edit_font;
      TextView editFont = ViewBindings.findChildViewById(rootView, id);
      if (editFont == null) {
        break missingId;
      }

      id = R.id.edit_list;
      ImageView editList = ViewBindings.findChildViewById(rootView, id);
      if (editList == null) {
        break missingId;
      }

      id = R.id.edit_more;
      ImageView editMore = ViewBindings.findChildViewById(rootView, id);
      if (editMore == null) {
        break missingId;
      }

      id = R.id.rich_editor;
      RichEditor richEditor = ViewBindings.findChildViewById(rootView, id);
      if (richEditor == null) {
        break missingId;
      }

      // This is reached only when all twelve id lookups succeeded.
      return new FragmentEditContentBinding((LinearLayout) rootView, bottomSave, bottomTag,
          bottomView, editAdd, editAt, editBoard, editBold, editCheck, editContent, editFont,
          editList, editMore, richEditor);
    }
    // The numeric id is turned into its resource name so the message is readable, and this runs
    // only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
