/*
 * Shows the user's browsing history as a paged list that four radio buttons filter by category.
 * Selecting a button stores a type code in frameProType, restarts paging and calls onListRefresh.
 * onListRefresh posts the type, page and page size to the trace list endpoint through
 * RecyclerLoadCtrl. The first result builds the adapter around that result list, which is kept in
 * mDataList, and later results are appended to it. Tapping an item's detail area opens the
 * texture, vendor or stock detail screen, chosen by the item's own type.
 */
package com.dalderel.m.pige.userInfoManage.view.activity.userInfoActivity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.loopj.android.http.RequestParams;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.main.Controller.RecyclerLoadCtrl;
import com.dalderel.m.pige.main.Model.PPStockInfo;
import com.dalderel.m.pige.main.Model.PPVendorInfo;
import com.dalderel.m.pige.stockInfo.view.activity.PPStockDetailInfoActivity;
import com.dalderel.m.pige.texture.view.activity.PPTextureDetailActivity;
import com.dalderel.m.pige.userInfoManage.adapter.UserCollectTraceVendorAdapter;
import com.dalderel.m.pige.userInfoManage.adapter.viewHolder.UserCollectItemVH;
import com.dalderel.m.pige.userInfoManage.model.PPUserCollectionProductInfo;
import com.dalderel.m.pige.userInfoManage.view.activity.PPBaseListActivity;
import com.dalderel.m.pige.vendorInfo.view.activity.PPVendorDetailInfoActivity;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户足迹列表
 */
public class UserTraceActivity extends PPBaseListActivity implements ItemClickProxy {

    @BindView(R.id.pp_ab_title)
    TextView pp_ab_title;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.rbtn_all)
    RadioButton rbtnAll;
    @BindView(R.id.rbtn_vendor)
    RadioButton rbVendor;
    @BindView(R.id.rbtn_stock)
    RadioButton rbStock;
    @BindView(R.id.rbtn_texture)
    RadioButton rbTexture;
    @BindView(R.id.list_empty_layout)
    View listEmptyLayout;

    /**
     * Same list object the adapter was created with; later pages are appended to it, and
     * onItemClick reads items from it by adapter position.
     */
    List<PPUserCollectionProductInfo> mDataList;
    private int red, gray;
    private Drawable drawable;
    /**
     * Category filter sent as visitType, with the codes given in the trailing comment;
     * initChildViews sets the default of -1 before the first load.
     */
    private int frameProType;  // -1-全部；0-供应商；1-库存花型；3-印花布

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_trace);
        // The binder is stored in the inherited unbinder field so the views can be released later.
        unbinder = ButterKnife.bind(this);
        initView();
    }

    private void initView() {

        // Runs first and already starts the first load with frameProType -1; the underline
        // drawable is created afterwards, which works because the radio listener that uses it is
        // registered last.
        initChildViews();

        red = CommonUtil.getColorByResId(this, R.color.theme_red);
        gray = CommonUtil.getColorByResId(this, R.color.text_light_color);

        drawable = getResources().getDrawable(R.drawable.radio_btn_bottom_red_line, null);
        // Bounds are in pixels, giving a 90 by 8 underline; setCompoundDrawables needs bounds
        // already set, so this call must come before it.
        drawable.setBounds(0, 0, 90, 8); // 左、上、右、下边界
        // The All button starts selected, so it gets the underline up front.
        rbtnAll.setCompoundDrawables(null, null, null, drawable);

        initialEvent();
    }

    private void initialEvent() {

        // Each branch sets the filter before onListRefresh because the request reads frameProType
        // when it is built; resetPage returns paging to its start, so picking Vendor, for example,
        // sends visitType 0 for the first page instead of continuing the old page count.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rbtn_all) {
                    frameProType = -1;
                    changeRadioButtonStatus(rbtnAll);
                    resetPage();
                    onListRefresh();
                } else if (checkedId == R.id.rbtn_texture) {
                    frameProType = 3;
                    changeRadioButtonStatus(rbTexture);
                    resetPage();
                    onListRefresh();
                } else if (checkedId == R.id.rbtn_vendor) {
                    changeRadioButtonStatus(rbVendor);
                    frameProType = 0;
                    resetPage();
                    onListRefresh();
                } else if (checkedId == R.id.rbtn_stock) {
                    changeRadioButtonStatus(rbStock);
                    frameProType = 1;
                    resetPage();
                    onListRefresh();
                }
            }
        });
    }

    /**
     * Resets all four buttons to text size 14 with no underline, then enlarges the chosen one to
     * 16 and gives it the single shared drawable, so only one button is underlined at a time.
     */
    private void changeRadioButtonStatus(RadioButton radioButton) {
        rbtnAll.setTextSize(14);
        rbVendor.setTextSize(14);
        rbStock.setTextSize(14);
        rbTexture.setTextSize(14);
        radioButton.setTextSize(16);
        rbVendor.setCompoundDrawables(null, null, null, null);
        rbStock.setCompoundDrawables(null, null, null, null);
        rbTexture.setCompoundDrawables(null, null, null, null);
        rbtnAll.setCompoundDrawables(null, null, null, null);
        radioButton.setCompoundDrawables(null, null, null, drawable);
    }

    /**
     * 初始化控件
     */
    private void initChildViews() {
        // Sets the title and the All filter, then prepares the list views through the base class
        // before the first request.
        pp_ab_title.setText("我的足迹");
        frameProType = -1;
        initChildViewCommon();
        onListRefresh();
    }

    @Override
    public void onListRefresh() {
        // The base refresh runs first, and a new RecyclerLoadCtrl is created for every request.
        super.onListRefresh();

        RecyclerLoadCtrl loadCtrl = new RecyclerLoadCtrl(this);
        RequestParams params = new RequestParams();
        params.put("visitType", frameProType);
        params.put("searchText", ""); // 搜索内容
        // page comes from the base list activity and is reset by resetPage on a filter change;
        // pageNo is always sent as 20.
        params.put("page", page);
        params.put("pageNo", 20);

        loadCtrl.loadingData(params, "/user/selectUserTraceList", PPUserCollectionProductInfo.class,
                new RecyclerLoadCtrl.CompletedListener<PPUserCollectionProductInfo>() {
                    @Override
                    public void onListCompleted(List<PPUserCollectionProductInfo> mDataList, Header[] headers, String content) {
                        // The adapter is null only before the first completed load, so that result
                        // becomes both mDataList and the adapter's data. Later rows are appended
                        // to the kept list. The parameter shadows the field, hence the qualified
                        // names.
                        if (mAdapter == null) {
                            UserTraceActivity.this.mDataList = mDataList;
                            mAdapter = new UserCollectTraceVendorAdapter(UserTraceActivity.this, UserTraceActivity.this.mDataList,UserCollectTraceVendorAdapter.COLLECT_TRACE_TYPE_TRACE);
                            mAdapter.setListener(UserTraceActivity.this);
                            recyclerView.setAdapter(mAdapter);
                        } else {
                            inertNewListData(UserTraceActivity.this.mDataList, mDataList);
                        }
                        // Receives the latest batch rather than the full list, together with the
                        // current page and the empty-state view.
                        ViewUtil.showListNoDataPic(mDataList, recyclerView, mAdapter, listEmptyLayout, page);
                    }

                    @Override
                    public void onFinish() {
                        // Hands completion back to the base class through onFinishRefresh.
                        onFinishRefresh();
                    }
                });
    }

    @OnClick(R.id.pp_ab_back)
    public void backBtnClick(View view){
        finish();
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder holder, int pos) {
        PPUserCollectionProductInfo userCollectionProductInfo = mDataList.get(pos);
        // The cast assumes each holder the adapter creates is a UserCollectItemVH; only the detail
        // action type opens a screen, and any other action type is ignored here.
        int actionType = ((UserCollectItemVH) holder).getActionType();
        // 1: 查看详情
        if(actionType == UserCollectTraceVendorAdapter.CLICK_TYPE_DETAIL) {
            onItemViewClick(userCollectionProductInfo);
        }
    }

    /**
     * Picks the screen from the item's own proType, not from the current filter: 3 opens the
     * texture detail with a one-key list and index -1, 0 opens vendor details and 1 opens stock
     * details. Vendor and stock each get a new info object whose keys hold only the item's id. Any
     * other type does nothing.
     */
    private void onItemViewClick(PPUserCollectionProductInfo userCollectionProductInfo) {
        if(userCollectionProductInfo.getProType() == 3) {
            ArrayList<Integer> list = new ArrayList<>();
            list.add(userCollectionProductInfo.getProId());
            Intent intent = new Intent(this, PPTextureDetailActivity.class);
            intent.putIntegerArrayListExtra("textureDetailInfoKeys", list);
            intent.putExtra("textureDetailInfoIndex", -1);
            startActivity(intent);

        } else if(userCollectionProductInfo.getProType() == 0) {
            PPVendorInfo vendorInfo = new PPVendorInfo();
            vendorInfo.setKeys(userCollectionProductInfo.getProId());

            Intent intent = new Intent(this, PPVendorDetailInfoActivity.class);
            intent.putExtra(PPVendorInfo.class.getName(), vendorInfo);
            startActivity(intent);

        } else if(userCollectionProductInfo.getProType() == 1) {
            PPStockInfo stockInfo = new PPStockInfo();
            stockInfo.setKeys(userCollectionProductInfo.getProId());
            Intent intent = new Intent(this, PPStockDetailInfoActivity.class);
            intent.putExtra(PPStockInfo.class.getName(), stockInfo);
            startActivity(intent);
        }
    }

}
