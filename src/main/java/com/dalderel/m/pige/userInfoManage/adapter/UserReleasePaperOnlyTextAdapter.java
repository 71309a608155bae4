/*
 * Shows category entries as text-only rows, each a single TextView whose background and text color
 * switch on the entry's selected flag. The constructor resolves the two text colors from
 * resources. onCreateViewHolder inflates a row, attaches a click handler that forwards to the
 * listener given to setListener, and records the holder. onBindViewHolder then fills the row from
 * the list entry at its position.
 */
package com.dalderel.m.pige.userInfoManage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.volley.PPVolleyAdapter;
import com.dalderel.m.pige.textureSearch.model.ProReleasePaperCategoryInfo;

import java.util.List;

public class UserReleasePaperOnlyTextAdapter extends PPVolleyAdapter<RecyclerView.ViewHolder> {

    public Context mContext = null;
    private List<ProReleasePaperCategoryInfo> mDataList;
    private InnerHolder innerHolder;
    private ViewGroup.LayoutParams signalImagesParams = null;
    private ViewGroup.LayoutParams signalTextParams = null;

    public int white;
    public int gray;

    /**
     * Both colors are resolved once here, so later binds only reuse the stored ints. mDatas is
     * kept as given, not copied.
     */
    public UserReleasePaperOnlyTextAdapter(Context context, List<ProReleasePaperCategoryInfo> mDatas) {
        this.mDataList = mDatas;
        this.mContext = context;
        mContext.getResources();
        white = CommonUtil.getColorByResId(mContext,R.color.main_color_white);
        gray = CommonUtil.getColorByResId(mContext,R.color.text_light_color);

    }

    public InnerHolder getInnerHolder() {
        return innerHolder;
    }

    public void setInnerHolder(InnerHolder innerHolder) {
        this.innerHolder = innerHolder;
    }

    protected ItemClickProxy listener;

    public void setListener(ItemClickProxy listener) {
        this.listener = listener;
    }

    public interface ChangeGridLayoutManagerSpance {
        void change(int size, boolean isFooterView);
    }


    public void setChangeGridLayoutManager(ChangeGridLayoutManagerSpance change) {
        // The callback runs at once and is not stored. It receives the item count minus one, so an
        // empty list passes -1.
        change.change(getItemCount() - 1, false);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.release_paper_property_list_item, parent, false);
        final InnerHolder bh = new InnerHolder(view);

        bh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is read at click time and may be RecyclerView.NO_POSITION (-1)
                    // if the row is no longer in the adapter when the click arrives.
                    listener.onItemClick(bh, bh.getAdapterPosition());
                }
            }
        });
        // Each newly created holder replaces the stored one, so getInnerHolder returns only the
        // most recent holder, not the one for any particular position.
        setInnerHolder(bh);
        return bh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        InnerHolder itemHolder =(InnerHolder) holder;
        ProReleasePaperCategoryInfo info= mDataList.get(position);
        // The selected flag sets both the background and the text color together, so a recycled
        // row never keeps the previous entry's look.
        if (info.isSelect()){
            itemHolder.leatherProperty.setBackgroundResource(R.drawable.bg_ca_white_to_yellow_border_gray_sellected);
            itemHolder.leatherProperty.setTextColor(white);
        }else {
            itemHolder.leatherProperty.setBackgroundResource(R.drawable.bg_ca_white_to_yellow_border_gray_unsellected);
            itemHolder.leatherProperty.setTextColor(gray);
        }
        itemHolder.leatherProperty.setText(info.getCategoryName());
    }

    @Override
    public int getItemCount() {
        // A null list yields 0, as does an empty one, so RecyclerView asks for no rows.
        return mDataList != null && mDataList.size() != 0 ? mDataList.size() : 0;
    }


    public static class InnerHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.leatherProperty)
        public TextView leatherProperty;


        public InnerHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
