/*
 * Gives typed access to the detail_intraduce_view layout: a LinearLayout root holding one
 * ExpandRvTextView. The inflate overloads inflate the layout and pass the root to bind. bind finds
 * that single child and either wraps it with the root or throws naming its id.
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
import com.mitazo.help.view.ExpandRvTextView;

public final class DetailIntraduceViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandRvTextView detailIntroduceContent;

  /**
   * Private, so instances come only from bind once the child has been found.
   */
  private DetailIntraduceViewBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandRvTextView detailIntroduceContent) {
    this.rootView = rootView;
    this.detailIntroduceContent = detailIntroduceContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailIntraduceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailIntraduceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root rather than the parent, while parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.detail_intraduce_view, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailIntraduceViewBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error.
    int id;
    missingId: {
      id = R.id.detail_introduce_content;
      ExpandRvTextView detailIntroduceContent = ViewBindings.findChildViewById(rootView, id);
      if (detailIntroduceContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DetailIntraduceViewBinding((LinearLayout) rootView, detailIntroduceContent);
    }
    // Only one lookup happens here, so id can only be R.id.detail_introduce_content at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
