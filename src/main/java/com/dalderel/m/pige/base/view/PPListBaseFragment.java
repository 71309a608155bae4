/*
 * Runs a paged list screen: it wires a RecyclerView and an optional SmartRefreshLayout, turns a
 * pull-down into a page reset and a pull-up into a page increment, and in both cases calls the
 * onListRefresh hook, which is empty here. requestData sends the current page, the fixed page
 * size, searchText and the JSON form of filterModel. The insert methods append a returned page,
 * notify the adapter and close paging when the page is short, and onFinishRefresh then closes the
 * gesture recorded in refreshType. Filters reach filterModel either from a filter activity's
 * result bundle or from filterFrag's chosen categories, which are shown as removable chips in a
 * four-column head grid. The view field must be set before initChildViewCommon or its grid variant
 * runs, because both find every child view through it.
 */
package com.dalderel.m.pige.base.view;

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

import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.adpater.PPListInfoAdapter;
import com.dalderel.m.pige.common.model.CategoryInfo;
import com.dalderel.m.pige.common.model.FilterModel;
import com.dalderel.m.pige.common.model.LeatherColorCardInfo;
import com.dalderel.m.pige.common.utils.CategoryUtils;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.SrnUtil;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.main.Controller.RecyclerLoadCtrl;
import com.dalderel.m.pige.publishBuy.adapter.LeatherPropertyAdapter;
import com.dalderel.m.pige.publishBuy.view.fragment.PPLeatherselectFragNew;
import com.dalderel.m.pige.publishVendor.model.PPProductDetailTypeInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Passes itself to headAdapter.setListener in onLeatherFilter, so clicks on the chips come back
 * through the ItemClickProxy methods.
 */
public abstract class PPListBaseFragment extends PPBaseFragment implements ItemClickProxy {

    /**
     * resetPage sets this to null, and the insert overloads without an adapter argument call it
     * directly, so it must be set again before the first page is inserted after a reset.
     */
    protected PPListInfoAdapter mAdapter;

    public LeatherPropertyAdapter headAdapter;
    public static final int FILTER_REQ_CODE = 99;
    /**
     * Chips shown in the head grid; onLeatherFilter replaces it with filterFrag's list, and
     * deleteFiterItem removes from it by position.
     */
    public List<CategoryInfo> filterHeadCategoryInfoList = new ArrayList<CategoryInfo>();
    /**
     * Selected categories keyed by property type; onLeatherFilter replaces the whole map with
     * filterFrag's, and setFilterModel reads it to rebuild filterModel.
     */
    public Map<Integer, List<CategoryInfo>> categoryInfoMap = new HashMap();

    protected RecyclerView recyclerView;
    protected LinearLayoutManager linearLayoutManager;
    protected GridLayoutManager gridLayoutManager;
    protected int lastVisibleItem;

    protected String searchText;
    /**
     * One-based: resetPage puts it back to 1 and addPage raises it by one per pull-up.
     */
    protected int page = 1;
    /**
     * Sent as pageNo in requestData and also used by the insert methods to spot the last page: a
     * page with fewer than 20 items ends paging.
     */
    protected final int pageCount = 20;
    public View view;
    public View id_content;
    public View filter_head;
    public PPLeatherselectFragNew filterFrag;
    public RecyclerView recycler_view_head;
    protected SmartRefreshLayout swipeContainer = null;

    /**
     * Set by the refresh listeners in setRefreshContainer so that onFinishRefresh knows which
     * indicator to stop.
     */
    public static int REFRESH_TYPE_DOWN = 2;
    public static int REFRESH_TYPE_UP = 1;
    /**
     * Held per fragment. onFinishRefresh closes whichever gesture set it last on this fragment.
     */
    public int refreshType = REFRESH_TYPE_DOWN;


    /**
     * Does nothing when the layout has no swipe_container; otherwise it stops the pull-down
     * spinner or the load-more footer, depending on refreshType.
     */
    public void onFinishRefresh() {
        if (swipeContainer == null) {
            return;
        }
        if (refreshType == REFRESH_TYPE_DOWN) {
            swipeContainer.finishRefresh();
        } else {
            swipeContainer.finishLoadMore();
        }
    }

    /**
     * Starts the list again from page 1 before reloading, so results for a new query are never
     * appended to the old pages.
     */
    protected void onListSearch(CharSequence str) {
        resetPage();
        onListRefresh();
    }

    protected void onListRefresh() {
    }


    public LeatherColorCardInfo mColorCardInfo;
    public PPProductDetailTypeInfo mDetailTypeInfo;

    /**
     * Called after filterModel changes; like a search, it restarts at page 1.
     */
    public void onFilter() {
        resetPage();
        onListRefresh();
    }

    /**
     * Dropping the adapter as well as the page lets the subclass build a fresh adapter for the
     * first page instead of appending to the old rows.
     */
    protected void resetPage() {
        mAdapter = null;
        page = 1;
    }

    protected void addPage() {
        page++;
    }


    /**
     * Only a successful return for FILTER_REQ_CODE is handled here; any other request goes to the
     * superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent result) {
        if (resultCode == Activity.RESULT_OK && requestCode == FILTER_REQ_CODE) {
            doFilterWhenBackFromFilterActivity(result.getExtras());
        } else {
            super.onActivityResult(requestCode, resultCode, result);
        }
    }

    /**
     * Builds a new detail type and colour card from the bundle, replaces both in filterModel and
     * reloads through onFilter. Every lookup adds its names plus a comma to filterStr, so the
     * string is a comma-joined list of the chosen names.
     */
    private void doFilterWhenBackFromFilterActivity(Bundle bundle) {
        StringBuilder filterStr = new StringBuilder();
        PPProductDetailTypeInfo productFilterType = new PPProductDetailTypeInfo();
        // Each lookup reads the bundle entry whose key is the type number written as a string.
        productFilterType.setMaterials(getSelectFilterData(1, bundle, filterStr)); //原料

        productFilterType.setTextures(getSelectFilterData(3, bundle, filterStr)); //表面处理

        productFilterType.setBottom(getSelectFilterData(4, bundle, filterStr));//底材

        productFilterType.setThickness(getSelectFilterData(5, bundle, filterStr)); //皮张厚度

        productFilterType.setUseages(getSelectFilterDataList(2, bundle, filterStr)); //用途

        productFilterType.setSpecial(getSelectFilterDataList(135, bundle, filterStr));//特殊类型


        ///色卡筛选
        LeatherColorCardInfo colorCardInfo = new LeatherColorCardInfo();
        colorCardInfo.setColor(getSelectFilterData(6, bundle, filterStr)); //生产颜色

        colorCardInfo.setColorProperty(getSelectFilterData(220, bundle, filterStr)); //色卡颜色


        colorCardInfo.setBottomColor(getSelectFilterData(225, bundle, filterStr));

        // Drops the trailing comma left by the last append; for example "A,B," becomes "A,B", and
        // an empty builder is left alone.
        if (filterStr.length() > 0 && filterStr.substring(filterStr.length() - 1).equals(",")) {
            filterStr.deleteCharAt(filterStr.length() - 1);
        }
        filterModel.setDetailTypeInfo(productFilterType);
        filterModel.setColorCardInfo(colorCardInfo);
        onFilter();
    }

    /**
     * Returns the whole list stored under the type key, which may be null, and appends its joined
     * names only when CategoryUtils.ListToString gives a non-empty string.
     */
    private List<CategoryInfo> getSelectFilterDataList(int type, Bundle bundle, StringBuilder filterStr) {
        List<CategoryInfo> categoryInfos = bundle.getParcelableArrayList(String.valueOf(type));
        String properties = CategoryUtils.ListToString(categoryInfos);
        if (!TextUtils.isEmpty(properties)) {
            filterStr.append(properties);
            filterStr.append(",");
        }
        return categoryInfos;
    }

    /**
     * Single-choice lookup: only the first entry of the list is used and its name appended; a
     * missing or empty list gives null and adds nothing.
     */
    private CategoryInfo getSelectFilterData(int type, Bundle bundle, StringBuilder filterStr) {
        List<CategoryInfo> categoryInfos = bundle.getParcelableArrayList(String.valueOf(type));
        if (categoryInfos != null && !categoryInfos.isEmpty()) {
            filterStr.append(categoryInfos.get(0).getCategoryName());
            filterStr.append(",");
            return categoryInfos.get(0);
        } else {
            return null;
        }

    }


    // filter
    protected FilterModel filterModel;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // filterModel is created here, so requestData and both filter paths depend on onCreate
        // having run first.
        filterModel = new FilterModel();
        searchText = null;
    }

    protected void setRecyclerView(RecyclerView.Adapter adapter) {
        // Vertical list with default animations and the shared item decoration; the grid variant
        // below adds no decoration.
        linearLayoutManager = new LinearLayoutManager(this.getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        ViewUtil.setRecyclerViewItemDecoration(recyclerView);
    }

    protected void setRecyclerViewGrid(RecyclerView.Adapter adapter) {
        // Two columns.
        gridLayoutManager = new GridLayoutManager(this.getContext(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * An empty or null page shows the no-more footer, raises a toast and turns off bottom loading.
     * Otherwise the new rows are added after the old ones and only that range is notified; for
     * example 20 old and 20 new items notify positions 20 to 39 and keep load-more open, while 7
     * new items end paging.
     */
    protected <T> void inertNewListData(List<T> oldList,List<T> nowList) {
        if(nowList == null || nowList.isEmpty()) {
            mAdapter.setFooterText("没有更多了");
            MsgUtil.toast("没有更多了");
            mAdapter.setBottomRefreshable(false);
            return;
        }
        List<T> mDataList = oldList;
        if (mDataList == null) {
            mDataList = new ArrayList<T>();
        }
        int start = mDataList.size();
        int total = nowList.size();
        mDataList.addAll(nowList);
        mAdapter.notifyItemRangeInserted(start, total);
        if (nowList.size() < pageCount) {
            mAdapter.setFooterText("没有更多了");
            mAdapter.setBottomRefreshable(false);
        } else {
            mAdapter.setFooterText("上拉刷新，加载更多数据");
        }
    }

    /**
     * Same flow as inertNewListData, but the caller chooses the footer text for the last page and
     * no toast is shown.
     */
    protected <T> void inertNewListDataForFootAllDoneText(List<T> oldList, List<T> nowList,String last_page_footText) {
        if(nowList == null || nowList.isEmpty()) {
            mAdapter.setFooterText(last_page_footText);
            mAdapter.setBottomRefreshable(false);
            return;
        }
        List<T> mDataList = oldList;
        if (mDataList == null) {
            mDataList = new ArrayList<T>();
        }
        int start = mDataList.size();
        int total = nowList.size();
        mDataList.addAll(nowList);
        mAdapter.notifyItemRangeInserted(start, total);
        if (nowList.size() < pageCount) {
            mAdapter.setFooterText(last_page_footText);
            mAdapter.setBottomRefreshable(false);
        } else {
            mAdapter.setFooterText("上拉刷新，加载更多数据");
        }
    }

    /**
     * Same append-and-notify rules as inertNewListData; on a full page it returns with the
     * load-more footer set.
     */
    protected <T>  void insertNewListData(List<T> dataList, List<T> list) {

        if(list == null || list.isEmpty()) {
            mAdapter.setFooterText("没有更多了");
            MsgUtil.toast("没有更多了");
            mAdapter.setBottomRefreshable(false);
            return;
        }
        List<T> mDataList = dataList;
        if (mDataList == null) {
            mDataList = new ArrayList<T>();
        }
        int start = mDataList.size();
        int total = list.size();
        mDataList.addAll(list);
        mAdapter.notifyItemRangeInserted(start, total);
        if (list.size() < pageCount) {
            mAdapter.setFooterText("没有更多了");
            mAdapter.setBottomRefreshable(false);
            return;
        }
        mAdapter.setFooterText("上拉刷新，加载更多数据");
    }

    /**
     * This overload updates the given adapter. A page shorter than pageCount ends paging, as in
     * the other insert methods.
     */
    protected <T>  void insertNewListData(PPListInfoAdapter adapter, List<T> dataList, List<T> list) {

        // Same checks as the overload above, but every footer change and notification goes to the
        // adapter passed in, so mAdapter may be null here.
        if(list == null || list.isEmpty()) {
            adapter.setFooterText("没有更多了");
            MsgUtil.toast("没有更多了");
            adapter.setBottomRefreshable(false);
            return;
        }
        List<T> mDataList = dataList;
        if (mDataList == null) {
            mDataList = new ArrayList<T>();
        }
        int start = mDataList.size();
        int total = list.size();
        mDataList.addAll(list);
        adapter.notifyItemRangeInserted(start, total);
        if (list.size() < pageCount) {
            adapter.setFooterText("没有更多了");
            adapter.setBottomRefreshable(false);
            return;
        }
        adapter.setFooterText("上拉刷新，加载更多数据");
    }



    protected void setRefreshContainer() {
        // Pull-down: record the gesture, restart at page 1, reload.
        swipeContainer.setOnRefreshListener(refreshLayout -> {
            refreshType = REFRESH_TYPE_DOWN;
            resetPage();
            onListRefresh();
        });

        // Pull-up: record the gesture, ask for the next page, reload; the page count is raised
        // before the request is built.
        swipeContainer.setOnLoadMoreListener(refreshLayout -> {
            refreshType = REFRESH_TYPE_UP;
            addPage();
            onListRefresh();
        });
    }

    /**
     * view must already be inflated. swipe_container is optional and gets listeners only when
     * present, and the list starts with no adapter, leaving the subclass to attach one.
     */
    protected void initChildViewCommon() {
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        swipeContainer = (SmartRefreshLayout) view.findViewById(R.id.swipe_container);
        id_content = view.findViewById(R.id.id_content);
        filter_head = view.findViewById(R.id.filter_head);
        recycler_view_head = (RecyclerView) view.findViewById(R.id.recycler_view_head);
        if (swipeContainer != null) {
            setRefreshContainer();
        }
        setRecyclerView(null);
    }

    /**
     * Same lookups as initChildViewCommon, but the list is laid out as the two-column grid.
     */
    protected void initChildViewCommonGrid() {
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        swipeContainer = (SmartRefreshLayout) view.findViewById(R.id.swipe_container);
        id_content = view.findViewById(R.id.id_content);
        filter_head = view.findViewById(R.id.filter_head);
        recycler_view_head = (RecyclerView) view.findViewById(R.id.recycler_view_head);
        if (swipeContainer != null) {
            setRefreshContainer();
        }
        setRecyclerViewGrid(null);
    }

    /**
     * Serialises the whole filterModel to JSON on every call and sends it with the paging values
     * and the login user's keys; RecyclerLoadCtrl then loads the URL and reports the parsed result
     * of type clazz to completedListener.
     */
    protected <T> void requestData(String url, Class<T> clazz, RecyclerLoadCtrl.CompletedListener<T> completedListener) {
        RecyclerLoadCtrl loadCtrl = new RecyclerLoadCtrl(this);
        RequestParams params = new RequestParams();
        String filterStr = new Gson().toJson(filterModel);
        params.put("page", page);
        params.put("pageNo", pageCount);
        params.put("condition", searchText);
        params.put("filter", filterStr);
        params.put("loginUser", PPApplication.app().getLoginUser().getKeys());
        loadCtrl.loadingData(params, url, clazz, completedListener);
    }


    /**
     * Returns early for an empty list or a negative position; a position past the end is not
     * checked and makes get throw.
     */
    public void deleteFiterItem(int position) {
        if (filterHeadCategoryInfoList == null || filterHeadCategoryInfoList.size() == 0 || position < 0) {
            return;
        }
        CategoryInfo categoryInfo = filterHeadCategoryInfoList.get(position);
        filterHeadCategoryInfoList.remove(position);

        //更新map
        Iterator iterator = categoryInfoMap.keySet().iterator();
        // Removes at most one match per type list, scanning from the end and comparing getKeys()
        // with ==.
        while (iterator.hasNext()) {
            Integer key = (Integer) iterator.next();
            List<CategoryInfo> categoryInfos = categoryInfoMap.get(key);
            for (int i = categoryInfos.size() - 1; i >= 0; i--) {
                if (categoryInfos.get(i).getKeys() == categoryInfo.getKeys()) {
                    categoryInfos.remove(i);
                    break;
                }
            }

        }
        // Only the removed row is notified, and the head height is recalculated for the smaller
        // chip count.
        headAdapter.notifyItemRemoved(position);
        resetHeadViewHight();

        // The head area is hidden once the last chip is gone.
        if (filterHeadCategoryInfoList == null || filterHeadCategoryInfoList.size() == 0) {
            filter_head.setVisibility(View.GONE);
        } else {
            filter_head.setVisibility(View.VISIBLE);
        }
        // Rebuilds filterModel from the map just edited; no reload is started here.
        setFilterModel();

    }

    /**
     * Builds new detail-type and colour-card objects from categoryInfoMap each time and stores
     * them both in the public fields and in filterModel. Single-choice types take the first entry
     * and multi-choice types take the list itself, with null for absent types.
     */
    public void setFilterModel() {
        mDetailTypeInfo = new PPProductDetailTypeInfo();
        mDetailTypeInfo.setMaterials(getSelectFilterData(PPLeatherselectFragNew.PROPERTY_TYPE_MATERIAL));//原料
        mDetailTypeInfo.setTextures(getSelectFilterData(PPLeatherselectFragNew.PROPERTY_TYPE_TEXTURE));//表面处理
        mDetailTypeInfo.setBottom(getSelectFilterData(PPLeatherselectFragNew.PROPERTY_TYPE_BOTTOM)); //底材
        mDetailTypeInfo.setThickness(getSelectFilterData(PPLeatherselectFragNew.PROPERTY_TYPE_THICKNESS));//皮张厚度
        mDetailTypeInfo.setUseages(getSelectFilterDataList(PPLeatherselectFragNew.PROPERTY_TYPE_USE));   //用途
        mDetailTypeInfo.setSpecial(getSelectFilterDataList(PPLeatherselectFragNew.PROPERTY_TYPE_SPECIAL));   //特殊类型


        mColorCardInfo = new LeatherColorCardInfo();
        mColorCardInfo.setColor(getSelectFilterData(PPLeatherselectFragNew.PROPERTY_TYPE_COLOR));  //生产颜色
        mColorCardInfo.setColorProperty(getSelectFilterData(PPLeatherselectFragNew.PROPERTY_TYPE_COLOR_PROPERTY));//色卡颜色


        filterModel.setDetailTypeInfo(mDetailTypeInfo);
        filterModel.setColorCardInfo(mColorCardInfo);
        //扩展属性
        filterModel.setMaterials(getSelectFilterDataList(PPLeatherselectFragNew.PROPERTY_TYPE_MATERIAL));   //原料
        // These extra properties are set straight on filterModel, beside the detail-type values
        // set above.
        filterModel.setTechnics(getSelectFilterData(PPLeatherselectFragNew.PROPERTY_TYPE_TECHNICS));   //表面工艺
        filterModel.setTextures(getSelectFilterData(PPLeatherselectFragNew.PROPERTY_TYPE_TEXTURE));   //表面质地
        filterModel.setTextureArea(getSelectFilterData(PPLeatherselectFragNew.PROPERTY_TYPE_TEXTURE_AREA));
    }


    /**
     * Height is the number of four-chip rows times 38 passed through SrnUtil.dip2px; for example 5
     * chips give 5 % 4 = 1, so 5 / 4 + 1 = 2 rows, and 8 chips give exactly 2 rows.
     */
    public void resetHeadViewHight() {
        ViewGroup.LayoutParams layoutParams = recycler_view_head.getLayoutParams();
        int size = filterHeadCategoryInfoList.size() % 4 > 0 ? (filterHeadCategoryInfoList.size() / 4 + 1) : (filterHeadCategoryInfoList.size() / 4);
        layoutParams.height = size * SrnUtil.dip2px(38);
        recycler_view_head.setLayoutParams(layoutParams);


    }

    //单个筛选
    public CategoryInfo getSelectFilterData(int type) {
        // Returns the first category stored for the type, or null when the map is null or empty or
        // the type has no entries.
        if (categoryInfoMap != null && !categoryInfoMap.isEmpty()) {
            if (categoryInfoMap.get(type) != null && categoryInfoMap.get(type).size() > 0) {
                return categoryInfoMap.get(type).get(0);
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    //多个筛选
    private List<CategoryInfo> getSelectFilterDataList(int type) {
        // Returns the map's own list for the type, so changes to the result change the map; null
        // when there is nothing.
        if (categoryInfoMap != null && !categoryInfoMap.isEmpty()) {
            if (categoryInfoMap.get(type) != null && categoryInfoMap.get(type).size() > 0) {
                return categoryInfoMap.get(type);
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Copies filterFrag's chip list and map into this fragment, hides id_content and shows the
     * head area. The first call builds headAdapter on a four-column grid; later calls only hand
     * the new list to the existing adapter and refresh it.
     */
    public void onLeatherFilter() {
        filterHeadCategoryInfoList = filterFrag.getHeadCategoryInfoList();
        categoryInfoMap = filterFrag.getCategoryInfoMap();
        if (headAdapter == null) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
            headAdapter = new LeatherPropertyAdapter(getActivity(), filterHeadCategoryInfoList, 0, true, false, 0);
            headAdapter.setListener(PPListBaseFragment.this);
            headAdapter.setChangeGridLayoutManager(new LeatherPropertyAdapter.ChangeGridLayoutManagerSpance() {
                @Override
                public void change(int orialeather, boolean isedit) {
                    // In edit mode item 0 fills the whole row of four and every other chip takes
                    // one column; outside edit mode every chip takes one column.
                    gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int position) {
                            if (isedit && position == 0) {
                                return gridLayoutManager.getSpanCount(); // 表示独占1行
                            } else {
                                return 1;  // 表示独占1个
                            }
                        }
                    });
                }
            });
            filter_head.setVisibility(View.VISIBLE);
            resetHeadViewHight();
            recycler_view_head.setLayoutManager(gridLayoutManager);
            recycler_view_head.setAdapter(headAdapter);
        } else {
            // The height is set before the new list is given to the adapter, and it is based on
            // the list just copied from filterFrag.
            resetHeadViewHight();
            headAdapter.setmDataList(filterHeadCategoryInfoList);
            headAdapter.notifyDataSetChanged();
        }
        id_content.setVisibility(View.GONE);
        filter_head.setVisibility(View.VISIBLE);
    }

    public Map<Integer, List<CategoryInfo>> getCategoryInfoMap() {
        return categoryInfoMap;
    }

    /**
     * Replaces the map that setFilterModel and deleteFiterItem read; a null map makes both single
     * and list lookups return null.
     */
    public void setCategoryInfoMap(Map<Integer, List<CategoryInfo>> categoryInfoMap) {
        this.categoryInfoMap = categoryInfoMap;
    }
}
