/*
 * Holds the views of the fragment_agency_search layout: a LinearLayout root, a nested
 * IncludeSearchViewBinding for the included search view, and a RecyclerView. inflate creates the
 * tree and calls bind. bind finds include_search, binds it through IncludeSearchViewBinding.bind,
 * then finds recycler_view. If either id is absent, the method throws NullPointerException with
 * that id's resource name.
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

public final class FragmentAgencySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding object for the included view rather than the view itself; its root is the view
   * found under include_search.
   */
  @NonNull
  public final IncludeSearchViewBinding includeSearch;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentAgencySearchBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeSearchViewBinding includeSearch, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.includeSearch = includeSearch;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgencySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgencySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_agency_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgencySearchBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id reported in the exception.
    int id;
    missingId: {
      id = R.id.include_search;
      View includeSearch = ViewBindings.findChildViewById(rootView, id);
      if (includeSearch == null) {
        break missingId;
      }
      // The nested bind runs before recycler_view is searched, so any exception it throws
      // propagates out of this method and the recycler lookup never happens.
      IncludeSearchViewBinding binding_includeSearch = IncludeSearchViewBinding.bind(includeSearch);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentAgencySearchBinding((LinearLayout) rootView, binding_includeSearch,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
