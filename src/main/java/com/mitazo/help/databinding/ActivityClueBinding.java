/*
 * Gives typed access to the activity_clue layout: a LinearLayout root with a header
 * ConstraintLayout, its back and trailing ImageViews, a SlidingTabLayout and a ViewPager. Both
 * inflate overloads build the views and hand the root to bind, which searches for each required
 * child from the root in order. The first child not found ends the labeled block, and its stored
 * id is resolved to a resource name for the NullPointerException message.
 */
package com.mitazo.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.mitazo.help.R;

public final class ActivityClueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout includeHeader;

  @NonNull
  public final ImageView includeHeaderBack;

  @NonNull
  public final ImageView includeHeaderLastIv;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final ViewPager viewPager;

  private ActivityClueBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout includeHeader, @NonNull ImageView includeHeaderBack,
      @NonNull ImageView includeHeaderLastIv, @NonNull LinearLayout main,
      @NonNull SlidingTabLayout slidingTabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.includeHeader = includeHeader;
    this.includeHeaderBack = includeHeaderBack;
    this.includeHeaderLastIv = includeHeaderLastIv;
    this.main = main;
    this.slidingTabLayout = slidingTabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added to parent by hand when attachToParent is
    // true; a null parent in that case throws at addView.
    View root = inflater.inflate(R.layout.activity_clue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClueBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup, so if the header and the tab layout are both missing the
      // message names include_header, the first one checked.
      id = R.id.include_header;
      ConstraintLayout includeHeader = ViewBindings.findChildViewById(rootView, R.id.include_header);
      if (includeHeader == null) {
        break missingId;
      }

      id = R.id.include_header_back;
      ImageView includeHeaderBack = ViewBindings.findChildViewById(rootView, R.id.include_header_back);
      if (includeHeaderBack == null) {
        break missingId;
      }

      id = R.id.include_header_last_iv;
      ImageView includeHeaderLastIv = ViewBindings.findChildViewById(rootView, R.id.include_header_last_iv);
      if (includeHeaderLastIv == null) {
        break missingId;
      }

      // The root itself doubles as main, so this step neither stores an id nor can fail, and main
      // is the same object as rootView.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.sliding_tab_layout;
      SlidingTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, R.id.sliding_tab_layout);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // Casting the root to LinearLayout assumes the layout's top element has that type; anything
      // else fails with a ClassCastException.
      return new ActivityClueBinding((LinearLayout) rootView, includeHeader, includeHeaderBack,
          includeHeaderLastIv, main, slidingTabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
