/*
 * Inflates or wraps the fragment_search_clue view tree and hands back typed references to its root
 * LinearLayout, its FrameLayout and its SegmentTabLayout. Both inflate overloads end in bind,
 * which looks up each child id once and throws if one is absent, so a returned binding never holds
 * a null view. The fields are final and set only in the private constructor.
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

import com.flyco.tablayout.SegmentTabLayout;
import com.mitazo.help.R;

/**
 * Binds the fragment_search_clue layout: a segment tab bar above content_frame.
 */
public final class FragmentSearchClueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final SegmentTabLayout segmentTabLayout;

  private FragmentSearchClueBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull SegmentTabLayout segmentTabLayout) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.segmentTabLayout = segmentTabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchClueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchClueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to it, while false leaves
    // attachment to the explicit addView below, so the tree is never added twice.
    View root = inflater.inflate(R.layout.fragment_search_clue, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchClueBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the first view that was not found.
    missingId: {
      // Lookups run in a fixed order, so if both views are absent the message names content_frame,
      // not segment_tab_layout.
      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.segment_tab_layout;
      SegmentTabLayout segmentTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (segmentTabLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentSearchClueBinding((LinearLayout) rootView, contentFrame, segmentTabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
