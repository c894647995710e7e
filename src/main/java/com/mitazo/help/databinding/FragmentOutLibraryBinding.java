/*
 * Binds the out-library screen layout: a LinearLayout root containing an included search bar, a
 * RecyclerView and a SmartRefreshLayout. inflate builds the layout detached, adds it to the parent
 * when asked, and passes it to bind. bind resolves the children in a fixed order, stops at the
 * first one missing and reports its id.
 */
package com.mitazo.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitazo.help.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentOutLibraryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included search layout, built from the include's root view instead of
   * being kept as a plain View.
   */
  @NonNull
  public final IncludeSearchViewBinding includeSearch;

  @NonNull
  public final LinearLayout outLibrary;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentOutLibraryBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeSearchViewBinding includeSearch, @NonNull LinearLayout outLibrary,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.includeSearch = includeSearch;
    this.outLibrary = outLibrary;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOutLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOutLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_out_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOutLibraryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_search;
      View includeSearch = ViewBindings.findChildViewById(rootView, id);
      if (includeSearch == null) {
        break missingId;
      }
      // The found include root is handed to the search layout's binding class, so that layout's
      // children are reached through includeSearch rather than through separate fields here.
      IncludeSearchViewBinding binding_includeSearch = IncludeSearchViewBinding.bind(includeSearch);

      // outLibrary is the root view itself, so it and getRoot() are the same LinearLayout.
      LinearLayout outLibrary = (LinearLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Lookups run in the order include_search, recycler_view, smart_refresh_layout; if the first
      // two exist but this one does not, id still holds R.id.smart_refresh_layout when the block
      // is left, so the message names it.
      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new FragmentOutLibraryBinding((LinearLayout) rootView, binding_includeSearch,
          outLibrary, recyclerView, smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
