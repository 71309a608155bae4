/*
 * Shows the logged-in user's stock entries in a paged list, filtered by a status tab and by search
 * text, and handles the per-item actions: open, edit, delete, put on or off the shelf, and submit
 * for verification. Choosing a tab or searching sets productStatus and calls refreshList(). That
 * resets the page, drops the adapter and bumps listRequestSeq before onListRefresh() posts the
 * list request. Its callback builds a fresh adapter for the first response and passes later ones
 * to inertNewListData, ignoring any response from an older request. Each item action asks for
 * confirmation, goes through a lazily created UserStockController, then reloads or patches the
 * list. A badge mirrors the login user's failed-check count, which is decremented locally after a
 * delete, or after a successful edit, while on the status-2 tab.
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
import com.dalderel.m.pige.main.Model.PPStockInfo;
import com.dalderel.m.pige.main.view.activity.PPHomeActivity;
import com.dalderel.m.pige.publishStock.view.activity.PPPubStockActivity;
import com.dalderel.m.pige.stockInfo.model.PPSDetailInfoModel;
import com.dalderel.m.pige.stockInfo.view.activity.PPStockDetailInfoActivity;
import com.dalderel.m.pige.userInfoManage.adapter.UserStockAdapter;
import com.dalderel.m.pige.userInfoManage.controller.UserStockController;
import com.wang.avi.AVLoadingIndicatorView;

import cz.msebera.android.httpclient.Header;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class UserStockFragment extends PPListBaseFragment implements ItemClickProxy {

  /**
   * Boolean result extra read in onActivityResult after editing. When true on the status-2 tab, it
   * lowers the badge count.
   */
  public static final String STOCK_UPDATE = "stock_update";
  private static final int RQ_CODE_STOCK_UPDATE = 99;
  /**
   * Intent extra on the hosting activity that picks the starting tab. It defaults to 3, and only 3
   * and 2 select a radio button in initView.
   */
  public static final String STOCK_VERIFY = "stock_verify";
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
  @BindView(R.id.radio_group)
  RadioGroup radioGroup;
  @BindView(R.id.emptyLayout)
  View emptyLayout;
  @BindView(R.id.view_no_data_pic)
  View viewNoDataPic;
  @BindView(R.id.view_no_search_pic)
  View viewNoSearchPic;
  @BindView(R.id.view_no_search_and_have_pub_pic)
  View viewNoSearchAndHavePubPic;
  @BindView(R.id.list_empty_layout)
  View listEmptyLayout;
  @BindView(R.id.aVLoadingIndicatorView)
  AVLoadingIndicatorView aVLoadingIndicatorView;
  @BindView(R.id.edt_search_my_stock)
  EditText edtSearch;
  @BindView(R.id.rl_search)
  View rlSearch;
  @BindView(R.id.tv_red_point_4)
  TextView tvRedPoint4;
  private UserStockController controller = null;
  /**
   * Written on the Timer's thread and read on the UI thread, hence volatile. It stays true for 2
   * seconds after the first back press.
   */
  private volatile boolean isQuit = false;
  private Timer timer = new Timer();
  /**
   * Status code sent with each list request and passed to new adapters. The radio handler maps the
   * tabs as follows: rbShelfOn 3, rbVerifyNotPassed 2, rbShelfOff 4, rbWaitVerify 1, rbSave 5.
   */
  private int productStatus = 3;
  /**
   * Holds the same list object given to the adapter. Item clicks and deletes index into it, so it
   * must stay in step with the adapter.
   */
  private List<PPStockInfo> mDataList ;
  private Drawable drawable;
  /**
   * Incremented by refreshList(). Each request captures the value it saw, and a callback whose
   * captured value is no longer current is discarded.
   */
  private int listRequestSeq = 0;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    view = inflater.inflate(R.layout.activity_my_stock_new, container, false);
    unbinder = ButterKnife.bind(this, view);
    // Must run before initView(), because the radio button chosen there depends on it.
    productStatus = getActivity().getIntent().getIntExtra(STOCK_VERIFY, 3);
    drawable = getResources().getDrawable(R.drawable.radio_btn_bottom_red_line, null);
    // setCompoundDrawables uses the drawable's bounds as given. Without this call they stay empty
    // and the underline never appears.
    drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());

    initView();
    return view;
  }

  private void initView() {
    initChildViewCommon();
    initEventListener();
    // The badge is filled before any list data arrives, from the count already held on the login
    // user.
    caculateUndisposedCount();
    aVLoadingIndicatorView.setVisibility(View.VISIBLE);

    // Visitors see the empty layout and get no tab checked here. For other users, setChecked fires
    // the group listener, and that listener starts the first load.
    if (CommonUtil.isVisitorLogin()) {
      emptyLayout.setVisibility(View.VISIBLE);
    } else {
      if (productStatus == 3) {
        rbShelfOn.setChecked(true);
      } else if (productStatus == 2) {
        rbVerifyNotPassed.setChecked(true);
      }
    }
  }

  private void initEventListener() {
    radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(RadioGroup group, int checkedId) {

          // Clearing every underline first means only the newly checked tab shows one.
          resetRadioButtonStatus();
          switch (checkedId) {
              case R.id.rb_shelf_on:
                rbShelfOn.setCompoundDrawables(null,null,null,drawable);

                productStatus = 3;
                break;
              case R.id.rb_verify_not_passed:
                  rbVerifyNotPassed.setCompoundDrawables(null,null,null,drawable);

                  productStatus = 2;
                break;
              case R.id.rb_shelf_off:
                rbShelfOff.setCompoundDrawables(null,null,null,drawable);
                  productStatus = 4;
                break;
              case R.id.rb_wait_verify:
                  rbWaitVerify.setCompoundDrawables(null,null,null,drawable);
                  productStatus = 1;
                break;
              case R.id.rb_save:
                  rbSave.setCompoundDrawables(null,null,null,drawable);
                  productStatus = 5;
                  break;
          }
          // Any tab change restarts from page 1 with the current search text.
          refreshList();
      }

        private void resetRadioButtonStatus() {
            rbShelfOn.setCompoundDrawables(null,null,null,null);
            rbShelfOff.setCompoundDrawables(null,null,null,null);
            rbWaitVerify.setCompoundDrawables(null,null,null,null);
            rbSave.setCompoundDrawables(null,null,null,null);
            rbVerifyNotPassed.setCompoundDrawables(null,null,null,null);
        }
    });

    edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
          doSearch();
        }
        // Returning false lets the editor's default action handling still run after the search.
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
        // Clearing the box reruns the list with an empty condition, so the unfiltered list comes
        // back without pressing search.
        if (TextUtils.isEmpty(edtSearch.getText().toString())) {
          doSearch();
        }
      }
    });
  }

  @Override
  public void onListRefresh() {
    super.onListRefresh();

    // Captures the sequence at send time. For example, if the user switches tabs while a request
    // sent with seq 3 is in flight, refreshList() raises it to 4, and the late reply for 3 returns
    // early.
    final int seq = listRequestSeq;
    RecyclerLoadCtrl ctrl = new RecyclerLoadCtrl(this);
    RequestParams params = new RequestParams();
    // page is kept by the base class. refreshList() sets it to 1, and the base class's own paging
    // changes it between calls.
    params.put("page", page);
    params.put("pageNo", 20);
    params.put("productStatus", productStatus);
    params.put("condition", edtSearch.getText().toString());
    params.put("filter", "");
    if (CommonUtil.isVisitorLogin()) {
      // Visitors send -1 as loginUser instead of a user key.
      params.put("loginUser", -1);
    } else {
      params.put("loginUser", PPApplication.app().getLoginUser().getKeys());
    }

    ctrl.loadingData(params, "/stock/stockInfoList", PPStockInfo.class, new RecyclerLoadCtrl.CompletedListener
            <PPStockInfo>() {
      @Override
      public void onListCompleted(List<PPStockInfo> list, Header[] headers, String response) {
        if (seq != listRequestSeq) {
          return;
        }
        if (NetUtil.requestSuccess(response, "加载我的尾货信息失败，请稍后重试")) {
            if (list != null) {
                // A null adapter means this is the first response since the last refresh. The
                // returned list becomes mDataList and a new adapter is built on it.
                if (mAdapter == null) {
                    mDataList = list;
                    createRecyclerView(mDataList);
                } else {
                    inertNewListData(mDataList, list);
                }
            }
            // The search header shows only on the productStatus 3 tab. The helper also picks which
            // empty-state picture to show, from the list, the page and the search box.
            boolean showHeader = productStatus == 3;   //在线的时候显示搜索框头
            ViewUtil.showListNoDataPicWithSearchView(list, recyclerView, mAdapter, listEmptyLayout, page, viewNoDataPic,
                    viewNoSearchPic, viewNoSearchAndHavePubPic, edtSearch, rlSearch, showHeader);
        }
      }

      @Override
      public void onFinish() {
        // This runs whether the request succeeded or not, so the spinner and the pull-to-refresh
        // state are always cleared.
        ViewUtil.hideProgressBar(aVLoadingIndicatorView);
        onFinishRefresh();
      }
    });
  }

  /**
   * 创建RecyclerView的adapter
   */
  private void createRecyclerView(List<PPStockInfo> list) {

    // productStatus is fixed into the adapter when it is built. refreshList() nulls the adapter so
    // that a tab change gets a new one.
    mAdapter = new UserStockAdapter(getContext(), list, productStatus);
    mAdapter.setBottomRefreshable(true);
    mAdapter.setListener(this);
    recyclerView.setAdapter(mAdapter);
  }

  /**
   * adapter item的点击监听事件
   *
   * @param viewHolder 当前item的viewHolder
   * @param position   点击的位置
   */
  @Override
  public void onItemClick(final RecyclerView.ViewHolder viewHolder, final int position) {
    // The view holder records which part of the item was tapped. The same position then selects
    // the entry in mDataList.
    int id = ((UserStockAdapter.InnerViewHolder) viewHolder).getActionType();
    final PPStockInfo info = mDataList.get(position);
    switch (id) {
      case CodeBook.VSClickType.CLICK_TYPE_JUMP: //item
        gotoStockActivity(info);
        break;
      case CodeBook.VSClickType.CLICK_TYPE_EDIT:  //编辑
        doEditStock(info);
        break;
      case CodeBook.VSClickType.CLICK_TYPE_DELETE: //删除
        doDeleteStock(info, position);
        break;
      case CodeBook.VSClickType.CLICK_TYPE_ON: //上架
        setShopStatus(info, 0);
        break;
      case CodeBook.VSClickType.CLICK_TYPE_OFF: //下架
        setShopStatus(info, 1);
        break;
      case CodeBook.VSClickType.CLICK_TYPE_VERIFY:  //提交审核
        doCommitVerify(info);
        break;
      default:
        break;
    }
  }

  /**
   * 转向尾货详情Activity
   */
  private void gotoStockActivity(PPStockInfo info) {
    Intent intent = new Intent(getContext(), PPStockDetailInfoActivity.class);
    intent.putExtra(PPStockInfo.class.getName(), info);
    startActivity(intent);
  }

  /**
   * 编辑尾货信息
   *
   * @param info 对应的PPStockInfo实例
   */
  private void doEditStock(PPStockInfo info) {
    // Edits start from a fresh detail fetch, not from the list entry.
    requestStockDetailInfo(info.getKeys());
  }


  /**
   * 请求尾货详情信息
   *
   * @param stockKey 尾货Key
   */
  public void requestStockDetailInfo(final int stockKey) {
    RequestParams param = new RequestParams();
    param.put("kcId", stockKey);
    // Uses the login user's key with no visitor check, unlike the list request.
    param.put("userKey", PPApplication.app().getLoginUser().getKeys());
    NetUtil.post("/stock/stockDetailInfo", param, PPSDetailInfoModel.class, new JsonSerializerProxy<PPSDetailInfoModel>() {
      @Override
      public void success(PPSDetailInfoModel serializer, Header[] headers, String response) {
        if (NetUtil.requestSuccess(response, "加载我的尾货信息失败，请稍后重试")) {
          Intent intent = new Intent(acitivity(), PPPubStockActivity.class);
          intent.putExtra(PPStockInfo.class.getName(), serializer.getStockInfoMdl());
          // The result comes back to onActivityResult under request code 99.
          startActivityForResult(intent, RQ_CODE_STOCK_UPDATE);
        }
      }

      @Override
      public void failure(int statusCode, Header[] headers, String errString, Throwable throwable) {
        // On failure, errString is passed through the same check as a successful reply, so the
        // user gets the same failure message.
        NetUtil.requestSuccess(errString, "加载我的尾货信息失败，请稍后重试");
      }
    });
  }

  /**
   * 删除尾货信息
   *
   * @param info     对应的PPStockInfo实例
   * @param position 即将删除的item位置
   */
  private void doDeleteStock(final PPStockInfo info, final int position) {
    if (controller == null) {
      controller = new UserStockController((PPBaseActivity) getActivity());
    }
    CustomAlertDialog dialog = new CustomAlertDialog(getContext(), "是否删除该尾货信息", "否", "是",
            true, false, "");
    dialog.setOnClickYesListener(new CustomAlertDialog.OnClickYesListener() {
      @Override
      public void doConfirm() {
        controller.deleteMyStock(info.getKeys(), new OnLoadingCompleted() {
          @Override
          public void onCompleted(String errorMessage) {
            MsgUtil.toast("删除成功");
            // The index is looked up again when the delete completes, because the list may have
            // changed since the tap. If the entry is gone (-1), nothing is removed.
            int index = mDataList.indexOf(info);
            if (index >= 0) {
              mDataList.remove(index);
              mAdapter.notifyItemRemoved(index);
            }
            // Only the status-2 tab counts toward the badge, so the local count drops by one and
            // the badge is redrawn.
            if (productStatus == 2) {
              int cur = PPApplication.app().getLoginUser().getCheckFalidStockCount() - 1;
              PPApplication.app().getLoginUser().setCheckFalidStockCount(cur);

              caculateUndisposedCount();
            }
          }
        });
      }
    });
    dialog.show();
  }

  /**
   * 提交审核
   *
   * @param info 对应的PPStockInfo实例
   */
  private void doCommitVerify(final PPStockInfo info) {
    // Verification needs the show image; otherwise the user is told and nothing is sent.
    if (TextUtils.isEmpty(info.getShowImg())) {
      // The submission is refused locally and no request is sent.
      MsgUtil.toastL("请上传纹路图");
      return;
    }
    if (controller == null) {
      controller = new UserStockController((PPBaseActivity) getActivity());
    }
    CustomAlertDialog dialog = new CustomAlertDialog(getContext(), "是否提交审核", "否", "是",
            true, false, "");
    dialog.setOnClickYesListener(new CustomAlertDialog.OnClickYesListener() {
      @Override
      public void doConfirm() {
        controller.verifyMyStock(info.getKeys(), new OnLoadingCompleted() {
          @Override
          public void onCompleted(String errorMessage) {
            MsgUtil.toast("提交审核成功");
            // The entry now belongs to another status, so the whole current tab is reloaded.
            refreshList();
          }
        });
      }
    });
    dialog.show();
  }

  /**
   * 设置尾货是否上架
   *
   * @param info     对应的PPStockInfo实例
   * @param onOrOff 操作上下架的标志
   */
  private void setShopStatus(final PPStockInfo info, final int onOrOff) {
    if (controller == null) {
      controller = new UserStockController((PPBaseActivity) getActivity());
    }
    // onOrOff comes from the click type: 0 for the on-shelf action, 1 for the off-shelf action.
    // Any other value shows no dialog.
    if (onOrOff == 0) {
      CustomAlertDialog dialog = new CustomAlertDialog(getContext(), "是否上架", "否", "是",
              true, false, "");
      dialog.setOnClickYesListener(new CustomAlertDialog.OnClickYesListener() {
        @Override
        public void doConfirm() {
          controller.postMyStockChange(info.getKeys(), onOrOff, new OnLoadingCompleted() {
            @Override
            public void onCompleted(String errorMessage) {
              // The shelf status is set on the local entry, but refreshList() right after replaces
              // the whole list anyway.
              info.setShopStatus(onOrOff);
              refreshList();
              MsgUtil.toast("上架成功");
            }
          });
        }
      });
      dialog.show();
    } else if (onOrOff == 1) {
      CustomAlertDialog dialog = new CustomAlertDialog(getContext(), "是否下架", "否", "是",
              true, false, "");
      dialog.setOnClickYesListener(new CustomAlertDialog.OnClickYesListener() {
        @Override
        public void doConfirm() {
          controller.postMyStockChange(info.getKeys(), onOrOff, new OnLoadingCompleted() {
            @Override
            public void onCompleted(String errorMessage) {
              info.setShopStatus(onOrOff);
              refreshList();
              MsgUtil.toast("下架成功");
            }
          });
        }
      });
      dialog.show();
    }
  }

  @OnClick(R.id.imgBtnBack)
  public void backBtnClick(View view) {
    // Only inside PPHomeActivity does back need two presses: the first arms isQuit for 2 seconds,
    // and a second press within that window finishes the activity. Elsewhere, one press finishes
    // the hosting activity.
    if (getActivity() instanceof PPHomeActivity) {
      PPHomeActivity activity = (PPHomeActivity) getActivity();
      if (!isQuit) {
        isQuit = true;
        MsgUtil.toast("再按一次退出程序");
        TimerTask task = new TimerTask() {
          @Override
          public void run() {
            isQuit = false;
          }
        };
        // The delay is 2 * 1000 ms. The timer is cancelled in onDestroy, so no reset runs after
        // this fragment is destroyed.
        timer.schedule(task, 2 * 1000);
      } else {
        activity.finish();
        PPBaseActivity.deleteActivity();
      }
    } else {
      getActivity().finish();
    }
    ViewUtil.hiddenSoftKeyboard(edtSearch);
  }

  @OnClick({R.id.tv_btn_publish, R.id.view_no_search_and_have_pub_btn_publish_now})
  public void butPublishClick() {
    // Publishing goes ahead only when checkTouristLogin returns true.
    if (CommonUtil.checkTouristLogin(this)) {
      CommonUtil.publish(getContext(), 1, aVLoadingIndicatorView);
    }
  }

  private void doSearch() {
    ViewUtil.hiddenSoftKeyboard(edtSearch);
    // Dropping focus after hiding the keyboard keeps the field from showing the keyboard again.
    edtSearch.clearFocus();

    refreshList();

  }

  @Override
  public void onResume() {
    super.onResume();
    // The preference flag is cleared before reloading, so each write of true causes exactly one
    // refresh on the next resume.
    if (PrefUtil.readBoolean("update UserStockActivity")) {
      PrefUtil.write("update UserStockActivity", false);
      refreshList();
    }
  }

  private void refreshList() {
    page = 1;
    // Nulling the adapter and setting page back to 1 makes the next response rebuild the list
    // instead of merging into it.
    mAdapter = null;
    listRequestSeq++;
    onListRefresh();
  }


  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (resultCode == Activity.RESULT_OK && requestCode == RQ_CODE_STOCK_UPDATE) {
      boolean isUpdated = data.getBooleanExtra(STOCK_UPDATE, false);
      // An edit counts against the badge only when it was made from the status-2 tab and the
      // editor reports a change.
      if (isUpdated && productStatus == 2) {
        int cur = PPApplication.app().getLoginUser().getCheckFalidStockCount() - 1;
        PPApplication.app().getLoginUser().setCheckFalidStockCount(cur);

        caculateUndisposedCount();
      }
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  //计算待处理的尾货
  private void caculateUndisposedCount() {
    // For example, 150 shows "99+", 7 shows "7", and 0 or any negative count hides the badge while
    // keeping its space.
    int pendingCheckCount = PPApplication.app().getLoginUser().getCheckFalidStockCount();
    if (pendingCheckCount > 0) {

      //显示待处理的尾货数量
      tvRedPoint4.setVisibility(View.VISIBLE);
      if (pendingCheckCount > 99) {
        tvRedPoint4.setText("99+");
      } else {
        tvRedPoint4.setText(String.valueOf(pendingCheckCount));
      }
    } else {
      tvRedPoint4.setVisibility(View.INVISIBLE);
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The views bound in onCreateView are released here along with their listeners.
    unbinder.unbind();
  }

  @Override
  public void onDestroy() {
    // After cancel the Timer cannot schedule again, so this belongs at the end of the fragment's
    // life, not in onDestroyView.
    timer.cancel();
    super.onDestroy();
  }
}
