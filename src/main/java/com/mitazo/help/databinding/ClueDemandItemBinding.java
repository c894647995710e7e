/*
 * Gives typed access to the seven child views of the clue_demand_item layout, which has a
 * ConstraintLayout root. The inflate overloads inflate the layout and pass its root to bind. bind
 * looks up each child by id in a fixed order, fails on the first one absent, and otherwise stores
 * every reference once in final fields through the private constructor. getRoot then returns the
 * same root that was bound.
 */
package com.mitazo.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitazo.help.R;
import com.google.android.flexbox.FlexboxLayout;

public final class ClueDemandItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView assetsCompany;

  @NonNull
  public final TextView assetsCreator;

  @NonNull
  public final ImageView assetsDelete;

  @NonNull
  public final ImageView assetsEdit;

  @NonNull
  public final FlexboxLayout flexBox;

  @NonNull
  public final Flow flow;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so instances come only from bind, after all seven views have been found.
   */
  private ClueDemandItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView assetsCompany, @NonNull TextView assetsCreator,
      @NonNull ImageView assetsDelete, @NonNull ImageView assetsEdit,
      @NonNull FlexboxLayout flexBox, @NonNull Flow flow, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.assetsCompany = assetsCompany;
    this.assetsCreator = assetsCreator;
    this.assetsDelete = assetsDelete;
    this.assetsEdit = assetsEdit;
    this.flexBox = flexBox;
    this.flow = flow;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClueDemandItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClueDemandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the layout's own root, and
    // bind gets a ConstraintLayout rather than the parent.
    View root = inflater.inflate(R.layout.clue_demand_item, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClueDemandItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error.
    int id;
    missingId: {
      // findChildViewById returns null when no descendant of rootView has this id, and that null
      // triggers the break.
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

      id = R.id.assets_delete;
      ImageView assetsDelete = ViewBindings.findChildViewById(rootView, id);
      if (assetsDelete == null) {
        break missingId;
      }

      id = R.id.assets_edit;
      ImageView assetsEdit = ViewBindings.findChildViewById(rootView, id);
      if (assetsEdit == null) {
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

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a missing child is reported before a
      // wrong root type.
      return new ClueDemandItemBinding((ConstraintLayout) rootView, assetsCompany, assetsCreator,
          assetsDelete, assetsEdit, flexBox, flow, titleTv);
    }
    // For example, if flex_box is absent, id still holds R.id.flex_box, and the message names that
    // resource even if later views such as flow are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
