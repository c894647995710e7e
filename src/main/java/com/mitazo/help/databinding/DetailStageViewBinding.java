/*
 * Gives typed access to the detail_stage_view layout: a LinearLayout root holding one BarChart.
 * The inflate overloads inflate the layout and pass the root to bind. bind finds the chart by id
 * and either builds the holder or throws naming that id.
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
import com.github.mikephil.charting.charts.BarChart;

public final class DetailStageViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChart detailBarChart;

  /**
   * Private, so instances come only from bind after the chart has been found.
   */
  private DetailStageViewBinding(@NonNull LinearLayout rootView,
      @NonNull BarChart detailBarChart) {
    this.rootView = rootView;
    this.detailBarChart = detailBarChart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailStageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailStageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, and false makes inflate return the new root rather than the
    // parent.
    View root = inflater.inflate(R.layout.detail_stage_view, parent, false);
    // Calls addView on parent, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailStageViewBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error.
    int id;
    missingId: {
      id = R.id.detail_bar_chart;
      BarChart detailBarChart = ViewBindings.findChildViewById(rootView, id);
      if (detailBarChart == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DetailStageViewBinding((LinearLayout) rootView, detailBarChart);
    }
    // With only one lookup, the message always names detail_bar_chart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
