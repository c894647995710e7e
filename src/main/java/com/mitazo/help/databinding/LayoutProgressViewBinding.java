package com.mitazo.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitazo.help.R;

/**
 * LayoutProgressViewBinding is the ViewBinding class for layout_progress_view.xml.
 * It is used to directly access and manipulate the views inside the layout.
 */
public final class LayoutProgressViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ContentLoadingProgressBar itemProgressbar;

  private LayoutProgressViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ContentLoadingProgressBar itemProgressbar) {
    this.rootView = rootView;
    this.itemProgressbar = itemProgressbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout for this binding.
   *
   * @param inflater LayoutInflater used to inflate the layout.
   * @return LayoutProgressViewBinding for the inflated layout.
   */
  @NonNull
  public static LayoutProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes from the XML are ignored. Whoever adds the
    // view must supply layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout for this binding.
   *
   * @param inflater LayoutInflater used to inflate the layout.
   * @param parent ViewGroup parent of the inflated layout.
   * @param attachToParent Whether the inflated layout should be attached to the parent.
   * @return LayoutProgressViewBinding for the inflated layout.
   */
  @NonNull
  public static LayoutProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; attachToRoot stays false and attaching goes through
    // addView. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_progress_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the layout to this binding instance.
   *
   * @param rootView The root view of the layout.
   * @return LayoutProgressViewBinding for the inflated layout.
   */
  @NonNull
  public static LayoutProgressViewBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup, so a missing-view failure here always names item_progressbar.
    missingId: {
      id = R.id.item_progressbar;
      // Assigning to ContentLoadingProgressBar inserts a cast. A plain ProgressBar or other widget
      // under this ID throws ClassCastException, not the missing-view error.
      ContentLoadingProgressBar itemProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (itemProgressbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new LayoutProgressViewBinding((RelativeLayout) rootView, itemProgressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
