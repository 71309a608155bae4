/*
 * Shows the user's collected entries as four switchable lists (vendor, stock, purchase and
 * texture), and fetches each one page by page from the server through RecyclerLoadCtrl. The radio
 * group picks a tab, and the search box supplies listSearchKey, which every load sends as
 * "condition". Each load callback either builds a new adapter, when the inherited mAdapter is
 * null, or appends the page to the existing one. A single mAdapter, lastVisibleItem and pageCount
 * are shared by all tabs. Setting mAdapter to null is the signal that the next result starts a
 * fresh list. onCreate must bind views and prepare the underline drawable before initView, because
 * the listeners and loads use both.
 */
package com.dalderel.m.pige.userInfoManage.view.activity.userInfoActivity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.loopj.android.http.RequestParams;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.buyInfoDetail.view.activity.PPBuyDetailInfoActivity;
import com.dalderel.m.pige.buyList.adapter.BuyListInfoAdapter;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.main.Controller.RecyclerLoadCtrl;
import com.dalderel.m.pige.main.Model.PPBuyInfo;
import com.dalderel.m.pige.main.Model.PPStockInfo;
import com.dalderel.m.pige.main.Model.PPVendorInfo;
import com.dalderel.m.pige.stockInfo.view.activity.PPStockDetailInfoActivity;
import com.dalderel.m.pige.stockList.adapter.StockListInfoAdapter;
import com.dalderel.m.pige.texture.view.activity.PPTextureDetailActivity;
import com.dalderel.m.pige.textureList.adapter.TextureListAdapter;
import com.dalderel.m.pige.textureSearch.model.PPTextureInfo;
import com.dalderel.m.pige.userInfoManage.view.activity.PPBaseListActivity;
import com.dalderel.m.pige.vendorInfo.view.activity.PPVendorDetailInfoActivity;
import com.dalderel.m.pige.vendorList.adapter.VendorListInfoAdapter;
import com.wang.avi.AVLoadingIndicatorView;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the item click proxy for every adapter it creates, so all row taps arrive at
 * onItemClick and are dispatched by view holder type.
 */
public class UserCollectActivityNew extends PPBaseListActivity implements ItemClickProxy {
    @BindView(R.id.edt_search)
    EditText edtSearch;

    @BindView(R.id.radio_group)
    RadioGroup radioGroup;

    @BindView(R.id.rbtn_vendor)
    RadioButton rbVendor;

    @BindView(R.id.rbtn_stock)
    RadioButton rbStock;

    @BindView(R.id.rbtn_purchase)
    RadioButton rbPurchase;

    @BindView(R.id.rbtn_texture)
    RadioButton rbTexture;

    @BindView(R.id.recycler_view1)
    RecyclerView recyclerView1;

    @BindView(R.id.recycler_view2)
    RecyclerView recyclerView2;

    @BindView(R.id.image_default)
    ImageView imageNoCollection;

    @BindView(R.id.aVLoadingIndicatorView)
    AVLoadingIndicatorView aVLoadingIndicatorView;

    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Red underline shown under the selected radio button. setCompoundDrawables uses the
     * drawable's own bounds, so onCreate sets them first; without bounds nothing would be drawn.
     */
    private Drawable drawable;

    /**
     * Stays null until the search box is edited. Every reload passes it unchanged as the
     * "condition" request parameter.
     */
    private String listSearchKey;

    /**
     * Rows of the vendor tab. The first page replaces it and later pages are passed to
     * insertNewListData. onItemClick indexes it by adapter position, so it must match what the
     * adapter shows.
     */
    private List<PPVendorInfo> vendorList = new ArrayList<>();

    /**
     * Rows of the stock tab. It is kept the same way as vendorList and read by position in
     * onItemClick.
     */
    private List<PPStockInfo> stockList = new ArrayList<>();

    /**
     * Rows of the purchase tab. It is kept the same way as vendorList and read by position in
     * onItemClick.
     */
    private List<PPBuyInfo> purchaseList = new ArrayList<>();

    /**
     * Rows of the texture tab. onItemClick also reads all of it to build the key list for the
     * detail page.
     */
    private List<PPTextureInfo> textureList = new ArrayList<>();

    /**
     * Selects which tab refreshList, pull-to-refresh and scroll paging act on.
     */
    private int currentList = 0;//0:供应列表; 1:尾货列表; 2:求购列表; 3:皮料列表

    /**
     * Page numbers are kept per tab and start at 1. Refresh and search reset them to 1, and
     * scrolling to the end adds 1, so each tab keeps its own paging position.
     */
    private int  vendorPageNo = 1;
    private int  stockPageNo = 1;
    private int  purchasePageNo = 1;
    private int  texturePageNo = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_my_collet_new);
        // The binding must come after setContentView, because ButterKnife looks the views up in
        // the inflated layout. Its unbinder is kept for onDestroy.
        unbinder = ButterKnife.bind(this);

        // Loaded here, once, so changeRadioButtonStatus can reuse the same instance on every tab
        // change.
        drawable = this.getResources().getDrawable(R.drawable.radio_btn_bottom_red_line, null);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Runs last, because the listeners set up inside it use both the bound views and the
        // drawable.
        initView();
    }

    /**
     * Shows the loading indicator, then wires the listeners and gives both recycler views their
     * layout managers and paging scroll listeners. Only then does it start the first vendor load,
     * with the current key, which is null on first launch. The layout managers are in place before
     * any adapter arrives.
     */
    private void initView() {
        aVLoadingIndicatorView.setVisibility(View.VISIBLE);
        initEventListener();
        initRecyclerViewUpRefresh();
        setRecyclerView1DownRefresh();
        setRecyclerView2DownRefresh();
        loadVendorList(listSearchKey);
    }

    private void initEventListener() {
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the box itself rather than s; both hold the same text. Every edit updates
                // the key, but only clearing the box reloads at once. Non-empty text waits for the
                // keyboard search action or the search icon.
                listSearchKey = edtSearch.getText().toString();
                if (TextUtils.isEmpty(listSearchKey)) {//输入字符为空进行不带条件的搜索
                    refreshList();
                }
            }
        });

        edtSearch.setOnEditorActionListener(new EditText.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int action, KeyEvent event) {
                // Only the keyboard's search action is handled. Returning false leaves the event
                // unconsumed, so the system's default handling still runs.
                switch (action) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        doSearch();
                        break;
                }
                return false;
            }
        });

        // A tab change shows the matching recycler view: the linear one for vendor, stock and
        // purchase, the two-column grid for texture. It then restyles the buttons and loads that
        // tab with the current search key.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                switch (checkId) {
                    case R.id.rbtn_vendor:
                        showWhichRecyclerView(recyclerView1);
                        changeRadioButtonStatus(rbVendor);
                        loadVendorList(listSearchKey);
                        break;
                    case R.id.rbtn_stock:
                        showWhichRecyclerView(recyclerView1);
                        changeRadioButtonStatus(rbStock);
                        loadStockList(listSearchKey);
                        break;
                    case R.id.rbtn_purchase:
                        showWhichRecyclerView(recyclerView1);
                        changeRadioButtonStatus(rbPurchase);
                        loadPurchaseList(listSearchKey);
                        break;
                    case R.id.rbtn_texture:
                        showWhichRecyclerView(recyclerView2);
                        changeRadioButtonStatus(rbTexture);
                        loadTextureList(listSearchKey);
                        break;
                }
            }

            // Both views are hidden first, so exactly one is visible afterwards, whichever was
            // shown before.
            private void showWhichRecyclerView(RecyclerView rv) {
                recyclerView1.setVisibility(View.GONE);
                recyclerView2.setVisibility(View.GONE);
                rv.setVisibility(View.VISIBLE);
            }

            // Resets all four buttons to 14 sp with no drawable, then gives the chosen one 16 sp
            // and the underline at its bottom. Resetting every button first means the previous
            // selection never keeps its look.
            private void changeRadioButtonStatus(RadioButton button) {
                rbVendor.setTextSize(14);
                rbStock.setTextSize(14);
                rbPurchase.setTextSize(14);
                rbTexture.setTextSize(14);
                button.setTextSize(16);

                rbVendor.setCompoundDrawables(null, null, null, null);
                rbStock.setCompoundDrawables(null, null, null, null);
                rbPurchase.setCompoundDrawables(null, null, null, null);
                rbTexture.setCompoundDrawables(null, null, null, null);

                button.setCompoundDrawables(null, null, null, drawable);
            }
        });
    }


    /**
     * Turns the refresh spinner on until onFinish. "page" carries this tab's page number and
     * "pageNo" carries the inherited pageCount, the same value scroll paging compares with the
     * adapter's item count.
     */
    private void loadVendorList(String key) {
        swipeContainer.setRefreshing(true);
        RecyclerLoadCtrl recyclerLoadCtrl = new RecyclerLoadCtrl(this);
        RequestParams params = new RequestParams();
        params.put("page", vendorPageNo);
        params.put("pageNo", pageCount);
        params.put("condition", key);
        recyclerLoadCtrl.loadingData(params, "/vendor/vendorInfoList", PPVendorInfo.class, new RecyclerLoadCtrl.CompletedListener<PPVendorInfo>() {
            @Override
            public void onListCompleted(List<PPVendorInfo> records, Header[] headers, String responseString) {
                // requestSuccess receives the message shown on failure. Only a successful response
                // touches the list or the adapter.
                if (NetUtil.requestSuccess(responseString, "加载供应信息失败, 请稍后重试")) {
                    if (records != null && records.size() > 0) {
                        // A null adapter means this is the first page, or a page after refresh or
                        // search. In that case the records become the whole list. Otherwise they
                        // are passed to insertNewListData together with the list already shown.
                        if (mAdapter == null) {
                            // The list is set before the adapter is built from it, so
                            // onItemClick's lookups by position read the rows just loaded.
                            vendorList = records;
                            createRecyclerViewVendor(vendorList);
                        } else {
                            insertNewListData(vendorList, records);
                        }
                    } else {
                        // An empty page changes the screen only when vendorList is null. Then an
                        // adapter is built with no data, and the placeholder picks the no-upload
                        // picture for an empty key or the not-found picture for a search.
                        if (vendorList == null) {
                            createRecyclerViewVendor(null);
                            if (TextUtils.isEmpty(key)) {
                                imageNoCollection.setImageResource(R.drawable.image_not_upload_product);
                            } else {
                                imageNoCollection.setImageResource(R.drawable.image_not_find_leather);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFinish() {
                // Can run after onDestroy. ButterKnife's unbind sets bound fields to null, so the
                // check avoids touching a released view.
                if (swipeContainer != null) {
                    swipeContainer.setRefreshing(false);
                }
            }
        });
    }

    /**
     * Same flow as loadVendorList, with stockPageNo, PPStockInfo rows and an extra productStatus
     * parameter of 3.
     */
    private void loadStockList(String key) {
        swipeContainer.setRefreshing(true);
        RecyclerLoadCtrl recyclerLoadCtrl = new RecyclerLoadCtrl(this);
        RequestParams params = new RequestParams();
        params.put("page", stockPageNo);
        params.put("pageNo", pageCount);
        params.put("productStatus", 3);
        params.put("condition", key);
        recyclerLoadCtrl.loadingData(params, "/vendor/vendorInfoList", PPStockInfo.class, new RecyclerLoadCtrl.CompletedListener<PPStockInfo>() {
            @Override
            public void onListCompleted(List<PPStockInfo> records, Header[] headers, String responseString) {
                if (NetUtil.requestSuccess(responseString, "加载供尾货息失败, 请稍后重试")) {
                    if (records != null && records.size() > 0) {
                        if (mAdapter == null) {
                            stockList = records;
                            createRecyclerViewStock(stockList);
                        } else {
                            insertNewListData(stockList, records);
                        }
                    } else {
                        if (stockList == null) {
                            createRecyclerViewStock(null);
                            if (TextUtils.isEmpty(key)) {
                                imageNoCollection.setImageResource(R.drawable.image_not_upload_product);
                            } else {
                                imageNoCollection.setImageResource(R.drawable.image_not_find_leather);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFinish() {
                if (swipeContainer != null) {
                    swipeContainer.setRefreshing(false);
                }
            }
        });
    }

    /**
     * Same flow as loadVendorList, with purchasePageNo, PPBuyInfo rows and productStatus 3.
     */
    private void loadPurchaseList(String key) {
        swipeContainer.setRefreshing(true);
        RecyclerLoadCtrl recyclerLoadCtrl = new RecyclerLoadCtrl(this);
        RequestParams params = new RequestParams();
        params.put("page", purchasePageNo);
        params.put("productStatus", 3);
        params.put("pageNo", pageCount);
        params.put("condition", key);
        recyclerLoadCtrl.loadingData(params, "/vendor/vendorInfoList", PPBuyInfo.class, new RecyclerLoadCtrl.CompletedListener<PPBuyInfo>() {
            @Override
            public void onListCompleted(List<PPBuyInfo> records, Header[] headers, String responseString) {
                if (NetUtil.requestSuccess(responseString, "加载供应信息失败, 请稍后重试")) {
                    if (records != null && records.size() > 0) {
                        if (mAdapter == null) {
                            purchaseList = records;
                            createRecyclerViewPurchase(purchaseList);
                        } else {
                            insertNewListData(purchaseList, records);
                        }
                    } else {
                        if (purchaseList == null) {
                            createRecyclerViewPurchase(null);
                            if (TextUtils.isEmpty(key)) {
                                imageNoCollection.setImageResource(R.drawable.image_not_upload_product);
                            } else {
                                imageNoCollection.setImageResource(R.drawable.image_not_find_leather);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFinish() {
                if (swipeContainer != null) {
                    swipeContainer.setRefreshing(false);
                }
            }
        });
    }

    /**
     * Same flow as loadVendorList, with texturePageNo and PPTextureInfo rows. Its adapter goes
     * into the grid view.
     */
    private void loadTextureList(String key) {
        swipeContainer.setRefreshing(true);
        RecyclerLoadCtrl recyclerLoadCtrl = new RecyclerLoadCtrl(this);
        RequestParams params = new RequestParams();
        params.put("page", texturePageNo);
        params.put("pageNo", pageCount);
        params.put("condition", key);
        recyclerLoadCtrl.loadingData(params, "/vendor/vendorInfoList", PPTextureInfo.class, new RecyclerLoadCtrl.CompletedListener<PPTextureInfo>() {
            @Override
            public void onListCompleted(List<PPTextureInfo> records, Header[] headers, String responseString) {
                if (NetUtil.requestSuccess(responseString, "加载供应信息失败, 请稍后重试")) {
                    if (records != null && records.size() > 0) {
                        if (mAdapter == null) {
                            textureList = records;
                            createRecyclerViewTexture(textureList);
                        } else {
                            insertNewListData(textureList, records);
                        }
                    } else {
                        if (textureList == null) {
                            createRecyclerViewTexture(null);
                            if (TextUtils.isEmpty(key)) {
                                imageNoCollection.setImageResource(R.drawable.image_not_upload_product);
                            } else {
                                imageNoCollection.setImageResource(R.drawable.image_not_find_leather);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFinish() {
                if (swipeContainer != null) {
                    swipeContainer.setRefreshing(false);
                }
            }
        });
    }


    /**
     * Replaces the shared mAdapter, so the scroll listeners and later load callbacks act on this
     * adapter from now on. This activity receives its item clicks.
     */
    private void createRecyclerViewVendor(List<PPVendorInfo> vendorList) {
        mAdapter = new VendorListInfoAdapter(this, vendorList);
        mAdapter.setListener(this);
        mAdapter.setIsShowBottom(true);
        mAdapter.setBottomRefreshable(true);
        recyclerView1.setAdapter(mAdapter);
    }

    private void createRecyclerViewStock(List<PPStockInfo> stockList) {
        mAdapter = new StockListInfoAdapter(this, stockList);
        mAdapter.setListener(this);
        mAdapter.setIsShowBottom(true);
        mAdapter.setBottomRefreshable(true);
        recyclerView1.setAdapter(mAdapter);
    }

    /**
     * The two false flags are constructor options of BuyListInfoAdapter and are passed through
     * unchanged.
     */
    private void createRecyclerViewPurchase(List<PPBuyInfo> purchaseList) {
        mAdapter = new BuyListInfoAdapter(this, purchaseList, false, false);
        mAdapter.setListener(this);
        mAdapter.setIsShowBottom(true);
        mAdapter.setBottomRefreshable(true);
        recyclerView1.setAdapter(mAdapter);
    }

    /**
     * The only adapter created with setIsShowBottom(false), and the only one attached to the
     * two-column grid view.
     */
    private void createRecyclerViewTexture(List<PPTextureInfo> textureList) {
        mAdapter = new TextureListAdapter(this, textureList);
        mAdapter.setListener(this);
        mAdapter.setIsShowBottom(false);
        mAdapter.setBottomRefreshable(true);
        recyclerView2.setAdapter(mAdapter);
    }

    /**
     * Sets up pull-to-refresh. The version check guards the color scheme call, and the spinner
     * cycles through the five listed colors.
     */
    protected void initRecyclerViewUpRefresh() {
        if (swipeContainer != null) {
            // Configure the refreshing colors
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                swipeContainer.setColorSchemeResources(android.R.color.holo_red_light,
                        android.R.color.holo_orange_light,
                        android.R.color.holo_green_light,
                        android.R.color.holo_blue_light,
                        android.R.color.holo_purple);
            }
            swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // 置缓存为空
                    mAdapter = null;
                    // The inherited mAdapter is cleared just above, so the load started here
                    // builds a new adapter instead of appending to the old one. The page number of
                    // the current tab is reset to 1 first.
                    switch (currentList) {
                        case 0:
                            vendorPageNo = 1;
                            loadVendorList(listSearchKey);
                            break;
                        case 1:
                            stockPageNo = 1;
                            loadStockList(listSearchKey);
                            break;
                        case 2:
                            purchasePageNo = 1;
                            loadStockList(listSearchKey);
                            break;
                        case 3:
                            texturePageNo = 1;
                            loadTextureList(listSearchKey);
                            break;
                    }

                }
            });
        }
    }

    /**
     * Uses a vertical linear layout for the vendor, stock and purchase tabs. Its scroll listener
     * loads the next page when scrolling stops on the last item.
     */
    private void setRecyclerView1DownRefresh() {
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView1.setLayoutManager(linearLayoutManager);
        recyclerView1.setItemAnimator(new DefaultItemAnimator());
        recyclerView1.addOnScrollListener(new RecyclerView.OnScrollListener(){
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // lastVisibleItem is the zero-based position saved in onScrolled, so adding 1 and
                // comparing with the item count detects that the final item is on screen.
                if (mAdapter != null && newState == RecyclerView.SCROLL_STATE_IDLE
                        && (lastVisibleItem + 1) == mAdapter.getItemCount()) {
                    // Fewer items than pageCount means the data did not fill one page, so nothing
                    // more is fetched. Example with pageCount 10: 7 items stop here, while 10
                    // items go on to page 2.
                    if (mAdapter.getItemCount() < pageCount) {
                        return;
                    }
                    swipeContainer.setRefreshing(true);
                    // Each branch raises only that tab's page number before loading it. The null
                    // adapter check above and the non-null adapter here mean the load appends.
                    switch (currentList) {
                        case 0:
                            vendorPageNo++;
                            loadVendorList(listSearchKey);
                            break;
                        case 1:
                            stockPageNo++;
                            loadStockList(listSearchKey);
                            break;
                        case 2:
                            purchasePageNo++;
                            loadPurchaseList(listSearchKey);
                            break;
                    }

                }
            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Recorded on every scroll so the idle check can compare it. This field is shared
                // with the grid view's listener, and whichever view scrolled last sets it.
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });
    }

    /**
     * Sets up the two-column grid for the texture tab, with the same end-of-list paging check as
     * the linear view.
     */
    private void setRecyclerView2DownRefresh() {
        gridLayoutManager = new GridLayoutManager(this,2);
        recyclerView2.setLayoutManager(gridLayoutManager);
        recyclerView2.setItemAnimator(new DefaultItemAnimator());
        recyclerView2.addOnScrollListener(new RecyclerView.OnScrollListener(){
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (mAdapter != null && newState == RecyclerView.SCROLL_STATE_IDLE
                        && (lastVisibleItem + 1) == mAdapter.getItemCount()) {
                    if (mAdapter.getItemCount() < pageCount) {
                        return;
                    }
                    swipeContainer.setRefreshing(true);
                    if (currentList ==0 ) {
                        texturePageNo++;
                        loadTextureList(listSearchKey);
                    }

                }
            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // GridLayoutManager extends LinearLayoutManager, so the last visible position here
                // counts single items, not rows.
                lastVisibleItem = gridLayoutManager.findLastVisibleItemPosition();
            }
        });
    }

    //ItemClickProxy接口的实现
    @Override
    public void onItemClick(RecyclerView.ViewHolder viewHolder, int position) {
        // The holder's class shows which adapter produced the row, and therefore which list and
        // detail screen to use. position is used directly as an index into that list.
        if (viewHolder instanceof VendorListInfoAdapter.VendorListHolder) {
            PPVendorInfo data = vendorList.get(position);
            Intent intent = new Intent(this, PPVendorDetailInfoActivity.class);
            // The key for the row object is the model's class name, which the detail activity must
            // use to read it back.
            intent.putExtra(PPVendorInfo.class.getName(), data);
            this.startActivity(intent);
        } else if (viewHolder instanceof StockListInfoAdapter.StockListHolder) {
            PPStockInfo data = stockList.get(position);
            Intent intent = new Intent(this, PPStockDetailInfoActivity.class);
            intent.putExtra(PPStockInfo.class.getName(), data);
            this.startActivity(intent);
        } else if (viewHolder instanceof BuyListInfoAdapter.BuyListHolder) {
            PPBuyInfo data = purchaseList.get(position);
            Intent intent = new Intent(this, PPBuyDetailInfoActivity.class);
            intent.putExtra(PPStockInfo.class.getName(), data);
            this.startActivity(intent);
        } else if (viewHolder instanceof TextureListAdapter.TextureListHolder) {
            // 将皮料列表keys数组传递给皮料展示页面
            ArrayList<Integer> keysList = new ArrayList<>();
            // Keys are added in list order, so keysList index i matches adapter position i. The
            // detail page can therefore start at the tapped entry and move through the others.
            for (int index = 0; index < textureList.size(); index++) {
                keysList.add(textureList.get(index).getKeys());
            }
            Intent intent = new Intent(this, PPTextureDetailActivity.class);
            intent.putIntegerArrayListExtra("textureDetailInfoKeys", keysList);
            intent.putExtra("textureDetailInfoIndex", position);
            this.startActivity(intent);
        }
    }

    /**
     * ButterKnife sends all three icons to this one handler. The search icon behaves the same as
     * the keyboard search action.
     */
    @OnClick({R.id.icon_search, R.id.icon_back, R.id.icon_filter})
    public void onClickEachView(View v) {
        switch (v.getId()) {
            case R.id.icon_search:
                doSearch();
                break;
            case R.id.icon_back:
                finish();
                break;
            case R.id.icon_filter:
                doFilter();
                break;
        }
    }

    private void doFilter() {

    }

    /**
     * No text is read here, because afterTextChanged has already copied the box into listSearchKey
     * on every edit.
     */
    private void doSearch() {
        refreshList();
    }

    /**
     * Clears the shared adapter so the next load starts a new list. It then resets only the
     * current tab's page to 1 and reloads it with the current key.
     */
    private void refreshList() {
        mAdapter = null;
        switch (currentList) {
            case 0:
                vendorPageNo = 1;
                loadVendorList(listSearchKey);
                break;
            case 1:
                stockPageNo = 1;
                loadStockList(listSearchKey);
                break;
            case 2:
                purchasePageNo = 1;
                loadPurchaseList(listSearchKey);
                break;
            case 3:
                texturePageNo = 1;
                loadTextureList(listSearchKey);
                break;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Comes after super.onDestroy. Once unbound, the bound fields are null, which is why the
        // network onFinish callbacks check swipeContainer before using it.
        unbinder.unbind();
    }
}
