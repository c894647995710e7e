/*
 * Wraps the assets item layout, whose root is a single TextView, in a binding that exposes it
 * twice: as the root and as the assetsItem field.
 */
package com.mitazo.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitazo.help.R;

public final class AssetsItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Holds the same TextView as rootView; bind assigns both from the one root view.
   */
  @NonNull
  public final TextView assetsItem;

  private AssetsItemBinding(@NonNull TextView rootView, @NonNull TextView assetsItem) {
    this.rootView = rootView;
    this.assetsItem = assetsItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the TextView itself comes back and can be cast in
    // bind.
    View root = inflater.inflate(R.layout.assets_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetsItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child search is made; a root that is not a TextView throws ClassCastException here.
    TextView assetsItem = (TextView) rootView;

    return new AssetsItemBinding((TextView) rootView, assetsItem);
  }
}
