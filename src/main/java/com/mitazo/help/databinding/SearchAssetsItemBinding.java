/*
 * Ties the search_assets_item layout to typed fields for three text views, a FlexboxLayout and a
 * ConstraintLayout Flow helper. Both inflate methods funnel into bind, which resolves every child
 * by ID and only then calls the private constructor, so a returned binding never has a null field.
 * The root must be a ConstraintLayout, and a missing child ends construction with an exception
 * that names its ID.
 */
package com.mitazo.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitazo.help.R;
import com.google.android.flexbox.FlexboxLayout;

public final class SearchAssetsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView assetsCompany;

  @NonNull
  public final TextView assetsCreator;

  @NonNull
  public final TextView assetsTitle;

  @NonNull
  public final FlexboxLayout flexBox;

  @NonNull
  public final Flow flow;

  private SearchAssetsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView assetsCompany, @NonNull TextView assetsCreator,
      @NonNull TextView assetsTitle, @NonNull FlexboxLayout flexBox, @NonNull Flow flow) {
    this.rootView = rootView;
    this.assetsCompany = assetsCompany;
    this.assetsCreator = assetsCreator;
    this.assetsTitle = assetsTitle;
    this.flexBox = flexBox;
    this.flow = flow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchAssetsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchAssetsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing the parent to the inflater while passing false lets it build layout params from the
    // parent without adding the view; addView below does the attaching, so a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.search_assets_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchAssetsItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break out of this labeled block leaves id on the
    // child that was missing, and the first failure in this fixed order is the one reported.
    missingId: {
      id = R.id.assets_company;
      TextView assetsCompany = ViewBindings.findChildViewById(rootView, id);
      if (assetsCompany == null) {
        break missingId;
      }

      id = R.id.assets_creator;
      TextView assetsCreator = ViewBindings.findChildViewById(rootView, id);
      if (assetsCreator == null) {
        break missingId;
      }

      id = R.id.assets_title;
      TextView assetsTitle = ViewBindings.findChildViewById(rootView, id);
      if (assetsTitle == null) {
        break missingId;
      }

      id = R.id.flex_box;
      FlexboxLayout flexBox = ViewBindings.findChildViewById(rootView, id);
      if (flexBox == null) {
        break missingId;
      }

      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      return new SearchAssetsItemBinding((ConstraintLayout) rootView, assetsCompany, assetsCreator,
          assetsTitle, flexBox, flow);
    }
    // getResourceName maps the numeric ID back to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
