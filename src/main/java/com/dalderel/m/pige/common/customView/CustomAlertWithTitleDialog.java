/*
 * Shows a two-button confirmation dialog, passes each button click to an optional callback, and
 * then closes the dialog. Callers construct it, register callbacks through the two setters, and
 * show it. onCreate then inflates the layout and attaches one click handler class to both buttons;
 * the handler picks a callback by the clicked view's id.
 */
package com.dalderel.m.pige.common.customView;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.dalderel.m.pige.R;

public class CustomAlertWithTitleDialog extends Dialog {
    private Context context;

    private OnClickNoListener onClickNo;

    private OnClickYesListener onClickYes;

    public CustomAlertWithTitleDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Building the view here, not in the constructor, lets the title feature be requested and
        // the content set while the dialog is being created.
        initDialog();
    }

    private void initDialog() {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with a null parent, so the layout_ attributes on the layout's root element are
        // ignored until setContentView attaches the view.
        View view = inflater.inflate(R.layout.custom_alert_with_title_dialog, null);
        Window dialogWindow = getWindow();
        //设置Dialog弹出动画
        dialogWindow.setWindowAnimations(R.style.custom_dialog_anim_style);
        // 去掉Dialog的标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().getDecorView().setBackgroundResource(R.color.custom_dialog_bg_color);
        // This must follow requestWindowFeature, because Android throws if a window feature is
        // requested after content has been added.
        setContentView(view);
        bindSubView(view);
    }

    private void bindSubView(View view) {
        Button cancelBtn = (Button) view.findViewById(R.id.dialog_btn_no);
        Button confirmBtn = (Button) view.findViewById(R.id.dialog_btn_yes);

        cancelBtn.setOnClickListener(new OnCustomClick());
        confirmBtn.setOnClickListener(new OnCustomClick());
    }

    /**
     * Both buttons use this handler. Each branch closes the dialog after its callback, and closes
     * it even when no callback was set.
     */
    private class OnCustomClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.dialog_btn_no:
                    if (onClickNo != null) {
                        onClickNo.doCancel();
                    }
                    dismiss();
                    break;
                case R.id.dialog_btn_yes:
                    if (onClickYes != null) {
                        onClickYes.doConfirm();
                    }
                    dismiss();
                    break;
            } // end of switch
        }
    }

    /**
     * The handler reads this field at click time, so a listener set after show still takes effect,
     * and the last one set wins.
     */
    public void setOnClickYesListener(OnClickYesListener onClickYes) {
        this.onClickYes = onClickYes;
    }

    public void setOnClickNoListener(OnClickNoListener onClickNo) {
        this.onClickNo = onClickNo;
    }

    public interface OnClickNoListener {
        public void doCancel();
    }

    public interface OnClickYesListener {
        public void doConfirm();
    }
}
