/*
 * Binds the summary_add_item layout to an icon image view, a name text view and a sign image view
 * under a ConstraintLayout root. The inflate overloads and bind form one path: inflate creates the
 * tree, optionally adds it to the parent, then bind looks up all three children and builds the
 * holder only when each is present.
 */
package com.mitazo.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitazo.help.R;

public final class SummaryAddItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView peopleIcon;

  @NonNull
  public final TextView peopleNameTv;

  @NonNull
  public final ImageView peopleSign;

  /**
   * Private so the only way to obtain a binding is through bind, after every child has been
   * verified non-null.
   */
  private SummaryAddItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView peopleIcon,
      @NonNull TextView peopleNameTv, @NonNull ImageView peopleSign) {
    this.rootView = rootView;
    this.peopleIcon = peopleIcon;
    this.peopleNameTv = peopleNameTv;
    this.peopleSign = peopleSign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SummaryAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the root is left detached and the caller must add it wherever it
    // belongs.
    View root = inflater.inflate(R.layout.summary_add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummaryAddItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any of the three null checks jump straight to the shared error code
    // below, with id still set to the child that was absent.
    missingId: {
      id = R.id.people_icon;
      ImageView peopleIcon = ViewBindings.findChildViewById(rootView, id);
      if (peopleIcon == null) {
        break missingId;
      }

      id = R.id.people_name_tv;
      TextView peopleNameTv = ViewBindings.findChildViewById(rootView, id);
      if (peopleNameTv == null) {
        break missingId;
      }

      id = R.id.people_sign;
      ImageView peopleSign = ViewBindings.findChildViewById(rootView, id);
      if (peopleSign == null) {
        break missingId;
      }

      return new SummaryAddItemBinding((ConstraintLayout) rootView, peopleIcon, peopleNameTv,
          peopleSign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
