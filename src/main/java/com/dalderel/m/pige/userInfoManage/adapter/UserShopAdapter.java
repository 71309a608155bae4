/*
 * Fills a grid of shop menu cells, each with an icon, a label and a red count badge. It picks one
 * of two parallel icon and label tables by the logged-in user's type: vendors get eleven entries,
 * all others thirteen. getSubItemCount and onSubBindViewHolder both read the user type, so the
 * chosen table decides both the cell count and what each position shows. After setting the icon
 * and label, binding sets the badge for the position from counters on the User given to the
 * constructor. The sell-order and sell-sample cells may also store their label view in tvButton.
 */
package com.dalderel.m.pige.userInfoManage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.adpater.PPListInfoAdapter;
import com.dalderel.m.pige.common.model.User;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.SrnUtil;

public class UserShopAdapter extends PPListInfoAdapter {
    private User user;

    /**
     * These are badge positions. They index the first five entries, which are the same in both
     * tables, so one switch serves vendors and others alike.
     */
    private static final int VENDOR_MANAGE = 0;
    private static final int STOCK_MANAGE = 1;
    private static final int TEXTURE_MANAGE = 2;
    private static final int SELL_ORDER = 3;
    private static final int SELL_SAMPLE = 4;

    /**
     * Set while binding the sell-order cell when it has a badge, or the sell-sample cell when it
     * has a badge and the order total is zero or less. Otherwise it keeps its prior value.
     */
    public TextView tvButton;
    private Context context;
    /**
     * Holds the icon for each position, matched by index with textMy. Both arrays hold eleven
     * entries.
     */
    private int[] imageIDMy = {
            R.drawable.myshop_gongying,
            R.drawable.myshop_weihuo,
            R.drawable.myshop_wenlu,
            R.drawable.myshop_dingdan,
            R.drawable.myshop_yangdan,
            R.drawable.mashop_release,
            R.drawable.myshop_baojia,
            R.drawable.myshop_bianji,
            R.drawable.myshop_yulan,
            R.drawable.myshop_shezhi,
            R.drawable.myshop_erweima

    };
    private String[] textMy = {
            "供应管理", "尾货管理", "电子纹路册", "卖出订单",
            "卖出样单", "离型纸管理", "报价管理", "编辑资料",
            "店铺预览", "店铺设置", "店铺二维码"
    };

    /**
     * Holds thirteen icons matched by index with textCs. Compared with the vendor table, they add
     * two entries, at positions 6 and 10.
     */
    private int[] imageIDCs = {
            R.drawable.myshop_gongying,
            R.drawable.myshop_weihuo,
            R.drawable.myshop_wenlu,
            R.drawable.myshop_dingdan,
            R.drawable.myshop_yangdan,
            R.drawable.mashop_release,
            R.drawable.me_daicai,
            R.drawable.myshop_baojia,
            R.drawable.myshop_bianji,
            R.drawable.myshop_yulan,
            R.drawable.myshop_zhanting,
            R.drawable.myshop_shezhi,
            R.drawable.myshop_erweima,

    };
    private String[] textCs = {
            "供应管理", "尾货管理", "电子纹路册", "卖出订单",
            "卖出样单", "离型纸管理", "代采管理", "报价管理",
            "编辑资料", "店铺预览", "线下展厅", "店铺设置", "店铺二维码"
    };

    public UserShopAdapter( Context context,User user) {
        this.context = context;
        this.user=user;
    }

    @Override
    public RecyclerView.ViewHolder onSubCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.user_shop_adapter, parent, false);
        final InnerVH bh = new InnerVH(view);
        return bh;
    }

    @Override
    public void onSubBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final InnerVH vh = (InnerVH) holder;
        // The user type is read again on every bind, so it must not change between getSubItemCount
        // and binding. If it did, a position from the longer table could overrun the shorter one.
        if (CommonUtil.getLoginUserType()== CodeBook.UserType.Vendor){
            vh.iconButton.setImageResource(imageIDMy[position]);
            vh.tvButton.setText(textMy[position]);
        }else {
            vh.iconButton.setImageResource(imageIDCs[position]);
            vh.tvButton.setText(textCs[position]);
        }
        isShowRedPoint(vh,position);
    }
    /**
     * Every badge follows the same rule. It is hidden for a count of zero or less; otherwise it
     * shows the number, capped as "99+" above 99, with text size 12 below 10. For example, 7 shows
     * "7" at size 12, 42 shows "42" at the current size, and 150 shows "99+".
     */
    private void isShowRedPoint(InnerVH vh,int position){
        switch (position) {
            case VENDOR_MANAGE: {
                if (user.getCheckFalidVendorCount() > 0) {
                    vh.tvRedPoint.setVisibility(View.VISIBLE);
                    if (user.getCheckFalidVendorCount() > 99) {
                        vh.tvRedPoint.setText("99+");
                    } else {
                        vh.tvRedPoint.setText(String.valueOf(user.getCheckFalidVendorCount()));
                        if (user.getCheckFalidVendorCount() < 10) {
                            vh.tvRedPoint.setTextSize(12);
                        }
                    }
                } else {
                    vh.tvRedPoint.setVisibility(View.GONE);

                }
                break;
            }
            case STOCK_MANAGE: {
                if (user.getCheckFalidStockCount() > 0) {
                    vh.tvRedPoint.setVisibility(View.VISIBLE);
                    if (user.getCheckFalidStockCount() > 99) {
                        vh.tvRedPoint.setText("99+");
                    } else {
                        vh.tvRedPoint.setText(String.valueOf(user.getCheckFalidStockCount()));
                        if (user.getCheckFalidStockCount() < 10) {
                            vh.tvRedPoint.setTextSize(12);
                        }
                    }
                } else {
                    vh.tvRedPoint.setVisibility(View.GONE);

                }
                break;
            }
            case SELL_SAMPLE: {
                // The sample badge adds two counters; for example, 3 plus 2 shows a badge of 5.
                int countSampleRelease=user.getSellerSampleWfSendCount()+user.getSellerSampleWfSendedCount();
                if (countSampleRelease > 0) {
                    vh.tvRedPoint.setVisibility(View.VISIBLE);
                    if (countSampleRelease > 99) {
                        vh.tvRedPoint.setText("99+");
                    } else {
                        vh.tvRedPoint.setText(String.valueOf(countSampleRelease));
                        if (countSampleRelease < 10) {
                            vh.tvRedPoint.setTextSize(12);
                        }
                    }
                    // This repeats the sum computed for the sell-order cell, so the sample label
                    // is stored only when the order cell would not store its own.
                    if (user.getSellWfBuyerPayCount()+ user.getSellWfSendCount()+ user.getSellSendedCount()+ user.getSellServiceCount()<=0){
                        tvButton=vh.tvButton;
                    }
                } else {
                    vh.tvRedPoint.setVisibility(View.GONE);

                }
                break;
            }
            case SELL_ORDER: {
                // Four counters are summed; for example, 1 + 2 + 0 + 1 gives a badge of 4.
                int countOrderRelease= user.getSellWfBuyerPayCount()+ user.getSellWfSendCount()+ user.getSellSendedCount()+ user.getSellServiceCount();
                if (countOrderRelease > 0) {
                    vh.tvRedPoint.setVisibility(View.VISIBLE);
                    if (countOrderRelease > 99) {
                        vh.tvRedPoint.setText("99+");
                    } else {
                        vh.tvRedPoint.setText(String.valueOf(countOrderRelease));
                        if (countOrderRelease < 10) {
                            vh.tvRedPoint.setTextSize(12);
                        }
                    }
                    tvButton=vh.tvButton;
                } else {
                    vh.tvRedPoint.setVisibility(View.GONE);

                }
                break;
            }
            case TEXTURE_MANAGE: {
                if (user.getCheckFalidTextureCount() > 0) {
                    vh.tvRedPoint.setVisibility(View.VISIBLE);
                    if (user.getCheckFalidTextureCount() > 99) {
                        vh.tvRedPoint.setText("99+" );
                    } else {
                        vh.tvRedPoint.setText(String.valueOf(user.getCheckFalidTextureCount()));
                        if (user.getCheckFalidTextureCount() < 10) {
                            vh.tvRedPoint.setTextSize(12);
                        }
                    }
                } else {
                    vh.tvRedPoint.setVisibility(View.GONE);
                }
                break;
            }
            // Positions without a badge hide it explicitly, because a recycled cell may still show
            // the badge of the position it held before.
            default: {
                vh.tvRedPoint.setVisibility(View.GONE);
                break;
            }

        }
    }

    @Override
    public int getSubItemCount() {
        // The count comes from the icon table. Its label table has the same length, so either
        // could serve.
        if (CommonUtil.getLoginUserType() == CodeBook.UserType.Vendor) {
            return imageIDMy != null ? imageIDMy.length : 0;
        } else {
            return imageIDCs != null ? imageIDCs.length : 0;
        }
    }

    /**
     * This is an inner, non-static class so each holder can reach the enclosing adapter's listener
     * when clicked.
     */
    public class InnerVH extends RecyclerView.ViewHolder {
        @BindView(R.id.img_user_center_button)
        ImageView iconButton;
        @BindView(R.id.tv_button_text)
        public TextView tvButton;
        @BindView(R.id.tv_red_point)
        TextView tvRedPoint;
        @BindView(R.id.icon_new)
        ImageView iconNew;

        public InnerVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Each cell is a third of SrnUtil.getSrcWidth() wide and 30 dp less than that tall. If
            // getSrcWidth returns 1080 and dip2px(30) returns 90, the cell is 360 by 270.
            itemView.getLayoutParams().width =SrnUtil.getSrcWidth()/3 ;
            itemView.getLayoutParams().height =SrnUtil.getSrcWidth()/3-SrnUtil.dip2px(30);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // getAdapterPosition is read at click time, so it reflects the cell's
                        // current place, and it may be NO_POSITION if the cell has left the
                        // adapter.
                        listener.onItemClick(InnerVH.this, getAdapterPosition());
                    }
                }
            });
        }
    }
}
