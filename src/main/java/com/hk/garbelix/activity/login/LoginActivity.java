/*
 * Logs in with the values in the account and password fields, whether from the button or
 * automatically on open. A successful login saves the trimmed values, clears the logged-out flag,
 * and replaces this screen with MainActivity; a failure only dismisses the dialog and shows a
 * toast. Register opens RegisterByPhoneActivity on top.
 */
package com.hk.garbelix.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.hk.garbelix.R;
import com.hk.garbelix.activity.MainActivity;
import com.hk.garbelix.activity.RootActivity;
import com.hk.garbelix.databinding.ActivityLoginBinding;
import com.hk.garbelix.util.PreferenceUtil;
import com.hk.garbelix.util.ToastUtil;

/**
 * 登录入口：通过 SDK 登录后进入 MainActivity；有保存的账号密码且未退出登录时直接登录。
 */
public class LoginActivity extends RootActivity {
    private ActivityLoginBinding binding;
    /**
     * Toggled by the eye icon; false means the password is masked.
     */
    private boolean showPwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String account = PreferenceUtil.getLoginAccount(this);
        String pwd = PreferenceUtil.getUnencodePSW(this);
        binding.loginTelNum.setText(account);
        binding.loginPass.setText(pwd);
        binding.ivEye.setOnClickListener(v -> {
            showPwd = !showPwd;
            binding.ivEye.setImageResource(showPwd ? R.drawable.common_iconshowpassword_n : R.drawable.common_icon_hidepassword_n);
            // The icon and the transformation switch together, so the icon always matches whether
            // the text is masked.
            binding.loginPass.setTransformationMethod(showPwd ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        });
        binding.btnLogin.setOnClickListener(v -> login());
        binding.loginRegster.setOnClickListener(v -> startActivity(new Intent(this, RegisterByPhoneActivity.class)));
        // Auto-login goes through the same login() path, so it reads the fields just filled from
        // the saved values.
        if (!account.isEmpty() && !pwd.isEmpty() && !PreferenceUtil.isLogout(this)) {
            login();
        }
    }

    private void login() {
        String account = binding.loginTelNum.getText().toString().trim();
        // Both values are trimmed, and the trimmed form is what gets saved on success.
        String pwd = binding.loginPass.getText().toString().trim();
        if (account.isEmpty()) {
            ToastUtil.showToast(this, getString(R.string.ACCOUNT_ERR));
            return;
        }
        if (pwd.isEmpty()) {
            ToastUtil.showToast(this, getString(R.string.LOGIN_PWD_FORMAT));
            return;
        }
        // Dismissed again in both callbacks.
        mProgressDialog.showDialog(getString(R.string.LOADING));
        ZJViewerSdk.getInstance().getUserInstance().login(account, pwd, new IResultCallback() {
            @Override
            public void onSuccess() {
                mProgressDialog.dismissDialog();
                PreferenceUtil.setLoginAccount(LoginActivity.this, account);
                PreferenceUtil.setUnencodePSW(LoginActivity.this, pwd);
                PreferenceUtil.setIsLogout(LoginActivity.this, false);
                startActivity(new Intent(LoginActivity.this, MainActivity.class));
                // finish takes the login screen off the back stack, so going back from
                // MainActivity does not return here.
                finish();
            }

            @Override
            public void onError(int code) {
                mProgressDialog.dismissDialog();
                ToastUtil.showToast(LoginActivity.this, getString(R.string.LOGIN_PWD_ERROR));
            }
        });
    }
}
