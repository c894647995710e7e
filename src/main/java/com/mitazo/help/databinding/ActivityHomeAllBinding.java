/*
 * Gives typed access to the activity_home_all layout: its content_frame container and a nested
 * binding for the included header. inflate creates the views and hands the root to bind. bind can
 * also be called on an existing root, and it fails fast with the resource name of the first
 * required view it cannot find.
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

/**
 * Binds the activity_home_all layout: the shared header include above content_frame.
 */
public final class ActivityHomeAllBinding implements ViewBinding {
  /**
   * Returned by getRoot; set once from the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Nested binding built from the include's root view, so header children are reached through it.
   */
  @NonNull
  public final IncludeHeaderViewBinding includeHeader;

  private ActivityHomeAllBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout contentFrame,
      @NonNull IncludeHeaderViewBinding includeHeader) {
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
  public static ActivityHomeAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent's LayoutParams apply, while
    // this method keeps control of addView.
    View root = inflater.inflate(R.layout.activity_home_all, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeAllBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the first view that was not found.
    missingId: {
      // content_frame is checked before include_header, so with both gone the message names
      // content_frame.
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

      return new ActivityHomeAllBinding((LinearLayout) rootView, contentFrame,
          binding_includeHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
