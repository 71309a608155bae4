/*
 * Shows the visitor records of one texture in one exhibition hall over a time range. onCreate
 * binds the views with ButterKnife before initChildViews runs, because initChildViews writes to
 * tvTitle right away. initChildViews reads the texture id, hall id and time bounds from the
 * launching Intent and then starts the first onListRefresh. Each refresh asks the server for one
 * ProZhanTingVisitInfo, builds a fresh adapter from its shop visit list and fills the header with
 * the texture image, name and counts. Tapping the texture image opens that texture's detail
 * screen.
 */
package com.dalderel.m.pige.zhanTing.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.loopj.android.http.RequestParams;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.customView.CircleRadiusImageView;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.utils.QNImageUtils;
import com.dalderel.m.pige.common.volley.VolleyHelper;
import com.dalderel.m.pige.main.Controller.RecyclerLoadCtrl;
import com.dalderel.m.pige.texture.view.activity.PPTextureDetailActivity;
import com.dalderel.m.pige.userInfoManage.view.activity.PPBaseListActivity;
import com.dalderel.m.pige.zhanTing.adapter.OneProZhanTingVistListAdapter;
import com.dalderel.m.pige.zhanTing.model.ProZhanTingVisitInfo;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

//单个纹路浏览记录
public class OneProVisitListActivity extends PPBaseListActivity implements ItemClickProxy {

    @BindView(R.id.pp_ab_title)
    TextView tvTitle;
    @BindView(R.id.img_texture)
    CircleRadiusImageView imgTexture;
    @BindView(R.id.tv_visit_count)
    TextView tvVisitCount;
    @BindView(R.id.tv_texture)
    TextView tvTexture;

    /**
     * Holds the latest successful response; it feeds both the list adapter and the header views.
     */
    private ProZhanTingVisitInfo proZhanTingVisitInfo;
    /**
     * These four values are read once from the Intent and sent on every refresh; a missing int
     * extra becomes 0 and a missing string extra becomes null.
     */
    int textureId;
    int zhanTingId;
    String startTime;
    String endTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one_pro_list);
        // The returned unbinder is kept in the base-class field so the bindings can be released
        // later.
        unbinder = ButterKnife.bind(this);
        initChildViews();
    }

    private void initChildViews() {
        Intent intent = getIntent();
        textureId = intent.getIntExtra("textureId", 0);
        zhanTingId = intent.getIntExtra("zhanTingId", 0);
        startTime = intent.getStringExtra("startTime");
        endTime = intent.getStringExtra("endTime");
        tvTitle.setText("纹路访客记录");
        initChildViewCommon();
        onListRefresh();
    }

    //刷新
    @Override
    protected void onListRefresh() {
        super.onListRefresh();
        // Each refresh uses a new controller and a new parameter set, so nothing from an earlier
        // request is carried over.
        RecyclerLoadCtrl recyclerLoadCtrl = new RecyclerLoadCtrl(this);
        RequestParams params = new RequestParams();
        params.put("zhanTingId", zhanTingId);
        params.put("proId", textureId);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        recyclerLoadCtrl.loadingSingleData(params, "/zhanTing/getOneProOneZhanTingVisitInfo", ProZhanTingVisitInfo.class,
                new RecyclerLoadCtrl.SingleCompletedListener<ProZhanTingVisitInfo>() {

                    @Override
                    public void onSingleCompleted(ProZhanTingVisitInfo result, Header[] headers, String payload) {
                        // The list and header change only when the payload reports success and a
                        // result was parsed; otherwise the previous content stays, and onFinish
                        // still ends the refresh.
                        if (NetUtil.requestSuccess(payload, "加载用户关注信息失败") && result != null) {
                            proZhanTingVisitInfo = result;
                            // A new adapter replaces the old one on every successful refresh, so
                            // the list shows exactly the latest response rather than adding to
                            // earlier pages.
                            mAdapter = new OneProZhanTingVistListAdapter(OneProVisitListActivity.this, proZhanTingVisitInfo.getShopZhanTingVisitInfo());
                            ((OneProZhanTingVistListAdapter) mAdapter).setListener(OneProVisitListActivity.this);
                            recyclerView.setAdapter(mAdapter);

                            VolleyHelper.setNetworkImage(imgTexture, QNImageUtils.getQNSmallImg(proZhanTingVisitInfo.getProLogoUrl()));
                            // With 3 guests and 7 visits the header reads "浏览客户数：3     浏览次数： 7";
                            // the five spaces separate the two counts.
                            tvVisitCount.setText("浏览客户数：" + proZhanTingVisitInfo.getProVisitGuestCount() + "     浏览次数： " + proZhanTingVisitInfo.getProVisitCount());
                            tvTexture.setText(proZhanTingVisitInfo.getProName());
                        }
                    }

                    @Override
                    public void onFinish() {
                        // This runs after the request finishes, whether it succeeded or failed, so
                        // the refresh state is cleared on both paths.
                        onFinishRefresh();
                    }
                });
    }

    @OnClick(R.id.img_texture)
    public void textureBtnClick(View view) {
        // The detail screen receives a one-element key list with index 0, so it opens on this
        // texture alone; the hall id is passed along with it.
        ArrayList<Integer> textureKeys = new ArrayList<>();
        textureKeys.add(textureId);
        Intent intent = new Intent(this, PPTextureDetailActivity.class);
        intent.putIntegerArrayListExtra("textureDetailInfoKeys", textureKeys);
        intent.putExtra("textureDetailInfoIndex", 0);
        intent.putExtra("zhanTingId", zhanTingId);
        startActivity(intent);
    }

    @OnClick(R.id.pp_ab_back)
    public void backBtnClick(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder holder, int pos) {

    }
}
