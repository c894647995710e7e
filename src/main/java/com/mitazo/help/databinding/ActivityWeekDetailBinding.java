/*
 * Binds the week detail layout, a LinearLayout root, to a FrameLayout content area and a nested
 * header binding. Both inflate methods end in bind, which finds each child by ID and throws when
 * one is absent.
 */
package com.mitazo.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitazo.help.R;

public final class ActivityWeekDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final IncludeHeaderViewBinding includeHeader;

  private ActivityWeekDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull IncludeHeaderViewBinding includeHeader) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.includeHeader = includeHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeekDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeekDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than the parent, which is what bind needs.
    // Attaching happens separately, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_week_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeekDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first
    // missing view. With content_frame present and include_header absent, the message carries
    // include_header's resource name.
    missingId: {
      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.include_header;
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      IncludeHeaderViewBinding binding_includeHeader = IncludeHeaderViewBinding.bind(includeHeader);

      return new ActivityWeekDetailBinding((LinearLayout) rootView, contentFrame,
          binding_includeHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
