/*
 * Binds fragment_web_view, exposing its root LinearLayout plus a RecyclerView, a WebView and a
 * ProgressBar. inflate builds the tree from the layout resource, optionally attaches it, and
 * delegates to bind. bind resolves the three children by id in a fixed order and stops at the
 * first one missing, throwing with that id's resource name, so a returned binding has all three
 * views set.
 */
package com.mitazo.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitazo.help.R;

/**
 * Binds the fragment_web_view layout: a progress bar above the page and a list under it.
 */
public final class FragmentWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ProgressBar webviewProgress;

  private FragmentWebViewBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull WebView webView, @NonNull ProgressBar webviewProgress) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.webView = webView;
    this.webviewProgress = webviewProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only; the root is attached by addView below, so it is never
    // added twice.
    View root = inflater.inflate(R.layout.fragment_web_view, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebViewBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the first view that was not found.
    missingId: {
      // Lookup order decides which id the error names: if web_view and webview_progress are both
      // missing, the message names web_view, since recycler_view is checked first and passes.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webview_progress;
      ProgressBar webviewProgress = ViewBindings.findChildViewById(rootView, id);
      if (webviewProgress == null) {
        break missingId;
      }

      // The root cast comes last, so a missing child is reported before a wrong root type, which
      // throws ClassCastException.
      return new FragmentWebViewBinding((LinearLayout) rootView, recyclerView, webView,
          webviewProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
