/*
 * Binds the include_header_view layout, whose ConstraintLayout root carries a back image, a
 * trailing image and text, and a title CustomTextView. inflate creates the views and passes the
 * root to bind. bind resolves the four children by id and returns a binding with all fields set,
 * or throws. The root is exposed twice, through getRoot and as includeHeader.
 */
package com.mitazo.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitazo.help.R;
import com.elsaro.baselib.view.CustomTextView;

public final class IncludeHeaderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind assigns it from the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout includeHeader;

  @NonNull
  public final ImageView includeHeaderBack;

  @NonNull
  public final ImageView includeHeaderLastIv;

  @NonNull
  public final TextView includeHeaderLastTv;

  @NonNull
  public final CustomTextView includeHeaderTitle;

  private IncludeHeaderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout includeHeader, @NonNull ImageView includeHeaderBack,
      @NonNull ImageView includeHeaderLastIv, @NonNull TextView includeHeaderLastTv,
      @NonNull CustomTextView includeHeaderTitle) {
    this.rootView = rootView;
    this.includeHeader = includeHeader;
    this.includeHeaderBack = includeHeaderBack;
    this.includeHeaderLastIv = includeHeaderLastIv;
    this.includeHeaderLastTv = includeHeaderLastTv;
    this.includeHeaderTitle = includeHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHeaderViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is made for includeHeader: it is the root itself, cast here. This cast throws
      // ClassCastException before any lookup if the root is not a ConstraintLayout.
      ConstraintLayout includeHeader = (ConstraintLayout) rootView;

      // From here on, id tracks the view being looked up, so a break reports that child.
      id = R.id.include_header_back;
      ImageView includeHeaderBack = ViewBindings.findChildViewById(rootView, id);
      if (includeHeaderBack == null) {
        break missingId;
      }

      id = R.id.include_header_last_iv;
      ImageView includeHeaderLastIv = ViewBindings.findChildViewById(rootView, id);
      if (includeHeaderLastIv == null) {
        break missingId;
      }

      id = R.id.include_header_last_tv;
      TextView includeHeaderLastTv = ViewBindings.findChildViewById(rootView, id);
      if (includeHeaderLastTv == null) {
        break missingId;
      }

      id = R.id.include_header_title;
      CustomTextView includeHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeHeaderTitle == null) {
        break missingId;
      }

      // includeHeader and the rootView argument are the same object.
      return new IncludeHeaderViewBinding((ConstraintLayout) rootView, includeHeader,
          includeHeaderBack, includeHeaderLastIv, includeHeaderLastTv, includeHeaderTitle);
    }
    // Reached only through a break. The cast step never sets id and cannot lead here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
