/*
 * Shows the user's saved collection entries, filtered by category tabs and a search box, and lets
 * the user open, delete or bulk-delete them. Each tab change, search action or flagged resume
 * resets paging and calls onListRefresh, which posts the current filter and page and builds the
 * adapter on the first response or merges later pages into mDataList. The adapter reports row
 * clicks back through onItemClick. The action-bar label switches a manage mode that shows per-row
 * check state and a footer holding the select-all and delete controls. Deletions go to the server
 * first, and rows leave mDataList only after a successful reply.
 */
package com.dalderel.m.pige.userInfoManage.view.activity.userInfoActivity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.loopj.android.http.RequestParams;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.PrefUtil;
import com.dalderel.m.pige.common.utils.SrnUtil;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserCollectActivity extends PPBaseListActivity implements ItemClickProxy {

    /**
     * The text of this label doubles as the manage-mode state: onManageClick compares it with "管理"
     * to decide whether to enter or leave the mode.
     */
    @BindView(R.id.pp_ab_action)
    TextView tvManage;
    @BindView(R.id.pp_ab_title)
    TextView pp_ab_title;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.rbtn_vendor)
    RadioButton rbVendor;
    @BindView(R.id.rbtn_stock)
    RadioButton rbStock;
    @BindView(R.id.rbtn_texture)
    RadioButton rbTexture;
    @BindView(R.id.rbtn_all)
    RadioButton rbtnAll;
    @BindView(R.id.view_no_data_pic)
    View viewNoDataPic;
    @BindView(R.id.view_no_search_pic)
    View viewNoSearchPic;
    @BindView(R.id.rl_foot_view)
    View rlFootView;
    @BindView(R.id.list_empty_layout)
    View listEmptyLayout;
    @BindView(R.id.rl_search)
    View rlSearch;
    @BindView(R.id.selectAll)
    CheckBox cbSelectAll;

    /**
     * Category sent as proType on every load: -1 for the all tab, 0 vendor, 1 stock, 3 texture.
     * onItemViewClick reads the same codes back from each entry.
     */
    private int frameProType;
    /**
     * Label colours for the manage button, resolved once in initView: red in normal mode, gray in
     * manage mode.
     */
    int red;
    int gray;
    /**
     * One underline drawable shared by all tabs; changeRadioButtonStatus moves it to whichever tab
     * is selected.
     */
    private Drawable drawable;
    /**
     * Same list instance the adapter was built with, so removing from it and then notifying the
     * adapter keeps the two in step.
     */
    List<PPUserCollectionProductInfo> mDataList;
    /**
     * True from request start until onFinish, so onResume does not start a second load while one
     * is in flight.
     */
    private boolean isLoading = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collet);
        // Binding must happen before initView, because everything after it reads the bound view
        // fields.
        unbinder = ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        initChildViews();
        tvManage.setText("管理");
        tvManage.setVisibility(View.VISIBLE);

        red = CommonUtil.getColorByResId(this, R.color.theme_red);
        gray = CommonUtil.getColorByResId(this, R.color.text_light_color);
        // Bounds must be set by hand because setCompoundDrawables draws with the drawable's own
        // bounds; without them the underline would have zero size.
        drawable = getResources().getDrawable(R.drawable.radio_btn_bottom_red_line, null);
        drawable.setBounds(0, 0, 90, 8);
        rbtnAll.setCompoundDrawables(null,null,null,drawable);

        initialEvent();
    }

    private void initialEvent() {
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Every branch sets the category and hint, restyles the tabs, resets paging and
                // reloads. The vendor and stock branches restyle before setting the category, but
                // nothing reads the category until onListRefresh.
                if (checkedId == R.id.rbtn_all) {
                    frameProType = -1;
                    edtSearch.setHint("公司名称/纹路名称/产品标题/产品编号");
                    changeRadioButtonStatus(rbtnAll);
                    resetPage();
                    onListRefresh();
                } else if (checkedId == R.id.rbtn_texture) {
                    frameProType = 3;
                    edtSearch.setHint("公司名称/纹路名称");
                    changeRadioButtonStatus(rbTexture);
                    resetPage();
                    onListRefresh();
                } else if (checkedId == R.id.rbtn_vendor) {
                    changeRadioButtonStatus(rbVendor);
                    frameProType = 0;
                    edtSearch.setHint("公司名称/产品标题/产品编号");
                    resetPage();
                    onListRefresh();
                } else if (checkedId == R.id.rbtn_stock) {
                    changeRadioButtonStatus(rbStock);
                    frameProType = 1;
                    edtSearch.setHint("公司名称/产品标题/产品编号");
                    resetPage();
                    onListRefresh();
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
                // Returning false leaves the key event unconsumed, so the search action reloads
                // the list and the default IME handling still runs.
                return false;
            }
        });
    }

    /**
     * Resets all four tabs to 14sp with no underline, then enlarges and underlines only the given
     * tab; the reset has to come first because content is one of the four.
     */
    private void changeRadioButtonStatus(RadioButton content) {
        rbtnAll.setTextSize(14);
        rbVendor.setTextSize(14);
        rbStock.setTextSize(14);
        rbTexture.setTextSize(14);
        content.setTextSize(16);

        rbVendor.setCompoundDrawables(null,null,null,null);
        rbStock.setCompoundDrawables(null,null,null,null);
        rbTexture.setCompoundDrawables(null,null,null,null);
        rbtnAll.setCompoundDrawables(null,null,null,null);
        content.setCompoundDrawables(null,null,null,drawable);

    }

    private void initChildViews() {
        pp_ab_title.setText("我的收藏");
        // Set before the first load so the initial request matches the all tab that initView
        // highlights.
        frameProType = -1;
        initChildViewCommon();
        onListRefresh();
    }

    @Override
    public void onListRefresh() {
        super.onListRefresh();

        RecyclerLoadCtrl compCollect = new RecyclerLoadCtrl(UserCollectActivity.this);

        RequestParams params = new RequestParams();
        params.put("proType", frameProType);
        params.put("searchText", edtSearch.getText().toString());
        params.put("page", page);
        // Page size: 20 rows are requested per page.
        params.put("pageNo", 20);
        isLoading = true;

        // The first response builds the adapter around fullList and makes that list mDataList.
        // Later responses go to inertNewListData with mDataList, so the adapter keeps its original
        // list reference.
        compCollect.loadingData(params, "/order/getUserCollection", PPUserCollectionProductInfo.class, new RecyclerLoadCtrl.CompletedListener<PPUserCollectionProductInfo>() {
            @Override
            public void onListCompleted(List<PPUserCollectionProductInfo> fullList, Header[] headers, String responseString) {
                if (mAdapter == null) {
                    mDataList = fullList;
                    mAdapter = new UserCollectTraceVendorAdapter(UserCollectActivity.this, mDataList, UserCollectTraceVendorAdapter.COLLECT_TRACE_TYPE_COLLECT);
                    ((UserCollectTraceVendorAdapter)mAdapter).setListener(UserCollectActivity.this);
                    recyclerView.setAdapter(mAdapter);
                } else {
                    inertNewListData(mDataList, fullList);
                }
                // Any reload leaves manage mode, clearing row check visibility and the footer.
                // This is skipped on an empty list because showOrHideFootView walks mDataList.
                if (!CommonUtil.isEmptyList(mDataList)) {
                    showOrHideFootView(false);
                }

                // Picks the no-data or no-search-result placeholder from the fetched page, the
                // page number and the search box.
                ViewUtil.showListNoDataPicWithSearchViewNoPub(fullList, recyclerView, mAdapter, listEmptyLayout,
                        page, viewNoDataPic, viewNoSearchPic, edtSearch, rlSearch);

            }

            @Override
            public void onFinish() {
                // Cleared on finish rather than in onListCompleted, so a failed request also
                // releases the onResume guard.
                isLoading = false;
                onFinishRefresh();
            }
        });
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder holder, int position) {
        // The position indexes mDataList directly, so the adapter's row order must match the list.
        PPUserCollectionProductInfo productInfo = mDataList.get(position);
        UserCollectItemVH itemVH = (UserCollectItemVH)holder;
        int collectKey = productInfo.getKeys();
        int proId = productInfo.getProId();

        switch (itemVH.getActionType()) {
            // item body clicked
            case UserCollectTraceVendorAdapter.CLICK_TYPE_DETAIL:
                onItemViewClick(productInfo);
                break;

            // delete button clicked
            case UserCollectTraceVendorAdapter.CLICK_TYPE_DELETE:
                AlertDialog.Builder builder = new AlertDialog.Builder(UserCollectActivity.this);
                builder.setTitle("删除")
                        .setMessage("确认删除当前收藏信息吗？")
                        .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                RequestParams params = new RequestParams();
                                // collectKey is captured at click time. On success, the row that
                                // currently holds that key is removed.
                                params.put("collectionKey", collectKey);
                                NetUtil.post("/order/deleteCollection", params, new NetUtil.RequestCallBack() {
                                    @Override
                                    public void onCallBack(boolean success, String responseStr) {
                                        if (NetUtil.requestSuccess(responseStr, "删除收藏失败，请稍候重试")) {
                                            for (int j = 0; j < mDataList.size(); j++) {
                                                // The first match breaks the loop, so at most one
                                                // row is removed; notifyItemRemoved then animates
                                                // that single row instead of redrawing the whole
                                                // list.
                                                if (mDataList.get(j).getKeys() == collectKey) {
                                                    mDataList.remove(j);
                                                    mAdapter.notifyItemRemoved(j);
                                                    break;
                                                }
                                            }
                                            MsgUtil.toast("删除收藏成功");
                                        }
                                    }

                                    @Override
                                    public void onFinishCallBack() {

                                    }
                                });
                            }
                        }).setNegativeButton("取消", null).setCancelable(true).show();
                break;
        }
    }

    private void onItemViewClick(PPUserCollectionProductInfo productInfo) {
        // Routes by the category code. For example, proType 3 opens the texture detail with a
        // one-element key list and index -1, while 0 and 1 pass a new vendor or stock object
        // holding only the product id as its key. Any other code opens nothing.
        if (productInfo.getProType() == 3) {
            ArrayList<Integer> list = new ArrayList<>();
            list.add(productInfo.getProId());
            Intent intent = new Intent(UserCollectActivity.this, PPTextureDetailActivity.class);
            intent.putIntegerArrayListExtra("textureDetailInfoKeys", list);
            intent.putExtra("textureDetailInfoIndex", -1);
            startActivity(intent);
        } else if (productInfo.getProType() == 0) {
            PPVendorInfo vendorInfo = new PPVendorInfo();
            vendorInfo.setKeys(productInfo.getProId());
            Intent intent = new Intent(UserCollectActivity.this, PPVendorDetailInfoActivity.class);
            intent.putExtra(PPVendorInfo.class.getName(), vendorInfo);
            startActivity(intent);
        } else if (productInfo.getProType() == 1) {
            PPStockInfo stockInfo = new PPStockInfo();
            stockInfo.setKeys(productInfo.getProId());
            Intent intent = new Intent(UserCollectActivity.this, PPStockDetailInfoActivity.class);
            intent.putExtra(PPStockInfo.class.getName(), stockInfo);
            startActivity(intent);
        }
    }
    /**
     * 管理
     */
    @OnClick(R.id.pp_ab_action)
    public void onManageClick(View v) {
        // Text "管理" means manage mode is off. Entering the mode is refused with a toast when there
        // is nothing to manage.
        String string = tvManage.getText().toString();
        if ("管理".equals(string)) {
            if (CommonUtil.isEmptyList(mDataList)) {
                MsgUtil.toast("您还没有收藏此数据");
                return;
            }
            showOrHideFootView(true);
        } else {
            showOrHideFootView(false);
        }
    }

    /**
     * 删除
     */
    @OnClick(R.id.delete)
    public void onDeleteClick(View v) {
        if (CommonUtil.isEmptyList(mDataList)) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        // Only the map's keys are used, as a lookup set of the checked collection keys.
        Map<Integer, Integer> deleteMap = new HashMap<>();
        for (PPUserCollectionProductInfo info : mDataList) {
            if (info.isEdit()) {
                builder.append(info.getKeys()).append(",");
                deleteMap.put(info.getKeys(), info.getKeys());
            }
        }
        if (builder.length() > 0) {
            // Drops the trailing comma. For example, checked keys 5 and 9 build "5,9," and are
            // sent as "5,9".
            String keys = builder.toString().substring(0, builder.length() - 1);

            RequestParams params = new RequestParams();
            params.put("collectionKey", keys);
            NetUtil.post("/order/deleteCollection", params, new NetUtil.RequestCallBack() {
                @Override
                public void onCallBack(boolean success, String responseStr) {
                    if (NetUtil.requestSuccess(responseStr, "删除收藏失败，请稍候重试")) {
                        // Walks backwards so that removing index i does not shift the indices
                        // still to be visited.
                        for (int i = mDataList.size() - 1; i >= 0; i--) {
                            PPUserCollectionProductInfo info = mDataList.get(i);
                            if (deleteMap.containsKey(info.getKeys())) {
                                mDataList.remove(i);
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                        MsgUtil.toast("删除收藏成功");
                    }
                }

                @Override
                public void onFinishCallBack() {

                }
            });
        } else {
            MsgUtil.toast("请勾选需要删除的数据");
        }

    }

    @OnClick(R.id.selectAll)
    public void onSelectClick(View v) {
        //全选
        if (CommonUtil.isEmptyList(mDataList)) {
            return;
        }
        for (PPUserCollectionProductInfo productInfo : mDataList) {
            // The checkbox has already toggled when the click arrives, so its new state is copied
            // onto every row's edit flag.
            if (cbSelectAll.isChecked()) {
                productInfo.setEdit(true);
            } else {
                productInfo.setEdit(false);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.pp_ab_back_btn)
    public void backBtnClick(View v) {
        finish();
    }

    private void showOrHideFootView(boolean isShow) {
        if (isShow) {
            // The show flag on each entry tells the row whether to display its selection control;
            // notifyDataSetChanged at the end redraws all rows with the new flags.
            for (PPUserCollectionProductInfo info : mDataList) {
                info.setShow(true);
            }
            rlFootView.setVisibility(View.VISIBLE);
            tvManage.setText("完成");
            tvManage.setTextColor(gray);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) swipeContainer.getLayoutParams();
            // Raises the list's bottom edge by 50dp so the footer does not cover the last rows;
            // the hide branch restores 0.
            layoutParams.bottomMargin = SrnUtil.dip2px(50f);
            swipeContainer.setLayoutParams(layoutParams);
        } else {
            for (PPUserCollectionProductInfo info : mDataList) {
                info.setShow(false);
            }
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) swipeContainer.getLayoutParams();
            layoutParams.bottomMargin = SrnUtil.dip2px(0f);
            swipeContainer.setLayoutParams(layoutParams);
            rlFootView.setVisibility(View.GONE);
            tvManage.setText("管理");
            tvManage.setTextColor(red);

        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The preference flag is cleared before reloading so that one change triggers one reload.
        // If a load is already running, the flag stays set and the next resume retries.
        if (PrefUtil.readBoolean("updateUserCollectionAttention", false) && !isLoading) {
            PrefUtil.write("updateUserCollectionAttention", Boolean.FALSE);
            resetPage();
            onListRefresh();
        }
    }
}
