/*
 * Loads one purchase request's details by the id passed in the launching intent, shows its
 * quotation count and seller view count, and lists its quotations in a RecyclerView. Taps on a row
 * reach itemClickProxy, which uses the holder's action type to accept the quotation, open its
 * detail screen, or dial the quoter. detailInfoModel is shared state that is set only by a
 * successful load, and every click handler reads it, so those handlers assume a load has finished.
 * Accepting a quotation, or getting RESULT_OK back from the detail screen, calls initialDate again
 * and sets the updateUserBuy preference.
 */
package com.dalderel.m.pige.buyInfoDetail.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.loopj.android.http.RequestParams;
import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPAndroid6BaseActivity;
import com.dalderel.m.pige.buyInfoDetail.adapter.BaoJiaAdapter;
import com.dalderel.m.pige.buyInfoDetail.adapter.BaoJiaHolder;
import com.dalderel.m.pige.buyInfoDetail.model.PPBDetailInfoModel;
import com.dalderel.m.pige.buyInfoDetail.model.PPBaoJiaListModel;
import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.IF.Android6CheckProxy;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.customView.CustomAlertDialog;
import com.dalderel.m.pige.common.http.JsonSerializerProxy;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.http.ResponseBean;
import com.dalderel.m.pige.common.model.CategoryInfo;
import com.dalderel.m.pige.common.utils.CategoryUtils;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.PrefUtil;
import com.dalderel.m.pige.common.utils.StringUtils;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.publishBuy.model.PubBuyInfoMdl;
import com.wang.avi.AVLoadingIndicatorView;

import cz.msebera.android.httpclient.Header;

public class PPBaoJiaListActivity extends PPAndroid6BaseActivity {

    /**
     * Request code for the detail screen; onActivityResult reloads only when it sees this code
     * together with RESULT_OK.
     */
    private static final int BAOJIA = 1;
    /**
     * Intent extra that carries the purchase id; if it is absent, cgId becomes -1 and that value
     * is still sent to the server.
     */
    public static final String CG_KEY = "cgKey";
    private boolean isChatIconClickable = true;
    private int cgId;

    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.pp_ab_title) TextView title;
    @BindView(R.id.tv_baojia_count) TextView tvBaojiaAmount;
    @BindView(R.id.tv_browse_count) TextView tvBrowseAmount;

    @BindView(R.id.aVLoadingIndicatorView) AVLoadingIndicatorView aVLoadingIndicatorView;

    /**
     * Passes the number from the phone branch to android6CheckProxy, because the permission result
     * arrives later in a separate callback.
     */
    String phoneNumber;


    {
        // Set up in an instance initializer so the final field is assigned before onCreate, and
        // setBaoJiaList can hand it to each new adapter.
        itemClickProxy = new ItemClickProxy() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, int position) {
                // Stops if the tourist-login check fails or the holder is not a BaoJiaHolder; an
                // action type that matches no branch does nothing.
                if (!CommonUtil.checkTouristLogin(PPBaoJiaListActivity.this) || !(holder instanceof BaoJiaHolder)) {
                    return;
                }
                BaoJiaHolder myHolder = (BaoJiaHolder) holder;
                int clickType = myHolder.getActionType();
                if (clickType == BaoJiaAdapter.CLICK_TYPE_ACCEPT) {
                    doAcceptQuotation(position);
                } else if (clickType == BaoJiaAdapter.CLICK_TYPE_DETAIL) {
                    gotoQuotationDetail(position);
                }
                else if (clickType == BaoJiaAdapter.CLICK_TYPE_PHONE) {
                    if(checkLoaderIsPublisher()){
                        // The position indexes the same list that setBaoJiaList gave the adapter,
                        // so rows and entries line up.
                        phoneNumber = detailInfoModel.getBaoJiaListModelList().get(position).getBaojiaUserTelephone();
                        // Dialing happens in android6CheckProxy.onSuccess, so phoneNumber has to
                        // be stored before this call.
                        checkPhonePermissions();
                    }
                }
                else if(clickType == BaoJiaAdapter.CLICK_TYPE_CHAT){
                    if (checkLoaderIsPublisher() && isChatIconClickable) {
                        isChatIconClickable = true;
                    }
                }
            }
        };
    }

    final ItemClickProxy itemClickProxy;

    public PPBDetailInfoModel detailInfoModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baojia_list);
        unbinder = ButterKnife.bind(this);

        // Starts the network load first; the layout manager and permission proxy are set up before
        // the response can arrive and before any phone tap can use the proxy.
        initialDate();
        initialResycleViewLayout();
        initAndroid6Check();
    }

    private void initAndroid6Check() {
        android6CheckProxy = new Android6CheckProxy() {
            @Override
            public void onSuccess(int requetCode) {
                CommonUtil.doPhone(PPBaoJiaListActivity.this, phoneNumber);
            }
        };
    }

    private void initialDate() {
        title.setText("报价列表");
        cgId = getIntent().getIntExtra(CG_KEY, -1);
        // Runs again after an accept and after the detail screen returns OK, which refreshes
        // counts, flags and the list.
        requestBDetailInfo();
    }

    public void requestBDetailInfo() {
        RequestParams params = new RequestParams();
        params.put("cgId", cgId);
        params.put("userKey", PPApplication.app().getLoginUser().getKeys());
        // The spinner is hidden in both callbacks, so it goes away whatever the outcome.
        aVLoadingIndicatorView.setVisibility(View.VISIBLE);
        NetUtil.post("/buyer/buyDetailInfo", params, PPBDetailInfoModel.class, new JsonSerializerProxy<PPBDetailInfoModel>() {
            @Override
            public void success(PPBDetailInfoModel model, Header[] headers, String response) {
                // The model is stored and the list rebuilt only when requestSuccess returns true;
                // otherwise the previous detailInfoModel and adapter stay as they were.
                if (NetUtil.requestSuccess(response, "加载采购信息失败，请重新打开此画面")) {
                    detailInfoModel = model;
                    setBaoJiaList();
                }
                ViewUtil.hideProgressBar(aVLoadingIndicatorView);
            }

            @Override
            public void failure(int statusCode, Header[] headers, String response, Throwable throwable) {
                // The return value is ignored here; the response and the error message are simply
                // passed on.
                NetUtil.requestSuccess(response, "加载采购信息失败，请重新打开此画面");
                ViewUtil.hideProgressBar(aVLoadingIndicatorView);
            }
        });
    }

    private void initialResycleViewLayout() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    private void setBaoJiaList() {
        // A null or empty list both show "0"; three quotations show "3".
        if (detailInfoModel.getBaoJiaListModelList() == null || detailInfoModel.getBaoJiaListModelList().isEmpty()) {
            tvBaojiaAmount.setText("0");
        } else {
            tvBaojiaAmount.setText(StringUtils.toStr(detailInfoModel.getBaoJiaListModelList().size()));
        }
        tvBrowseAmount.setText(StringUtils.toStr(detailInfoModel.getSellerScanCount()));
        // A new adapter is built on every load and replaces the previous one.
        BaoJiaAdapter baoJiaAdapter = new BaoJiaAdapter(detailInfoModel.getBaoJiaListModelList(), detailInfoModel.getPublisherKey(), itemClickProxy);
        recyclerView.setAdapter(baoJiaAdapter);
    }

    private void doAcceptQuotation(final int position) {
        //if the loginUser is not the publisher of this buy , finish the flow;
        if (PPApplication.app().getLoginUser().getKeys() != detailInfoModel.getPublisherKey()) {
            MsgUtil.toast("无法操作别人发布的采购");
            return;
        }

        // check buyInfoStatus: a closed buy info can't accept quotations;
        int status = detailInfoModel.getBuyInfoStatus();

        if (status == 7 ||
                status == 8 ||
                status == 9) {
            MsgUtil.toast("该采购信息已关闭,无法采纳报价");
            return;
        }

        //check whether has been finished, avoid duplicate accept quotations;
        if (detailInfoModel.isAcceptBaojiaFlag()) {
            MsgUtil.toast("该采购已完成");
            return;
        }

        // Reached only after the publisher, status and already-accepted checks all pass.
        showDialogToAcceptQuotation(position);
    }

    private void showDialogToAcceptQuotation(final int position) {
        // position is final so the confirm callback uses the row index that was tapped.
        CustomAlertDialog customAlertDialog = new CustomAlertDialog(PPBaoJiaListActivity.this, "确定要接受报价吗？",
                "返回", "确定", true, false, "");
        customAlertDialog.setOnClickYesListener(new CustomAlertDialog.OnClickYesListener() {
            @Override
            public void doConfirm() {
                RequestParams params = new RequestParams();
                params.put("cgId", cgId);
                // The quotation is identified by the keys of the list entry at that position.
                params.put("baojiaId", detailInfoModel.getBaoJiaListModelList().get(position).getKeys());
                NetUtil.post("/buyer/acceptBaojia", params, ResponseBean.class, new JsonSerializerProxy<ResponseBean>() {
                    @Override
                    public void success(ResponseBean bean, Header[] headers, String response) {
                        if (NetUtil.requestSuccess(response, "接受报价失败，请稍候重试")) {
                            MsgUtil.toast("接受报价成功。");
                            PrefUtil.write("updateUserBuy", true);
                            // Reloading brings the server's current accept flag and status into
                            // detailInfoModel, and doAcceptQuotation checks these the next time.
                            initialDate();
                        }
                    }

                    @Override
                    public void failure(int statusCode, Header[] headers, String response, Throwable throwable) {
                        NetUtil.requestSuccess(response, "接受报价失败，请稍候重试");
                    }
                });
            }
        });
        customAlertDialog.show();
    }

    private void gotoQuotationDetail(int position) {
        PPBaoJiaListModel baoJiaListModel = detailInfoModel.getBaoJiaListModelList().get(position);
        // Only the purchase publisher or the author of this quotation can open it; anyone else
        // gets no response.
        if (PPApplication.app().getLoginUser().getKeys() == detailInfoModel.getPublisherKey()
                || PPApplication.app().getLoginUser().getKeys() == baoJiaListModel.getBaojiaUserKey()) {
            // Writes purchase fields into the list entry itself before passing it on, so the entry
            // shown in the list is changed too.
            baoJiaListModel.setCgId(detailInfoModel.getPubBuyInfoMdl().getCgId());
            baoJiaListModel.setCgTitle(detailInfoModel.getPubBuyInfoMdl().getName());
            baoJiaListModel.setCgImgUrl(detailInfoModel.getPubBuyInfoMdl().getHomePageImage());
            baoJiaListModel.setCgUserId(detailInfoModel.getPublisherKey());
            Intent intent = new Intent(this, PPBaoJiaDetailInfoActivity.class);
            // The extra key is the model's simple class name, so the receiving screen has to read
            // it with that same key.
            intent.putExtra(baoJiaListModel.getClass().getSimpleName(), baoJiaListModel);
            intent.putExtra(PPBaoJiaDetailInfoActivity.BUY_INFO_STATUS_KEY, detailInfoModel.getBuyInfoStatus());
            startActivityForResult(intent, BAOJIA);
            overridePendingTransition(R.anim.push_bottom_in, R.anim.push_bottom_out);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other request code, or a cancel, leaves the data as it is.
        if (requestCode == BAOJIA && resultCode == RESULT_OK) {
            initialDate();
            PrefUtil.write("updateUserBuy", true);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.pp_ab_back)
    public void onBackClick(){
        finish();
    }

    /**
     * Returns true only for the publisher and shows a toast otherwise; both the phone branch and
     * the chat branch are gated on it.
     */
    private boolean checkLoaderIsPublisher(){
        //if the loginUser is not the publisher of this buy , finish the flow;
        if (PPApplication.app().getLoginUser().getKeys() != detailInfoModel.getPublisherKey()) {
            MsgUtil.toast("无法操作别人发布的采购");
            return false;
        }
        return true;
    }

    /**
     * CommonUtil decides about the permission; when it is granted, the proxy's onSuccess dials
     * phoneNumber.
     */
    private void checkPhonePermissions() {
        CommonUtil.checkPhonePermission(this, android6CheckProxy);
    }

    /**
     * Builds one line: usage names joined by a separator, then a quantity made of the formatted
     * length and the unit name looked up in CodeBook.LengthUnit. Example: usages A and B, length
     * 12.5, give the usage label "A、B", a comma, then the quantity label followed by 12.5 and the
     * unit.
     */
    private String getUserageAndCountContent(){
        StringBuilder usageStr = new StringBuilder();
        if(detailInfoModel.getPubBuyInfoMdl().getDetailTypeInfos().getUseages() != null){
            for(CategoryInfo categoryInfo : detailInfoModel.getPubBuyInfoMdl().getDetailTypeInfos().getUseages()){
                //如果是【其他】，continue
                if(categoryInfo.getKeys() == 280) continue;
                usageStr.append(getCategoryName(categoryInfo, detailInfoModel.getPubBuyInfoMdl()));
                usageStr.append("、");
            }
            if(usageStr.length() > 0){
                // The separator is a single character, so deleting one character removes only the
                // trailing separator.
                usageStr.deleteCharAt(usageStr.length() - 1);
            }
        }
        StringBuilder stringBuilder = new StringBuilder();
        // When the usage list is null or every entry is skipped, the usage part and its comma are
        // left out, and the line starts with the quantity.
        if(!TextUtils.isEmpty(usageStr.toString())){
            stringBuilder.append("用途：");
            stringBuilder.append(usageStr.toString());
            stringBuilder.append(",");
        }
        stringBuilder.append("数量：");
        stringBuilder.append(StringUtils.formatFloat(detailInfoModel.getPubBuyInfoMdl().getProductLength()));
        stringBuilder.append(CodeBook.LengthUnit.get(detailInfoModel.getPubBuyInfoMdl().getProductLengthUnit()));
        return stringBuilder.toString();
    }

    /**
     * Returns "" for a null input or an id that CategoryUtils does not know. For keys 278, 82,
     * 270, 280 and 293, it prefers the matching free-text fill field of the purchase when that
     * field is non-empty, and otherwise uses the catalog name.
     */
    private String getCategoryName(CategoryInfo buyInfoCategoryInfo, PubBuyInfoMdl pubBuyInfoMdl) {
        if(buyInfoCategoryInfo == null){
            return "";
        }
        // The name comes from this lookup by id, not from the CategoryInfo that was passed in.
        CategoryInfo categoryInfo = CategoryUtils.get(buyInfoCategoryInfo.getKeys());
        if(categoryInfo == null){
            return "";
        }
        if(categoryInfo.getKeys() == 278){
            if(TextUtils.isEmpty(pubBuyInfoMdl.getFillMaterial())){
                return StringUtils.toStr(categoryInfo.getCategoryName());
            } else{
                return StringUtils.toStr(pubBuyInfoMdl.getFillMaterial());
            }
        } else if(categoryInfo.getKeys() == 82){
            if(TextUtils.isEmpty(pubBuyInfoMdl.getFillBottom())){
                return StringUtils.toStr(categoryInfo.getCategoryName());
            } else{
                return StringUtils.toStr(pubBuyInfoMdl.getFillBottom());
            }
        } else if(categoryInfo.getKeys() == 270){
            if(TextUtils.isEmpty(pubBuyInfoMdl.getFillTexture())){
                return StringUtils.toStr(categoryInfo.getCategoryName());
            } else{
                return StringUtils.toStr(pubBuyInfoMdl.getFillTexture());
            }
        } else if(categoryInfo.getKeys() == 280){
            if(TextUtils.isEmpty(pubBuyInfoMdl.getFillUse())){
                return StringUtils.toStr(categoryInfo.getCategoryName());
            } else{
                return StringUtils.toStr(pubBuyInfoMdl.getFillUse());
            }
        } else if(categoryInfo.getKeys() == 293){
            if(TextUtils.isEmpty(pubBuyInfoMdl.getFillspecial())){
                return StringUtils.toStr(categoryInfo.getCategoryName());
            } else{
                return StringUtils.toStr(pubBuyInfoMdl.getFillspecial());
            }
        } else{
            return StringUtils.toStr(categoryInfo.getCategoryName());
        }
    }
}
