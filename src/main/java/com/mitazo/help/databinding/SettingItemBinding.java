/*
 * Binds the setting_item layout, whose root ConstraintLayout is exposed both as the private root
 * and as mineItemItem, plus two CustomTextView children for a title and a value. The inflate
 * overloads end in bind, which checks each child in turn and throws at once on the first one
 * missing, naming its resource.
 */
package com.mitazo.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitazo.help.R;
import com.elsaro.baselib.view.CustomTextView;

public final class SettingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mineItemItem;

  @NonNull
  public final CustomTextView mineItemItemTitle;

  @NonNull
  public final CustomTextView mineItemValue;

  private SettingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mineItemItem, @NonNull CustomTextView mineItemItemTitle,
      @NonNull CustomTextView mineItemValue) {
    this.rootView = rootView;
    this.mineItemItem = mineItemItem;
    this.mineItemItemTitle = mineItemItemTitle;
    this.mineItemValue = mineItemValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.setting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingItemBinding bind(@NonNull View rootView) {
    // mineItemItem is the root view itself rather than a child found by ID, so it and getRoot
    // refer to the same object; the cast fails with ClassCastException for any other root type.
    ConstraintLayout mineItemItem = (ConstraintLayout) rootView;

    // Without a labeled block each check throws inline; id is reused for the second lookup so the
    // message always reflects the view just searched.
    int id = R.id.mine_item_item_title;
    CustomTextView mineItemItemTitle = ViewBindings.findChildViewById(rootView, id);
    if (mineItemItemTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.mine_item_value;
    CustomTextView mineItemValue = ViewBindings.findChildViewById(rootView, id);
    if (mineItemValue == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new SettingItemBinding((ConstraintLayout) rootView, mineItemItem, mineItemItemTitle,
        mineItemValue);
  }
}
