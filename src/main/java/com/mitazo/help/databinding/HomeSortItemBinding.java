/*
 * Binds the home_sort_item layout: a LinearLayout root containing a nested LinearLayout, two image
 * views and a text view. inflate creates the views and delegates to bind. bind resolves the four
 * children by id in declaration order and either builds the binding or throws for the first one it
 * cannot find.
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

import com.mitazo.help.R;

public final class HomeSortItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child container, distinct from the root, looked up by the sort_default id.
   */
  @NonNull
  public final LinearLayout sortDefault;

  @NonNull
  public final ImageView sortDefaultIcon;

  @NonNull
  public final ImageView sortDefaultLogo;

  @NonNull
  public final TextView sortDefaultTv;

  private HomeSortItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout sortDefault, @NonNull ImageView sortDefaultIcon,
      @NonNull ImageView sortDefaultLogo, @NonNull TextView sortDefaultTv) {
    this.rootView = rootView;
    this.sortDefault = sortDefault;
    this.sortDefaultIcon = sortDefaultIcon;
    this.sortDefaultLogo = sortDefaultLogo;
    this.sortDefaultTv = sortDefaultTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSortItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the optional addView below is the only place the root joins
    // parent.
    View root = inflater.inflate(R.layout.home_sort_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSortItemBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup so the exception after the block can report which view
    // was missing. For example, if only sort_default_logo is absent, id still holds
    // R.id.sort_default_logo when the break lands.
    missingId: {
      id = R.id.sort_default;
      LinearLayout sortDefault = ViewBindings.findChildViewById(rootView, id);
      if (sortDefault == null) {
        break missingId;
      }

      id = R.id.sort_default_icon;
      ImageView sortDefaultIcon = ViewBindings.findChildViewById(rootView, id);
      if (sortDefaultIcon == null) {
        break missingId;
      }

      id = R.id.sort_default_logo;
      ImageView sortDefaultLogo = ViewBindings.findChildViewById(rootView, id);
      if (sortDefaultLogo == null) {
        break missingId;
      }

      id = R.id.sort_default_tv;
      TextView sortDefaultTv = ViewBindings.findChildViewById(rootView, id);
      if (sortDefaultTv == null) {
        break missingId;
      }

      return new HomeSortItemBinding((LinearLayout) rootView, sortDefault, sortDefaultIcon,
          sortDefaultLogo, sortDefaultTv);
    }
    // Reached only through a break out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
