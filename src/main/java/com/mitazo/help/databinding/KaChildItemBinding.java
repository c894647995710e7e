package com.mitazo.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitazo.help.R;

/**
 * A view binding class for the ka_child_item.xml layout file.
 */
public final class KaChildItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView initiateContent;

  @NonNull
  public final TextView initiateEdit;

  @NonNull
  public final TextView initiateTag;

  @NonNull
  public final TextView initiateTitle;

  private KaChildItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView initiateContent, @NonNull TextView initiateEdit,
      @NonNull TextView initiateTag, @NonNull TextView initiateTitle) {
    this.rootView = rootView;
    this.initiateContent = initiateContent;
    this.initiateEdit = initiateEdit;
    this.initiateTag = initiateTag;
    this.initiateTitle = initiateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the KaChildItemBinding from the layout file.
   * 
   * @param inflater LayoutInflater for inflating views
   * @return KaChildItemBinding object
   */
  @NonNull
  public static KaChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes from the XML are ignored. This matters when
    // the item is later placed in a list or container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the KaChildItemBinding from the layout file.
   * 
   * @param inflater LayoutInflater for inflating views
   * @param parent ViewGroup parent for the inflated view
   * @param attachToParent Whether the inflated view should be attached to the parent
   * @return KaChildItemBinding object
   */
  @NonNull
  public static KaChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent resolves layout params without attaching. Attaching only through
    // addView keeps root as the layout's own root for bind. A null parent with attachToParent true
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.ka_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the KaChildItemBinding to the root view.
   * 
   * @param rootView The root view of the layout
   * @return KaChildItemBinding object
   */
  @NonNull
  public static KaChildItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on failure it names the view that was absent. Order
    // matters: with all four missing, initiate_content is reported.
    missingId: {
      id = R.id.initiate_content;
      TextView initiateContent = ViewBindings.findChildViewById(rootView, id);
      if (initiateContent == null) {
        break missingId;
      }

      id = R.id.initiate_edit;
      TextView initiateEdit = ViewBindings.findChildViewById(rootView, id);
      if (initiateEdit == null) {
        break missingId;
      }

      id = R.id.initiate_tag;
      TextView initiateTag = ViewBindings.findChildViewById(rootView, id);
      if (initiateTag == null) {
        break missingId;
      }

      id = R.id.initiate_title;
      TextView initiateTitle = ViewBindings.findChildViewById(rootView, id);
      if (initiateTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout root is a ConstraintLayout.
      return new KaChildItemBinding((ConstraintLayout) rootView, initiateContent, initiateEdit,
          initiateTag, initiateTitle);
    }
    // Produces the full resource name, e.g. "Missing required view with ID:
    // com.mitazo.help:id/initiate_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
