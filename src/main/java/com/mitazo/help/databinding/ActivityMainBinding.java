/*
 * Gives typed access to the activity_main layout: a BottomView bar and the content_frame
 * container, with no header include. Inflation goes through bind, which resolves bottom_bar first
 * and content_frame second. It throws a NullPointerException carrying the resource name of the
 * first id it cannot find.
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
import com.mitazo.help.view.BottomView;

/**
 * Binds the activity_main layout: content_frame for the tab fragments above the bottom bar.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned from a generic lookup, so a bottom_bar of another class fails with a
   * ClassCastException in bind.
   */
  @NonNull
  public final BottomView bottomBar;

  @NonNull
  public final FrameLayout contentFrame;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull BottomView bottomBar,
      @NonNull FrameLayout contentFrame) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.contentFrame = contentFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root is the LinearLayout passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; adding is done below so it happens at most once.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the first view that was not found.
    missingId: {
      // bottom_bar is checked first, so when both views are absent the error names bottom_bar.
      id = R.id.bottom_bar;
      BottomView bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // The cast fails if the root is not a LinearLayout.
      return new ActivityMainBinding((LinearLayout) rootView, bottomBar, contentFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
