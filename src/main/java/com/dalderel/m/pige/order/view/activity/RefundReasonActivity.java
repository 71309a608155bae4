/*
 * Lets a buyer request a refund with an amount, a reason and up to six pictures. The intent
 * supplies the order key, service key, paid amount text and a first-request flag. That flag
 * chooses the title, which controller call submits, and whether the logged-in user's order counts
 * change. Pictures follow one path: a storage permission check, the proxy's onSuccess, the
 * selector activity, then onActivityResult. There each image is scaled and saved, its path is
 * appended to listPicture, and a handler message resizes the grid and rebuilds its adapter. Commit
 * validates the inputs in a fixed order, then submits once, guarded by isCommitting.
 */
package com.dalderel.m.pige.order.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPAndroid6BaseActivity;
import com.dalderel.m.pige.common.IF.Android6CheckProxy;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.customView.CustomAlertDialog;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.utils.BigDecimalUtils;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.ImageUtils;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.PrefUtil;
import com.dalderel.m.pige.common.utils.SrnUtil;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.multiImageSelect.view.activity.MultiImageSelectorActivity;
import com.dalderel.m.pige.order.adapter.RefundReasonPictureAdapter;
import com.dalderel.m.pige.order.controller.BuyerOrderController;
import com.wang.avi.AVLoadingIndicatorView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class RefundReasonActivity extends PPAndroid6BaseActivity implements ItemClickProxy {

    /**
     * Request code for the picture selector, matched in onActivityResult.
     */
    public static final int REQUEST_IMAGE = 5;
    @BindView(R.id.pp_ab_title)
    TextView title;
    @BindView(R.id.edt_refund_money)
    EditText edtRefundMoney;
    @BindView(R.id.tv_total_money)
    TextView tvOrderTotalMoney;
    @BindView(R.id.edt_refund_reason)
    EditText edtRefundReason;
    @BindView(R.id.icon_camera)
    ImageView iconCamera;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.aVLoadingIndicatorView)
    AVLoadingIndicatorView aVLoadingIndicatorView;
    private RefundReasonPictureAdapter adapter;
    /**
     * Saved file paths, shared with the adapter and sent with the refund. addProductImages keeps
     * the size at six or fewer.
     */
    private List<String> listPicture = new ArrayList<>();
    /**
     * Cell side is a third of the screen width minus 10dp. For example, 1080px at a density where
     * 10dp is 30px gives 360 - 30 = 330.
     */
    private int screenWH;
    /**
     * Defaults to true when the extra is missing. False sends the request by service key instead
     * of order key.
     */
    private boolean isFirstTimeService;
    private int serviceKey, orderKey;
    private String orderPayMoney;
    private static final int REDRAW_VIEW = 1;
    /**
     * Set before the request and cleared in onFinishCallBack, so taps during an upload are
     * ignored.
     */
    private boolean isCommitting;
    /**
     * Bound to the main looper, so the grid resize runs on the UI thread as a later message.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == REDRAW_VIEW) {
                recaculateRecyclerViewHeight();     // 计算容器高度
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_reason);
        // The unbinder is kept for onDestroy. Binding must come before initView, which reads the
        // bound views.
        unbinder = ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        initRecyclerView();
        initAndroid6Check();

        Intent intent = getIntent();
        // Both keys are -1 when the extra is missing.
        orderKey = intent.getIntExtra("orderKeys", -1);
        serviceKey = intent.getIntExtra("serviceKey", -1);
        // Shown as text here and later parsed as a BigDecimal in checkInputInfo, so it must be a
        // decimal string.
        orderPayMoney = intent.getStringExtra("orderMoney");
        isFirstTimeService = intent.getBooleanExtra("isFirstTimeService", true);
        tvOrderTotalMoney.setText(orderPayMoney);
        if (isFirstTimeService) {
            title.setText("申请退款");
        } else {
            title.setText("再次申请退款");
        }
    }

    private void initRecyclerView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        screenWH = SrnUtil.getSrcWidth() / 3 - SrnUtil.dip2px(10f);
    }

    private void initAndroid6Check() {
        // Runs once storage permission is granted and then opens the picker.
        android6CheckProxy = new Android6CheckProxy() {
            @Override
            public void onSuccess(int requestCode) {
                addProductImages();
            }
        };
    }

    public void addProductImages() {
        // The picker may add only the remaining slots. With 4 pictures it allows 2; with 6 it
        // shows a toast and opens nothing.
        if (6 <= listPicture.size()) {
            MsgUtil.toast("最多能上传6张产品实物图");
            return;
        }
        Intent intent = new Intent(this, MultiImageSelectorActivity.class);
        intent.putExtra("show_camera", true);
        intent.putExtra("max_select_count", 6 - listPicture.size());
        intent.putExtra("select_count_mode", 1);
        startActivityForResult(intent, REQUEST_IMAGE);
    }


    @Override
    public void onItemClick(RecyclerView.ViewHolder viewHolder, int position) {
        // Tapping any picture cell offers to delete it.
        deletePicture(position);
    }

    /**
     * 确认后删除选中的图片
     *
     * @param position                 图片索引
     */
    private void deletePicture(final int position) {
        CustomAlertDialog dialog = new CustomAlertDialog(this, "确定要删除这张照片吗?",
                "取消", "确定", true, false, "");
        dialog.setOnClickYesListener(new CustomAlertDialog.OnClickYesListener() {
            @Override
            public void doConfirm() {
                // The picture is removed only after the user confirms, using the position captured
                // at tap time.
                listPicture.remove(position);
                adapter.notifyItemRemoved(position);
                // Also rebuilds the adapter, so the removal notice is followed by a full rebind.
                recaculateRecyclerViewHeight();
            }
        });
        dialog.show();
    }

    private void recaculateRecyclerViewHeight() {
        // The grid has 3 columns: no pictures gives height 0, 1 to 3 give one row, and 4 to 6 give
        // two rows. For example, 5 pictures on a 1080px screen give 360 * 2 = 720.
        if (listPicture.size() == 0) {
            recyclerView.getLayoutParams().height = 0;
        } else if (listPicture.size() > 0 && listPicture.size() <= 3) {
            recyclerView.getLayoutParams().height = SrnUtil.getSrcWidth() / 3;
        } else {
            recyclerView.getLayoutParams().height = SrnUtil.getSrcWidth() / 3 * 2;
        }
        // A new adapter is made over the same list every time the height is recalculated.
        createAdapter();
    }

    private void createAdapter() {
        adapter = new RefundReasonPictureAdapter(listPicture, screenWH, true);
        adapter.setListener(this);
        adapter.setIsShowBottom(false);
        adapter.setBottomRefreshable(false);
        recyclerView.setAdapter(adapter);
    }

    @OnClick({R.id.pp_ab_back, R.id.btn_commit, R.id.layout_camera})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pp_ab_back:
                finish();
                break;
            case R.id.btn_commit:
                doCommitInfo();
                break;
            case R.id.layout_camera:
                doAddPicture();
                break;
        }
    }

    private void doAddPicture() {
        // If permission is granted, the proxy calls addProductImages.
        CommonUtil.checkStoragePermission(this, android6CheckProxy);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results and other request codes are ignored.
        if (resultCode == RESULT_OK
                && requestCode == REQUEST_IMAGE) {
            List<String> path = data.getStringArrayListExtra("select_result");
            String savePath;

            if (path != null) {
                for (int i = 0; i < path.size(); i++) {
                    // Each chosen image is loaded within 900x900 bounds, then sized to 900x900. An
                    // image that fails to load is skipped with no message.
                    Bitmap myBitmap = ImageUtils.getSmallBitMap(path.get(i), 900, 900);
                    if (myBitmap != null) {
                        myBitmap = ImageUtils.resizeImageAndGetMid(myBitmap, 900, 900);
                        savePath = ImageUtils.saveBitmap(this, myBitmap, false);
                        listPicture.add(savePath);
                    }
                }
                // The check covers the whole list, so the toast appears only when no picture
                // exists at all after this batch.
                if (CommonUtil.isEmptyList(listPicture)) {
                    MsgUtil.toastL("选择的图片无法解析，请重新选择");
                } else {
                    // 通过Handler异步刷新图片列表
                    handler.sendEmptyMessage(REDRAW_VIEW);
                }
            }
        }
    }

    private void doCommitInfo() {
        checkInputInfo();
    }


    /**
     * 检查退款信息
     */
    private void checkInputInfo() {
        // Checks run in this order: amount missing, amount not a number, amount too large, reason
        // missing. Only the first failure is reported.
        boolean isInputMoney = !TextUtils.isEmpty(edtRefundMoney.getText().toString());
        boolean isInputReason = !TextUtils.isEmpty(edtRefundReason.getText().toString());
        if (!isInputMoney) {
            MsgUtil.toast("请输入你想退的金额");
            return;
        }
        // Only a larger amount is rejected. With 100.00 paid, 100 passes and 100.01 fails. Text
        // that is not a decimal number gets the amount toast.
        BigDecimal refundMoney;
        try {
            refundMoney = new BigDecimal(edtRefundMoney.getText().toString());
        } catch (NumberFormatException e) {
            MsgUtil.toast("请输入你想退的金额");
            return;
        }
        if (BigDecimalUtils.compare(refundMoney,
                new BigDecimal(orderPayMoney)) > 0) {
            MsgUtil.toast("退款金额不能大于订单实付金额");
            return;
        }
        if (!isInputReason) {
            MsgUtil.toast("请输入申请退款的原因");
            return;
        }
        uploadServiceInfo();
    }


    private void uploadServiceInfo() {
        if (isCommitting) {
            return;
        }
        isCommitting = true;
        aVLoadingIndicatorView.setVisibility(View.VISIBLE);
        // Parsed again from the same text, which checkInputInfo has already confirmed is a
        // decimal.
        BigDecimal amount = new BigDecimal(edtRefundMoney.getText().toString());
        String reason = edtRefundReason.getText().toString();
        NetUtil.RequestCallBack callBack = new NetUtil.RequestCallBack() {
            @Override
            public void onCallBack(boolean isSuccess, String response) {
                // Two checks apply: the response must pass NetUtil's check, and isSuccess must
                // also be true.
                if (NetUtil.requestSuccess(response, "申请售后失败，请稍候重试")) {
                    if (isSuccess) {
                        // Stores a true flag under this key in preferences before the counts
                        // change.
                        PrefUtil.write("is_update_buyer_order", true);
                        // 更新用户订单数量
                        if (isFirstTimeService) {
                            // Only a first request moves one order from the waiting-to-receive
                            // count into the service count. A repeat request leaves both counts
                            // alone.
                            PPApplication.app().getLoginUser().setBuyWfReceiveCount(PPApplication.app().getLoginUser().getBuyWfReceiveCount() - 1);
                            PPApplication.app().getLoginUser().setBuyServiceCount(PPApplication.app().getLoginUser().getBuyServiceCount() + 1);
                        }
                        MsgUtil.toast("申请售后成功");
                        // Tells the caller the request went through before the screen closes.
                        RefundReasonActivity.this.setResult(RESULT_OK);
                        finish();
                    } else {
                        MsgUtil.toast("申请售后失败");
                    }
                }
            }

            @Override
            public void onFinishCallBack() {
                ViewUtil.hideProgressBar(aVLoadingIndicatorView);
                // Always cleared after the request ends, so a failed submit can be retried.
                isCommitting = false;
            }
        };
        // A first request is keyed by order; a repeat after the seller refused is keyed by the
        // existing service record.
        if (isFirstTimeService) {
            BuyerOrderController.applyRefund(orderKey, amount, reason, listPicture, callBack);
        } else {
            BuyerOrderController.applyRefundWhenSellerRefuse(serviceKey, amount, reason, listPicture, callBack);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs the unbinder stored in onCreate, which clears the bound view fields.
        unbinder.unbind();
    }
}
