/*
 * Binds the summary_out_item layout: an icon and a sign image view plus name and position text
 * views, all children of a ConstraintLayout root. Both inflate methods delegate to bind, which
 * searches the root for each ID in order and calls the private constructor only after all four are
 * found. It shares the people_icon, people_name_tv and people_sign IDs with SummaryAddItemBinding
 * and SummaryPeopleItemBinding, and adds people_position_tv.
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

public final class SummaryOutItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView peopleIcon;

  @NonNull
  public final TextView peopleNameTv;

  @NonNull
  public final TextView peoplePositionTv;

  @NonNull
  public final ImageView peopleSign;

  private SummaryOutItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView peopleIcon,
      @NonNull TextView peopleNameTv, @NonNull TextView peoplePositionTv,
      @NonNull ImageView peopleSign) {
    this.rootView = rootView;
    this.peopleIcon = peopleIcon;
    this.peopleNameTv = peopleNameTv;
    this.peoplePositionTv = peoplePositionTv;
    this.peopleSign = peopleSign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryOutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SummaryOutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.summary_out_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummaryOutItemBinding bind(@NonNull View rootView) {
    int id;
    // A null from any of the four searches breaks here to the shared error path; id keeps the
    // value of the search that failed.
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

      id = R.id.people_position_tv;
      TextView peoplePositionTv = ViewBindings.findChildViewById(rootView, id);
      if (peoplePositionTv == null) {
        break missingId;
      }

      id = R.id.people_sign;
      ImageView peopleSign = ViewBindings.findChildViewById(rootView, id);
      if (peopleSign == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters; with two ImageView and two
      // TextView slots, a swap would still compile.
      return new SummaryOutItemBinding((ConstraintLayout) rootView, peopleIcon, peopleNameTv,
          peoplePositionTv, peopleSign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
