/*
 * Holds typed references to the fragment_minute_content layout, a LinearLayout root holding a
 * RichEditor, a HorizontalScrollView named actionEditor, a voiceView LinearLayout and a set of
 * formatting controls. Twenty-four of those controls are ImageButtons and one, actionInsertVoice,
 * is a TextView. inflate builds the layout and passes its root to bind, which resolves all 28 ids
 * one after another and constructs the binding only if every one is present. The first absent id
 * ends binding with a NullPointerException naming it, so every public field is non-null on any
 * instance that exists.
 */
package com.mitazo.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitazo.help.R;

import jp.wasabeef.richeditor.RichEditor;

public final class FragmentMinuteContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ImageButton fields from here through actionUndo are bound by id only; this class attaches
   * no listeners or behaviour to them.
   */
  @NonNull
  public final ImageButton actionAlignCenter;

  @NonNull
  public final ImageButton actionAlignLeft;

  @NonNull
  public final ImageButton actionAlignRight;

  @NonNull
  public final ImageButton actionBlockquote;

  @NonNull
  public final ImageButton actionBold;

  /**
   * Typed as HorizontalScrollView, not ImageButton, so it is the one action* field that is a
   * container rather than a button.
   */
  @NonNull
  public final HorizontalScrollView actionEditor;

  @NonNull
  public final ImageButton actionHeading1;

  @NonNull
  public final ImageButton actionHeading2;

  @NonNull
  public final ImageButton actionHeading3;

  @NonNull
  public final ImageButton actionHeading4;

  @NonNull
  public final ImageButton actionHeading5;

  @NonNull
  public final ImageButton actionHeading6;

  @NonNull
  public final ImageButton actionIndent;

  @NonNull
  public final ImageButton actionInsertBullets;

  @NonNull
  public final ImageButton actionInsertCheckbox;

  @NonNull
  public final ImageButton actionInsertImage;

  @NonNull
  public final ImageButton actionInsertNumbers;

  /**
   * The only action* control typed as TextView; the layout must declare action_insert_voice as a
   * TextView or a subclass for bind to succeed.
   */
  @NonNull
  public final TextView actionInsertVoice;

  @NonNull
  public final ImageButton actionItalic;

  @NonNull
  public final ImageButton actionOutdent;

  @NonNull
  public final ImageButton actionRedo;

  @NonNull
  public final ImageButton actionStrikethrough;

  @NonNull
  public final ImageButton actionSubscript;

  @NonNull
  public final ImageButton actionSuperscript;

  @NonNull
  public final ImageButton actionUnderline;

  @NonNull
  public final ImageButton actionUndo;

  /**
   * RichEditor comes from the jp.wasabeef.richeditor library; bind requires rich_editor to be an
   * instance of that class.
   */
  @NonNull
  public final RichEditor richEditor;

  @NonNull
  public final LinearLayout voiceView;

  /**
   * Private; bind calls it once, after all 28 child lookups succeed, with the arguments in the
   * same alphabetical order the lookups use.
   */
  private FragmentMinuteContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton actionAlignCenter, @NonNull ImageButton actionAlignLeft,
      @NonNull ImageButton actionAlignRight, @NonNull ImageButton actionBlockquote,
      @NonNull ImageButton actionBold, @NonNull HorizontalScrollView actionEditor,
      @NonNull ImageButton actionHeading1, @NonNull ImageButton actionHeading2,
      @NonNull ImageButton actionHeading3, @NonNull ImageButton actionHeading4,
      @NonNull ImageButton actionHeading5, @NonNull ImageButton actionHeading6,
      @NonNull ImageButton actionIndent, @NonNull ImageButton actionInsertBullets,
      @NonNull ImageButton actionInsertCheckbox, @NonNull ImageButton actionInsertImage,
      @NonNull ImageButton actionInsertNumbers, @NonNull TextView actionInsertVoice,
      @NonNull ImageButton actionItalic, @NonNull ImageButton actionOutdent,
      @NonNull ImageButton actionRedo, @NonNull ImageButton actionStrikethrough,
      @NonNull ImageButton actionSubscript, @NonNull ImageButton actionSuperscript,
      @NonNull ImageButton actionUnderline, @NonNull ImageButton actionUndo,
      @NonNull RichEditor richEditor, @NonNull LinearLayout voiceView) {
    this.rootView = rootView;
    this.actionAlignCenter = actionAlignCenter;
    this.actionAlignLeft = actionAlignLeft;
    this.actionAlignRight = actionAlignRight;
    this.actionBlockquote = actionBlockquote;
    this.actionBold = actionBold;
    this.actionEditor = actionEditor;
    this.actionHeading1 = actionHeading1;
    this.actionHeading2 = actionHeading2;
    this.actionHeading3 = actionHeading3;
    this.actionHeading4 = actionHeading4;
    this.actionHeading5 = actionHeading5;
    this.actionHeading6 = actionHeading6;
    this.actionIndent = actionIndent;
    this.actionInsertBullets = actionInsertBullets;
    this.actionInsertCheckbox = actionInsertCheckbox;
    this.actionInsertImage = actionInsertImage;
    this.actionInsertNumbers = actionInsertNumbers;
    this.actionInsertVoice = actionInsertVoice;
    this.actionItalic = actionItalic;
    this.actionOutdent = actionOutdent;
    this.actionRedo = actionRedo;
    this.actionStrikethrough = actionStrikethrough;
    this.actionSubscript = actionSubscript;
    this.actionSuperscript = actionSuperscript;
    this.actionUnderline = actionUnderline;
    this.actionUndo = actionUndo;
    this.richEditor = richEditor;
    this.voiceView = voiceView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMinuteContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches the view; addView does, and only when attachToParent is true, which
   * means parent must not be null in that case.
   */
  @NonNull
  public static FragmentMinuteContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_minute_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup result is cast to the declared local type, so a view present under the right id
   * but of the wrong class raises ClassCastException instead of the missing-view message.
   */
  @NonNull
  public static FragmentMinuteContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The checks follow alphabetical id order from action_align_center to voice_view, so with
    // several views absent only the alphabetically first is reported.
    missingId: {
      id = R.id.action_align_center;
      ImageButton actionAlignCenter = ViewBindings.findChildViewById(rootView, id);
      if (actionAlignCenter == null) {
        break missingId;
      }

      id = R.id.action_align_left;
      ImageButton actionAlignLeft = ViewBindings.findChildViewById(rootView, id);
      if (actionAlignLeft == null) {
        break missingId;
      }

      id = R.id.action_align_right;
      ImageButton actionAlignRight = ViewBindings.findChildViewById(rootView, id);
      if (actionAlignRight == null) {
        break missingId;
      }

      id = R.id.action_blockquote;
      ImageButton actionBlockquote = ViewBindings.findChildViewById(rootView, id);
      if (actionBlockquote == null) {
        break missingId;
      }

      id = R.id.action_bold;
      ImageButton actionBold = ViewBindings.findChildViewById(rootView, id);
      if (actionBold == null) {
        break missingId;
      }

      // This check sits between action_bold and action_heading1 only because of alphabetical
      // ordering, even though it is the one scroll container among the action ids.
      id = R.id.action_editor;
      HorizontalScrollView actionEditor = ViewBindings.findChildViewById(rootView, id);
      if (actionEditor == null) {
        break missingId;
      }

      id = R.id.action_heading1;
      ImageButton actionHeading1 = ViewBindings.findChildViewById(rootView, id);
      if (actionHeading1 == null) {
        break missingId;
      }

      id = R.id.action_heading2;
      ImageButton actionHeading2 = ViewBindings.findChildViewById(rootView, id);
      if (actionHeading2 == null) {
        break missingId;
      }

      id = R.id.action_heading3;
      ImageButton actionHeading3 = ViewBindings.findChildViewById(rootView, id);
      if (actionHeading3 == null) {
        break missingId;
      }

      id = R.id.action_heading4;
      ImageButton actionHeading4 = ViewBindings.findChildViewById(rootView, id);
      if (actionHeading4 == null) {
        break missingId;
      }

      id = R.id.action_heading5;
      ImageButton actionHeading5 = ViewBindings.findChildViewById(rootView, id);
      if (actionHeading5 == null) {
        break missingId;
      }

      id = R.id.action_heading6;
      ImageButton actionHeading6 = ViewBindings.findChildViewById(rootView, id);
      if (actionHeading6 == null) {
        break missingId;
      }

      id = R.id.action_indent;
      ImageButton actionIndent = ViewBindings.findChildViewById(rootView, id);
      if (actionIndent == null) {
        break missingId;
      }

      id = R.id.action_insert_bullets;
      ImageButton actionInsertBullets = ViewBindings.findChildViewById(rootView, id);
      if (actionInsertBullets == null) {
        break missingId;
      }

      id = R.id.action_insert_checkbox;
      ImageButton actionInsertCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (actionInsertCheckbox == null) {
        break missingId;
      }

      id = R.id.action_insert_image;
      ImageButton actionInsertImage = ViewBindings.findChildViewById(rootView, id);
      if (actionInsertImage == null) {
        break missingId;
      }

      id = R.id.action_insert_numbers;
      ImageButton actionInsertNumbers = ViewBindings.findChildViewById(rootView, id);
      if (actionInsertNumbers == null) {
        break missingId;
      }

      // Expected as a TextView; if the layout used an ImageButton here, the cast would pass, since
      // ImageButton extends ImageView and not TextView, only if the view were a TextView subclass,
      // so any ImageButton fails with ClassCastException.
      id = R.id.action_insert_voice;
      TextView actionInsertVoice = ViewBindings.findChildViewById(rootView, id);
      if (actionInsertVoice == null) {
        break missingId;
      }

      id = R.id.action_italic;
      ImageButton actionItalic = ViewBindings.findChildViewById(rootView, id);
      if (actionItalic == null) {
        break missingId;
      }

      id = R.id.action_outdent;
      ImageButton actionOutdent = ViewBindings.findChildViewById(rootView, id);
      if (actionOutdent == null) {
        break missingId;
      }

      id = R.id.action_redo;
      ImageButton actionRedo = ViewBindings.findChildViewById(rootView, id);
      if (actionRedo == null) {
        break missingId;
      }

      id = R.id.action_strikethrough;
      ImageButton actionStrikethrough = ViewBindings.findChildViewById(rootView, id);
      if (actionStrikethrough == null) {
        break missingId;
      }

      id = R.id.action_subscript;
      ImageButton actionSubscript = ViewBindings.findChildViewById(rootView, id);
      if (actionSubscript == null) {
        break missingId;
      }

      id = R.id.action_superscript;
      ImageButton actionSuperscript = ViewBindings.findChildViewById(rootView, id);
      if (actionSuperscript == null) {
        break missingId;
      }

      id = R.id.action_underline;
      ImageButton actionUnderline = ViewBindings.findChildViewById(rootView, id);
      if (actionUnderline == null) {
        break missingId;
      }

      id = R.id.action_undo;
      ImageButton actionUndo = ViewBindings.findChildViewById(rootView, id);
      if (actionUndo == null) {
        break missingId;
      }

      // rich_editor and voice_view come after every action_* id, so a layout missing one of them
      // is reported only once all 26 action views have resolved.
      id = R.id.rich_editor;
      RichEditor richEditor = ViewBindings.findChildViewById(rootView, id);
      if (richEditor == null) {
        break missingId;
      }

      id = R.id.voice_view;
      LinearLayout voiceView = ViewBindings.findChildViewById(rootView, id);
      if (voiceView == null) {
        break missingId;
      }

      // The root cast requires fragment_minute_content to have a LinearLayout as its top-level
      // element.
      return new FragmentMinuteContentBinding((LinearLayout) rootView, actionAlignCenter,
          actionAlignLeft, actionAlignRight, actionBlockquote, actionBold, actionEditor,
          actionHeading1, actionHeading2, actionHeading3, actionHeading4, actionHeading5,
          actionHeading6, actionIndent, actionInsertBullets, actionInsertCheckbox,
          actionInsertImage, actionInsertNumbers, actionInsertVoice, actionItalic, actionOutdent,
          actionRedo, actionStrikethrough, actionSubscript, actionSuperscript, actionUnderline,
          actionUndo, richEditor, voiceView);
    }
    // Converts the last assigned id to its full name, e.g. a missing action_redo gives a message
    // ending in ":id/action_redo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
