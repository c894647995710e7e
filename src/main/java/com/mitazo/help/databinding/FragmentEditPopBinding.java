/*
 * Binds the views of the fragment_edit_pop layout, whose root is a RelativeLayout, to six typed
 * final fields. Either inflate overload inflates the layout and passes its root to bind. bind
 * finds each child by id before calling the private constructor, so every field is non-null, and
 * it throws, naming the id, at the first child that is missing.
 */
package com.mitazo.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitazo.help.R;
import com.shizhefei.view.largeimage.LargeImageView;

import jp.wasabeef.richeditor.RichEditor;

public final class FragmentEditPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LargeImageView largeImage;

  @NonNull
  public final ImageView largeSave;

  @NonNull
  public final ImageView popClose;

  /**
   * rich_editor is also an id in the fragment_edit_content binding, but each bind searches only
   * beneath the root it is given, so the two never pick up each other's editor.
   */
  @NonNull
  public final RichEditor richEditor;

  @NonNull
  public final ImageView wechatSession;

  @NonNull
  public final ImageView wechatTimeline;

  private FragmentEditPopBinding(@NonNull RelativeLayout rootView,
      @NonNull LargeImageView largeImage, @NonNull ImageView largeSave,
      @NonNull ImageView popClose, @NonNull RichEditor richEditor,
      @NonNull ImageView wechatSession, @NonNull ImageView wechatTimeline) {
    this.rootView = rootView;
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
  public static FragmentEditPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, is returned and bound. The
    // addView below attaches it when that is asked for.
    View root = inflater.inflate(R.layout.fragment_edit_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditPopBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The ids are checked from large_image to wechat_timeline. If large_image is present but
    // large_save is not, the exception names large_save.
    missingId: {
      id = R.id.large_image;
      LargeImageView largeImage = ViewBindings.findChildViewById(rootView, id);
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
      RichEditor richEditor = ViewBindings.findChildViewById(rootView, id);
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

      // This is reached only after all six lookups succeed. The cast requires the root to be a
      // RelativeLayout.
      return new FragmentEditPopBinding((RelativeLayout) rootView, largeImage, largeSave, popClose,
          richEditor, wechatSession, wechatTimeline);
    }
    // This is reached only by a break, and uses the resource name of the id that failed in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
