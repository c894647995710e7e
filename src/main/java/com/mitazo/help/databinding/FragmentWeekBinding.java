/*
 * Binds fragment_week: a root LinearLayout holding an included header, a SlidingTabLayout and a
 * ViewPager. inflate creates the tree and calls bind, which resolves each child by id in order and
 * throws with the first missing id's name. The include is not kept as a raw view; its root is
 * handed to IncludeHomeHeaderBinding.bind, and that nested binding is what callers reach through
 * includeHome.
 */
package com.mitazo.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.mitazo.help.R;

/**
 * Binds the fragment_week layout. The home header include is exposed as a nested binding.
 */
public final class FragmentWeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeHomeHeaderBinding includeHome;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final ViewPager viewPager;

  private FragmentWeekBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeHomeHeaderBinding includeHome, @NonNull SlidingTabLayout slidingTabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.includeHome = includeHome;
    this.slidingTabLayout = slidingTabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; parent only informs the root's layout params.
    View root = inflater.inflate(R.layout.fragment_week, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeekBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the first view that was not found.
    missingId: {
      // The include is found as a plain View; only its nested binding knows the views inside it.
      id = R.id.include_home;
      View includeHome = ViewBindings.findChildViewById(rootView, id);
      if (includeHome == null) {
        break missingId;
      }
      // The nested bind runs before the tab layout and pager are checked, and any exception it
      // throws leaves this method directly instead of reaching the message below.
      IncludeHomeHeaderBinding binding_includeHome = IncludeHomeHeaderBinding.bind(includeHome);

      id = R.id.sliding_tab_layout;
      SlidingTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after every child lookup succeeds.
      return new FragmentWeekBinding((LinearLayout) rootView, binding_includeHome, slidingTabLayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
