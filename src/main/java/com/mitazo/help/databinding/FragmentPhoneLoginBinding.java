/*
 * Binds the phone-login layout: a LinearLayout root with a close ImageView, a SlidingTabLayout and
 * a ViewPager. inflate builds the view detached and adds it to the parent only when attachToParent
 * is true, then bind resolves the three children by id in order. The first missing one ends the
 * lookups and is named in a NullPointerException.
 */
package com.mitazo.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.mitazo.help.R;

public final class FragmentPhoneLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView phoneLoginClose;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final ViewPager viewPager;

  private FragmentPhoneLoginBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView phoneLoginClose, @NonNull SlidingTabLayout slidingTabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.phoneLoginClose = phoneLoginClose;
    this.slidingTabLayout = slidingTabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_phone_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike the snake_case ids below, this id is camelCase, so the layout element must use
      // exactly phoneLoginClose.
      id = R.id.phoneLoginClose;
      ImageView phoneLoginClose = ViewBindings.findChildViewById(rootView, id);
      if (phoneLoginClose == null) {
        break missingId;
      }

      // The tab strip and pager use the same ids as the person layout; lookups are scoped to this
      // root, so other layouts sharing these ids do not interfere.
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

      return new FragmentPhoneLoginBinding((LinearLayout) rootView, phoneLoginClose,
          slidingTabLayout, viewPager);
    }
    // For example, if phoneLoginClose was found but sliding_tab_layout was not, id is
    // R.id.sliding_tab_layout and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
