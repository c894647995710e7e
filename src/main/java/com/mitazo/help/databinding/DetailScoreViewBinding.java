/*
 * Gives typed access to the detail_score_view layout: a LinearLayout root holding a TextView and a
 * RadarChart. The inflate overloads inflate the layout and pass the root to bind. bind finds both
 * children by id, the TextView first, and either builds the holder or throws naming the first one
 * missing.
 */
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
import com.github.mikephil.charting.charts.RadarChart;

public final class DetailScoreViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detailScopeBottom;

  @NonNull
  public final RadarChart detailScopeContent;

  /**
   * Private, so instances come only from bind after both children were found.
   */
  private DetailScoreViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView detailScopeBottom, @NonNull RadarChart detailScopeContent) {
    this.rootView = rootView;
    this.detailScopeBottom = detailScopeBottom;
    this.detailScopeContent = detailScopeContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailScoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailScoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated root, not the parent, so bind receives the layout's LinearLayout.
    View root = inflater.inflate(R.layout.detail_score_view, parent, false);
    // parent must be non-null when this is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailScoreViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error.
    int id;
    missingId: {
      id = R.id.detail_scope_bottom;
      TextView detailScopeBottom = ViewBindings.findChildViewById(rootView, id);
      if (detailScopeBottom == null) {
        break missingId;
      }

      // Reached only if detail_scope_bottom was found. If both views are absent, the error names
      // detail_scope_bottom.
      id = R.id.detail_scope_content;
      RadarChart detailScopeContent = ViewBindings.findChildViewById(rootView, id);
      if (detailScopeContent == null) {
        break missingId;
      }

      // The root cast happens last, so a wrong root type shows up only when both children exist.
      return new DetailScoreViewBinding((LinearLayout) rootView, detailScopeBottom,
          detailScopeContent);
    }
    // For example, if only the RadarChart is missing, id holds R.id.detail_scope_content, and that
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
