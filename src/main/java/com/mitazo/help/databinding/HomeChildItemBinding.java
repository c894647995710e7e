/*
 * Binds the home_child_item layout, whose ConstraintLayout root holds four text views and one
 * image view. inflate turns the layout into views, optionally attaches the root to a parent and
 * passes it to bind. bind looks up all five children in a fixed order and either returns a binding
 * with every field set or throws, naming the first missing id. Instances only hold references and
 * add no behaviour of their own.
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

public final class HomeChildItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView initiateContent;

  @NonNull
  public final ImageView initiateMore;

  @NonNull
  public final TextView initiateSponsor;

  @NonNull
  public final TextView initiateTag;

  @NonNull
  public final TextView initiateTitle;

  private HomeChildItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView initiateContent, @NonNull ImageView initiateMore,
      @NonNull TextView initiateSponsor, @NonNull TextView initiateTag,
      @NonNull TextView initiateTitle) {
    this.rootView = rootView;
    this.initiateContent = initiateContent;
    this.initiateMore = initiateMore;
    this.initiateSponsor = initiateSponsor;
    this.initiateTag = initiateTag;
    this.initiateTitle = initiateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received, the same object callers attach or place in
    // a container.
    return rootView;
  }

  @NonNull
  public static HomeChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent only supplies layout params, and the attaching is
    // done by hand next.
    View root = inflater.inflate(R.layout.home_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeChildItemBinding bind(@NonNull View rootView) {
    int id;
    // The block is left by break on the first lookup that returns null, with id left at that
    // view's id. Reaching the return needs all five views.
    missingId: {
      id = R.id.initiate_content;
      TextView initiateContent = ViewBindings.findChildViewById(rootView, id);
      if (initiateContent == null) {
        break missingId;
      }

      id = R.id.initiate_more;
      ImageView initiateMore = ViewBindings.findChildViewById(rootView, id);
      if (initiateMore == null) {
        break missingId;
      }

      id = R.id.initiate_sponsor;
      TextView initiateSponsor = ViewBindings.findChildViewById(rootView, id);
      if (initiateSponsor == null) {
        break missingId;
      }

      id = R.id.initiate_tag;
      TextView initiateTag = ViewBindings.findChildViewById(rootView, id);
      if (initiateTag == null) {
        break missingId;
      }

      id = R.id.initiate_title;
      TextView initiateTitle = ViewBindings.findChildViewById(rootView, id);
      if (initiateTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new HomeChildItemBinding((ConstraintLayout) rootView, initiateContent, initiateMore,
          initiateSponsor, initiateTag, initiateTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
