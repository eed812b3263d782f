/*
 * Holds direct references to the text, input and image views of the activity_login layout. Both
 * inflate overloads inflate the layout and call bind. bind finds each required id under the root
 * and builds the binding only when all ten are present; every lookup is a plain widget, with no
 * nested bindings. Otherwise bind throws NullPointerException naming the first absent id.
 */
package com.hk.garbelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hk.garbelix.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The layout's top-level view, reachable only through getRoot; bind requires it to be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView WecomeText;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivPwd;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final LinearLayout layoutUsername;

  @NonNull
  public final TextView loginForgetpwd;

  /**
   * Typed as EditText, so the view under id loginPass must be an EditText or a subclass; otherwise
   * the typed lookup fails with ClassCastException.
   */
  @NonNull
  public final EditText loginPass;

  @NonNull
  public final TextView loginRegster;

  @NonNull
  public final EditText loginTelNum;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull TextView WecomeText,
      @NonNull TextView btnLogin, @NonNull ImageView ivEye, @NonNull ImageView ivPwd,
      @NonNull ImageView ivUser, @NonNull LinearLayout layoutUsername,
      @NonNull TextView loginForgetpwd, @NonNull EditText loginPass, @NonNull TextView loginRegster,
      @NonNull EditText loginTelNum) {
    this.rootView = rootView;
    this.WecomeText = WecomeText;
    this.btnLogin = btnLogin;
    this.ivEye = ivEye;
    this.ivPwd = ivPwd;
    this.ivUser = ivUser;
    this.layoutUsername = layoutUsername;
    this.loginForgetpwd = loginForgetpwd;
    this.loginPass = loginPass;
    this.loginRegster = loginRegster;
    this.loginTelNum = loginTelNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller is responsible for placing getRoot() into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // A true attachToParent requires a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    missingId: {
      // The order of lookups decides what is reported: if iv_eye and loginPass are both absent,
      // the message names iv_eye because it is checked first.
      id = R.id.WecomeText;
      TextView WecomeText = ViewBindings.findChildViewById(rootView, id);
      if (WecomeText == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.iv_pwd;
      ImageView ivPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivPwd == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.layout_username;
      LinearLayout layoutUsername = ViewBindings.findChildViewById(rootView, id);
      if (layoutUsername == null) {
        break missingId;
      }

      id = R.id.loginForgetpwd;
      TextView loginForgetpwd = ViewBindings.findChildViewById(rootView, id);
      if (loginForgetpwd == null) {
        break missingId;
      }

      id = R.id.loginPass;
      EditText loginPass = ViewBindings.findChildViewById(rootView, id);
      if (loginPass == null) {
        break missingId;
      }

      id = R.id.loginRegster;
      TextView loginRegster = ViewBindings.findChildViewById(rootView, id);
      if (loginRegster == null) {
        break missingId;
      }

      id = R.id.loginTelNum;
      EditText loginTelNum = ViewBindings.findChildViewById(rootView, id);
      if (loginTelNum == null) {
        break missingId;
      }

      // All ten lookups succeeded here; the RelativeLayout cast fails with ClassCastException if
      // the layout root is another type.
      return new ActivityLoginBinding((RelativeLayout) rootView, WecomeText, btnLogin, ivEye, ivPwd,
          ivUser, layoutUsername, loginForgetpwd, loginPass, loginRegster, loginTelNum);
    }
    // getResourceName yields the package:type/entry form of the id, so the message identifies the
    // absent view by name, not by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
