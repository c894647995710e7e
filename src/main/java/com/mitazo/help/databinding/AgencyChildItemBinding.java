/*
 * Binds the agency child item layout, a ConstraintLayout holding a TextView content, an ImageView
 * logo and four CustomTextViews for three tags and a title. bind resolves the six children in a
 * fixed order and throws on the first one missing, so a partial binding is never returned. The
 * inflate methods inflate agency_child_item and pass its root to bind, which callers can also use
 * directly on a view inflated elsewhere.
 */
package com.mitazo.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitazo.help.R;
import com.elsaro.baselib.view.CustomTextView;

public final class AgencyChildItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView similarProductContent;

  @NonNull
  public final ImageView similarProductLogo;

  /**
   * The three tag fields map to the IDs similar_product_tag, similar_product_tag_2 and
   * similar_product_tag_3; the field names drop the underscore before the digit.
   */
  @NonNull
  public final CustomTextView similarProductTag;

  @NonNull
  public final CustomTextView similarProductTag2;

  @NonNull
  public final CustomTextView similarProductTag3;

  @NonNull
  public final CustomTextView similarProductTitle;

  private AgencyChildItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView similarProductContent, @NonNull ImageView similarProductLogo,
      @NonNull CustomTextView similarProductTag, @NonNull CustomTextView similarProductTag2,
      @NonNull CustomTextView similarProductTag3, @NonNull CustomTextView similarProductTitle) {
    this.rootView = rootView;
    this.similarProductContent = similarProductContent;
    this.similarProductLogo = similarProductLogo;
    this.similarProductTag = similarProductTag;
    this.similarProductTag2 = similarProductTag2;
    this.similarProductTag3 = similarProductTag3;
    this.similarProductTitle = similarProductTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgencyChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgencyChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the item root itself. Attaching is left to the addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.agency_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgencyChildItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run content, logo, tag, tag 2, tag 3, title, and id is reassigned before each one.
    // If the logo is found but similar_product_tag is not, the break leaves id at that tag and the
    // message names it.
    missingId: {
      id = R.id.similar_product_content;
      TextView similarProductContent = ViewBindings.findChildViewById(rootView, id);
      if (similarProductContent == null) {
        break missingId;
      }

      id = R.id.similar_product_logo;
      ImageView similarProductLogo = ViewBindings.findChildViewById(rootView, id);
      if (similarProductLogo == null) {
        break missingId;
      }

      id = R.id.similar_product_tag;
      // findChildViewById returns the found view typed to the declared variable, so a view under
      // this ID that is not a CustomTextView fails with ClassCastException rather than a null.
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

      id = R.id.similar_product_title;
      CustomTextView similarProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (similarProductTitle == null) {
        break missingId;
      }

      return new AgencyChildItemBinding((ConstraintLayout) rootView, similarProductContent,
          similarProductLogo, similarProductTag, similarProductTag2, similarProductTag3,
          similarProductTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
