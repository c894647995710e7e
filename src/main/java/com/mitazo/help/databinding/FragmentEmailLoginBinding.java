/*
 * Gives typed access to the seven child views of the fragment_email_login layout under a
 * ConstraintLayout root. Both inflate overloads inflate the layout detached and pass its root to
 * bind. bind looks up each child by id in a fixed order and builds the binding only when all seven
 * are found. The first missing id ends the search and is reported by its resource name in a
 * NullPointerException, so no partial binding is ever returned.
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

public final class FragmentEmailLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox loginCheck;

  @NonNull
  public final TextView loginPrivacy;

  @NonNull
  public final ImageView phoneCodeClear;

  @NonNull
  public final ImageView phoneLoginClear;

  @NonNull
  public final EditText phoneLoginCode;

  @NonNull
  public final CustomTextView phoneLoginLogin;

  @NonNull
  public final EditText phoneLoginPhone;

  /**
   * Called only from bind once every lookup has succeeded, so no argument is null.
   */
  private FragmentEmailLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox loginCheck, @NonNull TextView loginPrivacy,
      @NonNull ImageView phoneCodeClear, @NonNull ImageView phoneLoginClear,
      @NonNull EditText phoneLoginCode, @NonNull CustomTextView phoneLoginLogin,
      @NonNull EditText phoneLoginPhone) {
    this.rootView = rootView;
    this.loginCheck = loginCheck;
    this.loginPrivacy = loginPrivacy;
    this.phoneCodeClear = phoneCodeClear;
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
  public static FragmentEmailLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root and not the parent, and
    // the parent serves only for layout params.
    View root = inflater.inflate(R.layout.fragment_email_login, parent, false);
    // Needs a non-null parent when true, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each search, so a break leaves it naming the first view that could not be
    // found.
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
      // findChildViewById is generic and its result takes the variable's type, so a view with this
      // id but another class would throw ClassCastException at this assignment rather than the
      // missing-view error.
      CustomTextView phoneLoginLogin = ViewBindings.findChildViewById(rootView, id);
      if (phoneLoginLogin == null) {
        break missingId;
      }

      id = R.id.phoneLoginPhone;
      EditText phoneLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (phoneLoginPhone == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentEmailLoginBinding((ConstraintLayout) rootView, loginCheck, loginPrivacy,
          phoneCodeClear, phoneLoginClear, phoneLoginCode, phoneLoginLogin, phoneLoginPhone);
    }
    // For example, if loginCheck is found but loginPrivacy is not, id holds R.id.loginPrivacy and
    // the message names it in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
