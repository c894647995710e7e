/*
 * Binds the agency pop view layout, a LinearLayout root containing two CustomTextViews (leader and
 * member), a TextView for the leader value and an inner LinearLayout. bind finds the four children
 * by ID in order and stops at the first one missing, and the inflate methods inflate
 * agency_pop_view and pass its root to bind.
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
import com.elsaro.baselib.view.CustomTextView;

public final class AgencyPopViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView popLeader;

  @NonNull
  public final TextView popLeaderValue;

  /**
   * Found by the pop_ll ID beneath the root, so it is a nested LinearLayout distinct from
   * rootView.
   */
  @NonNull
  public final LinearLayout popLl;

  @NonNull
  public final CustomTextView popMember;

  private AgencyPopViewBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView popLeader,
      @NonNull TextView popLeaderValue, @NonNull LinearLayout popLl,
      @NonNull CustomTextView popMember) {
    this.rootView = rootView;
    this.popLeader = popLeader;
    this.popLeaderValue = popLeaderValue;
    this.popLl = popLl;
    this.popMember = popMember;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgencyPopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgencyPopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view the layout root. A true attachToParent then attaches
    // it with addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.agency_pop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgencyPopViewBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. If pop_leader and pop_leader_value are found but pop_ll is
    // not, the break carries pop_ll's ID to the message.
    missingId: {
      id = R.id.pop_leader;
      CustomTextView popLeader = ViewBindings.findChildViewById(rootView, id);
      if (popLeader == null) {
        break missingId;
      }

      id = R.id.pop_leader_value;
      TextView popLeaderValue = ViewBindings.findChildViewById(rootView, id);
      if (popLeaderValue == null) {
        break missingId;
      }

      id = R.id.pop_ll;
      LinearLayout popLl = ViewBindings.findChildViewById(rootView, id);
      if (popLl == null) {
        break missingId;
      }

      id = R.id.pop_member;
      CustomTextView popMember = ViewBindings.findChildViewById(rootView, id);
      if (popMember == null) {
        break missingId;
      }

      return new AgencyPopViewBinding((LinearLayout) rootView, popLeader, popLeaderValue, popLl,
          popMember);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
