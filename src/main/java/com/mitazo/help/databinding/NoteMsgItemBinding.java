/*
 * Binds the note_msg_item layout, whose ConstraintLayout root carries a content label, a time
 * label and a CustomTextView title. inflate builds the view tree and passes it to bind. bind looks
 * up content, time and title in that order, constructs the binding only when all three are
 * present, and otherwise throws naming the first id that was not found.
 */
package com.mitazo.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitazo.help.R;
import com.elsaro.baselib.view.CustomTextView;

public final class NoteMsgItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView noteMsgContent;

  @NonNull
  public final TextView noteMsgTime;

  @NonNull
  public final CustomTextView noteMsgTitle;

  private NoteMsgItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView noteMsgContent,
      @NonNull TextView noteMsgTime, @NonNull CustomTextView noteMsgTitle) {
    this.rootView = rootView;
    this.noteMsgContent = noteMsgContent;
    this.noteMsgTime = noteMsgTime;
    this.noteMsgTitle = noteMsgTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.note_msg_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteMsgItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.note_msg_content;
      TextView noteMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (noteMsgContent == null) {
        break missingId;
      }

      id = R.id.note_msg_time;
      TextView noteMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (noteMsgTime == null) {
        break missingId;
      }

      id = R.id.note_msg_title;
      // A view under note_msg_title must be a CustomTextView, or this assignment fails with
      // ClassCastException.
      CustomTextView noteMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (noteMsgTitle == null) {
        break missingId;
      }

      return new NoteMsgItemBinding((ConstraintLayout) rootView, noteMsgContent, noteMsgTime,
          noteMsgTitle);
    }
    // getResourceName yields the full package:type/entry form of the failing id; if only the
    // content view was found, this names the note_msg_time entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
