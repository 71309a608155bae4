/*
 * Shows a modal, untitled dialog that asks the user to accept two agreements. The layout is
 * inflated and wired in onCreate. Two text views open WebViewActivity with an agreement URL. The
 * refuse and accept buttons share one click handler, which runs the matching optional callback and
 * then dismisses. Callbacks are read at click time, so they can be set any time before the user
 * presses a button.
 */
package com.dalderel.m.pige.common.customView;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.webview.view.WebViewActivity;

public class CustomUserAgreeMentAlertDialog extends Dialog {

    /**
     * Kept so that the links can start WebViewActivity from the same context that inflated the
     * dialog.
     */
    private Context context;
    private OnClickNoListener onClickNo;
    private OnClickIKnowListener onClickIKnow;

    public interface OnClickNoListener {
        void doCancel();
    }

    public interface OnClickIKnowListener {
        void doIKnow();
    }

    public CustomUserAgreeMentAlertDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDialog();
    }

    private void initDialog() {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.custom_user_agreement_alert_dialog, null);
        // requestWindowFeature has to run before setContentView, otherwise Android throws because
        // content has already been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().getDecorView().setBackgroundResource(R.color.custom_dialog_bg_color);
        this.setContentView(dialogView);
        // 点击对话框以外的地方不关闭对话框
        setCanceledOnTouchOutside(false);
        // The dialog stays cancelable by the back key, and that path dismisses it without running
        // either callback.
        bindSubView(dialogView);
    }

    private void bindSubView(View dialogView) {
        TextView textView = dialogView.findViewById(R.id.dialog_message);
        Button noBtn = dialogView.findViewById(R.id.dialog_btn_no);
        Button yesBtn = dialogView.findViewById(R.id.dialog_btn_iknow);
        TextView xy_tv = dialogView.findViewById(R.id.tv_msg_mid);
        TextView ys_tv = dialogView.findViewById(R.id.tv_msg_end);

        //协议1
        xy_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL is passed as the "WebViewActivity_URL" string extra; the dialog is not
                // dismissed, so it is still showing when the user returns.
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("WebViewActivity_URL", "https://user.agreement.example/clause_responsive.html");
                context.startActivity(intent);
            }
        });

        //协议2
        ys_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("WebViewActivity_URL", "https://user.agreement.example/privacy_clause_responsive.html");
                context.startActivity(intent);
            }
        });

        //点拒绝
        noBtn.setOnClickListener(new OnCustomClick());
        //点同意
        yesBtn.setOnClickListener(new OnCustomClick());

    }


    public void setOnClickNoListener(OnClickNoListener onClickNo) {
        this.onClickNo = onClickNo;
    }


    public void setOnClickIKnowListener(OnClickIKnowListener onClickIKnow) {
        this.onClickIKnow = onClickIKnow;
    }


    /**
     * Dispatches by view id: dialog_btn_no leads to onClickNo and dialog_btn_iknow to
     * onClickIKnow. A null callback just means the button only dismisses. A view with any other id
     * does nothing.
     */
    private class OnCustomClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            switch (v.getId()) {
                case R.id.dialog_btn_no:
                    if (onClickNo != null) {
                        onClickNo.doCancel();
                    }
                    // Dismiss runs after the callback, so the callback still sees the dialog
                    // showing.
                    CustomUserAgreeMentAlertDialog.this.dismiss();
                    break;

                case R.id.dialog_btn_iknow:
                    if (onClickIKnow != null) {
                        onClickIKnow.doIKnow();
                    }
                    CustomUserAgreeMentAlertDialog.this.dismiss();
                    break;
            }
        }
    }
}
