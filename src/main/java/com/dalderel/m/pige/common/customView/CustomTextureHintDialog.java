/*
 * Shows a message, a text field and two buttons. onCreate inflates the layout, styles the window,
 * sets the content view and then binds the views. A TextWatcher copies the field into the public
 * edtContent after every edit, so a caller can read the typed text inside its yes or no callback,
 * which runs before the dialog is dismissed.
 */
package com.dalderel.m.pige.common.customView;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dalderel.m.pige.R;

public class CustomTextureHintDialog extends Dialog {

    private Context context;
    private boolean isShowAnimation;
    private EditText edtInput;

    private String message;
    private String btnNoText;
    private String btnYesText;
    /**
     * Stays null until the user first edits the field. After that it holds the full current text.
     */
    public String edtContent;
    public static interface OnClickYesListener {
        void doConfirm();
    }
    private OnClickYesListener onClickYes;
    public void setOnClickYesListener(OnClickYesListener onClickYes){
        this.onClickYes = onClickYes;
    }

    public static interface OnClickNoListener {
        void doCancel();
    }
    private OnClickNoListener onClickNo;
    public void setOnClickNoListener(OnClickNoListener onClickNo){
        this.onClickNo = onClickNo;
    }

    /**
     * The content argument becomes the message text. Either button text may be null.
     */
    public CustomTextureHintDialog(Context context, String content, String btnNoText, String btnYesText, boolean isShowAnimation){
        super(context);
        this.context = context;
        this.message = content;
        this.btnNoText = btnNoText;
        this.btnYesText = btnYesText;
        this.isShowAnimation = isShowAnimation;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDialog();
    }

    private void initDialog() {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_textrue_hint_dialog, null);

        Window dialogWindow = this.getWindow();
        if(isShowAnimation)
            dialogWindow.setWindowAnimations(R.style.custom_dialog_anim_style);

        // Must come before setContentView, because Android rejects feature requests once content
        // has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().getDecorView().setBackgroundResource(R.color.custom_dialog_bg_color);

        this.setContentView(view);
        bindSubView(view);
    }

    /**
     * Only afterTextChanged does any work.
     */
    public TextWatcher mWatcher =new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
        @Override
        public void afterTextChanged(Editable s) {
            // Reads the whole field rather than s. Both hold the same text at this point.
            edtContent = edtInput.getText().toString();
        }
    };

    private void bindSubView(View view){
        TextView tvMessage = (TextView)view.findViewById(R.id.dialog_message);
        Button btnNo = (Button)view.findViewById(R.id.dialog_btn_no);
        Button btnYes = (Button)view.findViewById(R.id.dialog_btn_yes);
        edtInput = (EditText)view.findViewById(R.id.dialog_edt_input);
        // The watcher is attached before any typing can happen, so edtContent never misses an
        // edit.
        edtInput.addTextChangedListener(mWatcher);

        btnNo.setOnClickListener(new OnCustomClick());
        btnYes.setOnClickListener(new OnCustomClick());
        tvMessage.setText(message);
        // When both texts are null, the layout's own button labels stay. When only one is null,
        // that button is set to null text and shows empty.
        if (btnYesText!=null || btnNoText!=null){
            btnNo.setText(btnNoText);
            btnYes.setText(btnYesText);
        }
    }

    /**
     * Each button calls its own listener, if one is set, and then dismisses the dialog.
     */
    private class OnCustomClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.dialog_btn_no:
                    if(onClickNo != null){
                        onClickNo.doCancel();
                    }
                    dismiss();
                    break;
                case R.id.dialog_btn_yes:
                    if(onClickYes != null){
                        onClickYes.doConfirm();
                    }
                    dismiss();
                    break;
            }
        }
    }
}
