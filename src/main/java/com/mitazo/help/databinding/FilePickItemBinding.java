/*
 * Gives typed access to the views of a file_pick_item row: a LinearLayout root containing an
 * ImageView, a LinearLayout and two TextViews. inflate builds the row and passes its root to bind.
 * bind looks up the four children by id and uses the root itself for layoutItemRoot. It throws on
 * the first absent child before any binding is created.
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

public final class FilePickItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout layoutInfo;

  /**
   * Refers to the root itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutItemRoot;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvName;

  private FilePickItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivType,
      @NonNull LinearLayout layoutInfo, @NonNull LinearLayout layoutItemRoot,
      @NonNull TextView tvDetail, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.layoutInfo = layoutInfo;
    this.layoutItemRoot = layoutItemRoot;
    this.tvDetail = tvDetail;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilePickItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilePickItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the row root; a true flag appends it to parent
    // separately and requires parent to be non-null.
    View root = inflater.inflate(R.layout.file_pick_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilePickItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported below.
    int id;
    missingId: {
      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.layout_info;
      LinearLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      // No lookup and no id update: the root is the item container, so a failure after this point
      // still reports tv_detail or tv_name.
      LinearLayout layoutItemRoot = (LinearLayout) rootView;

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new FilePickItemBinding((LinearLayout) rootView, ivType, layoutInfo, layoutItemRoot,
          tvDetail, tvName);
    }
    // Example: a row without tv_detail breaks with id equal to R.id.tv_detail, and that id's
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
