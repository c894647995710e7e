/*
 * Binds the fragment_agency_child layout, a LinearLayout root containing a RecyclerView and a
 * SmartRefreshLayout. bind resolves recycler_view and then smart_refresh_layout by id, throwing a
 * NullPointerException that names the first missing one. Otherwise it returns a binding whose
 * getRoot is the LinearLayout.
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

public final class FragmentAgencyChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found independently of recyclerView; the binding does not record how the two are nested in the
   * layout.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentAgencyChildBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgencyChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgencyChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the root itself to bind; attaching is a separate step that
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_agency_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgencyChildBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported below.
    int id;
    missingId: {
      // recycler_view is the same id name FragmentAddressBookBinding looks up; each lookup
      // searches only the given root, so each layout's own view is found.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new FragmentAgencyChildBinding((LinearLayout) rootView, recyclerView,
          smartRefreshLayout);
    }
    // Only reached by a break; id then holds the id of whichever lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
