/*
 * Binds the include_detail_header layout, a LinearLayout root with one CustomTextView. inflate
 * inflates the layout and passes the root to bind, which finds the single child by id or throws.
 */
package com.mitazo.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitazo.help.R;
import com.elsaro.baselib.view.CustomTextView;

public final class IncludeDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView detailHeaderTitle;

  private IncludeDetailHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView detailHeaderTitle) {
    this.rootView = rootView;
    this.detailHeaderTitle = detailHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and without attaching.
   */
  @NonNull
  public static IncludeDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDetailHeaderBinding bind(@NonNull View rootView) {
    int id;
    // With one child the block has a single exit. The break leaves id at R.id.detail_header_title
    // for the message below.
    missingId: {
      id = R.id.detail_header_title;
      CustomTextView detailHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailHeaderTitle == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout.
      return new IncludeDetailHeaderBinding((LinearLayout) rootView, detailHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
