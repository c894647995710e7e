/*
 * Wraps the fragment_search layout: a LinearLayout root with a cancel TextView, a search_clear
 * ImageView, a search_edit EditText, a SlidingTabLayout and a ViewPager. inflate builds the tree
 * and passes it to bind, which looks up the five children in a fixed order. bind creates the
 * binding only when all are present; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.mitazo.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.mitazo.help.R;

/**
 * Binds the fragment_search layout: the search bar above the result tabs and pager.
 */
public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView searchClear;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final ViewPager viewPager;

  private FragmentSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull ImageView searchClear, @NonNull EditText searchEdit,
      @NonNull SlidingTabLayout slidingTabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.searchClear = searchClear;
    this.searchEdit = searchEdit;
    this.slidingTabLayout = slidingTabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the LinearLayout root that bind expects; parent
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the first view that was not found.
    missingId: {
      // Order decides the reported id: if search_clear and view_pager are both absent, the break
      // after search_clear fires first and the message names search_clear.
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.search_clear;
      ImageView searchClear = ViewBindings.findChildViewById(rootView, id);
      if (searchClear == null) {
        break missingId;
      }

      id = R.id.search_edit;
      // The generic lookup casts on assignment, so a search_edit that is not an EditText throws
      // ClassCastException instead of breaking.
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.sliding_tab_layout;
      SlidingTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The field type is the androidx ViewPager, so view_pager here may be any ViewPager or
      // subclass.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the LinearLayout cast throws
      // ClassCastException for any other root.
      return new FragmentSearchBinding((LinearLayout) rootView, cancel, searchClear, searchEdit,
          slidingTabLayout, viewPager);
    }
    // Turns the failed id into a name such as package:id/search_clear for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
