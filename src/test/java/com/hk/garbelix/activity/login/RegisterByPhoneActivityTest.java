/*
 * Robolectric tests drive the register screen with a phone number or an email address. Each
 * rejection is checked by the toast it shows, and a success by the saved login account and the
 * next screen. Every test gets a new activity from setUp, and close tears it down afterwards. tap
 * lets one simulated second pass before each click and returns the newest toast. requestCode, fill
 * and assertRegistered are the shared steps: ask for a code, fill the form, then check the
 * outcome.
 */
package com.hk.garbelix.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.evlevio.smarthome.viewer.business.impl.NativeUser;
import com.hk.garbelix.CloudTestBase;
import com.hk.garbelix.R;
import com.hk.garbelix.util.PreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class RegisterByPhoneActivityTest {
    /** A GSM SMS-DELIVER PDU from +12345678901 with the text "Your code is 482913". */
    private static final String SMS_PDU = "00040B912143658709F100004250214100000013D9775D0E1ABFC965507A0EA2E164B9D80C";

    /**
     * Asset URL the agreement opens as the "web_url" extra; it is expected both for a tap on the
     * whole view and for the first clickable span.
     */
    private static final String USER_PAGE = "file:///android_asset/user.html";

    private ActivityController<RegisterByPhoneActivity> controller;
    private RegisterByPhoneActivity a;
    private EditText input, code, pwd;
    private TextView getCode;

    @Before
    public void setUp() {
        CloudTestBase.freshProcess();
        // setup() runs create, start and resume, so the views looked up below exist and clicks
        // reach their listeners.
        controller = Robolectric.buildActivity(RegisterByPhoneActivity.class).setup();
        a = controller.get();
        input = a.findViewById(R.id.input);
        code = a.findViewById(R.id.code);
        pwd = a.findViewById(R.id.et_pwd);
        getCode = a.findViewById(R.id.get_code);
    }

    /** Stops the countdown timer, whose ticks would reach the next test's main looper. */
    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    /** Taps a second after the last tap, so the fast-click guard lets it through. */
    private String tap(int id) {
        // idleFor moves the main looper's clock ahead and runs every task due in that second,
        // countdown ticks included, before the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        a.findViewById(id).performClick();
        // This is the newest toast of the whole test, so a click that shows none returns the
        // previous one; callers that only need the side effect ignore it.
        return ShadowToast.getTextOfLatestToast();
    }

    private void requestCode(String account) {
        input.setText(account);
        // The SEND_VAILDCODE toast together with a disabled button shows that the request went out
        // and the countdown started.
        assertEquals(a.getString(R.string.SEND_VAILDCODE), tap(R.id.get_code));
        assertFalse(getCode.isEnabled());
    }

    private void fill(String c, String p, boolean agreed) {
        // Each call sets all three inputs, so every confirm attempt below differs from a passing
        // form in exactly one check.
        code.setText(c);
        pwd.setText(p);
        ((CheckBox) a.findViewById(R.id.isread)).setChecked(agreed);
    }

    private void assertRegistered(String account) {
        assertEquals(account, PreferenceUtil.getLoginAccount(a));
        // getNextStartedActivity removes the intent it returns, so each started screen is seen
        // only once.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(RegistSucAcitivty.class.getName(), next.getComponent().getClassName());
        assertEquals(account, next.getStringExtra("userName"));
    }

    @Test
    public void registersByPhoneAfterEachCheck() throws Exception {
        input.setText("12345");
        // Five digits are rejected with ACCOUNT_ERR before any code is requested.
        assertEquals(a.getString(R.string.ACCOUNT_ERR), tap(R.id.get_code));
        requestCode("13800000000");
        // Waits until the button shows the 119-second text, that is, until the first countdown
        // tick has run.
        CloudTestBase.await(() -> getCode.getText().toString().equals(a.getString(R.string.SECOND, 119)));
        // This is the code recorded for this account; the confirm steps below use it as the
        // correct one.
        String sent = NativeUser.getInstance().sentVerifyCode("13800000000");

        fill("12", "abc123", true);
        // A two-digit code fails the code check, which comes before the agreement and password
        // checks.
        assertEquals(a.getString(R.string.CODE_ERR), tap(R.id.confirm));
        fill(sent, "abc123", false);
        assertEquals(a.getString(R.string.LOGIN_AGREE_PRIVACY), tap(R.id.confirm));
        fill(sent, "abcdef", true);
        // "abcdef" has no digit and fails the password format, while "abc123" passes it.
        assertEquals(a.getString(R.string.LOGIN_PWD_FORMAT), tap(R.id.confirm));
        // Picks a four-digit wrong code: "0000", or "1111" if "0000" was the code sent. It passes
        // the local checks, so only the comparison with the sent code fails, giving
        // RET_ELOGIN_VCODE_ERROR.
        fill(sent.equals("0000") ? "1111" : "0000", "abc123", true);
        assertEquals(a.getString(R.string.RET_ELOGIN_VCODE_ERROR), tap(R.id.confirm));
        // None of the rejected attempts started a screen.
        assertNull(shadowOf(a).getNextStartedActivity());

        fill(sent, "abc123", true);
        assertTrue(a.findViewById(R.id.confirm).isEnabled());
        tap(R.id.confirm);
        assertRegistered("13800000000");
    }

    @Test
    public void registersByEmailOnce() {
        requestCode("user@example.com");
        fill(NativeUser.getInstance().sentVerifyCode("user@example.com"), "abc123", true);
        tap(R.id.confirm);
        assertRegistered("user@example.com");

        input.setText("user@example.com");
        // Asking for a code for the same email now gives LOGIN_HAS_REGIST, so the registration
        // from the first flow holds within the test.
        assertEquals(a.getString(R.string.LOGIN_HAS_REGIST), tap(R.id.get_code));
    }

    @Test
    public void termsPagesDifferAndBackCloses() throws Exception {
        TextView agreement = a.findViewById(R.id.agreement);
        agreement.performClick();
        assertEquals(USER_PAGE, shadowOf(a).getNextStartedActivity().getStringExtra("web_url"));
        // open throws IOException if user.html is not among the assets, which fails the test.
        a.getAssets().open("user.html").close();
        Spanned text = (Spanned) agreement.getText();
        String[] urls = new String[2];
        // Each span's onClick starts a web screen, and its URL is read at once so the two started
        // intents are not mixed up.
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        for (int i = 0; i < 2; i++) {
            spans[i].onClick(agreement);
            urls[i] = shadowOf(a).getNextStartedActivity().getStringExtra("web_url");
        }
        assertEquals(USER_PAGE, urls[0]);
        assertNotEquals(urls[0], urls[1]);

        a.findViewById(R.id.ico_back).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void aSecondCodeRequestRestartsTheOneCountdown() throws Exception {
        requestCode("13800000000");
        input.setText("13800000001"); // retyping enables "get code" again
        requestCode("13800000001");
        CloudTestBase.await(() -> getCode.getText().toString().equals(a.getString(R.string.SECOND, 119)));
        // Runs the main looper for 2.5 s of wall-clock time, every 10 ms, so ticks that come due
        // by real time are handled as they arrive.
        long end = System.currentTimeMillis() + 2500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // one timer: two or three ticks in 2.5 s, not twice as many
        int left = Integer.parseInt(getCode.getText().toString().replaceAll("\\D", ""));
        // Starting at 119, a single timer leaves at least 116; two timers driving the label would
        // pull it lower.
        assertTrue("left " + left, left >= 116);
    }

    @Test
    public void smsCodeFillsTheCodeField() {
        byte[] pdu = new byte[SMS_PDU.length() / 2];
        // Turns each pair of hex characters into one byte, so the array is half the string's
        // length.
        for (int i = 0; i < pdu.length; i++) pdu[i] = (byte) Integer.parseInt(SMS_PDU.substring(2 * i, 2 * i + 2), 16);
        // Carries the same action and extras as the platform's SMS broadcast: an array of raw PDUs
        // and the "3gpp" format they are parsed with.
        a.sendBroadcast(new Intent("android.provider.Telephony.SMS_RECEIVED")
                .putExtra("pdus", new Object[]{pdu}).putExtra("format", "3gpp"));
        // Delivers the broadcast to the activity's receiver, which fills the code field.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("482913", code.getText().toString());
    }
}
