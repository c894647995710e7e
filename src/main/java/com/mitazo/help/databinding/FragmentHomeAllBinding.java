/*
 * Binds the fragment_home_all layout, a LinearLayout root holding a sort row with two texts, a
 * RecyclerView and a SmartRefreshLayout. Both inflate overloads inflate the layout detached and
 * pass its root to bind. bind looks the five children up by id in a fixed order and builds the
 * binding only when all of them are found. Otherwise it throws a NullPointerException naming the
 * first id it could not find.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout child under the id home_sort, distinct from the root LinearLayout.
   */
  @NonNull
  public final LinearLayout homeSort;

  @NonNull
  public final TextView homeSortCount;

  @NonNull
  public final TextView homeSortTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentHomeAllBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout homeSort,
      @NonNull TextView homeSortCount, @NonNull TextView homeSortTv,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.homeSort = homeSort;
    this.homeSortCount = homeSortCount;
    this.homeSortTv = homeSortTv;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root and not the parent, which
    // bind needs in order to cast it.
    View root = inflater.inflate(R.layout.fragment_home_all, parent, false);
    // Needs a non-null parent when true, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeAllBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before searching, so a break leaves id naming the child that was not
    // found.
    missingId: {
      id = R.id.home_sort;
      LinearLayout homeSort = ViewBindings.findChildViewById(rootView, id);
      if (homeSort == null) {
        break missingId;
      }

      id = R.id.home_sort_count;
      TextView homeSortCount = ViewBindings.findChildViewById(rootView, id);
      if (homeSortCount == null) {
        break missingId;
      }

      id = R.id.home_sort_tv;
      TextView homeSortTv = ViewBindings.findChildViewById(rootView, id);
      if (homeSortTv == null) {
        break missingId;
      }

      // The search covers only the views under this root, so views with the same id in other
      // layouts do not interfere.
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

      // A root that is not a LinearLayout throws ClassCastException here, after all five lookups
      // have passed.
      return new FragmentHomeAllBinding((LinearLayout) rootView, homeSort, homeSortCount,
          homeSortTv, recyclerView, smartRefreshLayout);
    }
    // If home_sort_tv is missing, for example, id is R.id.home_sort_tv and the message carries its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
