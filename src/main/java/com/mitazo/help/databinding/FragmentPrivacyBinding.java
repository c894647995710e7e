/*
 * Wraps the fragment_privacy layout: a LinearLayout root with the TextViews privacy_agree,
 * privacy_bottom and privacy_refuse. inflate builds the tree and calls bind, which finds those
 * three views in that order. bind creates the binding only when all three exist, so each public
 * field is non-null; any missing view aborts with a NullPointerException naming it.
 */
package com.mitazo.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitazo.help.R;

/**
 * Binds the fragment_privacy dialog layout.
 */
public final class FragmentPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView privacyAgree;

  @NonNull
  public final TextView privacyBottom;

  @NonNull
  public final TextView privacyRefuse;

  private FragmentPrivacyBinding(@NonNull LinearLayout rootView, @NonNull TextView privacyAgree,
      @NonNull TextView privacyBottom, @NonNull TextView privacyRefuse) {
    this.rootView = rootView;
    this.privacyAgree = privacyAgree;
    this.privacyBottom = privacyBottom;
    this.privacyRefuse = privacyRefuse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the return value is the layout root that bind needs; parent still
    // provides layout params.
    View root = inflater.inflate(R.layout.fragment_privacy, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivacyBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the first view that was not found.
    missingId: {
      id = R.id.privacy_agree;
      TextView privacyAgree = ViewBindings.findChildViewById(rootView, id);
      if (privacyAgree == null) {
        break missingId;
      }

      // If privacy_agree is present but privacy_bottom is not, the break happens here and the
      // message names privacy_bottom.
      id = R.id.privacy_bottom;
      TextView privacyBottom = ViewBindings.findChildViewById(rootView, id);
      if (privacyBottom == null) {
        break missingId;
      }

      id = R.id.privacy_refuse;
      TextView privacyRefuse = ViewBindings.findChildViewById(rootView, id);
      if (privacyRefuse == null) {
        break missingId;
      }

      // The root cast expects a LinearLayout; a different root throws ClassCastException.
      return new FragmentPrivacyBinding((LinearLayout) rootView, privacyAgree, privacyBottom,
          privacyRefuse);
    }
    // getResourceName yields a string like package:id/privacy_refuse for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
