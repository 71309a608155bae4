/*
 * Lets a seller record the shipment of a sample order: they pick a logistics company, type a
 * tracking number and post the delivery. The click handler drives every path. Tapping the
 * logistics row fetches the user's saved companies and shows a picker. Completing that picker
 * fetches every company and shows a second dialog; its selection is posted and the saved list is
 * then reloaded, which reopens the picker. Confirm looks up the shown company name in the cached
 * userLogisticsList to get its id, so that list must already be loaded, and the order key comes
 * from the launching intent.
 */
package com.dalderel.m.pige.order.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.loopj.android.http.RequestParams;
import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPBaseActivity;
import com.dalderel.m.pige.common.customView.CustomTextureDialog;
import com.dalderel.m.pige.common.http.JsonSerializerProxy;
import com.dalderel.m.pige.common.http.JsonSerializerProxyForList;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.model.User;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.main.Controller.RecyclerLoadCtrl;
import com.dalderel.m.pige.userInfoManage.model.SysLogisticsInfo;
import com.dalderel.m.pige.userInfoManage.model.UserLogisticsInfo;

import cz.msebera.android.httpclient.Header;

import java.util.List;

public class PPSampleOrderConfirmSendActivity extends PPBaseActivity {
    /**
     * Intent extra that carries the order key; the key is sent as cardOrderKey when confirming.
     */
    public static final String ENTRANCE_KEY="SellerSampleOrderKey";
    private int key;

    /**
     * Holds the most recent successful result of loadUserLogisticsList; doUploadLogisticsInfo
     * searches it by company name to recover the company id, because the picker stores only text.
     */
    private List<UserLogisticsInfo> userLogisticsList;

    @BindView(R.id.rl_logistics)
    RelativeLayout rlLogistics;
    @BindView(R.id.tv_logistics)
    TextView tvLogistics;
    @BindView(R.id.edt_sample_order_number)
    EditText edtSampleOrderNumber;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_send_sample_order);
        unbinder = ButterKnife.bind(this);
        // A missing extra leaves key at -1, and that value is still posted by confirmSend.
        key=getIntent().getIntExtra(ENTRANCE_KEY,-1);
    }

    @OnClick({R.id.pp_ab_back,R.id.rl_logistics,R.id.btn_confirm})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.pp_ab_back:
                finish();
                break;
            case R.id.rl_logistics:
                loadUserLogisticsList();
                break;
            case R.id.btn_confirm:
                doUploadLogisticsInfo();
                break;
        }
    }

    /**
     * Posts the login user's key and, on success, caches the list and opens the picker. It runs
     * both on a row tap and after addLogistics succeeds, so a successful add refreshes the cache
     * and shows the picker again.
     */
    public void loadUserLogisticsList(){
        RecyclerLoadCtrl recyclerLoadCtrl=new RecyclerLoadCtrl(this);
        RequestParams params=new RequestParams();
        params.put("userKey", PPApplication.app().getLoginUser().getKeys());
        recyclerLoadCtrl.loadingData(params, "/order/selectUserDeliveryInfo", UserLogisticsInfo.class, new RecyclerLoadCtrl.CompletedListener<UserLogisticsInfo>() {
            @Override
            public void onListCompleted(List<UserLogisticsInfo> dataList, cz.msebera.android.httpclient.Header[] headers, String response) {
                // The list is kept and shown only when requestSuccess accepts the response and
                // dataList is non-null; otherwise the cache keeps its earlier value.
                if (NetUtil.requestSuccess(response, "检索物流公司失败，请稍候重试")) {
                    if (dataList != null) {
                        userLogisticsList = dataList;
                        doShowLogisticsDialog(dataList);
                    }
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    //显示订单自定义物流选择弹窗
    private void doShowLogisticsDialog(List<UserLogisticsInfo> datas){
        // Mode 6 dialog over the user's own companies; choosing an item copies only its displayed
        // text into tvLogistics.
        CustomTextureDialog mLogisticsTextureDialog = new CustomTextureDialog(this, datas,6,true);
        mLogisticsTextureDialog.setOnItemClickListener((holder, v, position) -> tvLogistics.setText(v.getText().toString()));
        //点击完成后检索所有物流记录
        mLogisticsTextureDialog.setOnClickCompleteListener(() -> loadAllLogisticsList());
        mLogisticsTextureDialog.show();
    }

    //加载所有物流记录
    private void loadAllLogisticsList(){
        RequestParams requestParams = new RequestParams();
        // No parameters are sent; the failure callback passes the response to requestSuccess with
        // the same message and ignores the result.
        NetUtil.post("/order/selectAllDeliveryInfo", requestParams, SysLogisticsInfo.class, new JsonSerializerProxyForList<SysLogisticsInfo>() {
            @Override
            public void success(List<SysLogisticsInfo> dataList, Header[] headers, String response) {
                if (NetUtil.requestSuccess(response, "加载物流信息失败，请稍候重试")) {
                    if (dataList != null) {
                        doShowAllLogisticsListDialog(dataList);
                    }
                }
            }

            @Override
            public void failure(int statusCode, Header[] headers, String response, Throwable throwable) {
                NetUtil.requestSuccess(response, "加载物流信息失败，请稍候重试");
            }
        });
    }

    //显示所有物流记录Dialog
    private void doShowAllLogisticsListDialog(List<SysLogisticsInfo> datas){
        // Mode 7 dialog over all companies; the selection is read from the static
        // CustomTextureDialog.listSelect, which every dialog instance shares rather than this
        // instance alone.
        CustomTextureDialog customTextureDialog = new CustomTextureDialog(this, datas, 7);
        customTextureDialog.setOnClickCompleteListener(() -> {
            // A null or empty selection ends the flow without any request.
            if (CustomTextureDialog.listSelect==null||CustomTextureDialog.listSelect.size()==0){
                return;
            }
            addLogistics(CustomTextureDialog.listSelect);
        });
        customTextureDialog.show();
    }

    //添加物流
    private void addLogistics(List<UserLogisticsInfo> datas){
        // Joins the ids with commas and then removes the trailing one, e.g. ids 3, 5, 8 become
        // "3,5,8". An empty or null list sends an empty deliveryInfo string.
        StringBuilder builderId = new StringBuilder();
        if (!CommonUtil.isEmptyList(datas)) {
            for (UserLogisticsInfo userLogisticsInfo : datas) {
                builderId.append(userLogisticsInfo.getLogisticsId());
                builderId.append(",");
            }
            if (builderId.length()>0){
                builderId.deleteCharAt(builderId.length()-1);
            }
        }
        RequestParams requestParams = new RequestParams();
        requestParams.add("deliveryInfo", builderId.toString());
        NetUtil.post("/order/addDeliveryForNew", requestParams, UserLogisticsInfo.class, new JsonSerializerProxy<UserLogisticsInfo>() {
            @Override
            public void success(UserLogisticsInfo data, Header[] headers, String response) {
                if (NetUtil.requestSuccess(response,"添加物流信息失败，请稍候重试")){
                    // Reloading updates userLogisticsList so that newly added companies can be
                    // matched when confirming.
                    loadUserLogisticsList();
                }
            }

            @Override
            public void failure(int i, Header[] headers, String response, Throwable throwable) {
                NetUtil.requestSuccess(response,"添加物流信息失败，请稍候重试");
            }
        });
    }

    private void doUploadLogisticsInfo(){
        // Both the company and the tracking number must be non-empty; otherwise the user gets a
        // toast and nothing is sent.
        if (TextUtils.isEmpty(tvLogistics.getText().toString())) {
            MsgUtil.toast("请选择物流公司");
            return;
        }

        if (TextUtils.isEmpty(edtSampleOrderNumber.getText().toString())) {
            MsgUtil.toast("请输入物流单号");
            return;
        }
        String companyName=tvLogistics.getText().toString();
        String sendNumber=edtSampleOrderNumber.getText().toString();
        int logisticsId=-1;
        // Takes the first entry whose company name equals the shown text, so duplicate names
        // resolve to the earliest one. With no match, logisticsId stays -1, an error toast appears
        // and no request is made.
        for (int i=0;i<userLogisticsList.size();i++){
            if (userLogisticsList.get(i).getCompanyName().equals(tvLogistics.getText().toString())){
                logisticsId=userLogisticsList.get(i).getLogisticsId();
                break;
            }

        }
        if (logisticsId!=-1){
            confirmSend(companyName,sendNumber,logisticsId);
        }else{
            MsgUtil.toast("确认订单出错，请稍后重试");
        }
        // The keyboard is hidden whether or not the request was sent.
        ViewUtil.hiddenSoftKeyboard(edtSampleOrderNumber);
    }

    /**
     * The second argument is the tracking number the user typed, posted as logisticsId; the third
     * is the company id found by name, posted as logisticsCompanyId.
     */
    private void confirmSend(String logisticsCompanyName,String logisticsId,int logisticsCompanyId){
        RequestParams params=new RequestParams();
        params.put("cardOrderKey",key);
        params.put("logisticsId",logisticsId);
        params.put("logisticsCompanyName",logisticsCompanyName);
        params.put("logisticsCompanyId",logisticsCompanyId);
        NetUtil.post("/cardOrder/sellerDelivery", params, new NetUtil.RequestCallBack() {
            @Override
            public void onCallBack(boolean result, String response) {
                // Success requires both the transport result and requestSuccess. It then
                // increments the cached login user's sent-sample count, returns RESULT_OK with an
                // empty intent and closes the screen. On failure the screen stays open so the user
                // can retry.
                if (result && NetUtil.requestSuccess(response, "确认失败，请稍候重试")) {
                    User user=PPApplication.app().getLoginUser();
                    user.setSellerSampleWfSendedCount(user.getSellerSampleWfSendedCount()+1);
                    Intent intent=new Intent();
                    setResult(RESULT_OK,intent);
                    finish();
                }
            }

            @Override
            public void onFinishCallBack() {

            }
        });
    }
}
