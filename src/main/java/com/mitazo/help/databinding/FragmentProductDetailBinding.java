/*
 * Wraps the fragment_product_detail layout: a LinearLayout root holding product_title,
 * product_logo and product_content plus a SlidingTabLayout and a NoSwipeViewPager. inflate builds
 * the tree and calls bind, which looks up the five children in a fixed order. bind creates the
 * binding only after every lookup succeeds; the first absent view ends the search with a
 * NullPointerException carrying its resource name.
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

/**
 * Binds the fragment_product_detail layout: the product head above its tabs and pager.
 */
public final class FragmentProductDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView productContent;

  @NonNull
  public final ImageView productLogo;

  @NonNull
  public final TextView productTitle;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final NoSwipeViewPager viewPager;

  private FragmentProductDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView productContent, @NonNull ImageView productLogo,
      @NonNull TextView productTitle, @NonNull SlidingTabLayout slidingTabLayout,
      @NonNull NoSwipeViewPager viewPager) {
    this.rootView = rootView;
    this.productContent = productContent;
    this.productLogo = productLogo;
    this.productTitle = productTitle;
    this.slidingTabLayout = slidingTabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root itself; attaching, when requested,
    // happens through addView below.
    View root = inflater.inflate(R.layout.fragment_product_detail, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductDetailBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the first view that was not found.
    missingId: {
      // Lookups run in the order content, logo, title, tabs, pager, which decides the id reported
      // when several views are missing. With logo and pager both absent, the break after
      // product_logo fires and the message names product_logo.
      id = R.id.product_content;
      TextView productContent = ViewBindings.findChildViewById(rootView, id);
      if (productContent == null) {
        break missingId;
      }

      id = R.id.product_logo;
      ImageView productLogo = ViewBindings.findChildViewById(rootView, id);
      if (productLogo == null) {
        break missingId;
      }

      id = R.id.product_title;
      TextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      id = R.id.sliding_tab_layout;
      SlidingTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The generic lookup casts to NoSwipeViewPager on assignment, so a view_pager of another
      // class throws ClassCastException rather than breaking.
      NoSwipeViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Only reached when all five lookups returned non-null views.
      return new FragmentProductDetailBinding((LinearLayout) rootView, productContent, productLogo,
          productTitle, slidingTabLayout, viewPager);
    }
    // The id left set by the failed step becomes a name such as package:id/product_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
