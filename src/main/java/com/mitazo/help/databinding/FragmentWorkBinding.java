/*
 * Holds typed references to the views of the fragment_work layout: a search bar wrapped in its own
 * binding, a text view and two recycler views under a LinearLayout root. Callers get an instance
 * through inflate, which inflates the layout and hands the root to bind, or they call bind
 * directly on a view that is already inflated. bind looks up every child by id and either returns
 * a binding with all fields set or throws.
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
import com.elsaro.baselib.view.CustomTextView;

public final class FragmentWorkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeSearchBarBinding homeSearch;

  @NonNull
  public final RecyclerView managerRv;

  @NonNull
  public final CustomTextView managerTv;

  @NonNull
  public final RecyclerView workRv;

  private FragmentWorkBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeSearchBarBinding homeSearch, @NonNull RecyclerView managerRv,
      @NonNull CustomTextView managerTv, @NonNull RecyclerView workRv) {
    this.rootView = rootView;
    this.homeSearch = homeSearch;
    this.managerRv = managerRv;
    this.managerTv = managerTv;
    this.workRv = workRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id naming
    // the first view that was missing. If home_search itself is absent, control falls out of the
    // block with id still set to R.id.home_search.
    missingId: {
      id = R.id.home_search;
      View homeSearch = ViewBindings.findChildViewById(rootView, id);
      if (homeSearch != null) {
        // The found include root is handed to its own binding, so the search bar's views are
        // reached through homeSearch.
        IncludeSearchBarBinding binding_homeSearch = IncludeSearchBarBinding.bind(homeSearch);
        id = R.id.manager_rv;
        RecyclerView managerRv = ViewBindings.findChildViewById(rootView, id);
        if (managerRv == null) {
          break missingId;
        }

        id = R.id.manager_tv;
        CustomTextView managerTv = ViewBindings.findChildViewById(rootView, id);
        if (managerTv == null) {
          break missingId;
        }

        id = R.id.work_rv;
        RecyclerView workRv = ViewBindings.findChildViewById(rootView, id);
        if (workRv == null) {
          break missingId;
        }

        // The cast requires the top view of fragment_work to be a LinearLayout.
        return new FragmentWorkBinding((LinearLayout) rootView, binding_homeSearch, managerRv,
            managerTv, workRv);
      }
    }
    // getResourceName turns the int id into its resource name, so the message names the missing
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
