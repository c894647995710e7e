/*
 * Binds the home_sort_view layout: a LinearLayout root with a cancel text view and two option
 * rows, sort_default and sort_time. Each row is a LinearLayout with an icon and a logo image.
 * inflate creates the view tree and passes its root to bind, which checks the seven children one
 * by one and returns a binding only when all are present; otherwise it throws. The default row
 * uses the same ids as HomeSortItemBinding, but this binding looks them up itself.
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

public final class HomeSortViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sortCancel;

  /**
   * Root of the default option row, which sortDefaultIcon and sortDefaultLogo belong with.
   */
  @NonNull
  public final LinearLayout sortDefault;

  @NonNull
  public final ImageView sortDefaultIcon;

  @NonNull
  public final ImageView sortDefaultLogo;

  /**
   * Root of the time option row, paired with sortTimeIcon and sortTimeLogo.
   */
  @NonNull
  public final LinearLayout sortTime;

  @NonNull
  public final ImageView sortTimeIcon;

  @NonNull
  public final ImageView sortTimeLogo;

  private HomeSortViewBinding(@NonNull LinearLayout rootView, @NonNull TextView sortCancel,
      @NonNull LinearLayout sortDefault, @NonNull ImageView sortDefaultIcon,
      @NonNull ImageView sortDefaultLogo, @NonNull LinearLayout sortTime,
      @NonNull ImageView sortTimeIcon, @NonNull ImageView sortTimeLogo) {
    this.rootView = rootView;
    this.sortCancel = sortCancel;
    this.sortDefault = sortDefault;
    this.sortDefaultIcon = sortDefaultIcon;
    this.sortDefaultLogo = sortDefaultLogo;
    this.sortTime = sortTime;
    this.sortTimeIcon = sortTimeIcon;
    this.sortTimeLogo = sortTimeLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSortViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSortViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Setting attachToParent to true needs a non-null
    // parent for the addView call.
    View root = inflater.inflate(R.layout.home_sort_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSortViewBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in field order. A missing child ends the block with id set to that
    // child; for example, a layout without sort_time_logo reaches the throw with id equal to
    // R.id.sort_time_logo.
    missingId: {
      id = R.id.sort_cancel;
      TextView sortCancel = ViewBindings.findChildViewById(rootView, id);
      if (sortCancel == null) {
        break missingId;
      }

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

      id = R.id.sort_time;
      LinearLayout sortTime = ViewBindings.findChildViewById(rootView, id);
      if (sortTime == null) {
        break missingId;
      }

      id = R.id.sort_time_icon;
      ImageView sortTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (sortTimeIcon == null) {
        break missingId;
      }

      id = R.id.sort_time_logo;
      ImageView sortTimeLogo = ViewBindings.findChildViewById(rootView, id);
      if (sortTimeLogo == null) {
        break missingId;
      }

      // Every view passed here was checked for null above, matching the @NonNull fields.
      return new HomeSortViewBinding((LinearLayout) rootView, sortCancel, sortDefault,
          sortDefaultIcon, sortDefaultLogo, sortTime, sortTimeIcon, sortTimeLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
