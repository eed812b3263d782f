/*
 * Holds typed references to the views of the account screen layout, so callers can reach them
 * without repeated id lookups. Callers either use one of the inflate overloads, which inflate the
 * layout and hand its root to bind, or call bind directly on a view tree they already have. bind
 * looks up fifteen child views by id in a fixed order and builds the instance only when it finds
 * all of them; otherwise it throws an exception naming the first missing id. Every field is final
 * and set once in the private constructor, so an instance never changes after bind returns.
 */
package com.hk.garbelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hk.garbelix.R;
import com.hk.garbelix.widget.view.CircleImageView;
import com.hk.garbelix.widget.view.NewConfigItemLayout;

/**
 * A view binding class for the layout file R.layout.fragment_account_layout.
 */
@SuppressWarnings("all")
public final class FragmentAccountLayoutBinding implements ViewBinding {
  /**
   * This is the layout's top-level view, returned by getRoot. bind casts the view it is given to
   * ScrollView, so the root passed in must be one.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout llCare;

  @NonNull
  public final LinearLayout llLog;

  @NonNull
  public final LinearLayout llOrderNew;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final LinearLayout llTopContent;

  @NonNull
  public final TextView logout;

  @NonNull
  public final NewConfigItemLayout ncilCareModel;

  @NonNull
  public final NewConfigItemLayout ncilContact;

  @NonNull
  public final NewConfigItemLayout ncilMsgSetting;

  @NonNull
  public final NewConfigItemLayout ncilProblem;

  @NonNull
  public final NewConfigItemLayout ncilSendLog;

  @NonNull
  public final CircleImageView pic22;

  @NonNull
  public final RelativeLayout reAbout;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountname;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * view.
   */
  private FragmentAccountLayoutBinding(@NonNull ScrollView rootView, @NonNull LinearLayout llCare,
      @NonNull LinearLayout llLog, @NonNull LinearLayout llOrderNew, @NonNull LinearLayout llPhoto,
      @NonNull LinearLayout llTopContent, @NonNull TextView logout,
      @NonNull NewConfigItemLayout ncilCareModel, @NonNull NewConfigItemLayout ncilContact,
      @NonNull NewConfigItemLayout ncilMsgSetting, @NonNull NewConfigItemLayout ncilProblem,
      @NonNull NewConfigItemLayout ncilSendLog, @NonNull CircleImageView pic22,
      @NonNull RelativeLayout reAbout, @NonNull TextView tvAccount, @NonNull TextView tvAccountname) {
    this.rootView = rootView;
    this.llCare = llCare;
    this.llLog = llLog;
    this.llOrderNew = llOrderNew;
    this.llPhoto = llPhoto;
    this.llTopContent = llTopContent;
    this.logout = logout;
    this.ncilCareModel = ncilCareModel;
    this.ncilContact = ncilContact;
    this.ncilMsgSetting = ncilMsgSetting;
    this.ncilProblem = ncilProblem;
    this.ncilSendLog = ncilSendLog;
    this.pic22 = pic22;
    this.reAbout = reAbout;
    this.tvAccount = tvAccount;
    this.tvAccountname = tvAccountname;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * This overload inflates with no parent, so the root gets no layout params from a container and
   * is not attached anywhere.
   */
  @NonNull
  public static FragmentAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for the
    // root from the parent, and the addView below does the attaching. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_account_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for failures. Each lookup stores its id in id before
    // searching, so a break leaves id holding the first view not found. For example, if ll_care is
    // found but ll_log is not, the block breaks with id equal to R.id.ll_log and the message names
    // that resource.
    missingId: {
      id = R.id.ll_care;
      LinearLayout llCare = ViewBindings.findChildViewById(rootView, id);
      if (llCare == null) {
        break missingId;
      }

      id = R.id.ll_log;
      LinearLayout llLog = ViewBindings.findChildViewById(rootView, id);
      if (llLog == null) {
        break missingId;
      }

      id = R.id.ll_order_new;
      LinearLayout llOrderNew = ViewBindings.findChildViewById(rootView, id);
      if (llOrderNew == null) {
        break missingId;
      }

      id = R.id.ll_photo;
      LinearLayout llPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llPhoto == null) {
        break missingId;
      }

      id = R.id.ll_top_content;
      LinearLayout llTopContent = ViewBindings.findChildViewById(rootView, id);
      if (llTopContent == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.ncil_care_model;
      NewConfigItemLayout ncilCareModel = ViewBindings.findChildViewById(rootView, id);
      if (ncilCareModel == null) {
        break missingId;
      }

      id = R.id.ncil_contact;
      NewConfigItemLayout ncilContact = ViewBindings.findChildViewById(rootView, id);
      if (ncilContact == null) {
        break missingId;
      }

      id = R.id.ncil_msg_setting;
      NewConfigItemLayout ncilMsgSetting = ViewBindings.findChildViewById(rootView, id);
      if (ncilMsgSetting == null) {
        break missingId;
      }

      id = R.id.ncil_problem;
      NewConfigItemLayout ncilProblem = ViewBindings.findChildViewById(rootView, id);
      if (ncilProblem == null) {
        break missingId;
      }

      id = R.id.ncil_send_log;
      NewConfigItemLayout ncilSendLog = ViewBindings.findChildViewById(rootView, id);
      if (ncilSendLog == null) {
        break missingId;
      }

      id = R.id.pic22;
      CircleImageView pic22 = ViewBindings.findChildViewById(rootView, id);
      if (pic22 == null) {
        break missingId;
      }

      id = R.id.re_about;
      RelativeLayout reAbout = ViewBindings.findChildViewById(rootView, id);
      if (reAbout == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_accountname;
      TextView tvAccountname = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountname == null) {
        break missingId;
      }

      // This line is reached only when all fifteen lookups succeeded. The cast throws
      // ClassCastException if the given root is not a ScrollView.
      return new FragmentAccountLayoutBinding((ScrollView) rootView, llCare, llLog, llOrderNew,
          llPhoto, llTopContent, logout, ncilCareModel, ncilContact, ncilMsgSetting, ncilProblem,
          ncilSendLog, pic22, reAbout, tvAccount, tvAccountname);
    }
    // getResourceName turns the numeric id back into its full resource name, so the exception text
    // names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
