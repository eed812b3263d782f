/*
 * Drives a sign-up screen where the user enters a phone number or email address, a verification
 * code and a password, then registers through the ZJViewerSdk user API. Three text watchers keep
 * the confirm button enabled only while all three fields hold enough input. The get-code button
 * asks the SDK to send a code and, on success, starts a once-per-second countdown that keeps the
 * button disabled until it runs out. An SMS broadcast receiver, registered during view setup and
 * released in onDestroy, can fill the code field on its own. A successful registration stores the
 * account and password in preferences and opens the success screen.
 */
package com.hk.garbelix.activity.login;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.constant.VerifyCodePlatEnum;
import com.evlevio.smarthome.viewer.constant.VerifyCodeTypeEnum;
import com.hk.garbelix.R;
import com.hk.garbelix.activity.StatuBaseActivity;
import com.hk.garbelix.activity.WebViewActivity;
import com.hk.garbelix.receiver.SMSBroadcastReceiver;
import com.hk.garbelix.util.ActivityUtils;
import com.hk.garbelix.util.PreferenceUtil;
import com.hk.garbelix.util.StringUtils;
import com.hk.garbelix.util.ToastUtil;
import com.hk.garbelix.util.Utils;
import com.hk.garbelix.util.ViewUtils;

import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Handles its own clicks through onClick, which dispatches on view id, so any new clickable view
 * needs a setOnClickListener(this) call in initView and a matching case.
 */
public class RegisterByPhoneActivity extends StatuBaseActivity implements View.OnClickListener {
    private EditText mPhone;
    private EditText etPwd;
    private EditText mCodeView;
    private TextView mBtnGet;
    private Button mConfirmBtn;
    private ImageView ivClear;
    private ImageView ivCodeClear;
    private ImageView ivPwdClear;
    private ImageView ivPwdEye;
    /**
     * Tracks whether the password is currently shown in plain text; showOrHiddenPwd flips it and
     * swaps the icon and transformation method together.
     */
    private Boolean showPwd = false;
    private static final int CHECKCODE = 1;
    private static final int GETCODE = 2;
    /**
     * Seconds left in the resend countdown; CountDownTask decrements it on the UI thread and it is
     * set back to 120 whenever a countdown ends or a new one starts.
     */
    private int recLen = 120;
    /**
     * Holds the running countdown timer, or null before the first code request succeeds; a new
     * Timer is made for each successful request because a cancelled Timer cannot be scheduled
     * again.
     */
    private Timer timer = null;
    private CheckBox mCheckBox;
    /**
     * Created and registered in completeCode and unregistered in onDestroy, so it lives exactly as
     * long as the activity.
     */
    private SMSBroadcastReceiver mSMSBroadcastReceiver;
    private static final String ACTION = "android.provider.Telephony.SMS_RECEIVED";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_by_phone);
        setTitle(getString(R.string.LOGIN));
    }

    @Override
    protected boolean useCommonTitle() {
        return false;
    }

    @Override
    protected void initView() {
        mCodeView = findViewById(R.id.code);
        ivClear = findViewById(R.id.iv_clear);
        mBtnGet = findViewById(R.id.get_code);
        mBtnGet.setOnClickListener(this);
        mConfirmBtn = findViewById(R.id.confirm);
        mConfirmBtn.setOnClickListener(this);
        mPhone = findViewById(R.id.input);
        mCheckBox = findViewById(R.id.isread);
        ivCodeClear = findViewById(R.id.iv_clear_code);
        etPwd = findViewById(R.id.et_pwd);
        ivPwdClear = findViewById(R.id.iv_clear_pwd);
        ivPwdEye = findViewById(R.id.iv_eye);
        TextView agreement = findViewById(R.id.agreement);
        // Builds the agreement text with two clickable ranges whose offsets are fixed per language
        // and must match the localized string resource exactly.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(getString(R.string.TERM_OF_USE_NEW));
        // The four leading spaces shift every character of the resource by four, so all span
        // offsets below already include them; an offset of 10 points at character 6 of the
        // resource text.
        spannableStringBuilder.insert(0, "    ");
        // Each language branch picks start and end offsets for the terms span
        // (TextAgreementClick(1)) and the privacy span (TextAgreementClick(2)); any language not
        // listed falls back to the last pair, so editing a translation means checking these
        // offsets too.
        if (Locale.getDefault().getLanguage().equals("zh")) {
            spannableStringBuilder.setSpan(new TextAgreementClick(1), 10, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//服务条款
            spannableStringBuilder.setSpan(new TextAgreementClick(2), 17, 23, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//隐私政策
        } else if (Locale.getDefault().getLanguage().equals("ar")) {
            spannableStringBuilder.setSpan(new TextAgreementClick(1), 3, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//服务条款
            spannableStringBuilder.setSpan(new TextAgreementClick(2), 22, 40, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//隐私政策
        } else if (Locale.getDefault().getLanguage().equals("ru")) {
            spannableStringBuilder.setSpan(new TextAgreementClick(1), 29, 60, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//服务条款
            spannableStringBuilder.setSpan(new TextAgreementClick(2), 62, 93, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//隐私政策
        } else {
            spannableStringBuilder.setSpan(new TextAgreementClick(1), 31, 46, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//服务条款
            spannableStringBuilder.setSpan(new TextAgreementClick(2), 51, 65, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//隐私政策
        }
        agreement.setOnClickListener(this);
        findViewById(R.id.ico_back).setOnClickListener(this);
        // LinkMovementMethod is what routes touches on the text to the ClickableSpan ranges;
        // without it the spans would be drawn but never receive clicks.
        agreement.setMovementMethod(LinkMovementMethod.getInstance());
        agreement.setText(spannableStringBuilder);

        // Starts listening for incoming SMS as soon as the views exist, so a code that arrives
        // later can be written straight into the code field.
        completeCode();
    }

    /**
     * Wires three watchers that share one rule: the confirm button is enabled only when the
     * account is non-empty, the code is non-empty and the password has at least 6 characters; each
     * watcher checks its own field and reads the other two.
     */
    @Override
    protected void initData() {

        etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Password length alone decides the icons: empty hides the clear and eye icons,
                // while any non-empty value shows them.
                if (s.toString().length() == 0) {
                    ivPwdClear.setVisibility(View.GONE);
                    mConfirmBtn.setEnabled(false);
                    ivPwdEye.setVisibility(View.GONE);
                } else if (s.toString().length() < 6 && s.toString().length() > 0) {
                    mConfirmBtn.setEnabled(false);
                    ivPwdClear.setVisibility(View.VISIBLE);
                    ivPwdEye.setVisibility(View.VISIBLE);
                } else {
                    ivPwdClear.setVisibility(View.VISIBLE);
                    ivPwdEye.setVisibility(View.VISIBLE);
                    // Only at 6 or more characters do the other two fields get checked; both must
                    // be non-empty for confirm to turn on.
                    if (mCodeView.getText().toString().length() != 0 && mPhone.getText().toString().length() != 0) {
                        mConfirmBtn.setEnabled(true);
                    } else {
                        mConfirmBtn.setEnabled(false);
                    }
                }
            }
        });

        // Clearing through setText fires the password watcher, which hides the icons and disables
        // confirm, so no extra state needs resetting here.
        ivPwdClear.setOnClickListener(v -> {
            etPwd.setText("");
        });

        // Toggles between plain and masked display of the password.
        ivPwdEye.setOnClickListener(v -> {
            showOrHiddenPwd();
        });

        // Watches the account field, which accepts either a phone number or an email address;
        // format is checked only later in requestCode and CheckPsw.
        mPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() == 0) {
                    ivClear.setVisibility(View.GONE);
                    mConfirmBtn.setEnabled(false);
                } else {
                    ivClear.setVisibility(View.VISIBLE);
                    if (mCodeView.getText().toString().length() != 0 && etPwd.getText().toString().length() >= 6) {
                        mConfirmBtn.setEnabled(true);
                    } else {
                        mConfirmBtn.setEnabled(false);

                    }
                }
                // The get-code button follows emptiness of the account field on every change, so
                // typing while a countdown runs re-enables it before the countdown ends.
                mBtnGet.setEnabled((editable.toString().length() != 0));
            }
        });

        ivClear.setOnClickListener(v -> mPhone.setText(""));

        // Watches the code field, which can be typed or filled by the SMS receiver; both paths
        // trigger this watcher because setText fires text watchers.
        mCodeView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() == 0) {
                    mConfirmBtn.setEnabled(false);
                } else {
                    if (mPhone.getText().toString().length() != 0 && etPwd.getText().toString().length() >= 6) {
                        mConfirmBtn.setEnabled(true);
                    } else {
                        mConfirmBtn.setEnabled(false);
                    }
                }
                // The code clear icon appears only when the field has text, mirroring the account
                // and password clear icons.
                ivCodeClear.setVisibility(editable.toString().length() == 0 ? View.GONE : View.VISIBLE);
            }
        });

        ivCodeClear.setOnClickListener(v -> mCodeView.setText(""));
    }

    /**
     * Switching transformation method changes only how the text is drawn; the password text itself
     * stays the same.
     */
    private void showOrHiddenPwd() {
        if (!showPwd) {
            showPwd = true;
            ivPwdEye.setImageResource(R.drawable.common_iconshowpassword_n);
            etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            showPwd = false;
            ivPwdEye.setImageResource(R.drawable.common_icon_hidepassword_n);
            etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    /**
     * Registers the SMS receiver for the SMS_RECEIVED action and forwards whatever message string
     * it delivers into the code field.
     */
    private void completeCode() {
        mSMSBroadcastReceiver = new SMSBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter(ACTION);
        // Integer.MAX_VALUE gives this filter the highest priority among ordered-broadcast
        // receivers for the same action.
        intentFilter.setPriority(Integer.MAX_VALUE);
        registerReceiver(mSMSBroadcastReceiver, intentFilter);
        // The listener is attached after registration; any message that arrived in between would
        // not be forwarded.
        mSMSBroadcastReceiver.setOnReceivedMessageListener(new SMSBroadcastReceiver.MessageListener() {
            @Override
            public void onReceived(String message) {
                mCodeView.setText(message);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in completeCode; the countdown timer is cancelled
        // too so its thread stops posting to a destroyed activity.
        unregisterReceiver(mSMSBroadcastReceiver);
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view id among the four views that were given this listener in
        // initView.
        switch (v.getId()) {
            case R.id.confirm:
                // CheckPsw validates every field and shows a toast for the first failure;
                // registration runs only when it returns true.
                if (CheckPsw(mPhone.getText().toString().trim())) {
                    wsRequest(CHECKCODE);
                }
                break;
            case R.id.get_code:
                // ViewUtils.isClickFast drops rapid repeat taps so that one burst of taps sends at
                // most one code request.
                if (!ViewUtils.isClickFast()) {
                    requestCode();
                }
                break;
            // Tapping the agreement text outside the spans opens the bundled user terms page from
            // app assets in WebViewActivity.
            case R.id.agreement: {
                startActivity(new Intent(this, WebViewActivity.class)
                        .putExtra("load_from_cache", true)
                        .putExtra("web_url", "file:///android_asset/user.html")
                        .putExtra("page_title", getString(R.string.TERM_OF_USE_OTHER)));
                break;
            }
            case R.id.ico_back:
                onBackPressed();
                break;
        }
    }

    /**
     * Clickable span for one range of the agreement text; title 1 opens the user protocol URL,
     * title 2 the privacy protocol URL, and any other value does nothing.
     */
    private class TextAgreementClick extends ClickableSpan {
        private int title;

        public TextAgreementClick(int title) {
            this.title = title;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Keeps the default link drawing, then overrides the colour with the app resource and
            // removes the underline.
            super.updateDrawState(ds);
            ds.setColor(getResources().getColor(R.color.mian_color));
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            if (title == 1) {
                ActivityUtils.startIntent(RegisterByPhoneActivity.this, getString(R.string.TERM_OF_USE_OTHER), Utils.getUserProtocol());
            } else if (title == 2) {
                ActivityUtils.startIntent(RegisterByPhoneActivity.this, getString(R.string.PRIVACY_POLICY_OTHER), Utils.getPrivacyProtocol());
            }
        }
    }

    /**
     * Accepts the account only if it is a phone number or an email address; otherwise a toast is
     * shown and no request is sent.
     */
    private void requestCode() {
        if (StringUtils.isPhoneNumber(mPhone.getText().toString().trim()) || StringUtils.isEmail(mPhone.getText().toString().trim())) {
            wsRequest(GETCODE);
        } else {
            ToastUtil.showFailToast(this, getString(R.string.ACCOUNT_ERR));
        }
    }

    /**
     * 获取验证码和注册
     */
    private void wsRequest(int pattern) {
        // GETCODE sends a verification code; any other pattern, in practice CHECKCODE, performs
        // registration. Both choose the email or the mobile SDK call by whether the trimmed
        // account looks like an email.
        if (GETCODE == pattern) {
            mProgressDialog.showDialog(getString(R.string.getting));
            if (StringUtils.isEmail(mPhone.getText().toString().trim())){
                ZJViewerSdk.getInstance().getUserInstance().getVerifyCodeByEmail(mPhone.getText().toString().trim(), VerifyCodeTypeEnum.REGIST, new IResultCallback() {
                    @Override
                    public void onSuccess() {
                        mProgressDialog.dismissDialog();
                        // On success any running countdown is cancelled and a fresh daemon timer
                        // ticks every 1000 ms after a 1000 ms delay, while the get-code button is
                        // disabled until the countdown ends.
                        if (timer != null) {
                            timer.cancel();
                        }
                        recLen = 120;
                        timer = new Timer(true);
                        timer.schedule(new CountDownTask(), 1000, 1000);
                        mBtnGet.setEnabled(false);
                        ToastUtil.showToast(RegisterByPhoneActivity.this, getString(R.string.SEND_VAILDCODE));
                    }

                    @Override
                    public void onError(int errorCode) {
                        mProgressDialog.dismissDialog();
                        // Each listed SDK error code is mapped to a toast string; a code not in
                        // the list only closes the progress dialog and shows nothing.
                        if (errorCode == 2009) {
                            ToastUtil.showToast(RegisterByPhoneActivity.this, getString(R.string.GetCode_FrequentlyTips));
                        } else if (errorCode == 2002) {
                            ToastUtil.showToast(RegisterByPhoneActivity.this, getString(R.string.RET_ELOGIN_VCODE_ERROR));
                        } else if (errorCode == 2015) {
                            ToastUtil.showToast(RegisterByPhoneActivity.this, getString(R.string.LOGIN_USERNAME_FORMAT_ERROR));
                        } else if (errorCode == 2207) {
                            ToastUtil.showToast(RegisterByPhoneActivity.this, getString(R.string.LOGIN_VERFICATION_CODE_NOT_EXIST));
                        } else if (errorCode == 2003) {
                            ToastUtil.showToast(RegisterByPhoneActivity.this, getString(R.string.LOGIN_REGIST_ERROR));
                        } else if (errorCode == 2001) {
                            ToastUtil.showToast(RegisterByPhoneActivity.this, getString(R.string.LOGIN_HAS_REGIST));
                        } else if (errorCode == 2033) {
                            ToastUtil.showToast(RegisterByPhoneActivity.this, getString(R.string.login_frequent));
                        }
                    }
                });
            }else {
                // Same success and error handling as the email branch, using the mobile-number
                // call with the fixed first argument shown and the AUTO platform value.
                ZJViewerSdk.getInstance().getUserInstance().getVerifyCodeByMobile("86", mPhone.getText().toString().trim(), VerifyCodeTypeEnum.REGIST, VerifyCodePlatEnum.AUTO, new IResultCallback() {
                    @Override
                    public void onSuccess() {
                        mProgressDialog.dismissDialog();
                        if (timer != null) {
                            timer.cancel();
                        }
                        recLen = 120;
                        timer = new Timer(true);
                        timer.schedule(new CountDownTask(), 1000, 1000);
                        mBtnGet.setEnabled(false);
                        ToastUtil.showToast(RegisterByPhoneActivity.this, getString(R.string.SEND_VAILDCODE));
                    }

                    @Override
                    public void onError(int errorCode) {
                        mProgressDialog.dismissDialog();
                        if (errorCode == 2009) {
                            ToastUtil.showToast(RegisterByPhoneActivity.this, getString(R.string.GetCode_FrequentlyTips));
                        } else if (errorCode == 2002) {
                            ToastUtil.showToast(RegisterByPhoneActivity.this, getString(R.string.RET_ELOGIN_VCODE_ERROR));
                        } else if (errorCode == 2015) {
                            ToastUtil.showToast(RegisterByPhoneActivity.this, getString(R.string.LOGIN_USERNAME_FORMAT_ERROR));
                        } else if (errorCode == 2207) {
                            ToastUtil.showToast(RegisterByPhoneActivity.this, getString(R.string.LOGIN_VERFICATION_CODE_NOT_EXIST));
                        } else if (errorCode == 2003) {
                            ToastUtil.showToast(RegisterByPhoneActivity.this, getString(R.string.LOGIN_REGIST_ERROR));
                        } else if (errorCode == 2001) {
                            ToastUtil.showToast(RegisterByPhoneActivity.this, getString(R.string.LOGIN_HAS_REGIST));
                        } else if (errorCode == 2033) {
                            ToastUtil.showToast(RegisterByPhoneActivity.this, getString(R.string.login_frequent));
                        }
                    }
                });
            }
        } else {
            // Registration reads the account, password and code from the fields again at call
            // time, so they reflect whatever is in the views when confirm is pressed.
            mProgressDialog.showDialog(getString(R.string.getting));
            if (StringUtils.isEmail(mPhone.getText().toString().trim())){
                ZJViewerSdk.getInstance().getUserInstance().registerByEmail(mPhone.getText().toString().trim(), etPwd.getText().toString().trim(),
                        mCodeView.getText().toString().trim(), 3, new IResultCallback() {
                    @Override
                    public void onSuccess() {
                        mProgressDialog.dismissDialog();
                        // On success the trimmed account and plain password are saved to
                        // preferences before the success screen opens with the account passed as
                        // userName.
                        PreferenceUtil.setLoginAccount(RegisterByPhoneActivity.this,
                                mPhone.getText().toString().trim());
                        PreferenceUtil.setUnencodePSW(RegisterByPhoneActivity.this,
                                etPwd.getText().toString().trim());
                        RegisterByPhoneActivity.this.startActivity(new Intent(RegisterByPhoneActivity.this, RegistSucAcitivty.class)
                                .putExtra("userName", mPhone.getText().toString().trim()));
                    }

                    @Override
                    public void onError(int errorCode) {
                        mProgressDialog.dismissDialog();
                        // Registration maps its own set of error codes; 2207 and 2002 show the
                        // same code-error message here, unlike the get-code path.
                        if (errorCode == 2001) {
                            ToastUtil.showToast(RegisterByPhoneActivity.this, getString(R.string.LOGIN_USERNAME_EXIST));
                        } else if (errorCode == 2002) {
                            ToastUtil.showToast(RegisterByPhoneActivity.this, getString(R.string.RET_ELOGIN_VCODE_ERROR));
                        } else if (errorCode == 2015) {
                            ToastUtil.showToast(RegisterByPhoneActivity.this, getString(R.string.LOGIN_USERNAME_FORMAT_ERROR));
                        } else if (errorCode == 2207) {
                            ToastUtil.showToast(RegisterByPhoneActivity.this, getString(R.string.RET_ELOGIN_VCODE_ERROR));
                        } else if (errorCode == 2003) {
                            ToastUtil.showToast(RegisterByPhoneActivity.this, getString(R.string.LOGIN_REGIST_ERROR));
                        }
                    }
                });
            }else {
                ZJViewerSdk.getInstance().getUserInstance().registerByMobile("86", mPhone.getText().toString().trim(), etPwd.getText().toString().trim(),
                        mCodeView.getText().toString().trim(), VerifyCodePlatEnum.ZJSDK, new IResultCallback() {
                    @Override
                    public void onSuccess() {
                        mProgressDialog.dismissDialog();
                        PreferenceUtil.setLoginAccount(RegisterByPhoneActivity.this,
                                mPhone.getText().toString().trim());
                        PreferenceUtil.setUnencodePSW(RegisterByPhoneActivity.this,
                                etPwd.getText().toString().trim());
                        RegisterByPhoneActivity.this.startActivity(new Intent(RegisterByPhoneActivity.this, RegistSucAcitivty.class)
                                .putExtra("userName", mPhone.getText().toString().trim()));
                    }

                    @Override
                    public void onError(int errorCode) {
                        mProgressDialog.dismissDialog();
                        if (errorCode == 2001) {
                            ToastUtil.showToast(RegisterByPhoneActivity.this, getString(R.string.LOGIN_USERNAME_EXIST));
                        } else if (errorCode == 2002) {
                            ToastUtil.showToast(RegisterByPhoneActivity.this, getString(R.string.RET_ELOGIN_VCODE_ERROR));
                        } else if (errorCode == 2015) {
                            ToastUtil.showToast(RegisterByPhoneActivity.this, getString(R.string.LOGIN_USERNAME_FORMAT_ERROR));
                        } else if (errorCode == 2207) {
                            ToastUtil.showToast(RegisterByPhoneActivity.this, getString(R.string.RET_ELOGIN_VCODE_ERROR));
                        } else if (errorCode == 2003) {
                            ToastUtil.showToast(RegisterByPhoneActivity.this, getString(R.string.LOGIN_REGIST_ERROR));
                        }
                    }
                });
            }
        }
    }

    /**
     * Validates account, code, agreement checkbox and password in that order, returning false at
     * the first failure after showing its toast, so the user sees one message at a time.
     */
    public boolean CheckPsw(String phone) {
        if (StringUtils.isEmptyOrNull(phone) || (!StringUtils.isPhoneNumber(phone) && !StringUtils.isEmail(phone))) {
            ToastUtil.showToast(this, getResources().getString(R.string.ACCOUNT_ERR));
            return false;
        } else if (mCodeView.getText().toString().trim().isEmpty() || !mCodeView.getText().toString().trim().matches("\\d{4,20}$")) {
            ToastUtil.showToast(this, getResources().getString(R.string.CODE_ERR));
            return false;
        }else if (!mCheckBox.isChecked()) {
            ToastUtil.showToast(this, getString(R.string.LOGIN_AGREE_PRIVACY));
            return false;
        } else if (etPwd.getText().toString().trim().isEmpty() || !StringUtils.isValidNumber(etPwd.getText().toString().trim())) {
            ToastUtil.showToast(this, getString(R.string.LOGIN_PWD_FORMAT));
            return false;
        }
        return true;
    }

    /**
     * One tick of the resend countdown; the UI work is posted with runOnUiThread because Timer
     * runs tasks on its own background thread.
     */
    class CountDownTask extends TimerTask {
        @Override
        public void run() {
            runOnUiThread(() -> {
                recLen--;
                mBtnGet.setText(getString(R.string.SECOND, recLen));
                // Ends once recLen drops below zero: starting from 120, the 121st tick takes it to
                // -1, then the timer stops, the button reads the resend text, is enabled again and
                // recLen goes back to 120.
                if (recLen < 0) {
                    timer.cancel();
                    mBtnGet.setText(R.string.ANEW_SEND);
                    mBtnGet.setEnabled(true);
                    recLen = 120;
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Hides the soft keyboard after the back action; any exception is ignored, which covers
        // cases such as no view having focus so getCurrentFocus returns null.
        try {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception ignored) {

        }
    }

}
