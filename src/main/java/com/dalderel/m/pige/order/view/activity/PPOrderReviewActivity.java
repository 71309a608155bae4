/*
 * Lets a buyer rate and review every product of an order before the reviews are sent. The order
 * model and order key come from the intent. Each list row shows one product's image, a text box
 * and a star bar, and the adapter writes what the user types and picks into two arrays indexed by
 * product position, so recycled rows hold no data of their own. Tapping the action button checks
 * that every product has stars, turns the entries into JSON and, after a confirmation dialog,
 * sends them through the buyer order controller; on success it sets refresh flags and closes.
 */
package com.dalderel.m.pige.order.view.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPBaseActivity;
import com.dalderel.m.pige.common.customView.CircleRadiusImageView;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.utils.BigDecimalUtils;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.PrefUtil;
import com.dalderel.m.pige.common.utils.QNImageUtils;
import com.dalderel.m.pige.common.utils.UMEventUtils;
import com.dalderel.m.pige.common.volley.VolleyHelper;
import com.dalderel.m.pige.order.controller.BuyerOrderController;
import com.dalderel.m.pige.order.model.BbsReviewInfo;
import com.dalderel.m.pige.order.model.PPOrderInfoModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * 评论页
 */
public class PPOrderReviewActivity extends PPBaseActivity {

    /**
     * The remark switch recognises only these exact strings; any other formatted rating leaves the
     * remark text unchanged.
     */
    private static final String TITLE = "发表评价";
    private static final String ONE_STAR = "1";
    private static final String TWO_STARS = "2";
    private static final String THREE_STARS = "3";
    private static final String FOUR_STARS = "4";
    private static final String FIVE_STARS = "5";

    @BindView(R.id.lv_order_comment) ListView listView;
    @BindView(R.id.pp_ab_title) TextView tvTitle;
    @BindView(R.id.pp_ab_action) TextView tvCommit;

    private PPOrderInfoModel orderInfoModel;
    /**
     * Defaults to 0 when the intent lacks it, and is copied into every review entry as the order
     * id.
     */
    private int orderKey;
    /**
     * Parallel arrays with one slot per product, indexed like adapter positions. They outlive row
     * views, so scrolling loses no input. A rating of 0 means the product is still unrated.
     */
    private String[] reviewContents;
    private float[] reviewRatings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_comment);
        unbinder = ButterKnife.bind(this);

        initView();
    }

    private void initView(){
        // The model is required: without it the product count below throws a NullPointerException.
        orderInfoModel = getIntent().getParcelableExtra("orderInfoModel");
        orderKey = getIntent().getIntExtra("orderKey", 0);
        tvTitle.setText(TITLE);
        tvCommit.setVisibility(View.VISIBLE);
        tvCommit.setText("发布");
        // A null product list counts as zero products, the same rule getCount uses, so the arrays
        // match the rows shown.
        int productCount = orderInfoModel.getOrderProductInfo() == null ? 0 : orderInfoModel.getOrderProductInfo().size();
        reviewContents = new String[productCount];
        // Filled up front so every content slot is non-null, even for a product whose box was
        // never touched.
        Arrays.fill(reviewContents, "");
        reviewRatings = new float[productCount];
        CommentAdapter adapter = new CommentAdapter();
        listView.setAdapter(adapter);
    }


    @OnClick({R.id.pp_ab_back,R.id.pp_ab_action})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pp_ab_back :
                finish();
                break;
            case R.id.pp_ab_action :
                doCommentProduct();
                break;
        }
    }

    /**
     * 提交评论内容至服务器
     */
    private void doCommentProduct(){
        //获取点击保存后输入框内容
        List<BbsReviewInfo> list = new ArrayList<BbsReviewInfo>();

        BbsReviewInfo commentInfo;
        // Walks every product and pairs entry i with product i. Input is read from the values
        // the adapter stored per position, not from the row views.
        for (int i = 0; i < reviewRatings.length; i++) {
            // One unrated product aborts the whole submission and nothing is sent. The wording of
            // the message depends on whether there is more than one product.
            if (reviewRatings[i] <= 0) {
                if(reviewRatings.length > 1){
                    MsgUtil.toast("每个产品至少给一颗星哦");
                } else {
                    MsgUtil.toast("至少给一颗星哦");
                }
                return;
            }

            commentInfo = new BbsReviewInfo();
            // An empty box gives "".
            commentInfo.setContent(reviewContents[i]);
            commentInfo.setScore(reviewRatings[i]);
            commentInfo.setOrderId(orderKey);
            commentInfo.setUserId(orderInfoModel.getBuyUserId());
            commentInfo.setIsStatus(orderInfoModel.getIsStatus());
            // The product list is non-null here, since a null list gives zero-length arrays and
            // the loop never runs.
            commentInfo.setObjectId(orderInfoModel.getOrderProductInfo().get(i).getProductId());
            commentInfo.setObjectType(orderInfoModel.getOrderProductInfo().get(i).getProType());
            //加入待提交列表
            list.add(commentInfo);
        }
        Gson gson = new Gson();
        String json = "";
        // With no products, nothing is serialized and no dialog appears.
        if(list.size() > 0){
            json = gson.toJson(list);
            // 评论提交后不能再改，弹出提示。
            showDialog(json);
        }
    }

    /**
     * 提交前弹窗提示
     *
     * @param info 提交内容
     */
    private void showDialog(final String info) {
        // Nothing is sent until the positive button is pressed; the negative button only closes
        // the dialog.
        new AlertDialog.Builder(this).setTitle("确认评论").setMessage("评论后不能修改了哦~~")
                .setPositiveButton("马上评论", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Shown before the request and dismissed in onFinishCallBack, not in
                        // onCallBack, so it is not tied to the success branch.
                        final ProgressDialog progressDialog = MsgUtil.show(PPOrderReviewActivity.this);
                        progressDialog.show();
                        BuyerOrderController.reviewOrder(info, new NetUtil.RequestCallBack() {
                            @Override
                            public void onCallBack(boolean isSuccess, String result) {
                                // When requestSuccess reports failure, the screen stays open and
                                // the user can press the action again. Only the isSuccess branch
                                // writes the refresh flags.
                                if(NetUtil.requestSuccess(result, "评价订单失败，请稍候重试")) {
                                    if (isSuccess) {
                                        PrefUtil.write("is_update_buyer_order", true);
                                        // 标记订单详情需要刷新
                                        PrefUtil.write("is_update_order_detail", true);
                                        MsgUtil.toast("评价成功");
                                    } else {
                                        MsgUtil.toast("评价失败");
                                    }

                                    finish();
                                }
                            }

                            @Override
                            public void onFinishCallBack() {
                                progressDialog.dismiss();
                            }
                        });
                    }
                }).setNegativeButton("考虑一下", null).show();
    }

    @Override protected void onPause() {
        super.onPause();
        UMEventUtils.onPause(this);
    }

    @Override protected void onResume() {
        super.onResume();
        UMEventUtils.onResume(this);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }


    /**
     * position is the product row this holder currently shows. It is rewritten on every bind so
     * that the single text watcher of an inflated view writes to the right slot. defaultRemark is
     * the fresh layout's remark text, used to reset recycled rows.
     */
    static class ViewHolder {
        CircleRadiusImageView imgReview;
        EditText edtContent;
        TextView tvStarsRemarks;
        MaterialRatingBar ratingBar;
        CharSequence defaultRemark;
        int position;
    }

    public class CommentAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Same null rule as the array sizing in initView, so every position fits the arrays.
            return orderInfoModel.getOrderProductInfo() == null ? 0 : orderInfoModel.getOrderProductInfo().size();
        }

        @Override
        public Object getItem(int i) {
            return orderInfoModel.getOrderProductInfo().get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override public View getView(final int position, View convertView, ViewGroup viewGroup) {
            ViewHolder holder;
            View view;
            // The text watcher is attached only when a view is first inflated. A reused view gets
            // its holder back from the tag and keeps that watcher.
            if(convertView == null) {
                holder = new ViewHolder();
                view = View.inflate(PPOrderReviewActivity.this,
                        R.layout.order_item_review, null);
                holder.imgReview = (CircleRadiusImageView)view.findViewById(R.id.iv_order_review);
                holder.edtContent = (EditText)view.findViewById(R.id.edt_order_review);
                holder.tvStarsRemarks = (TextView)view.findViewById(R.id.tv_comment_descrip);
                holder.ratingBar = (MaterialRatingBar)view.findViewById(R.id.rb_order_review);
                holder.ratingBar.setDrawingCacheBackgroundColor(Color.parseColor("#ffaa00"));
                holder.defaultRemark = holder.tvStarsRemarks.getText();
                holder.edtContent.addTextChangedListener(new TextWatcher() {
                    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override public void afterTextChanged(Editable s) {
                        // Reads holder.position, not the position argument, because this watcher
                        // stays attached when the view is reused for another product.
                        reviewContents[holder.position] = s.toString();
                    }
                });
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (ViewHolder)convertView.getTag();
            }
            // Must be set before setText, since setText fires the watcher. For example, a view
            // moving from row 0 to row 2 with saved text "ok" then writes "ok" into slot 2, not
            // into slot 0.
            holder.position = position;
            holder.edtContent.setText(reviewContents[position]);
            // 设置产品略缩图
            VolleyHelper.setNetworkImage(holder.imgReview, QNImageUtils.getQNSmallImg(orderInfoModel.getOrderProductInfo().get(position).getShowImg()));

            // Replaced on every bind so that the captured position matches the row now shown.
            holder.ratingBar.setOnRatingChangeListener(new MaterialRatingBar.OnRatingChangeListener() {
                @Override public void onRatingChanged(MaterialRatingBar ratingBar, float rating) {
                    // Stores the bar's value in this product's slot. A rating of 3.0 goes through
                    // BigDecimal formatting, and the remark changes only if the result equals one
                    // of the strings "1" to "5".
                    reviewRatings[position] = ratingBar.getRating();
                    String ratingStr = BigDecimalUtils.toPlainStr(new BigDecimal(String.valueOf(ratingBar.getRating())));
                    switch (ratingStr) {
                        case ONE_STAR :
                            holder.tvStarsRemarks.setText("非常差");
                            break;
                        case TWO_STARS :
                            holder.tvStarsRemarks.setText("差");
                            break;
                        case THREE_STARS :
                            holder.tvStarsRemarks.setText("一般");
                            break;
                        case FOUR_STARS :
                            holder.tvStarsRemarks.setText("好");
                            break;
                        case FIVE_STARS :
                            holder.tvStarsRemarks.setText("非常好");
                            break;
                    }
                }
            });
            // Resets the remark first, so a recycled row does not keep the previous product's
            // remark; an unrated product keeps the default.
            holder.tvStarsRemarks.setText(holder.defaultRemark);
            // Read before the reset below: if setting 0 fires the listener, it writes 0 into this
            // product's slot and the saved rating would otherwise be lost.
            float savedRating = reviewRatings[position];
            // Passing through 0 means the next call is a change even when the bar already shows
            // the same value from its previous row, so the restored rating can bring its remark
            // back.
            holder.ratingBar.setRating(0f);
            holder.ratingBar.setRating(savedRating);

            return view;
        }

    }

}
