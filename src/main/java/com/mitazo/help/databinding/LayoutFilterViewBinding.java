package com.mitazo.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitazo.help.R;

/**
 * A view binding class for the layout_filter_view.xml layout file.
 */
public final class LayoutFilterViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final FrameLayout outmostContainer;

  private LayoutFilterViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentContainer, @NonNull FrameLayout outmostContainer) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.outmostContainer = outmostContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the LayoutFilterViewBinding from the layout file.
   * 
   * @param inflater LayoutInflater for inflating views
   * @return LayoutFilterViewBinding object
   */
  @NonNull
  public static LayoutFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the LayoutFilterViewBinding from the layout file.
   * 
   * @param inflater LayoutInflater for inflating views
   * @param parent ViewGroup parent for the inflated view
   * @param attachToParent Whether the inflated view should be attached to the parent
   * @return LayoutFilterViewBinding object
   */
  @NonNull
  public static LayoutFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params only, then attaches via addView when asked. A null
    // parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_filter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the LayoutFilterViewBinding to the root view.
   * 
   * @param rootView The root view of the layout
   * @return LayoutFilterViewBinding object
   */
  @NonNull
  public static LayoutFilterViewBinding bind(@NonNull View rootView) {
    int id;
    // content_container is the only lookup, so any missing-view failure here always names
    // content_container.
    missingId: {
      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up. findChildViewById searches only below
      // rootView, so an ID on the root would not be found. This field can therefore never be
      // missing and is the same object as getRoot().
      FrameLayout outmostContainer = (FrameLayout) rootView;

      // Both casts require the layout root to be a FrameLayout, or they throw ClassCastException.
      return new LayoutFilterViewBinding((FrameLayout) rootView, contentContainer, outmostContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
