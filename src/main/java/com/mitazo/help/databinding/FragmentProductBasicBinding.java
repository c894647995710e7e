/*
 * Wraps the fragment_product_basic layout: a NestedScrollView root holding the
 * agency_basic_content LinearLayout. inflate creates the tree and hands it to bind, which makes
 * one lookup for that LinearLayout. bind builds the binding only when the LinearLayout is found;
 * otherwise a NullPointerException names the missing id. getRoot returns the scroll view itself.
 */
package com.mitazo.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitazo.help.R;

/**
 * Binds the fragment_product_basic layout: a scrolling column the fragment fills.
 */
public final class FragmentProductBasicBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout agencyBasicContent;

  /**
   * Private; bind is the only caller.
   */
  private FragmentProductBasicBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout agencyBasicContent) {
    this.rootView = rootView;
    this.agencyBasicContent = agencyBasicContent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the NestedScrollView rather than parent.
    View root = inflater.inflate(R.layout.fragment_product_basic, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductBasicBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the first view that was not found.
    missingId: {
      id = R.id.agency_basic_content;
      // With a single required child this is the only lookup that can fail, so the message always
      // names agency_basic_content.
      LinearLayout agencyBasicContent = ViewBindings.findChildViewById(rootView, id);
      if (agencyBasicContent == null) {
        break missingId;
      }

      // The root must be a NestedScrollView; any other type throws ClassCastException.
      return new FragmentProductBasicBinding((NestedScrollView) rootView, agencyBasicContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
