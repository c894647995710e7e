/*
 * Binds the include_search_bar layout, which has no children to look up: the root LinearLayout is
 * the only bound view. FragmentWorkBinding calls bind on its home_search child to wrap this
 * include.
 */
package com.mitazo.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitazo.help.R;

public final class IncludeSearchBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView.
   */
  @NonNull
  public final LinearLayout homeSearchView;

  private IncludeSearchBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout homeSearchView) {
    this.rootView = rootView;
    this.homeSearchView = homeSearchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSearchBarBinding bind(@NonNull View rootView) {
    // With no lookups there is no missing-id path. A null root is rejected here, with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a LinearLayout, for example when the
    // home_search view that FragmentWorkBinding passes in is some other type.
    LinearLayout homeSearchView = (LinearLayout) rootView;

    return new IncludeSearchBarBinding((LinearLayout) rootView, homeSearchView);
  }
}
