/*
 * Binds the note_item layout: a ConstraintLayout root holding an image, a time label and a
 * RichEditor for the title. Both inflate overloads funnel into bind, which resolves the three
 * children by id in a fixed order and fails on the first one absent. The constructor is reached
 * only after every lookup succeeds, so each field is non-null.
 */
package com.mitazo.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitazo.help.R;

import jp.wasabeef.richeditor.RichEditor;

public final class NoteItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView noteMore;

  @NonNull
  public final TextView noteTime;

  @NonNull
  public final RichEditor noteTitle;

  private NoteItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView noteMore,
      @NonNull TextView noteTime, @NonNull RichEditor noteTitle) {
    this.rootView = rootView;
    this.noteMore = noteMore;
    this.noteTime = noteTime;
    this.noteTitle = noteTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching happens below only when requested,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.note_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.note_more;
      // Lookups run in the order note_more, note_time, note_title; the first null decides which id
      // the error message names.
      ImageView noteMore = ViewBindings.findChildViewById(rootView, id);
      if (noteMore == null) {
        break missingId;
      }

      id = R.id.note_time;
      TextView noteTime = ViewBindings.findChildViewById(rootView, id);
      if (noteTime == null) {
        break missingId;
      }

      id = R.id.note_title;
      // The lookup's return type is inferred from this variable, so a view under note_title that
      // is not a RichEditor throws ClassCastException at this assignment.
      RichEditor noteTitle = ViewBindings.findChildViewById(rootView, id);
      if (noteTitle == null) {
        break missingId;
      }

      // The root cast requires the note_item root to be a ConstraintLayout.
      return new NoteItemBinding((ConstraintLayout) rootView, noteMore, noteTime, noteTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
