/*
 * Wraps the week_comment_item layout, exposing its icon image and its title and content text views
 * as final fields. Inflating goes through bind, which checks the three children in the order
 * content, icon, title and fails on the first one that is absent. A returned binding therefore has
 * all three set. Views can be bound either from a fresh inflation or from an existing root.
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

/**
 * 评论子itemView
 */
public final class WeekCommentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commentItemContent;

  @NonNull
  public final ImageView commentItemIcon;

  @NonNull
  public final TextView commentItemTitle;

  private WeekCommentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commentItemContent, @NonNull ImageView commentItemIcon,
      @NonNull TextView commentItemTitle) {
    this.rootView = rootView;
    this.commentItemContent = commentItemContent;
    this.commentItemIcon = commentItemIcon;
    this.commentItemTitle = commentItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeekCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeekCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent when it is given, but the view is only added to it when
    // attachToParent is true; in that case parent must not be null.
    View root = inflater.inflate(R.layout.week_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeekCommentItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in a fixed order and id is updated before each, so if both the icon and the
    // title were missing the message would name only the icon.
    missingId: {
      id = R.id.comment_item_content;
      TextView commentItemContent = ViewBindings.findChildViewById(rootView, id);
      if (commentItemContent == null) {
        break missingId;
      }

      id = R.id.comment_item_icon;
      ImageView commentItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (commentItemIcon == null) {
        break missingId;
      }

      id = R.id.comment_item_title;
      TextView commentItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (commentItemTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; it is reached only after all three
      // children were found.
      return new WeekCommentItemBinding((ConstraintLayout) rootView, commentItemContent,
          commentItemIcon, commentItemTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
