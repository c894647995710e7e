package com.mitazo.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitazo.help.R;

/**
 * A view binding class for the merge_attr_item.xml layout file.
 */
public final class MergeAttrItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView attrItem;

  private MergeAttrItemBinding(@NonNull LinearLayout rootView, @NonNull TextView attrItem) {
    this.rootView = rootView;
    this.attrItem = attrItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the MergeAttrItemBinding from the layout file.
   * 
   * @param inflater LayoutInflater for inflating views
   * @return MergeAttrItemBinding object
   */
  @NonNull
  public static MergeAttrItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the MergeAttrItemBinding from the layout file.
   * 
   * @param inflater LayoutInflater for inflating views
   * @param parent ViewGroup parent for the inflated view
   * @param attachToParent Whether the inflated view should be attached to the parent
   * @return MergeAttrItemBinding object
   */
  @NonNull
  public static MergeAttrItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching, then attaches via addView when
    // asked. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.merge_attr_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the MergeAttrItemBinding to the root view.
   * 
   * @param rootView The root view of the layout
   * @return MergeAttrItemBinding object
   */
  @NonNull
  public static MergeAttrItemBinding bind(@NonNull View rootView) {
    int id;
    // A single lookup, so any missing-view failure names attr_item.
    missingId: {
      id = R.id.attr_item;
      TextView attrItem = ViewBindings.findChildViewById(rootView, id);
      if (attrItem == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a LinearLayout.
      return new MergeAttrItemBinding((LinearLayout) rootView, attrItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
