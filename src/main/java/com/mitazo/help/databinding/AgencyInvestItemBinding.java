/*
 * Binds the agency invest item layout, whose ConstraintLayout root holds six children:
 * CustomTextViews for content, tag and title, TextViews for description and turn, and an ImageView
 * logo. bind looks them up in the order content, desc, logo, tag, title, turn and throws as soon
 * as one is missing; the inflate methods inflate agency_invest_item and finish in bind.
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

public final class AgencyInvestItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as CustomTextView, unlike productDesc and productTurn, which are plain TextViews; the
   * lookup's result must be of this type.
   */
  @NonNull
  public final CustomTextView productContent;

  @NonNull
  public final TextView productDesc;

  @NonNull
  public final ImageView productLogo;

  @NonNull
  public final CustomTextView productTag;

  @NonNull
  public final CustomTextView productTitle;

  @NonNull
  public final TextView productTurn;

  private AgencyInvestItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView productContent, @NonNull TextView productDesc,
      @NonNull ImageView productLogo, @NonNull CustomTextView productTag,
      @NonNull CustomTextView productTitle, @NonNull TextView productTurn) {
    this.rootView = rootView;
    this.productContent = productContent;
    this.productDesc = productDesc;
    this.productLogo = productLogo;
    this.productTag = productTag;
    this.productTitle = productTitle;
    this.productTurn = productTurn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgencyInvestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgencyInvestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root rather than the parent, so bind receives the
    // item itself. Attaching is done afterwards, only when asked.
    View root = inflater.inflate(R.layout.agency_invest_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgencyInvestItemBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the constructor, and id then holds the failing lookup, e.g.
    // product_logo when content and description were found but the logo was not.
    missingId: {
      id = R.id.product_content;
      CustomTextView productContent = ViewBindings.findChildViewById(rootView, id);
      if (productContent == null) {
        break missingId;
      }

      id = R.id.product_desc;
      TextView productDesc = ViewBindings.findChildViewById(rootView, id);
      if (productDesc == null) {
        break missingId;
      }

      id = R.id.product_logo;
      ImageView productLogo = ViewBindings.findChildViewById(rootView, id);
      if (productLogo == null) {
        break missingId;
      }

      id = R.id.product_tag;
      CustomTextView productTag = ViewBindings.findChildViewById(rootView, id);
      if (productTag == null) {
        break missingId;
      }

      id = R.id.product_title;
      CustomTextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      id = R.id.product_turn;
      TextView productTurn = ViewBindings.findChildViewById(rootView, id);
      if (productTurn == null) {
        break missingId;
      }

      // All six lookups succeeded here. The cast requires the root to be a ConstraintLayout and
      // throws ClassCastException otherwise.
      return new AgencyInvestItemBinding((ConstraintLayout) rootView, productContent, productDesc,
          productLogo, productTag, productTitle, productTurn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception reports the resource name, not the raw integer ID, so the message identifies
    // the missing view by name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
