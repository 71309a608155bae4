/*
 * Shows a list screen with two modes picked by a radio group: the release-paper main categories,
 * and a paged texture list that can be searched and filtered. Both modes load through
 * onListRefresh, which picks the endpoint from requestType and fills the recycler view inherited
 * from PPBaseListActivity, while refreshAllData resets paging before each reload. A side panel
 * hosting PPLeatherselectFragNew edits the filter model, and closing it or pressing its done
 * button applies the filter and reloads. An action sheet leads to camera or album capture, and
 * onActivityResult routes the returned image through crop and a background image-search task.
 */
package com.dalderel.m.pige.textureList.view;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baoyz.actionsheet.ActionSheet;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.peldadex.v2.util.PermissionUtil;
import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPBaseFragment;
import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.customView.PPActionSheet;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.utils.CategoryUtils;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.GetFcAndSearchAsynTask;
import com.dalderel.m.pige.common.utils.ImageUtils;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.UMEventUtils;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.main.Controller.RecyclerLoadCtrl;
import com.dalderel.m.pige.publishBuy.view.fragment.PPLeatherselectFragNew;
import com.dalderel.m.pige.texture.view.activity.PPTextureDetailActivity;
import com.dalderel.m.pige.textureList.adapter.ReleasePaperListAdapter;
import com.dalderel.m.pige.textureList.adapter.TextureListAdapter;
import com.dalderel.m.pige.textureSearch.model.PPTextureInfo;
import com.dalderel.m.pige.textureSearch.model.ProReleasePaperCategoryInfo;
import com.dalderel.m.pige.userInfoManage.view.activity.PPBaseListActivity;
import com.wang.avi.AVLoadingIndicatorView;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

public class TextureListActivity extends PPBaseListActivity implements ActionSheet.ActionSheetListener, View.OnClickListener {

    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rl_search)
    View rlSearch;
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.aVLoadingIndicatorView)
    AVLoadingIndicatorView aVLoadingIndicatorView;
    @BindView(R.id.image_not_find_texture)
    ImageView imageNotFindTexture;
    /**
     * JSON form of filterModel from the last texture-list load. It is kept even when the request
     * sends an empty filter, and it is handed to the detail screen on item click.
     */
    String filter;
    /**
     * Rows of the texture list. After the first page, later pages are merged into it via
     * insertNewListData, and its keys are sent to the detail screen.
     */
    private List<PPTextureInfo> mDataList;
    @BindView(R.id.radio_group_texture)
    RadioGroup radioGroup;
    @BindView(R.id.radio_btn_all)
    RadioButton rbtnAll;
    @BindView(R.id.radio_btn_release_paper)
    RadioButton rbtnReleasePaper;
    /**
     * Release-paper categories from the load that created the adapter; onItemClick reads the
     * tapped row from it by position.
     */
    private List<ProReleasePaperCategoryInfo> mRelseaseDataList;
    @BindView(R.id.img_hint_search_wen_lu)
    ImageView imgHintTexture;
    @BindView(R.id.ll_layout_upload_count_info)
    View llUploadCountInfo;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    private PPActionSheet pPActionSheet;
    /**
     * True while the photo action sheet is up, so onBackPressed dismisses the sheet instead of
     * finishing. It is set in doSearchPicture and cleared in onDismiss.
     */
    private boolean isActionSheetVisiable = false;

    /**
     * Selects the list mode: 3 loads release-paper categories with search hidden, and 1 loads the
     * texture list with search and filters. It starts at 3, matching the search views hidden in
     * initSomeValueFirst.
     */
    private int requestType = 3;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_texture_list);
        // Views must be bound before initViews, which reads them at once.
        unbinder = ButterKnife.bind(this);
        initViews();
        initAndroid6Check();
        CommonUtil.showDialogWhenCompanyInfoNotComletedWithoutCallBack(this);
    }

    private void initViews() {
        // Runs while requestType is still 3, so the upload hint starts hidden.
        showWarningView();

        initSomeValueFirst();
        initEventListener();
        initChildViewCommonGrid();

        aVLoadingIndicatorView.setVisibility(View.VISIBLE);
        onListRefresh();
    }

    private void showWarningView() {
        // The hint to add textures is hidden for users with at least one approved texture, for
        // buyers, for visitors and in release-paper mode. Otherwise the hint is shown, and tapping
        // it goes to publish.
        if (PPApplication.app().getLoginUser().getCheckOKTextureCount() > 0 || PPApplication.app().getLoginUser().getUserLevelId() == CodeBook.UserType.Buyer
                || CommonUtil.isVisitorLogin() || requestType==3) {
            llUploadCountInfo.setVisibility(View.GONE);
        } else {
            tvInfo.setText(" 您的纹路还没有在这里展示，点击添加纹路");
            llUploadCountInfo.setVisibility(View.VISIBLE);
        }
    }

    private void initSomeValueFirst() {
        tvSearch.setVisibility(View.GONE);
        rlSearch.setVisibility(View.GONE);
        // A search key from the intent prefills the box and becomes searchText. It only takes
        // effect in texture mode, since the first load is the release-paper list.
        searchText = getIntent().getStringExtra("searchKey");
        edtSearch.setText(searchText);
        // Moves the cursor after the prefilled text; a null or empty key skips this so length is
        // never read on null.
        if(!TextUtils.isEmpty(searchText))
        {
            edtSearch.setSelection(searchText.length());
        }
    }

    private void initEventListener() {
        // Switching tabs changes the mode and shows or hides the search bar and the upload hint.
        // It then reloads from the first page in the new mode.
        radioGroup.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            switch (checkedId) {
                case R.id.radio_btn_all:
                    requestType = 1;
                    tvSearch.setVisibility(View.VISIBLE);
                    rlSearch.setVisibility(View.VISIBLE);
                    showWarningView();
                    break;
                case R.id.radio_btn_release_paper:
                    requestType = 3;
                    tvSearch.setVisibility(View.GONE);
                    rlSearch.setVisibility(View.GONE);
                    showWarningView();
                    break;
            }
            refreshAllData();
        });

        // Only the keyboard search action reloads. Returning false lets the editor keep its
        // default handling of the action.
        edtSearch.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                refreshAllData();
            }
            return false;
        });
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit updates searchText, but non-empty text is only sent on the next
                // search action. Clearing the box reloads at once and shows the hint image again.
                searchText = edtSearch.getText().toString();
                if (TextUtils.isEmpty(searchText)) {
                    refreshAllData();
                    imgHintTexture.setVisibility(View.VISIBLE);
                } else {
                    imgHintTexture.setVisibility(View.GONE);
                }
            }
        });
    }


    @OnClick(R.id.ll_layout_upload_count_info)
    public void publish(View view) {
        // Publishing runs only when checkTouristLogin returns true.
        if (CommonUtil.checkTouristLogin(this)) {
            CommonUtil.publish(this, 3,aVLoadingIndicatorView);
        }
    }

    @Override
    protected void onListRefresh() {
        super.onListRefresh();
        aVLoadingIndicatorView.setVisibility(View.VISIBLE);
        // A new controller is made for each load; in both modes, onFinish hides the spinner and
        // ends the refresh.
        RecyclerLoadCtrl recyclerLoadCtrl = new RecyclerLoadCtrl(this);
        RequestParams params = new RequestParams();
        // Release-paper mode sends no paging or search parameters, so the whole category list
        // comes in one request.
        if (requestType == 3)
        {
            recyclerLoadCtrl.loadingData(params,"/texture/getReleasePaperMainCategoryList", ProReleasePaperCategoryInfo.class, new RecyclerLoadCtrl.CompletedListener<ProReleasePaperCategoryInfo>() {
                @Override
                public void onListCompleted(List<ProReleasePaperCategoryInfo> dataList, Header[] headers, String response) {
                    // The null check skips results that arrive after unbind has cleared the views
                    // on destroy. requestSuccess gates on the response and is given a message for
                    // the failure case.
                    if (imageNotFindTexture != null && NetUtil.requestSuccess(response, "加载离型纸信息失败")) {
                        if (!CommonUtil.isEmptyList(dataList)) {
                            imageNotFindTexture.setVisibility(View.GONE);
                            swipeContainer.setVisibility(View.VISIBLE);
                            // The adapter and mRelseaseDataList are set only when mAdapter is
                            // null; a reload with an adapter already in place leaves both as they
                            // are.
                            if (mAdapter == null) {
                                mRelseaseDataList = dataList;
                                mAdapter = new ReleasePaperListAdapter(TextureListActivity.this, mRelseaseDataList);
                                mAdapter.setListener(TextureListActivity.this);
                                mAdapter.setIsShowBottom(false);
                                recyclerView.setAdapter(mAdapter);
                            }
                        } else {
                            imageNotFindTexture.setVisibility(View.VISIBLE);
                            swipeContainer.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onFinish() {
                    if (aVLoadingIndicatorView != null) {
                        ViewUtil.hideProgressBar(aVLoadingIndicatorView);
                    }
                    onFinishRefresh();
                }
            });
        }
        else
        {
            // Texture mode pages through results using page and pageCount from the base class,
            // with zhantingType fixed at 9.
            params.put("page", page);
            params.put("pageNo", pageCount);
            params.put("zhantingType", 9);
            setFilterModel();
            filter = new Gson().toJson(filterModel);
            // When technics, textures, texture area and materials are all unset, the request sends
            // an empty filter string instead of the JSON, though the filter field still holds the
            // JSON.
            if (filterModel.getTechnics() == null && filterModel.getTextures() == null
                    && filterModel.getTextureArea() == null && filterModel.getMaterials() == null) {
                params.put("filter", "");
            } else {
                params.put("filter", filter);
            }
            params.put("searchText", searchText);
            recyclerLoadCtrl.loadingData(params, "/texture/selectTextureList", PPTextureInfo.class, new RecyclerLoadCtrl.CompletedListener<PPTextureInfo>() {
                @Override
                public void onListCompleted(List<PPTextureInfo> dataList, Header[] headers, String response) {
                    if (imageNotFindTexture != null && NetUtil.requestSuccess(response, "加载纹路信息失败")) {
                        // The first non-null response creates the adapter and becomes mDataList,
                        // and later ones are appended to it. An empty first page (page 1, size 0)
                        // swaps in the not-found image, while an empty later page leaves the
                        // current rows.
                        if (dataList != null) {
                            imageNotFindTexture.setVisibility(View.GONE);
                            swipeContainer.setVisibility(View.VISIBLE);
                            if (mAdapter == null) {
                                mDataList = dataList;
                                refreshRecyclerView();
                            } else {
                                insertNewListData(mDataList, dataList);
                            }
                            if (page == 1 && dataList.size() == 0) {
                                imageNotFindTexture.setVisibility(View.VISIBLE);
                                swipeContainer.setVisibility(View.INVISIBLE);
                            }
                        } else if (page == 1) {
                            imageNotFindTexture.setVisibility(View.VISIBLE);
                            swipeContainer.setVisibility(View.INVISIBLE);
                        }
                    }
                }

                @Override
                public void onFinish() {
                    if (aVLoadingIndicatorView != null) {
                        ViewUtil.hideProgressBar(aVLoadingIndicatorView);
                    }
                    onFinishRefresh();
                }
            });
        }
    }

    /**
     * Wraps mDataList itself, so rows later inserted into that list by insertNewListData belong to
     * the same adapter.
     */
    private void refreshRecyclerView() {
        mAdapter = new TextureListAdapter(this, mDataList);
        mAdapter.setListener(this);
        mAdapter.setIsShowBottom(false);
        recyclerView.setAdapter(mAdapter);
    }

    @OnClick({R.id.icon_camera_texture, R.id.tv_search, R.id.pp_ab_back})
    public void onOtherClick(View view) {
        switch (view.getId()) {
            case R.id.icon_camera_texture://图片搜索
                checkPermissions();
                break;
            case R.id.pp_ab_back:
                finish();
                break;
            case R.id.tv_search:
                doFilterTexture();
                break;
        }
    }

    private void doFilterTexture() {
        // The tv_search button toggles the filter panel: an open panel is closed, which applies
        // the filter and reloads, and a hidden one is opened.
        if (id_content.getVisibility() == View.VISIBLE) {
            closeFragment();
        } else {
            // The panel needs the texture area categories. If they are not cached yet they are
            // fetched first and the panel opens only on success; a failed fetch does nothing.
            if (CommonUtil.isEmptyList(CategoryUtils.textureAreaCategory)) {
                CategoryUtils.getTextureAreaList(new CategoryUtils.ITextureArea() {
                    @Override
                    public void onSuccess() {
                        openLeatherFragment();
                    }

                    @Override
                    public void onFailure() {
                    }
                });
            } else {
                openLeatherFragment();
            }
        }
    }

    private void openLeatherFragment() {
        FragmentTransaction transaction = fm.beginTransaction();
        // The activity registers as listener, so the panel's events reach onFragmentInteraction
        // and onClick.
        filterFrag = new PPLeatherselectFragNew(5, filterHeadCategoryInfoList, categoryInfoMap);
        filterFrag.setListener(TextureListActivity.this);
        filterFrag.setIsMaterialLayoutShowing(false);
        filterFrag.setIsUseLayoutShowing(false);
        filterFrag.setIsBottomLayoutShowing(false);
        filterFrag.setIsThicknessLayoutShowing(false);
        filterFrag.setIsColorLayoutShowing(false);
        filterFrag.setIsSpecialLayoutShowing(false);
        filterFrag.setIsColorPropertyLayoutShowing(false);
        filterFrag.setIsTextureLayoutShowing2(false);
        // The technics section is shown only in texture mode.
        if (requestType == 3) {
            filterFrag.setIsTechnicsLayoutShowing(false);
        } else {
            filterFrag.setIsTechnicsLayoutShowing(true);
        }
        filterFrag.setTextureAreaLayoutShowing(true);
        filterFrag.setShowTitle(true);
        filterFrag.setMaterialCanMuitSelect(true);
        filterFrag.setMaterialTittle("适用材质");
        transaction.replace(R.id.id_content, filterFrag);
        transaction.commit();
        // The filter container takes the place of the filter header while open; closeFragment
        // hides the container again.
        id_content.setVisibility(View.VISIBLE);
        filter_head.setVisibility(View.GONE);
    }

    public void closeFragment() {
        id_content.setVisibility(View.GONE);
        // The filter is only applied when the header list has entries, but the list is reloaded in
        // either case.
        if (filterHeadCategoryInfoList != null && filterHeadCategoryInfoList.size() > 0) {
            onLeatherFilter();
        }
        refreshAllData();
    }


    /**
     * No permission check happens here; permissions are requested in onOtherButtonClick once the
     * user picks camera or album.
     */
    public void checkPermissions() {
        doSearchPicture();
    }

    private void doSearchPicture() {
        pPActionSheet = PPActionSheet.createBuilder(this, getSupportFragmentManager())
                .setCancelButtonTitle("关闭")
                .setOtherButtonTitles("拍照", "从相册选择")
                .setCancelableOnTouchOutside(true).setListener(this).show();
        isActionSheetVisiable = true;
    }

    @Override
    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
        isActionSheetVisiable = false;
    }

    @Override
    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
        // Index 0 is the camera button, asking for CAMERA under request code 1. Any other index is
        // the album, asking for storage read and write under code 2.
        String[] permissions = null;
        String rationale = null;
        int code = 0;
        if (index == 0) {
            permissions = new String[]{Manifest.permission.CAMERA};
            rationale = getString(R.string.permission_denied_camera);
            code = 1;
        } else {
            permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            rationale = getString(R.string.permission_denied_storage);
            code = 2;
        }

        // The lambda that opens the camera or album is handed to PermissionUtil with the rationale
        // text and code; it reuses the index of the enclosing call.
        PermissionUtil.requestPermission(this, permissions, rationale, code, () -> {
            if (index == 0) {
                ImageUtils.takePhotoWithCoin(this, null);
            } else {
                ImageUtils.pickPhoto(this, null);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Successful results are routed by request code: 200 goes to onImageCompleted, 199 to
        // cropImage with the clipped path, and 201 starts the image search.
        if (resultCode == RESULT_OK) {
            if (requestCode == 200) {
                ImageUtils.onImageCompleted(requestCode, data, true, TextureListActivity.this, null);
            } else if (requestCode == 201) {
                String clippedPicPath = data.getStringExtra("clippedPicPath");
                // Decodes the clipped image within 1080 by 1920. A null bitmap shows a toast and
                // returns before the spinner or the task starts.
                Bitmap fcBitmap = ImageUtils.getSmallBitMap(clippedPicPath, 1080, 1920);
                if (fcBitmap == null) {
                    MsgUtil.toastL("选择的图片无法解析，请重新选择");
                    return;
                }
                aVLoadingIndicatorView.setVisibility(View.VISIBLE);
                // The task gets the spinner, the path, the bitmap and this activity, with search
                // type 2, and is started with execute.
                GetFcAndSearchAsynTask getFcAndSearchAsynTask = new GetFcAndSearchAsynTask();
                getFcAndSearchAsynTask.setSearchPictureType(2);
                getFcAndSearchAsynTask.setaVLoadingIndicatorView(aVLoadingIndicatorView);
                getFcAndSearchAsynTask.setPathName(clippedPicPath);
                getFcAndSearchAsynTask.setActivity(TextureListActivity.this);
                getFcAndSearchAsynTask.setFcBitmap(fcBitmap);
                getFcAndSearchAsynTask.execute();
            } else if (requestCode == 199) {
                ImageUtils.cropImage(requestCode, data.getStringExtra("clippedPicPath"), this, null);
            }
        } else if (resultCode == RESULT_CANCELED && data != null) {
            String picPath = data.getStringExtra("picPath");
            ImageUtils.deleteFile(picPath, this);
            ViewUtil.hideProgressBar(aVLoadingIndicatorView);
        } else {
            ViewUtil.hideProgressBar(aVLoadingIndicatorView);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back closes the filter panel first, then an open action sheet, and only then finishes.
        if (id_content.getVisibility() == View.VISIBLE) {
            closeFragment();
        } else {
            if (pPActionSheet != null && isActionSheetVisiable) {
                pPActionSheet.dismiss();
            } else {
                finish();
            }
        }
    }

    //刷新所有的数据
    private void refreshAllData() {
        // resetPage runs before the load so the request asks for the first page again; the
        // keyboard is hidden afterwards.
        resetPage();
        onListRefresh();
        ViewUtil.hiddenSoftKeyboard(edtSearch);
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder holder, int position) {
        // The holder type tells apart three kinds of rows: texture rows, release-paper rows, and
        // any other row, which is treated as a filter item to remove.
        if (holder instanceof TextureListAdapter.TextureListHolder) {
            ArrayList<Integer> selectKeys = new ArrayList<>();
            // Every loaded texture key goes to the detail screen with the tapped index, plus the
            // current paging, filter JSON and search text via setTextureListSelectCondition.
            for (int i = 0; i < mDataList.size(); i++) {
                selectKeys.add(mDataList.get(i).getKeys());
            }
            Intent intent = new Intent(TextureListActivity.this, PPTextureDetailActivity.class);
            intent.putIntegerArrayListExtra("textureDetailInfoKeys", selectKeys);
            intent.putExtra("textureDetailInfoIndex", position);
            CommonUtil.setTextureListSelectCondition(intent, page, pageCount, filter, searchText, 0, 0, 0, 0, true);
            startActivity(intent);
        } else if (holder instanceof ReleasePaperListAdapter.TextureListHolder) {
            // Opens the sub-list of the tapped category, passing its name as titleName and its
            // keys as parantId.
            ProReleasePaperCategoryInfo subCateInfo = mRelseaseDataList.get(position);
            Intent intent = new Intent(TextureListActivity.this, ReleasePaperSubListActivity.class);
            intent.putExtra("titleName", subCateInfo.getCategoryName());
            intent.putExtra("parantId", subCateInfo.getKeys());
            startActivity(intent);
        } else {
            // Removes the filter item at this position, then reloads from page 1.
            deleteFilterItem(position);
            refreshAllData();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The panel's done button applies the selection and reloads; unlike closeFragment,
            // this branch does not hide id_content itself.
            case R.id.btn_done:
                onLeatherFilter();
                refreshAllData();
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        UMEventUtils.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        UMEventUtils.onResume(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound views, so async callbacks that land later see null views, which the
        // null checks in onListRefresh skip.
        unbinder.unbind();
    }

    @Override
    public void onFragmentInteraction(PPBaseFragment frag, Object... params) {
        // Any interaction from the filter fragment closes the panel, which applies the filter and
        // reloads.
        if (frag instanceof PPLeatherselectFragNew) {
            closeFragment();
        }
    }

    private void initAndroid6Check() {
    }
}
