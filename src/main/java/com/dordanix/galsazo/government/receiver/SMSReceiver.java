package com.dordanix.galsazo.government.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads incoming SMS and hands the verification code it carries (the first group of 4 to 8
 * digits) to the screen waiting for it.
 */
public class SMSReceiver extends BroadcastReceiver {
    public static final String SMSACTION = "android.provider.Telephony.SMS_RECEIVED";
    private static final Pattern CODE = Pattern.compile("(?<!\\d)\\d{4,8}(?!\\d)");
    private final GetGalsazoSms listener;

    public SMSReceiver(GetGalsazoSms listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!SMSACTION.equals(intent.getAction())) {
            return;
        }
        StringBuilder body = new StringBuilder();
        for (SmsMessage message : Telephony.Sms.Intents.getMessagesFromIntent(intent)) {
            if (message != null) {
                body.append(message.getMessageBody());
            }
        }
        Matcher matcher = CODE.matcher(body);
        if (matcher.find() && listener != null) {
            listener.returnSmsData(matcher.group());
        }
    }

    public interface GetGalsazoSms {
        void returnSmsData(String body);
    }
}
