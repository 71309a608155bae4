/*
 * Lets the user write an appeal text, attach up to six pictures and submit them along with the
 * service key from the launching intent. Adding pictures first runs a storage permission check,
 * and its success callback opens the multi-image picker. Picked images are shrunk and saved again,
 * and the new paths are appended to listPicture, which also backs the picture grid adapter.
 * Tapping a picture asks for confirmation, then removes it from that same list. Committing needs
 * non-empty text, shows a loading indicator and sends the text, key and picture paths through
 * BuyerOrderController.
 */
package com.dalderel.m.pige.order.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPAndroid6BaseActivity;
import com.dalderel.m.pige.common.IF.Android6CheckProxy;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.customView.CustomAlertDialog;
import com.dalderel.m.pige.common.http.NetUtil;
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

import java.util.ArrayList;
import java.util.List;

public class AppealActivity extends PPAndroid6BaseActivity implements ItemClickProxy {

    /**
     * Request code for the image picker; onActivityResult handles results only when they carry
     * this code.
     */
    public static final int REQUEST_IMAGE = 5;

    @BindView(R.id.edt_appeal_reason)
    EditText edtAppealReason;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.aVLoadingIndicatorView)
    AVLoadingIndicatorView aVLoadingIndicatorView;

    /**
     * Read from the intent extra "serviceKey" in initView; it stays -1 when the extra is missing
     * and is passed unchanged to applyAppeal.
     */
    private int serviceKey;
    /**
     * Holds paths of the resized copies, not the originals the picker returned; the adapter shares
     * this list, so every removal here must be followed by an adapter notify.
     */
    private List<String> listPicture = new ArrayList<>();
    /**
     * Null until the first successful pick; a new one is built on every pick result over the same
     * list.
     */
    private RefundReasonPictureAdapter adapter;
    /**
     * Side length in pixels handed to the adapter for each picture cell.
     */
    private int screenWH;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appeal);
        // The binder is kept so onDestroy can release the bound views and click listeners.
        unbinder = ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        initRecyclerView();
        initAndroid6Check();
        serviceKey = getIntent().getIntExtra("serviceKey", -1);
    }

    private void initRecyclerView() {
        int columnCount = 3;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, columnCount);
        recyclerView.setLayoutManager(gridLayoutManager);
        // Integer division by the column count, then a 10dp margin subtracted: with a width of
        // 1080 px and 10dp converting to 30 px, each cell gets 1080 / 3 - 30 = 330 px.
        screenWH = (SrnUtil.getSrcWidth() / columnCount) - SrnUtil.dip2px(10.0F); //控制图片显示大小
    }

    private void initAndroid6Check() {
        // The permission result arrives through this proxy, and only success opens the picker, so
        // no picture can be added before the check passes.
        android6CheckProxy = new Android6CheckProxy() {
            @Override
            public void onSuccess(int code) {
                addProductImages();
            }
        };
    }

    public void addProductImages() {
        // Remaining slots under the cap of six: with 4 pictures already held this gives 2, which
        // the picker receives as its selection limit.
        int surplusCount = 6 - listPicture.size();
        // At six or more the picker is not opened and a toast is shown instead.
        if (6 <= listPicture.size()) {
            MsgUtil.toast("\u6700\u591a\u80fd\u4e0a\u4f206\u5f20\u4ea7\u54c1\u5b9e\u7269\u56fe");
            return;
        }
        Intent intent = new Intent(this, MultiImageSelectorActivity.class);
        intent.putExtra("show_camera", true);
        intent.putExtra("max_select_count", surplusCount);
        intent.putExtra("select_count_mode", 1);
        startActivityForResult(intent, REQUEST_IMAGE);
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder holder, int position) {
        deletePicture(position);
    }

    private void deletePicture(final int position) {
        CustomAlertDialog dialog = new CustomAlertDialog(this, "\u786e\u5b9a\u8981\u5220\u9664\u8fd9\u5f20\u7167\u7247\u5417?", "\u53d6\u6d88", "\u786e\u5b9a", true, false, "");
        dialog.setOnClickYesListener(new CustomAlertDialog.OnClickYesListener() {
            @Override
            public void doConfirm() {
                // The position is captured when the dialog opens; removing from the list and then
                // notifying the adapter keeps the grid and the list aligned.
                listPicture.remove(position);
                adapter.notifyItemRemoved(position);
            }
        });
        dialog.show();
    }

    @OnClick({R.id.pp_ab_back, R.id.ly_camera, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pp_ab_back:
                finish();
                break;
            case R.id.ly_camera:
                doAddPicture();
                break;
            case R.id.btn_commit:
                doCommitInfo();
                break;
        }
    }

    private void doAddPicture() {
        // The picker opens only through android6CheckProxy, once the storage permission check
        // succeeds.
        CommonUtil.checkStoragePermission(this, android6CheckProxy);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks leave the list unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_IMAGE) {
                List<String> path = data.getStringArrayListExtra("select_result");  //get selected image paths
                if (path != null) {
                    for (int i = 0; i < path.size(); i++) {
                        String imgUrl = path.get(i);
                        // Each path is decoded at reduced size, passed through
                        // resizeImageAndGetMid at 900 by 900 and saved again; a path whose bitmap
                        // cannot be decoded is skipped without a message.
                        Bitmap bm = ImageUtils.getSmallBitMap(imgUrl, 900, 900);
                        if (bm != null) {
                            bm = ImageUtils.resizeImageAndGetMid(bm, 900, 900);
                            String newPath = ImageUtils.saveBitmap(this, bm, false);
                            listPicture.add(newPath);
                        }
                    }
                    // This checks the whole list, so the warning appears only when no picture is
                    // held at all, including pictures from earlier picks.
                    if (CommonUtil.isEmptyList(listPicture)) {
                        MsgUtil.toastL("\u9009\u62e9\u7684\u56fe\u7247\u65e0\u6cd5\u89e3\u6790\uff0c\u8bf7\u91cd\u65b0\u9009\u62e9");
                    } else {
                        // A fresh adapter is set on each pick instead of notifying the old one;
                        // this activity is its click listener, so taps reach onItemClick.
                        adapter = new RefundReasonPictureAdapter(listPicture, screenWH, true);
                        adapter.setListener(this);
                        adapter.setIsShowBottom(false);
                        adapter.setBottomRefreshable(false);
                        recyclerView.setAdapter(adapter);
                    }
                }
            }
        }
    }

    private void doCommitInfo() {
        boolean passCheckInput = checkInputInfo();
        if (!passCheckInput) {
            return;
        }
        uploadServiceInfo();
    }

    private boolean checkInputInfo() {
        boolean legal = false;
        // Only empty text is rejected; text made only of spaces passes.
        if (TextUtils.isEmpty(edtAppealReason.getText().toString())) {
            MsgUtil.toast("\u8bf7\u8be6\u7ec6\u63cf\u8ff0\u60a8\u7684\u7533\u8bc9");
        } else {
            legal = true;
        }
        return legal;
    }

    /**
     * 上传售后服务信息
     */
    private void uploadServiceInfo() {
        // The indicator shown here is hidden again in onFinishCallBack.
        aVLoadingIndicatorView.setVisibility(View.VISIBLE);
        String desc = edtAppealReason.getText().toString();
        BuyerOrderController.applyAppeal(serviceKey, desc, listPicture, new NetUtil.RequestCallBack() {
            @Override
            public void onCallBack(boolean result, String msg) {
                // When this check fails, the callback returns with no result toast and no state
                // change.
                boolean requestSuccess = NetUtil.requestSuccess(msg, "\u7533\u8bc9\u5931\u8d25\uff0c\u8bf7\u7a0d\u5019\u91cd\u8bd5");
                if (!requestSuccess) {
                    return;
                }
                if (result) {
                    // On success the is_update_buyer_order flag is written and RESULT_OK is
                    // returned to the caller before the screen closes.
                    PrefUtil.write("is_update_buyer_order", true);
                    MsgUtil.toast("\u7533\u8bc9\u6210\u529f");
                    AppealActivity.this.setResult(RESULT_OK);
                    finish();
                } else {
                    MsgUtil.toast("\u7533\u8bc9\u5931\u8d25");
                }
            }

            @Override
            public void onFinishCallBack() {
                ViewUtil.hideProgressBar(aVLoadingIndicatorView);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the bindings made in onCreate; a second unbind throws.
        unbinder.unbind();
    }
}
