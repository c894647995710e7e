/*
 * Holds typed references to the views of the msg_item layout, a ConstraintLayout root with six
 * required children. Callers either inflate the layout through one of the two inflate overloads or
 * hand an already inflated view to bind, and both paths end in bind. bind looks up each child by
 * id and throws if any is absent, so a constructed binding has every field set. The fields are
 * final, so the references stay tied to the root they were found under.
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

public final class MsgItemBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which returns it typed as ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView msgContent;

  @NonNull
  public final CustomTextView msgCount;

  @NonNull
  public final View msgLogo;

  @NonNull
  public final TextView msgTime;

  @NonNull
  public final CustomTextView msgTitle;

  @NonNull
  public final TextView msgUnit;

  private MsgItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView msgContent,
      @NonNull CustomTextView msgCount, @NonNull View msgLogo, @NonNull TextView msgTime,
      @NonNull CustomTextView msgTitle, @NonNull TextView msgUnit) {
    this.rootView = rootView;
    this.msgContent = msgContent;
    this.msgCount = msgCount;
    this.msgLogo = msgLogo;
    this.msgTime = msgTime;
    this.msgTitle = msgTitle;
    this.msgUnit = msgUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent while
    // leaving attachment to the branch below; when attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.msg_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.msg_content;
      // findChildViewById searches the views beneath rootView, so the root's own id is not what is
      // matched here.
      TextView msgContent = ViewBindings.findChildViewById(rootView, id);
      if (msgContent == null) {
        break missingId;
      }

      id = R.id.msg_count;
      CustomTextView msgCount = ViewBindings.findChildViewById(rootView, id);
      if (msgCount == null) {
        break missingId;
      }

      id = R.id.msg_logo;
      View msgLogo = ViewBindings.findChildViewById(rootView, id);
      if (msgLogo == null) {
        break missingId;
      }

      id = R.id.msg_time;
      TextView msgTime = ViewBindings.findChildViewById(rootView, id);
      if (msgTime == null) {
        break missingId;
      }

      id = R.id.msg_title;
      CustomTextView msgTitle = ViewBindings.findChildViewById(rootView, id);
      if (msgTitle == null) {
        break missingId;
      }

      id = R.id.msg_unit;
      TextView msgUnit = ViewBindings.findChildViewById(rootView, id);
      if (msgUnit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new MsgItemBinding((ConstraintLayout) rootView, msgContent, msgCount, msgLogo, msgTime,
          msgTitle, msgUnit);
    }
    // id still holds the lookup that failed: if msg_content and msg_count are found but msg_logo
    // is not, the message names msg_logo and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
