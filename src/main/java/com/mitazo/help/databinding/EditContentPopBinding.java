/*
 * Holds typed references to the views of the edit_content_pop layout so callers avoid repeated id
 * lookups. Either inflate overload creates the layout and hands its root to bind. bind resolves
 * eight child views by id, in field order, and fails fast on the first absent one. The constructor
 * only stores what bind found, and getRoot returns the RelativeLayout root.
 */
package com.mitazo.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitazo.help.R;

public final class EditContentPopBinding implements ViewBinding {
  /**
   * Root of the inflated layout, the same object bind received; exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ScrollView largeImage;

  @NonNull
  public final ImageView largeSave;

  @NonNull
  public final ImageView popClose;

  @NonNull
  public final WebView richEditor;

  @NonNull
  public final ImageView wechatSession;

  @NonNull
  public final ImageView wechatTimeline;

  private EditContentPopBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull ImageView imageView, @NonNull ScrollView largeImage, @NonNull ImageView largeSave,
      @NonNull ImageView popClose, @NonNull WebView richEditor,
      @NonNull ImageView wechatSession, @NonNull ImageView wechatTimeline) {
    this.rootView = rootView;
    this.cl = cl;
    this.imageView = imageView;
    this.largeImage = largeImage;
    this.largeSave = largeSave;
    this.popClose = popClose;
    this.richEditor = richEditor;
    this.wechatSession = wechatSession;
    this.wechatTimeline = wechatTimeline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditContentPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root takes no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditContentPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false: with true, LayoutInflater would return the parent
    // instead of the layout root, and bind would then search the wrong view. Passing parent still
    // lets the root take layout params from it.
    View root = inflater.inflate(R.layout.edit_content_pop, parent, false);
    if (attachToParent) {
      // Callers passing true must supply a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditContentPopBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported below.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, after a break, it names the view that was not
      // found.
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.large_image;
      ScrollView largeImage = ViewBindings.findChildViewById(rootView, id);
      if (largeImage == null) {
        break missingId;
      }

      id = R.id.large_save;
      ImageView largeSave = ViewBindings.findChildViewById(rootView, id);
      if (largeSave == null) {
        break missingId;
      }

      id = R.id.pop_close;
      ImageView popClose = ViewBindings.findChildViewById(rootView, id);
      if (popClose == null) {
        break missingId;
      }

      id = R.id.rich_editor;
      WebView richEditor = ViewBindings.findChildViewById(rootView, id);
      if (richEditor == null) {
        break missingId;
      }

      id = R.id.wechat_session;
      ImageView wechatSession = ViewBindings.findChildViewById(rootView, id);
      if (wechatSession == null) {
        break missingId;
      }

      id = R.id.wechat_timeline;
      ImageView wechatTimeline = ViewBindings.findChildViewById(rootView, id);
      if (wechatTimeline == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed; a root that is not a RelativeLayout
      // throws ClassCastException here rather than the missing-view exception.
      return new EditContentPopBinding((RelativeLayout) rootView, cl, imageView, largeImage,
          largeSave, popClose, richEditor, wechatSession, wechatTimeline);
    }
    // Reached only via break. For example, if large_image is absent, id still holds
    // R.id.large_image and getResourceName yields a name of the form package:id/large_image for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
