/*
 * Binds the week_content_item layout, whose LinearLayout root holds a header LinearLayout, an
 * image, a title and two ContainsEmojiEditText fields. The inflate overloads create the view tree
 * and delegate to bind, which resolves the five children one by one and constructs the binding
 * only once every lookup has succeeded. Otherwise it throws a NullPointerException naming the
 * missing id. Callers then reach the two edit fields through the public final references rather
 * than searching the tree again.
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
import com.mitazo.help.view.ContainsEmojiEditText;

/**
 * 周评界面文本块
 */
public final class WeekContentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContainsEmojiEditText weekContentFirst;

  @NonNull
  public final LinearLayout weekContentHeader;

  @NonNull
  public final ImageView weekContentIv;

  @NonNull
  public final ContainsEmojiEditText weekContentLast;

  @NonNull
  public final TextView weekContentTitle;

  private WeekContentItemBinding(@NonNull LinearLayout rootView,
      @NonNull ContainsEmojiEditText weekContentFirst, @NonNull LinearLayout weekContentHeader,
      @NonNull ImageView weekContentIv, @NonNull ContainsEmojiEditText weekContentLast,
      @NonNull TextView weekContentTitle) {
    this.rootView = rootView;
    this.weekContentFirst = weekContentFirst;
    this.weekContentHeader = weekContentHeader;
    this.weekContentIv = weekContentIv;
    this.weekContentLast = weekContentLast;
    this.weekContentTitle = weekContentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeekContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied, and the view stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeekContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root's layout attributes be read against parent without
    // attaching it. The explicit addView below attaches only on request and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.week_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeekContentItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The five lookups run in field order, and whichever one returns null breaks out with id still
    // set to that view. For example, if only week_content_iv is absent, the first two lookups
    // succeed and the error names week_content_iv.
    missingId: {
      id = R.id.week_content_first;
      ContainsEmojiEditText weekContentFirst = ViewBindings.findChildViewById(rootView, id);
      if (weekContentFirst == null) {
        break missingId;
      }

      id = R.id.week_content_header;
      LinearLayout weekContentHeader = ViewBindings.findChildViewById(rootView, id);
      if (weekContentHeader == null) {
        break missingId;
      }

      id = R.id.week_content_iv;
      ImageView weekContentIv = ViewBindings.findChildViewById(rootView, id);
      if (weekContentIv == null) {
        break missingId;
      }

      id = R.id.week_content_last;
      ContainsEmojiEditText weekContentLast = ViewBindings.findChildViewById(rootView, id);
      if (weekContentLast == null) {
        break missingId;
      }

      id = R.id.week_content_title;
      TextView weekContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (weekContentTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new WeekContentItemBinding((LinearLayout) rootView, weekContentFirst,
          weekContentHeader, weekContentIv, weekContentLast, weekContentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
