/*
 * Shows a one-button notice dialog that runs an optional confirm callback when its button is
 * pressed and then closes. onCreate inflates the layout, sets the animation and background, and
 * wires the single button to a handler that switches on its id.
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

public class CustomRefundDialog extends Dialog {
    private Context context;

    /**
     * Stays null until the setter is called; a null value means the button only closes the dialog.
     */
    private OnClickIkonwListener onClickIkonw;

    public CustomRefundDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDialog();
    }

    private void initDialog() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.custom_refund_dialog, null);
        Window dialogWindow = getWindow();
        // The animation is set only when a window exists.
        if (dialogWindow != null) {
            //设置Dialog弹出动画
            dialogWindow.setWindowAnimations(R.style.custom_dialog_anim_style);
        }

        // 去掉Dialog的标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().getDecorView().setBackgroundResource(R.color.custom_dialog_bg_color);
        // This follows requestWindowFeature, since features must be requested before content is
        // added.
        setContentView(view);
        bindSubView(view);
    }

    private void bindSubView(View view) {
        // The button is found by its id in the inflated view, so that id must exist in this
        // layout.
        Button confirmBtn = (Button) view.findViewById(R.id.dialog_btn_Ikonw);
        confirmBtn.setOnClickListener(new OnCustomClick());
    }

    private class OnCustomClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.dialog_btn_Ikonw:
                    if (onClickIkonw != null) {
                        onClickIkonw.doConfirm();
                    }
                    // The dialog is closed after the callback returns, and also when no callback
                    // is set.
                    dismiss();
                    break;
            } // end of switch
        }
    }

    /**
     * The parameter type has package access, so only code in this package can name it and pass a
     * listener here.
     */
    public void setOnClickIkonwListener(OnClickIkonwListener onClickIkonw) {
        this.onClickIkonw = onClickIkonw;
    }

    public interface OnClickNoListener {
        void doCancel();
    }

    interface OnClickIkonwListener {
        void doConfirm();
    }

}
