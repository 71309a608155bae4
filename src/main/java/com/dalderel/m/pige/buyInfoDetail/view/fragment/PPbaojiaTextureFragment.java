/*
 * Shows a searchable, filterable, paged grid of textures loaded from the server, and hands a
 * tapped texture back to the calling activity as its result. Each reload sends the search box
 * text, the page and the current filter model as JSON to "/texture/selectTextureList", then builds
 * the adapter or appends to it. The filter panel is a child fragment placed in id_content: the
 * action button opens it or closes it, and on close the chosen filters are applied and the list
 * restarts from the first page. If the cached texture categories are empty, the user's own
 * published categories are fetched first.
 */
package com.dalderel.m.pige.buyInfoDetail.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.model.PPLeatherCategoryListInfo;
import com.dalderel.m.pige.base.view.PPListBaseFragment;
import com.dalderel.m.pige.buyInfoDetail.adapter.BaojiaTextureAdapter;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.utils.CategoryUtils;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.PrefUtil;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.main.Controller.RecyclerLoadCtrl;
import com.dalderel.m.pige.publishBuy.view.fragment.PPLeatherselectFragNew;
import com.dalderel.m.pige.textureSearch.model.PPTextureInfo;
import com.wang.avi.AVLoadingIndicatorView;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

public class PPbaojiaTextureFragment extends PPListBaseFragment
        implements ItemClickProxy
        , View.OnClickListener {
    /**
     * Taken from getContext() in onCreateView and later given to the adapter, so it is null until
     * the view is created.
     */
    private Context context;
    @BindView(R.id.edt_search)
    EditText edtTextureSearch;
    /**
     * After the first successful load this is the same list object the adapter was built with, and
     * onItemClick indexes into it, so later pages must be added through it.
     */
    private List<PPTextureInfo> listTexture = new ArrayList<>();
    @BindView(R.id.aVLoadingIndicatorView)
    AVLoadingIndicatorView aVLoadingIndicatorView;
    @BindView(R.id.pp_ab_action)
    TextView pp_ab_action;
    @BindView(R.id.pp_ab_title)
    TextView pp_ab_title;
    @BindView(R.id.img_hint_search_wen_lu)
    ImageView imgHint;
    @BindView(R.id.rl_not_find_leather)
    RelativeLayout rlNotFindLeather;
    @BindView(R.id.image_not_find_leather)
    ImageView imageNotFindLeather;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = inflater.inflate(R.layout.fragment_baojia_texture, container, false);
        unbinder = ButterKnife.bind(this, view);
        context = getContext();
        // Runs after ButterKnife.bind because initViews uses the bound views right away.
        initViews();
        return view;
    }

    private void initViews() {
        pp_ab_action.setVisibility(View.VISIBLE);
        pp_ab_action.setText("筛选");
        pp_ab_title.setText("电子纹路册");
        initChildViewCommonGrid();
        // A key of 0 skips the first load entirely, and the spinner stays hidden.
        if (PPApplication.app().getLoginUser().getKeys() != 0) {
            aVLoadingIndicatorView.setVisibility(View.VISIBLE);
            onListRefresh();
        }
        edtTextureSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action starts a search; returning false lets the
                // editor go on with its default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    doSearchTexture();
                }
                return false;
            }
        });
        edtTextureSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The hint icon is shown only while the box is empty and hidden once any text is
                // typed.
                if (TextUtils.isEmpty(edtTextureSearch.getText().toString())) {
                    imgHint.setVisibility(View.VISIBLE);
                } else {
                    imgHint.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void onListRefresh() {
        // Visitor logins never query the server, so the grid keeps whatever it already shows.
        if (CommonUtil.isVisitorLogin())
            return;
        super.onListRefresh();
        RecyclerLoadCtrl busCtrl = new RecyclerLoadCtrl(this);
        RequestParams param = new RequestParams();
        param.put("page", page);
        // Each request asks for pages of 20 items, and page comes from the base class.
        param.put("pageNo", 20);
        param.put("searchText", edtTextureSearch.getText().toString());
        param.put("userKey", PPApplication.app().getLoginUser().getKeys());
        Gson gson = new Gson();
        // setFilterModel must run before the JSON is built so the request carries the current
        // filter selection.
        setFilterModel();
        param.put("filter", gson.toJson(filterModel));

        busCtrl.loadingData(param, "/texture/selectTextureList", PPTextureInfo.class, new RecyclerLoadCtrl.CompletedListener<PPTextureInfo>() {
            @Override
            public void onListCompleted(List<PPTextureInfo> datas, Header[] headers, String resultInfo) {
                // On a failed request NetUtil shows the given message, and nothing else changes
                // here; onFinish still stops the refresh.
                if (!NetUtil.requestSuccess(resultInfo, "加载纹路详细信息失败，请重新打开此画面")) {
                    return;
                }
                if (datas != null && datas.size() > 0) {
                    rlNotFindLeather.setVisibility(View.GONE);
                    swipeContainer.setVisibility(View.VISIBLE);
                    // The first non-empty result creates the adapter, and later results, including
                    // further pages, are appended through insertNewListData.
                    if (mAdapter == null) {
                        createAdapter(datas);
                    } else {
                        insertNewListData(listTexture, datas);
                    }
                    if (datas.size() == 0 && page == 1) {
                        showWhenNotFindLeather();
                    }
                } else if (page == 1) {
                    showWhenNotFindLeather();
                }
            }

            @Override
            public void onFinish() {
                onFinishRefresh();
                ViewUtil.hideProgressBar(aVLoadingIndicatorView);
                // When nothing has been loaded, the adapter's bottom footer is turned off.
                if (listTexture == null || listTexture.isEmpty()) {
                    if (mAdapter != null) {
                        mAdapter.setIsShowBottom(false);
                    }
                }
            }
        });
    }

    private void showWhenNotFindLeather() {
        swipeContainer.setVisibility(View.GONE);
        rlNotFindLeather.setVisibility(View.VISIBLE);
    }

    private void createAdapter(List<PPTextureInfo> datas) {
        // The fragment and the adapter share one list from here on, so appended data is visible
        // both to the grid and to onItemClick.
        listTexture = datas;
        mAdapter = new BaojiaTextureAdapter(context, datas);
        mAdapter.setListener(this);
        // Bottom refresh is enabled, but the footer starts hidden until the base class decides to
        // show it.
        mAdapter.setBottomRefreshable(true);
        mAdapter.setIsShowBottom(false);
        setRecyclerViewGrid(mAdapter);
    }

    /**
     * Hides the filter panel, applies its selection only when there are header category items, and
     * then reloads from the first page.
     */
    public void closeFragment() {
        id_content.setVisibility(View.GONE);
        if(filterHeadCategoryInfoList != null && filterHeadCategoryInfoList.size()>0){
            onLeatherFilter();
        }
        refreshAllData();
    }


    private void refreshAllData() {
        // Resets paging before loading so the new query replaces the list instead of adding to it.
        resetPage();
        onListRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before filtering, so a texture update set elsewhere triggers only
        // one refresh.
        if (PrefUtil.readBoolean("updateUserTexture", false)) {
            PrefUtil.write("updateUserTexture", false);
            onFilter();
        }
    }

    @OnClick({R.id.pp_ab_back, R.id.pp_ab_action})
    public void onClickEachView(View v) {
        switch (v.getId()) {
            case R.id.pp_ab_back:
                getActivity().finish();
                break;
            case R.id.pp_ab_action:
                doFilterTexture();
                break;
        }
    }

    private void doFilterTexture() {
        // The action button toggles: if the panel is already open it closes and applies the
        // filter; otherwise it opens, loading the categories first when the cache is empty.
        if(id_content.getVisibility() == View.VISIBLE){
            closeFragment();
        } else if(CategoryUtils.isAllCategoryForTextureEmpty()){
            searchUserPublishCategory();
        } else {
            openLeatherFragment();
        }
    }

    private void searchUserPublishCategory() {
        RecyclerLoadCtrl busCtrl = new RecyclerLoadCtrl(this);
        RequestParams param = new RequestParams();
        // proType 3 is the same value passed to CommonUtil.publish in onPublish.
        param.put("userId", PPApplication.app().getLoginUser().getKeys());
        param.put("proType", 3);
        busCtrl.loadingSingleData(param, "/category/userPublishCategory", PPLeatherCategoryListInfo.class, new RecyclerLoadCtrl.SingleCompletedListener<PPLeatherCategoryListInfo>() {
            @Override
            public void onSingleCompleted(PPLeatherCategoryListInfo data, Header[] headers, String resultInfo) {
                if (!NetUtil.requestSuccess(resultInfo, "获取皮革分类信息失败")) {
                    return;
                }
                if (data != null) {
                    // When all four category strings are empty there is nothing to filter by, so
                    // the panel is not opened.
                    if (TextUtils.isEmpty(data.getTechnics())
                            && TextUtils.isEmpty(data.getTextures())
                            && TextUtils.isEmpty(data.getMaterials())
                            && TextUtils.isEmpty(data.getTextureAreas())) {
                        MsgUtil.toast("您发布的纹路中没有填写可筛选项");
                    } else if (CommonUtil.isEmptyList(CategoryUtils.textureAreaCategory)) {
                        CategoryUtils.getTextureAreaList(new CategoryUtils.ITextureArea() {
                            @Override
                            public void onSuccess() {
                                CategoryUtils.setCategoryForTexture(data);
                                openLeatherFragment();
                            }

                            @Override
                            public void onFailure() {

                            }
                        });
                    } else {
                        CategoryUtils.setCategoryForTexture(data);
                        openLeatherFragment();
                    }
                } else {
                    MsgUtil.toast("您发布的纹路中没有填写可筛选项");
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    private void openLeatherFragment() {
        FragmentManager manager = getFragmentManager();
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        // A new panel is built on every open, and replace drops any earlier one in id_content;
        // this fragment is set as its listener.
        filterFrag = new PPLeatherselectFragNew(5, filterHeadCategoryInfoList, categoryInfoMap);
        filterFrag.setListener(this);
        filterFrag.setIsMaterialLayoutShowing(false);//不显示适用材质
        filterFrag.setIsUseLayoutShowing(false);
        filterFrag.setIsBottomLayoutShowing(false);
        filterFrag.setIsThicknessLayoutShowing(false);
        filterFrag.setIsColorLayoutShowing(false);
        filterFrag.setIsSpecialLayoutShowing(false);
        filterFrag.setIsColorPropertyLayoutShowing(false);

        filterFrag.setIsTechnicsLayoutShowing(true);//显示适用工艺
        filterFrag.setTextureAreaLayoutShowing(true);//显示适用纹路位置
        filterFrag.setShowTitle(true);
        filterFrag.setMaterialCanMuitSelect(true);
        filterFrag.setMaterialTittle("适用材质");
        filterFrag.setCustomMaterialCategory(CategoryUtils.materialCategoryForTexture);
        filterFrag.setCustomTechnicsCategory(CategoryUtils.technicsCategoryForTexture);
        filterFrag.setCustomTextureCategory(CategoryUtils.textureCategoryForTexture);
        filterFrag.setCustomTextureAreaCategory(CategoryUtils.textureAreaCategoryForTexture);
        fragmentTransaction.replace(R.id.id_content, filterFrag);
        fragmentTransaction.commit();

        // Showing id_content is how doFilterTexture later knows the panel is open, and filter_head
        // is hidden while it is.
        id_content.setVisibility(View.VISIBLE);
        filter_head.setVisibility(View.GONE);
    }

    private void doSearchTexture() {
        // Searching goes through the base class filter flow, which reloads with the text now in
        // the search box.
        onFilter();
        ViewUtil.hiddenSoftKeyboard(edtTextureSearch);
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BaojiaTextureAdapter.InnerVH) {
            // Only items of action type 1 return a result: the texture at that position goes back
            // under its class name as key, with RESULT_OK, and the activity closes with a
            // slide-down animation.
            if (((BaojiaTextureAdapter.InnerVH) holder).getActionType() == 1) {
                Intent intent = new Intent();
                intent.putExtra(PPTextureInfo.class.getName(), listTexture.get(position));
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
                getActivity().overridePendingTransition(R.anim.push_bottom_in, R.anim.push_bottom_out);
            }
        } else {
            // Any other holder is treated as a filter chip: that filter is removed and the list
            // reloads from the first page.
            deleteFiterItem(position);
            refreshAllData();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 with RESULT_OK reloads without resetting the page; every other result
        // goes to the base class.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            onListRefresh();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @OnClick(R.id.goto_publish)
    public void onPublish() {
        CommonUtil.publish(getContext(), 3, aVLoadingIndicatorView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Bindings are released in onDestroy, after the base class has finished its own teardown.
        unbinder.unbind();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The done button applies the filter selection and reloads from page 1, but unlike
            // closeFragment it does not hide id_content.
            case R.id.btn_done:
                onLeatherFilter();
                refreshAllData();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onListSearch(CharSequence query) {
        super.onListSearch(query);
    }
}
