/*
 * Wraps the agency pop child layout, whose root is a single TextView, in a binding that exposes
 * only that view; both inflate methods end in bind.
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

public final class AgencyPopChildBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private AgencyPopChildBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AgencyPopChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgencyPopChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the TextView root itself because attachToRoot is false; addView then attaches it
    // when requested.
    View root = inflater.inflate(R.layout.agency_pop_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgencyPopChildBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup exists, so bind only casts; a root that is not a TextView throws
    // ClassCastException.
    return new AgencyPopChildBinding((TextView) rootView);
  }
}
