/*
 * Shows an untitled dialog with an optional message, a text field, two buttons and an optional
 * warning image. Constructor arguments are stored and only applied in onCreate. A text watcher
 * copies the field's text into the public edtContent after every edit, so a caller can read what
 * was typed from inside a button callback. Each button runs its optional callback and then
 * dismisses.
 */
package com.dalderel.m.pige.common.customView;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dalderel.m.pige.R;

public class CustomWithEditTextDialog extends Dialog {

    private Context context;
    /**
     * A null or empty message hides the message view instead of showing blank space.
     */
    private String message;

    private String editHintText;

    /**
     * The left text is put on the yes button and the right text on the no button. Null or empty
     * keeps the layout's label.
     */
    private String leftBtnMessage;
    private String rightBtnMessage;

    private EditText edtInput;

    /**
     * Stays null until the user first edits the field, so a caller reading it before any typing
     * gets null, not an empty string.
     */
    public String edtContent;

    /**
     * Unboxed in bindSubView, so it must not be null by the time the dialog is created.
     */
    Boolean showWarningImg = false;

    private OnClickRefuseListener onClickRefuse;

    private OnClickCancelListener onClickCancel;

    public interface OnClickRefuseListener {
        void doRefuse();
    }

    public interface OnClickCancelListener {
        void doCancel();
    }


    /**
     * Leaves button labels and hint null so that the layout defaults stay, and keeps the warning
     * image in its layout state.
     */
    public CustomWithEditTextDialog(Context context, String message) {
        super(context);
        this.context = context;
        this.message = message;
    }


    public CustomWithEditTextDialog(Context context, String message, String leftBtnMessage, String rightBtnMessage,
                                    String editHintText, Boolean showWarningImg) {
        super(context);
        this.context = context;
        this.message = message;
        this.leftBtnMessage = leftBtnMessage;
        this.rightBtnMessage = rightBtnMessage;
        this.editHintText = editHintText;
        this.editHintText = editHintText;
        this.showWarningImg = showWarningImg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDialog();
    }

    private void initDialog() {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.custom_with_edit_text_dialog, null);
        Window dialogWindow = this.getWindow();
        if (dialogWindow != null) {
            // The animation style is set before the content so that it applies when the dialog
            // appears.
            dialogWindow.setWindowAnimations(R.style.custom_dialog_anim_style);
        }
        // Must come before setContentView, or Android throws because content already exists.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().getDecorView().setBackgroundResource(R.color.custom_dialog_bg_color);
        this.setContentView(dialogView);
        bindSubView(dialogView);
    }

    private void bindSubView(View dialogView) {
        TextView textView = dialogView.findViewById(R.id.dialog_message);
        Button noBtn = dialogView.findViewById(R.id.dialog_btn_no);
        Button yesBtn = dialogView.findViewById(R.id.dialog_btn_yes);
        edtInput = dialogView.findViewById(R.id.dialog_edt_input);
        // The watcher is attached before any text is set, so every later edit updates edtContent.
        edtInput.addTextChangedListener(mWatcher);
        noBtn.setOnClickListener(new OnCustomClick());
        yesBtn.setOnClickListener(new OnCustomClick());

        if (TextUtils.isEmpty(message)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(message);
        }
        if (!TextUtils.isEmpty(leftBtnMessage)) {
            yesBtn.setText(leftBtnMessage);
        }
        if (!TextUtils.isEmpty(rightBtnMessage)) {
            noBtn.setText(rightBtnMessage);
        }
        if (!TextUtils.isEmpty(editHintText)) {
            SpannableString ss = new SpannableString(editHintText);
            edtInput.setHint(ss);
        }
        if (showWarningImg) {
            // The warning image is only ever made visible here; when the flag is false its
            // visibility is whatever the layout declares.
            dialogView.findViewById(R.id.rl_warning_img).setVisibility(View.VISIBLE);
        }

    }


    public void setOnClickRefuseListener(OnClickRefuseListener onClickRefuse) {
        this.onClickRefuse = onClickRefuse;
    }

    public void setOnClickCancelListener(OnClickCancelListener onClickCancel) {
        this.onClickCancel = onClickCancel;
    }

    /**
     * Maps dialog_btn_no to onClickRefuse and dialog_btn_yes to onClickCancel. In each case a null
     * callback is skipped and the dialog is dismissed afterwards.
     */
    private class OnCustomClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            switch (v.getId()) {
                case R.id.dialog_btn_no:
                    if (onClickRefuse != null) {
                        onClickRefuse.doRefuse();
                    }
                    CustomWithEditTextDialog.this.dismiss();
                    break;

                case R.id.dialog_btn_yes:
                    if (onClickCancel != null) {
                        onClickCancel.doCancel();
                    }
                    CustomWithEditTextDialog.this.dismiss();
                    break;
            }
        }
    }

    //文字改变监听器
    private TextWatcher mWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The text is read from edtInput rather than from s. Both hold the same content at
            // this point, so edtContent always matches the field after an edit.
            edtContent = edtInput.getText().toString();
        }
    };
}
