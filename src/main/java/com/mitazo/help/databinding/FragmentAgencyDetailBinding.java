/*
 * Holds direct references to the eight named views of the fragment_agency_detail layout, whose
 * root is a LinearLayout, so callers reach them without repeated lookups. Either inflate overload
 * builds the view tree and hands its root to bind. bind looks up each id in a fixed order and
 * either returns a fully populated instance or throws NullPointerException naming the first id it
 * could not find. All fields are final and set once in the private constructor, which only bind
 * calls after every check passed, so an instance never holds a null view.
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

import com.flyco.tablayout.SlidingTabLayout;
import com.mitazo.help.R;
import com.mitazo.help.view.NoSwipeViewPager;
import com.elsaro.baselib.view.CustomTextView;

public final class FragmentAgencyDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is private, so callers reach it only
   * through that method.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView productContent;

  @NonNull
  public final ImageView productLogo;

  @NonNull
  public final CustomTextView productTitle;

  @NonNull
  public final CustomTextView similarProductTag;

  @NonNull
  public final CustomTextView similarProductTag2;

  @NonNull
  public final CustomTextView similarProductTag3;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  /**
   * bind assigns the view found under view_pager to this NoSwipeViewPager type, so a view of any
   * other type there fails with ClassCastException during bind.
   */
  @NonNull
  public final NoSwipeViewPager viewPager;

  /**
   * Private, so bind is the only caller, and it calls this only after all eight lookups returned
   * non-null views.
   */
  private FragmentAgencyDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView productContent, @NonNull ImageView productLogo,
      @NonNull CustomTextView productTitle, @NonNull CustomTextView similarProductTag,
      @NonNull CustomTextView similarProductTag2, @NonNull CustomTextView similarProductTag3,
      @NonNull SlidingTabLayout slidingTabLayout, @NonNull NoSwipeViewPager viewPager) {
    this.rootView = rootView;
    this.productContent = productContent;
    this.productLogo = productLogo;
    this.productTitle = productTitle;
    this.similarProductTag = similarProductTag;
    this.similarProductTag2 = similarProductTag2;
    this.similarProductTag3 = similarProductTag3;
    this.slidingTabLayout = slidingTabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the layout root gets no layout params from
   * a parent until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentAgencyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgencyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, which is
    // the view bind needs; parent only supplies layout params. Attaching is done by hand, so a
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_agency_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of a fragment_agency_detail tree that is a LinearLayout; the cast in the
   * final constructor call throws ClassCastException for any other root.
   */
  @NonNull
  public static FragmentAgencyDetailBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id reported in the exception.
    int id;
    // Each step sets id before its search, so a break leaves id on the first absent view: with
    // product_content and view_pager both absent, the error names product_content, because lookups
    // run top to bottom.
    missingId: {
      id = R.id.product_content;
      CustomTextView productContent = ViewBindings.findChildViewById(rootView, id);
      if (productContent == null) {
        break missingId;
      }

      id = R.id.product_logo;
      ImageView productLogo = ViewBindings.findChildViewById(rootView, id);
      if (productLogo == null) {
        break missingId;
      }

      id = R.id.product_title;
      CustomTextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      id = R.id.similar_product_tag;
      CustomTextView similarProductTag = ViewBindings.findChildViewById(rootView, id);
      if (similarProductTag == null) {
        break missingId;
      }

      id = R.id.similar_product_tag_2;
      CustomTextView similarProductTag2 = ViewBindings.findChildViewById(rootView, id);
      if (similarProductTag2 == null) {
        break missingId;
      }

      id = R.id.similar_product_tag_3;
      CustomTextView similarProductTag3 = ViewBindings.findChildViewById(rootView, id);
      if (similarProductTag3 == null) {
        break missingId;
      }

      id = R.id.sliding_tab_layout;
      SlidingTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoSwipeViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentAgencyDetailBinding((LinearLayout) rootView, productContent, productLogo,
          productTitle, similarProductTag, similarProductTag2, similarProductTag3,
          slidingTabLayout, viewPager);
    }
    // getResourceName turns the int id into its full resource name for the message; it throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
