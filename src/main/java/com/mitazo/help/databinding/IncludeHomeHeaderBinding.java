/*
 * Binds the include_home_header layout, a LinearLayout root with a logo ImageView and a name
 * CustomTextView. inflate builds the view tree and delegates to bind, which finds both children by
 * id and returns the binding, or throws for the first missing one.
 */
package com.mitazo.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitazo.help.R;
import com.elsaro.baselib.view.CustomTextView;

public final class IncludeHomeHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView homeLogoIv;

  @NonNull
  public final CustomTextView homeNameTv;

  private IncludeHomeHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView homeLogoIv, @NonNull CustomTextView homeNameTv) {
    this.rootView = rootView;
    this.homeLogoIv = homeLogoIv;
    this.homeNameTv = homeNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_home_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHomeHeaderBinding bind(@NonNull View rootView) {
    int id;
    // home_logo_iv is checked before home_name_tv, which decides which id the message names when
    // both are absent.
    missingId: {
      id = R.id.home_logo_iv;
      ImageView homeLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (homeLogoIv == null) {
        break missingId;
      }

      id = R.id.home_name_tv;
      CustomTextView homeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (homeNameTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new IncludeHomeHeaderBinding((LinearLayout) rootView, homeLogoIv, homeNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
