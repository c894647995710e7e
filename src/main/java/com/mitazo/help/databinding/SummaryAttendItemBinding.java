/*
 * Binds the summary_attend_item layout, whose root is a LinearLayout rather than a
 * ConstraintLayout, to an add image view and two EditText fields for a company and a name.
 * Inflation and binding share one path through bind, which verifies the three children in order
 * and throws with the missing resource name if any is absent.
 */
package com.mitazo.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitazo.help.R;

public final class SummaryAttendItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView attendItemAdd;

  @NonNull
  public final EditText attendItemCompany;

  @NonNull
  public final EditText attendItemName;

  private SummaryAttendItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView attendItemAdd,
      @NonNull EditText attendItemCompany, @NonNull EditText attendItemName) {
    this.rootView = rootView;
    this.attendItemAdd = attendItemAdd;
    this.attendItemCompany = attendItemCompany;
    this.attendItemName = attendItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryAttendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SummaryAttendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.summary_attend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummaryAttendItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run add, company, then name; if the layout lacks both EditText fields only
    // attend_item_company is named, since the block exits on the first null.
    missingId: {
      id = R.id.attend_item_add;
      ImageView attendItemAdd = ViewBindings.findChildViewById(rootView, id);
      if (attendItemAdd == null) {
        break missingId;
      }

      id = R.id.attend_item_company;
      EditText attendItemCompany = ViewBindings.findChildViewById(rootView, id);
      if (attendItemCompany == null) {
        break missingId;
      }

      id = R.id.attend_item_name;
      EditText attendItemName = ViewBindings.findChildViewById(rootView, id);
      if (attendItemName == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException at this cast, after
      // all child lookups have already passed.
      return new SummaryAttendItemBinding((LinearLayout) rootView, attendItemAdd, attendItemCompany,
          attendItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
