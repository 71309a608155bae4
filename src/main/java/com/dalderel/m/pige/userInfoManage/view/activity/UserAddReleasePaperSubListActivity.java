/*
 * Shows a three-column grid of release-paper categories under one parent that the logged-in user
 * has not added yet, lets the user toggle items, and posts the selected keys to add them.
 * initViews reads the parent id and name from the intent and starts the first load through
 * onListRefresh. Clearing the search box or pressing the keyboard search action goes through
 * doSearchTexture, which bumps searchSeq, drops the adapter and reloads page 1, and replies from
 * older searches are ignored. Selection is stored on the list items themselves, which resetSelect
 * and confirmSelect read, and a successful add records a preference flag and closes the screen.
 */
package com.dalderel.m.pige.userInfoManage.view.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.loopj.android.http.RequestParams;
import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.http.JsonSerializerProxy;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.http.ResponseBean;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.PrefUtil;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.main.Controller.RecyclerLoadCtrl;
import com.dalderel.m.pige.textureSearch.model.ProReleasePaperCategoryInfo;
import com.dalderel.m.pige.userInfoManage.adapter.UserReleasePaperOnlyTextAdapter;
import com.wang.avi.AVLoadingIndicatorView;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

public class UserAddReleasePaperSubListActivity extends PPBaseListActivity implements ItemClickProxy {

    /**
     * Intent extra keys; a caller passes the parent category id (int) and its display name under
     * these.
     */
    public static final String PARENT_ID = "parentId";
    public static final String PARENT_NAME = "parentName";
    @BindView(R.id.pp_ab_title)
    TextView tvTitle;
    @BindView(R.id.edt_texture_search)
    EditText edtTextureSearch;
    @BindView(R.id.aVLoadingIndicatorView)
    public AVLoadingIndicatorView aVLoadingIndicatorView;
    @BindView(R.id.list_empty_layout)
    View listEmptyLayout;
    @BindView(R.id.img_hint_search_wen_lu)
    ImageView imgHintTexture;

    /**
     * -1 when the extra is absent; it is still sent as parentId in that case.
     */
    int parentId;
    String parentName;
    UserReleasePaperOnlyTextAdapter mAdapter;
    /**
     * The same list object backs the adapter, so toggles in onItemClick and the loops in
     * resetSelect/confirmSelect all see one shared state.
     */
    private List<ProReleasePaperCategoryInfo> releasePaperlist =new ArrayList<>();
    /**
     * Generation counter for searches; each load captures it and drops its reply if a newer search
     * has started since.
     */
    private int searchSeq;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_add_release_paper_sub_list);
        unbinder = ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        parentId = getIntent().getIntExtra(PARENT_ID,-1);
        parentName = getIntent().getStringExtra(PARENT_NAME);
        // Fallback title used when the caller passes no name or an empty one.
        if(TextUtils.isEmpty(parentName)){
            parentName = "离型纸列表";
        }
        tvTitle.setText(parentName);
        tvTitle.setVisibility(View.VISIBLE);
        initChildViewCommonGrid();
        initEventListener();
        // Spinner stays visible until the load's onFinish or the visitor branch of onListRefresh
        // hides it.
        aVLoadingIndicatorView.setVisibility(View.VISIBLE);
        onListRefresh();
    }

    private void initEventListener(){
        edtTextureSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the box reloads the unfiltered list at once and shows the hint icon;
                // non-empty text only hides the hint and waits for the keyboard search action.
                searchText = edtTextureSearch.getText().toString();
                if(TextUtils.isEmpty(searchText)){
                    doSearchTexture();
                    imgHintTexture.setVisibility(View.VISIBLE);
                }else{
                    imgHintTexture.setVisibility(View.GONE);
                }
            }
        });

        edtTextureSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    doSearchTexture();//调用默认的搜索方法
                }
                // Returning false leaves the editor's default action handling in place.
                return false;
            }
        });
    }

    @Override
    protected void onListRefresh() {
        // Visitor logins send no request; only the spinner is hidden, so the list stays empty.
        if(CommonUtil.isVisitorLogin()){
            ViewUtil.hideProgressBar(aVLoadingIndicatorView);
            return;
        }
        super.onListRefresh();
        // Example: a search starts with seq 1, then the box is cleared and seq becomes 2; when the
        // old reply arrives, 1 != 2 and it is discarded.
        final int seq = searchSeq;
        RecyclerLoadCtrl loadCtrl = new RecyclerLoadCtrl(this);
        RequestParams params = new RequestParams();
        params.put("parentId",parentId);
        params.put("searchText",edtTextureSearch.getText().toString());
        params.put("userId", PPApplication.app().getLoginUser().getKeys());
        loadCtrl.loadingData(params, "/texture/getUserNotAddReleasePaperCategoryList", ProReleasePaperCategoryInfo.class, new RecyclerLoadCtrl.CompletedListener<ProReleasePaperCategoryInfo>() {
            @Override
            public void onListCompleted(List<ProReleasePaperCategoryInfo> mDataList, Header[] headers, String response) {
                if(seq != searchSeq){
                    return;
                }
                if(NetUtil.requestSuccess(response,"加载离型纸信息失败，请重新打开此画面")){
                    if(!CommonUtil.isEmptyList(mDataList)){
                        listEmptyLayout.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        // The adapter is null on the first reply after doSearchTexture, so a new
                        // adapter takes over the fresh list; later pages are appended into
                        // releasePaperlist instead.
                        if(mAdapter==null){
                            releasePaperlist = mDataList;
                            createAdapter(mDataList);
                        }else{
                            insertNewListData(releasePaperlist,mDataList);
                        }
                    }else{
                        // An empty first page means no matches, so the empty layout replaces the
                        // grid; an empty later page only means no more data, so the grid stays.
                        if (page == 1) {
                            listEmptyLayout.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        } else {
                            listEmptyLayout.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onFinish() {
                // Runs when the load ends, stopping the refresh indicator and hiding the initial
                // spinner.
                onFinishRefresh();
                ViewUtil.hideProgressBar(aVLoadingIndicatorView);
            }
        });
    }

    private void createAdapter(List<ProReleasePaperCategoryInfo> releasePaperInfoList){
        // Adapter and activity hold the same list, which is why onItemClick can flip an item and
        // just notify that position.
        releasePaperlist = releasePaperInfoList;
        mAdapter = new UserReleasePaperOnlyTextAdapter(UserAddReleasePaperSubListActivity.this, releasePaperlist);
        mAdapter.setListener(this);
        // Grid with 3 columns.
        setRecyclerViewGrid(mAdapter,3);
    }

    @Override
    public void onResume() {
        super.onResume();
        // One-shot flag: it is cleared before the delayed onFilter call, so one preference write
        // causes exactly one refilter on the main thread after 500 ms.
        if (PrefUtil.readBoolean("updateUserTexture",false)) {
            PrefUtil.write("updateUserTexture",false);
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    onFilter();
                }
            },500);

        }
    }

    @OnClick({R.id.pp_ab_back, R.id.btn_reset, R.id.btn_confirm})
    public void onClickEachView(View v) {
        switch (v.getId()) {
            case R.id.pp_ab_back:
                finish();
                break;
            case R.id.btn_reset:
                resetSelect();
                break;
            case R.id.btn_confirm:
                confirmSelect();
                break;
        }
    }

    private void resetSelect(){
        // Clears every item in the shared list, including ones loaded by earlier pages.
        for(ProReleasePaperCategoryInfo info:releasePaperlist){
            info.setSelect(false);
        }
        // the adapter is dropped while a new search is loading
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    private void confirmSelect(){
        // Keys are joined with a trailing comma, for example selected keys 3 and 7 give "3,7,".
        StringBuilder sb = new StringBuilder();
        for(ProReleasePaperCategoryInfo info:releasePaperlist){
            if(info.isSelect()){
                sb.append(info.getKeys()).append(",");
            }
        }
        // With nothing selected only a toast is shown and no request is made.
        if(sb.length()<=0){
            MsgUtil.toast("请选择要添加的离型纸");
            return;
        }
        String releasePaperById = sb.toString();
        RequestParams params = new RequestParams();
        params.put("releasePaperIds",releasePaperById);
        params.put("userId",PPApplication.app().getLoginUser().getKeys());

        NetUtil.post("/texture/userAddReleasePaper", params, ResponseBean.class, new JsonSerializerProxy<ResponseBean>() {
            @Override
            public void success(ResponseBean responseBean, Header[] headers, String rawResponse) {
                if(NetUtil.requestSuccess(rawResponse,"添加离型纸失败，请稍候重试")){
                    // Marks in preferences that the user's release papers changed before closing
                    // this screen.
                    PrefUtil.write("isReleasePaperUpdate",true);
                    MsgUtil.toast("添加离型纸成功");
                    UserAddReleasePaperSubListActivity.this.finish();
                }
            }

            @Override
            public void failure(int statusCode, Header[] headers, String rawResponse, Throwable throwable) {
                // The failure path reuses requestSuccess just to report the same error message.
                NetUtil.requestSuccess(rawResponse,"添加离型纸失败，请稍候重试");
            }
        });

    }

    private void doSearchTexture() {
        // The counter must change before onListRefresh so the new request captures the new value;
        // clearing the adapter and page makes its reply rebuild the grid from page 1.
        searchSeq++;
        mAdapter = null;
        page = 1;
        onListRefresh();
        ViewUtil.hiddenSoftKeyboard(edtTextureSearch);
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder viewHolder, int position) {
        // position indexes releasePaperlist, the same list the adapter shows.
        ProReleasePaperCategoryInfo info = releasePaperlist.get(position);
        info.setSelect(!info.isSelect());
        mAdapter.notifyItemChanged(position);
    }

    @Override
    protected void onListSearch(CharSequence s) {
        super.onListSearch(s);
    }

}
