/*
 * Holds typed references to the views of the fragment_home_child layout: the LinearLayout root,
 * the homeSort LinearLayout, two TextViews, a RecyclerView and a SmartRefreshLayout. An instance
 * comes either from inflate, which builds the layout and passes its root to bind, or from bind on
 * a view inflated elsewhere. bind returns an object with every field filled or throws, so no
 * public field is null on a live instance.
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

public final class FragmentHomeChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * Private, so bind is the only way to get an instance and each argument has already passed its
   * null check there.
   */
  private FragmentHomeChildBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout homeSort,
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
  public static FragmentHomeChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent forced to false, so the parent supplies only layout parameters,
   * then attaches with addView when the flag is set; a true flag needs a non-null parent because
   * addView is called on it directly.
   */
  @NonNull
  public static FragmentHomeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeChildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in alphabetical id order, so when several views are missing the message
    // names whichever comes first in that order.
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

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here, after every lookup has passed.
      return new FragmentHomeChildBinding((LinearLayout) rootView, homeSort, homeSortCount,
          homeSortTv, recyclerView, smartRefreshLayout);
    }
    // getResourceName gives the package:type/entry form, so a missing home_sort_tv yields a
    // message ending in ":id/home_sort_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
