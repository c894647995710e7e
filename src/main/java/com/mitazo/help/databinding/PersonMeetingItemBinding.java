/*
 * Binds the person_meeting_item layout, a LinearLayout root with a name label and a time label.
 * Both inflate overloads end in bind, which finds meeting_name then meeting_time and builds the
 * binding only if both are present. A missing view raises a NullPointerException naming its id.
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

public final class PersonMeetingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView meetingName;

  @NonNull
  public final TextView meetingTime;

  private PersonMeetingItemBinding(@NonNull LinearLayout rootView, @NonNull TextView meetingName,
      @NonNull TextView meetingTime) {
    this.rootView = rootView;
    this.meetingName = meetingName;
    this.meetingTime = meetingTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonMeetingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonMeetingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.person_meeting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonMeetingItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.meeting_name;
      // If meeting_name is not found, meeting_time is never looked up and the message names
      // meeting_name.
      TextView meetingName = ViewBindings.findChildViewById(rootView, id);
      if (meetingName == null) {
        break missingId;
      }

      id = R.id.meeting_time;
      TextView meetingTime = ViewBindings.findChildViewById(rootView, id);
      if (meetingTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new PersonMeetingItemBinding((LinearLayout) rootView, meetingName, meetingTime);
    }
    // getResourceName resolves the id still held from the failed lookup into its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
