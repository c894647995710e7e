/*
 * Wraps the note-content layout, whose root is a single WebView. The inflate overloads inflate the
 * layout detached, add it to the parent only when asked, then pass the root to bind, which turns
 * it into this holder.
 */
package com.mitazo.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitazo.help.R;

public final class FragmentNoteContentBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView noteContent;

  private FragmentNoteContentBinding(@NonNull WebView rootView, @NonNull WebView noteContent) {
    this.rootView = rootView;
    this.noteContent = noteContent;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoteContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoteContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the returned view the layout's own WebView rather than the
    // parent, which bind needs for its cast.
    View root = inflater.inflate(R.layout.fragment_note_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoteContentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the WebView, so noteContent and getRoot() are the same object; a root of
    // any other type fails this cast with ClassCastException.
    WebView noteContent = (WebView) rootView;

    return new FragmentNoteContentBinding((WebView) rootView, noteContent);
  }
}
