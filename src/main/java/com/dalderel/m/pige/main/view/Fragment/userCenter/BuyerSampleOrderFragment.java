/*
 * Shows the buyer's sample-order shortcuts: four count badges and clickable rows that open the
 * sample order list on a chosen tab. onCreateView inflates the layout, initView looks up the views
 * by id, and initEvent then registers this fragment as the single click listener on nine of them,
 * so initView must run first. setUpView fills the badges from the logged-in user on both onStart
 * and onResume. onClick maps the tapped view id to a list type for PPBuyerSampleOrderActivity.
 */
package com.dalderel.m.pige.main.view.Fragment.userCenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.model.User;
import com.dalderel.m.pige.order.view.activity.PPBuyerSampleOrderActivity;

public class BuyerSampleOrderFragment extends OrderBaseFragment implements View.OnClickListener{
    /**
     * The rl_WfClose, ibtn_WfClose and tv_OrderWfCloseBadge fields are bound to the wf_review ids,
     * and the complete ones to the custome_service ids.
     */
    RelativeLayout rl_WfSend, rl_WfRecieve, rl_WfClose, rl_complete,rl_allBuyerSampleOrder;
    ImageButton ibtn_WfSend, ibtn_WfRecieve, ibtn_WfClose, ibtn_complete;
    TextView tv_OrderWfSendBadge, tv_OrderWfReceiveBadge, tv_OrderWfCloseBadge, tv_OrderCompleteBadge;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.user_info_buyer_sampleorder_fragment, container, false);
        initView(view);
        initEvent();
        return view;
    }

    private void initEvent() {
        rl_WfSend.setOnClickListener(this);
        rl_WfRecieve.setOnClickListener(this);
        rl_WfClose.setOnClickListener(this);
        rl_complete.setOnClickListener(this);
        rl_allBuyerSampleOrder.setOnClickListener(this);
        ibtn_WfSend.setOnClickListener(this);
        ibtn_WfRecieve.setOnClickListener(this);
        ibtn_WfClose.setOnClickListener(this);
        ibtn_complete.setOnClickListener(this);
    }

    /**
     * Each cast assumes the layout's view type and throws ClassCastException otherwise. A missing
     * id leaves the field null, and initEvent then fails with a NullPointerException.
     */
    private void initView(View view) {
        rl_allBuyerSampleOrder = (RelativeLayout) view.findViewById(R.id.list_item_userinfo_all_order);
        rl_WfSend = (RelativeLayout) view.findViewById(R.id.userinfo_order_wf_send);
        rl_WfRecieve = (RelativeLayout) view.findViewById(R.id.userinfo_order_wf_recieve);
        rl_WfClose = (RelativeLayout) view.findViewById(R.id.userinfo_order_wf_review);
        rl_complete = (RelativeLayout) view.findViewById(R.id.userinfo_order_custome_service);
        ibtn_WfSend = (ImageButton) view.findViewById(R.id.imgbtn_userinfo_order_wf_send);
        ibtn_WfRecieve = (ImageButton) view.findViewById(R.id.imgbtn_userinfo_order_wf_recieve);
        ibtn_WfClose = (ImageButton) view.findViewById(R.id.imgbtn_userinfo_order_wf_review);
        ibtn_complete = (ImageButton) view.findViewById(R.id.imgbtn_userinfo_order_custome_service);
        tv_OrderWfSendBadge = (TextView) view.findViewById(R.id.txt_userinfo_order_wf_send_badge);
        tv_OrderWfReceiveBadge = (TextView) view.findViewById(R.id.txt_userinfo_order_wf_receipt_badge);
        tv_OrderWfCloseBadge = (TextView) view.findViewById(R.id.txt_userinfo_order_wf_review_badge);
        tv_OrderCompleteBadge = (TextView) view.findViewById(R.id.txt_userinfo_order_custome_service_badge);

    }


    @Override
    public void onStart() {
        super.onStart();
        // On first display setUpView runs twice, here and again from onResume. Both calls read the
        // same login user, so the badges end up the same.
        this.setUpView();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.setUpView();
    }

    public void setUpView() {
        User user = PPApplication.app().getLoginUser();
        setOrderCount(tv_OrderWfSendBadge, user.getBuySampleWfSendCount());
        setOrderCount(tv_OrderWfReceiveBadge, user.getBuySampleWfReceiveCount());
        // The badge under the wf_review id shows the sample closed count.
        setOrderCount(tv_OrderWfCloseBadge, user.getBuySampleClosedCount());
        setOrderCount(tv_OrderCompleteBadge, user.getBuySampleCompleteCount());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onClick(View v) {
        // 1 is the fallback for the all-orders row and both wait-send views. For example, tapping
        // the custome_service image button gives 3, and either wf_review view gives 4.
        int orderType = 1;
        switch (v.getId()){
            case R.id.userinfo_order_wf_recieve:
            case R.id.imgbtn_userinfo_order_wf_recieve:
                orderType = 2;
                break;
            case R.id.userinfo_order_custome_service:
            case R.id.imgbtn_userinfo_order_custome_service:
                orderType = 3;
                break;
            case R.id.userinfo_order_wf_review:
            case R.id.imgbtn_userinfo_order_wf_review:
                orderType = 4;
                break;
        }
        // Unlike BuyerOrderFragment, no login check or analytics event comes before this launch.
        Intent intent = new Intent(getContext(), PPBuyerSampleOrderActivity.class);
        intent.putExtra("orderListTypeKey", orderType);
        startActivity(intent);
    }
}
