/*
 * Shows how one visiting user browsed the current user's textures in one exhibition hall. The hall
 * id, visitor id and hall name come from the launching Intent. onListRefresh requests page data
 * for the logged-in user, visitor and hall, and sends the list to an adapter. setVisitCompanyInfo
 * then fills the header with the visitor's company, address, contact and badge icons. mDataList is
 * shared state: it is set on the first non-empty load, and both the header and the phone button
 * read their contact details from its first entry.
 */
package com.dalderel.m.pige.zhanTing.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.loopj.android.http.RequestParams;
import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.customView.CircleImageView;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.QNImageUtils;
import com.dalderel.m.pige.common.utils.StringUtils;
import com.dalderel.m.pige.common.volley.VolleyHelper;
import com.dalderel.m.pige.main.Controller.RecyclerLoadCtrl;
import com.dalderel.m.pige.userInfoManage.view.activity.PPBaseListActivity;
import com.dalderel.m.pige.zhanTing.adapter.OneUserZTVistListAdapter;
import com.dalderel.m.pige.zhanTing.model.ShopZhanTingVisitInfo;
import com.dalderel.m.pige.zhanTing.model.UserVisitInfo;

import cz.msebera.android.httpclient.Header;

import java.util.List;

//单个用户纹路浏览记录
public class OneUserZTVisitListActivity extends PPBaseListActivity implements ItemClickProxy {


    @BindView(R.id.pp_ab_title)
    TextView tvTitle;
    @BindView(R.id.img_user_logo)
    CircleImageView imgUserLogo;
    @BindView(R.id.tv_texture_visit_count)
    TextView tvTextureVisitCount;
    @BindView(R.id.tv_visit_name)
    TextView tvVisitName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_name_and_telephone)
    TextView tvNameAndTelephone;
    @BindView(R.id.img_icon_user_id)
    ImageView imgIconUserId;
    @BindView(R.id.img_icon_auth)
    ImageView imgIconAuth;

    int zhanTingId;
    int visitUserId;
    /**
     * This is the same list object the adapter was built with, so later merges into it show up in
     * the adapter.
     */
    private List<ShopZhanTingVisitInfo> mDataList;
    String zhanTingName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one_user_zhanting_list);
        unbinder = ButterKnife.bind(this);
        initChildViews();
    }

    private void initChildViews() {
        Intent intent = getIntent();
        zhanTingId = intent.getIntExtra("zhanTingId", 0);
        visitUserId = intent.getIntExtra("visitUserId", 0);
        zhanTingName = intent.getStringExtra("zhanTingName");
        tvTitle.setText("客户浏览记录");
        initChildViewCommon();
        // Load-more is switched off, so the only request is the refresh with the current page
        // value.
        swipeContainer.setEnableLoadMore(false);
        onListRefresh();
    }

    //刷新
    @Override
    protected void onListRefresh() {
        super.onListRefresh();
        RecyclerLoadCtrl recyclerLoadCtrl = new RecyclerLoadCtrl(this);
        RequestParams params = new RequestParams();
        // The hall owner's id is taken from the logged-in user, so a user must be logged in before
        // this screen refreshes.
        params.put("zhanTingUserId", PPApplication.app().getLoginUser().getKeys());
        params.put("visitUserId", visitUserId);
        params.put("zhanTingId", zhanTingId);
        params.put("page", page);
        // The value sent as pageNo is fixed at 20.
        params.put("pageNo", 20);
        recyclerLoadCtrl.loadingData(params, "/zhanTing/getOneUserToOneShopVisitList", ShopZhanTingVisitInfo.class,
                new RecyclerLoadCtrl.CompletedListener<ShopZhanTingVisitInfo>() {

                    @Override
                    public void onListCompleted(List<ShopZhanTingVisitInfo> result, Header[] headers, String payload) {
                        if (NetUtil.requestSuccess(payload, "加载用户关注信息失败")) {
                            // A null or empty result leaves the current list and header untouched.
                            if (result != null && result.size() > 0) {
                                // The first non-empty load creates the adapter around the result
                                // list; later loads pass both lists to the base-class
                                // inertNewListData instead of replacing the adapter.
                                if (mAdapter == null) {
                                    mDataList = result;
                                    mAdapter = new OneUserZTVistListAdapter(OneUserZTVisitListActivity.this, mDataList);
                                    recyclerView.setAdapter(mAdapter);
                                } else {
                                    inertNewListData(mDataList, result);
                                }
                                // The header is rebuilt after each non-empty load, so it always
                                // follows the current first entry of mDataList.
                                setVisitCompanyInfo();
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        onFinishRefresh();
                    }
                });
    }

    //设置访问人商家信息
    private void setVisitCompanyInfo() {
        if (!CommonUtil.isEmptyList(mDataList)) {
            // All visitor details come from the first visit record of the first entry; the visit
            // count comes from that same entry.
            UserVisitInfo visitInfo = mDataList.get(0).getUserVisitList().get(0);
            VolleyHelper.setNetworkImage(imgUserLogo, QNImageUtils.getQNSmallImg(visitInfo.getCompanyLogo()));
            tvVisitName.setText(visitInfo.getCompany());
            tvTextureVisitCount.setText("共浏览我的纹路" + mDataList.get(0).getProVisitCount() + "次");
            // The area text looked up from the area id goes in front of the street address, with
            // no separator between them.
            String area = StringUtils.getAddressNoPoint(visitInfo.getAreaId());
            tvAddress.setText(area + visitInfo.getAddress());
            tvNameAndTelephone.setText(visitInfo.getUserName() + "  " + visitInfo.getTelephone());
            // The user level and auth status decide which icons appear in the two image views.
            CommonUtil.setUserLevelIconAndAuthIcon(visitInfo.getUserLevelId(), visitInfo.getAuthStatus(), imgIconUserId, imgIconAuth);
        }
    }

    @OnClick(R.id.btn_make_telephone)
    public void makeTelephone(View view) {
        // Before the first non-empty load mDataList is null, so tapping the phone button does
        // nothing until data has arrived.
        if (!CommonUtil.isEmptyList(mDataList)) {
            UserVisitInfo visitInfo = mDataList.get(0).getUserVisitList().get(0);
            CommonUtil.doPhone(this, visitInfo.getTelephone());
        }
    }

    @OnClick(R.id.img_icon_chat)
    public void makeChat(View view) {
    }


    @OnClick(R.id.pp_ab_back)
    public void backBtnClick(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder holder, int pos) {

    }
}
