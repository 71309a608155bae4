/*
 * Base screen for paged, pull-to-refresh lists with an optional filter header. Pull-down, search
 * and filter reset to page 1 and drop the adapter before calling the subclass hook onListRefresh.
 * Load-more bumps page and calls the same hook, and onFinishRefresh closes whichever indicator
 * refreshType names. Subclasses append each fetched page through insertNewListData or
 * inertNewListData, which stop paging once a page brings fewer than 20 rows. Filter choices arrive
 * either as a Bundle from an activity returned with FILTER_REQ_CODE or from filterFrag's head list
 * and category map, and each path rebuilds filterModel from the first or all selected CategoryInfo
 * items under numeric keys.
 */
package com.dalderel.m.pige.userInfoManage.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPAndroid6BaseActivity;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.adpater.PPListInfoAdapter;
import com.dalderel.m.pige.common.model.CategoryInfo;
import com.dalderel.m.pige.common.model.FilterModel;
import com.dalderel.m.pige.common.model.LeatherColorCardInfo;
import com.dalderel.m.pige.common.utils.CategoryUtils;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.SrnUtil;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.publishBuy.adapter.LeatherPropertyAdapter;
import com.dalderel.m.pige.publishBuy.view.fragment.PPLeatherselectFragNew;
import com.dalderel.m.pige.publishVendor.model.PPProductDetailTypeInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class PPBaseListActivity extends PPAndroid6BaseActivity implements ItemClickProxy{

    /**
     * Values stored in refreshType; onFinishRefresh tests only for REFRESH_TYPE_DOWN, so any other
     * value closes the load-more indicator.
     */
    public static int REFRESH_TYPE_DOWN=2;
     public static int REFRESH_TYPE_UP=1;
     /**
      * Held per screen. The last pull-down or load-more started on this screen decides which
      * indicator onFinishRefresh closes.
      */
     public   int refreshType =REFRESH_TYPE_DOWN;

    /**
     * May be absent from the layout: the init methods attach listeners only when it is found, and
     * onFinishRefresh returns early when it is null.
     */
    protected SmartRefreshLayout swipeContainer = null;
    protected PPListInfoAdapter mAdapter;
    protected LinearLayoutManager linearLayoutManager;
    protected GridLayoutManager gridLayoutManager;
    protected RecyclerView recyclerView;
    protected String searchText;
    protected FilterModel filterModel;
    /**
     * One-based page index for subclasses to request; resetPage puts it back to 1 and each
     * accepted load-more adds one.
     */
    protected int page = 1;
    protected int pageCount = 20;
    protected int lastVisibleItem;
    public View id_content;
    public RecyclerView recycler_view_head;
    public View filter_head;
    public LeatherPropertyAdapter headAdapter;
    /**
     * Selected filter chips shown in the header grid; deleteFilterItem removes by position and
     * resetHeadViewHight sizes the grid from its length.
     */
    public List<CategoryInfo>filterHeadCategoryInfoList=new ArrayList<>();
    /**
     * Selected items grouped by numeric filter key; getSelectFilterData reads the first entry for
     * a key and getSelectFilterDataList the whole list.
     */
    public Map<Integer,List<CategoryInfo>> categoryInfoMap=new HashMap<>();

    public PPProductDetailTypeInfo mDetailTypeInfo;
    public LeatherColorCardInfo mColorCardInfo;
    /**
     * onActivityResult handles only an OK result with this code as a filter result; any other code
     * or result goes to the superclass.
     */
    public  final static int FILTER_REQ_CODE = 99;
    public PPLeatherselectFragNew filterFrag;

    /**
     * Restarts paging from page one and reloads through onListRefresh.
     */
    protected void onListSearch(CharSequence query){
        resetPage();
        onListRefresh();
    }

    /**
     * Hook for subclasses to fetch the page held in page; the base version does nothing.
     */
    protected void onListRefresh(){}

    protected void  onFilter(){
        resetPage();
        onListRefresh();
    }

    /**
     * While mAdapter is null, onLoadMore only closes its indicator, so no further page is
     * requested until a new adapter is assigned.
     */
    public void resetPage(){
        mAdapter = null;
        page = 1;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && requestCode == FILTER_REQ_CODE) {
            Bundle extra = data.getExtras();
            doFilterWhenBackFromFilterActivity(extra);
        }else{
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Each key is read as a list of CategoryInfo; single-valued setters take the first item, while
     * uses and special take the whole list. sb gathers selected names separated by commas and its
     * trailing comma is trimmed, so "A,B," becomes "A,B".
     */
    private void doFilterWhenBackFromFilterActivity(Bundle extra) {
        StringBuilder sb = new StringBuilder();
        PPProductDetailTypeInfo detailTypeInfo = new PPProductDetailTypeInfo();
        detailTypeInfo
                .setMaterials(getSelectFilterData(1, extra, sb));
        detailTypeInfo.setTextures(getSelectFilterData(3, extra, sb));
        detailTypeInfo.setBottom(getSelectFilterData(4, extra, sb));
        detailTypeInfo.setThickness(getSelectFilterData(5, extra, sb));
        detailTypeInfo.setUseages(getSelectFilterDataList(2, extra, sb));
        detailTypeInfo.setSpecial(getSelectFilterDataList(135, extra, sb));
        LeatherColorCardInfo mColorCardInfo = new LeatherColorCardInfo();
        mColorCardInfo.setColor(getSelectFilterData(6, extra, sb));
        mColorCardInfo.setColorProperty(getSelectFilterData(220, extra, sb));
        mColorCardInfo.setBottomColor(getSelectFilterData(225, extra, sb));
        if (sb.length() > 0 && sb.substring(sb.length() - 1).equals(",")) {
            sb.deleteCharAt(sb.length() - 1);
        }
        // Both parts of filterModel are replaced before onFilter, so the reload from page one uses
        // the new selection.
        filterModel.setDetailTypeInfo(detailTypeInfo);
        filterModel.setColorCardInfo(mColorCardInfo);
        onFilter();
    }

    /**
     * Returns the list as stored under the key, or null when the key is absent; names are appended
     * only when ListToString yields non-empty text.
     */
    private List<CategoryInfo> getSelectFilterDataList(int selectDataCode, Bundle extra, StringBuilder sb) {
        List<CategoryInfo> mCategoryInfoList;
        mCategoryInfoList = extra.getParcelableArrayList(String.valueOf(selectDataCode));
        String selectData = CategoryUtils.ListToString(mCategoryInfoList);
        if (!TextUtils.isEmpty(selectData)) {
            sb.append(selectData);
            sb.append(",");
        }
        return mCategoryInfoList;
    }

    /**
     * Only the first selected item is used; a null or empty list returns null and leaves sb
     * untouched.
     */
    private CategoryInfo getSelectFilterData(int selectDataCode, Bundle extra, StringBuilder sb) {
        List<CategoryInfo> mCategoryInfoList;
        mCategoryInfoList = extra.getParcelableArrayList(String.valueOf(selectDataCode));
        if (mCategoryInfoList == null || mCategoryInfoList.isEmpty()) {
            return null;
        }
        String selectData = "";
        selectData = mCategoryInfoList.get(0).getCategoryName();
        sb.append(selectData);
        sb.append(",");

        return mCategoryInfoList.get(0);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The filter methods write into filterModel without creating it, so it must exist before
        // any filter result or header change arrives.
        filterModel = new FilterModel();
        searchText = null;
    }

    /**
     * Vertical list with item decoration; the adapter may be null, as initChildViewCommon passes.
     */
    protected void  setRecyclerView(RecyclerView.Adapter adapter){
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        ViewUtil.setRecyclerViewItemDecoration(recyclerView);
    }

    /**
     * Appends a fetched page to mList and notifies only the inserted range, e.g. 20 old rows plus
     * 20 new notify positions 20 to 39. A null, empty or short page sets the no-more footer and
     * disables bottom refresh, while a full page of 20 keeps paging open. mAdapter must be
     * non-null.
     */
    protected <T> void inertNewListData(List<T> mList, List<T> data) {
        if (data == null || data.isEmpty()){
            mAdapter.setFooterText("没有更多了");
            MsgUtil.toast("没有更多了");
            mAdapter.setBottomRefreshable(false);
        } else {
            if (mList == null) {
                mList = new ArrayList<>();
            }
            int oldSize = mList.size();
            int newSize = data.size();
            mList.addAll(data);
            mAdapter.notifyItemRangeInserted(oldSize, newSize);
            if (data.size() < 20) {
                mAdapter.setFooterText("没有更多了");
                mAdapter.setBottomRefreshable(false);
            } else {
                mAdapter.setFooterText("上拉刷新，加载更多数据");
            }
        }
    }
    /**
     * Two-column grid; unlike setRecyclerView it adds no item decoration.
     */
    protected  void setRecyclerViewGrid(RecyclerView.Adapter adapter){
        gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }
    protected  void setRecyclerViewGrid(RecyclerView.Adapter adapter,int spanCount){
        gridLayoutManager = new GridLayoutManager(this, spanCount);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }
    /**
     * Same paging rule as inertNewListData, but it also switches the layout's load-more: a page of
     * 12 rows disables it, exactly 20 enables it. On an empty page the footer text is left as it
     * was.
     */
    protected <T> void insertNewListData(List<T> mList, List<T> data) {
        if (data == null || data.isEmpty()){
            MsgUtil.toast("没有更多了");
            mAdapter.setBottomRefreshable(false);
        } else {
            if (mList == null) {
                mList = new ArrayList<>();
            }
            int oldSize = mList.size();
            int newSize = data.size();
            mList.addAll(data);
            mAdapter.notifyItemRangeInserted(oldSize, newSize);
            if (data.size() < 20) {
                mAdapter.setBottomRefreshable(false);
                swipeContainer.setEnableLoadMore(false);
            } else {
                mAdapter.setFooterText("上拉刷新，加载更多数据");
                swipeContainer.setEnableLoadMore(true);

            }
        }
    }

    protected void setRefreshContainer(){
        swipeContainer.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Set before reloading so that onFinishRefresh closes the refresh header rather
                // than the footer.
                refreshType = REFRESH_TYPE_DOWN;
                resetPage();
                onListRefresh();
            }
        });

        swipeContainer.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page advances only when an adapter exists and still allows bottom refresh;
                // otherwise the footer is closed at once so it does not keep spinning.
                if (mAdapter != null && mAdapter.isBottomRefreshable()) {
                    refreshType = REFRESH_TYPE_UP;
                    page++;
                    onListRefresh();
                } else {
                    swipeContainer.finishLoadMore();
                }
            }
        });
    }

    /**
     * Subclasses call this when a load ends; it does nothing when the layout has no refresh
     * container.
     */
    public void onFinishRefresh(){
        if (swipeContainer == null){
            return;
        }
        if (refreshType == REFRESH_TYPE_DOWN) {
            swipeContainer.finishRefresh();
        } else {
            swipeContainer.finishLoadMore();
        }
    }

    /***
     * activity中有filter_head_filter是需要额外进行的初始化
     */
    protected void initChildViewCommon() {
        // findViewById searches the current content view, so setContentView must run before this.
        recyclerView=(RecyclerView)findViewById(R.id.recycler_view);
        swipeContainer=(SmartRefreshLayout)findViewById(R.id.swipe_container);
        initFilterView();
        if (swipeContainer!=null){
            setRefreshContainer();
        }
        // Installs the vertical layout manager with a null adapter.
        setRecyclerView(null);
    }
    /**
     * The header methods below use these views, so layouts that reach them must contain these ids.
     */
    protected void initFilterView(){
        id_content=findViewById(R.id.id_content);
        filter_head=findViewById(R.id.filter_head);
        recycler_view_head=(RecyclerView)findViewById(R.id.recycler_view_head);
    }
    /**
     * Grid variant of initChildViewCommon: it looks up the header views inline and installs a
     * two-column grid with a null adapter.
     */
    protected void initChildViewCommonGrid(){
        recyclerView=(RecyclerView)findViewById(R.id.recycler_view);
        swipeContainer=(SmartRefreshLayout)findViewById(R.id.swipe_container);
        id_content=findViewById(R.id.id_content);
        filter_head=findViewById(R.id.filter_head);
        recycler_view_head=(RecyclerView)findViewById(R.id.recycler_view_head);
        if (swipeContainer!=null){
            setRefreshContainer();
        }
        setRecyclerViewGrid(null);
    }

    //滤镜移除item
    public void deleteFilterItem(int position){
        // A null or empty chip list or a negative position returns without any change.
        if (filterHeadCategoryInfoList==null||filterHeadCategoryInfoList.size()==0||position<0){
            return;
        }
        CategoryInfo categoryInfo=  filterHeadCategoryInfoList.get(position);
        filterHeadCategoryInfoList.remove(position);
        // For each key the scan runs from the end and removes only the first entry whose keys
        // match, so at most one entry per key is dropped.
        Set<Integer> set=categoryInfoMap.keySet();
        Iterator<Integer> intertor=set.iterator();
        while (intertor.hasNext()){
            Integer integer=    intertor.next();
            List<CategoryInfo> categoryInfos=   categoryInfoMap.get(integer);
            for (int i=categoryInfos.size()-1;i>=0;i--){
                if (categoryInfos.get(i).getKeys()==categoryInfo.getKeys()){
                    categoryInfos.remove(i);
                    break;
                }
            }
        }
        // After the removal is animated and the grid resized, the header hides once the last chip
        // is gone, then filterModel is rebuilt from the remaining map.
        headAdapter.notifyItemRemoved(position);
        resetHeadViewHight();
        if (filterHeadCategoryInfoList==null||filterHeadCategoryInfoList.size()==0){
            filter_head.setVisibility(View.GONE);
        }else {
            filter_head.setVisibility(View.VISIBLE);
        }
        setFilterModel();
    }

    //设置filtermodel值
    public void setFilterModel(){
        // Rebuilds every part of filterModel from categoryInfoMap; materials and textures are set
        // both inside the detail info and on filterModel itself. Keys with no selection give null
        // fields.
        mDetailTypeInfo = new PPProductDetailTypeInfo();
        mDetailTypeInfo
                .setMaterials(getSelectFilterData(1));
        mDetailTypeInfo.setTextures(getSelectFilterData(3));
        mDetailTypeInfo.setBottom(getSelectFilterData(5));
        mDetailTypeInfo.setThickness(getSelectFilterData(6));
        mDetailTypeInfo.setUseages(getSelectFilterDataList(2));
        mDetailTypeInfo.setSpecial(getSelectFilterDataList(7));
        mColorCardInfo = new LeatherColorCardInfo();
        mColorCardInfo.setColor(getSelectFilterData(8));
        mColorCardInfo.setColorProperty(getSelectFilterData(9));
        filterModel.setDetailTypeInfo(mDetailTypeInfo);
        filterModel.setColorCardInfo(mColorCardInfo);
        filterModel.setMaterials(getSelectFilterDataList(1));
        filterModel.setTechnics(getSelectFilterData(10));
        filterModel.setTextures(getSelectFilterData(3));
        filterModel.setTextureArea(getSelectFilterData(11));
    }

    //重新设置头部filter布局高度
    public void resetHeadViewHight(){
        // Rows of four chips, rounded up, at 38dp each: 5 chips give 5/4+1 = 2 rows, 8 chips give
        // 2 rows, and 0 chips give height 0.
        ViewGroup.LayoutParams layoutParams=recycler_view_head.getLayoutParams();
        int size=filterHeadCategoryInfoList.size();
        int rows=0;
        if (size%4>0){
           rows=size/4+1;
        }else {
            rows=size/4;
        }
        layoutParams.height=rows*SrnUtil.dip2px(38);
        recycler_view_head.setLayoutParams(layoutParams);
    }

    //取该类别下第一个已选项
    public CategoryInfo getSelectFilterData( int code) {
        // Returns null when the map is empty, the key is absent or its list is empty.
        if (categoryInfoMap==null||categoryInfoMap.isEmpty()||categoryInfoMap.get(code)==null||categoryInfoMap.get(code).size()<=0){
            return null;
        }
        return categoryInfoMap.get(code).get(0);
    }

    //取该类别下全部已选项
    private List<CategoryInfo> getSelectFilterDataList( int code) {
        if (categoryInfoMap==null||categoryInfoMap.isEmpty()||categoryInfoMap.get(code)==null||categoryInfoMap.get(code).size()<=0){
            return null;
        }
        return categoryInfoMap.get(code);
    }

    //当前状态下设置bottom，headlist，等所有参数
    public void  onLeatherFilter(){
        // filterFrag must be assigned before this call; both collections are replaced by what it
        // returns.
        filterHeadCategoryInfoList=filterFrag.getHeadCategoryInfoList();
        categoryInfoMap=filterFrag.getCategoryInfoMap();
        // The first call builds the four-column header grid and its adapter; later calls only swap
        // the data, resize and redraw everything.
        if (headAdapter==null) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
            headAdapter = new LeatherPropertyAdapter(this, filterHeadCategoryInfoList, 0, true, false, 0);
            headAdapter.setListener(this);
            headAdapter.setChangeGridLayoutManager(new LeatherPropertyAdapter.ChangeGridLayoutManagerSpance() {
                @Override
                public void change(int flag, final boolean size) {
                    gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int position) {
                            // When change receives true, the first chip fills a whole row of
                            // getSpanCount() columns; every other chip takes one cell.
                            return size && position == 0 ? gridLayoutManager.getSpanCount() : 1;
                        }
                    });
                }
            });
            filter_head.setVisibility(View.VISIBLE);
            resetHeadViewHight();
            recycler_view_head.setLayoutManager(gridLayoutManager);
            recycler_view_head.setAdapter(headAdapter);
        }else {
            resetHeadViewHight();
            headAdapter.setmDataList(filterHeadCategoryInfoList);
            headAdapter.notifyDataSetChanged();
        }
        // Hides id_content while the filter header is shown.
        id_content.setVisibility(View.GONE);
        filter_head.setVisibility(View.VISIBLE);

    }


}
