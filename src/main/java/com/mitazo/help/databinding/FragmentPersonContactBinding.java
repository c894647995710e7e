/*
 * Binds the person contact layout, a LinearLayout root holding four TextViews for the email,
 * phone, provider and wechat entries. inflate creates the view detached and attaches it when
 * asked, then bind looks up the four TextViews in that fixed order. The first failed lookup skips
 * the rest and throws a NullPointerException naming that id.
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

public final class FragmentPersonContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contactEmail;

  @NonNull
  public final TextView contactPhone;

  @NonNull
  public final TextView contactProvider;

  @NonNull
  public final TextView contactWechat;

  /**
   * The constructor is private, so instances come only from bind, which reaches it only after
   * every lookup has returned a view.
   */
  private FragmentPersonContactBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contactEmail, @NonNull TextView contactPhone,
      @NonNull TextView contactProvider, @NonNull TextView contactWechat) {
    this.rootView = rootView;
    this.contactEmail = contactEmail;
    this.contactPhone = contactPhone;
    this.contactProvider = contactProvider;
    this.contactWechat = contactWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_person_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonContactBinding bind(@NonNull View rootView) {
    int id;
    // All four ids must be found; with contact_email and contact_phone present but
    // contact_provider absent, the block is left at the third check with id equal to
    // R.id.contact_provider, and contact_wechat is never looked up.
    missingId: {
      id = R.id.contact_email;
      TextView contactEmail = ViewBindings.findChildViewById(rootView, id);
      if (contactEmail == null) {
        break missingId;
      }

      id = R.id.contact_phone;
      TextView contactPhone = ViewBindings.findChildViewById(rootView, id);
      if (contactPhone == null) {
        break missingId;
      }

      id = R.id.contact_provider;
      TextView contactProvider = ViewBindings.findChildViewById(rootView, id);
      if (contactProvider == null) {
        break missingId;
      }

      id = R.id.contact_wechat;
      TextView contactWechat = ViewBindings.findChildViewById(rootView, id);
      if (contactWechat == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a LinearLayout fails here with
      // ClassCastException after all four lookups succeed.
      return new FragmentPersonContactBinding((LinearLayout) rootView, contactEmail, contactPhone,
          contactProvider, contactWechat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
