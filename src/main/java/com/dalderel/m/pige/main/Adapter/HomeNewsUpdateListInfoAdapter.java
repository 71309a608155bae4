/*
 * Feeds the home screen's list of user news updates. Each row shows the publisher name, a relative
 * post time, level and certified badges, the title, the publisher logo, up to four comma-separated
 * tags, and a nested grid of product images. The grid's column count, lines and cell size are
 * worked out on each bind from the image count and kept in shared fields that the same bind then
 * reads. Taps on the row container and on imgEmpty both reach the inherited listener with the
 * row's current position.
 */
package com.dalderel.m.pige.main.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.buyList.adapter.BuyListImageAdapter;
import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.adpater.PPListInfoAdapter;
import com.dalderel.m.pige.common.customView.CircleImageView;
import com.dalderel.m.pige.common.customView.CircleRadiusImageView;
import com.dalderel.m.pige.common.model.UserLevelAndAuthInfo;
import com.dalderel.m.pige.common.utils.CategoryUtils;
import com.dalderel.m.pige.common.utils.DateUtils;
import com.dalderel.m.pige.common.utils.QNImageUtils;
import com.dalderel.m.pige.common.utils.SrnUtil;
import com.dalderel.m.pige.common.utils.StringUtils;
import com.dalderel.m.pige.common.volley.VolleyHelper;
import com.dalderel.m.pige.main.Model.UserNewsUpdateInfo;

import java.util.ArrayList;
import java.util.List;

public class HomeNewsUpdateListInfoAdapter extends PPListInfoAdapter {
    private Context mContext = null;
    /**
     * Kept as given by the caller; getSubItemCount treats null as an empty list.
     */
    private List<UserNewsUpdateInfo> mDataList;

    public HomeNewsUpdateListInfoAdapter(Context context, List<UserNewsUpdateInfo> dataList) {
        this.mDataList = dataList;
        this.mContext = context;

    }

    /**
     * Grid state for the row being bound: imgLine is the number of grid lines, imgRow the number
     * of columns, and imgSize the cell side in pixels. These are fields, not locals, so values
     * carry over between binds. imgSize, imgLine and imgRow are set on every bind, but imgType
     * only changes when the update has images.
     */
    int imgLine = 0;
    int imgRow = 0;
    int imgType = IMG_TYPE_BIG;
    int imgSize;
    /**
     * This adapter assigns only BIG and SMAll. HomeNewsUpdateListImageAdapter treats any value
     * other than BIG and MID as small.
     */
    public static final int IMG_TYPE_BIG = 0;
    public static final int IMG_TYPE_MID = 1;
    public static final int IMG_TYPE_SMAll = 3;

    @Override
    public HomeNewsUpdateListHolder onSubCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.news_update_list_item, parent, false);
        final HomeNewsUpdateListHolder listHolder = new HomeNewsUpdateListHolder(view);
        // Listeners are attached once per holder, and getAdapterPosition is read at click time, so
        // recycled and moved rows still report their current position.
        listHolder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                        listener.onItemClick(listHolder,listHolder.getAdapterPosition());
                }
            }
        }); listHolder.imgEmpty.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Action 1 is MotionEvent.ACTION_UP, so lifting a finger on imgEmpty clicks the
                // whole row. The lift is then consumed, so imgEmpty's own click does not also
                // run; other events are left unconsumed.
                if(event.getAction() == 1){
                    listHolder.container.performClick();
                    return true;
                }
                return false;
            }
        });
        // The touch listener consumes ACTION_UP, so an ordinary tap does not reach this listener.
        // It still runs for clicks made without a touch, such as performClick calls or
        // accessibility actions.
        listHolder.imgEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                        listener.onItemClick(listHolder,listHolder.getAdapterPosition());
                }
            }
        });
        return listHolder;
    }

    @Override
    public void onSubBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HomeNewsUpdateListHolder listHolder = (HomeNewsUpdateListHolder) holder;
        UserNewsUpdateInfo newsUpdateInfo = mDataList.get(position);
        listHolder.txtCompany.setText(StringUtils.getDisplayUserName(newsUpdateInfo.getCompany(), ""));
        listHolder.txtAddress.setText(DateUtils.formatRelativeString(newsUpdateInfo.getCreateDate(), DateUtils.DF_COMMON_YYYYMMDDHHMM));
        setUserTypeAndAuth(listHolder, newsUpdateInfo);
        listHolder.txtTitle.setText(newsUpdateInfo.getTitle());

        // Tags the logo view with the row position at bind time. Holders are recycled, so the tag
        // is rewritten on every bind.
        listHolder.pImage.setTag(position);
        VolleyHelper.setUserHeadNetworkImage(listHolder.pImage, QNImageUtils.getQNSmallImg(newsUpdateInfo.getPublisherLogo()));
        // Image layout by count: 0 images give a grid of height 0. Counts 1, 2 and 4 use the big
        // size in 1x1, 1x2 and 2x2 grids. Every other count uses three narrower columns.
        // getProductImages must not return null, since its size is read directly.
        if(newsUpdateInfo.getProductImages().size() == 0){
            imgSize =0;
            imgLine = 0;
            imgRow = 0;
        }else if(newsUpdateInfo.getProductImages().size() == 1 || newsUpdateInfo.getProductImages().size() == 2 || newsUpdateInfo.getProductImages().size() == 4){
            imgSize = SrnUtil.dip2px(145);
            if (newsUpdateInfo.getProductImages().size() == 1) {
                imgLine = 1;
                imgRow = 1;
            }else if(newsUpdateInfo.getProductImages().size() == 2){
                imgLine = 1;
                imgRow = 2;
            }else if(newsUpdateInfo.getProductImages().size() == 4){
                imgLine = 2;
                imgRow = 2;
            }
            imgType = IMG_TYPE_BIG;
        }else{
            // Three columns share the screen width less dip2px(36). For example, with getSrcWidth
            // 1080 and dip2px(36) 108, each cell is (1080-108)/3 = 324 pixels, and integer
            // division drops any remainder.
            imgSize =(SrnUtil.getSrcWidth() - SrnUtil.dip2px(36))/3;
            // 3 images fill one line, 5 or 6 fill two, and 7 or more take three. Above nine
            // images, the height set below still covers only three lines.
            if(newsUpdateInfo.getProductImages().size() == 3){
                imgLine = 1;
            }else if(newsUpdateInfo.getProductImages().size() == 5 || newsUpdateInfo.getProductImages().size() == 6){
                imgLine = 2;
            }else{
                imgLine = 3;
            }
            imgRow = 3;
            imgType = IMG_TYPE_SMAll;
        }
        // A new image adapter and layout manager are made on every bind, so a recycled row never
        // keeps the previous update's images.
        BuyListImageAdapter adapter = new BuyListImageAdapter(mContext,newsUpdateInfo.getProductImages(), imgSize,imgType);
        // imgRow becomes the GridLayoutManager span count: 1 for a single image, 2 for two or
        // four, and 3 otherwise. That includes 0 images, where the grid's height is 0 anyway.
        if(imgRow == 1){
            GridLayoutManager mLinearLayoutManager = new GridLayoutManager(mContext,1);
            listHolder.rvImg.setLayoutManager(mLinearLayoutManager);
            listHolder.rvImg.setAdapter(adapter);
        }else if(imgRow == 2){
            GridLayoutManager mLinearLayoutManager = new GridLayoutManager(mContext,2);
            listHolder.rvImg.setLayoutManager(mLinearLayoutManager);
            listHolder.rvImg.setAdapter(adapter);
        }else{
            GridLayoutManager mLinearLayoutManager = new GridLayoutManager(mContext,3);
            listHolder.rvImg.setLayoutManager(mLinearLayoutManager);
            listHolder.rvImg.setAdapter(adapter);
        }
        // Each line and column counts as imgSize plus dip2px(6), and the width adds one more. With
        // imgSize 324 and dip2px(6) 18, two lines give (324+18)*2 = 684 pixels of height, and
        // three columns give (324+18)*3+18 = 1044 pixels of width.
        listHolder.rvImg.getLayoutParams().height = (imgSize + SrnUtil.dip2px(6))*imgLine;
        listHolder.rvImg.getLayoutParams().width = (imgSize + SrnUtil.dip2px(6))*imgRow + SrnUtil.dip2px(6);
        // imgEmpty is kept at the grid's height, so it collapses to 0 when there are no images.
        listHolder.imgEmpty.getLayoutParams().height = (imgSize + SrnUtil.dip2px(6))*imgLine;
        setTags(listHolder,newsUpdateInfo);
    }

    /**
     * 设置标签栏
     */
    private void setTags(HomeNewsUpdateListHolder listHolder, UserNewsUpdateInfo newsUpdateInfo) {
        // Tags are one comma-separated string. String.split drops trailing empty pieces, so "a,b,"
        // gives two tags, while "a,,b" keeps an empty middle tag that shows as blank.
        if(!TextUtils.isEmpty(newsUpdateInfo.getTags())){
            listHolder.rlTag.setVisibility(View.VISIBLE);
            String[] tags = newsUpdateInfo.getTags().split(",");
            // A string of commas only, such as ",,", splits to an empty array, which takes the
            // else branch and hides the tag bar.
            if (tags != null && tags.length > 0) {
                listHolder.rlTag.setVisibility(View.VISIBLE);

                //取得标签，最多显示四个
                if (tags.length >= 4) {
                    // Every branch sets the visibility of all four tag views, because a recycled
                    // holder may still show tags from an earlier row.
                    listHolder.tvTag1.setText(tags[0]);
                    listHolder.tvTag2.setText(tags[1]);
                    listHolder.tvTag3.setText(tags[2]);
                    listHolder.tvTag4.setText(tags[3]);
                    listHolder.tvTag1.setVisibility(View.VISIBLE);
                    listHolder.tvTag2.setVisibility(View.VISIBLE);
                    listHolder.tvTag3.setVisibility(View.VISIBLE);
                    // The limit applies to the whole raw tag string, commas and tags past the
                    // fourth included. "alpha,beta,gamma,delta" has 22 characters, so the fourth
                    // tag stays visible; at 28 or more it is hidden.
                    if(newsUpdateInfo.getTags().length() >= 28)
                        listHolder.tvTag4.setVisibility(View.GONE);
                    else listHolder.tvTag4.setVisibility(View.VISIBLE);
                } else if (tags.length == 3) {
                    listHolder.tvTag1.setText(tags[0]);
                    listHolder.tvTag2.setText(tags[1]);
                    listHolder.tvTag3.setText(tags[2]);
                    listHolder.tvTag1.setVisibility(View.VISIBLE);
                    listHolder.tvTag2.setVisibility(View.VISIBLE);
                    listHolder.tvTag3.setVisibility(View.VISIBLE);
                    listHolder.tvTag4.setVisibility(View.GONE);
                } else if (tags.length == 2) {
                    listHolder.tvTag1.setText(tags[0]);
                    listHolder.tvTag2.setText(tags[1]);
                    listHolder.tvTag1.setVisibility(View.VISIBLE);
                    listHolder.tvTag2.setVisibility(View.VISIBLE);
                    listHolder.tvTag3.setVisibility(View.GONE);
                    listHolder.tvTag4.setVisibility(View.GONE);
                } else if (tags.length == 1) {
                    listHolder.tvTag1.setText(tags[0]);
                    listHolder.tvTag1.setVisibility(View.VISIBLE);
                    listHolder.tvTag2.setVisibility(View.GONE);
                    listHolder.tvTag3.setVisibility(View.GONE);
                    listHolder.tvTag4.setVisibility(View.GONE);
                }
            }else{
                listHolder.rlTag.setVisibility(View.GONE);
            }
        }else{
            listHolder.rlTag.setVisibility(View.GONE);
        }
    }
    private List<String> getProductUsage(UserNewsUpdateInfo newsUpdateInfo) {
        String userProducts = PPApplication.app().getLoginUser().getMainProductIds();
        String targetProducts = newsUpdateInfo.getTags();
        List<String> stringList = new ArrayList<String>();
        if (!TextUtils.isEmpty(userProducts) && !TextUtils.isEmpty(targetProducts)) {
            String[] userPro = StringUtils.changeDBtoStr(userProducts);

            String[] targetProductStr = StringUtils.changeDBtoStr(targetProducts);
            for (String tagetStr : targetProductStr) {
                for (String userProId : userPro) {
                    if (tagetStr.equals(CategoryUtils.get(Integer.parseInt(userProId)).getCategoryName()) && CategoryUtils.get(Integer.parseInt(userProId)).getParentId() == 2) {
                        stringList.add(CategoryUtils.get(Integer.parseInt(userProId)).getCategoryName());
                        break;
                    }
                }

            }
            return stringList;
        } else
            return stringList;

    }

    /**
     * Sets the user-level icon and the certified badge. Both are hidden when the update carries no
     * level info.
     */
    private void setUserTypeAndAuth(HomeNewsUpdateListHolder listHolder, UserNewsUpdateInfo newsUpdateInfo) {

        listHolder.iconAuth.setImageResource(R.drawable.icon_certified);

        UserLevelAndAuthInfo levelAndAuthInfo = newsUpdateInfo.getUserLevelAndAuthInfo();
        if (levelAndAuthInfo != null) {
            // The level icon is shown first so that a holder hidden by an earlier row appears
            // again. The default case hides it for an unknown level id.
            listHolder.iconUserType.setVisibility(View.VISIBLE);
            switch (levelAndAuthInfo.getUserLevelId()) {
                case CodeBook.UserType.Buyer:
                    listHolder.iconUserType.setImageResource(R.drawable.icon_buyer);
                    break;
                case CodeBook.UserType.Vendor:
                    listHolder.iconUserType.setImageResource(R.drawable.icon_vendor);
                    break;
                case CodeBook.UserType.Manufacturer:
                    listHolder.iconUserType.setImageResource(R.drawable.icon_manufacture);
                    break;
                default:
                    listHolder.iconUserType.setVisibility(View.GONE);
                    listHolder.iconAuth.setVisibility(View.GONE);
                    break;
            }

            // This check runs after the switch for every level, so it decides iconAuth's final
            // visibility, also after the default case.
            if (levelAndAuthInfo.getAuthStatus() == CodeBook.AuthStatus.AUTHSTATUS_SUCCESS) {
                listHolder.iconAuth.setVisibility(View.VISIBLE);
            } else {
                listHolder.iconAuth.setVisibility(View.GONE);
            }
        } else {
            listHolder.iconUserType.setVisibility(View.GONE);
            listHolder.iconAuth.setVisibility(View.GONE);
        }
    }

    @Override
    public int getSubItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    /**
     * Holds the row's views; ButterKnife.bind in the constructor fills the annotated fields
     * through the matching _ViewBinding class.
     */
    public static class HomeNewsUpdateListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtCompany)
        TextView txtCompany;
        @BindView(R.id.icon_user_id)
        ImageView iconUserType;
        @BindView(R.id.icon_auth)
        ImageView iconAuth;
        @BindView(R.id.txtTitle)
        TextView txtTitle;
        @BindView(R.id.txtAddress)
        TextView txtAddress;
        @BindView(R.id.pImage)
        CircleImageView pImage;
        @BindView(R.id.container)
        View container;
        @BindView(R.id.rv_img)
        RecyclerView rvImg;
        @BindView(R.id.tv_tag1)
        TextView tvTag1;
        @BindView(R.id.tv_tag2)
        TextView tvTag2;
        @BindView(R.id.tv_tag3)
        TextView tvTag3;
        @BindView(R.id.tv_tag4)
        TextView tvTag4;
        @BindView(R.id.rl_tag)
        View rlTag;
        @BindView(R.id.rr_pics)
        RelativeLayout rrPics;
        @BindView(R.id.img_empty)
        ImageView imgEmpty;

        HomeNewsUpdateListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
        private CircleRadiusImageView productImage;
        private int actionType;

        public int getActionType() {
            return actionType;
        }

        public void setActionType(int actionType) {
            this.actionType = actionType;
        }
    }
}
