/*
 * Binds the empty-result layout: a ConstraintLayout root holding a TextView. bind finds the text
 * view by ID and reuses the root for the second field, and both inflate methods route through
 * bind.
 */
package com.mitazo.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitazo.help.R;

public final class AdapterEmptyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView noResultTxt;

  /**
   * Refers to the same object as the root view, not a separate child; bind sets both from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout notResult;

  private AdapterEmptyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView noResultTxt, @NonNull ConstraintLayout notResult) {
    this.rootView = rootView;
    this.noResultTxt = noResultTxt;
    this.notResult = notResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so that, when no_result_txt is absent, the break leaves its ID
      // for the error message built after the block.
      id = R.id.no_result_txt;
      TextView noResultTxt = ViewBindings.findChildViewById(rootView, id);
      if (noResultTxt == null) {
        break missingId;
      }

      // Taken from the root by cast rather than searched for, so this field always equals
      // rootView.
      ConstraintLayout notResult = (ConstraintLayout) rootView;

      return new AdapterEmptyViewBinding((ConstraintLayout) rootView, noResultTxt, notResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
