/*
 * Binds the phone-code login form: a ConstraintLayout root holding a consent CheckBox, a privacy
 * TextView, phone and code EditTexts with clear ImageViews, and CustomTextViews for requesting a
 * code and logging in. inflate creates the view detached, adds it to the parent only when asked
 * and calls bind. bind looks up the eight views in a fixed order and throws a NullPointerException
 * naming the first missing id.
 */
package com.mitazo.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitazo.help.R;
import com.elsaro.baselib.view.CustomTextView;

public final class FragmentPhoneLoginChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox loginCheck;

  @NonNull
  public final TextView loginPrivacy;

  @NonNull
  public final ImageView phoneCodeClear;

  @NonNull
  public final CustomTextView phoneCodeGet;

  @NonNull
  public final ImageView phoneLoginClear;

  @NonNull
  public final EditText phoneLoginCode;

  @NonNull
  public final CustomTextView phoneLoginLogin;

  @NonNull
  public final EditText phoneLoginPhone;

  /**
   * Private; only bind calls it, after every lookup has succeeded, so no field is ever null.
   */
  private FragmentPhoneLoginChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox loginCheck, @NonNull TextView loginPrivacy,
      @NonNull ImageView phoneCodeClear, @NonNull CustomTextView phoneCodeGet,
      @NonNull ImageView phoneLoginClear, @NonNull EditText phoneLoginCode,
      @NonNull CustomTextView phoneLoginLogin, @NonNull EditText phoneLoginPhone) {
    this.rootView = rootView;
    this.loginCheck = loginCheck;
    this.loginPrivacy = loginPrivacy;
    this.phoneCodeClear = phoneCodeClear;
    this.phoneCodeGet = phoneCodeGet;
    this.phoneLoginClear = phoneLoginClear;
    this.phoneLoginCode = phoneLoginCode;
    this.phoneLoginLogin = phoneLoginLogin;
    this.phoneLoginPhone = phoneLoginPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneLoginChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneLoginChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that the returned view is the ConstraintLayout root, which
    // bind casts at the end.
    View root = inflater.inflate(R.layout.fragment_phone_login_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneLoginChildBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in alphabetical id order, matching the field order; with only loginCheck and
    // loginPrivacy present, the block breaks at the third check with id equal to
    // R.id.phoneCodeClear, and the remaining five are never searched.
    missingId: {
      id = R.id.loginCheck;
      CheckBox loginCheck = ViewBindings.findChildViewById(rootView, id);
      if (loginCheck == null) {
        break missingId;
      }

      id = R.id.loginPrivacy;
      TextView loginPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (loginPrivacy == null) {
        break missingId;
      }

      id = R.id.phoneCodeClear;
      ImageView phoneCodeClear = ViewBindings.findChildViewById(rootView, id);
      if (phoneCodeClear == null) {
        break missingId;
      }

      // phoneCodeGet is assigned to CustomTextView, so a phoneCodeGet element of a different class
      // fails here with ClassCastException rather than reaching the null check.
      id = R.id.phoneCodeGet;
      CustomTextView phoneCodeGet = ViewBindings.findChildViewById(rootView, id);
      if (phoneCodeGet == null) {
        break missingId;
      }

      id = R.id.phoneLoginClear;
      ImageView phoneLoginClear = ViewBindings.findChildViewById(rootView, id);
      if (phoneLoginClear == null) {
        break missingId;
      }

      id = R.id.phoneLoginCode;
      EditText phoneLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (phoneLoginCode == null) {
        break missingId;
      }

      id = R.id.phoneLoginLogin;
      CustomTextView phoneLoginLogin = ViewBindings.findChildViewById(rootView, id);
      if (phoneLoginLogin == null) {
        break missingId;
      }

      // Last of the eight lookups; if it succeeds, the root is cast to ConstraintLayout and all
      // eight references are stored.
      id = R.id.phoneLoginPhone;
      EditText phoneLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (phoneLoginPhone == null) {
        break missingId;
      }

      return new FragmentPhoneLoginChildBinding((ConstraintLayout) rootView, loginCheck,
          loginPrivacy, phoneCodeClear, phoneCodeGet, phoneLoginClear, phoneLoginCode,
          phoneLoginLogin, phoneLoginPhone);
    }
    // Reached only through a break, so id is the one whose lookup returned null; getResourceName
    // gives its full package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
