package com.mitazo.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitazo.help.R;

/**
 * Binds the fragment_setting layout.
 */
public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView exitLogin;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView settingClose;

  @NonNull
  public final ImageView settingIcon;

  @NonNull
  public final TextView settingTitleTv;

  @NonNull
  public final TextView settingValue;

  private FragmentSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView exitLogin,
      @NonNull RecyclerView recyclerView, @NonNull ImageView settingClose,
      @NonNull ImageView settingIcon, @NonNull TextView settingTitleTv,
      @NonNull TextView settingValue) {
    this.rootView = rootView;
    this.exitLogin = exitLogin;
    this.recyclerView = recyclerView;
    this.settingClose = settingClose;
    this.settingIcon = settingIcon;
    this.settingTitleTv = settingTitleTv;
    this.settingValue = settingValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the first view that was not found.
    missingId: {
      id = R.id.exit_login;
      TextView exitLogin = ViewBindings.findChildViewById(rootView, id);
      if (exitLogin == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.setting_close;
      ImageView settingClose = ViewBindings.findChildViewById(rootView, id);
      if (settingClose == null) {
        break missingId;
      }

      id = R.id.setting_icon;
      ImageView settingIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingIcon == null) {
        break missingId;
      }

      id = R.id.setting_title_tv;
      TextView settingTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (settingTitleTv == null) {
        break missingId;
      }

      id = R.id.setting_value;
      TextView settingValue = ViewBindings.findChildViewById(rootView, id);
      if (settingValue == null) {
        break missingId;
      }

      return new FragmentSettingBinding((LinearLayout) rootView, exitLogin, recyclerView,
          settingClose, settingIcon, settingTitleTv, settingValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
