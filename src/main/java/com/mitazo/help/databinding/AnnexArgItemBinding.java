/*
 * Binds the annex argument item layout, a LinearLayout root that contains a delete ImageView and a
 * TextView. The root doubles as the annexLl field, and bind resolves the two children by ID before
 * constructing the binding; the inflate methods route the inflated root into bind.
 */
package com.mitazo.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitazo.help.R;

public final class AnnexArgItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout annexLl;

  @NonNull
  public final ImageView annexLlDel;

  @NonNull
  public final TextView annexLlTv;

  private AnnexArgItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout annexLl,
      @NonNull ImageView annexLlDel, @NonNull TextView annexLlTv) {
    this.rootView = rootView;
    this.annexLl = annexLl;
    this.annexLlDel = annexLlDel;
    this.annexLlTv = annexLlTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnnexArgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnnexArgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the item root; attaching happens through addView only when
    // requested.
    View root = inflater.inflate(R.layout.annex_arg_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnnexArgItemBinding bind(@NonNull View rootView) {
    // Cast before the lookup block, outside the missing-ID handling, so a root of another type
    // fails here with ClassCastException before any child is searched. This field and rootView are
    // the same object.
    LinearLayout annexLl = (LinearLayout) rootView;

    int id;
    missingId: {
      // The delete icon is resolved first, so when both children are absent the message names
      // annex_ll_del.
      id = R.id.annex_ll_del;
      ImageView annexLlDel = ViewBindings.findChildViewById(rootView, id);
      if (annexLlDel == null) {
        break missingId;
      }

      id = R.id.annex_ll_tv;
      TextView annexLlTv = ViewBindings.findChildViewById(rootView, id);
      if (annexLlTv == null) {
        break missingId;
      }

      return new AnnexArgItemBinding((LinearLayout) rootView, annexLl, annexLlDel, annexLlTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
