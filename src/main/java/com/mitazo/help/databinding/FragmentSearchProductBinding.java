/*
 * Builds a typed handle on the fragment_search_product view tree. Both inflate overloads funnel
 * into bind, which just casts the root, so no child lookup can fail and getRoot and recyclerView
 * return one and the same list.
 */
package com.mitazo.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mitazo.help.R;

/**
 * Binds the fragment_search_product layout. The root RecyclerView is itself recycler_view.
 */
public final class FragmentSearchProductBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentSearchProductBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; attaching happens solely through the
    // addView call when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_product, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchProductBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the inflated root is not a RecyclerView, this cast throws ClassCastException before any
    // binding exists.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new FragmentSearchProductBinding((RecyclerView) rootView, recyclerView);
  }
}
