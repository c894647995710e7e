/*
 * Binds fragment_data, a LinearLayout root with two included layouts and a RecyclerView. bind
 * finds each include as a plain View, wraps it in its own binding class, and finally looks up the
 * list. The three checks run in a fixed order, and the first missing id ends the method with an
 * exception. The resulting object exposes the nested bindings, so inner views of the includes are
 * reached through includeHome and includeSearch.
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

public final class FragmentDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeHomeHeaderBinding includeHome;

  /**
   * Typed IncludeSearchBarBinding, a different binding class from the IncludeSearchViewBinding
   * used by the company search screen, though the id include_search is the same.
   */
  @NonNull
  public final IncludeSearchBarBinding includeSearch;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentDataBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeHomeHeaderBinding includeHome,
      @NonNull IncludeSearchBarBinding includeSearch, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.includeHome = includeHome;
    this.includeSearch = includeSearch;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so with every view absent, include_home is the id in the message.
      id = R.id.include_home;
      View includeHome = ViewBindings.findChildViewById(rootView, id);
      if (includeHome == null) {
        break missingId;
      }
      IncludeHomeHeaderBinding binding_includeHome = IncludeHomeHeaderBinding.bind(includeHome);

      id = R.id.include_search;
      View includeSearch = ViewBindings.findChildViewById(rootView, id);
      if (includeSearch == null) {
        break missingId;
      }
      // Both nested bindings already exist by the time recycler_view is checked; a missing list
      // still discards them by throwing.
      IncludeSearchBarBinding binding_includeSearch = IncludeSearchBarBinding.bind(includeSearch);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentDataBinding((LinearLayout) rootView, binding_includeHome,
          binding_includeSearch, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
