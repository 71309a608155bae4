/*
 * Shows the signed-in user's own vendor listings as a paged list, filtered by a status tab and a
 * search box, with per-item actions. Checking a tab or submitting a search calls refreshList,
 * which resets paging and starts onListRefresh; that loads pages through RecyclerLoadCtrl into one
 * shared list and adapter. Item taps are routed by onItemClick to detail, edit, delete, shelf
 * on/off or submit-for-verification; most confirm in a dialog, call UserVendorController and then
 * reload or patch the list. A request counter drops responses from superseded loads, and a badge
 * mirrors the login user's failed-verification count, which delete and edit-result paths
 * decrement.
 */
package com.dalderel.m.pige.userInfoManage.view.fragment.userInfoFragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.loopj.android.http.RequestParams;
import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPBaseActivity;
import com.dalderel.m.pige.base.view.PPListBaseFragment;
import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.IF.OnLoadingCompleted;
import com.dalderel.m.pige.common.customView.CustomAlertDialog;
import com.dalderel.m.pige.common.http.JsonSerializerProxy;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.PrefUtil;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.main.Controller.RecyclerLoadCtrl;
import com.dalderel.m.pige.main.Model.PPVendorInfo;
import com.dalderel.m.pige.main.view.activity.PPHomeActivity;
import com.dalderel.m.pige.publishVendor.view.activity.PPPubVendorActivity;
import com.dalderel.m.pige.userInfoManage.adapter.UserVendorAdapter;
import com.dalderel.m.pige.userInfoManage.controller.UserVendorController;
import com.dalderel.m.pige.vendorInfo.model.PPVDetailInfoModel;
import com.dalderel.m.pige.vendorInfo.view.activity.PPVendorDetailInfoActivity;
import com.wang.avi.AVLoadingIndicatorView;

import cz.msebera.android.httpclient.Header;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

//我的供应信息
public class UserVendorFragment extends PPListBaseFragment implements ItemClickProxy {

    /**
     * Result-intent extra key; onActivityResult reads it as a boolean from the edit screen's
     * returned data.
     */
    public static final String VENDOR_UPDATE = "vendor_update";
    /**
     * Request code for the edit screen started in requestVendorDetailInfo; onActivityResult only
     * handles results carrying this code.
     */
    private static final int RQ_CODE_VENDOR_UPDATE = 98;
    /**
     * Extra key read from the host activity's intent to choose the starting tab; when absent, 3 is
     * used.
     */
    public static final String VENDOR_VERIFY = "vendor_verify";

    @BindView(R.id.aVLoadingIndicatorView)
    AVLoadingIndicatorView aVLoadingIndicatorView;

    @BindView(R.id.edt_search_my_vendor)
    EditText edtSearch;

    @BindView(R.id.radio_group)
    RadioGroup radioGroup;

    @BindView(R.id.rb_shelf_on)
    RadioButton rbShelfOn;

    @BindView(R.id.rb_shelf_off)
    RadioButton rbShelfOff;

    @BindView(R.id.rb_wait_verify)
    RadioButton rbWaitVerify;

    @BindView(R.id.rb_save)
    RadioButton rbSave;

    @BindView(R.id.rb_verify_not_passed)
    RadioButton rbVerifyNotPassed;

    @BindView(R.id.rl_search)
    View rlSearch;

    @BindView(R.id.emptyLayout)
    View emptyLayout;

    @BindView(R.id.list_empty_layout)
    View listEmptyLayout;

    @BindView(R.id.view_no_search_and_have_pub_pic)
    View viewNoSearchAndHavePubPic;

    @BindView(R.id.view_no_data_pic)
    View viewNoDataPic;

    @BindView(R.id.view_no_search_pic)
    View viewNoSearchPic;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Badge on the failed-verification tab, updated only by caculateUndisposedCount.
     */
    @BindView(R.id.tv_red_point_4)
    TextView tvRedPoint4;

    /**
     * Current tab's status code, sent as the productStatus request parameter: 3 shelf on, 4 shelf
     * off, 1 wait verify, 5 save, 2 verify not passed, per the tab listener.
     */
    private int productStatus;
    /**
     * Underline drawn below the checked tab; its bounds are set once in onCreateView and reused
     * for every tab.
     */
    private Drawable drawable;
    /**
     * Created lazily on the first delete, verify or shelf action, because those need the host cast
     * to PPBaseActivity.
     */
    private UserVendorController controller = null;
    /**
     * The list given to the adapter on the first page of each refresh; later pages are merged into
     * it, and onItemClick and delete index it by adapter position, so the two must stay the same
     * list.
     */
    private List<PPVendorInfo> mDataList;
    /**
     * Volatile because the timer thread clears it while back clicks read it on the main thread.
     */
    private volatile boolean isQuit = false;
    /**
     * A single timer used for the double-back exit window; cancelled in onDestroy.
     */
    private Timer timer = new Timer();
    /**
     * Incremented by every refreshList; each load captures it and ignores its response if it has
     * changed since.
     */
    private int listRequestSeq = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = inflater.inflate(R.layout.activity_my_vendor_new, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Default 3 opens the shelf-on tab.
        productStatus = getActivity().getIntent().getIntExtra(VENDOR_VERIFY, 3);

        drawable = getResources().getDrawable(R.drawable.radio_btn_bottom_red_line, null);
        // setCompoundDrawables draws using the drawable's own bounds, so without this the
        // underline would have zero size and not show.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

        initView();

        return view;
    }

    private void initView() {

        initChildViewCommon();
        initEventListener();
        // Sets the badge from the stored count before any list load.
        caculateUndisposedCount();

        // Spinner stays visible until a load's onFinish hides it.
        aVLoadingIndicatorView.setVisibility(View.VISIBLE);

        // A visitor sees only the empty layout and no tab is checked here, so no load starts from
        // this method.
        if (CommonUtil.isVisitorLogin()) {
            emptyLayout.setVisibility(View.VISIBLE);
        } else {

            // Checking a tab fires the group listener, which starts the first load; values other
            // than 3 and 2 check nothing here, so no load starts.
            switch (productStatus) {
                case 3:
                    rbShelfOn.setChecked(true);
                    break;

                case 2:
                    rbVerifyNotPassed.setChecked(true);
                    break;
            }
        }

    }

    private void initEventListener() {
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            // Clears the underline from all five tabs so only the newly checked one shows it.
            private void resetRadioButtonStatus() {
                rbShelfOn.setCompoundDrawables(null, null, null, null);
                rbShelfOff.setCompoundDrawables(null, null, null, null);
                rbWaitVerify.setCompoundDrawables(null, null, null, null);
                rbSave.setCompoundDrawables(null, null, null, null);
                rbVerifyNotPassed.setCompoundDrawables(null, null, null, null);
            }

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                resetRadioButtonStatus();
                // Maps the tab id to its status code; ids not listed keep the previous status.
                switch (checkedId) {
                    case R.id.rb_shelf_on:
                        rbShelfOn.setCompoundDrawables(null, null, null, drawable);
                        productStatus = 3;
                        break;

                    case R.id.rb_shelf_off:
                        rbShelfOff.setCompoundDrawables(null, null, null, drawable);
                        productStatus = 4;
                        break;

                    case R.id.rb_wait_verify:
                        rbWaitVerify.setCompoundDrawables(null, null, null, drawable);
                        productStatus = 1;
                        break;

                    case R.id.rb_save:
                        rbSave.setCompoundDrawables(null, null, null, drawable);
                        productStatus = 5;
                        break;

                    case R.id.rb_verify_not_passed:
                        rbVerifyNotPassed.setCompoundDrawables(null, null, null, drawable);
                        productStatus = 2;
                        break;
                }
                // Every tab change reloads from page 1 with the new status.
                refreshList();
            }
        });

        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView tv, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    UserVendorFragment.this.doSearch();
                }
                // Returning false leaves the editor's default handling of the action in place.
                return false;
            }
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
                // Clearing the box reloads the unfiltered list at once; other edits only take
                // effect on the search action.
                if (TextUtils.isEmpty(edtSearch.getText().toString())) {
                    doSearch();
                }
            }
        });
    }

    @Override
    public void onListRefresh() {
        super.onListRefresh();

        // Snapshot of the counter for this load; compared again when the response arrives.
        final int seq = listRequestSeq;
        RecyclerLoadCtrl loadCtrl = new RecyclerLoadCtrl(this);
        RequestParams requestParams = new RequestParams();
        requestParams.put("page", page);
        requestParams.put("pageNo", 20);
        requestParams.put("productStatus", productStatus);
        requestParams.put("condition", edtSearch.getText().toString());
        requestParams.put("filter", "");
        // Visitors send -1 in place of a user key.
        if (CommonUtil.isVisitorLogin()){
            requestParams.put("loginUser", -1);
        }else {
            requestParams.put("loginUser", PPApplication.app().getLoginUser().getKeys());
        }
        loadCtrl.loadingData(requestParams, "/vendor/vendorInfoList", PPVendorInfo.class, new RecyclerLoadCtrl.CompletedListener<PPVendorInfo>() {
            @Override
            public void onListCompleted(List<PPVendorInfo> baseBeanList, Header[] headers, String s) {
                // Example: a load for tab 3 starts with counter 1; the user switches to tab 4,
                // raising it to 2; the tab-3 response then sees 1 != 2 and returns without
                // touching the list.
                if (seq != listRequestSeq) {
                    return;
                }
                if (NetUtil.requestSuccess(s, "加载我的供应信息失败")) {

                    if (baseBeanList != null) {
                        // A null adapter means this is the first page after refreshList, so a new
                        // adapter is built on this list; otherwise the page is merged into
                        // mDataList.
                        if (mAdapter == null) {
                            mDataList = baseBeanList;
                            createRecyclerView(mDataList);
                        } else {
                            inertNewListData(mDataList, baseBeanList);
                        }
                    }

                    // Passed on so the empty-state view can differ for the shelf-on tab.
                    boolean isShelfOn = productStatus == 3 ? true : false;
                    ViewUtil.showListNoDataPicWithSearchView(baseBeanList, recyclerView, mAdapter, listEmptyLayout, page, viewNoDataPic, viewNoSearchPic, viewNoSearchAndHavePubPic, edtSearch, rlSearch, isShelfOn);
                }
            }

            // Runs even for superseded responses, so the spinner and refresh state are cleared
            // either way.
            @Override
            public void onFinish() {
                ViewUtil.hideProgressBar(aVLoadingIndicatorView);
                UserVendorFragment.this.onFinishRefresh();
            }
        });
    }

    private void createRecyclerView(List<PPVendorInfo> dataList) {
        // The adapter receives the status at creation; refreshList discards it on each tab change,
        // so a new one is built with the current status.
        mAdapter = new UserVendorAdapter(getContext(), dataList, productStatus);
        mAdapter.setBottomRefreshable(true);
        mAdapter.setListener(UserVendorFragment.this);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder v, int pos) {
        // The view holder records which control was tapped; that action type, not the position
        // alone, selects the handler.
        int actionType = ((UserVendorAdapter.InnerViewHolder) v).getActionType();

        // pos must be a valid index into mDataList, which is the list backing the adapter.
        PPVendorInfo vendorInfo = mDataList.get(pos);

        switch (actionType) {
            case CodeBook.VSClickType.CLICK_TYPE_JUMP:
                gotoVendorDetailActivity(vendorInfo);
                break;

            case CodeBook.VSClickType.CLICK_TYPE_EDIT:

                doEditVendor(vendorInfo);
                break;

            case CodeBook.VSClickType.CLICK_TYPE_DELETE:

                doDeleteVendor(vendorInfo, pos);
                break;

            case CodeBook.VSClickType.CLICK_TYPE_ON:
                // 0 asks the server to put the item on the shelf, 1 to take it off, per
                // setShopStatus.
                setShopStatus(vendorInfo, 0);
                break;

            case CodeBook.VSClickType.CLICK_TYPE_OFF:
                setShopStatus(vendorInfo, 1);
                break;

            case CodeBook.VSClickType.CLICK_TYPE_VERIFY:

                doCommitVerify(vendorInfo);
                break;
        }
    }

    private void gotoVendorDetailActivity(PPVendorInfo vendorInfo) {
        Intent intent = new Intent(acitivity(), PPVendorDetailInfoActivity.class);
        // The whole list item is passed as an extra keyed by the class name.
        intent.putExtra(PPVendorInfo.class.getName(), vendorInfo);
        startActivity(intent);
    }

    private void doEditVendor(PPVendorInfo info) {
        // Editing first fetches the full detail record by key; the editor opens only from that
        // response.
        requestVendorDetailInfo(info.getKeys());
    }

    /**
     * 获取供应信息详细信息
     *
     * @param vendorId
     */
    public void requestVendorDetailInfo(int vendorId) {
        RequestParams params = new RequestParams();
        params.put("gyId", vendorId);
        params.put("userKey", PPApplication.app().getLoginUser().getKeys());

        NetUtil.post("/vendor/vendorDetailInfo", params, PPVDetailInfoModel.class, new JsonSerializerProxy<PPVDetailInfoModel>() {
            @Override
            public void success(final PPVDetailInfoModel ppvDetailInfoModel, Header[] headers, String responseString) {
                // On a successful response a company-info check runs; only when its callback
                // reports false does the publish screen open with the detail's vendor model.
                if (NetUtil.requestSuccess(responseString, "加载我的供应信息失败，请稍后重试")) {
                    NetUtil.RequestCallBack callBacks = new NetUtil.RequestCallBack() {
                        @Override
                        public void onCallBack(boolean succeed, String content) {
                            if (succeed == false) {
                                Intent intent = new Intent(UserVendorFragment.this.acitivity(), PPPubVendorActivity.class);
                                intent.putExtra(PPVendorInfo.class.getName(), ppvDetailInfoModel.getVendorInfoMdl());
                                // The result comes back to onActivityResult under
                                // RQ_CODE_VENDOR_UPDATE.
                                startActivityForResult(intent, RQ_CODE_VENDOR_UPDATE);
                            }
                        }

                        @Override
                        public void onFinishCallBack() {

                        }
                    };

                    CommonUtil.showDialogWhenCompanyInfoNotComleted(UserVendorFragment.this.acitivity(), callBacks);
                }
            }

            @Override
            public void failure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // Called only to report the failure message; its return value is not needed here.
                NetUtil.requestSuccess(responseString, "加载我的供应信息失败，请稍后重试");
            }
        });
    }

    private void doDeleteVendor(final PPVendorInfo info, final int pos) {

        // Requires the host activity to be a PPBaseActivity, or the cast throws.
        if (controller == null)
            controller = new UserVendorController((PPBaseActivity) getActivity());

        String leftBtnContent = "否";
        String rightBtnContent = "是";

        CustomAlertDialog alert = new CustomAlertDialog(this.getContext(), "是否删除该供应信息", leftBtnContent, rightBtnContent, true, false, "");
        alert.setOnClickYesListener(new CustomAlertDialog.OnClickYesListener() {
            @Override
            public void doConfirm() {

                controller.deleteMyVendor(info.getKeys(), new OnLoadingCompleted() {
                    @Override
                    public void onCompleted(String response) {
                        MsgUtil.toast("删除成功");
                        // Removes by the position captured at tap time, then animates just that
                        // row rather than reloading.
                        mDataList.remove(pos);
                        mAdapter.notifyItemRemoved(pos);

                        // Only on the failed-verification tab does deleting lower the stored count
                        // by one and redraw the badge; on other tabs the count is untouched.
                        if (productStatus == 2) {
                            int originalVendorUndisposedCount = PPApplication.app().getLoginUser().getCheckFalidVendorCount();
                            int undisposedCount = originalVendorUndisposedCount - 1;
                            PPApplication.app().getLoginUser().setCheckFalidVendorCount(undisposedCount);
                            caculateUndisposedCount();
                        }
                    }
                });
            }
        });

        alert.show();
    }

    private void doCommitVerify(final PPVendorInfo info) {
        // Both images must be present; if either is null or empty the user is told and nothing is
        // sent.
        if (TextUtils.isEmpty(info.getShowImg()) || TextUtils.isEmpty(info.getColorCardImg())) {

            MsgUtil.toastL("请上传色卡图和纹路图");
            return;

        } else {
            if (controller == null)
                controller = new UserVendorController((PPBaseActivity) getActivity());

            String leftBtnContent = "否";
            String rightBtnContent = "是";

            CustomAlertDialog alert = new CustomAlertDialog(this.getContext(), "是否提交审核", leftBtnContent, rightBtnContent, true, false, "");
            alert.setOnClickYesListener(new CustomAlertDialog.OnClickYesListener() {
                @Override
                public void doConfirm() {
                    controller.verifyMyVendor(info.getKeys(), new OnLoadingCompleted() {
                        @Override
                        public void onCompleted(String response) {

                            MsgUtil.toast("提交审核成功");

                            // Reloads from page 1 so the item can leave the current tab's list.
                            UserVendorFragment.this.refreshList();
                        }
                    });
                }
            });

            alert.show();
        }
    }

    /**
     * 点击上/下架后刷新界面
     *
     * @param info
     * @param status:0：上架 1：下架
     */
    private void setShopStatus(final PPVendorInfo info, final int status) {
        if (controller == null) {
            controller = new UserVendorController((PPBaseActivity) getActivity());
        }

        String leftBtnContent;
        String rightBtnContent;
        CustomAlertDialog alert;

        // The two cases differ only in dialog text and success message; the status code is sent as
        // given.
        switch (status) {
            case 0:
                leftBtnContent = "否";
                rightBtnContent = "是";
                alert = new CustomAlertDialog(this.getContext(), "是否上架", leftBtnContent, rightBtnContent, true, false, "");

                alert.setOnClickYesListener(new CustomAlertDialog.OnClickYesListener() {
                    @Override
                    public void doConfirm() {
                        controller.postMyVendorChange(info.getKeys(), status, new OnLoadingCompleted() {
                            @Override
                            public void onCompleted(String response) {
                                // Updates the local item, though the reload that follows replaces
                                // the list anyway.
                                info.setShopStatus(status);
                                refreshList();
                                MsgUtil.toast("上架成功");
                            }
                        });
                    }
                });

                alert.show();
                break;

            case 1:
                leftBtnContent = "否";
                rightBtnContent = "是";
                alert = new CustomAlertDialog(this.getContext(), "是否下架", leftBtnContent, rightBtnContent, true, false, "");

                alert.setOnClickYesListener(new CustomAlertDialog.OnClickYesListener() {
                    @Override
                    public void doConfirm() {
                        controller.postMyVendorChange(info.getKeys(), status, new OnLoadingCompleted() {
                            @Override
                            public void onCompleted(String response) {
                                info.setShopStatus(status);
                                refreshList();
                                MsgUtil.toast("下架成功");
                            }
                        });
                    }
                });

                alert.show();
                break;
        }
    }

    @OnClick(R.id.iv_back_to_home)
    public void backBtnClick(View view) {

        // In the home activity, two back clicks within 2000 ms finish it; elsewhere one click
        // finishes the host.
        if (getActivity() instanceof PPHomeActivity) {

            PPHomeActivity homeActivity = (PPHomeActivity) getActivity();
            //在主页 即退出程序
            if (!isQuit) {
                isQuit = true;
                MsgUtil.toast("再按一次退出程序");
                TimerTask task = new TimerTask() {
                    @Override
                    public void run() {
                        isQuit = false;
                    }
                };
                // After 2000 ms the timer thread clears the flag, so a later click counts as a
                // first click again.
                timer.schedule(task, 2000);
            } else {
                homeActivity.finish();
                PPBaseActivity.deleteActivity();
            }

        } else {

            getActivity().finish();
        }

        // Runs on every path, including after the activity is asked to finish.
        ViewUtil.hiddenSoftKeyboard(edtSearch);
    }

    @OnClick({R.id.tv_publish_sell, R.id.ll_publish})
    public void butPublishClick() {

        // The publish action runs only when this check returns true.
        if (CommonUtil.checkTouristLogin(this)) {
            CommonUtil.publish(getContext(), 0, aVLoadingIndicatorView);
        }
    }

    private void doSearch() {
        // Hides the keyboard and drops focus before reloading with the current search text.
        ViewUtil.hiddenSoftKeyboard(edtSearch);
        edtSearch.clearFocus();

        refreshList();
    }

    @Override
    public void onResume() {
        super.onResume();

        // A stored flag under this key triggers one reload on resume; it is reset to false first
        // so the reload happens once per set.
        boolean update = PrefUtil.readBoolean("update UserVendorActivity");

        if (update == true) {

            PrefUtil.write("update UserVendorActivity", false);

            refreshList();
        }
    }

    private void refreshList() {
        // Order matters: page 1 and a null adapter make the next response build a fresh list, and
        // raising the counter makes any load still in flight discard its response.
        page = 1;
        mAdapter = null;
        listRequestSeq++;
        onListRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && requestCode == RQ_CODE_VENDOR_UPDATE) {
            boolean isUpdate = data.getBooleanExtra(VENDOR_UPDATE, false);

            // A saved edit lowers the failed-verification count by one only while on tab 2; e.g. a
            // count of 3 becomes 2 and the badge shows 2.
            if (isUpdate && productStatus == 2) {
                int originalVendorUndisposedCount = PPApplication.app().getLoginUser().getCheckFalidVendorCount();
                int undisposedCount = originalVendorUndisposedCount - 1;
                PPApplication.app().getLoginUser().setCheckFalidVendorCount(undisposedCount);
                caculateUndisposedCount();
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    private void caculateUndisposedCount() {
        // Example: 150 shows "99+", 42 shows "42", and 0 or any negative value hides the badge
        // while keeping its space.
        int undisposedCount = PPApplication.app().getLoginUser().getCheckFalidVendorCount();
        if (undisposedCount > 0) {
            tvRedPoint4.setVisibility(View.VISIBLE);
            if (undisposedCount > 99) {
                tvRedPoint4.setText("99+");
            } else {
                tvRedPoint4.setText(String.valueOf(undisposedCount));
            }
        } else {
            tvRedPoint4.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        // Stops the timer thread; no further tasks can be scheduled on it after this.
        timer.cancel();
        super.onDestroy();
    }
}
