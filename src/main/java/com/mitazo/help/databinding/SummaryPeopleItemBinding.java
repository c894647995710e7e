/*
 * Binds the summary_people_item layout to an icon, a name text view, a sign image view and a type
 * text view beneath a ConstraintLayout root. All entry points end in bind, which resolves the four
 * children in a fixed order and throws a NullPointerException naming the first missing ID, so a
 * returned binding has every field set.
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

public final class SummaryPeopleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView peopleIcon;

  @NonNull
  public final TextView peopleNameTv;

  @NonNull
  public final ImageView peopleSign;

  @NonNull
  public final TextView peopleType;

  /**
   * Fields are final and assigned once here, so a binding stays tied to the views it was built
   * with.
   */
  private SummaryPeopleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView peopleIcon, @NonNull TextView peopleNameTv,
      @NonNull ImageView peopleSign, @NonNull TextView peopleType) {
    this.rootView = rootView;
    this.peopleIcon = peopleIcon;
    this.peopleNameTv = peopleNameTv;
    this.peopleSign = peopleSign;
    this.peopleType = peopleType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryPeopleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SummaryPeopleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.summary_people_item, parent, false);
    // Adds the inflated view to parent only on request; attachToParent true needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummaryPeopleItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run icon, name, sign, then type; a break leaves id on the first one that returned
    // null, and the code after this block turns it into a message.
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

      id = R.id.people_type;
      TextView peopleType = ViewBindings.findChildViewById(rootView, id);
      if (peopleType == null) {
        break missingId;
      }

      return new SummaryPeopleItemBinding((ConstraintLayout) rootView, peopleIcon, peopleNameTv,
          peopleSign, peopleType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
