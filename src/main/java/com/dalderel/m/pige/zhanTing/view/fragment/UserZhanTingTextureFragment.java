/*
 * Shows the textures of the logged-in user for the zhanTingId given in the fragment arguments as a
 * paged grid, with keyword search, a category filter panel and picture search. onListRefresh posts
 * the search text, zhanTingId and filterModel as JSON to /texture/selectTextureList. The first
 * result builds the adapter, and later results are merged into listTexture. The filter panel is a
 * PPLeatherselectFragNew placed in id_content, and the visibility of id_content decides whether
 * the filter button opens or closes it. Photo, crop and picture-search steps come back through
 * onActivityResult with request codes 199, 200 and 201.
 */
package com.dalderel.m.pige.zhanTing.view.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baoyz.actionsheet.ActionSheet;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.model.PPLeatherCategoryListInfo;
import com.dalderel.m.pige.base.view.PPBaseActivity;
import com.dalderel.m.pige.base.view.PPListBaseFragment;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.customView.PPActionSheet;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.utils.CategoryUtils;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.GetFcAndSearchAsynTask;
import com.dalderel.m.pige.common.utils.ImageUtils;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.PrefUtil;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.main.Controller.RecyclerLoadCtrl;
import com.dalderel.m.pige.publishBuy.view.fragment.PPLeatherselectFragNew;
import com.dalderel.m.pige.publishTexture.view.activity.PPPubTextureActivity;
import com.dalderel.m.pige.texture.view.activity.PPTextureDetailActivity;
import com.dalderel.m.pige.textureSearch.model.PPTextureInfo;
import com.dalderel.m.pige.userInfoManage.adapter.UserTextureAdapter;
import com.dalderel.m.pige.zhanTing.view.activity.UserZhantingTextureActivity;
import com.wang.avi.AVLoadingIndicatorView;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

/**
 * Passed as the listener to both the grid adapter and the filter fragment, and as the action sheet
 * listener in doSearchPicture.
 */
public class UserZhanTingTextureFragment extends PPListBaseFragment implements
        ItemClickProxy,
        View.OnClickListener,
        ActionSheet.ActionSheetListener {

    @BindView(R.id.pp_ab_title)
    TextView tvTitle;

    @BindView(R.id.pp_ab_action)
    TextView tvFilter;

    @BindView(R.id.edt_texture_search)
    EditText edtTextureSearch;

    @BindView(R.id.aVLoadingIndicatorView)
    public AVLoadingIndicatorView aVLoadingIndicatorView;

    @BindView(R.id.img_hint_search_wen_lu)
    ImageView imgHintTexture;

    /**
     * createAdapter sets this to the same list object given to the adapter's constructor, and
     * later pages go through insertNewListData with it, so item-click positions index into this
     * list.
     */
    private List<PPTextureInfo> listTexture = new ArrayList<>();

    private PPActionSheet pPActionSheet;
    /**
     * Set true when doSearchPicture shows the sheet and false in onDismiss, so the back button
     * closes the sheet instead of finishing the activity while the sheet is open.
     */
    private boolean isActionSheetVisiable = false;
    /**
     * JSON of filterModel from the latest onListRefresh, handed on to the detail screen with the
     * other query values.
     */
    String filter;
    int zhanTingId;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = inflater.inflate(R.layout.fragment_my_zhanting_texture, container, false);
        unbinder = ButterKnife.bind(this, view);

        // The arguments must hold an Integer under zhanTingId, because the cast unboxes it and a
        // missing value would throw.
        zhanTingId = (int) getArguments().get("zhanTingId");

        initViews();

        return view;
    }

    private void initViews() {
        tvTitle.setText("已展纹路");
        tvFilter.setText("筛选");
        tvFilter.setVisibility(View.VISIBLE);
        initChildViewCommonGrid();
        initEventListener();
        // The spinner shown here is hidden either in onFinish of the request or by the visitor
        // early return in onListRefresh.
        aVLoadingIndicatorView.setVisibility(View.VISIBLE);
        onListRefresh();
    }

    private void initEventListener() {
        edtTextureSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The hint image is shown only while the search field is empty.
                if (TextUtils.isEmpty(edtTextureSearch.getText().toString())) {
                    imgHintTexture.setVisibility(View.VISIBLE);
                } else {
                    imgHintTexture.setVisibility(View.GONE);
                }
            }
        });

        edtTextureSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search; typing alone only toggles the
                // hint.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doSearchTexture();
                }
                // Returning false does not consume the action, so the editor's default handling
                // still runs.
                return false;
            }
        });
    }

    @Override
    protected void onListRefresh() {
        // Visitor logins send no request; the only effect is hiding the spinner.
        if (CommonUtil.isVisitorLogin()) {
            ViewUtil.hideProgressBar(aVLoadingIndicatorView);
            return;
        }

        super.onListRefresh();
        final RecyclerLoadCtrl loadCtrl = new RecyclerLoadCtrl(this);
        final RequestParams params = new RequestParams();
        params.put("page", page);
        // pageNo is the page size, and the same 20 is passed to the detail screen in
        // gotoTextureDetailActivity.
        params.put("pageNo", 20);
        params.put("checkStatus", 0);
        params.put("searchText", edtTextureSearch.getText().toString());
        params.put("userKey", PPApplication.app().getLoginUser().getKeys());
        params.put("zhantingType", 1);
        params.put("zhanTingId", zhanTingId);
        Gson gson = new Gson();
        // Called just before serialization so that filter carries whatever setFilterModel leaves
        // in filterModel.
        setFilterModel();
        filter = gson.toJson(filterModel);
        params.put("filter", filter);

        loadCtrl.loadingData(params, "/texture/selectTextureList", PPTextureInfo.class, new RecyclerLoadCtrl.CompletedListener<PPTextureInfo>() {
            @Override
            public void onListCompleted(List<PPTextureInfo> infoList, Header[] headers, String result) {
                // A failed response is reported with this message, and the list is left as it was.
                if (!NetUtil.requestSuccess(result, "加载纹路详细信息失败，请重新打开此画面")) {
                    return;
                }
                if (null == infoList) {
                    return;
                }

                // The first non-null result creates the adapter, and every later one, including
                // reloads, is merged through insertNewListData.
                if (null == mAdapter) {
                    createAdapter(infoList);
                } else {
                    insertNewListData(listTexture, infoList);
                }
            }

            @Override
            public void onFinish() {
                // onFinish runs after both success and failure paths, so the refresh state and
                // spinner are reset even when the callback returned early.
                onFinishRefresh();
                ViewUtil.hideProgressBar(aVLoadingIndicatorView);
                // When nothing was loaded, the adapter's bottom footer is kept hidden.
                if ((null == listTexture || listTexture.isEmpty()) && null != mAdapter) {
                    mAdapter.setIsShowBottom(false);
                }
            }
        });

    }

    private void createAdapter(List<PPTextureInfo> infoList) {
        this.listTexture = infoList;
        // The adapter is built on the first page's list, with the footer hidden at first but
        // bottom refresh enabled.
        mAdapter = new UserTextureAdapter(getContext(), infoList, 0, true);
        mAdapter.setListener(this);
        mAdapter.setBottomRefreshable(true);
        mAdapter.setIsShowBottom(false);
        setRecyclerViewGrid(mAdapter);
    }

    /**
     * Hides the filter panel, applies onLeatherFilter only if header categories exist, then
     * reloads from a reset page.
     */
    public void closeFragment() {
        id_content.setVisibility(View.GONE);
        if (null != filterHeadCategoryInfoList && filterHeadCategoryInfoList.size() > 0) {
            onLeatherFilter();
        }
        refreshAllData();
    }

    private void refreshAllData() {
        // resetPage runs before onListRefresh so the request sends the page it sets.
        resetPage();
        onListRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before scheduling, so one set of updateUserTexture causes one
        // refilter.
        boolean isUpdateUserTexture = PrefUtil.readBoolean("updateUserTexture", false);
        if (isUpdateUserTexture) {
            PrefUtil.write("updateUserTexture", false);
            // onFilter runs on the main thread 500 ms after resume.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    onFilter();
                }
            }, 500);
        }
    }

    @OnClick({R.id.pp_ab_back, R.id.pp_ab_action, R.id.icon_camera_texture})
    public void onClickEachView(View view) {
        switch (view.getId()) {
            case R.id.pp_ab_back:
                // While the picture action sheet is open, back only dismisses it.
                if (null != pPActionSheet && isActionSheetVisiable) {
                    pPActionSheet.dismiss();
                } else {
                    getActivity().finish();
                }
                break;
            case R.id.pp_ab_action:
                doFilterTexture();
                break;
            case R.id.icon_camera_texture:
                checkPermissions();
                break;
        }
    }

    public void checkPermissions() {
        // The host must be UserZhantingTextureActivity, because the cast fails otherwise; its
        // android6CheckProxy is handed to the camera and storage check.
        UserZhantingTextureActivity activity = (UserZhantingTextureActivity) getActivity();
        CommonUtil.checkCamerAndStoragePermission(activity, activity.android6CheckProxy);
    }

    /**
     * Toggles the panel: when it is visible, closing also applies the filter and reloads. When
     * opening with no cached texture categories, they are fetched before the panel opens.
     */
    private void doFilterTexture() {
        if (id_content.getVisibility() == View.VISIBLE) {
            closeFragment();
        } else {
            if (CategoryUtils.isAllCategoryForTextureEmpty()) {
                searchUserPublishCategory();
            } else {
                openLeatherFragment();
            }
        }
    }

    /**
     * Requests this user's category data for proType 3 and this zhanTingId. If info is null or
     * technics, textures, materials and texture areas are all empty, it only toasts that there is
     * nothing to filter. Otherwise it stores the categories and opens the panel.
     */
    private void searchUserPublishCategory() {
        final RecyclerLoadCtrl loadCtrl = new RecyclerLoadCtrl(this);
        RequestParams params = new RequestParams();
        params.put("userId", PPApplication.app().getLoginUser().getKeys());
        params.put("proType", 3);
        params.put("zhanTingId", zhanTingId);
        loadCtrl.loadingSingleData(params, "/category/userPublishCategory", PPLeatherCategoryListInfo.class, new RecyclerLoadCtrl.SingleCompletedListener<PPLeatherCategoryListInfo>() {
            @Override
            public void onSingleCompleted(final PPLeatherCategoryListInfo info, Header[] headers, String result) {
                if (!NetUtil.requestSuccess(result, "获取皮革分类信息失败")) {
                    return;
                }

                if (null != info) {
                    if (TextUtils.isEmpty(info.getTechnics()) && TextUtils.isEmpty(info.getTextures())
                            && TextUtils.isEmpty(info.getMaterials()) && TextUtils.isEmpty(info.getTextureAreas())) {
                        MsgUtil.toast("您发布的纹路中没有填写可筛选项");
                    } else {
                        // If the texture-area list is not cached yet, it is fetched first and the
                        // panel opens only in onSuccess.
                        if ( CommonUtil.isEmptyList(CategoryUtils.textureAreaCategory)) {
                            CategoryUtils.getTextureAreaList(new CategoryUtils.ITextureArea() {
                                @Override
                                public void onSuccess() {
                                    CategoryUtils.setCategoryForTexture(info);
                                    openLeatherFragment();
                                }

                                @Override
                                public void onFailure() {

                                }
                            });
                        } else {
                            CategoryUtils.setCategoryForTexture(info);
                            openLeatherFragment();
                        }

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

    /**
     * A new filter fragment of type 5 is built on each open. Of its sections, only technics,
     * texture area and the title are shown, and its four custom categories come from the
     * CategoryUtils texture caches filled by setCategoryForTexture.
     */
    private void openLeatherFragment() {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        filterFrag = new PPLeatherselectFragNew(5, filterHeadCategoryInfoList, categoryInfoMap);
        filterFrag.setListener(UserZhanTingTextureFragment.this);
        filterFrag.setIsMaterialLayoutShowing(false);
        filterFrag.setIsUseLayoutShowing(false);
        filterFrag.setIsBottomLayoutShowing(false);
        filterFrag.setIsThicknessLayoutShowing(false);
        filterFrag.setIsColorLayoutShowing(false);
        filterFrag.setIsSpecialLayoutShowing(false);
        filterFrag.setIsColorPropertyLayoutShowing(false);
        filterFrag.setIsTechnicsLayoutShowing(true);
        filterFrag.setTextureAreaLayoutShowing(true);
        filterFrag.setShowTitle(true);
        filterFrag.setMaterialCanMuitSelect(true);
        filterFrag.setMaterialTittle("适用材质");

        filterFrag.setCustomMaterialCategory(CategoryUtils.materialCategoryForTexture);
        filterFrag.setCustomTechnicsCategory(CategoryUtils.technicsCategoryForTexture);
        filterFrag.setCustomTextureCategory(CategoryUtils.textureCategoryForTexture);
        filterFrag.setCustomTextureAreaCategory(CategoryUtils.textureAreaCategoryForTexture);
        transaction.replace(R.id.id_content, filterFrag);
        transaction.commit();
        id_content.setVisibility(View.VISIBLE);
        // The filter header row stays hidden while the panel occupies id_content.
        filter_head.setVisibility(View.GONE);
    }

    /**
     * Reached from the keyboard search action; the keyboard is hidden after onFilter.
     */
    private void doSearchTexture() {
        onFilter();
        ViewUtil.hiddenSoftKeyboard(edtTextureSearch);
    }

    //  点击事件监听
    @Override
    public void onItemClick(RecyclerView.ViewHolder viewHolder, int position) {
        // Adapter rows carry an action type: 1 opens the detail screen and 2 opens the publish
        // screen for editing, and other types do nothing. Any other holder is treated as a filter
        // item, which is removed before reloading.
        if (viewHolder instanceof UserTextureAdapter.InnerVH) {

            UserTextureAdapter.InnerVH vh = (UserTextureAdapter.InnerVH) viewHolder;

            switch (vh.getActionType()) {
                case 1:
                    gotoTextureDetailActivity(position);
                    break;
                case 2:
                    gotoPublishTextureActivity(position);
                    break;
            }
        } else {
            deleteFiterItem(position);
            refreshAllData();
        }
    }

    private void gotoPublishTextureActivity(int position) {
        // position must be a valid index into listTexture.
        PPTextureInfo info = listTexture.get(position);
        Intent intent = new Intent(getActivity(), PPPubTextureActivity.class);
        intent.putExtra("PubTextureInfoMdl", info);
        intent.putExtra("isZhanTing", true);
        startActivity(intent);
    }


    /**
     * Sends every loaded texture key with the clicked index so the detail screen can move between
     * them. It also sends the query values page, 20, filter, searchText, checkStatus 0, user key,
     * type 1 and zhanTingId so more can be loaded.
     */
    private void gotoTextureDetailActivity(int position) {
        ArrayList<Integer> keyList = new ArrayList<>();
        for (int i = 0; i < listTexture.size(); i++) {
            keyList.add(listTexture.get(i).getKeys());
        }

        Intent intent = new Intent(getActivity(), PPTextureDetailActivity.class);
        intent.putIntegerArrayListExtra("textureDetailInfoKeys", keyList);
        intent.putExtra("textureDetailInfoIndex", position);
        intent.putExtra("zhanTingId", zhanTingId);
        CommonUtil.setTextureListSelectCondition(intent, page, 20, filter, searchText, 0,
                PPApplication.app().getLoginUser().getKeys(),1,zhanTingId,true);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            // The filter panel's done button applies the selection, then reloads from a reset
            // page.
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

    public void doSearchPicture() {
        // The two option buttons map to indexes 0 and 1 in onOtherButtonClick.
        pPActionSheet = PPActionSheet.createBuilder(getContext(), getActivity().getSupportFragmentManager())
                .setCancelButtonTitle("关闭")
                .setOtherButtonTitles("拍照", "从相册选择")
                .setCancelableOnTouchOutside(true)
                .setListener(this)
                .show();
        isActionSheetVisiable = true;
    }

    @Override
    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
        isActionSheetVisiable = false;
    }

    @Override
    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
        // Index 0 takes a photo; any other index picks from the album, and both show the spinner
        // first.
        if (index == 0) {
            aVLoadingIndicatorView.setVisibility(View.VISIBLE);
            ImageUtils.takePhotoWithCoin(getActivity(), null);
        } else {
            aVLoadingIndicatorView.setVisibility(View.VISIBLE);
            ImageUtils.pickPhoto(getActivity(), null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 and 0 are the Activity result codes for OK and cancelled. For example, requestCode 1
        // with OK reloads the list and then also reaches the final OK else branch, which hides the
        // spinner.
        if (requestCode == 1 && resultCode == -1) {
            onListRefresh();
        }

        if (resultCode == -1) {
            if (requestCode == 200) {
                aVLoadingIndicatorView.setVisibility(View.VISIBLE);
                // Code 200 hands the image to onImageCompleted while the spinner shows.
                ImageUtils.onImageCompleted(requestCode, data, true, getActivity(), null);
            } else if (requestCode == 201) {
                // Code 201 carries the clipped picture path, which is decoded within 1080 by 1920
                // before the search.
                String picPath = data.getStringExtra("clippedPicPath");
                Bitmap bitmap = ImageUtils.getSmallBitMap(picPath, 1080, 1920);
                // A null bitmap means the picture could not be decoded, so a toast is shown and no
                // search runs.
                if (null == bitmap) {
                    MsgUtil.toastL("选择的图片无法解析，请重新选择");
                    return;
                }
                aVLoadingIndicatorView.setVisibility(View.VISIBLE);
                // The task runs picture search type 2 scoped to this zhanTingId and user key, and
                // receives the spinner and host activity as well.
                GetFcAndSearchAsynTask fcAndSearchAsynTask = new GetFcAndSearchAsynTask();
                fcAndSearchAsynTask.setSearchPictureType(2);
                fcAndSearchAsynTask.setaVLoadingIndicatorView(aVLoadingIndicatorView);
                fcAndSearchAsynTask.setZhangTingId(zhanTingId);
                fcAndSearchAsynTask.setPathName(picPath);
                fcAndSearchAsynTask.setActivity((PPBaseActivity) getActivity());
                fcAndSearchAsynTask.setFcBitmap(bitmap);
                fcAndSearchAsynTask.setUserKey(PPApplication.app().getLoginUser().getKeys());
                fcAndSearchAsynTask.execute();
            } else if (requestCode == 199) {
                // Code 199 passes the clipped path on to cropImage.
                String dataString = data.getStringExtra("clippedPicPath");
                ImageUtils.cropImage(requestCode, dataString, getActivity(), null);
            } else {
                ViewUtil.hideProgressBar(aVLoadingIndicatorView);
            }
        } else if (resultCode == 0 && data != null) {
            String dataString = data.getStringExtra("picPath");
            ImageUtils.deleteFile(dataString, getContext());
            ViewUtil.hideProgressBar(aVLoadingIndicatorView);
        } else {
            ViewUtil.hideProgressBar(aVLoadingIndicatorView);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Bindings are cleared after the base view teardown; unbind may run only once.
        unbinder.unbind();
    }
}
