/*
 * Lists a buyer's sample orders in a RecyclerView. Each row shows a product image, title, number,
 * an optional colour-card count and a three-column grid of the strings from getA4Info, plus action
 * buttons chosen by the order's state. A click on a button or on the row container stores one of
 * the six action constants on the holder. It then reports the holder and its adapter position to
 * the ItemClickProxy, and the listener reads getActionType to tell which action was taken. The
 * adapter-wide state only sets the buttons when a holder is created; each bind then applies the
 * item's own state.
 */
package com.dalderel.m.pige.order.adapter;

import android.app.Activity;
import android.graphics.Color;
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

public class BuyerSampleOrderAdapter extends PPVolleyAdapter {
    /**
     * Action codes from 0 to 5 that onClick stores in InnerViewHolder.actionType for the click
     * listener to read.
     */
    public static final int CLOSEORDER = 0;
    public static final int REMINDSEND = 1;
    public static final int CONFIRMRECEIVER = 2;
    public static final int DELIVERYINFO = 3;
    public static final int DELETE = 4;
    public static final int BUYERDETAIL = 5;
    Activity mActivity;
    private final List<SampleOrderListInfo> mDatas;
    private int sampleOrderState;
    /**
     * Must be set before any row is clicked, because onClick calls it directly.
     */
    private ItemClickProxy itemClickListener;

    public void setItemClickListener(ItemClickProxy itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public int getSampleOrderState() {
        return sampleOrderState;
    }

    /**
     * Changes only the first button setup of holders created after this call. Bound rows take
     * their item's own state.
     */
    public void setSampleOrderState(int sampleOrderState) {
        this.sampleOrderState = sampleOrderState;
    }

    public BuyerSampleOrderAdapter(Activity mActivity, List<SampleOrderListInfo> mDatas, int sampleOrderState) {
        this.sampleOrderState = sampleOrderState;
        this.mDatas = mDatas;
        this.mActivity = mActivity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with no parent, so the root's layout_ attributes from the XML get no
        // parent LayoutParams.
        View view = View.inflate(mActivity, R.layout.item_buyer_sampleorder_list, null);
        InnerViewHolder holder = new InnerViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        InnerViewHolder itemHolder = (InnerViewHolder) holder;
        SampleOrderListInfo info = mDatas.get(position);

        // Holders are recycled, so the buttons are set again on every bind from this item's state.
        itemHolder.setBtnOnState(info.getSampleOrderState());

        itemHolder.mTv_ProductTitle.setText(info.getPinMing());
        itemHolder.mTv_ProductNum.setText(info.getProductNum());
        // A count of zero or less hides the text. For example, a count of 3 shows "色卡3张".
        if(info.getColorCardNum() <= 0){
            itemHolder.mTv_ColorCardNum.setVisibility(View.GONE);
        }else{
            itemHolder.mTv_ColorCardNum.setVisibility(View.VISIBLE);
            String s = "色卡" + info.getColorCardNum() + "张";
            itemHolder.mTv_ColorCardNum.setText(s);
        }

        VolleyHelper.setNetworkImage(itemHolder.mCriv_ProductImg, info.getSmallImg());

        // Each bind makes a new grid adapter. When the list is null, the grid is hidden.
        if(info.getA4Info() != null){
            itemHolder.mGv_List.setVisibility(View.VISIBLE);
            itemHolder.mGv_List.setAdapter(new MyGridAdapter(info.getA4Info()));
            //去掉点击高亮
            itemHolder.mGv_List.setSelector(new ColorDrawable(Color.TRANSPARENT));
            //设置GridView高度
            setGridViewH(itemHolder, info.getA4Info().size());
        }else{
            itemHolder.mGv_List.setVisibility(View.GONE);
        }
    }

    /**
     * size is a double so that size / 3 is floating-point division. For example, 7 cells gives
     * ceil(2.33) = 3 rows, 6 cells gives 2 rows, and 0 cells gives a height of 0.
     */
    private void setGridViewH(InnerViewHolder holder, double size){
        //计算出GridView需要的高度，由于是3列显示，所以先算出需要几行
        int rows = (int) Math.ceil(size / 3);
        ViewGroup.LayoutParams lp = holder.mGv_List.getLayoutParams();
        //行数乘以每行的高度
        lp.height = rows * holder.itemView.getContext().getResources().getDimensionPixelOffset(R.dimen.d_select_p_item_height);
        //设置GridView的layoutParams参数
        holder.mGv_List.setLayoutParams(lp);
    }

    @Override
    public int getItemCount() {
        // A null or empty list counts as zero rows.
        if (mDatas != null && mDatas.size() > 0) {
            return mDatas.size();
        } else {
            return 0;
        }
    }

    /**
     * Caches the text view of one grid cell in the cell's view tag, so recycled cells skip
     * findViewById.
     */
    static class ViewHolder {
        private TextView colorCard;
    }

    /**
     * Declared as an inner class so it can use mActivity to inflate cells. Its own mDatas hides
     * the adapter's list.
     */
    public class MyGridAdapter extends BaseAdapter {
        private final ArrayList<String> mDatas;

        public MyGridAdapter(ArrayList<String> mDatas) {
            this.mDatas = mDatas;
        }

        @Override
        public int getCount() {
            if (mDatas != null && mDatas.size() > 0) {
                return mDatas.size();
            } else {
                return 0;
            }
        }

        @Override
        public Object getItem(int i) {
            // getItem and getItemId give no real data. getView reads the string list directly.
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder mHolder = null;
            View view = null;

            if (convertView == null) {
                //当前没有缓存view，所以需要「创建/填充」一个view
                mHolder = new ViewHolder();
                //填充一个View
                view = LayoutInflater.from(mActivity).inflate(R.layout.item_sampleorder_gv, null);
                mHolder.colorCard = (TextView) view.findViewById(R.id.tv_item_sampleOrder_gv_colorCard);

                //Holder对象与view对象绑定在一起
                view.setTag(mHolder);
            } else {
                // A recycled cell already carries its holder in its tag from when it was first
                // inflated.
                view = convertView;
                mHolder = (ViewHolder) view.getTag();
            }

            // mDatas here is the grid's string list, not the adapter's order list.
            mHolder.colorCard.setText(mDatas.get(position));

            return view;
        }
    }

    /**
     * Declared as an inner class so it can read the adapter's sampleOrderState and
     * itemClickListener.
     */
    public class InnerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.criv_item_buyer_sampleorder_productImg)
        CircleRadiusImageView mCriv_ProductImg;
        @BindView(R.id.tv_item_buyer_sampleorder_productTitle)
        TextView mTv_ProductTitle;
        @BindView(R.id.tv_item_buyer_sampleorder_productNum)
        TextView mTv_ProductNum;
        @BindView(R.id.tv_item_buyer_sampleorder_colorCardNum)
        TextView mTv_ColorCardNum;
        @BindView(R.id.gv_item_buyer_sampleorder_list)
        GridView mGv_List;
        @BindView(R.id.btn_item_buyer_sampleorder_CloseOrder)
        Button mBtn_CloseOrder;
        @BindView(R.id.btn_item_buyer_sampleorder_remindSend)
        Button mBtn_RemindSend;
        @BindView(R.id.btn_item_buyer_sampleorder_ConfirmReceiver)
        Button mBtn_ConfirmReceiver;
        @BindView(R.id.btn_item_buyer_sampleorder_TransferDetailInfo)
        Button mBtn_TransferDetailInfo;
        @BindView(R.id.btn_item_buyer_sampleorder_Delete)
        Button mBtn_Delete;
        @BindView(R.id.rl_item_buyer_sampleorder_container)
        RelativeLayout rl_go2Detail;

        /**
         * The action of the last click, set just before the listener is called.
         */
        private int actionType;

        public InnerViewHolder(View view) {
            super(view);
            // The binding fills the @BindView fields. It must run before initView and
            // initListener, which use those fields.
            ButterKnife.bind(this, view);
            initView();
            initListener();
        }

        private void initListener() {
            mBtn_CloseOrder.setOnClickListener(this);
            mBtn_RemindSend.setOnClickListener(this);
            mBtn_ConfirmReceiver.setOnClickListener(this);
            mBtn_TransferDetailInfo.setOnClickListener(this);
            mBtn_Delete.setOnClickListener(this);
            rl_go2Detail.setOnClickListener(this);
        }

        private void initView() {
            setBtnOnState(BuyerSampleOrderAdapter.this.sampleOrderState);
        }

        /**
         * All five buttons are hidden first, then the state shows some of them. BUY_WF_SEND shows
         * remind and close, BUY_WF_RECEIVE shows confirm and delivery info, and BUY_WF_COMPLETE
         * and BUY_WF_CLOSE show delete. Any other state shows no buttons. The row container is
         * never hidden.
         */
        private void setBtnOnState(int sampleOrderState) {
            mBtn_RemindSend.setVisibility(View.GONE);
            mBtn_CloseOrder.setVisibility(View.GONE);
            mBtn_ConfirmReceiver.setVisibility(View.GONE);
            mBtn_TransferDetailInfo.setVisibility(View.GONE);
            mBtn_Delete.setVisibility(View.GONE);

            switch (sampleOrderState) {
                case CodeBook.SampleOrderState.BUY_WF_SEND:
                    mBtn_RemindSend.setVisibility(View.VISIBLE);
                    mBtn_CloseOrder.setVisibility(View.VISIBLE);
                    break;
                case CodeBook.SampleOrderState.BUY_WF_RECEIVE:
                    mBtn_ConfirmReceiver.setVisibility(View.VISIBLE);
                    mBtn_TransferDetailInfo.setVisibility(View.VISIBLE);
                    break;
                case CodeBook.SampleOrderState.BUY_WF_COMPLETE:
                case CodeBook.SampleOrderState.BUY_WF_CLOSE:
                    mBtn_Delete.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }

        public int getActionType() {
            return actionType;
        }

        public void setActionType(int actionType) {
            this.actionType = actionType;
        }

        @Override
        public void onClick(View view) {
            // Maps the clicked view's ID to an action code. Any other ID leaves the previous
            // action type in place.
            switch (view.getId()){
                case R.id.btn_item_buyer_sampleorder_CloseOrder:
                    setActionType(CLOSEORDER);
                    break;
                case R.id.btn_item_buyer_sampleorder_remindSend:
                    setActionType(REMINDSEND);
                    break;
                case R.id.btn_item_buyer_sampleorder_ConfirmReceiver:
                    setActionType(CONFIRMRECEIVER);
                    break;
                case R.id.btn_item_buyer_sampleorder_TransferDetailInfo:
                    setActionType(DELIVERYINFO);
                    break;
                case R.id.btn_item_buyer_sampleorder_Delete:
                    setActionType(DELETE);
                    break;
                case R.id.rl_item_buyer_sampleorder_container:
                    setActionType(BUYERDETAIL);
                    break;
                default:
                    break;
            }

            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) if the row was removed and
            // the layout has not been redone yet.
            itemClickListener.onItemClick(InnerViewHolder.this, getAdapterPosition());
        }
    }
}
