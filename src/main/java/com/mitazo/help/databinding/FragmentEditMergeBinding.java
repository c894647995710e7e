/*
 * Binds the views of the fragment_edit_merge layout, whose root is a LinearLayout, to 28 typed
 * final fields. Both inflate overloads inflate the layout and pass its root to bind. bind searches
 * for the 28 ids one at a time and calls the private constructor only when none of them is
 * missing. Unlike a binding that reuses its root as a field, every field here is a distinct
 * descendant found by id. Callers get the tree from getRoot and the individual views through the
 * public fields.
 */
package com.mitazo.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitazo.help.R;
import com.mitazo.help.view.StarredTextView;

public final class FragmentEditMergeBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout only when it builds the instance, so a layout with another
   * root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView annexAdd;

  @NonNull
  public final RecyclerView annexRv;

  @NonNull
  public final EditText attributeEv;

  /**
   * The four CheckBoxes are separate fields, and this class keeps no list of them, so code that
   * handles them as a group has to collect them itself.
   */
  @NonNull
  public final CheckBox chipFour;

  @NonNull
  public final LinearLayout chipGroup;

  @NonNull
  public final CheckBox chipOne;

  @NonNull
  public final CheckBox chipThree;

  @NonNull
  public final CheckBox chipTwo;

  @NonNull
  public final TextView companyEv;

  @NonNull
  public final StarredTextView creTitle;

  @NonNull
  public final TextView creTv;

  @NonNull
  public final EditText descEv;

  @NonNull
  public final EditText nameEv;

  @NonNull
  public final TextView positionTv;

  /**
   * The four RadioButtons and the two RadioGroups are bound independently, and nothing in this
   * class records which button belongs to which group.
   */
  @NonNull
  public final RadioButton rbImNo;

  @NonNull
  public final RadioButton rbImYes;

  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbYes;

  @NonNull
  public final TextView recEv;

  @NonNull
  public final LinearLayout recLl;

  @NonNull
  public final TextView recTv;

  @NonNull
  public final TextView resetTv;

  @NonNull
  public final RadioGroup rgDirectCompany;

  @NonNull
  public final RadioGroup rgImportant;

  @NonNull
  public final TextView sourceTv;

  @NonNull
  public final TextView submitTv;

  /**
   * Neither RecyclerView gets an adapter or a layout manager from this class, so callers must
   * attach both before any items can show.
   */
  @NonNull
  public final RecyclerView tagRv;

  @NonNull
  public final TextView tagTv;

  /**
   * The constructor is private, so the only way to get an instance is through bind, which has
   * already checked each of these 28 views for null.
   */
  private FragmentEditMergeBinding(@NonNull LinearLayout rootView, @NonNull ImageView annexAdd,
      @NonNull RecyclerView annexRv, @NonNull EditText attributeEv, @NonNull CheckBox chipFour,
      @NonNull LinearLayout chipGroup, @NonNull CheckBox chipOne, @NonNull CheckBox chipThree,
      @NonNull CheckBox chipTwo, @NonNull TextView companyEv, @NonNull StarredTextView creTitle,
      @NonNull TextView creTv, @NonNull EditText descEv, @NonNull EditText nameEv,
      @NonNull TextView positionTv, @NonNull RadioButton rbImNo, @NonNull RadioButton rbImYes,
      @NonNull RadioButton rbNo, @NonNull RadioButton rbYes, @NonNull TextView recEv,
      @NonNull LinearLayout recLl, @NonNull TextView recTv, @NonNull TextView resetTv,
      @NonNull RadioGroup rgDirectCompany, @NonNull RadioGroup rgImportant,
      @NonNull TextView sourceTv, @NonNull TextView submitTv, @NonNull RecyclerView tagRv,
      @NonNull TextView tagTv) {
    this.rootView = rootView;
    this.annexAdd = annexAdd;
    this.annexRv = annexRv;
    this.attributeEv = attributeEv;
    this.chipFour = chipFour;
    this.chipGroup = chipGroup;
    this.chipOne = chipOne;
    this.chipThree = chipThree;
    this.chipTwo = chipTwo;
    this.companyEv = companyEv;
    this.creTitle = creTitle;
    this.creTv = creTv;
    this.descEv = descEv;
    this.nameEv = nameEv;
    this.positionTv = positionTv;
    this.rbImNo = rbImNo;
    this.rbImYes = rbImYes;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.recEv = recEv;
    this.recLl = recLl;
    this.recTv = recTv;
    this.resetTv = resetTv;
    this.rgDirectCompany = rgDirectCompany;
    this.rgImportant = rgImportant;
    this.sourceTv = sourceTv;
    this.submitTv = submitTv;
    this.tagRv = tagRv;
    this.tagTv = tagTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditMergeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither given a container's layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because, with true, LayoutInflater would return the parent and bind
    // would search from the wrong view. Passing parent still supplies layout params, and the
    // addView below does the attaching when it is asked for.
    View root = inflater.inflate(R.layout.fragment_edit_merge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The result is the same whether or not the root was attached, since bind looks only beneath
    // root.
    return bind(root);
  }

  @NonNull
  public static FragmentEditMergeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The lookups run in alphabetical order of id name, and the first one that fails ends the
    // block. For example, if both chip_four and chip_one are absent, the message names chip_four,
    // because it is checked first.
    missingId: {
      id = R.id.annex_add;
      ImageView annexAdd = ViewBindings.findChildViewById(rootView, id);
      if (annexAdd == null) {
        break missingId;
      }

      id = R.id.annex_rv;
      RecyclerView annexRv = ViewBindings.findChildViewById(rootView, id);
      if (annexRv == null) {
        break missingId;
      }

      id = R.id.attribute_ev;
      EditText attributeEv = ViewBindings.findChildViewById(rootView, id);
      if (attributeEv == null) {
        break missingId;
      }

      id = R.id.chip_four;
      CheckBox chipFour = ViewBindings.findChildViewById(rootView, id);
      if (chipFour == null) {
        break missingId;
      }

      id = R.id.chip_group;
      LinearLayout chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.chip_one;
      CheckBox chipOne = ViewBindings.findChildViewById(rootView, id);
      if (chipOne == null) {
        break missingId;
      }

      id = R.id.chip_three;
      CheckBox chipThree = ViewBindings.findChildViewById(rootView, id);
      if (chipThree == null) {
        break missingId;
      }

      id = R.id.chip_two;
      CheckBox chipTwo = ViewBindings.findChildViewById(rootView, id);
      if (chipTwo == null) {
        break missingId;
      }

      id = R.id.company_ev;
      TextView companyEv = ViewBindings.findChildViewById(rootView, id);
      if (companyEv == null) {
        break missingId;
      }

      id = R.id.cre_title;
      // findChildViewById is generic, so the declared type of the variable decides the check. If
      // the view under cre_title is not a StarredTextView, this assignment throws
      // ClassCastException instead of breaking out with a missing-id message.
      StarredTextView creTitle = ViewBindings.findChildViewById(rootView, id);
      if (creTitle == null) {
        break missingId;
      }

      id = R.id.cre_tv;
      TextView creTv = ViewBindings.findChildViewById(rootView, id);
      if (creTv == null) {
        break missingId;
      }

      id = R.id.desc_ev;
      EditText descEv = ViewBindings.findChildViewById(rootView, id);
      if (descEv == null) {
        break missingId;
      }

      id = R.id.name_ev;
      EditText nameEv = ViewBindings.findChildViewById(rootView, id);
      if (nameEv == null) {
        break missingId;
      }

      id = R.id.position_tv;
      TextView positionTv = ViewBindings.findChildViewById(rootView, id);
      if (positionTv == null) {
        break missingId;
      }

      id = R.id.rb_im_no;
      RadioButton rbImNo = ViewBindings.findChildViewById(rootView, id);
      if (rbImNo == null) {
        break missingId;
      }

      id = R.id.rb_im_yes;
      RadioButton rbImYes = ViewBindings.findChildViewById(rootView, id);
      if (rbImYes == null) {
        break missingId;
      }

      id = R.id.rb_no;
      RadioButton rbNo = ViewBindings.findChildViewById(rootView, id);
      if (rbNo == null) {
        break missingId;
      }

      id = R.id.rb_yes;
      RadioButton rbYes = ViewBindings.findChildViewById(rootView, id);
      if (rbYes == null) {
        break missingId;
      }

      id = R.id.rec_ev;
      TextView recEv = ViewBindings.findChildViewById(rootView, id);
      if (recEv == null) {
        break missingId;
      }

      id = R.id.rec_ll;
      LinearLayout recLl = ViewBindings.findChildViewById(rootView, id);
      if (recLl == null) {
        break missingId;
      }

      id = R.id.rec_tv;
      TextView recTv = ViewBindings.findChildViewById(rootView, id);
      if (recTv == null) {
        break missingId;
      }

      id = R.id.reset_tv;
      TextView resetTv = ViewBindings.findChildViewById(rootView, id);
      if (resetTv == null) {
        break missingId;
      }

      id = R.id.rg_direct_company;
      RadioGroup rgDirectCompany = ViewBindings.findChildViewById(rootView, id);
      if (rgDirectCompany == null) {
        break missingId;
      }

      id = R.id.rg_important;
      RadioGroup rgImportant = ViewBindings.findChildViewById(rootView, id);
      if (rgImportant == null) {
        break missingId;
      }

      id = R.id.source_tv;
      TextView sourceTv = ViewBindings.findChildViewById(rootView, id);
      if (sourceTv == null) {
        break missingId;
      }

      id = R.id.submit_tv;
      TextView submitTv = ViewBindings.findChildViewById(rootView, id);
      if (submitTv == null) {
        break missingId;
      }

      id = R.id.tag_rv;
      RecyclerView tagRv = ViewBindings.findChildViewById(rootView, id);
      if (tagRv == null) {
        break missingId;
      }

      id = R.id.tag_tv;
      TextView tagTv = ViewBindings.findChildViewById(rootView, id);
      if (tagTv == null) {
        break missingId;
      }

      // The root cast is the last check made, so a wrong root type shows up only after all 28 ids
      // have been found.
      return new FragmentEditMergeBinding((LinearLayout) rootView, annexAdd, annexRv, attributeEv,
          chipFour, chipGroup, chipOne, chipThree, chipTwo, companyEv, creTitle, creTv, descEv,
          nameEv, positionTv, rbImNo, rbImYes, rbNo, rbYes, recEv, recLl, recTv, resetTv,
          rgDirectCompany, rgImportant, sourceTv, submitTv, tagRv, tagTv);
    }
    // This is reached only by a break, when id still holds the id that failed. Its resource name
    // makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
