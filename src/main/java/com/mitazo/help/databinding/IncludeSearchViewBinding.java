package com.mitazo.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitazo.help.R;

/**
 * A view binding class for the include_search_view.xml layout file.
 */
public final class IncludeSearchViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView searchBar;

  @NonNull
  public final EditText searchEdit;

  private IncludeSearchViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView searchBar,
      @NonNull EditText searchEdit) {
    this.rootView = rootView;
    this.searchBar = searchBar;
    this.searchEdit = searchEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the IncludeSearchViewBinding from the layout file.
   * 
   * @param inflater LayoutInflater for inflating views
   * @return IncludeSearchViewBinding object
   */
  @NonNull
  public static IncludeSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the IncludeSearchViewBinding from the layout file.
   * 
   * @param inflater LayoutInflater for inflating views
   * @param parent ViewGroup parent for the inflated view
   * @param attachToParent Whether the inflated view should be attached to the parent
   * @return IncludeSearchViewBinding object
   */
  @NonNull
  public static IncludeSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the root's layout_* attributes are resolved, but never attaches
    // here. Attaching is left to addView so that bind always receives the layout's own root. If
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.include_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the IncludeSearchViewBinding to the root view.
   * 
   * @param rootView The root view of the layout
   * @return IncludeSearchViewBinding object
   */
  @NonNull
  public static IncludeSearchViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out to the error path below. id always holds the last ID tried, so
    // the message names the first missing view. With both views absent, it reports search_bar
    // because that lookup runs first.
    missingId: {
      id = R.id.search_bar;
      ImageView searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.search_edit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a LinearLayout.
      return new IncludeSearchViewBinding((LinearLayout) rootView, searchBar, searchEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
