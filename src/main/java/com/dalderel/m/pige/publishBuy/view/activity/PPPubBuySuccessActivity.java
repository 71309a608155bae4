/*
 * Shows the result page after a purchase request is published or edited: an int intent extra picks
 * the title, a list of recommended products passed in the intent fills a recycler view, and four
 * clickable views route the user onward. onCreate binds the views and then calls the base class's
 * initChildViewCommon before initView, which sets the title and then builds the recommendation
 * area on the inherited recyclerView and mAdapter fields. The activity registers itself as the
 * adapter's item listener, so onItemClick indexes the same productList the adapter was built with.
 */
package com.dalderel.m.pige.publishBuy.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPBaseActivity;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.SrnUtil;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.main.Model.PPVendorInfo;
import com.dalderel.m.pige.publishBuy.adapter.ProductRecommendListInfoAdapter;
import com.dalderel.m.pige.publishBuy.model.PPRecommendProductInfo;
import com.dalderel.m.pige.userInfoManage.view.activity.PPBaseListActivity;
import com.dalderel.m.pige.userInfoManage.view.activity.UserBuysActivityNew;
import com.dalderel.m.pige.vendorInfo.view.activity.PPVendorDetailInfoActivity;
import com.dalderel.m.pige.vendorList.view.activity.VendorListActivity;

import java.util.ArrayList;

/**
 * <p>发布求购的结果页</p>
 */
public class PPPubBuySuccessActivity extends PPBaseListActivity implements ItemClickProxy{
    /**
     * Intent extra key for the int that picks the title; the value is expected to be
     * PUBLISH_SUCCESS or ALTER_SUCCESS.
     */
    public static final String ENTRANCE_PARAMS = "entrance_params";
    public static final int PUBLISH_SUCCESS = 111;       //来自发布页
    public static final int ALTER_SUCCESS = 222;          //来自编辑页

    /**
     * Intent extra key for the parcelable ArrayList of recommended products read in
     * initRecommendProductArea.
     */
    public static final String RECOMMEND_PRODUCT = "recommendList";

    /**
     * Set once from the intent and shared by the adapter and onItemClick, so a position reported
     * by the adapter is an index into this list.
     */
    ArrayList<PPRecommendProductInfo> productList = null;
    @BindView(R.id.pp_ab_title)
    TextView tvTitle;

    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_buy_success);
        this.unbinder =  ButterKnife.bind(this);

        // A missing extra is treated as the publish case, so the title becomes the publish-status
        // text.
        int entranceParams = getIntent().getIntExtra(ENTRANCE_PARAMS, PUBLISH_SUCCESS);      //默认来自发布发送的页面

        initChildViewCommon();
        initView(entranceParams);
    }

    private void initView(final int entranceFrom  ){

        // Any value other than the two constants leaves the title as the layout defines it; the
        // recommendation area is built in every case.
        switch(entranceFrom){
            case PUBLISH_SUCCESS:
                tvTitle.setText("发布状态");
                break;
            case ALTER_SUCCESS:
                tvTitle.setText("修改状态");

                break;
            default:
                break;
        }

        initRecommendProductArea();

    }

    private void initRecommendProductArea(){
        this.productList = this.getIntent().getParcelableArrayListExtra(RECOMMEND_PRODUCT);
        this.mAdapter = new ProductRecommendListInfoAdapter(this, productList);
        this.mAdapter.setListener(this);
        this.recyclerView.setAdapter(mAdapter);
        ViewUtil.setBoldRecyclerViewItemDecoration(this.recyclerView);

        this.mAdapter.setBottomRefreshable(true);
        this.mAdapter.setIsShowBottom(false);

        // The recycler view gets a fixed height of one 161dp row per product, converted to pixels
        // once and then multiplied. Where 161dp is 483px, three products give 1449px, and an empty
        // list gives a height of 0.
        int itemHeight = SrnUtil.dip2px(161);
        this.recyclerView.getLayoutParams().height = itemHeight * productList.size();
    }

    /**
     * One handler for the back button, the two action buttons and the more-products row,
     * dispatched on the clicked view's id.
     */
    @OnClick({R.id.pp_ab_back, R.id.btn_goto_my_purchase, R.id.btn_publish_go_on, R.id.rl_look_more_product})
    public void onEachViewClick(View view){
        switch(view.getId()) {
            case R.id.pp_ab_back:
                gotoBack();
                break;

            case R.id.btn_goto_my_purchase:
                gotoMyPurchase();
                break;

            case R.id.btn_publish_go_on:
                goonPublishPurchase();
                break;

            case R.id.rl_look_more_product:
                gotoLookProduct();
                break;
            default:
                break;
        }

    }

    private void gotoBack(){
        finish();
    }

    /**
     * Finishes each UserBuysActivityNew found in the base class's activity list before starting a
     * new one and closing this page, so an older instance is not left beneath the new one.
     */
    private void gotoMyPurchase(){

        ArrayList<PPBaseActivity> activityList = getActivityList();
        for(PPBaseActivity item : activityList ){
            if(item instanceof UserBuysActivityNew) {
                item.finish();
            }
        }

        Intent intent = new Intent(PPPubBuySuccessActivity.this, UserBuysActivityNew.class);
        startActivity(intent);
        finish();
    }

    private void goonPublishPurchase(){

        // The check reports through a callback. A true result only shows the limit dialog and
        // keeps this page open, while false opens a new publish page and finishes this one.
        CommonUtil.userBeforeOperateCheck(new NetUtil.RequestCallBack(){
            @Override
            public void onCallBack(boolean isSuccess, String code){
                if(isSuccess) {
                    CommonUtil.showDialogWhenLimited(PPPubBuySuccessActivity.this);
                }else{
                    Intent intent = new Intent(PPPubBuySuccessActivity.this, PPPubBuyActivity.class);
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void onFinishCallBack(){

            }

        });

    }

    /**
     * Opens the vendor list on top of this page without finishing it, so back returns here.
     */
    private void gotoLookProduct(){

        Intent intent = new Intent(
                this,
                VendorListActivity.class
        );
        startActivity(intent);

    }

    /**
     * The detail page receives a PPVendorInfo with only the keys copied from the clicked product,
     * stored under the class's full name as the extra key.
     */
    @Override
    public void onItemClick(RecyclerView.ViewHolder viewHolder, int position) {
        final PPRecommendProductInfo item = productList.get(position);
        PPVendorInfo info = new PPVendorInfo();
        info.setKeys(item.getKeys());
        Intent intent = new Intent(PPPubBuySuccessActivity.this, PPVendorDetailInfoActivity.class);
        intent.putExtra(
                PPVendorInfo.class.getName(),
                info
        );

        startActivity(intent);
    }
}
