/*
 * Binds the fragment_check layout, a LinearLayout root with two TextViews and an ImageView.
 * inflate turns the layout into views and hands its root to bind. bind looks up check_email_login,
 * check_logo and check_phone_login in that order and constructs an instance only when all three
 * are found. The first id that cannot be found is reported in a NullPointerException.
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

public final class FragmentCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkEmailLogin;

  @NonNull
  public final ImageView checkLogo;

  @NonNull
  public final TextView checkPhoneLogin;

  private FragmentCheckBinding(@NonNull LinearLayout rootView, @NonNull TextView checkEmailLogin,
      @NonNull ImageView checkLogo, @NonNull TextView checkPhoneLogin) {
    this.rootView = rootView;
    this.checkEmailLogin = checkEmailLogin;
    this.checkLogo = checkLogo;
    this.checkPhoneLogin = checkPhoneLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout's own root because attachToRoot is false; addView then attaches
    // it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id reported in the exception.
    int id;
    // Each id is stored before its search, so with check_logo and check_phone_login both missing,
    // the message names check_logo, the earlier one.
    missingId: {
      id = R.id.check_email_login;
      // The target is declared as TextView, so a view of another type under this id fails with
      // ClassCastException at this assignment.
      TextView checkEmailLogin = ViewBindings.findChildViewById(rootView, id);
      if (checkEmailLogin == null) {
        break missingId;
      }

      id = R.id.check_logo;
      ImageView checkLogo = ViewBindings.findChildViewById(rootView, id);
      if (checkLogo == null) {
        break missingId;
      }

      id = R.id.check_phone_login;
      TextView checkPhoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (checkPhoneLogin == null) {
        break missingId;
      }

      return new FragmentCheckBinding((LinearLayout) rootView, checkEmailLogin, checkLogo,
          checkPhoneLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
