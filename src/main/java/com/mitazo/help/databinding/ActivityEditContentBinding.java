/*
 * View binding over a LinearLayout root with three button_rich ImageViews, a content FrameLayout
 * and a back image. inflate lets the inflater only read layout params from parent and attaches the
 * root itself when asked. bind fetches the five children in a fixed order and throws a
 * NullPointerException naming the first absent one.
 */
package com.mitazo.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitazo.help.R;

/**
 * Binds the activity_edit_content layout: inline header and editor buttons above content_frame.
 */
public final class ActivityEditContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buttonRichDo;

  @NonNull
  public final ImageView buttonRichMore;

  @NonNull
  public final ImageView buttonRichUndo;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageView includeHeaderBack;

  private ActivityEditContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView buttonRichDo, @NonNull ImageView buttonRichMore,
      @NonNull ImageView buttonRichUndo, @NonNull FrameLayout contentFrame,
      @NonNull ImageView includeHeaderBack) {
    this.rootView = rootView;
    this.buttonRichDo = buttonRichDo;
    this.buttonRichMore = buttonRichMore;
    this.buttonRichUndo = buttonRichUndo;
    this.contentFrame = contentFrame;
    this.includeHeaderBack = includeHeaderBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes give no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on: parent only supplies LayoutParams here, and addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.activity_edit_content, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditContentBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the first view that was not found.
    missingId: {
      id = R.id.button_rich_do;
      // The generic lookup is cast on assignment, so a view of another class under this id throws
      // ClassCastException.
      ImageView buttonRichDo = ViewBindings.findChildViewById(rootView, id);
      if (buttonRichDo == null) {
        break missingId;
      }

      // Order matters for reporting: if button_rich_do and button_rich_more are both absent, only
      // button_rich_do is named.
      id = R.id.button_rich_more;
      ImageView buttonRichMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonRichMore == null) {
        break missingId;
      }

      id = R.id.button_rich_undo;
      ImageView buttonRichUndo = ViewBindings.findChildViewById(rootView, id);
      if (buttonRichUndo == null) {
        break missingId;
      }

      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.include_header_back;
      ImageView includeHeaderBack = ViewBindings.findChildViewById(rootView, id);
      if (includeHeaderBack == null) {
        break missingId;
      }

      // This cast requires a LinearLayout root, otherwise ClassCastException.
      return new ActivityEditContentBinding((LinearLayout) rootView, buttonRichDo, buttonRichMore,
          buttonRichUndo, contentFrame, includeHeaderBack);
    }
    // getResourceName turns the stored id into its full name, such as one ending in
    // id/content_frame.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
