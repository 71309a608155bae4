/*
 * Shows the buyer's order shortcuts on the user-center page: badges with pending counts, and rows
 * that open the order list on a chosen tab. onCreateView inflates the layout and binds the
 * annotated views and the click handler through ButterKnife. onResume refreshes the badges from
 * the logged-in user each time the fragment returns to the foreground, and onDestroyView releases
 * the bindings. Every bound row or image button leads into onOrderButtonClick, which turns the
 * clicked view id into a list type and starts PPOrderActivity.
 */
package com.dalderel.m.pige.main.view.Fragment.userCenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.model.User;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.UMEventUtils;
import com.dalderel.m.pige.order.view.activity.PPOrderActivity;

public class BuyerOrderFragment extends OrderBaseFragment {
    @BindView(R.id.txt_userinfo_order_wf_send_badge)
    TextView orderWfSendBadge;
    @BindView(R.id.txt_userinfo_order_wf_receipt_badge)
    TextView orderWfReceiptBadge;
    @BindView(R.id.txt_userinfo_order_wf_review_badge)
    TextView orderWfReviewBadge;
    @BindView(R.id.txt_userinfo_order_closed)
    TextView orderClosedBadge;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.user_info_buyer_order_fragment, container, false);
        // The returned Unbinder is kept in the inherited unbinder field so onDestroyView can clear
        // the view references and click listeners once the view is gone.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        setUpView();
    }

    public void setUpView() {
        User user = PPApplication.app().getLoginUser();
        setOrderCount(orderWfSendBadge, user.getBuyWfSendCount());
        setOrderCount(orderWfReceiptBadge, user.getBuyWfReceiveCount());
        setOrderCount(orderWfReviewBadge, user.getBuyAlreadyReceiveCount());
        // Passing zero makes setOrderCount hide this badge, so the closed badge never shows on
        // this screen.
        setOrderCount(orderClosedBadge, 0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.list_item_userinfo_all_order, R.id.userinfo_order_wf_send, R.id.imgbtn_userinfo_order_wf_send,
            R.id.userinfo_order_wf_recieve, R.id.imgbtn_userinfo_order_wf_recieve, R.id.userinfo_order_wf_review,
            R.id.imgbtn_userinfo_order_wf_review, R.id.userinfo_order_closed, R.id.imgbtn_userinfo_order_closed,
            R.id.txt_list_item_detail})
    public void onOrderButtonClick(View v) {
        UMEventUtils.onEvent(getActivity(), "GRZX_ORDER");
        // When checkTouristLogin returns false nothing opens, but the analytics event above has
        // already been logged for that tap.
        if(!CommonUtil.checkTouristLogin(this)) {
            return;
        }
        // 3 is the fallback for every id not matched below: the all-orders row, the detail text
        // and both wait-send views. For example, tapping imgbtn_userinfo_order_wf_recieve gives 4
        // instead.
        int orderType = 3;
        switch (v.getId()) {
            case R.id.imgbtn_userinfo_order_wf_recieve:
            case R.id.userinfo_order_wf_recieve:
                orderType = 4;
                break;
            case R.id.imgbtn_userinfo_order_wf_review:
            case R.id.userinfo_order_wf_review:
                orderType = 7;
                break;
            case R.id.imgbtn_userinfo_order_closed:
            case R.id.userinfo_order_closed:
                orderType = 8;
                break;
            default:
                break;
        }
        Intent intent = new Intent(getContext(), PPOrderActivity.class);
        intent.putExtra("orderListTypeKey", orderType);
        startActivity(intent);
    }
}
