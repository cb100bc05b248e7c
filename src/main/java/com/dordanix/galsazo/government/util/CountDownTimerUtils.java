package com.dordanix.galsazo.government.util;

import android.os.CountDownTimer;
import android.widget.Button;

/**
 * Disables the send-code button and counts down on it; afterwards the button gets its text back.
 */
public class CountDownTimerUtils extends CountDownTimer {
    private final Button button;
    private final CharSequence text;

    public CountDownTimerUtils(Button button, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.button = button;
        this.text = button.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setEnabled(false);
        button.setText(millisUntilFinished / 1000 + "秒后重发");
    }

    @Override
    public void onFinish() {
        button.setText(text);
        button.setEnabled(true);
    }
}
