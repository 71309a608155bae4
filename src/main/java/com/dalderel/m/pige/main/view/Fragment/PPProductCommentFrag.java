/*
 * Shows a product's reviews in a list that can be filtered by a review level chosen in a radio
 * group. onCreateView reads the product id and product type from the hosting activity's intent,
 * wires the radio group and starts the first load. Each level change resets the page and drops the
 * adapter before loading again. onListRefresh posts product type, product id and level to the
 * review endpoint. The callback builds an adapter only when none exists; when one does exist, it
 * just changes the footer text. A null imgNoData tells the callback that the views have already
 * been unbound.
 */
package com.dalderel.m.pige.main.view.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.loopj.android.http.RequestParams;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPListBaseFragment;
import com.dalderel.m.pige.common.http.JsonSerializerProxyForList;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.main.Adapter.ProductCommentAdapter;
import com.dalderel.m.pige.order.model.BbsReviewInfo;
import com.wang.avi.AVLoadingIndicatorView;

import cz.msebera.android.httpclient.Header;

import java.util.List;

public class PPProductCommentFrag extends PPListBaseFragment {

  /**
   * Level codes sent as "reviewType"; the radio group maps its four buttons onto them.
   */
  private static final int COMMENT_ALL = 1;
  private static final int COMMENT_GOOD = 2;
  private static final int COMMENT_GENERAL = 3;
  private static final int COMMENT_BAD = 4;

  /**
   * Read from the "vendorOrStock" intent extra and sent as "proType".
   */
  private int vendorOrStock;
  private int proId;
  /**
   * Starts at COMMENT_ALL so the first load, made before any radio change, asks for every level.
   */
  private int commentLevel = COMMENT_ALL;
  private List<BbsReviewInfo> listComment;

  @BindView(R.id.img_no_data) ImageView imgNoData;
  @BindView(R.id.aVLoadingIndicatorView) AVLoadingIndicatorView progressBar;
  @BindView(R.id.choice_group) RadioGroup radioGroup;

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                     Bundle savedInstanceState) {

    view = View.inflate(getActivity(), R.layout.fragment_product_comment, null);
    unbinder = ButterKnife.bind(this, view);

    // Both extras fall back to 0 when the intent lacks them, and that 0 is then posted unchanged.
    vendorOrStock = getActivity().getIntent().getIntExtra("vendorOrStock", 0);
    proId = getActivity().getIntent().getIntExtra("productId", 0);

    radioGroup.setOnCheckedChangeListener(onCheckChanged);
    initChildViewCommon();
    // The spinner is shown only for this first load; onFinish hides it after success or failure
    // alike.
    progressBar.setVisibility(View.VISIBLE);
    onListRefresh();

    return view;
  }

  RadioGroup.OnCheckedChangeListener onCheckChanged =
      new RadioGroup.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(RadioGroup group, int checkedId) {
          // A checked id outside these four cases leaves commentLevel unchanged, yet the list
          // still reloads.
          switch (checkedId) {
            case R.id.choice_all:
              commentLevel = COMMENT_ALL;
              break;
            case R.id.choice_good:
              commentLevel = COMMENT_GOOD;
              break;
            case R.id.choice_general:
              commentLevel = COMMENT_GENERAL;
              break;
            case R.id.choice_bad:
              commentLevel = COMMENT_BAD;
              break;
          }
          refreshList();
        }
      };

  private void refreshList() {
    // Clearing mAdapter makes the next successful response build a fresh adapter from its own list
    // instead of only changing the footer of the old one.
    page = 1;
    mAdapter = null;
    onListRefresh();
  }

  @Override protected void onListRefresh() {
    super.onListRefresh();
    RequestParams params = new RequestParams();
    params.put("proType", vendorOrStock);
    params.put("proId", proId);
    params.put("reviewType", commentLevel);
    NetUtil.post("/order/selectReviewListInfo", params, BbsReviewInfo.class,
        new JsonSerializerProxyForList<BbsReviewInfo>() {
          @Override
          public void success(List<BbsReviewInfo> list, Header[] headers, String responseString) {
            // The binding's unbind sets imgNoData to null in onDestroyView, so a reply arriving
            // after that is dropped here before any view is touched.
            if (imgNoData == null) {
              return;
            }
            // The list is only applied when NetUtil.requestSuccess returns true for the response
            // text.
            if (NetUtil.requestSuccess(responseString, "加载评论信息失败，请稍候重试")) {
              if (list != null && list.size() > 0) {
                imgNoData.setVisibility(View.GONE);
                // A first response creates the adapter from its list. A later response while an
                // adapter exists does not add its items; only the footer text is set.
                if (mAdapter == null) {
                  listComment = list;
                  createListView(listComment);
                } else {
                  mAdapter.setFooterText("没有更多了");
                }
              } else {
                // A null or empty response shows the no-data image. After a level switch the old
                // list is removed; otherwise any adapter already set stays in place.
                imgNoData.setVisibility(View.VISIBLE);
                if (mAdapter == null) {
                  recyclerView.setAdapter(null);
                }
              }
            }
          }

          @Override
          public void failure(int statusCode, Header[] headers, String responseString,
                              Throwable error) {
            NetUtil.requestSuccess(responseString, "加载评论信息失败，请稍候重试");
          }

          // Runs after both success and failure, so the spinner and the refresh state end either
          // way.
          @Override public void onFinish() {
            ViewUtil.hideProgressBar(progressBar);
            onFinishRefresh();
          }
        });
  }

  /**
   * The adapter gets this fragment as listener; onItemClick is empty, so taps on reviews do
   * nothing.
   */
  private void createListView(List<BbsReviewInfo> list) {
    mAdapter = new ProductCommentAdapter(list);
    mAdapter.setListener(this);
    mAdapter.setIsShowBottom(true);
    mAdapter.setBottomRefreshable(true);
    recyclerView.setAdapter(mAdapter);
  }

  @Override public void onItemClick(RecyclerView.ViewHolder holder, final int position) {
  }

  /**
   * Unbinding nulls the bound fields, which is what the null check in the request callback relies
   * on.
   */
  @Override public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }
}
