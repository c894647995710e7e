/*
 * Binds the fragment_hand_write layout and nests the binding of an included search bar inside it.
 * Both inflate overloads inflate detached and end in bind, which finds the children by id in order
 * and wraps the include_search view with IncludeSearchBarBinding.bind. The root LinearLayout is
 * held twice: privately for getRoot and in the public rootView field, and both refer to the same
 * object. A missing id ends the lookup with a NullPointerException naming that id.
 */
package com.mitazo.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitazo.help.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHandWriteBinding implements ViewBinding {
  /**
   * Backs getRoot, and holds the same object as the public rootView field.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView editNote;

  @NonNull
  public final IncludeSearchBarBinding includeSearch;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Set from the cast root in bind, not found by id, so it is never a separate child view.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentHandWriteBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView editNote,
      @NonNull IncludeSearchBarBinding includeSearch, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout rootView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootLayout = rootLayout;
    this.editNote = editNote;
    this.includeSearch = includeSearch;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentHandWriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHandWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root, which bind expects, and
    // the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_hand_write, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHandWriteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.edit_note;
      ImageView editNote = ViewBindings.findChildViewById(rootView, id);
      if (editNote == null) {
        break missingId;
      }

      id = R.id.include_search;
      // The include is found as a plain View first, so a missing include is reported by this id
      // before any nested binding is tried.
      View includeSearch = ViewBindings.findChildViewById(rootView, id);
      if (includeSearch == null) {
        break missingId;
      }
      // The search bar's own views are reached through this nested binding, whose bind does its
      // own lookups within the included view.
      IncludeSearchBarBinding binding_includeSearch = IncludeSearchBarBinding.bind(includeSearch);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root fills the rootView field directly without an id search, so id keeps the value
      // recycler_view until the next lookup sets it.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Both root arguments are the same LinearLayout, and a root of another type throws
      // ClassCastException at the earlier cast.
      return new FragmentHandWriteBinding((LinearLayout) rootView, editNote, binding_includeSearch,
          recyclerView, rootView_, smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
