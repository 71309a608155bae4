/*
 * Shows a list of CategoryInfo entries in a RecyclerView, one TextView label per entry. The
 * constructor fixes the property type, head mode, remain flag and use type for the whole adapter,
 * and it caches a white and a gray color. onCreateViewHolder copies the head and remain flags into
 * each holder. onBindViewHolder then picks the label text and the selected or unselected look for
 * each entry. A click stamps the holder with the property type and passes it, with its position,
 * to the ItemClickProxy, so the receiver can tell which property list the tap came from.
 */
package com.dalderel.m.pige.publishBuy.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.model.CategoryInfo;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.volley.PPVolleyAdapter;

import java.util.List;

public class LeatherPropertyAdapter extends PPVolleyAdapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = 0; // 说明是带有Header的
    private static final int TYPE_ITEM = 1;   // 说明是不带有header和footer的
    public Context mContext = null;

    /**
     * These values choose which CategoryInfo name getter supplies the label for non-head rows that
     * have no color card number.
     */
    public static final int USE_TYPE_DEFAULT = 0;//默认情况,其他
    public static final int USE_TYPE_INPUT = 1;//采购需求输入框
    public static final int USE_TYPE_FILTERING = 2;//按条件过滤
    public static final int USE_TYPE_FILTERED = 3;//不按条件过滤

    private int propertyType;//项目类型 用途、皮种、花色、颜色、底油
    private boolean isHead;//是否是头信息
    private boolean isRemain;//是否保存不变
    private int useType;//数据使用类型

    /**
     * Both colors are resolved once in the constructor: white is used for head and selected rows,
     * gray for unselected ones.
     */
    public int white;
    public int gray;

    private ViewGroup.LayoutParams signalImagesParams = null;

    public interface ChangeGridLayoutManagerSpance {
        void change(int position, boolean isSelect);
    }

    protected com.dalderel.m.pige.common.IF.ItemClickProxy listener;
    private List<CategoryInfo> mDataList;
    private LeatherPropertyAdapter.InnerHolder innerHolder;
    private ViewGroup.LayoutParams signalTextParams = null;

    public List<CategoryInfo> getmDataList() {
        return mDataList;
    }

    public void setmDataList(List<CategoryInfo> mDataList) {
        this.mDataList = mDataList;
    }

    public InnerHolder getInnerHolder() {
        return innerHolder;
    }

    public void setInnerHolder(InnerHolder innerHolder) {
        this.innerHolder = innerHolder;
    }

    /**
     * The context must be non-null because it is used at once to resolve both colors. The list is
     * kept by reference, not copied.
     */
    public LeatherPropertyAdapter(Context context, List<CategoryInfo> dataList, int propertyType, boolean isHead, boolean isRemain, int useType) {
        this.mDataList = dataList;
        mContext = context;
        this.propertyType = propertyType;
        this.isHead = isHead;
        this.isRemain = isRemain;
        this.useType = useType;

        mContext.getResources();

        white = CommonUtil.getColorByResId(mContext, R.color.main_color_white);
        gray = CommonUtil.getColorByResId(mContext, R.color.text_light_color);
    }

    boolean isSigalCaculated = false;

    public void setListener(ItemClickProxy listener) {
        this.listener = listener;
    }

    /**
     * Invokes the callback immediately with the last item's position and false; with an empty or
     * null list that position is -1.
     */
    public void setChangeGridLayoutManager(ChangeGridLayoutManagerSpance lm) {
        lm.change(getItemCount() - 1, false);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.leather_property_list_item, parent, false);
        final LeatherPropertyAdapter.InnerHolder viewHolder = new LeatherPropertyAdapter.InnerHolder(view);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The action type is set just before dispatch so the listener can read this
                    // adapter's propertyType from the holder. getAdapterPosition may be
                    // NO_POSITION (-1) if the item was removed.
                    viewHolder.setActionType(propertyType);
                    listener.onItemClick(viewHolder, viewHolder.getAdapterPosition());
                }
            }
        });
        viewHolder.setIsHead(isHead);
        viewHolder.setRemain(isRemain);
        // Only the most recently created holder is kept, so getInnerHolder returns the last one
        // inflated, not the holder for any particular position.
        setInnerHolder(viewHolder);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only InnerHolder instances.
        LeatherPropertyAdapter.InnerHolder leatherHolder = (LeatherPropertyAdapter.InnerHolder) holder;
        CategoryInfo category = mDataList.get(position);
        // Head rows always get the selected background and white text whatever isSelect says, and
        // " X" is appended, so name "A" shows as "A X".
        if (leatherHolder.isHead()) {
            String name = "";
            // keys from 10000001 upward use the filtered name
            if (category.getKeys() >= 10000001) {
                name = category.getCategoryNameFiltered() + " X";
            } else {
                name = category.getCategoryName() + " X";
            }

            leatherHolder.leatherProperty.setText(name);
            leatherHolder.leatherProperty.setBackgroundResource(R.drawable.bg_ca_white_to_yellow_border_gray_sellected);
            leatherHolder.leatherProperty.setTextColor(white);
        } else {
            // Selected and unselected rows get the same label text; they differ only in background
            // and text color.
            if (category.isSelect()) {
                // A non-empty color card number overrides the use type: the label becomes the
                // category name followed directly by the number, with no separator.
                if (TextUtils.isEmpty(category.getColorCardNo())) {
                    // A useType outside 0–3 sets no text, so the row keeps whatever text its view
                    // already had.
                    if (useType == USE_TYPE_DEFAULT) {
                        leatherHolder.leatherProperty.setText(category.getCategoryName());
                    } else if (useType == USE_TYPE_INPUT) {
                        leatherHolder.leatherProperty.setText(category.getCategoryNameInput());
                    } else if (useType == USE_TYPE_FILTERING) {
                        leatherHolder.leatherProperty.setText(category.getCategoryNameFiltering());
                    } else if (useType == USE_TYPE_FILTERED) {
                        leatherHolder.leatherProperty.setText(category.getCategoryNameFiltered());
                    }
                } else {
                    String name = category.getCategoryName() + category.getColorCardNo();
                    leatherHolder.leatherProperty.setText(name);
                }
                leatherHolder.leatherProperty.setBackgroundResource(R.drawable.bg_ca_white_to_yellow_border_gray_sellected);
                leatherHolder.leatherProperty.setTextColor(white);
            } else {
                if (TextUtils.isEmpty(category.getColorCardNo())) {
                    if (useType == USE_TYPE_DEFAULT) {
                        leatherHolder.leatherProperty.setText(category.getCategoryName());
                    } else if (useType == USE_TYPE_INPUT) {
                        leatherHolder.leatherProperty.setText(category.getCategoryNameInput());
                    } else if (useType == USE_TYPE_FILTERING) {
                        leatherHolder.leatherProperty.setText(category.getCategoryNameFiltering());
                    } else if (useType == USE_TYPE_FILTERED) {
                        leatherHolder.leatherProperty.setText(category.getCategoryNameFiltered());
                    }
                } else {
                    String name = category.getCategoryName() + category.getColorCardNo();
                    leatherHolder.leatherProperty.setText(name);
                }
                leatherHolder.leatherProperty.setBackgroundResource(R.drawable.bg_ca_white_to_yellow_border_gray_unsellected);
                leatherHolder.leatherProperty.setTextColor(gray);
            }


        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (mDataList != null && mDataList.size() != 0) {
            return mDataList.size();
        } else {
            return 0;
        }
    }

    /**
     * Holds the head and remain flags copied from the adapter, plus the action type that is set on
     * click.
     */
    public static class InnerHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.leatherProperty)
        public TextView leatherProperty;


        private boolean isHead;//是否是头信息
        private boolean isRemain;//是否保存不变

        private int actionType;

        public boolean isHead() {
            return isHead;
        }

        public void setIsHead(boolean head) {
            this.isHead = head;
        }

        public boolean isRemain() {
            return isRemain;
        }

        public void setRemain(boolean remain) {
            this.isRemain = remain;
        }

        public InnerHolder(View itemView) {
            super(itemView);
            // Binds leatherProperty to the view with that id; the binding throws if the layout
            // lacks it.
            ButterKnife.bind(this, itemView);
        }

        public int getActionType() {
            return actionType;
        }

        /**
         * Written by the adapter's click handler before the listener runs, and it stays 0 until
         * the first click.
         */
        public void setActionType(int actionType) {
            this.actionType = actionType;
        }

    }
}
