/*
 * Binds the activity_agency layout: a LinearLayout root holding a content FrameLayout and an
 * included header wrapped in IncludeHeaderViewBinding. The inflate overloads create the views and
 * pass the root to bind, which resolves each required child by id in a fixed order and throws a
 * NullPointerException carrying the resource name of the first one that is missing.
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

public final class ActivityAgencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final IncludeHeaderViewBinding includeHeader;

  private ActivityAgencyBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout contentFrame,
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
  public static ActivityAgencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, which uses parent only for layout
    // parameters; the root is added with addView instead, and that call throws if parent is null
    // while attachToParent is true.
    View root = inflater.inflate(R.layout.activity_agency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgencyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, R.id.content_frame);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.include_header;
      View includeHeader = ViewBindings.findChildViewById(rootView, R.id.include_header);
      if (includeHeader == null) {
        break missingId;
      }
      IncludeHeaderViewBinding binding_includeHeader = IncludeHeaderViewBinding.bind(includeHeader);

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new ActivityAgencyBinding((LinearLayout) rootView, contentFrame, binding_includeHeader
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
