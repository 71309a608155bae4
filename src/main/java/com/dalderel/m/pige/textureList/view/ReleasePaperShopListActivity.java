/*
 * Shows the shops that list one texture, read from the intent as a key and a display name, and
 * lets users who are not buyers switch between two shop groups. onCreate binds the views, prepares
 * the red underline drawable and calls initViews. initViews sets the title, picks the starting
 * group code and starts the first onListRefresh. Each refresh sends the group code and texture key
 * to the server, and the callback either fills the list or shows an empty image chosen by group. A
 * tap on a tab restyles both tabs and goes through changeListWithParam, which stores the new code,
 * resets paging and reloads.
 */
package com.dalderel.m.pige.textureList.view;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.loopj.android.http.RequestParams;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.main.Controller.RecyclerLoadCtrl;
import com.dalderel.m.pige.main.Model.PPBuyShopInfo;
import com.dalderel.m.pige.shopManage.view.activity.ShopDetailInfoActivity;
import com.dalderel.m.pige.textureSearch.adapter.ReleasePaperShopListAdapter;
import com.dalderel.m.pige.userInfoManage.view.activity.PPBaseListActivity;
import com.wang.avi.AVLoadingIndicatorView;

import cz.msebera.android.httpclient.Header;

import java.util.List;

/**
 * description   : 纹路的上架商家的展示页获得
 */
public class ReleasePaperShopListActivity extends PPBaseListActivity implements ItemClickProxy {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.radio_group_sample_order)
    RadioGroup radioGroup;
    @BindView(R.id.indicator_manufacture)
    RadioButton rbtnManufacture;
    @BindView(R.id.indicator_vendor)
    RadioButton rbtnVendor;
    @BindView(R.id.aVLoadingIndicatorView)
    AVLoadingIndicatorView aVLoadingIndicatorView;
    @BindView(R.id.view_no_data_pic)
    ImageView viewNoDataPic;
    /**
     * Rows backing the adapter, set from the first non-empty response; onItemClick uses it to look
     * up the tapped shop by position.
     */
    private List<PPBuyShopInfo> dataList;
    /**
     * Underline shown beneath the selected tab. Its bounds are set once in onCreate because
     * setCompoundDrawables draws a drawable at the bounds it already has.
     */
    private Drawable drawable;
    /**
     * Shop group code sent with each request: 2 for the vendor tab and for buyers, 3 for the
     * manufacture tab and the starting value for other users. It also picks the empty-list image.
     */
    private int userShopSelectType;
    /**
     * Texture key from the intent, -1 when the extra is missing.
     */
    private int releasePaperKeys;
    /**
     * Intent extra keys a caller fills to open this screen: an int key and a display name.
     */
    public static final String RELEASE_PAPER_KEYS = "releasePaperKeys";
    public static final String RELEASE_PAPER_NAME = "releasePaperName";
    public int red;
    public int gray;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pp_release_paper_shop_list);
        unbinder = ButterKnife.bind(this);
        drawable = getResources().getDrawable(R.drawable.radio_btn_bottom_red_line, null);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        initChildViewCommon();
        initViews();
    }

    private void initViews() {
        releasePaperKeys = getIntent().getIntExtra(RELEASE_PAPER_KEYS, -1);
        String paperName = getIntent().getStringExtra(RELEASE_PAPER_NAME);
        if (!TextUtils.isEmpty(paperName)) {
            // Names of 14 or more characters are cut to their first 11 plus "...". A 20-character
            // name therefore shows as 14 characters, while a 13-character name is kept whole.
            if (paperName.length() >= 14) {
                paperName = (paperName.substring(0, 11) + "...");
            }
            tvTitle.setText(paperName + "纹路上架商家");
        } else {
            tvTitle.setText("纹路上架商家");
        }
        aVLoadingIndicatorView.setVisibility(View.VISIBLE);
        // Buyers get no tab choice and always see group 2; other users see the tabs and start on
        // group 3.
        if (CommonUtil.getLoginUserType() == CodeBook.UserType.Buyer) {
            radioGroup.setVisibility(View.GONE);
            userShopSelectType = 2;
        } else {
            radioGroup.setVisibility(View.VISIBLE);
            userShopSelectType = 3;
        }
        addListener();
        onListRefresh();
    }

    private RadioGroup.OnCheckedChangeListener onCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            aVLoadingIndicatorView.setVisibility(View.VISIBLE);
            // The checked tab grows to 16sp and gets the underline, and the other drops to 14sp
            // without it. The list then reloads for that tab's group code.
            switch (checkedId) {
                case R.id.indicator_manufacture:
                    rbtnManufacture.setTextSize(16);
                    rbtnVendor.setTextSize(14);
                    rbtnManufacture.setCompoundDrawables(null, null, null, drawable);
                    rbtnVendor.setCompoundDrawables(null, null, null, null);
                    changeListWithParam(3);
                    break;
                case R.id.indicator_vendor:
                    rbtnManufacture.setTextSize(14);
                    rbtnVendor.setTextSize(16);
                    rbtnManufacture.setCompoundDrawables(null, null, null, null);
                    rbtnVendor.setCompoundDrawables(null, null, null, drawable);
                    changeListWithParam(2);
                    break;
            }
        }
    };

    private void addListener() {
        radioGroup.setOnCheckedChangeListener(onCheckedChangeListener);
    }

    @OnClick(R.id.pp_ab_back)
    public void onClickBack() {
        finish();
    }

    @Override
    public void onListRefresh() {
        super.onListRefresh();
        RecyclerLoadCtrl refreshCtrl = new RecyclerLoadCtrl(this);
        RequestParams requestParams = new RequestParams();
        requestParams.put("userShopSelectType", userShopSelectType);
        requestParams.put("releasePaperKeys", releasePaperKeys);
        refreshCtrl.loadingData(requestParams, "/texture/getReleasePaperUserList", PPBuyShopInfo.class, new RecyclerLoadCtrl.CompletedListener<PPBuyShopInfo>() {

            @Override
            public void onListCompleted(List<PPBuyShopInfo> list, Header[] headers, String responseString) {
                // Views change only when NetUtil.requestSuccess accepts the response.
                if (NetUtil.requestSuccess(responseString, "加载店铺列表信息失败，请稍候重试")) {
                    if (!CommonUtil.isEmptyList(list)) {
                        viewNoDataPic.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        // The first non-empty result creates the adapter. Later results go through
                        // inertNewListData together with the existing dataList.
                        if (mAdapter == null) {
                            dataList = list;
                            // Sort numbers start at one, so a three-shop list gets 1, 2, 3.
                            for (int i = 1; i <= dataList.size(); i++) {
                                dataList.get(i - 1).setShopSort(i);
                            }
                            createAdapter(dataList);
                        } else {
                            inertNewListData(dataList, list);
                        }
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        viewNoDataPic.setVisibility(View.VISIBLE);
                        // Group 2 shows the commerce picture; any other code shows the factory
                        // picture.
                        if (userShopSelectType == 2) {
                            viewNoDataPic.setImageResource(R.drawable.nodata_commerce);
                        } else {
                            viewNoDataPic.setImageResource(R.drawable.nodata_factory);
                        }
                    }

                }

            }

            @Override
            public void onFinish() {
                ViewUtil.hideProgressBar(aVLoadingIndicatorView);
                onFinishRefresh();
            }
        });
    }

    /**
     * Bottom footer and bottom refresh are off, and item clicks come back to this activity through
     * ItemClickProxy.
     */
    private void createAdapter(List<PPBuyShopInfo> list) {
        mAdapter = new ReleasePaperShopListAdapter(list);
        mAdapter.setListener(this);
        mAdapter.setBottomRefreshable(false);
        mAdapter.setIsShowBottom(false);
        recyclerView.setAdapter(mAdapter);
    }

    private void changeListWithParam(int userShopSelectType) {
        // The code is stored before paging is reset, so the refresh that follows sends it.
        this.userShopSelectType = userShopSelectType;
        resetPage();
        onListRefresh();
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder holder, int position) {
        // Shop rows open the shop detail screen with the shop user id under the extra key "0". Any
        // other holder is treated as a filter item: it is removed, paging is reset and the list
        // reloads.
        if (holder instanceof ReleasePaperShopListAdapter.InnerViewHolder) {
            Intent intent = new Intent(this, ShopDetailInfoActivity.class);
            intent.putExtra("0", (dataList.get(position)).getShopUserID());
            startActivity(intent);
        } else {
            deleteFilterItem(position);
            resetPage();
            onListRefresh();
        }
    }
}
