/*
 * Lists the users the logged-in user follows, filtered by a user-type radio tab and a search box,
 * loaded in pages through RecyclerLoadCtrl. Changing the tab or submitting a search resets the
 * page and reloads; the first reply builds the adapter over mDataList and later replies are
 * appended to it. Tapping a row opens either a buyer's purchase page or a shop detail page, chosen
 * by the followed user's level. onResume reloads once when a preference flag is set, but not while
 * a request is in flight.
 */
package com.dalderel.m.pige.userInfoManage.view.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.loopj.android.http.RequestParams;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.buyInfoDetail.view.activity.PPHisPurchaseActivity;
import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.model.UserAttentionInfo;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.PrefUtil;
import com.dalderel.m.pige.common.utils.UMEventUtils;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.main.Controller.RecyclerLoadCtrl;
import com.dalderel.m.pige.shopManage.view.activity.ShopDetailInfoActivity;
import com.dalderel.m.pige.userInfoManage.adapter.UserAttentionInfoAdapterNew;

import cz.msebera.android.httpclient.Header;

import java.util.List;

public class UserAttentionActivityNew extends PPBaseListActivity implements ItemClickProxy {

    @BindView(R.id.rbAll)
    RadioButton rbAll;
    @BindView(R.id.rbVendor)
    RadioButton rbVendor;
    @BindView(R.id.rbManufacturer)
    RadioButton rbManufacturer;
    @BindView(R.id.rbBuyer)
    RadioButton rbBuyer;
    @BindView(R.id.rgAttention)
    RadioGroup rgAttention;
    @BindView(R.id.pp_ab_title)
    TextView title;
    @BindView(R.id.edt_search)
    EditText edtSearch;
    /**
     * Shared with the adapter; row positions from onItemClick index into this list.
     */
    List<UserAttentionInfo> mDataList;
    private Drawable drawable;
    /**
     * 0 means all users, otherwise a CodeBook.UserType value; sent to the server as userLevelId.
     */
    int userType = 0;
    @BindView(R.id.view_no_data_pic)
    View viewNoDataPic;

    @BindView(R.id.view_no_search_pic)
    View viewNoSearchPic;

    @BindView(R.id.list_empty_layout)
    View listEmptyLayout;
    @BindView(R.id.rl_search)
    View rlSearch;
    /**
     * True from the start of a request until onFinish, checked by onResume.
     */
    private boolean isLoading = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attention);
        unbinder = ButterKnife.bind(this);
        initChildViews();
    }

    private void initChildViews() {
        title.setText("我的关注");
        drawable = getResources().getDrawable(R.drawable.radio_btn_bottom_red_line, null);
        // Bounds are needed because setCompoundDrawables draws a drawable only within its set
        // bounds; this gives a 90 by 8 pixel underline.
        drawable.setBounds(0, 0, 90, 8);
        rbAll.setCompoundDrawables(null, null, null, drawable);
        // Hides the tab for the login user's own counterpart type: buyers lose the manufacturer
        // tab, manufacturers lose the buyer tab.
        if (CommonUtil.getLoginUserType() == CodeBook.UserType.Buyer) {
            rbManufacturer.setVisibility(View.GONE);
        } else if (CommonUtil.getLoginUserType() == CodeBook.UserType.Manufacturer) {
            rbBuyer.setVisibility(View.GONE);
        }
        initChildViewCommon();
        // The first load runs before the listener is attached, so it uses userType 0 and the empty
        // search text.
        onListRefresh();
        rgAttention.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The type is updated and the page reset before onListRefresh reads them;
                // restyling the tabs happens afterwards.
                userType = getType(checkedId);
                resetPage();
                onListRefresh();
                switch (userType) {
                    case 0:
                        changeRadioButtonStatus(rbAll);
                        break;
                    case CodeBook.UserType.Buyer:
                        changeRadioButtonStatus(rbBuyer);
                        break;
                    case CodeBook.UserType.Vendor:
                        changeRadioButtonStatus(rbVendor);
                        break;
                    case CodeBook.UserType.Manufacturer:
                        changeRadioButtonStatus(rbManufacturer);
                        break;
                }

            }
        });

        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    resetPage();
                    onListRefresh();
                }
                return false;
            }
        });
    }

    /**
     * Resets all four tabs to 14sp with no underline, then gives only the chosen one 16sp and the
     * shared underline drawable.
     */
    private void changeRadioButtonStatus(RadioButton rb) {
        rbVendor.setTextSize(14);
        rbManufacturer.setTextSize(14);
        rbAll.setTextSize(14);
        rbBuyer.setTextSize(14);
        rb.setTextSize(16);
        rbVendor.setCompoundDrawables(null, null, null, null);
        rbManufacturer.setCompoundDrawables(null, null, null, null);
        rbAll.setCompoundDrawables(null, null, null, null);
        rbBuyer.setCompoundDrawables(null, null, null, null);
        rb.setCompoundDrawables(null, null, null, drawable);
    }

    @Override
    protected void onFilter() {

    }

    @Override
    protected void onListRefresh() {
        super.onListRefresh();
        RecyclerLoadCtrl loadCtrl = new RecyclerLoadCtrl(this);
        RequestParams params = new RequestParams();
        params.put("page", page);
        // The page number and the fixed value 20 are sent along with the type and the search text.
        params.put("pageNo", 20);
        params.put("userLevelId", userType);
        params.put("condition", edtSearch.getText().toString());
        isLoading = true;
        loadCtrl.loadingData(params, "/user/userAttention", UserAttentionInfo.class, new RecyclerLoadCtrl.CompletedListener<UserAttentionInfo>() {
            @Override
            public void onListCompleted(List<UserAttentionInfo> mDataList, Header[] headers, String response) {
                if (NetUtil.requestSuccess(response, "加载用户关注信息失败")) {
                    // A null list skips adapter work but is still passed to the helper below to
                    // choose the empty views.
                    if (mDataList != null) {
                        if (mAdapter == null) {
                            UserAttentionActivityNew.this.mDataList = mDataList;
                            mAdapter = new UserAttentionInfoAdapterNew(UserAttentionActivityNew.this, UserAttentionActivityNew.this.mDataList);
                            ((UserAttentionInfoAdapterNew) mAdapter).setListener(UserAttentionActivityNew.this);
                            recyclerView.setAdapter(mAdapter);
                        } else {
                            inertNewListData(UserAttentionActivityNew.this.mDataList, mDataList);
                        }
                    }
                    // The helper gets the page and the search view so it can choose between the
                    // no-data and no-search-result pictures.
                    ViewUtil.showListNoDataPicWithSearchViewNoPub(mDataList, recyclerView, mAdapter, listEmptyLayout, page, viewNoDataPic, viewNoSearchPic, edtSearch, rlSearch);
                }

            }

            @Override
            public void onFinish() {
                // Cleared even after a failed request, so a later onResume can reload again.
                isLoading = false;
                onFinishRefresh();
            }
        });

    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder viewHolder, int position) {
        UserAttentionInfoAdapterNew.InnerViewHolder vh = (UserAttentionInfoAdapterNew.InnerViewHolder) viewHolder;
        // Only the item-click action type is handled; other action types from the adapter are
        // ignored.
        switch (vh.getActionType()) {
            case UserAttentionInfoAdapterNew.GZ_ITEM_CLICK:
                gotoShopDetailActivity(position);
                break;
        }
    }

    /* 跳转到某个供应商的详情*/
    private void gotoShopDetailActivity(int position) {
        UserAttentionInfo detailInfo = mDataList.get(position);
        // Buyers open the purchase page with attention=1 and the followed user id under "user
        // key"; any other level opens shop detail with the id under "0".
        if (detailInfo.getUserLevelId() == CodeBook.UserType.Buyer) {
            Intent intent = new Intent(this, PPHisPurchaseActivity.class);
            intent.putExtra("attention", 1);
            intent.putExtra("user key", detailInfo.getBeAttentionUserId());
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, ShopDetailInfoActivity.class);
            intent.putExtra("0", mDataList.get(position).getBeAttentionUserId());
            startActivity(intent);
        }
    }

    @OnClick(R.id.pp_ab_back)
    public void onBackButtonClick() {
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        UMEventUtils.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // If a load is running the flag is left set, so the reload happens on a later resume
        // instead.
        if (PrefUtil.readBoolean("updateUserCollectionAttention", false) && !isLoading){
            PrefUtil.write("updateUserCollectionAttention",false);
            resetPage();
            onListRefresh();
        }
        UMEventUtils.onResume(this);
    }

    /**
     * Maps the checked radio id to a user type; rbAll and any unknown id give 0.
     */
    private int getType(int checkedId) {
        int type = 0;
        switch (checkedId) {
            case R.id.rbBuyer:
                type = CodeBook.UserType.Buyer;
                break;
            case R.id.rbVendor:
                type = CodeBook.UserType.Vendor;
                break;
            case R.id.rbManufacturer:
                type = CodeBook.UserType.Manufacturer;
                break;
            default:
                type = 0;
                break;
        }
        return type;
    }
}
