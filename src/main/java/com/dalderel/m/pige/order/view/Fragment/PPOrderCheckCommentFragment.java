/*
 * Shows the reviews left on one order, read-only. initView takes the order from the host
 * activity's intent. requestCommentInfo then asks SellerOrderController for that order's reviews
 * by its keys, and createCommentListView puts them into an adapter given the buyer's company name.
 * Item clicks do nothing, and the back button closes the activity.
 */
package com.dalderel.m.pige.order.view.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPListBaseFragment;
import com.dalderel.m.pige.main.Controller.RecyclerLoadCtrl;
import com.dalderel.m.pige.order.adapter.OrderCheckCommentAdapter;
import com.dalderel.m.pige.order.controller.SellerOrderController;
import com.dalderel.m.pige.order.model.BbsReviewInfo;
import com.dalderel.m.pige.order.model.PPOrderInfoModel;

import cz.msebera.android.httpclient.Header;

import java.util.List;

/**
 * 查看用户对添加的评论
 */

public class PPOrderCheckCommentFragment extends PPListBaseFragment{
    private static final String TITLE = "用户评论";

    @BindView(R.id.pp_ab_title)
    TextView tvTitle;

    private PPOrderInfoModel orderInfoModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_order_check_comment, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        tvTitle.setText(TITLE);
        Intent intent = getActivity().getIntent();
        // A missing extra leaves orderInfoModel null; requestCommentInfo then sends nothing, so
        // onFinishRefresh is never called.
        orderInfoModel = (PPOrderInfoModel) intent.getParcelableExtra("orderInfoModel");
        initChildViewCommon();
        requestCommentInfo();
    }

    private void requestCommentInfo() {
        if (null != orderInfoModel) {
            SellerOrderController.checkOrderComment(orderInfoModel.getKeys(), new RecyclerLoadCtrl.CompletedListener<BbsReviewInfo>() {
                @Override
                public void onListCompleted(List<BbsReviewInfo> tData, Header[] headers, String rawJsonData) {
                    // A null list leaves the recycler without a new adapter, while onFinish still
                    // ends the refresh.
                    if (null != tData) {
                        createCommentListView(tData);
                    }
                }

                @Override
                public void onFinish() {
                    onFinishRefresh();
                }
            });
        }
    }

    private void createCommentListView(List<BbsReviewInfo> listData) {
        mAdapter = new OrderCheckCommentAdapter(getContext(), orderInfoModel.getBuyUserCompanyName(), listData);
        // The footer and bottom loading are turned off because the request carries only the order
        // keys and no page, so all reviews arrive at once.
        mAdapter.setIsShowBottom(false);
        mAdapter.setBottomRefreshable(false);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder holder, int position) {

    }

    @OnClick(R.id.pp_ab_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pp_ab_back:
                getActivity().finish();
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Views are unbound here in onDestroy, not in onDestroyView.
        super.onDestroy();
        unbinder.unbind();
    }
}
