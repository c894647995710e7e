/*
 * Binds the include_header_filte layout, a LinearLayout root holding a count TextView and a filter
 * ImageView. inflate creates the views and hands the root to bind. bind resolves both children by
 * id, in that order, and returns the binding or throws, naming the one it could not find.
 */
package com.mitazo.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitazo.help.R;

public final class IncludeHeaderFilteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView includeHeaderCount;

  @NonNull
  public final ImageView includeHeaderFilter;

  private IncludeHeaderFilteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView includeHeaderCount, @NonNull ImageView includeHeaderFilter) {
    this.rootView = rootView;
    this.includeHeaderCount = includeHeaderCount;
    this.includeHeaderFilter = includeHeaderFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHeaderFilteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHeaderFilteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which is
    // the view bind expects to receive.
    View root = inflater.inflate(R.layout.include_header_filte, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHeaderFilteBinding bind(@NonNull View rootView) {
    int id;
    // The count view is checked first, so if both children are missing the message names
    // include_header_count.
    missingId: {
      id = R.id.include_header_count;
      TextView includeHeaderCount = ViewBindings.findChildViewById(rootView, id);
      if (includeHeaderCount == null) {
        break missingId;
      }

      id = R.id.include_header_filter;
      ImageView includeHeaderFilter = ViewBindings.findChildViewById(rootView, id);
      if (includeHeaderFilter == null) {
        break missingId;
      }

      return new IncludeHeaderFilteBinding((LinearLayout) rootView, includeHeaderCount,
          includeHeaderFilter);
    }
    // Builds the message from the resource name, not the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
