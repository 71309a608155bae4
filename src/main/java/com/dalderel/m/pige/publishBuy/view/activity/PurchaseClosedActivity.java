/*
 * Shows why a purchase request was closed and lets the user publish it again. onCreate binds
 * views, reads the closed purchase model from the intent, and then reveals one of four panels
 * according to its status, filling in the closing time. For a system close it also shows a reason
 * text, looked up by code in the static list BuyCloseReasonUtils.dynamicList, which is fetched
 * from the server only while that list is empty. Any republish button fetches the purchase detail
 * and runs two user checks; only after both does it open the publish page in republish mode with
 * the detail's model.
 */
package com.dalderel.m.pige.publishBuy.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.loopj.android.http.RequestParams;
import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.model.PPMyBuyMarketListModel;
import com.dalderel.m.pige.base.view.PPBaseActivity;
import com.dalderel.m.pige.buyInfoDetail.model.PPBDetailInfoModel;
import com.dalderel.m.pige.common.http.JsonSerializerProxy;
import com.dalderel.m.pige.common.http.JsonSerializerProxyForList;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.model.SysDynamicTextInfo;
import com.dalderel.m.pige.common.utils.BuyCloseReasonUtils;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.DateUtils;
import com.dalderel.m.pige.common.utils.StringUtils;
import com.dalderel.m.pige.common.utils.UMEventUtils;

import cz.msebera.android.httpclient.Header;

import java.util.List;

/**
 * <p>已关闭求购的详情页</p>
 */
public class PurchaseClosedActivity extends PPBaseActivity{

    @BindView(R.id.closeReason)
    TextView closeReasonTv;// 系统关闭原因

    @BindView(R.id.rl_administrator_closed)
    RelativeLayout rlAdminClosed;//系统关闭

    @BindView(R.id.tv_closed_time_rl_administrator_closed)
    TextView tvTimeAdminClosed;

    @BindView(R.id.rl_user_closed)
    RelativeLayout rlUserClosed;//用户关闭

    @BindView(R.id.tv_closed_time_rl_user_closed)
    TextView tvTimeUserClosed;

    @BindView(R.id.rl_no_quoter_closed)
    RelativeLayout rlNoQuoterClosed;//过期用户无报价

    @BindView(R.id.rl_no_accept_closed)
    RelativeLayout rlNoAcceptClosed;//过期报价用户未接受

    @BindView(R.id.tv_closed_time_rl_no_quoter_closed)
    TextView tvTimeNoQuoterClosed;

    @BindView(R.id.tv_closed_time_rl_no_accept_closed)
    TextView tvTimeNoAcceptClosed;

    @BindView(R.id.tv_valid_days)
    TextView tvValidDays;

    /**
     * The closed purchase passed in the intent under "Closed Reason". Every panel and the
     * republish request read from it, so it must be present before initViewsWithData runs.
     */
    private PPMyBuyMarketListModel info;

    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_closed);

        this.unbinder =  ButterKnife.bind(this);
        // getData must run first because initViewsWithData reads info.
        getData();
        initViewsWithData();

    }

    void getData(){
        this.info = getIntent().getParcelableExtra("Closed Reason");
    }

    void initViewsWithData(){

        // Each status reveals its own panel; any other status changes no panel's visibility.
        switch(info.getBuyInfoStatus()){
            case 7: // 过期关闭
                setupChildViewExpiredClosed(info);
                break;
            case 8: // 用户关闭
                setupChildViewUserClosed(info);
                break;
            case 9: // 系统关闭
                setupChildViewAdminClosed(info);
                break;
            default:
                break;
        }

    }

    private void setupChildViewAdminClosed(PPMyBuyMarketListModel info){

        rlAdminClosed.setVisibility(View.VISIBLE);
        tvTimeAdminClosed.setText(DateUtils.formattoStr(info.getUpdateDate(), DateUtils.DF_COMMON_YYYYMMDDHHMM));

        // The reason list is a static shared cache. If an earlier page already filled it, the
        // reason is shown at once; otherwise it is requested and shown when the reply arrives.
        if (!BuyCloseReasonUtils.dynamicList.isEmpty()) {
            setSysCloseReasonView();
        } else {
            requestCloseData();
        }


    }

    private void requestCloseData(){
        NetUtil.post("/buyer/queryBuyCloseReason", new RequestParams(), SysDynamicTextInfo.class, new JsonSerializerProxyForList<SysDynamicTextInfo>(){
            @Override
            public void success(List<SysDynamicTextInfo> dynamicList, Header[] headers, String response) {
                if (NetUtil.requestSuccess(response, "加载采购信息失败，请重新打开此画面")) {
                    BuyCloseReasonUtils.dynamicList.addAll(dynamicList);
                    // Fetched reasons are appended to the shared list. The view update is skipped
                    // when unbind has already cleared closeReasonTv because the page was destroyed
                    // before the reply came.
                    if (closeReasonTv != null) {
                        setSysCloseReasonView();
                    }
                }
            }
            @Override
            public void failure(int statusCode, Header[] headers, String response, Throwable throwable) {
                // On failure the response is only passed to requestSuccess with the error text;
                // the reason field stays unchanged.
                NetUtil.requestSuccess(response, "加载采购信息失败，请重新打开此画面");
            }
        });
    }
    /**
     * Looks for the entry whose code equals the purchase's system close reason code. If the code
     * is 2, for example, the value of the entry with code 2 is shown; with no match, or an empty
     * list, the text is set to an empty string.
     */
    private void setSysCloseReasonView(){
        String closeReason = "";

        if(!BuyCloseReasonUtils.dynamicList.isEmpty()) {
            for(SysDynamicTextInfo info : BuyCloseReasonUtils.dynamicList){
                // this.info is the purchase, while the loop variable info is a reason entry that
                // shadows the field name.
                if(this.info.getSysCloseReasonCode() == info.getCode()){
                    closeReason = info.getValue();
                    break;
                }
            }
        }

        closeReasonTv.setText(closeReason);
    }

    void setupChildViewUserClosed(PPMyBuyMarketListModel info){
        rlUserClosed.setVisibility(View.VISIBLE);
        tvTimeUserClosed.setText(DateUtils.formattoStr(info.getUpdateDate(), DateUtils.DF_COMMON_YYYYMMDDHHMM));
    }

    void setupChildViewExpiredClosed(PPMyBuyMarketListModel info){
        // A count above zero means quotes arrived but none was accepted, and that panel also shows
        // the valid-days value from getSelectTime; zero or less shows the no-quote panel.
        if(info.getBaojiaCount() > 0){
            rlNoAcceptClosed.setVisibility(View.VISIBLE);
            tvTimeNoAcceptClosed.setText(DateUtils.formattoStr(info.getUpdateDate(), DateUtils.DF_COMMON_YYYYMMDDHHMM));
            tvValidDays.setText(StringUtils.toStr(info.getSelectTime()));

        }else {
            rlNoQuoterClosed.setVisibility(View.VISIBLE);
            tvTimeNoQuoterClosed.setText(DateUtils.formattoStr(info.getUpdateDate(), DateUtils.DF_COMMON_YYYYMMDDHHMM));
        }
    }

    /**
     * The republish buttons of all four panels share this handler, and the clicked view is not
     * used.
     */
    @OnClick({R.id.btn_republish_administrator_closed, R.id.btn_republish_user_closed, R.id.btn_republish_no_quoter_closed, R.id.btn_republish_no_accept_closed})
    public void onClickRepublish(View view){
        republishPurchase();
    }

    private void republishPurchase() {
        requestBDetailInfo(info.getKeys());
    }

    /**
     * Posts cgId and the logged-in user's keys. After a successful reply it runs two checks in
     * sequence. A true result from the first only shows the limit dialog. The publish page opens
     * only when the first check reports false and the company-info check's callback also reports
     * false.
     */
    public void requestBDetailInfo(final int cgId) {
        RequestParams params = new RequestParams();
        params.put("cgId", cgId);
        params.put("userKey", PPApplication.app().getLoginUser().getKeys());
        NetUtil.post("/buyer/buyDetailInfo", params, PPBDetailInfoModel.class, new JsonSerializerProxy<PPBDetailInfoModel>() {
            @Override
            public void success(final PPBDetailInfoModel ppvDetailInfoModel, Header[] headers, String response) {
                if (NetUtil.requestSuccess(response, "加载采购信息失败，请重新打开此画面")) {

                    CommonUtil.userBeforeOperateCheck(new NetUtil.RequestCallBack(){
                        @Override
                        public void onCallBack(boolean isSuccess, String code){
                            if(isSuccess) {
                                CommonUtil.showDialogWhenLimited(PurchaseClosedActivity.this);
                            }else{
                                NetUtil.RequestCallBack callBack = new NetUtil.RequestCallBack(){
                                    @Override
                                    public void onCallBack(boolean isSuccess, String code){
                                        if(!isSuccess) {
                                            Intent intent = new Intent(PurchaseClosedActivity.this, PPPubBuyActivity.class);
                                            // cgId is written into the returned model, so the
                                            // publish page, opened with ACTION_TYPE_REPUBLISH,
                                            // receives the id of this closed purchase.
                                            ppvDetailInfoModel.getPubBuyInfoMdl().setCgId(cgId);
                                            intent.putExtra("PubBuyInfoMdl", ppvDetailInfoModel.getPubBuyInfoMdl());
                                            intent.putExtra("Enter_Param", PPPubBuyActivity.ACTION_TYPE_REPUBLISH); // 重新发布
                                            startActivity(intent);
                                            // This page finishes, so back from the publish page
                                            // does not return to the closed purchase.
                                            finish();
                                        }
                                    }

                                    @Override
                                    public void onFinishCallBack(){

                                    }
                                };
                                CommonUtil.showDialogWhenCompanyInfoNotComleted(PurchaseClosedActivity.this, callBack);

                            }
                        }

                        @Override
                        public void onFinishCallBack(){

                        }

                    });

                }
            }

            @Override
            public void failure(int statusCode, Header[] headers, String response, Throwable throwable) {
                // A failed request only passes the response to requestSuccess with the error text;
                // nothing is opened.
                NetUtil.requestSuccess(response, "加载采购信息失败，请重新打开此画面");
            }
        });
    }


    @OnClick(R.id.pp_ab_back)
    public void gotoback(){
        finish();
    }

    protected void onDestroy(){
        super.onDestroy();
        // Clears every bound view, and requestCloseData's null check on closeReasonTv relies on
        // that after destroy.
        this.unbinder.unbind();
    }

    /**
     * UMEventUtils.onPause and onResume are called in step with the activity's own pause and
     * resume.
     */
    protected void onPause(){
        super.onPause();
        UMEventUtils.onPause(this);
    }

    protected void onResume(){
        super.onResume();
        UMEventUtils.onResume(this);
    }

}
