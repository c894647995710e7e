/*
 * Binds fragment_week_detail, a root LinearLayout holding sixteen child views: two ImageViews, two
 * LinearLayouts, seven TextViews, two EditTexts and three RecyclerViews. inflate builds the tree
 * and calls bind, which looks up the sixteen ids one after another in alphabetical order and
 * throws a NullPointerException naming the first id it cannot find. The private constructor
 * receives every view at once, so a returned binding never holds a null field.
 */
package com.mitazo.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitazo.help.R;

/**
 * Binds the fragment_week_detail layout. The annex views sit inline.
 */
public final class FragmentWeekDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView annexAdd;

  /**
   * annexLl is a LinearLayout, but annexLlDel and annexLlTv are searched from the root like every
   * other view, not from inside annexLl, so the binding does not record which container holds
   * them.
   */
  @NonNull
  public final LinearLayout annexLl;

  @NonNull
  public final ImageView annexLlDel;

  @NonNull
  public final TextView annexLlTv;

  @NonNull
  public final TextView annexTitle;

  @NonNull
  public final LinearLayout commentBottom;

  @NonNull
  public final EditText commentEdit;

  @NonNull
  public final RecyclerView commentRv;

  @NonNull
  public final TextView commentSubmit;

  @NonNull
  public final TextView commentTv;

  @NonNull
  public final RecyclerView outPeopleRv;

  @NonNull
  public final TextView outPeopleTv;

  /**
   * Separate from commentRv and outPeopleRv; each of the three lists has its own id and field.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView summarySubmit;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final EditText weekOtherEv;

  /**
   * The parameter order must match the call at the end of bind; neighbouring parameters often
   * share a type (seven TextViews, three RecyclerViews), so swapped arguments would still compile.
   */
  private FragmentWeekDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView annexAdd,
      @NonNull LinearLayout annexLl, @NonNull ImageView annexLlDel, @NonNull TextView annexLlTv,
      @NonNull TextView annexTitle, @NonNull LinearLayout commentBottom,
      @NonNull EditText commentEdit, @NonNull RecyclerView commentRv,
      @NonNull TextView commentSubmit, @NonNull TextView commentTv,
      @NonNull RecyclerView outPeopleRv, @NonNull TextView outPeopleTv,
      @NonNull RecyclerView recyclerView, @NonNull TextView summarySubmit, @NonNull TextView timeTv,
      @NonNull EditText weekOtherEv) {
    this.rootView = rootView;
    this.annexAdd = annexAdd;
    this.annexLl = annexLl;
    this.annexLlDel = annexLlDel;
    this.annexLlTv = annexLlTv;
    this.annexTitle = annexTitle;
    this.commentBottom = commentBottom;
    this.commentEdit = commentEdit;
    this.commentRv = commentRv;
    this.commentSubmit = commentSubmit;
    this.commentTv = commentTv;
    this.outPeopleRv = outPeopleRv;
    this.outPeopleTv = outPeopleTv;
    this.recyclerView = recyclerView;
    this.summarySubmit = summarySubmit;
    this.timeTv = timeTv;
    this.weekOtherEv = weekOtherEv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeekDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeekDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if any, sets layout params during inflation; the root is attached only through
    // addView below.
    View root = inflater.inflate(R.layout.fragment_week_detail, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeekDetailBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the first view that was not found.
    missingId: {
      // Example: with comment_edit absent, annex_add through comment_bottom resolve, the
      // comment_edit lookup returns null, and the message carries comment_edit's resource name;
      // views after it are never searched.
      id = R.id.annex_add;
      ImageView annexAdd = ViewBindings.findChildViewById(rootView, id);
      if (annexAdd == null) {
        break missingId;
      }

      id = R.id.annex_ll;
      LinearLayout annexLl = ViewBindings.findChildViewById(rootView, id);
      if (annexLl == null) {
        break missingId;
      }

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

      id = R.id.annex_title;
      TextView annexTitle = ViewBindings.findChildViewById(rootView, id);
      if (annexTitle == null) {
        break missingId;
      }

      id = R.id.comment_bottom;
      LinearLayout commentBottom = ViewBindings.findChildViewById(rootView, id);
      if (commentBottom == null) {
        break missingId;
      }

      id = R.id.comment_edit;
      EditText commentEdit = ViewBindings.findChildViewById(rootView, id);
      if (commentEdit == null) {
        break missingId;
      }

      id = R.id.comment_rv;
      RecyclerView commentRv = ViewBindings.findChildViewById(rootView, id);
      if (commentRv == null) {
        break missingId;
      }

      id = R.id.comment_submit;
      TextView commentSubmit = ViewBindings.findChildViewById(rootView, id);
      if (commentSubmit == null) {
        break missingId;
      }

      id = R.id.comment_tv;
      TextView commentTv = ViewBindings.findChildViewById(rootView, id);
      if (commentTv == null) {
        break missingId;
      }

      id = R.id.out_people_rv;
      RecyclerView outPeopleRv = ViewBindings.findChildViewById(rootView, id);
      if (outPeopleRv == null) {
        break missingId;
      }

      id = R.id.out_people_tv;
      TextView outPeopleTv = ViewBindings.findChildViewById(rootView, id);
      if (outPeopleTv == null) {
        break missingId;
      }

      // Checked after the two out_people views, so an absent recycler_view is reported only if all
      // twelve earlier ids resolved.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.summary_submit;
      TextView summarySubmit = ViewBindings.findChildViewById(rootView, id);
      if (summarySubmit == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // The last lookup, so its absence is reported only when all fifteen other views were found.
      id = R.id.week_other_ev;
      EditText weekOtherEv = ViewBindings.findChildViewById(rootView, id);
      if (weekOtherEv == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all sixteen lookups pass, so a missing child is
      // reported before a wrong root type's ClassCastException.
      return new FragmentWeekDetailBinding((LinearLayout) rootView, annexAdd, annexLl, annexLlDel,
          annexLlTv, annexTitle, commentBottom, commentEdit, commentRv, commentSubmit, commentTv,
          outPeopleRv, outPeopleTv, recyclerView, summarySubmit, timeTv, weekOtherEv);
    }
    // getResourceName turns the int id into its package:type/entry name, so the error reads as a
    // view name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
