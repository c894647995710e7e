/*
 * Holds typed references to the fragment_mine layout: a LinearLayout root with an exitLogin
 * TextView, a RecyclerView, two ImageViews, a CustomTextView title and a settingValue TextView.
 * inflate turns the layout resource into views and passes the root to bind, which resolves the six
 * ids in alphabetical order and builds the object only when all six resolve. Any missing view
 * stops binding with a NullPointerException naming that view's resource id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitazo.help.R;
import com.elsaro.baselib.view.CustomTextView;

public final class FragmentMineBinding implements ViewBinding {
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
  public final CustomTextView settingTitleTv;

  @NonNull
  public final TextView settingValue;

  /**
   * Reached only from bind, so each of the six view arguments is known to be non-null.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull TextView exitLogin,
      @NonNull RecyclerView recyclerView, @NonNull ImageView settingClose,
      @NonNull ImageView settingIcon, @NonNull CustomTextView settingTitleTv,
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
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only provides layout parameters during inflation; the view joins it
   * through addView solely when attachToParent is true, and that call needs the parent to be
   * non-null.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById's result is cast to each local's declared type, so a view with the right id
   * but a different class throws ClassCastException rather than the missing-view message.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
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

      // The title must be a CustomTextView from com.elsaro.baselib.view; a plain TextView under
      // setting_title_tv would fail the cast described above.
      id = R.id.setting_title_tv;
      CustomTextView settingTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (settingTitleTv == null) {
        break missingId;
      }

      id = R.id.setting_value;
      TextView settingValue = ViewBindings.findChildViewById(rootView, id);
      if (settingValue == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to pass.
      return new FragmentMineBinding((LinearLayout) rootView, exitLogin, recyclerView, settingClose,
          settingIcon, settingTitleTv, settingValue);
    }
    // Only the first absent id is reported; e.g. if setting_icon and setting_value are both
    // missing, the message names setting_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
