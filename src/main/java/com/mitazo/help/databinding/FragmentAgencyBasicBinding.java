/*
 * Binds the fragment_agency_basic layout, a NestedScrollView root with one required LinearLayout,
 * agency_basic_content. bind looks that child up by id and either wraps root and child or throws
 * with its resource name.
 */
package com.mitazo.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitazo.help.R;

public final class FragmentAgencyBasicBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout agencyBasicContent;

  private FragmentAgencyBasicBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout agencyBasicContent) {
    this.rootView = rootView;
    this.agencyBasicContent = agencyBasicContent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgencyBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgencyBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the scroll view root, not the parent; attaching then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_agency_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgencyBasicBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported below.
    int id;
    missingId: {
      id = R.id.agency_basic_content;
      LinearLayout agencyBasicContent = ViewBindings.findChildViewById(rootView, id);
      if (agencyBasicContent == null) {
        break missingId;
      }

      // The NestedScrollView cast is reached only after the child was found, so a wrong root type
      // shows as ClassCastException.
      return new FragmentAgencyBasicBinding((NestedScrollView) rootView, agencyBasicContent);
    }
    // With a single lookup, id here is always R.id.agency_basic_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
