/*
 * Joins the parts of a received SMS into one text before searching it, so a code split across
 * parts is still found; when no listener is set, nothing is passed on.
 */
package com.hk.garbelix.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads incoming SMS and hands the first 4 to 8 digit number in it (the verification code) to the listener.
 */
public class SMSBroadcastReceiver extends BroadcastReceiver {
    private static final Pattern CODE = Pattern.compile("\\d{4,8}");
    private MessageListener mMessageListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        StringBuilder body = new StringBuilder();
        for (SmsMessage message : Telephony.Sms.Intents.getMessagesFromIntent(intent)) {
            body.append(message.getMessageBody());
        }
        // find returns the earliest run of at least four digits, taking up to eight: "ref 12, code
        // 123456" gives 123456, and ten digits in a row give their first eight.
        Matcher matcher = CODE.matcher(body);
        if (mMessageListener != null && matcher.find()) {
            mMessageListener.onReceived(matcher.group());
        }
    }

    public void setOnReceivedMessageListener(MessageListener messageListener) {
        mMessageListener = messageListener;
    }

    public interface MessageListener {
        void onReceived(String message);
    }
}
