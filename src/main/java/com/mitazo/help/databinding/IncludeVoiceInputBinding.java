package com.mitazo.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitazo.help.R;
import com.elsaro.baselib.view.CustomTextView;

/**
 * A view binding class for the include_voice_input.xml layout file.
 */
public final class IncludeVoiceInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View voiceBg;

  @NonNull
  public final ImageView voiceControlIv;

  @NonNull
  public final ImageView voiceDownIv;

  @NonNull
  public final CustomTextView voiceInput;

  private IncludeVoiceInputBinding(@NonNull ConstraintLayout rootView, @NonNull View voiceBg,
      @NonNull ImageView voiceControlIv, @NonNull ImageView voiceDownIv,
      @NonNull CustomTextView voiceInput) {
    this.rootView = rootView;
    this.voiceBg = voiceBg;
    this.voiceControlIv = voiceControlIv;
    this.voiceDownIv = voiceDownIv;
    this.voiceInput = voiceInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the IncludeVoiceInputBinding from the layout file.
   * 
   * @param inflater LayoutInflater for inflating views
   * @return IncludeVoiceInputBinding object
   */
  @NonNull
  public static IncludeVoiceInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes from the XML are not applied. The caller
    // must set layout params before adding the view.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the IncludeVoiceInputBinding from the layout file.
   * 
   * @param inflater LayoutInflater for inflating views
   * @param parent ViewGroup parent for the inflated view
   * @param attachToParent Whether the inflated view should be attached to the parent
   * @return IncludeVoiceInputBinding object
   */
  @NonNull
  public static IncludeVoiceInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the root's layout params are resolved, and attaches afterwards
    // via addView. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.include_voice_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the IncludeVoiceInputBinding to the root view.
   * 
   * @param rootView The root view of the layout
   * @return IncludeVoiceInputBinding object
   */
  @NonNull
  public static IncludeVoiceInputBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. id keeps the last ID tried, so a failure reports the first
    // absent view only.
    missingId: {
      id = R.id.voice_bg;
      // This field is typed as plain View, so any widget with this ID binds. The three lookups
      // after it are assigned to narrower types and throw ClassCastException if the widget type
      // differs.
      View voiceBg = ViewBindings.findChildViewById(rootView, id);
      if (voiceBg == null) {
        break missingId;
      }

      id = R.id.voice_control_iv;
      ImageView voiceControlIv = ViewBindings.findChildViewById(rootView, id);
      if (voiceControlIv == null) {
        break missingId;
      }

      id = R.id.voice_down_iv;
      ImageView voiceDownIv = ViewBindings.findChildViewById(rootView, id);
      if (voiceDownIv == null) {
        break missingId;
      }

      id = R.id.voice_input;
      CustomTextView voiceInput = ViewBindings.findChildViewById(rootView, id);
      if (voiceInput == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new IncludeVoiceInputBinding((ConstraintLayout) rootView, voiceBg, voiceControlIv,
          voiceDownIv, voiceInput);
    }
    // getResourceName yields the full "package:type/entry" form, e.g. "Missing required view with
    // ID: com.mitazo.help:id/voice_input".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
