/*
 * Binds the team_member_item layout, which holds a SmartTable view alongside a description text
 * view, a logo image view and two CustomTextView children for position and title, all under a
 * ConstraintLayout root. Callers go through inflate or bind; inflate builds the tree and then
 * hands it to bind, which locates each child by ID beneath the root. Construction happens only
 * after all five are found, and the first ID that cannot be located is reported by name in a
 * NullPointerException.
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

import com.bin.david.form.core.SmartTable;
import com.mitazo.help.R;
import com.elsaro.baselib.view.CustomTextView;

public final class TeamMemberItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Exposed as the concrete SmartTable type, so callers can configure the table directly without
   * casting.
   */
  @NonNull
  public final SmartTable smartTable;

  @NonNull
  public final TextView teamMemberDesc;

  @NonNull
  public final ImageView teamMemberLogo;

  @NonNull
  public final CustomTextView teamMemberPosition;

  @NonNull
  public final CustomTextView teamMemberTitle;

  private TeamMemberItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartTable smartTable, @NonNull TextView teamMemberDesc,
      @NonNull ImageView teamMemberLogo, @NonNull CustomTextView teamMemberPosition,
      @NonNull CustomTextView teamMemberTitle) {
    this.rootView = rootView;
    this.smartTable = smartTable;
    this.teamMemberDesc = teamMemberDesc;
    this.teamMemberLogo = teamMemberLogo;
    this.teamMemberPosition = teamMemberPosition;
    this.teamMemberTitle = teamMemberTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.team_member_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamMemberItemBinding bind(@NonNull View rootView) {
    int id;
    // smart_table is checked first, so a layout missing it fails before any text or image view is
    // looked up.
    missingId: {
      id = R.id.smart_table;
      SmartTable smartTable = ViewBindings.findChildViewById(rootView, id);
      if (smartTable == null) {
        break missingId;
      }

      id = R.id.team_member_desc;
      TextView teamMemberDesc = ViewBindings.findChildViewById(rootView, id);
      if (teamMemberDesc == null) {
        break missingId;
      }

      id = R.id.team_member_logo;
      ImageView teamMemberLogo = ViewBindings.findChildViewById(rootView, id);
      if (teamMemberLogo == null) {
        break missingId;
      }

      id = R.id.team_member_position;
      CustomTextView teamMemberPosition = ViewBindings.findChildViewById(rootView, id);
      if (teamMemberPosition == null) {
        break missingId;
      }

      id = R.id.team_member_title;
      CustomTextView teamMemberTitle = ViewBindings.findChildViewById(rootView, id);
      if (teamMemberTitle == null) {
        break missingId;
      }

      // Casting the root instead of searching for it means the root needs no ID of its own, but it
      // must be a ConstraintLayout.
      return new TeamMemberItemBinding((ConstraintLayout) rootView, smartTable, teamMemberDesc,
          teamMemberLogo, teamMemberPosition, teamMemberTitle);
    }
    // getResourceName gives a name of the form package:type/entry, which is what follows the fixed
    // text in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
