/*
 * Confirmation screen with three actions, all routed through one click handler. Back closes the
 * screen. The buy-market button opens the buy list and closes this screen. The continue button
 * runs an asynchronous user check and then, depending on its result and a second dialog callback,
 * either shows a limit dialog or opens the publish-purchase screen.
 */
package com.dalderel.m.pige.authentication;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPBaseActivity;
import com.dalderel.m.pige.buyList.view.activity.BuyListActivity;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.publishBuy.view.activity.PPPubBuyActivity;

public class LimitApplySuccessActivity extends PPBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_limit_apply_success);
        // Binding creates the generated _ViewBinding, which wires the three click listeners; the
        // returned Unbinder is kept in the inherited field so the bindings can be cleared later.
        unbinder = ButterKnife.bind(this);
    }

    /**
     * All three ids share this method; the generated binding passes the clicked view in, and the
     * switch picks the action by its id.
     */
    @OnClick({R.id.pp_ab_back,R.id.btn_goto_buy_market,R.id.btn_publish_go_on})
    public void onEachViewClick(View view) {
        switch (view.getId()){
            case R.id.pp_ab_back:
                gotoBack();
                break;
            case R.id.btn_goto_buy_market:
                gotoMyBuymarket();
                break;
            case R.id.btn_publish_go_on:
                goonPublishPurchase();
                break;
            default:
                break;
        }
    }

    private void gotoBack(){
        finish();
    }

    private void gotoMyBuymarket(){
        Intent intent = new Intent(this,BuyListActivity.class);
        startActivity(intent);
        // Finishing after the start removes this screen from the back stack, so Back from the buy
        // list does not return here.
        finish();
    }

    private void goonPublishPurchase(){
        // 下一步
        CommonUtil.userBeforeOperateCheck(new NetUtil.RequestCallBack() {
            @Override
            public void onCallBack(boolean isOk, String returnCode) {
                // A true result shows the limit dialog and stops there, with no navigation.
                if (isOk) {
                    CommonUtil.showDialogWhenLimited(LimitApplySuccessActivity.this);
                } else {
                    // 检查用户资料是否完善，未完善跳转完善页面
                    NetUtil.RequestCallBack callback = new NetUtil.RequestCallBack() {

                        @Override
                        public void onFinishCallBack() {

                        }

                        @Override
                        public void onCallBack(boolean isOk, String returnCode) {
                            // Only a false result from the company-info dialog opens the publish
                            // screen and closes this one; a true result leaves the user here.
                            if (!isOk) {
                                Intent intent = new Intent(LimitApplySuccessActivity.this, PPPubBuyActivity.class);
                                startActivity(intent);
                                LimitApplySuccessActivity.this.finish();
                            }
                        }
                    };
                    CommonUtil.showDialogWhenCompanyInfoNotComleted(LimitApplySuccessActivity.this, callback);
                }
            }

            @Override
            public void onFinishCallBack() {

            }
        });
    }


}
