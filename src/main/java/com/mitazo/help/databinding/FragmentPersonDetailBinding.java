/*
 * Binds the person detail layout: a LinearLayout root containing an avatar ImageView, a company
 * TextView, a name CustomTextView, a SlidingTabLayout and a NoSwipeViewPager. inflate creates the
 * view detached, adds it to the parent when requested and calls bind. bind resolves the five views
 * by id in declared order and throws a NullPointerException naming the first one not found.
 */
package com.mitazo.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SlidingTabLayout;
import com.mitazo.help.R;
import com.mitazo.help.view.NoSwipeViewPager;
import com.elsaro.baselib.view.CustomTextView;

public final class FragmentPersonDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView personAvatar;

  @NonNull
  public final TextView personCompany;

  @NonNull
  public final CustomTextView personName;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  /**
   * Typed as NoSwipeViewPager, so the view_pager element in this layout must be that class for
   * bind to succeed.
   */
  @NonNull
  public final NoSwipeViewPager viewPager;

  private FragmentPersonDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView personAvatar, @NonNull TextView personCompany,
      @NonNull CustomTextView personName, @NonNull SlidingTabLayout slidingTabLayout,
      @NonNull NoSwipeViewPager viewPager) {
    this.rootView = rootView;
    this.personAvatar = personAvatar;
    this.personCompany = personCompany;
    this.personName = personName;
    this.slidingTabLayout = slidingTabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_person_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.person_avatar;
      ImageView personAvatar = ViewBindings.findChildViewById(rootView, id);
      if (personAvatar == null) {
        break missingId;
      }

      id = R.id.person_company;
      TextView personCompany = ViewBindings.findChildViewById(rootView, id);
      if (personCompany == null) {
        break missingId;
      }

      id = R.id.person_name;
      // findChildViewById returns the found view cast to the assigned type, so a person_name
      // element of another class fails here with ClassCastException instead of yielding null.
      CustomTextView personName = ViewBindings.findChildViewById(rootView, id);
      if (personName == null) {
        break missingId;
      }

      id = R.id.sliding_tab_layout;
      SlidingTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all five ids were found.
      id = R.id.view_pager;
      NoSwipeViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentPersonDetailBinding((LinearLayout) rootView, personAvatar, personCompany,
          personName, slidingTabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
