/*
 * Binds the activity_large_image tree to typed fields: a header binding and a LargeImageView from
 * the imported image library. Both inflate overloads end in bind. bind looks up include_header and
 * builds its binding straight away, then looks up large_image. If either view is absent, it throws
 * with the missing id's resource name.
 */
package com.mitazo.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitazo.help.R;
import com.shizhefei.view.largeimage.LargeImageView;

/**
 * Binds the activity_large_image layout: the shared header include above the large image view.
 */
public final class ActivityLargeImageBinding implements ViewBinding {
  /**
   * bind casts the view it gets to LinearLayout, so this layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeHeaderViewBinding includeHeader;

  /**
   * findChildViewById's generic return is cast to this type, so a large_image of another class
   * fails with a ClassCastException.
   */
  @NonNull
  public final LargeImageView largeImage;

  private ActivityLargeImageBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeHeaderViewBinding includeHeader, @NonNull LargeImageView largeImage) {
    this.rootView = rootView;
    this.includeHeader = includeHeader;
    this.largeImage = largeImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLargeImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view is returned detached and its root layout params are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLargeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_large_image, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLargeImageBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the first view that was not found.
    missingId: {
      // The header is looked up first, so its binding is built before large_image is even checked.
      id = R.id.include_header;
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      IncludeHeaderViewBinding binding_includeHeader = IncludeHeaderViewBinding.bind(includeHeader);

      id = R.id.large_image;
      LargeImageView largeImage = ViewBindings.findChildViewById(rootView, id);
      if (largeImage == null) {
        break missingId;
      }

      return new ActivityLargeImageBinding((LinearLayout) rootView, binding_includeHeader,
          largeImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
