/*
 * Shows a seller's sample orders as RecyclerView rows and reports taps on each row's controls to a
 * listener. onBindViewHolder fills an InnerViewHolder from the SampleOrderListInfo at its position
 * and picks which footer buttons show from that order's state. When the order has A4 entries, it
 * fills a nested GridView through MyGridAdapter and sizes the grid at three cells per row. A tap
 * stores an action code from CLOSEORDER to SELLERDETAIL in the holder's actionType, then passes
 * the holder and its adapter position to the ItemClickProxy given to setItemClickListener, which
 * can read the code through getActionType.
 */
package com.dalderel.m.pige.order.adapter;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.customView.CircleRadiusImageView;
import com.dalderel.m.pige.common.volley.PPVolleyAdapter;
import com.dalderel.m.pige.common.volley.VolleyHelper;
import com.dalderel.m.pige.order.model.SampleOrderListInfo;

import java.util.ArrayList;
import java.util.List;

/*
    卖家卡版订单adapter
 */

public class SellerSampleOrderAdapter extends PPVolleyAdapter {
    /**
     * 关闭订单
     */
    public static final int CLOSEORDER = 0;
    /**
     * 提醒收样
     */
    public static final int REMINDRECEIVE = 1;
    /**
     * 物流信息
     */
    public static final int DELIVERYINFO = 2;
    /**
     * 删除(用于已完成和已关闭状态的删除)
     */
    public static final int DELETE = 3;
    /**
     * 发送并确认
     */
    public static final int SENDCONFIRM = 4;
    /**
     * 去详情
     */
    public static final int SELLERDETAIL = 5;

    //卡版订单数据
    private final List<SampleOrderListInfo> mDatas;
    //当前的activity
    Activity mActivity;
    //当前状态
    private int sampleOrderState;
    // 点击事件
    private ItemClickProxy itemClickListener;

    /**
     * This state sets the buttons only on a newly created holder; onBindViewHolder then applies
     * each order's own state.
     */
    public int getSampleOrderState() {
        return sampleOrderState;
    }

    public void setSampleOrderState(int sampleOrderState) {
        this.sampleOrderState = sampleOrderState;
    }

    public void setItemClickListener(ItemClickProxy itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * The list is stored as given, so later changes to it are what getItemCount and
     * onBindViewHolder read.
     */
    public SellerSampleOrderAdapter(Activity mContext, List<SampleOrderListInfo> datas) {
        this.mDatas = datas;
        this.mActivity = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(mActivity, R.layout.item_seller_sampleorder_list, null);
        return new InnerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only InnerViewHolder instances.
        InnerViewHolder mHolder = (InnerViewHolder) holder;
        SampleOrderListInfo sampleOrderListInfo = mDatas.get(position);
        // 根据状态设置按钮的显示
        mHolder.setBtnOnState(sampleOrderListInfo.getSampleOrderState());
        //设置title
        mHolder.mTv_ProductTitle.setText(sampleOrderListInfo.getTitle());
        //设置品名
        mHolder.mTv_ProductName.setText(sampleOrderListInfo.getPinMing());
        mHolder.mTv_ProductNum.setText(sampleOrderListInfo.getProductNum());
        //设置色卡数量
        String colorCardNum = "色卡" + sampleOrderListInfo.getColorCardNum() + "张";
        // For a count of 4 this shows 色卡4张.
        mHolder.mTv_ColorCardNum.setText(colorCardNum);
        //加载商品图片
        VolleyHelper.setNetworkImage(mHolder.mCriv_ProductImg, sampleOrderListInfo.getSmallImg());
        //设置a4样张
        if (sampleOrderListInfo.getA4Info() != null) {
            // A new grid adapter is made on every bind, so a recycled row never shows the entries
            // of an earlier order.
            MyGridAdapter myGridAdapter = new MyGridAdapter(sampleOrderListInfo.getA4Info());
            mHolder.mGv_List.setVisibility(View.VISIBLE);
            mHolder.mGv_List.setAdapter(myGridAdapter);
            // ColorDrawable(0) is fully transparent, so pressed cells get no highlight.
            mHolder.mGv_List.setSelector(new ColorDrawable(0));
            // The grid's height is set here from the number of entries rather than left to the
            // layout.
            setGridViewH(mHolder, sampleOrderListInfo.getA4Info().size());
        } else {
            // Rows without A4 data hide the grid, so a recycled row does not keep the grid of an
            // earlier order.
            mHolder.mGv_List.setVisibility(View.GONE);
        }
    }

    /**
     * 动态设置girdview的高度
     *
     * @param mHolder    holder
     * @param itemSizeNo 项数
     */
    private void setGridViewH(InnerViewHolder mHolder, double itemSizeNo) {
        //每行三个进行 向上取整
        int row = (int) Math.ceil(itemSizeNo / 3);
        // Example: 7 entries give 7 / 3 = 2.33, which rounds up to 3 rows, so the height is 3 ×
        // d_select_p_item_height pixels. 0 entries give a height of 0 while the grid stays
        // visible. The parameter is a double so that the division is not truncated before ceil
        // runs.
        ViewGroup.LayoutParams layoutParams = mHolder.mGv_List.getLayoutParams();
        layoutParams.height = row * mHolder.itemView.getContext().getResources().getDimensionPixelOffset(R.dimen.d_select_p_item_height);
        // The params are set again so the view picks up the changed height.
        mHolder.mGv_List.setLayoutParams(layoutParams);
    }


    @Override
    public int getItemCount() {
        // A null list and an empty list both give zero rows.
        return mDatas != null && mDatas.size() > 0 ? mDatas.size() : 0;
    }

    /**
     * Holds one row's views plus the last tapped action. As an inner class it reads the adapter's
     * sampleOrderState and itemClickListener.
     */
    public class InnerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        //点击的按钮类型 随着点击事件的改变而改变
        private int actionType;
        @BindView(R.id.rl_item_seller_sampleorder_contaner)
        RelativeLayout go2Detail;
        @BindView(R.id.criv_item_seller_sampleorder_productImg)
        CircleRadiusImageView mCriv_ProductImg;
        @BindView(R.id.tv_item_seller_sampleorder_productTitle)
        TextView mTv_ProductTitle;
        @BindView(R.id.tv_item_seller_sampleorder_productName)
        TextView mTv_ProductName;
        @BindView(R.id.tv_item_seller_sampleorder_productNum)
        TextView mTv_ProductNum;
        @BindView(R.id.tv_item_seller_sampleorder_colorCardNum)
        TextView mTv_ColorCardNum;
        @BindView(R.id.gv_item_sampleorder_list)
        GridView mGv_List;
        @BindView(R.id.btn_item_seller_sampleorder_footer_CloseOrder)
        Button mBtn_CloseOrder;
        @BindView(R.id.btn_item_seller_sampleorder_footer_Delete)
        Button mBtn_Delete;
        @BindView(R.id.btn_item_seller_sampleorder_footer_SendConfirm)
        Button mBtn_SendConfirm;
        @BindView(R.id.btn_item_seller_sampleorder_footer_DeliveryInfo)
        Button mBtn_DeliveryInfo;
        @BindView(R.id.btn_item_seller_sampleorder_footer_RemindReceive)
        Button mBtn_RemindReceive;

        public InnerViewHolder(View view) {
            super(view);
            // Views must be bound before initView and initListener, because both use the button
            // fields.
            ButterKnife.bind(this, view);
            initView();
            initListener();
        }

        private void initListener() {
            mBtn_CloseOrder.setOnClickListener(this);
            mBtn_Delete.setOnClickListener(this);
            mBtn_SendConfirm.setOnClickListener(this);
            mBtn_DeliveryInfo.setOnClickListener(this);
            mBtn_RemindReceive.setOnClickListener(this);
            go2Detail.setOnClickListener(this);
        }

        private void initView() {
            //设置按钮的显示情况
            setBtnOnState(sampleOrderState);
        }

        /**
         * 根据状态设置按钮的显示
         *
         * @param state 状态
         */
        private void setBtnOnState(int state) {
            // All five buttons are hidden first, so a recycled holder keeps none of the buttons
            // its previous order showed. A state not listed in the switch leaves all five hidden.
            // The go2Detail container is not affected.
            mBtn_SendConfirm.setVisibility(View.GONE);
            mBtn_CloseOrder.setVisibility(View.GONE);
            mBtn_RemindReceive.setVisibility(View.GONE);
            mBtn_DeliveryInfo.setVisibility(View.GONE);
            mBtn_Delete.setVisibility(View.GONE);
            // Each case only turns buttons on; the reset above handles everything else.
            switch (state) {
                case CodeBook.SampleOrderState.SELLER_WF_SEND:
                    //发送并确认
                    mBtn_SendConfirm.setVisibility(View.VISIBLE);
                    //关闭订单
                    mBtn_CloseOrder.setVisibility(View.VISIBLE);
                    break;
                case CodeBook.SampleOrderState.SELLER_WF_SENDED:
                    //查看物流
                    mBtn_DeliveryInfo.setVisibility(View.VISIBLE);
                    //提醒收样
                    mBtn_RemindReceive.setVisibility(View.VISIBLE);
                    break;
                case CodeBook.SampleOrderState.SELLER_WF_COMPLETE:
                    //已完成删除
                    mBtn_Delete.setVisibility(View.VISIBLE);
                    break;
                case CodeBook.SampleOrderState.SELLER_WF_CLOSE:
                    //已关闭删除
                    mBtn_Delete.setVisibility(View.VISIBLE);
                    break;
            }
        }

        /**
         * The click listener reads this to learn which control was tapped; onClick sets it just
         * before the callback.
         */
        public int getActionType() {
            return actionType;
        }

        public void setActionType(int actionType) {
            this.actionType = actionType;
        }

        @Override
        public void onClick(View v) {
            // An id that matches none of the cases leaves actionType at its previous value, and
            // the listener is still called.
            switch (v.getId()) {
                case R.id.btn_item_seller_sampleorder_footer_SendConfirm:
                    setActionType(SENDCONFIRM);
                    break;
                case R.id.btn_item_seller_sampleorder_footer_CloseOrder:
                    setActionType(CLOSEORDER);
                    break;
                case R.id.btn_item_seller_sampleorder_footer_DeliveryInfo:
                    setActionType(DELIVERYINFO);
                    break;
                case R.id.btn_item_seller_sampleorder_footer_RemindReceive:
                    setActionType(REMINDRECEIVE);
                    break;
                case R.id.btn_item_seller_sampleorder_footer_Delete:
                    setActionType(DELETE);
                    break;
                case R.id.rl_item_seller_sampleorder_contaner:
                    setActionType(SELLERDETAIL);
                    break;
                default:
                    break;
            }
            //点击事件回传给接口回调
            if (itemClickListener != null) {
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder has no
                // bound position, and the listener receives that value unchanged.
                itemClickListener.onItemClick(this, getAdapterPosition());
            }
        }

    }

    /*
        自定义的gridview adapter
     */
    public class MyGridAdapter extends BaseAdapter {
        /**
         * Strings shown one per cell; this field hides the outer adapter's mDatas inside this
         * class.
         */
        private final ArrayList<String> mDatas;

        public MyGridAdapter(ArrayList<String> datas) {
            mDatas = datas;
        }

        @Override
        public int getCount() {
            // A null or empty list gives no cells.
            return mDatas != null && mDatas.size() > 0 ? mDatas.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            //颜色号
            ViewHolder viewHolder;
            // A new cell is inflated and its TextView cached in the tag only when convertView is
            // null; otherwise the holder cached in the reused view's tag is used.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                // This uses the enclosing adapter's mActivity, so MyGridAdapter can only be
                // created through an adapter instance.
                convertView = LayoutInflater.from(mActivity).inflate(R.layout.item_sampleorder_gv, null);
                viewHolder.colorCard = convertView.findViewById(R.id.tv_item_sampleOrder_gv_colorCard);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.colorCard.setText(mDatas.get(position));
            return convertView;
        }
    }

    /**
     * Caches a grid cell's text view; it is stored as the cell view's tag.
     */
    static class ViewHolder {
        private TextView colorCard;
    }

}
