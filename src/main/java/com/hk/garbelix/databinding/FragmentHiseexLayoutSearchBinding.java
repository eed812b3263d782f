/*
 * Wraps the views of the search layout in final typed fields: btnNext, two check boxes, two
 * RelativeLayouts, two LinearLayout containers, the ImageView seachPb and two more text views.
 * inflate inflates the layout and forwards its root to bind. bind resolves ten ids one after
 * another and builds the binding only when every view is present. The first missing id stops the
 * search and becomes the message of a NullPointerException, so a layout edit that drops or renames
 * any of these ids fails at bind time rather than at first use.
 */
package com.hk.garbelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hk.garbelix.R;

/**
 * A view binding class for the layout file R.layout.fragment_hiseex_layout_search.
 */
@SuppressWarnings("all")
public final class FragmentHiseexLayoutSearchBinding implements ViewBinding {
  /**
   * This is the root of the layout, exposed through getRoot. bind requires the given root to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final CheckBox confirmCheck;

  @NonNull
  public final CheckBox confirmCheckOne;

  @NonNull
  public final LinearLayout llContentOne;

  @NonNull
  public final LinearLayout llContentTwo;

  @NonNull
  public final RelativeLayout reCheck;

  @NonNull
  public final RelativeLayout reCheckOne;

  @NonNull
  public final ImageView seachPb;

  @NonNull
  public final TextView searchPrompt;

  @NonNull
  public final TextView tvUnhearedVoice;

  /**
   * The constructor is called only from bind, after all ten views are found, so none of the child
   * view fields is null.
   */
  private FragmentHiseexLayoutSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnNext, @NonNull CheckBox confirmCheck, @NonNull CheckBox confirmCheckOne,
      @NonNull LinearLayout llContentOne, @NonNull LinearLayout llContentTwo,
      @NonNull RelativeLayout reCheck, @NonNull RelativeLayout reCheckOne,
      @NonNull ImageView seachPb, @NonNull TextView searchPrompt,
      @NonNull TextView tvUnhearedVoice) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.confirmCheck = confirmCheck;
    this.confirmCheckOne = confirmCheckOne;
    this.llContentOne = llContentOne;
    this.llContentTwo = llContentTwo;
    this.reCheck = reCheck;
    this.reCheckOne = reCheckOne;
    this.seachPb = seachPb;
    this.searchPrompt = searchPrompt;
    this.tvUnhearedVoice = tvUnhearedVoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHiseexLayoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHiseexLayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only to build the root's layout params. Attachment
    // happens through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_hiseex_layout_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHiseexLayoutSearchBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is one exit for all failures. Lookups run in the order of the fields, and
    // each writes its id first, so after a break id names the first absent view. If btn_next and
    // confirm_check exist but confirm_check_one does not, id ends as R.id.confirm_check_one and no
    // later id is searched.
    missingId: {
      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.confirm_check;
      CheckBox confirmCheck = ViewBindings.findChildViewById(rootView, id);
      if (confirmCheck == null) {
        break missingId;
      }

      id = R.id.confirm_check_one;
      CheckBox confirmCheckOne = ViewBindings.findChildViewById(rootView, id);
      if (confirmCheckOne == null) {
        break missingId;
      }

      id = R.id.ll_content_one;
      LinearLayout llContentOne = ViewBindings.findChildViewById(rootView, id);
      if (llContentOne == null) {
        break missingId;
      }

      id = R.id.ll_content_two;
      LinearLayout llContentTwo = ViewBindings.findChildViewById(rootView, id);
      if (llContentTwo == null) {
        break missingId;
      }

      id = R.id.re_check;
      RelativeLayout reCheck = ViewBindings.findChildViewById(rootView, id);
      if (reCheck == null) {
        break missingId;
      }

      id = R.id.re_check_one;
      RelativeLayout reCheckOne = ViewBindings.findChildViewById(rootView, id);
      if (reCheckOne == null) {
        break missingId;
      }

      id = R.id.seach_pb;
      ImageView seachPb = ViewBindings.findChildViewById(rootView, id);
      if (seachPb == null) {
        break missingId;
      }

      id = R.id.search_prompt;
      TextView searchPrompt = ViewBindings.findChildViewById(rootView, id);
      if (searchPrompt == null) {
        break missingId;
      }

      id = R.id.tv_unheared_voice;
      TextView tvUnhearedVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnhearedVoice == null) {
        break missingId;
      }

      return new FragmentHiseexLayoutSearchBinding((LinearLayout) rootView, btnNext, confirmCheck,
          confirmCheckOne, llContentOne, llContentTwo, reCheck, reCheckOne, seachPb, searchPrompt,
          tvUnhearedVoice);
    }
    // This converts the stored id back to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
