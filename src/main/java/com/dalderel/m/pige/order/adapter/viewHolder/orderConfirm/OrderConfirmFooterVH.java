/*
 * Footer row of the order confirmation list where the buyer enters a remark and picks a payment
 * type. Both actions read the footer payload at the holder's current adapter position and write
 * into the PPOrderInfoModel it holds. The remark is entered through a dialog, and the row is
 * redrawn on confirm. A pay type change is only stored in the model, with no redraw. Views must be
 * bound before the listeners are attached, which the constructor does in that order.
 */
package com.dalderel.m.pige.order.adapter.viewHolder.orderConfirm;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.order.adapter.OrderConfirmAdapter;
import com.dalderel.m.pige.order.adapter.viewHolder.OrderBaseFooterVH;
import com.dalderel.m.pige.order.model.PPOrderInfoModel;
import com.dalderel.m.pige.order.model.viewModel.OrderFooterMdl;
import com.dalderel.m.pige.order.model.viewModel.PPOrderViewModel;

public class OrderConfirmFooterVH extends OrderBaseFooterVH {
    @BindView(R.id.remark)
    public TextView remark;
    @BindView(R.id.totalMoney)
    public TextView totalMoney;
    @BindView(R.id.totalCount)
    public TextView totalCount;
    @BindView(R.id.rg_pay_type)
    public RadioGroup rgPayType;
    @BindView(R.id.rb_daofu)
    public RadioButton rbDaofu;
    @BindView(R.id.rb_online_pay)
    public RadioButton rbOnlinePay;

    /**
     * Field initializers run before the constructor body, so both listeners already exist when
     * they are attached below.
     */
    View.OnClickListener remarkOnclick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            writeRemark(v);
        }
    };

    RadioGroup.OnCheckedChangeListener payTypeSelect = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            setPayType(checkedId);
        }
    };
    public OrderConfirmFooterVH(View itemView, OrderConfirmAdapter adapter) {
        super(itemView);
        // Binding fills remark and rgPayType, which are null until this call, so it must come
        // before the listener setup.
        ButterKnife.bind(this, itemView);
        // adapter is inherited from the base footer holder. The listeners read it only when
        // clicked, after construction has finished.
        this.adapter = adapter;

        remark.setOnClickListener(remarkOnclick);
        rgPayType.setOnCheckedChangeListener(payTypeSelect);
    }

    /**
     * Stores the chosen pay type on the order model without redrawing the row. It returns early
     * when the holder has no adapter position (-1).
     */
    private void setPayType(int checkedId){
        int position = getAdapterPosition();
        if (position < 0) return;
        PPOrderViewModel viewModel = adapter.getDataSource().get(position);
        OrderFooterMdl footerMdl = (OrderFooterMdl) viewModel.getObj();
        PPOrderInfoModel orderInfo = footerMdl.getOrderInfo();
        // Only rbDaofu maps to 4. Any other checked id maps to 0, including rbOnlinePay and the -1
        // that a cleared group reports.
        if (checkedId == rbDaofu.getId()) {
            // 到付
            orderInfo.setPayType(4);
        } else {
            // 在线支付
            orderInfo.setPayType(0);
        }
    }

    /**
     * Opens a dialog with a text field and, on confirm, replaces the order's remark with the
     * entered text.
     */
    private void writeRemark(View v) {
        // The position and the order model are final so the dialog's button callback can use them
        // after this method returns.
        final int position = getAdapterPosition();
        if (position < 0) return;
        PPOrderViewModel viewModel = adapter.getDataSource().get(position);
        OrderFooterMdl footerMdl = (OrderFooterMdl) viewModel.getObj();
        final PPOrderInfoModel orderInfo = footerMdl.getOrderInfo();

        LayoutInflater factory = LayoutInflater.from(v.getContext());
        // The layout is inflated with no parent. It must contain an EditText with id
        // android.R.id.text1, because the confirm callback reads that view's text.
        final View dialogView = factory.inflate(R.layout.dialog_invoice_title, null);
        final EditText editText = (EditText) dialogView.findViewById(android.R.id.text1);

        new AlertDialog.Builder(v.getContext())
                .setTitle("请填写留言")
                .setView(dialogView)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Whatever is typed replaces the old remark, including an empty string.
                        // The row is then redrawn so the new remark can be displayed.
                        String remark = editText.getText().toString();
                        orderInfo.setOrderRemarks(remark);
                        adapter.notifyItemChanged(position);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancel only closes the dialog and leaves the stored remark unchanged.
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
    }
}
