/*
 * Shows a payment choice dialog with a cancel button, a contact-or-confirm button and a
 * direct-payment button. The isSingleSeller flag decides whether the direct-payment button and its
 * separator appear and which label the middle button shows. Clicks on the two action buttons run
 * their optional callbacks and then close the dialog. Cancel only closes it, and a touch outside
 * the dialog does not cancel it.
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

public class CustomPaymentDialog extends Dialog {
    private Context context;

    private OnClickContactSellerListener onClickContactSeller;
    private OnClickDirectPaymentListener onClickDirectPayment;
    /**
     * The flag is set only in the constructor and read once in bindSubView during onCreate, so the
     * layout variant is fixed before the dialog first shows.
     */
    private boolean isSingleSeller = false;

    public CustomPaymentDialog(Context context, boolean isSingleSeller) {
        super(context);
        this.context = context;
        this.isSingleSeller = isSingleSeller;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDialog();
    }

    private void initDialog() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_payment, null);
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            //设置Dialog弹出动画
            dialogWindow.setWindowAnimations(R.style.custom_dialog_anim_style);
        }

        // 去掉Dialog的标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The decor view background is replaced with a color resource; after this the layout's own
        // look shows.
        getWindow().getDecorView().setBackgroundResource(R.color.custom_dialog_bg_color);
        //不能点击外面取消.
        setCanceledOnTouchOutside(false);
        // This comes after requestWindowFeature and setCanceledOnTouchOutside, and before
        // bindSubView, which needs the inflated buttons.
        setContentView(view);
        bindSubView(view);
    }

    private void bindSubView(View view) {
        Button cancelBtn = (Button) view.findViewById(R.id.btn_cancel);
        Button contactBtn = (Button) view.findViewById(R.id.btn_contact_seller_or_confirm);
        Button directPayBtn = (Button) view.findViewById(R.id.btn_direct_payment);
        View secondSpe = view.findViewById(R.id.second_spe);

        // Listeners are attached to all three buttons even when direct payment is hidden; a view
        // set to GONE gets no clicks.
        cancelBtn.setOnClickListener(new OnCustomClick());
        contactBtn.setOnClickListener(new OnCustomClick());
        directPayBtn.setOnClickListener(new OnCustomClick());

        // For example, with isSingleSeller false the direct-payment button and separator become
        // GONE, so they take no space, and the middle button reads the confirm label. With true,
        // both are shown and the middle button reads the contact label. The same id fires the
        // contact callback in both cases.
        if (!isSingleSeller) {
            directPayBtn.setVisibility(View.GONE);
            secondSpe.setVisibility(View.GONE);
            contactBtn.setText("确定");
        } else {
            directPayBtn.setVisibility(View.VISIBLE);
            secondSpe.setVisibility(View.VISIBLE);
            contactBtn.setText("联系卖家");
        }
    }

    private class OnCustomClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_cancel:
                    // Cancel closes the dialog without running any callback.
                    dismiss();
                    break;
                case R.id.btn_contact_seller_or_confirm:
                    if (onClickContactSeller != null) {
                        onClickContactSeller.doSomething();
                    }
                    dismiss();
                    break;
                case R.id.btn_direct_payment:
                    if (onClickDirectPayment != null) {
                        onClickDirectPayment.doSomething();
                    }
                    dismiss();
                    break;
            } // end of switch
        }
    }

    /**
     * Both callbacks are optional; the handler checks each for null before calling it.
     */
    public void setOnClickContactSellerListener(OnClickContactSellerListener onClickContactSeller) {
        this.onClickContactSeller = onClickContactSeller;
    }

    public void setOnClickDirectPaymentListener(OnClickDirectPaymentListener onClickDirectPayment) {
        this.onClickDirectPayment = onClickDirectPayment;
    }

    public interface OnClickContactSellerListener {
        public void doSomething();
    }

    public interface OnClickDirectPaymentListener {
        public void doSomething();
    }
}
