/*
 * Lets the user pick purchase-use categories and uploads the choice. The usage list is the static
 * CategoryUtils.usageCategory: its first four entries appear as fixed text toggles, the rest in a
 * collapsible four-column grid, and the chosen items appear in a head grid above. Every add and
 * remove updates two structures together, categoryInfoMap grouped by type and headCategoryInfoList
 * in display order, and changes the isSelect flags on the shared usage objects. The next button
 * posts the comma-joined keys for userKey and returns keys and names to the caller.
 */
package com.dalderel.m.pige.main.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.loopj.android.http.RequestParams;
import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.model.SerializableMap;
import com.dalderel.m.pige.base.view.PPBaseActivity;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.model.CategoryInfo;
import com.dalderel.m.pige.common.utils.CategoryUtils;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.SrnUtil;
import com.dalderel.m.pige.publishBuy.adapter.LeatherPropertyAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/*
采购用途
 */
public class PPBuyUseSuplementActivity extends PPBaseActivity implements ItemClickProxy {
    @BindView(R.id.recycler_view_head)
    RecyclerView recycler_view_head;
    @BindView(R.id.pp_ab_action)
    TextView done;//完成
    @BindView(R.id.leatherUse1)
    TextView leatherUse1;
    @BindView(R.id.leatherUse2)
    TextView leatherUse2;
    @BindView(R.id.leatherUse3)
    TextView leatherUse3;
    @BindView(R.id.leatherUse4)
    TextView leatherUse4;
    @BindView(R.id.leatherUselImg)
    ImageView leatherUselImg;
    @BindView(R.id.recycler_view_use)
    RecyclerView recycler_view_use;
    @BindView(R.id.recyclerview_spe)
    View recyclerview_spe;
    LeatherPropertyAdapter headAdapter;
    LeatherPropertyAdapter useAdapter;
    @BindView(R.id.pp_ab_title)
    TextView title;
    public int white;
    public int gray;

    /**
     * Whether the extra usage grid is open; it starts false, but onCreate flips it to true because
     * initialBodyProperty opens the grid once through showMorePropert.
     */
    Boolean isUseResycleShowing = false;
    /**
     * Intent extra keys read by initialData; the map arrives wrapped in a SerializableMap and the
     * head list as a Parcelable list.
     */
    public static final String CATAGORY_INFO_MAP = "categoryInfoMap";
    public static final String HEAD_CATATORY_INFO_LIST = "headCategoryInfoList";
    public static final String USER_KEY = "userKey";
    /**
     * Selected items grouped by property type; this screen only adds to and removes from the
     * PROPERTY_TYPE_USE entry, while isContainsValue searches every entry.
     */
    private Map<Integer, List<CategoryInfo>> categoryInfoMap = new HashMap();
    /**
     * Selected items in head-grid order; drives the head height, the fixed toggles' checked state
     * and the uploaded keys.
     */
    List<CategoryInfo> headCategoryInfoList = new ArrayList<>();
    public static final int PROPERTY_TYPE_HEAD = 99;// 头部
    public static final int PROPERTY_TYPE_USE = 1;// 采购用途
    int userKey;
    /**
     * Comma-joined keys and names built by getBuyUseIdsAndName just before the upload and reused
     * in its success callback.
     */
    String buyUseIds;
    String buyUseNames;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_use_suplement);
        unbinder = ButterKnife.bind(this);
        // Colors are resolved before setupViews because setTvCheck and setTvUnCheck use them.
        white = CommonUtil.getColorByResId(this, R.color.main_color_white);
        gray = CommonUtil.getColorByResId(this, R.color.text_light_color);
        // initialData must run first, since setupViews reads the map and head list it fills.
        initialData();
        setupViews();
    }


    private void initialData() {
        Bundle bundle = getIntent().getExtras();
        SerializableMap serializableMap = (SerializableMap) bundle.get(CATAGORY_INFO_MAP);
        categoryInfoMap = serializableMap.getCategoryInfoMap();
        headCategoryInfoList = bundle.getParcelableArrayList(HEAD_CATATORY_INFO_LIST);
        // Missing extras become empty collections so later loops and size checks need no null
        // tests.
        if (categoryInfoMap == null) {
            categoryInfoMap = new HashMap<>();
        }
        if (headCategoryInfoList == null) {
            headCategoryInfoList = new ArrayList<>();
        }
        // getInt yields 0 if the caller left USER_KEY out.
        userKey = bundle.getInt(USER_KEY);
    }


    private void setupViews() {
        initialHead();
        // Flags are synced before the fixed toggles are styled; the toggles take their checked
        // state from headCategoryInfoList, not from the flags.
        initialBodyProperty();
        //采购用途
        setLeatherFirstThirdProperty(leatherUse1, leatherUse2, leatherUse3, leatherUse4, CategoryUtils.usageCategory);
    }

    private void initialHead() {
        title.setText("选择采购用途");
        done.setVisibility(View.GONE);
        // Does nothing while no item is selected; the first non-empty call builds the head grid
        // and later calls only refresh it with the current list.
        if (headCategoryInfoList != null && headCategoryInfoList.size() > 0) {
            if (headAdapter == null) {
                // Four columns match the row arithmetic in resetHeadViewHight.
                final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
                headAdapter = new LeatherPropertyAdapter(this, headCategoryInfoList, PROPERTY_TYPE_HEAD, true, false, 0);
                headAdapter.setListener(this);
                // The adapter calls back here to set spans: when isAddHead is true, item 0 spans
                // all four columns and every other item takes one.
                headAdapter.setChangeGridLayoutManager(new LeatherPropertyAdapter.ChangeGridLayoutManagerSpance() {
                    @Override
                    public void change(final int postion, final boolean isAddHead) {
                        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                            @Override
                            public int getSpanSize(int position) {
                                return (isAddHead && position == 0) ? gridLayoutManager.getSpanCount() : 1;
                            }
                        });
                    }
                });
                recycler_view_head.setVisibility(View.VISIBLE);
                recycler_view_head.setLayoutManager(gridLayoutManager);
                recycler_view_head.setAdapter(headAdapter);
                recyclerview_spe.setVisibility(View.VISIBLE);
            } else {
                headAdapter.setmDataList(headCategoryInfoList);
                headAdapter.notifyDataSetChanged();
            }
            resetHeadViewHight();
        }

    }

    private void resetHeadViewHight() {
        ViewGroup.LayoutParams layoutParams = recycler_view_head.getLayoutParams();
        // Height is 38dp per row with rows = ceil(size / 4): 5 items give 5 / 4 + 1 = 2 rows,
        // 76dp; 8 items also give 2 rows; 0 items give height 0.
        layoutParams.height = SrnUtil.dip2px(38) * ((headCategoryInfoList.size() % 4 > 0) ? headCategoryInfoList.size() / 4 + 1 : headCategoryInfoList.size() / 4);
        recycler_view_head.setLayoutParams(layoutParams);
        if (headCategoryInfoList.size() > 0) {
            recyclerview_spe.setVisibility(View.VISIBLE);
        } else {
            recyclerview_spe.setVisibility(View.GONE);
        }
    }

    /**
     * Sets isSelect on the objects in the static usage list from the map. If no use entry exists,
     * all flags are cleared.
     */
    private void initialBodyProperty() {
        // A flag becomes true if its key appears in any map entry, not only PROPERTY_TYPE_USE.
        if (categoryInfoMap != null) {
            if (categoryInfoMap.containsKey(PROPERTY_TYPE_USE)) {
                for (int i = 0; i < CategoryUtils.usageCategory.size(); i++) {
                    CategoryInfo info = CategoryUtils.usageCategory.get(i);
                    if (isContainsValue(info)) {
                        info.setIsSelect(true);
                    } else {
                        info.setIsSelect(false);
                    }
                }

            } else {
                uncheckResycleView(useAdapter, CategoryUtils.usageCategory);
            }

            // Passes the toggle image so the extra grid opens on entry; this also flips
            // isUseResycleShowing to true.
            showMorePropert(leatherUselImg);
        }
    }

    /**
     * Matches by getKeys across all map entries, so a key chosen under any type counts; an empty
     * map gives false.
     */
    private boolean isContainsValue(CategoryInfo info) {
        Iterator it = categoryInfoMap.keySet().iterator();
        while (it.hasNext()) {
            Integer key = (Integer) it.next();
            List<CategoryInfo> list = categoryInfoMap.get(key);
            for (CategoryInfo infox : list) {
                if (infox.getKeys() == info.getKeys()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The switch only acts on leatherUselImg, which is why initialBodyProperty and
     * clickThenUnShowOther pass that view.
     */
    @OnClick({R.id.leatherUselImg})
    public void showMorePropert(View view) {
        switch (view.getId()) {
            case R.id.leatherUselImg:
                // The state is read before it is flipped: false opens the grid, true closes it.
                // The returned adapter is kept so later opens reuse it instead of rebuilding.
                useAdapter = setRecycleView(recycler_view_use, useAdapter, CategoryUtils.usageCategory, isUseResycleShowing, leatherUselImg, PROPERTY_TYPE_USE);
                isUseResycleShowing = !isUseResycleShowing;
                break;
        }
    }

    /**
     * Returns the adapter passed in, or the one created on the first open; closing only hides the
     * grid and keeps the adapter.
     */
    private LeatherPropertyAdapter setRecycleView(RecyclerView recyclerview, LeatherPropertyAdapter adapter, List<CategoryInfo> list, Boolean isShowing, ImageView leatherImg, Integer type) {
        if (isShowing) {
            leatherImg.setImageResource(R.drawable.icon_detail_close);
            recyclerview.setVisibility(View.GONE);
        } else {
            leatherImg.setImageResource(R.drawable.icon_detail_open);
            if (adapter == null) {
                final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
                // Entries 0 to 3 are the fixed toggles, so the grid holds index 4 onward; subList
                // throws if the list has fewer than four items.
                adapter = new LeatherPropertyAdapter(this, list.subList(4, list.size()), type, false, false, 0);
                adapter.setListener(this);
                adapter.setChangeGridLayoutManager(new LeatherPropertyAdapter.ChangeGridLayoutManagerSpance() {
                    @Override
                    public void change(final int postion, final boolean isAddHead) {
                        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                            @Override
                            public int getSpanSize(int position) {
                                return (isAddHead && position == 0) ? gridLayoutManager.getSpanCount() : 1;
                            }
                        });
                    }
                });
                ViewGroup.LayoutParams layoutParams = recyclerview.getLayoutParams();
                // Rows = ceil((size - 4) / 4) at 38dp each: a 10-item list leaves 6 for the grid,
                // 6 % 4 > 0, so 6 / 4 + 1 = 2 rows, 76dp. Computed only when the grid is first
                // built.
                layoutParams.height = SrnUtil.dip2px(38) * ((list.size() - 4) % 4 > 0 ? (list.size() - 4) / 4 + 1 : (list.size() - 4) / 4);
                recyclerview.setLayoutParams(layoutParams);
                recyclerview.setLayoutManager(gridLayoutManager);
                recyclerview.setAdapter(adapter);
                recyclerview.setVisibility(View.VISIBLE);
            } else {
                // Later opens reuse the existing adapter and height; its data is refreshed
                // elsewhere through setmDataList.
                recyclerview.setVisibility(View.VISIBLE);
            }
        }
        return adapter;
    }

    /**
     * Needs at least four items; each toggle is checked when its key is in headCategoryInfoList.
     */
    private void setLeatherFirstThirdProperty(TextView textview1, TextView textview2, TextView textview3, TextView textview4, List<CategoryInfo> list) {
        textview1.setText(list.get(0).getCategoryName());
        textview2.setText(list.get(1).getCategoryName());
        textview3.setText(list.get(2).getCategoryName());
        textview4.setText(list.get(3).getCategoryName());
        if (isHeadSelect(list.get(0).getKeys())) {
            setTvCheck(textview1);
        } else {
            setTvUnCheck(textview1);
        }
        if (isHeadSelect(list.get(1).getKeys())) {
            setTvCheck(textview2);
        } else {
            setTvUnCheck(textview2);
        }
        if (isHeadSelect(list.get(2).getKeys())) {
            setTvCheck(textview3);
        } else {
            setTvUnCheck(textview3);
        }
        if (isHeadSelect(list.get(3).getKeys())) {
            setTvCheck(textview4);
        } else {
            setTvUnCheck(textview4);
        }
    }

    /**
     * Linear scan by key; an empty head list means unchecked.
     */
    private boolean isHeadSelect(int keys) {
        for (CategoryInfo info : headCategoryInfoList) {
            if (keys == info.getKeys()) {
                return true;
            }
        }
        return false;
    }

    private void setTvUnCheck(TextView tv) {
        tv.setBackgroundResource(R.drawable.bg_ca_white_to_yellow_border_gray_unsellected);
        tv.setTextColor(gray);
    }

    private void setTvCheck(TextView tv) {
        tv.setBackgroundResource(R.drawable.bg_ca_white_to_yellow_border_gray_sellected);
        tv.setTextColor(white);
    }

    /**
     * Head clicks pass a position in headCategoryInfoList; grid clicks pass a position in the
     * sublist from index 4, which resetHeadInfo offsets. Only PROPERTY_TYPE_USE grid clicks are
     * handled.
     */
    @Override
    public void onItemClick(final RecyclerView.ViewHolder holder, final int pos) {
        LeatherPropertyAdapter.InnerHolder h = (LeatherPropertyAdapter.InnerHolder) holder;
        int ptype = h.getActionType();
        if (h.isHead()) {//头部
            removeHeadInfo(pos);
        } else {
            switch (ptype) {
                case PROPERTY_TYPE_USE:
                    resetHeadInfo(CategoryUtils.usageCategory, ptype, pos, useAdapter);
                    break;
                default:
                    break;
            }
        }
    }

    private void resetHeadInfo(List<CategoryInfo> list, Integer type, int pos, LeatherPropertyAdapter adapter) {

        // pos counts from the fifth usage entry, so grid position 0 is usageCategory index 4.
        CategoryInfo info = list.get(pos + 4);
        // Already selected, so the click deselects: the flag is cleared before the grid redraws,
        // then the item leaves the map entry and the head grid.
        if (isContainsValue(info)) {//如果已经存在

            info.setIsSelect(false);
            adapter.setmDataList(list.subList(4, list.size()));
            adapter.notifyDataSetChanged();
            for (int i = 0; i < categoryInfoMap.get(type).size(); i++) {
                if (info.getKeys() == categoryInfoMap.get(type).get(i).getKeys()) {
                    categoryInfoMap.get(type).remove(i);
                    break;
                }
            }

            // The head position is found by key so that exact row can be removed with
            // notifyItemRemoved.
            int index = 0;
            for (int i = 0; i < headCategoryInfoList.size(); i++) {
                if (headCategoryInfoList.get(i).getKeys() == info.getKeys()) {
                    index = i;
                    break;
                }
            }
            headCategoryInfoList.remove(index);
            headAdapter.notifyItemRemoved(index);
        } else {
            // Adding is refused once three or more use items are selected.
            if (type == PROPERTY_TYPE_USE && categoryInfoMap.get(type) != null && categoryInfoMap.get(type).size() >= 3) {
                    MsgUtil.toast("最多选择3项");
                    return;
            }
            // Opens the extra grid if it is closed, before the new item is added.
            clickThenUnShowOther(type);
            info.setIsSelect(true);
            addHeadInfo(info, type, list, adapter);
        }
        // Recomputed after both branches, since the head list just grew or shrank.
        resetHeadViewHight();
    }

    /**
     * Appends to the map entry (created for the type's first item) and to the head list, refreshes
     * the body grid if it exists, then initialHead builds the head grid on the first selection or
     * refreshes it.
     */
    private void addHeadInfo(CategoryInfo info, Integer type, List<CategoryInfo> list, LeatherPropertyAdapter adapter) {
        List<CategoryInfo> showlist = list.subList(4, list.size());

        if (categoryInfoMap.containsKey(type)) {

            if (adapter != null) {
                adapter.setmDataList(showlist);
                adapter.notifyDataSetChanged();
            }
            categoryInfoMap.get(type).add(info);
            headCategoryInfoList.add(info);
        } else {
            headCategoryInfoList.add(info);
            List<CategoryInfo> list1 = new ArrayList<CategoryInfo>();
            list1.add(info);
            categoryInfoMap.put(type, list1);
            if (adapter != null) {
                adapter.setmDataList(showlist);
                adapter.notifyDataSetChanged();
            }
        }
        initialHead();
    }

    /**
     * Deselects from the head grid: the item leaves the head list first, then its type is found by
     * scanning the map, and that type decides which control is unchecked.
     */
    private void removeHeadInfo(int pos) {
        // Ignores the click when nothing is selected or the position is negative.
        if (headCategoryInfoList == null || headCategoryInfoList.size() == 0 || pos < 0) {
            return;
        }
        CategoryInfo info = headCategoryInfoList.get(pos);
        Integer key = 0;
        headCategoryInfoList.remove(pos);
        headAdapter.notifyItemRemoved(pos);
        resetHeadViewHight();
        Iterator it = categoryInfoMap.keySet().iterator();

        // key stays 0 until the removed item is found under some type
        while (it.hasNext()) {
            Integer type = (Integer) it.next();
            List<CategoryInfo> list = categoryInfoMap.get(type);
            // Scans backward and removes only the last matching entry, so one entry goes per
            // click.
            for (int i = list.size() - 1; i >= 0; i--) {
                CategoryInfo item = list.get(i);
                if (item.getKeys() == info.getKeys()) {
                    key = type;
                    list.remove(i);
                    break;
                }
            }
            // Stops at the first type that held the key.
            if (key != 0) {
                break;
            }
        }
        // Only PROPERTY_TYPE_USE has controls to update; a key of 0 changes nothing else.
        switch (key) {
            case PROPERTY_TYPE_USE:
                // One of the first four entries only needs its fixed toggle restyled; any other
                // lives in the extra grid and needs its flag cleared.
                if (info.getKeys() == CategoryUtils.usageCategory.get(0).getKeys()) {
                    setTvUnCheck(leatherUse1);
                } else if (info.getKeys() == CategoryUtils.usageCategory.get(1).getKeys()) {
                    setTvUnCheck(leatherUse2);
                } else if (info.getKeys() == CategoryUtils.usageCategory.get(2).getKeys()) {
                    setTvUnCheck(leatherUse3);
                } else if (info.getKeys() == CategoryUtils.usageCategory.get(3).getKeys()) {
                    setTvUnCheck(leatherUse4);
                } else {
                    removeDetailPropertyInfoSelectStatus(useAdapter, info, CategoryUtils.usageCategory.subList(4, CategoryUtils.usageCategory.size()));
                }
                break;

            default:
                break;
        }
    }


    /**
     * Clears the flag on the first entry with the same key, then pushes the list to the grid if
     * the grid has been created.
     */
    private void removeDetailPropertyInfoSelectStatus(LeatherPropertyAdapter adapter, CategoryInfo info, List<CategoryInfo> list) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getKeys() == info.getKeys()) {
                list.get(i).setIsSelect(false);
                break;
            }
        }
        if (adapter != null) {
            adapter.setmDataList(list);
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * Each fixed toggle maps to usage entry 0 to 3 with type 1, the value of PROPERTY_TYPE_USE.
     * The same toggle deselects or selects depending on whether its key is already in the map.
     */
    @OnClick({R.id.leatherUse1, R.id.leatherUse2, R.id.leatherUse3, R.id.leatherUse4})
    public void titlePropertyClick(View tv) {
        TextView textview = (TextView) tv;
        CategoryInfo info = null;
        List<CategoryInfo> list = null;
        LeatherPropertyAdapter adapter = null;
        Integer type = 0;
        switch (tv.getId()) {
            case R.id.leatherUse1:
                list = CategoryUtils.usageCategory;
                adapter = useAdapter;
                info = CategoryUtils.usageCategory.get(0);
                type = 1;
                break;
            case R.id.leatherUse2:
                list = CategoryUtils.usageCategory;
                adapter = useAdapter;
                info = CategoryUtils.usageCategory.get(1);
                type = 1;
                break;
            case R.id.leatherUse3:
                list = CategoryUtils.usageCategory;
                adapter = useAdapter;
                info = CategoryUtils.usageCategory.get(2);
                type = 1;
                break;
            case R.id.leatherUse4:
                list = CategoryUtils.usageCategory;
                adapter = useAdapter;
                info = CategoryUtils.usageCategory.get(3);
                type = 1;
                break;

            default:
                break;
        }
        // Deselect path: restyle as unchecked, then remove the key from the map entry and from the
        // head grid.
        if (isContainsValue(info)) {
            textview.setBackgroundResource(R.drawable.bg_ca_white_to_yellow_border_gray_unsellected);
            textview.setTextColor(gray);
            for (int i = 0; i < categoryInfoMap.get(type).size(); i++) {
                if (info != null && info.getKeys() == categoryInfoMap.get(type).get(i).getKeys()) {
                    categoryInfoMap.get(type).remove(i);
                    break;
                }
            }
            int headIndex = 0;
            for (int i = 0; i < headCategoryInfoList.size(); i++) {
                if (info != null && headCategoryInfoList.get(i).getKeys() == info.getKeys()) {
                    headIndex = i;
                    break;
                }
            }
            headCategoryInfoList.remove(headIndex);
            headAdapter.notifyItemRemoved(headIndex);
        } else {
            // Same three-item cap as for grid clicks.
            if (type == PROPERTY_TYPE_USE) {
                if (categoryInfoMap.get(type) != null && categoryInfoMap.get(type).size() >= 3) {
                        MsgUtil.toast("最多选择3项");
                        return;
                }
            }
            // The checked look is applied directly through the background and text color.
            textview.setBackgroundResource(R.drawable.bg_ca_white_to_yellow_border_gray_sellected);
            textview.setTextColor(white);
            clickThenUnShowOther(type);
            addHeadInfo(info, type, list, adapter);
        }

        resetHeadViewHight();

    }

    /**
     * With propertyNameNotSame fixed at true, the test reduces to: type is PROPERTY_TYPE_USE and
     * the extra grid is closed. Then showMorePropert opens it and flips the state to true; an open
     * grid is left as it is.
     */
    private void clickThenUnShowOther(Integer type) {
        final boolean propertyNameNotSame = true;
        if (type == PROPERTY_TYPE_USE && isUseResycleShowing == !propertyNameNotSame) {
            isUseResycleShowing = !propertyNameNotSame;
            showMorePropert(leatherUselImg);
        }
    }

    /**
     * Needs at least one selection. Posts userKey and the comma-joined keys as companyBuyPro; the
     * callback acts only on success.
     */
    @OnClick(R.id.pp_ab_next)
    public void updateBuyUseToNet() {
        if (headCategoryInfoList == null || headCategoryInfoList.size() == 0) {
            MsgUtil.toast("请选择采购用途");
            return;
        }
        getBuyUseIdsAndName();
        RequestParams requestParams = new RequestParams();
        requestParams.put("userKey", userKey);
        requestParams.put("companyBuyPro", buyUseIds);
        String url = "/user/" + "/company/updateCompanyBuyPro";
        NetUtil.post(url, requestParams, new NetUtil.RequestCallBack() {
            @Override
            public void onCallBack(boolean isSuccess, String msg) {
                // requestSuccess judges the response text and is given the failure message; on
                // success the keys are saved on the logged-in user and returned with the names as
                // the activity result before finishing.
                if (NetUtil.requestSuccess(msg, "上传失败，请稍候重试")) {
                    MsgUtil.toast("上传成功");
                    PPApplication.app().getLoginUser().setBuyUseIds(buyUseIds);
                    Intent intent = new Intent();
                    intent.putExtra("companyBuyPro", buyUseNames);
                    intent.putExtra("companyBuyProIds", buyUseIds);
                    PPBuyUseSuplementActivity.this.setResult(RESULT_OK, intent);
                    PPBuyUseSuplementActivity.this.finish();


                }
            }

            @Override
            public void onFinishCallBack() {

            }
        });

    }

    /**
     * Joins keys and names in head-grid order with commas and drops the trailing comma: keys 3 and
     * 7 give 3,7. Both builders grow together, so one length check covers both; an empty list
     * leaves both strings empty.
     */
    private void getBuyUseIdsAndName() {
        StringBuilder headCatagoryIds = new StringBuilder("");
        StringBuilder headCatatorys = new StringBuilder("");

        for (CategoryInfo info : headCategoryInfoList) {
            headCatagoryIds.append(info.getKeys()).append(",");
            headCatatorys.append(info.getCategoryName()).append(",");
        }
        if (headCatagoryIds.length() > 0) {
            headCatagoryIds.deleteCharAt(headCatagoryIds.length() - 1);
            headCatatorys.deleteCharAt(headCatatorys.length() - 1);
        }
        buyUseIds = headCatagoryIds.toString();
        buyUseNames = headCatatorys.toString();
    }

    @OnClick(R.id.pp_ab_back)
    public void onBackClick() {
        finish();    }

    /**
     * Clears every selection. Adapters are set to null so the next open or add builds new grids;
     * since useAdapter is nulled first, uncheckResycleView below only clears flags.
     */
    @OnClick(R.id.resetCagoryPropertyTv)
    public void resetFragment() {
        headCategoryInfoList.clear();
        categoryInfoMap.clear();
        headAdapter = null;
        recycler_view_head.setVisibility(View.GONE);
        recyclerview_spe.setVisibility(View.GONE);
        useAdapter = null;
        recycler_view_use.setVisibility(View.GONE);
        setTvUnCheck(leatherUse1);
        setTvUnCheck(leatherUse2);
        setTvUnCheck(leatherUse3);
        setTvUnCheck(leatherUse4);
        uncheckResycleView(useAdapter, CategoryUtils.usageCategory);
        // Back to the closed icon and state, so the next toggle click opens the grid.
        leatherUselImg.setImageResource(R.drawable.icon_detail_close);
        isUseResycleShowing = false;
    }

    /**
     * Clears the flag on every usage entry, the four fixed ones included, and refreshes the grid
     * with entries from index 4 on when it exists.
     */
    private void uncheckResycleView(LeatherPropertyAdapter adapter, List<CategoryInfo> list) {
        for (CategoryInfo info : list) {
            info.setIsSelect(false);
        }
        if (adapter != null) {
            adapter.setmDataList(list.subList(4, list.size()));
            adapter.notifyDataSetChanged();
        }
    }



}
