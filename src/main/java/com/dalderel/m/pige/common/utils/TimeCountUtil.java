/*
 * Runs a resend-code countdown on a TextView: each tick disables it and shows the whole seconds
 * left, with the first two characters in red on a default background. When the timer ends it shows
 * a retry label, switches to the pressed background and enables the view again.
 */
package com.dalderel.m.pige.common.utils;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPBaseActivity;

public class TimeCountUtil extends CountDownTimer {

    private PPBaseActivity mActivity;
    private TextView tv;
    private boolean isButton;

    public TimeCountUtil(PPBaseActivity activity, long millisInFuture, long countDownInterval, TextView tv, boolean isButton) {
        super(millisInFuture, countDownInterval);
        this.mActivity = activity;
        this.tv = tv;
        this.isButton = isButton;
    }

    @Override
    public void onTick(long millisUntilFinished) {

        tv.setEnabled(false);
        // Integer division drops the remainder, so 59400 ms left shows as 59 and the text never
        // shows a fraction.
        String str = millisUntilFinished / 1000 + "秒后可重新发送";
        tv.setText(str);
        Spannable span = new SpannableString(tv.getText().toString());
        // The red span covers characters 0 to 2, which is exactly a two-digit count; with 5
        // seconds left it covers "5" and the character after it.
        span.setSpan(new ForegroundColorSpan(Color.RED), 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv.setText(span);
        tv.setBackgroundResource(R.drawable.bg_ca_gray_to_orange_default);

    }

    @Override
    public void onFinish() {

        tv.setText("重新获取验证码");
		tv.setBackgroundResource(R.drawable.bg_ca_gray_to_orange_pressed);
		tv.setEnabled(true);
    }
}
