/*
 * Binds the home_all_sort_view layout: a LinearLayout root holding a RecyclerView and a cancel
 * TextView. inflate builds the view tree and passes it to bind, which resolves both children by id
 * and returns a binding, or throws if either child is absent.
 */
package com.mitazo.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitazo.help.R;

public final class HomeAllSortViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView sortCancel;

  private HomeAllSortViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView sortCancel) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.sortCancel = sortCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAllSortViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAllSortViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_all_sort_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAllSortViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. id is set before each one, so a break reports the view that was
    // missing.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sort_cancel;
      TextView sortCancel = ViewBindings.findChildViewById(rootView, id);
      if (sortCancel == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded.
      return new HomeAllSortViewBinding((LinearLayout) rootView, recyclerView, sortCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
