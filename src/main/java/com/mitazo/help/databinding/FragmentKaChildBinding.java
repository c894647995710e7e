/*
 * Binds the fragment_ka_child layout, which carries the same five ids as fragment_home_child
 * (home_sort, home_sort_count, home_sort_tv, recycler_view, smart_refresh_layout) under a
 * LinearLayout root. inflate creates the view tree from the layout resource and delegates to bind;
 * bind resolves each id in turn and builds the object only when all five resolve. A caller holding
 * an instance can therefore use every field without null checks.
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

public final class FragmentKaChildBinding implements ViewBinding {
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
   * Only bind calls this, after confirming that none of the five child views is null.
   */
  private FragmentKaChildBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout homeSort,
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
  public static FragmentKaChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself; that happens only through addView below, and only
   * when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static FragmentKaChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ka_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKaChildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks follow alphabetical id order, so when both home_sort_tv and recycler_view are absent
    // the thrown message names home_sort_tv.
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

      // A root that is not a LinearLayout throws ClassCastException here instead of the
      // missing-view message.
      return new FragmentKaChildBinding((LinearLayout) rootView, homeSort, homeSortCount,
          homeSortTv, recyclerView, smartRefreshLayout);
    }
    // Resolves the failing int id to its full resource name, e.g. a missing smart_refresh_layout
    // ends the message with ":id/smart_refresh_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
