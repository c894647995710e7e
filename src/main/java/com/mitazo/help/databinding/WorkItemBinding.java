/*
 * Gives typed access to the logo image and name text of the work_item layout. The two inflate
 * methods build the layout, optionally attach it to a parent and pass the root to bind. bind finds
 * the logo and then the name, throwing if either is absent, and wraps them with the LinearLayout
 * root returned by getRoot.
 */
package com.mitazo.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitazo.help.R;

public final class WorkItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView workItemLogo;

  @NonNull
  public final TextView workItemName;

  private WorkItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView workItemLogo,
      @NonNull TextView workItemName) {
    this.rootView = rootView;
    this.workItemLogo = workItemLogo;
    this.workItemName = workItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; it must be non-null when attachToParent is
    // true, since addView is then called on it.
    View root = inflater.inflate(R.layout.work_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the lookup in progress, so a missing view falls through to the code after the
    // block with its id ready for the message.
    missingId: {
      id = R.id.work_item_logo;
      ImageView workItemLogo = ViewBindings.findChildViewById(rootView, id);
      if (workItemLogo == null) {
        break missingId;
      }

      id = R.id.work_item_name;
      TextView workItemName = ViewBindings.findChildViewById(rootView, id);
      if (workItemName == null) {
        break missingId;
      }

      return new WorkItemBinding((LinearLayout) rootView, workItemLogo, workItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
