/*
 * Shows the logged-in user's own textures in a paged grid. The grid has three review-status tabs,
 * a text search box, a category filter panel and a picture-search action sheet. Switching tabs,
 * submitting a search, closing or confirming the filter panel and removing a filter chip all go
 * through refreshAllData. That method resets the page, bumps listRequestSeq and calls
 * onListRefresh, and a response carrying an older sequence is dropped. The first page creates the
 * adapter around listTexture and later pages are appended to it, so item positions index that
 * list. onActivityResult routes camera, gallery and crop results into the picture search, and the
 * rejected-count badge follows the login user's counter.
 */
package com.dalderel.m.pige.userInfoManage.view.fragment.userInfoFragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.model.PPLeatherCategoryListInfo;
import com.dalderel.m.pige.base.view.PPBaseActivity;
import com.dalderel.m.pige.base.view.PPListBaseFragment;
import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.IF.OnLoadingCompleted;
import com.dalderel.m.pige.common.customView.CustomAlertDialog;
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
import com.dalderel.m.pige.userInfoManage.controller.UserTextureController;
import com.dalderel.m.pige.userInfoManage.view.activity.UserTextureActivity;
import com.wang.avi.AVLoadingIndicatorView;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

//我的纹路页面

public class UserTextureFragment extends PPListBaseFragment implements ItemClickProxy, View.OnClickListener, ActionSheet.ActionSheetListener {


    /**
     * Intent extra key read in onCreateView to pick the starting tab; when the extra is absent the
     * on-sale status VERIFY_SUCCESS is used.
     */
    public static final String TEXTURE_VERIFY = "texture_verify";
    /**
     * Rows shown in the grid: the first page's list becomes this object and later pages are
     * inserted into it, so positions from item clicks, detail navigation and deletion all refer to
     * it.
     */
    private List<PPTextureInfo> listTexture = new ArrayList<>();
    /**
     * Generation counter: refreshAllData increments it and each onListRefresh captures the current
     * value, so a response from a superseded request is ignored. Example: a request is sent with
     * seq 3, the user switches tab (seq becomes 4), and the seq-3 response returns early.
     */
    private int listRequestSeq = 0;
    /**
     * Status of the selected tab; sent as checkStatus, given to the adapter and detail screen, and
     * checked before changing the rejected counter.
     */
    private int verifyStatus = CodeBook.TextureStatus.VERIFY_SUCCESS;
    /**
     * JSON of the filter model from the last list request, reused as the filter condition when
     * opening the detail screen.
     */
    String filter;
    /**
     * True from doSearchPicture until onDismiss; while true, the back button closes the sheet
     * instead of finishing the activity.
     */
    private boolean isActionSheetVisiable = false;

    @BindView(R.id.aVLoadingIndicatorView)
    public AVLoadingIndicatorView aVLoadingIndicatorView;
    @BindView(R.id.view_no_data_pic)
    View viewNoDataPic;
    @BindView(R.id.view_no_search_pic)
    View viewNoSearchPic;
    @BindView(R.id.edt_texture_search)
    EditText edtTextureSearch;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.rb_yi_shang_jia)
    RadioButton rbYiShangJia;
    @BindView(R.id.rb_wait_for_verify)
    RadioButton rbWaitForVerify;
    @BindView(R.id.rb_verify_not_passed)
    RadioButton rbVerifyNotPassed;
    @BindView(R.id.img_publish_texture)
    ImageView img_publish_texture;

    @BindView(R.id.view_no_search_and_have_pub_pic)
    View viewNoSearchAndHavePubPic;
    @BindView(R.id.list_empty_layout)
    View listEmptyLayout;
    /**
     * Badge with the number of rejected textures, maintained by caculateUndisposedCount.
     */
    @BindView(R.id.tv_red_point_3)
    TextView tvRedPoint3;
    /**
     * Underline drawn beneath the selected tab; one instance is shared by whichever tab is
     * checked.
     */
    private Drawable drawable;
    private PPActionSheet pPActionSheet;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = inflater.inflate(R.layout.fragment_my_texture, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The starting tab comes from the host activity's intent rather than fragment arguments,
        // and must be read before initViews checks it.
        verifyStatus = getActivity().getIntent().getIntExtra(TEXTURE_VERIFY, CodeBook.TextureStatus.VERIFY_SUCCESS);
        drawable = getResources().getDrawable(R.drawable.radio_btn_bottom_red_line, null);
        // setCompoundDrawables draws nothing for a drawable without bounds, so they are set once
        // here to its minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Runs after ButterKnife binding because it touches the bound views.
        initViews();
        return view;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 with OK reloads the list; it then also falls into the block below, where
        // code 1 reaches the branch that hides the spinner.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            onListRefresh();
        }
        if (resultCode == Activity.RESULT_OK) {
            // Codes 200, 201 and 199 are the picture-search steps: a photo result is handed to
            // ImageUtils, a clipped image is searched, and code 199 goes to cropping.
            if (requestCode == 200) {
                aVLoadingIndicatorView.setVisibility(View.VISIBLE);
                ImageUtils.onImageCompleted(requestCode, data, true, getActivity(), null);
            } else if (requestCode == 201) {
                String clippedPicPath = data.getStringExtra("clippedPicPath");
                // Loads the clipped image with a 1080 by 1920 size target; a null result means it
                // could not be decoded, so the user is asked to choose again and no search starts.
                Bitmap bitmap = ImageUtils.getSmallBitMap(clippedPicPath, 1080, 1920);// 处理后图片
                if (bitmap == null) {
                    MsgUtil.toastL("选择的图片无法解析，请重新选择");
                    return;
                }
                aVLoadingIndicatorView.setVisibility(View.VISIBLE);
                // The task gets the spinner so it can hide it itself when the search ends.
                GetFcAndSearchAsynTask task = new GetFcAndSearchAsynTask();
                task.setSearchPictureType(2);
                task.setaVLoadingIndicatorView(aVLoadingIndicatorView);
                task.setPathName(clippedPicPath);
                task.setZhangTingId(-1);
                task.setActivity((PPBaseActivity) getActivity());
                task.setFcBitmap(bitmap);
                task.setUserKey(PPApplication.app().getLoginUser().getKeys());
                task.execute();
            } else if (requestCode == 199) {
                String clippedPicPath = data.getStringExtra("clippedPicPath");
                ImageUtils.cropImage(requestCode, clippedPicPath, getActivity(), null);
            } else {
                ViewUtil.hideProgressBar(aVLoadingIndicatorView);
            }
        } else if (resultCode == Activity.RESULT_CANCELED && data != null) {
            String picPath = data.getStringExtra("picPath");
            ImageUtils.deleteFile(picPath, getContext());
            ViewUtil.hideProgressBar(aVLoadingIndicatorView);
        } else {
            ViewUtil.hideProgressBar(aVLoadingIndicatorView);
        }
        // The base fragment still receives every result after this handling.
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void initViews() {
        // The grid and listeners are set up before any tab is checked, because checking a tab
        // fires the listener that loads data.
        initChildViewCommonGrid();
        initEventListener();
        caculateUndisposedCount();
        aVLoadingIndicatorView.setVisibility(View.VISIBLE);
        // Visitors get no tab checked here, and onListRefresh also returns early for them. For
        // other users, checking a tab calls onCheckedChanged, which styles it and calls
        // refreshAllData; that is how the first page is requested.
        if (!CommonUtil.isVisitorLogin()) {
            if (verifyStatus == CodeBook.TextureStatus.VERIFY_SUCCESS) {
                rbYiShangJia.setChecked(true);
            } else if (verifyStatus == CodeBook.TextureStatus.VERIFY_FAILED) {
                rbVerifyNotPassed.setChecked(true);
            }
        }
    }

    private void initEventListener() {
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each case resets all three tabs to 14sp with no underline, then enlarges the
                // checked tab to 16sp with the underline and stores its status.
                switch (checkedId) {
                    case R.id.rb_yi_shang_jia:
                        resetRadioButtonStatus();
                        rbYiShangJia.setTextSize(16);
                        rbYiShangJia.setCompoundDrawables(null, null, null, drawable);
                        verifyStatus = CodeBook.TextureStatus.VERIFY_SUCCESS;
                        break;
                    case R.id.rb_wait_for_verify:
                        resetRadioButtonStatus();
                        rbWaitForVerify.setTextSize(16);
                        rbWaitForVerify.setCompoundDrawables(null, null, null, drawable);
                        verifyStatus = CodeBook.TextureStatus.VERIFYING;
                        break;
                    case R.id.rb_verify_not_passed:
                        resetRadioButtonStatus();
                        rbVerifyNotPassed.setTextSize(16);
                        rbVerifyNotPassed.setCompoundDrawables(null, null, null, drawable);
                        verifyStatus = CodeBook.TextureStatus.VERIFY_FAILED;
                        break;
                }
                // Reloads from the first page with a new sequence for whichever tab became
                // checked.
                refreshAllData();
            }

            private void resetRadioButtonStatus() {
                rbYiShangJia.setTextSize(14);
                rbWaitForVerify.setTextSize(14);
                rbVerifyNotPassed.setTextSize(14);
                rbYiShangJia.setCompoundDrawables(null, null, null, null);
                rbWaitForVerify.setCompoundDrawables(null, null, null, null);
                rbVerifyNotPassed.setCompoundDrawables(null, null, null, null);
            }
        });
        edtTextureSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search; returning false leaves the
                // event unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doSearchTexture();
                }
                return false;
            }
        });
    }

    @Override
    protected void onListRefresh() {
        // Visitors have no own textures, so no request is made.
        if (CommonUtil.isVisitorLogin()) {
            return;
        }
        super.onListRefresh();
        // Captured before the request so the callback can tell whether a newer refresh has started
        // since.
        final int seq = listRequestSeq;
        RecyclerLoadCtrl ctrl = new RecyclerLoadCtrl(this);
        RequestParams params = new RequestParams();
        // page comes from the base class; "pageNo" carries the page size 20, the same size
        // gotoTextureDetailActivity passes on.
        params.put("page", page);
        params.put("pageNo", 20);
        params.put("checkStatus", verifyStatus);
        params.put("searchText", edtTextureSearch.getText().toString());
        params.put("userKey", PPApplication.app().getLoginUser().getKeys());
        Gson gson = new Gson();
        // setFilterModel fills filterModel from the selected categories before it is serialised;
        // the JSON is kept in filter for the detail screen.
        setFilterModel();
        filter = gson.toJson(filterModel);
        params.put("filter", filter);
        ctrl.loadingData(params, "/texture/selectTextureList", PPTextureInfo.class, new RecyclerLoadCtrl.CompletedListener<PPTextureInfo>() {
            @Override
            public void onListCompleted(List<PPTextureInfo> templist, Header[] headers, String response) {
                // Stale response from a request superseded by refreshAllData; applying it would
                // mix lists from different tabs or searches.
                if (seq != listRequestSeq) {
                    return;
                }
                if (NetUtil.requestSuccess(response, "加载纹路详细信息失败，请重新打开此画面")) {
                    if (templist != null) {
                        // No adapter yet means this is the first load, so the adapter is built
                        // around this list; otherwise the page is inserted into listTexture.
                        if (mAdapter == null) {
                            createAdapter(templist);
                        } else {
                            //翻页获取数据
                            insertNewListData(listTexture, templist);
                        }
                    }
                    // Only the on-sale tab is flagged, so the empty-state helper can choose which
                    // of the no-data pictures to show.
                    boolean isOnSale = verifyStatus == CodeBook.TextureStatus.VERIFY_SUCCESS;
                    ViewUtil.showListNoDataPicWithSearchView(templist, recyclerView, mAdapter, listEmptyLayout, page, viewNoDataPic, viewNoSearchPic, viewNoSearchAndHavePubPic, edtTextureSearch, null, isOnSale);
                }
            }

            @Override
            public void onFinish() {
                // Ends the base refresh state and hides the spinner once the request is finished.
                onFinishRefresh();
                ViewUtil.hideProgressBar(aVLoadingIndicatorView);
                //如果没有数据不显示底部加载中
                if (listTexture == null || listTexture.isEmpty()) {
                    // With no rows loaded, the bottom "loading more" footer is hidden.
                    if (mAdapter != null) {
                        mAdapter.setIsShowBottom(false);
                    }
                }
            }
        });
    }

    private void createAdapter(List<PPTextureInfo> templist) {
        // The fetched list becomes listTexture, and that same list object is given to the adapter.
        listTexture = templist;
        mAdapter = new UserTextureAdapter(getContext(), listTexture, verifyStatus);
        ((UserTextureAdapter) mAdapter).setListener(this);
        ((UserTextureAdapter) mAdapter).setBottomRefreshable(true);
        ((UserTextureAdapter) mAdapter).setIsShowBottom(false);
        // Bottom refresh is enabled for paging, but the footer starts hidden until onFinish and
        // paging decide otherwise.
        setRecyclerViewGrid(mAdapter);
    }

    // 帘子失去焦点（关闭）
    public void closeFragment() {
        // Hides the filter panel container and shows the publish button again, reversing
        // openLeatherFragment.
        id_content.setVisibility(View.GONE);
        img_publish_texture.setVisibility(View.VISIBLE);
        // 已选分类时进行筛选
        if (filterHeadCategoryInfoList != null && filterHeadCategoryInfoList.size() > 0) {
            // Selected categories are applied only when there are any; the list is reloaded either
            // way.
            onLeatherFilter();
        }
        refreshAllData();
    }

    private void refreshAllData() {
        // Back to the first page; the sequence bump invalidates any response still in flight.
        resetPage();
        listRequestSeq++;
        onListRefresh();
    }

    //偏好中标记了需要更新时，延迟刷新列表
    @Override
    public void onResume() {
        super.onResume();
        // The flag is consumed by writing false, so one setting causes one reload.
        if (PrefUtil.readBoolean("updateUserTexture", false)) {
            PrefUtil.write("updateUserTexture", Boolean.FALSE);
            // The reload runs on the main thread 500 ms after resume.
            Handler mh = new Handler(Looper.getMainLooper());
            mh.postDelayed(new Runnable() {
                @Override
                public void run() {
                    onFilter();
                }
            }, 500);
            // On the rejected tab, the rejected counter drops by one and the badge is redrawn,
            // e.g. 5 becomes 4.
            if (verifyStatus == CodeBook.TextureStatus.VERIFY_FAILED) {
                int checkFalidTextureCount = PPApplication.app().getLoginUser().getCheckFalidTextureCount() - 1;
                PPApplication.app().getLoginUser().setCheckFalidTextureCount(checkFalidTextureCount);
                caculateUndisposedCount();
            }
        }

    }


    @OnClick({R.id.but_publish_texture, R.id.img_publish_texture, R.id.pp_ab_back, R.id.pp_ab_action, R.id.icon_camera_texture})
    public void onClickEachView(View v) {
        switch (v.getId()) {
            case R.id.but_publish_texture:
            case R.id.img_publish_texture:
                doAddTexture();
                break;
            case R.id.pp_ab_back:
                // While the action sheet is shown, back closes it; otherwise it leaves the screen.
                if (pPActionSheet != null && isActionSheetVisiable) {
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
        UserTextureActivity activity = (UserTextureActivity) getActivity();
        // The permission check is handed to the host activity's proxy; the cast requires this
        // fragment to be hosted by UserTextureActivity.
        CommonUtil.checkCamerAndStoragePermission(activity, activity.android6CheckProxy);
    }

    /**
     * 纹路筛选条件点击
     */
    private void doFilterTexture() {
        // Acts as a toggle: an open filter panel is closed and applied, otherwise it is opened.
        if (id_content.getVisibility() == View.VISIBLE) {
            closeFragment();
        } else {
            // When texture categories are not cached, the user's published categories are fetched
            // first and the panel opens from that callback.
            if (CategoryUtils.isAllCategoryForTextureEmpty()) {
                searchUserPublishCategory();
            } else {
                openLeatherFragment();
            }
        }
    }

    private void searchUserPublishCategory() {
        RecyclerLoadCtrl ctrl = new RecyclerLoadCtrl(this);
        RequestParams params = new RequestParams();
        params.put("userId", PPApplication.app().getLoginUser().getKeys());
        params.put("proType", 3);
        ctrl.loadingSingleData(params, "/category/userPublishCategory", PPLeatherCategoryListInfo.class, new RecyclerLoadCtrl.SingleCompletedListener<PPLeatherCategoryListInfo>() {

            @Override
            public void onSingleCompleted(PPLeatherCategoryListInfo lciData, Header[] headers, String response) {
                if (NetUtil.requestSuccess(response, "获取皮革分类信息失败")) {
                    if (lciData != null) {
                        // All four category strings empty means the user's textures have nothing
                        // to filter on, so a toast replaces the panel.
                        if (TextUtils.isEmpty(lciData.getTechnics())
                                && TextUtils.isEmpty(lciData.getTextures())
                                && TextUtils.isEmpty(lciData.getMaterials())
                                && TextUtils.isEmpty(lciData.getTextureAreas())) {
                            MsgUtil.toast("您发布的纹路中没有填写可筛选项");
                        } else {
                            // The texture-area list is loaded first if empty; on failure nothing
                            // happens and the panel stays closed.
                            if (CommonUtil.isEmptyList(CategoryUtils.textureAreaCategory)) {
                                CategoryUtils.getTextureAreaList(new CategoryUtils.ITextureArea() {
                                    @Override
                                    public void onSuccess() {
                                        CategoryUtils.setCategoryForTexture(lciData);
                                        openLeatherFragment();
                                    }

                                    @Override
                                    public void onFailure() {
                                    }
                                });
                            } else {
                                CategoryUtils.setCategoryForTexture(lciData);
                                openLeatherFragment();
                            }
                        }
                    } else {
                        MsgUtil.toast("您发布的纹路中没有填写可筛选项");
                    }
                }

            }

            @Override
            public void onFinish() {

            }
        });

    }


    private void openLeatherFragment() {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        // A new filter fragment is built each time from the current head list and category map, so
        // earlier selections carry over. Only the technics and texture-area sections and the title
        // are switched on, and its category lists come from CategoryUtils.
        filterFrag = new PPLeatherselectFragNew(5, filterHeadCategoryInfoList, categoryInfoMap);
        ((PPLeatherselectFragNew) filterFrag).setListener(this);
        ((PPLeatherselectFragNew) filterFrag).setIsBottomLayoutShowing(false);
        ((PPLeatherselectFragNew) filterFrag).setIsSpecialLayoutShowing(false);
        ((PPLeatherselectFragNew) filterFrag).setIsColorLayoutShowing(false);
        ((PPLeatherselectFragNew) filterFrag).setIsMaterialLayoutShowing(false);
        ((PPLeatherselectFragNew) filterFrag).setIsThicknessLayoutShowing(false);
        ((PPLeatherselectFragNew) filterFrag).setIsColorPropertyLayoutShowing(false);
        ((PPLeatherselectFragNew) filterFrag).setIsUseLayoutShowing(false);
        ((PPLeatherselectFragNew) filterFrag).setIsTechnicsLayoutShowing(true);
        ((PPLeatherselectFragNew) filterFrag).setTextureAreaLayoutShowing(true);
        ((PPLeatherselectFragNew) filterFrag).setShowTitle(true);
        ((PPLeatherselectFragNew) filterFrag).setMaterialCanMuitSelect(true);
        ((PPLeatherselectFragNew) filterFrag).setIsTextureLayoutShowing2(false);
        ((PPLeatherselectFragNew) filterFrag).setMaterialTittle("适用材质");
        ((PPLeatherselectFragNew) filterFrag).setCustomMaterialCategory(CategoryUtils.materialCategoryForTexture);
        ((PPLeatherselectFragNew) filterFrag).setCustomTechnicsCategory(CategoryUtils.technicsCategoryForTexture);
        ((PPLeatherselectFragNew) filterFrag).setCustomTextureCategory(CategoryUtils.textureCategoryForTexture);
        ((PPLeatherselectFragNew) filterFrag).setCustomTextureAreaCategory(CategoryUtils.textureAreaCategoryForTexture);
        // After replacing the container, the panel is shown and the filter head and publish button
        // are hidden until closeFragment or the done button.
        transaction.replace(R.id.id_content, filterFrag);
        transaction.commit();
        id_content.setVisibility(View.VISIBLE);
        filter_head.setVisibility(View.GONE);
        img_publish_texture.setVisibility(View.GONE);
    }

    /**
     * 纹路查找功能  在搜索框中输入（文字）进行搜索
     */
    private void doSearchTexture() {
        // onFilter in the base class reloads with the current search text, then the keyboard is
        // hidden.
        onFilter();
        ViewUtil.hiddenSoftKeyboard(edtTextureSearch);
    }

    private void doAddTexture() {
        // checkTouristLogin gates publishing for visitors.
        if (CommonUtil.checkTouristLogin(this)) {
            CommonUtil.publish(getContext(), 3, aVLoadingIndicatorView);
        }
    }

    //========================
    @Override
    public void onItemClick(RecyclerView.ViewHolder holder, int position) {
        //如果是纹路的时候
        if (holder instanceof UserTextureAdapter.InnerVH) {
            // The holder's action type picks the step: 1 opens detail, 2 republishes and 3
            // deletes.
            switch (((UserTextureAdapter.InnerVH) holder).getActionType()) {
                case 2:
                    //重新发布纹路
                    gotoPublishTextureActivity(position);
                    break;
                case 1:
                    //点击纹路跳转纹路详细信息
                    gotoTextureDetailActivity(position);
                    break;
                case 3:
                    doDeleteTexture(position);
                    break;
            }
            //如果是筛选条件的时候
        } else {
            // A non-texture holder is a filter chip: its position removes that filter item and the
            // list reloads with the remaining filters.
            deleteFiterItem(position);
            refreshAllData();
        }
    }

    private void gotoPublishTextureActivity(int position) {
        // position indexes listTexture, the same list the adapter was given.
        PPTextureInfo textureInfo = listTexture.get(position);
        Intent intent = new Intent(getActivity(), PPPubTextureActivity.class);
        intent.putExtra("PubTextureInfoMdl", textureInfo);
        startActivity(intent);

    }

    private void gotoTextureDetailActivity(int index) {
        //存放纹路Id的list
        ArrayList<Integer> textureKeysList = new ArrayList<>();
        // Collects the keys of every loaded row in order, so the detail screen can page through
        // them starting at the clicked index.
        for (int i = 0; i < listTexture.size(); i++) {
            PPTextureInfo textureInfo = listTexture.get(i);
            textureKeysList.add(textureInfo.getKeys());
        }
        Intent intent = new Intent(getActivity(), PPTextureDetailActivity.class);
        intent.putIntegerArrayListExtra("textureDetailInfoKeys", textureKeysList);

        //当前点击的是第index个元素
        intent.putExtra("textureDetailInfoIndex", index);

        //第几页
        int currentPage = page;
        //一页有多少个元素
        int pageSize = 20;
        //过滤条件
        String strFilter = filter;
        //搜索字段
        String searchText1 = searchText;

        //设置元素变量的同时设置静态变量
        CommonUtil.setTextureListSelectCondition(intent, currentPage, pageSize, strFilter, searchText1, verifyStatus, PPApplication.app().getLoginUser().getKeys(), 0, 0, true);
        // The list conditions set above let the detail screen keep loading further pages with the
        // same status, filter and search.
        startActivity(intent);
    }

    /**
     * 点击删除按钮执行哪些动作
     *
     * @param position 要删除的条目点击发生的位置
     */
    private void doDeleteTexture(final int position) {
        // The row object is captured now so the later removal can find it by identity even if
        // positions have shifted.
        final PPTextureInfo info = listTexture.get(position);
        // Nothing is sent to the server unless the user confirms this dialog.
        CustomAlertDialog mDeleteConfirmDialog = new CustomAlertDialog(getContext(), "确认要删除纹路吗？", "返回", "确定", true, false, "");
        mDeleteConfirmDialog.setOnClickYesListener(new CustomAlertDialog.OnClickYesListener() {
            @Override
            public void doConfirm() {
                UserTextureController controller = new UserTextureController(UserTextureFragment.this);
                controller.deleteTextureListInfo(info.getKeys(), new OnLoadingCompleted() {
                    @Override
                    public void onCompleted(String returnStr) {
                        // The item leaves the list only after the server confirms the delete,
                        // from the row that holds it then.
                        int index = listTexture.indexOf(info);
                        // indexOf returns -1 when the row is no longer in listTexture, for example
                        // after a refresh; then only the toast and counters update.
                        if (index >= 0) {
                            listTexture.remove(index);
                            mAdapter.notifyItemRemoved(index);
                        }
                        MsgUtil.toast("删除纹路成功");
                        // Deleting on the rejected tab lowers the rejected counter by one and
                        // redraws the badge.
                        if (verifyStatus == CodeBook.TextureStatus.VERIFY_FAILED) {
                            int checkFalidTextureCount = PPApplication.app().getLoginUser().getCheckFalidTextureCount() - 1;
                            PPApplication.app().getLoginUser().setCheckFalidTextureCount(checkFalidTextureCount);
                            caculateUndisposedCount();
                        }

                        //删除之后
                        /**剩余可用积分*/
                        int integral = PrefUtil.readInt("可用积分") - 20;
                        // The stored points drop by 20 per deletion and the draw count is the
                        // points divided by 100 and truncated. Example: 245 becomes 225, giving a
                        // count of 2.
                        int prompt = integral / 100;
                        PrefUtil.write("可用积分", integral);
                        PrefUtil.write("已抽奖次数", prompt);
                    }
                });
            }
        });
        // The dialog is shown here; deletion only happens if the user confirms.
        mDeleteConfirmDialog.show();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The filter panel's done button applies the chosen categories and reloads from the
            // first page.
            case R.id.btn_done:
                img_publish_texture.setVisibility(View.VISIBLE);
                onLeatherFilter();
                refreshAllData();
                break;
        }
    }

    @Override
    protected void onListSearch(CharSequence s) {
        // Search handling is left to the base class.
        super.onListSearch(s);
    }

    public void doSearchPicture() {
        // The sheet offers the camera at index 0 and the gallery at index 1; the visible flag
        // makes back close it.
        pPActionSheet = PPActionSheet.createBuilder(this.getContext(), this.getActivity().getSupportFragmentManager())
                .setCancelButtonTitle("关闭")
                .setOtherButtonTitles("拍照", "从相册选择")
                .setCancelableOnTouchOutside(true).setListener(this).show();
        isActionSheetVisiable = true;
    }

    @Override
    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
        this.isActionSheetVisiable = false;
    }

    @Override
    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
        // Both choices show the spinner; the picture comes back through onActivityResult.
        if (index == 0) {
            aVLoadingIndicatorView.setVisibility(View.VISIBLE);
            ImageUtils.takePhotoWithCoin(getActivity(), null);
        } else {
            aVLoadingIndicatorView.setVisibility(View.VISIBLE);
            ImageUtils.pickPhoto(getActivity(), null);
        }
    }

    /**
     * 将我的纹路待处理数字显示出来
     */
    private void caculateUndisposedCount() {
        int checkFalidTextureCount = PPApplication.app().getLoginUser().getCheckFalidTextureCount();
        // Counts above 99 show "99+", e.g. 150; zero or less makes the badge invisible while
        // keeping its space in the layout.
        if (checkFalidTextureCount > 0) {
            tvRedPoint3.setVisibility(View.VISIBLE);
            if (checkFalidTextureCount > 99) {
                tvRedPoint3.setText("99+");
            } else {
                tvRedPoint3.setText(String.valueOf(checkFalidTextureCount));
            }
        } else {
            tvRedPoint3.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after the view is destroyed releases the bound view references.
        unbinder.unbind();
    }
}
