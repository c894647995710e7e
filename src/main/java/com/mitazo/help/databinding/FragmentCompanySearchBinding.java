/*
 * Binds fragment_company_search, whose LinearLayout root holds an included search view and a
 * RecyclerView. The include is found as a plain View and wrapped by IncludeSearchViewBinding.bind,
 * so callers reach its inner views through includeSearch. Lookups run in order, and the first one
 * that fails is named in the thrown exception.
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

public final class FragmentCompanySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding built by IncludeSearchViewBinding.bind from the view found under
   * include_search.
   */
  @NonNull
  public final IncludeSearchViewBinding includeSearch;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentCompanySearchBinding(@NonNull LinearLayout rootView,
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
  public static FragmentCompanySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false guarantees that root is the layout's own root, which bind then
    // casts to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_company_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanySearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_search;
      View includeSearch = ViewBindings.findChildViewById(rootView, id);
      if (includeSearch == null) {
        break missingId;
      }
      // The nested binding is built before recycler_view is checked, so it is created even when
      // that later lookup fails and this method throws.
      IncludeSearchViewBinding binding_includeSearch = IncludeSearchViewBinding.bind(includeSearch);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentCompanySearchBinding((LinearLayout) rootView, binding_includeSearch,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
