/*
 * Lets the user pick one of their own listed items and hands it back to the screen that started
 * this one. A radio group chooses the source: the vendor endpoint or the stock endpoint. The
 * search box supplies the "condition" filter. Paging comes from the base list activity. Each
 * response row is converted into a PPProductMarketListModel and appended to dataList, which backs
 * the grid adapter. Tapping a row returns that model as the result and finishes. The list reloads
 * on every onResume, on a tab change and on an IME search action.
 */
package com.dalderel.m.pige.buyInfoDetail.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.loopj.android.http.RequestParams;
import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.model.PPProductMarketListModel;
import com.dalderel.m.pige.buyInfoDetail.adapter.BaojiaProductInfoAdapter;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.SrnUtil;
import com.dalderel.m.pige.common.utils.UMEventUtils;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.main.Controller.RecyclerLoadCtrl;
import com.dalderel.m.pige.main.Model.PPStockInfo;
import com.dalderel.m.pige.main.Model.PPVendorInfo;
import com.dalderel.m.pige.userInfoManage.view.activity.PPBaseListActivity;
import com.wang.avi.AVLoadingIndicatorView;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

public class PPBaojiaProductInfoActivity extends PPBaseListActivity implements ItemClickProxy {

    public static String SHOP_USER_KEY = "0";

    /**
     * Backing list handed to the adapter when it is created; onItemClick reads it by adapter
     * position.
     */
    List<PPProductMarketListModel> dataList = new ArrayList<>();
    /**
     * Width of one grid image: half of (screen width minus twice the list's left padding minus 2).
     * For example, a 1080 px screen with 10 px padding gives (1080 - 20 - 2) / 2 = 529.
     */
    private int imageWidth;

    @BindView(R.id.pp_title_radio_group)
    RadioGroup pp_title_radio_group;

    @BindView(R.id.aVLoadingIndicatorView)
    AVLoadingIndicatorView aVLoadingIndicatorView;

    @BindView(R.id.edt_search)
    EditText edtSearch;

    @BindView(R.id.img_hint_search_xian_huo)
    ImageView imgHint;

    @BindView(R.id.rl_not_find_leather)
    RelativeLayout rlNotFindLeather;

    @BindView(R.id.image_not_find_leather)
    ImageView imageNotFindLeather;

    /**
     * 0 selects the vendor endpoint, the vendor empty-hint image and publish type 0; 1 selects the
     * stock equivalents.
     */
    private int frameProtype = 0;

    /**
     * Sent as "condition". It is null until the search text changes or a tab switch or search
     * action copies it.
     */
    String listSearchKey;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baojia_vendor_info);
        unbinder = ButterKnife.bind(this);
        initChildViews();
        // Needs recyclerView to be bound already, so it runs after ButterKnife.bind and
        // initChildViews.
        imageWidth = (SrnUtil.getSrcWidth() - recyclerView.getPaddingLeft() * 2 - 2) / 2;

    }

    private void initChildViews() {
        initChildViewCommonGrid();
        // Stays visible until a request's onFinish hides it.
        aVLoadingIndicatorView.setVisibility(View.VISIBLE);

        // A tab switch drops the current rows, sets the source, resets paging and reloads. It
        // keeps whatever search text is typed, so the filter carries across tabs.
        pp_title_radio_group.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            listSearchKey = edtSearch.getText().toString();
            if (checkedId == R.id.radio_btn_my_vendor) {
                dataList = new ArrayList<>();
                frameProtype = 0;
                resetPage();
                onListRefresh();
            } else if (checkedId == R.id.radio_btn_my_stock) {
                dataList = new ArrayList<>();
                frameProtype = 1;
                resetPage();
                onListRefresh();
            }

        });

        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The hint icon shows only while the box is empty.
                if (TextUtils.isEmpty(edtSearch.getText().toString())) {
                    imgHint.setVisibility(View.VISIBLE);
                } else {
                    imgHint.setVisibility(View.GONE);
                }
                // Typing only stores the key; a reload waits for a search action, a tab switch or
                // onResume.
                listSearchKey = edtSearch.getText().toString();
            }
        });
        // Only the search action reloads. Returning false leaves the event unconsumed, so default
        // IME handling still runs.
        edtSearch.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                listSearchKey = edtSearch.getText().toString();
                resetPage();
                onListRefresh();
            }
            return false;
        });
    }

    @Override
    protected void onListRefresh() {
        // Both branches send the same parameters and differ only in endpoint, row type, failure
        // message and the empty-hint image chosen later by frameProtype.
        super.onListRefresh();
        if (frameProtype == 0) {
            RecyclerLoadCtrl ctrl = new RecyclerLoadCtrl(this);
            RequestParams params = new RequestParams();
            // "page" carries the base page number and "pageNo" carries the base pageCount.
            params.put("page", super.page);
            params.put("pageNo", super.pageCount);
            params.put("condition", listSearchKey);
            params.put("productStatus", 3);
            params.put("sortType", 0);
            params.put("productRequestType", 2);
            params.put("loginUser", PPApplication.app().getLoginUser().getKeys());
            ctrl.loadingData(params, "/vendor/vendorInfoList", PPVendorInfo.class, new RecyclerLoadCtrl.CompletedListener<PPVendorInfo>() {
                @Override
                public void onListCompleted(List<PPVendorInfo> listData, Header[] headers, String responseString) {
                    // When requestSuccess reports failure for the response, the method returns
                    // here without touching the list or the empty view.
                    if (!NetUtil.requestSuccess(responseString, "加载供应信息失败, 请稍后重试")) {
                        return;
                    }
                    if (listData != null && listData.size() > 0) {
                        rlNotFindLeather.setVisibility(View.GONE);
                        swipeContainer.setVisibility(View.VISIBLE);
                        // The first non-empty load builds the adapter over dataList. Later loads
                        // convert rows into dataList and pass the result to insertNewListData.
                        if (mAdapter == null) {
                            dataList = new ArrayList<>();
                            resetVendorData(listData);
                            setRecycleView();
                        } else {
                            List<PPProductMarketListModel> items = resetVendorData(listData);
                            insertNewListData(items, dataList);
                        }
                        if (page == 1 && listData.size() == 0) {
                            showWhenNotFindLeather();
                        }
                    } else {
                        //没有结果
                        if (page == 1) {
                            showWhenNotFindLeather();
                        }
                    }
                    // The toast fires on any empty or null result, page 1 included.
                    if (listData == null || listData.size() == 0) {
                        MsgUtil.toast("没有更多了");
                    }
                }

                @Override
                public void onFinish() {
                    // Ends the refresh state, drops focus and hides the keyboard so the results
                    // are visible, then hides the loading indicator.
                    onFinishRefresh();
                    if (edtSearch != null) {
                        edtSearch.clearFocus();
                    }
                    if (edtSearch != null) {
                        ViewUtil.hiddenSoftKeyboard(edtSearch);
                    }
                    ViewUtil.hideProgressBar(aVLoadingIndicatorView);
                }
            });
        } else {
            RecyclerLoadCtrl ctrl = new RecyclerLoadCtrl(this);
            RequestParams params = new RequestParams();
            params.put("page", super.page);
            params.put("pageNo", super.pageCount);
            params.put("condition", listSearchKey);
            params.put("productStatus", 3);
            params.put("sortType", 0);
            params.put("loginUser", PPApplication.app().getLoginUser().getKeys());
            params.put("productRequestType", 2);
            ctrl.loadingData(params, "/stock/stockInfoList", PPStockInfo.class, new RecyclerLoadCtrl.CompletedListener<PPStockInfo>() {

                @Override
                public void onListCompleted(List<PPStockInfo> listData, Header[] headers, String responseString) {
                    if (!NetUtil.requestSuccess(responseString, "加载尾货信息失败, 请稍后重试")) {
                        return;
                    }
                    if (listData != null && listData.size() > 0) {
                        rlNotFindLeather.setVisibility(View.GONE);
                        swipeContainer.setVisibility(View.VISIBLE);
                        if (mAdapter == null) {
                            dataList = new ArrayList<>();
                            resetStockData(listData);
                            setRecycleView();
                        } else {
                            List<PPProductMarketListModel> items = resetStockData(listData);
                            insertNewListData(items, dataList);
                        }
                        if (page == 1 && listData.size() == 0) {
                            showWhenNotFindLeather();
                        }
                    } else {
                        //没有结果
                        if (page == 1) {
                            showWhenNotFindLeather();
                        }
                    }
                    if (listData == null || listData.size() == 0) {
                        MsgUtil.toast("没有更多了");
                    }
                }

                @Override
                public void onFinish() {
                    onFinishRefresh();
                    if (edtSearch != null) {
                        edtSearch.clearFocus();
                        ViewUtil.hiddenSoftKeyboard(edtSearch);
                    }
                    ViewUtil.hideProgressBar(aVLoadingIndicatorView);
                }
            });
        }

    }

    /**
     * Hides the list and shows the empty layout, with the image matching the current source.
     */
    private void showWhenNotFindLeather() {
        swipeContainer.setVisibility(View.GONE);
        rlNotFindLeather.setVisibility(View.VISIBLE);
        if (frameProtype == 0) {
            imageNotFindLeather.setImageResource(R.drawable.no_vendor_hint);
        } else {
            imageNotFindLeather.setImageResource(R.drawable.no_stock_hint);
        }
    }

    /**
     * Maps each row's keys, title (combined from proName and title by CommonUtil.getTitle), show
     * image and color-card image. Each model is appended to dataList, and dataList itself is
     * returned rather than only the new items. For example, 10 existing rows plus 5 new ones
     * returns the whole 15-item list.
     */
    private List<PPProductMarketListModel> resetVendorData(List<PPVendorInfo> listData) {
        for (PPVendorInfo info : listData) {
            PPProductMarketListModel model = new PPProductMarketListModel();
            model.setKeys(info.getKeys());
            model.setTitle(CommonUtil.getTitle(info.getProName(), info.getTitle()));
            model.setShowImg(info.getShowImg());
            model.setColorCardImg(info.getColorCardImg());
            dataList.add(model);
        }
        return dataList;
    }

    /**
     * Same mapping as resetVendorData for stock rows, also appending to and returning dataList.
     */
    private List<PPProductMarketListModel> resetStockData(List<PPStockInfo> listData) {
        for (PPStockInfo stockInfo : listData) {
            PPProductMarketListModel model = new PPProductMarketListModel();
            model.setKeys(stockInfo.getKeys());
            model.setTitle(CommonUtil.getTitle(stockInfo.getProName(), stockInfo.getTitle()));
            model.setShowImg(stockInfo.getShowImg());
            model.setColorCardImg(stockInfo.getColorCardImg());
            dataList.add(model);
        }
        return dataList;
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder viewHolder, int position) {
        Intent backIntent = new Intent();
        backIntent.putExtra(PPProductMarketListModel.class.getName(), dataList.get(position));
        setResult(RESULT_OK, backIntent);
        finish();
        //单独设置切换动画
        overridePendingTransition(R.anim.push_bottom_in, R.anim.push_bottom_out);

    }


    /**
     * Registers this activity as the adapter's item-click listener, enables bottom refresh and
     * hides the bottom view.
     */
    private void setRecycleView() {
        mAdapter = new BaojiaProductInfoAdapter(this, dataList, imageWidth);
        mAdapter.setListener(this);
        mAdapter.setBottomRefreshable(true);
        mAdapter.setIsShowBottom(false);
        recyclerView.setAdapter(mAdapter);
    }

    @OnClick({R.id.goto_publish})
    public void onPublish() {
        // Passes the current tab's source type, 0 or 1, to the publish flow.
        if (frameProtype == 0) {
            CommonUtil.publish(this, 0, aVLoadingIndicatorView);
        } else {
            CommonUtil.publish(this, 1, aVLoadingIndicatorView);
        }
    }

    @OnClick({R.id.pp_ab_back})
    public void onBackClick() {
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with UMEventUtils.onResume so the analytics session covers only the foreground
        // time.
        UMEventUtils.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        UMEventUtils.onResume(this);
        // Reloads each time the screen comes forward, including the first start after onCreate. It
        // does not reset the page here.
        onListRefresh();
    }

}
