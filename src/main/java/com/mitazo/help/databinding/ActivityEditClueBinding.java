/*
 * View binding over a LinearLayout root that holds two header images, a SlidingTabLayout and a
 * ViewPager. inflate never lets the inflater attach and adds the root itself when asked. bind
 * fetches the four children in a fixed order and gives up at the first absent one, throwing a
 * NullPointerException with that id's resource name.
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

/**
 * Binds the activity_edit_clue layout. Its header views sit inline, so they are plain fields here.
 */
public final class ActivityEditClueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView includeHeaderBack;

  @NonNull
  public final ImageView includeHeaderLastIv;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final ViewPager viewPager;

  private ActivityEditClueBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView includeHeaderBack, @NonNull ImageView includeHeaderLastIv,
      @NonNull SlidingTabLayout slidingTabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.includeHeaderBack = includeHeaderBack;
    this.includeHeaderLastIv = includeHeaderLastIv;
    this.slidingTabLayout = slidingTabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditClueBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditClueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent and false, the inflater builds LayoutParams from parent but does not attach,
    // which addView below does.
    View root = inflater.inflate(R.layout.activity_edit_clue, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditClueBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the first view that was not found.
    missingId: {
      id = R.id.include_header_back;
      // Each lookup is typed by assignment: a view of another class under this id throws
      // ClassCastException.
      ImageView includeHeaderBack = ViewBindings.findChildViewById(rootView, id);
      if (includeHeaderBack == null) {
        break missingId;
      }

      id = R.id.include_header_last_iv;
      ImageView includeHeaderLastIv = ViewBindings.findChildViewById(rootView, id);
      if (includeHeaderLastIv == null) {
        break missingId;
      }

      id = R.id.sliding_tab_layout;
      // Ids are checked in this order, so with both sliding_tab_layout and view_pager absent only
      // sliding_tab_layout is reported.
      SlidingTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root has to be a LinearLayout for this cast to hold.
      return new ActivityEditClueBinding((LinearLayout) rootView, includeHeaderBack,
          includeHeaderLastIv, slidingTabLayout, viewPager);
    }
    // getResourceName gives the full name of the missing id, e.g. one ending in id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
