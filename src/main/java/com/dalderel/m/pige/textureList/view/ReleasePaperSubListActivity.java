/*
 * Lists the child release paper categories under one parent and lets the user filter them by text;
 * the parent id and title come from the intent. onCreate binds the views, installs the search
 * listeners and reads the extras, then sets the title, grid layout and spinner before the first
 * onListRefresh. Each refresh sends the parent id and the current search text. The first non-empty
 * result creates the adapter and mDataList, and an empty result detaches the adapter and shows the
 * empty layout. onDestroy unbinds the views, which is why the load callbacks check for null
 * fields.
 */
package com.dalderel.m.pige.textureList.view;

import android.content.Intent;
import android.os.Bundle;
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
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.UMEventUtils;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.main.Controller.RecyclerLoadCtrl;
import com.dalderel.m.pige.texture.view.activity.ReleasePaperDetailActivity;
import com.dalderel.m.pige.textureList.adapter.ReleasePaperSubAdapter;
import com.dalderel.m.pige.textureSearch.model.ProReleasePaperCategoryInfo;
import com.dalderel.m.pige.userInfoManage.view.activity.PPBaseListActivity;
import com.wang.avi.AVLoadingIndicatorView;

import cz.msebera.android.httpclient.Header;

import java.util.List;

public class ReleasePaperSubListActivity extends PPBaseListActivity {
    /**
     * Intent extra keys callers use for the title text and the int parent id.
     */
    public final static String TITLE_NAME = "titleName";
    public final static String PARENT_ID = "parantId";
    @BindView(R.id.pp_ab_title)
    TextView ppAbTitle;
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.img_hint_search_wen_lu)
    ImageView imgHintTexture;
    @BindView(R.id.list_empty_layout)
    View listEmptyLayout;
    @BindView(R.id.aVLoadingIndicatorView)
    AVLoadingIndicatorView aVLoadingIndicatorView;
    private List<ProReleasePaperCategoryInfo> mDataList;
    /**
     * Parent category id from the intent, -1 if absent, sent with every refresh.
     */
    int parentId;
    String titleName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_paper_sub_list);
        unbinder = ButterKnife.bind(this);
        initEventListener();
        initialParam();
        initViews();
    }

    private void initViews() {
        ppAbTitle.setText(titleName);
        initChildViewCommonGrid();
        aVLoadingIndicatorView.setVisibility(View.VISIBLE);
        onListRefresh();
    }

    private void initialParam() {
        parentId = getIntent().getIntExtra(PARENT_ID, -1);
        titleName = getIntent().getStringExtra(TITLE_NAME);
    }

    private void initEventListener() {
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // The keyboard's search key reloads with the typed text. Returning false leaves
                // the editor's default handling in place.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    refreshAllData();
                }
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
                // The text is stored in the base class searchText. Clearing the box reloads the
                // full list and shows the hint image, while typing only hides the hint, so
                // filtering waits for the search key.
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

    @Override
    protected void onListRefresh() {
        super.onListRefresh();
        aVLoadingIndicatorView.setVisibility(View.VISIBLE);
        RecyclerLoadCtrl refreshCtrl = new RecyclerLoadCtrl(this);
        RequestParams requestParams = new RequestParams();
        // Page values are fixed, so the request does not read the base class's paging state.
        requestParams.put("page", 1);
        requestParams.put("pageNo", 99999999);
        // The text is read from the field at request time.
        requestParams.put("searchText", edtSearch.getText().toString());
        requestParams.put("parentId", parentId);
        refreshCtrl.loadingData(requestParams, "/texture/getReleasePaperCategoryList", ProReleasePaperCategoryInfo.class, new RecyclerLoadCtrl.CompletedListener<ProReleasePaperCategoryInfo>() {

            @Override
            public void onListCompleted(List<ProReleasePaperCategoryInfo> list, Header[] headers, String responseString) {
                // Fields are null after onDestroy's unbind, so a response arriving later returns
                // without touching views.
                if (listEmptyLayout == null) {
                    return;
                }
                if (NetUtil.requestSuccess(responseString, "加载离型纸信息失败")) {
                    if (!CommonUtil.isEmptyList(list)) {
                        listEmptyLayout.setVisibility(View.GONE);
                        // When no adapter exists yet, a non-empty result creates one without
                        // bottom footer or bottom refresh, with this activity as click listener.
                        if (mAdapter == null) {
                            mDataList = list;
                            mAdapter = new ReleasePaperSubAdapter(ReleasePaperSubListActivity.this, mDataList);
                            mAdapter.setBottomRefreshable(false);
                            mAdapter.setListener(ReleasePaperSubListActivity.this);
                            mAdapter.setIsShowBottom(false);
                            recyclerView.setAdapter(mAdapter);
                        }
                    } else {
                        recyclerView.setAdapter(null);
                        listEmptyLayout.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFinish() {
                // The null check covers the same late-callback case; onFinishRefresh still runs.
                if (aVLoadingIndicatorView != null) {
                    ViewUtil.hideProgressBar(aVLoadingIndicatorView);
                }
                onFinishRefresh();
            }
        });
    }

    @OnClick(R.id.pp_ab_back) //返回按钮
    public void onOtherClick(View view) {
        switch (view.getId()) {
            case R.id.pp_ab_back:
                this.finish();
                break;
        }
    }

    /**
     * Resets paging, reloads with the current text and hides the soft keyboard. Search, clearing
     * the box and removing a filter all go through here.
     */
    private void refreshAllData() {
        resetPage();
        onListRefresh();
        ViewUtil.hiddenSoftKeyboard(edtSearch);
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder holder, int position) {
        // Category rows open the detail screen with isFromHomePage set and the row's keys under
        // releasePaperKeys. Other holders are filter items and are removed before a full reload.
        if (holder instanceof ReleasePaperSubAdapter.TextureListHolder) {
            ProReleasePaperCategoryInfo selectedApexInfo = mDataList.get(position);
            Intent intent = new Intent(ReleasePaperSubListActivity.this, ReleasePaperDetailActivity.class);
            intent.putExtra("isFromHomePage", true);
            intent.putExtra("releasePaperKeys", selectedApexInfo.getKeys());
            startActivity(intent);
        } else {
            deleteFilterItem(position);
            refreshAllData();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pause and resume are forwarded to UMEventUtils after the base class call.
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
        // Unbinding nulls the bound fields that the load callbacks check.
        unbinder.unbind();
    }
}
