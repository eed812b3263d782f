/*
 * Runs the account-deletion screen. It shows a tip with a link span that opens the privacy policy,
 * and on confirm asks again in a dialog before calling logOffUser. On success it shows a toast,
 * sends an unregister message for the stored login account over the socket, clears all preferences
 * and moves to the SmartCall screen. On failure it stays put and shows one of two error toasts.
 * The link's bounds are fixed character offsets chosen by device language, so they depend on each
 * translation of the tip text.
 */
package com.hk.garbelix.activity.account;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evlevio.smarthome.viewer.constant.ErrorEnum;
import com.hk.garbelix.R;
import com.hk.garbelix.activity.BaseActivity;
import com.hk.garbelix.adddvice.DeviceInfoUtil;
import com.hk.garbelix.util.ActivityUtils;
import com.hk.garbelix.util.BeanUtil;
import com.hk.garbelix.util.PreferenceUtil;
import com.hk.garbelix.util.SocketUtil;
import com.hk.garbelix.util.ToastUtil;
import com.hk.garbelix.util.Utils;
import com.hk.garbelix.widget.dialog.NotifyDialog;

import java.util.Locale;

public class LogOffActivity extends BaseActivity {

    @BindView(R.id.tv_tip)
    public TextView tvTip;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logoff);
        initData();
        setTitle(getString(R.string.ACCOUNT_DELETE_ACCOUNT));

    }


    private void initData() {
        SpannableStringBuilder builder = new SpannableStringBuilder(getString(R.string.ACCOUNT_DELETE_ACCOUNT_TIP_8));
        ClickableSpan clickableSpan = new TextAgreementClick(1);
        // setSpan throws IndexOutOfBoundsException when the end passes the text length or the
        // start exceeds the end, so each translated tip must be at least as long as the end offset
        // chosen for its language.
        builder.setSpan(clickableSpan, getstartSpa(), getEndSpa(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod is what delivers taps to the ClickableSpan; without it the link is
        // drawn but does nothing.
        tvTip.setMovementMethod(LinkMovementMethod.getInstance());
        tvTip.setText(builder);

    }

    /**
     * Start offset of the link: 60 for Arabic, 9 for Chinese and 50 for any other language.
     */
    private int getstartSpa() {
        int value = 9;
        if (Locale.getDefault().getLanguage().equals("zh"))
            value = 9;
        else if (Locale.getDefault().getLanguage().equals("ar"))
            value = 60;
        else
            value = 50;
        return value;
    }

    /**
     * End offset of the link: 80 for Arabic, 78 for Russian, 9 for Chinese and 86 for any other
     * language. For example, English gives the range 50 to 86, Russian 50 to 78 and Arabic 60 to
     * 80.
     */
    private int getEndSpa() {
        int value = 86;
        if (Locale.getDefault().getLanguage().equals("zh"))
            value = 9;
        else if (Locale.getDefault().getLanguage().equals("ar"))
            value = 80;
        else if (Locale.getDefault().getLanguage().equals("ru"))
            value = 78;
        return value;
    }

    @OnClick(R.id.btn_confirm)
    public void commit() {
        // The first listener passed to show only closes the dialog, and the second starts the
        // deletion.
        NotifyDialog notifyDialog = new NotifyDialog(this);
        notifyDialog.setButtonText(R.string.CANCEL, R.string.OK);
        notifyDialog.setNegRedTheme(R.drawable.ic_launcher, getResources().getColor(R.color.mycount_not_set));
        notifyDialog.setTitleOther(getString(R.string.TIPS));
        notifyDialog.show(getString(R.string.ACCOUNT_DELETE_ACCOUNT_DIALOG),
                (v) -> notifyDialog.dismiss(),
                (v) -> {
                    notifyDialog.dismiss();
                    // The progress dialog stays up until the logOffUser callback runs, which
                    // dismisses it on both outcomes.
                    mProgressDialog.showDialog(R.string.LOADING);
                    // In the callback, code 1 means success. On failure, errorCode carries the error
                    // code as an Integer.
                    DeviceInfoUtil.getInstance().logOffUser((code, message, errorCode) -> {
                        mProgressDialog.dismissDialog();
                        if (code == 1)//成功
                        {
                            ToastUtil.showToast(this, getString(R.string.LOGOUT_ACCOUNT_JFG_ACCOUNT));
                            // Sent before loginOut, because the login account is read from
                            // preferences here; reversing the order would read it after the
                            // preferences are cleared.
                            SocketUtil.getInstance().sendMsg(BeanUtil.getUnRegistBean(LogOffActivity.this, PreferenceUtil.getLoginAccount(LogOffActivity.this)));
                            loginOut();
                        } else {
                            // errorCode must be an Integer or the cast throws. A DEVICE_NOT_REMOVE error
                            // gets its own message.
                            if (((Integer) errorCode).intValue() == ErrorEnum.DEVICE_NOT_REMOVE.intValue())
                                ToastUtil.showToast(this, getString(R.string.ACCOUNT_DELETE_ACCOUNT_DEVICE));
                            else
                                ToastUtil.showToast(this, getString(R.string.LOGOUT_ACCOUNT_FAIL));
                        }
                    });

                });
    }

    private void loginOut() {
        // Preferences are cleared before the next activity starts, so that activity finds none of
        // the old stored values.
        PreferenceUtil.clearALl(this);
        ActivityUtils.startActivityToSmartCall(this);
    }

    /**
     * Style and action of the tip's link: it is drawn in the main color without an underline, and
     * a tap opens the privacy policy page.
     */
    private class TextAgreementClick extends ClickableSpan {
        private int title;

        public TextAgreementClick(int title) {
            this.title = title;
        }

        @Override
        public void updateDrawState(TextPaint textPaint) {
            super.updateDrawState(textPaint);
            textPaint.setColor(getResources().getColor(R.color.mian_color));
            textPaint.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            ActivityUtils.startIntent(LogOffActivity.this, getString(R.string.PRIVACY_POLICY_OTHER), Utils.getPrivacyProtocol());
        }
    }
}
