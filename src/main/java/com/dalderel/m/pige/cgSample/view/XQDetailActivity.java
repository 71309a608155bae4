/*
 * Shows one requirement record fetched by id. onCreate binds views, and initialView reads the id
 * from the launching intent and requests the detail. On a successful response the model is stored
 * in detailInfo and setupView fills the screen. setupView then calls three helpers for categories,
 * close information and the quote list, each of which reads detailInfo and so must run only after
 * it is set. The status value picks which person and date are shown and which sections are
 * visible.
 */
package com.dalderel.m.pige.cgSample.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPBaseActivity;
import com.dalderel.m.pige.cgSample.adapter.XQBaoJiaItemAdapter;
import com.dalderel.m.pige.cgSample.adapter.XQCategoryItemAdapter;
import com.dalderel.m.pige.cgSample.common.CgSampleCommonUtils;
import com.dalderel.m.pige.cgSample.controller.XQController;
import com.dalderel.m.pige.cgSample.model.XQDetailModel;
import com.dalderel.m.pige.common.customView.CircleRadiusImageView;
import com.dalderel.m.pige.common.http.JsonSerializerProxy;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.DateUtils;
import com.dalderel.m.pige.common.utils.QNImageUtils;
import com.dalderel.m.pige.common.volley.VolleyHelper;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

public class XQDetailActivity extends PPBaseActivity {
    /**
     * Intent extra key under which callers pass the integer id; XQListActivity uses it when
     * opening this screen.
     */
    public static final String XQ_ID = "XQDetailActivity_Item_ID";

    @BindView(R.id.pp_ab_title)
    TextView title;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.xq_customer_name)
    TextView txtCustomerName;

    @BindView(R.id.img_image)
    CircleRadiusImageView imgImage;

    @BindView(R.id.rv_color_card)
    RecyclerView xqCategoryList;

    @BindView(R.id.tv_create_or_update)
    TextView tvCOrU;

    @BindView(R.id.tv_remark)
    TextView tvRemark;

    @BindView(R.id.closeUserAndDate)
    TextView closeUserAndDate;

    @BindView(R.id.closeReason)
    TextView closeReason;

    @BindView(R.id.tv_create_or_update_title)
    TextView tvCOrUTitle;

    @BindView(R.id.rv_baojia_list)
    RecyclerView xqBaoJiaList;

    @BindView(R.id.close_info_view)
    View closeInfoView;

    @BindView(R.id.baojiaContainer)
    View baojiaContainer;

    /**
     * Null until the detail request succeeds; the image tap handler checks it, so taps before
     * loading do nothing.
     */
    private XQDetailModel detailInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xq_detail);
        unbinder = ButterKnife.bind(this);
        initialView();
    }

    private void initialView() {
        title.setText("需求详情");
        // A missing extra yields 0, which is still sent to the detail request.
        int xqID = getIntent().getIntExtra(XQ_ID, 0);
        progressBar.setVisibility(View.VISIBLE);
        // The progress bar shown above is hidden in onFinish, not in success or failure.
        XQController.detail(xqID, new JsonSerializerProxy<XQDetailModel>() {
            @Override
            public void success(XQDetailModel detailModel, Header[] headers, String responseString) {
                // Only a response that passes NetUtil's check is stored and drawn; otherwise
                // detailInfo stays null.
                if (NetUtil.requestSuccess(responseString, "读取数据失败，请重新打开画面")) {
                    detailInfo = detailModel;
                    setupView();
                }
            }

            @Override
            public void failure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // Stores nothing; the body goes through the same check and message as the success
                // path.
                NetUtil.requestSuccess(responseString, "读取数据失败，请重新打开画面");
            }

            @Override
            public void onFinish() {
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    private void setupView() {
        if (detailInfo != null) {
            txtCustomerName.setText(detailInfo.getCustomerName());
            // Uses only the first image, scaled through QNImageUtils. With no images, the default
            // square drawable is used both as the placeholder and as the error image.
            if (!CommonUtil.isEmptyList(detailInfo.getImageList())) {
                String imageUrl = QNImageUtils.getQNSmallMidImg(detailInfo.getImageList().get(0));
                VolleyHelper.setNetworkImage(imgImage, imageUrl);
            } else {
                VolleyHelper.setNetworkImageWithDefaultId(imgImage, "", R.drawable.image_square_default, R.drawable.image_square_default);
            }
            // Status 1 and 99 show the creator and creation date; status 2 shows the updater and
            // update date, e.g. the updater's name, two spaces, then the date in DF_YYYYMMDD form.
            // Any other status leaves both texts as the layout had them.
            if (detailInfo.getStatus() == 1 || detailInfo.getStatus() == 99) {
                tvCOrUTitle.setText("添  加  人：");
                tvCOrU.setText(detailInfo.getCreator() + "  " + DateUtils.formattoStr(detailInfo.getCreatedTime(), DateUtils.DF_YYYYMMDD));
            } else if (detailInfo.getStatus() == 2) {
                tvCOrUTitle.setText("处  理  人：");
                tvCOrU.setText(detailInfo.getUpdater() + "  " + DateUtils.formattoStr(detailInfo.getUpdatedTime(), DateUtils.DF_YYYYMMDD));
            }
            tvRemark.setText(detailInfo.getRemark());

            setupCategories();
            setupCloseInfo();
            setupBaojiaList();
        }
    }

    /**
     * The quote section is visible only when status is 2 and the quote list is non-empty; in every
     * other case the whole container is hidden rather than showing an empty list.
     */
    private void setupBaojiaList() {
        if (detailInfo.getStatus() == 2
                && !CommonUtil.isEmptyList(detailInfo.getBaoJiaList())) {
            //显示报价信息内容
            baojiaContainer.setVisibility(View.VISIBLE);
            XQBaoJiaItemAdapter baoJiaItemAdapter = new XQBaoJiaItemAdapter(detailInfo.getBaoJiaList(), this);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            xqBaoJiaList.setLayoutManager(linearLayoutManager);
            xqBaoJiaList.setAdapter(baoJiaItemAdapter);

        } else {
            //隐藏报价容器
            baojiaContainer.setVisibility(View.GONE);
        }
    }

    private void setupCategories() {
        XQCategoryItemAdapter cardAdapter = new XQCategoryItemAdapter(detailInfo.getCategories(), this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        xqCategoryList.setLayoutManager(linearLayoutManager);
        xqCategoryList.setAdapter(cardAdapter);
    }

    private void setupCloseInfo() {
        // Status 99 shows who closed the record, when, and why, reusing the updater fields; other
        // statuses hide the block.
        if (detailInfo.getStatus() == 99) {
            closeInfoView.setVisibility(View.VISIBLE);
            closeUserAndDate.setText("关  闭  人：" + detailInfo.getUpdater() + " " + DateUtils.formattoStr(detailInfo.getUpdatedTime(), DateUtils.DF_YYYYMMDD));
            closeReason.setText("关闭理由：" + detailInfo.getClosedReason());
        } else {
            closeInfoView.setVisibility(View.GONE);
        }
    }

    /**
     * The binding class wires both the image and the back button to this method, so it branches on
     * view id.
     */
    @OnClick({R.id.pp_ab_back, R.id.img_image})
    public void onClick(View view) {
        if (view.getId() == R.id.img_image) {
            if (detailInfo != null) {
                // Passes a new ArrayList built from the image list, so the viewer gets its own
                // list.
                CgSampleCommonUtils.showImgs(this, new ArrayList<>(detailInfo.getImageList()));
            }
        } else if (view.getId() == R.id.pp_ab_back) {
            finish();
        }
    }
}
