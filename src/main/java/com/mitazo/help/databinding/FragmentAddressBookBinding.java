/*
 * Binds the fragment_address_book layout, a FrameLayout root with a RecyclerView, an IndexBar, a
 * TextView and an included search view. bind resolves include_view first and wraps it in its own
 * IncludeSearchViewBinding. It then finds the other three views and throws naming the first
 * missing id; getRoot exposes the FrameLayout.
 */
package com.mitazo.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitazo.help.R;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;

public final class FragmentAddressBookBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding rather than a raw view, so the included layout's children are reached through
   * it.
   */
  @NonNull
  public final IncludeSearchViewBinding includeView;

  @NonNull
  public final IndexBar indexBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSideBarHint;

  private FragmentAddressBookBinding(@NonNull FrameLayout rootView,
      @NonNull IncludeSearchViewBinding includeView, @NonNull IndexBar indexBar,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvSideBarHint) {
    this.rootView = rootView;
    this.includeView = includeView;
    this.indexBar = indexBar;
    this.recyclerView = recyclerView;
    this.tvSideBarHint = tvSideBarHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the FrameLayout root as the value passed to bind.
    View root = inflater.inflate(R.layout.fragment_address_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressBookBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported below.
    int id;
    missingId: {
      id = R.id.include_view;
      // Looked up as a plain View because only its presence is checked here; typing its contents
      // is left to the nested bind call.
      View includeView = ViewBindings.findChildViewById(rootView, id);
      if (includeView == null) {
        break missingId;
      }
      // Runs before indexBar is looked up, so anything this call throws surfaces ahead of a
      // missing-view error for the later ids.
      IncludeSearchViewBinding binding_includeView = IncludeSearchViewBinding.bind(includeView);

      id = R.id.indexBar;
      IndexBar indexBar = ViewBindings.findChildViewById(rootView, id);
      if (indexBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvSideBarHint;
      TextView tvSideBarHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSideBarHint == null) {
        break missingId;
      }

      return new FragmentAddressBookBinding((FrameLayout) rootView, binding_includeView, indexBar,
          recyclerView, tvSideBarHint);
    }
    // id is still the value of the failed lookup; an exception thrown inside the nested bind
    // propagates and never reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
