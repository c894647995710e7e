/*
 * Binds the fragment_edit_assets form layout: a LinearLayout root holding 25 required views,
 * including two EditTexts, six radio buttons, three radio groups, two RecyclerViews and an add
 * image. inflate builds the tree without attaching, and bind resolves every view by id and passes
 * them all to the private constructor in one call. The lookups run in alphabetical order of id
 * name, from annex_add to tag_tv, and stop at the first missing one. Callers therefore get either
 * a fully populated object or an exception naming that single id.
 */
package com.mitazo.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentEditAssetsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView annexAdd;

  @NonNull
  public final RecyclerView annexRv;

  /**
   * Declared as TextView rather than EditText, so only TextView methods are available through this
   * field without a cast.
   */
  @NonNull
  public final TextView companyEv;

  /**
   * A StarredTextView class imported from the app; the lookup assigns to this type, so a plain
   * TextView with id cre_title would fail with ClassCastException.
   */
  @NonNull
  public final StarredTextView creTitle;

  @NonNull
  public final TextView creTv;

  /**
   * descEv and nameEv are the only EditText fields; every other text view here is a plain
   * TextView.
   */
  @NonNull
  public final EditText descEv;

  @NonNull
  public final EditText nameEv;

  @NonNull
  public final TextView positionTv;

  /**
   * The six RadioButtons are looked up by id on their own, so each one is reachable without going
   * through a RadioGroup.
   */
  @NonNull
  public final RadioButton rbImNo;

  @NonNull
  public final RadioButton rbImYes;

  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbPrivateCompany;

  @NonNull
  public final RadioButton rbPublicCompany;

  @NonNull
  public final RadioButton rbYes;

  /**
   * Also a TextView despite the Ev suffix, like companyEv.
   */
  @NonNull
  public final TextView recEv;

  @NonNull
  public final LinearLayout recLl;

  @NonNull
  public final TextView recTv;

  @NonNull
  public final TextView resetTv;

  /**
   * getCheckedRadioButtonId on these groups returns -1 when no button in them is checked.
   */
  @NonNull
  public final RadioGroup rgDirectCompany;

  @NonNull
  public final RadioGroup rgImportant;

  @NonNull
  public final RadioGroup rgListingStatus;

  @NonNull
  public final TextView sourceTv;

  @NonNull
  public final TextView submitTv;

  /**
   * The second RecyclerView; annexRv is the other, so the two are told apart only by field name.
   */
  @NonNull
  public final RecyclerView tagRv;

  @NonNull
  public final TextView tagTv;

  /**
   * Private and reached only from bind, after all 25 lookups have passed. The parameters follow
   * the same alphabetical order as the fields, so adding a view means keeping the constructor, the
   * field list and the final call in step.
   */
  private FragmentEditAssetsBinding(@NonNull LinearLayout rootView, @NonNull ImageView annexAdd,
      @NonNull RecyclerView annexRv, @NonNull TextView companyEv, @NonNull StarredTextView creTitle,
      @NonNull TextView creTv, @NonNull EditText descEv, @NonNull EditText nameEv,
      @NonNull TextView positionTv, @NonNull RadioButton rbImNo, @NonNull RadioButton rbImYes,
      @NonNull RadioButton rbNo, @NonNull RadioButton rbPrivateCompany,
      @NonNull RadioButton rbPublicCompany, @NonNull RadioButton rbYes, @NonNull TextView recEv,
      @NonNull LinearLayout recLl, @NonNull TextView recTv, @NonNull TextView resetTv,
      @NonNull RadioGroup rgDirectCompany, @NonNull RadioGroup rgImportant,
      @NonNull RadioGroup rgListingStatus, @NonNull TextView sourceTv, @NonNull TextView submitTv,
      @NonNull RecyclerView tagRv, @NonNull TextView tagTv) {
    this.rootView = rootView;
    this.annexAdd = annexAdd;
    this.annexRv = annexRv;
    this.companyEv = companyEv;
    this.creTitle = creTitle;
    this.creTv = creTv;
    this.descEv = descEv;
    this.nameEv = nameEv;
    this.positionTv = positionTv;
    this.rbImNo = rbImNo;
    this.rbImYes = rbImYes;
    this.rbNo = rbNo;
    this.rbPrivateCompany = rbPrivateCompany;
    this.rbPublicCompany = rbPublicCompany;
    this.rbYes = rbYes;
    this.recEv = recEv;
    this.recLl = recLl;
    this.recTv = recTv;
    this.resetTv = resetTv;
    this.rgDirectCompany = rgDirectCompany;
    this.rgImportant = rgImportant;
    this.rgListingStatus = rgListingStatus;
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
  public static FragmentEditAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so that bind gets the LinearLayout root itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_edit_assets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditAssetsBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id, looks the view up, and breaks on null. The view's type is fixed by the
    // local variable, so a view of the wrong class throws ClassCastException at its assignment
    // instead of breaking.
    missingId: {
      // First in the order, so with an empty layout the message names annex_add.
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

      id = R.id.company_ev;
      TextView companyEv = ViewBindings.findChildViewById(rootView, id);
      if (companyEv == null) {
        break missingId;
      }

      id = R.id.cre_title;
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

      // rb_im_no precedes rb_im_yes, and both precede rb_no, matching the string order of the id
      // names rather than their grouping.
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

      id = R.id.rb_private_company;
      RadioButton rbPrivateCompany = ViewBindings.findChildViewById(rootView, id);
      if (rbPrivateCompany == null) {
        break missingId;
      }

      id = R.id.rb_public_company;
      RadioButton rbPublicCompany = ViewBindings.findChildViewById(rootView, id);
      if (rbPublicCompany == null) {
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

      // For example, a layout missing both rec_ll and tag_tv reports rec_ll, since the block exits
      // at the first null and tag_tv is never looked up.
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

      id = R.id.rg_listing_status;
      RadioGroup rgListingStatus = ViewBindings.findChildViewById(rootView, id);
      if (rgListingStatus == null) {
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

      // This is the last lookup; reaching the return below means all 25 views were found.
      id = R.id.tag_tv;
      TextView tagTv = ViewBindings.findChildViewById(rootView, id);
      if (tagTv == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a LinearLayout throws
      // ClassCastException after all the child lookups succeed.
      return new FragmentEditAssetsBinding((LinearLayout) rootView, annexAdd, annexRv, companyEv,
          creTitle, creTv, descEv, nameEv, positionTv, rbImNo, rbImYes, rbNo, rbPrivateCompany,
          rbPublicCompany, rbYes, recEv, recLl, recTv, resetTv, rgDirectCompany, rgImportant,
          rgListingStatus, sourceTv, submitTv, tagRv, tagTv);
    }
    // Reached only by a break; id holds the single id that failed, which is turned into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
