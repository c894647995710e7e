/*
 * Gives typed access to the five child views of the company_child_item layout: a ConstraintLayout
 * root with a logo ImageView, a TextView and three CustomTextViews. Both inflate overloads inflate
 * the layout and pass the root to bind. bind finds each child by id and either builds the holder
 * or throws naming the first id it could not find. Every field is final and is set once in the
 * private constructor.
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

public final class CompanyChildItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView similarProductContent;

  @NonNull
  public final ImageView similarProductLogo;

  @NonNull
  public final CustomTextView similarProductSm;

  @NonNull
  public final CustomTextView similarProductTag;

  @NonNull
  public final CustomTextView similarProductTitle;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only when all five
   * views were found.
   */
  private CompanyChildItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView similarProductContent, @NonNull ImageView similarProductLogo,
      @NonNull CustomTextView similarProductSm, @NonNull CustomTextView similarProductTag,
      @NonNull CustomTextView similarProductTitle) {
    this.rootView = rootView;
    this.similarProductContent = similarProductContent;
    this.similarProductLogo = similarProductLogo;
    this.similarProductSm = similarProductSm;
    this.similarProductTag = similarProductTag;
    this.similarProductTitle = similarProductTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, so inflate returns the inflated root, not
    // the parent. Attaching, when asked for, happens in the next step.
    View root = inflater.inflate(R.layout.company_child_item, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyChildItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error.
    int id;
    missingId: {
      // The lookup order here sets which id the error reports when several views are missing.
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

      id = R.id.similar_product_sm;
      CustomTextView similarProductSm = ViewBindings.findChildViewById(rootView, id);
      if (similarProductSm == null) {
        break missingId;
      }

      id = R.id.similar_product_tag;
      CustomTextView similarProductTag = ViewBindings.findChildViewById(rootView, id);
      if (similarProductTag == null) {
        break missingId;
      }

      id = R.id.similar_product_title;
      CustomTextView similarProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (similarProductTitle == null) {
        break missingId;
      }

      // Casting here means the root must be a ConstraintLayout; any other type fails with
      // ClassCastException after all lookups have passed.
      return new CompanyChildItemBinding((ConstraintLayout) rootView, similarProductContent,
          similarProductLogo, similarProductSm, similarProductTag, similarProductTitle);
    }
    // getResourceName turns the int id held in id into its resource name, so the message is
    // readable, not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
