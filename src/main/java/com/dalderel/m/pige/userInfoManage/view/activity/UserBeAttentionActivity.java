/*
 * Lists users fetched page by page from /user/userBeAttention and filters them locally by user
 * level through a radio group. Three pieces of state work together: mDataList keeps the first
 * loaded page, filterDataList is the list the adapter shows, and userType is the selected level,
 * with 0 meaning no filter. Choosing a level rebuilds the adapter from mDataList without a
 * request, while a choice that maps to 0 resets paging and reloads. Row taps either open the
 * user's shop or send a follow change that adjusts the login user's attention count.
 */
package com.dalderel.m.pige.userInfoManage.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.IF.OnLoadingCompleted;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.model.User;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.UMEventUtils;
import com.dalderel.m.pige.main.Controller.RecyclerLoadCtrl;
import com.dalderel.m.pige.shopManage.view.activity.ShopDetailInfoActivity;
import com.dalderel.m.pige.userInfoManage.adapter.UserBeAttentionInfoAdapter;
import com.dalderel.m.pige.userInfoManage.controller.UserAttentionController;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

public class UserBeAttentionActivity extends PPBaseListActivity implements ItemClickProxy {

    @BindView(R.id.rgAttention)
    RadioGroup rgAttention;
    @BindView(R.id.pp_ab_title)
    TextView title;
    @BindView(R.id.rbBuyer)
    RadioButton rbBuyer;
    @BindView(R.id.rbManufacturer)
    RadioButton rbManufacturer;

    /**
     * Set to the first page; later pages are appended to filterDataList instead, so level switches
     * filter only these rows.
     */
    List<User> mDataList;
    List<User> filterDataList;
    /**
     * Level chosen in the radio group, as returned by getType; 0 keeps every row.
     */
    int userType = 0;

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_be_attention);
        unbinder = ButterKnife.bind(this);
        initChildViews();
    }

    private void initChildViews(){
        title.setText("关注我");
        /*判断\u3000用户类型来设置radiobutton*/
        if (CommonUtil.getLoginUserType() == CodeBook.UserType.Buyer){
            // A buyer sees no manufacturer button and a manufacturer no buyer button; other login
            // types keep both.
            rbManufacturer.setVisibility(View.GONE);
        } else if (CommonUtil.getLoginUserType() == CodeBook.UserType.Manufacturer){
            rbBuyer.setVisibility(View.GONE);
        }
        initChildViewCommon();
        onListRefresh();
        rgAttention.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int type = getType(checkedId);
                userType = type;
                // Any id getType does not map gives 0, which resets paging and asks the server
                // again instead of filtering.
                if (type == 0 ){
                    resetPage();
                    onListRefresh();
                } else {
                    // Other levels rebuild the adapter over a fresh filtered copy of mDataList,
                    // with no request; for example, three loaded users of which one has the buyer
                    // level leave one row.
                    filterDataList = getFilterList(type, mDataList);
                    mAdapter = new UserBeAttentionInfoAdapter(UserBeAttentionActivity.this, filterDataList);
                    ((UserBeAttentionInfoAdapter)mAdapter).setListener(UserBeAttentionActivity.this);
                    recyclerView.setAdapter(mAdapter);
                }
            }
        });
    }

    /**
     * Overrides the base hook with no action, as filtering here runs from the radio group
     * listener.
     */
    @Override
    protected void onFilter() {

    }

    /**
     * Always returns a new list, never null: a null or empty input gives an empty list, type 0
     * copies all rows, and any other type keeps rows whose getUserLevelId equals it.
     */
    private ArrayList<User> getFilterList(int type, List<User> list) {
        ArrayList<User> filterList = new ArrayList<>();
        if (list != null && list.size() > 0){
            if (type == 0){
                filterList.addAll(list);
            } else {
                for (User info : list){
                    if (info.getUserLevelId() == type){
                        filterList.add(info);
                    }
                }
            }
        }
        return filterList;
    }

    @Override
    protected void onListRefresh() {
        super.onListRefresh();
        final RecyclerLoadCtrl loadCtrl = new RecyclerLoadCtrl(this);
        RequestParams params = new RequestParams();
        params.put("page", page);
        params.put("pageNo", pageCount);
        // searchText is sent as condition, so a search narrows the server result before any local
        // level filter.
        params.put("condition", searchText);
        params.put("userLevelId", CommonUtil.getLoginUserType());   //查前用户类型
        loadCtrl.loadingData(params, "/user/userBeAttention", User.class, new RecyclerLoadCtrl.CompletedListener<User>() {
            @Override
            public void onListCompleted(List<User> list, Header[] headers, String s) {
                boolean isSuccess = NetUtil.requestSuccess(s, "加载用被户关注信息失败");
                // A failed request or a null list leaves the adapter and both lists as they were.
                if (isSuccess && list != null){
                    if (mAdapter == null){
                        mDataList = list;
                        // The first load applies whatever level is already checked;
                        // getCheckedRadioButtonId gives -1 when none is, which getType maps to 0.
                        int type = getType(rgAttention.getCheckedRadioButtonId()) ;
                        filterDataList = getFilterList(type, mDataList);
                        mAdapter = new UserBeAttentionInfoAdapter(UserBeAttentionActivity.this, filterDataList);
                        ((UserBeAttentionInfoAdapter)mAdapter).setListener(UserBeAttentionActivity.this);
                        mAdapter.setBottomRefreshable(true);
                        recyclerView.setAdapter(mAdapter);
                    } else {
                        // Later pages go, filtered by the current level, into filterDataList, the
                        // list the current adapter shows. A page with none of that level adds
                        // nothing and leaves loading more on.
                        List<User> levelRows = getFilterList(userType, list);
                        if (levelRows.isEmpty() && !list.isEmpty()) {
                            return;
                        }
                        inertNewListData(filterDataList, levelRows);
                    }
                }
            }

            @Override
            public void onFinish() {
                onFinishRefresh();
            }
        });
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder holder, int position) {
        // The adapter passes the tapped part through a Bundle in the row's tag; with no tag the
        // tap is ignored.
        Bundle bundle = (Bundle) holder.itemView.getTag();
        if (bundle != null){
            // A missing itemClick key reads as 0 under Bundle.getInt, so it falls to the follow
            // change branch.
            switch (bundle.getInt("itemClick")){
                case 1:
                    // 跳转到商铺页
                    Intent intentToShop = new Intent(UserBeAttentionActivity.this, ShopDetailInfoActivity.class);
                    // Positions index filterDataList, the list the current adapter displays, and
                    // the shop screen gets the user's keys under the extra named 0.
                    intentToShop.putExtra("0", filterDataList.get(position).getKeys());
                    startActivity(intentToShop);
                    break;
                default:
                    postAttentionChang(position, bundle.getInt("attentionType"));
                    break;
            }
        }
    }

    private void postAttentionChang(int position, final int attentionType) {
        final User info = filterDataList.get(position);
        UserAttentionController attentionController = new UserAttentionController(this);
        attentionController.postAttentionChange(info.getKeys(), attentionType, new OnLoadingCompleted() {
            @Override
            public void onCompleted(String result) {
                // The login user's attention count moves by one locally once the request
                // completes: up for GZ_ACTION_TYPE_GZ and down for any other type.
                if (attentionType == CodeBook.GZActionType.GZ_ACTION_TYPE_GZ ) {
                    PPApplication.app().getLoginUser().setAttentionCount(PPApplication.app().getLoginUser().getAttentionCount() + 1);
                    MsgUtil.toast("添加关注成功");
                }else {
                    PPApplication.app().getLoginUser().setAttentionCount(PPApplication.app().getLoginUser().getAttentionCount() - 1);
                    MsgUtil.toast("取消关注成功");
                }
            }
        });
    }

    @OnClick(R.id.pp_ab_back)
    public void onBackButtonClick(){
        this.finish();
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

    private int getType(int id){
        // 0 is the no-filter value returned for any unmapped id.
        int userType = 0x0;
        switch (id){
            case R.id.rbBuyer:
                userType = CodeBook.UserType.Buyer;
                break;
            case R.id.rbVendor:
                userType = CodeBook.UserType.Vendor;
                break;
            case R.id.rbManufacturer:
                userType = CodeBook.UserType.Manufacturer;
                break;
            default:
                break;
        }
        return userType;
    }
}
