/*
 * Wraps the out_library_child layout, whose root is itself a single TextView, so the binding's
 * root and its only public field are the same view. inflate delegates to bind, which needs no id
 * lookups.
 */
package com.mitazo.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitazo.help.R;

public final class OutLibraryChildBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView outChildTitle;

  private OutLibraryChildBinding(@NonNull TextView rootView, @NonNull TextView outChildTitle) {
    this.rootView = rootView;
    this.outChildTitle = outChildTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static OutLibraryChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutLibraryChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.out_library_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutLibraryChildBinding bind(@NonNull View rootView) {
    // With no child lookup to fail, a null root is the only case rejected by message, reported as
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields come from this one cast, so outChildTitle == getRoot(); a root that is not a
    // TextView throws ClassCastException.
    TextView outChildTitle = (TextView) rootView;

    return new OutLibraryChildBinding((TextView) rootView, outChildTitle);
  }
}
