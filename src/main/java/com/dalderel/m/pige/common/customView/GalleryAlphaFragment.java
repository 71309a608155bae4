/*
 * Shows search results as a swipeable full-screen image gallery with tap-through to detail
 * screens. onCreateView reads the host activity's filtered result lists, search type, target
 * bitmap and start index, then builds an adapter holding one GestureNetImage per result in list
 * order, so a page index is also an index into the matching result list. Each time a page is
 * selected, that page's image gets a tap listener; a tap opens vendor or stock detail when
 * searchType is 1, and texture detail otherwise. The left and right buttons step between pages,
 * and tapping the body asks the host listener to close the fragment.
 */
package com.dalderel.m.pige.common.customView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.model.PPCategoryProductModel;
import com.dalderel.m.pige.base.view.PPBaseFragment;
import com.dalderel.m.pige.common.utils.ImageUtils;
import com.dalderel.m.pige.common.utils.SrnUtil;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.main.Model.PPStockInfo;
import com.dalderel.m.pige.main.Model.PPVendorInfo;
import com.dalderel.m.pige.stockInfo.view.activity.PPStockDetailInfoActivity;
import com.dalderel.m.pige.texture.view.activity.PPTextureDetailActivity;
import com.dalderel.m.pige.textureSearch.model.PPTextureInfo;
import com.dalderel.m.pige.textureSearch.view.activity.TextureSearchResultActivity;
import com.dalderel.m.pige.vendorInfo.view.activity.PPVendorDetailInfoActivity;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoViewAttacher;

public class GalleryAlphaFragment extends PPBaseFragment {
    /**
     * 容器
     **/
    @BindView(R.id.texturePager)
    ViewPager viewPager;
    @BindView(R.id.targetImg)
    ImageView targetImg;
    /**
     * 滑动数据集合
     **/
    private PreViewImageAdapter mPreViewImageAdapter;
    /**
     * 结果产品集合
     **/
    public List<PPCategoryProductModel> resultProductData;
    /**
     * Used instead of resultProductData whenever searchType is not 1, both for building pages and
     * for bounds and taps.
     */
    public List<PPTextureInfo> resultTextureData;
    /** 当前搜索结果的页面引用 **/
    private TextureSearchResultActivity activity;
    /** 搜索类型 **/
    private int searchType = 0;

    public GalleryAlphaFragment() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_texture_search_pic_detail, container, false);
        unbinder = ButterKnife.bind(this, view);
        // get current activity
        if (getActivity() instanceof TextureSearchResultActivity) {
            // The lists are the activity's own list objects, not copies, so the adapter built
            // below sees exactly what the activity holds at this moment.
            activity = (TextureSearchResultActivity) getActivity();
            resultProductData = activity.filterProductData;
            resultTextureData = activity.filterTextureData;
            searchType = activity.searchPictureType;
        }
        // set target image
        targetImg.setImageBitmap(activity.targetBm);
        // create ViewPager Adapte
        mPreViewImageAdapter = new PreViewImageAdapter(getContext());
        // The adapter has to be set first, because ViewPager ignores setCurrentItem while it has
        // no adapter, and the start page would be lost.
        viewPager.setAdapter(mPreViewImageAdapter);
        viewPager.setCurrentItem(activity.current);
        // The listener is added after the start page is set, so it does not fire for that first
        // page.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int position) {
                imagClick();
            }

            @Override
            public void onPageScrollStateChanged(int state) {}
        });
        // Arms the tap listener on the start page, since onPageSelected will not run for it.
        imagClick();
        return view;
    }

    /**
     * 点击图片，跳转至详情页面
     */
    private void imagClick() {
        // Pages are fetched by index from the adapter's list, so every page visited gets its own
        // listener. Setting it again on a revisit replaces the earlier one.
        GestureNetImage currentView = mPreViewImageAdapter.getViewLists().get(viewPager.getCurrentItem());
        currentView.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
            @Override
            public void onViewTap(View view, float x, float y) {
                if (searchType == 1) { // 如果是顶部搜索
                    // The result is looked up by the pager's position at tap time, not when the
                    // listener was set.
                    PPCategoryProductModel productModel = resultProductData.get(viewPager.getCurrentItem());
                    // A proType of 0 opens vendor detail; any other value opens stock detail. In
                    // both cases only the keys are copied into a new info object.
                    if (productModel.getProType() == 0) {// 如果当前页代表商户
                        PPVendorInfo vendorInfo = new PPVendorInfo();
                        vendorInfo.setKeys(productModel.getKeys());
                        Intent i = new Intent(getContext(), PPVendorDetailInfoActivity.class);
                        i.putExtra(PPVendorInfo.class.getName(), vendorInfo);
                        getContext().startActivity(i);
                    } else {
                        PPStockInfo stockInfo = new PPStockInfo();
                        stockInfo.setKeys(productModel.getKeys());
                        Intent i = new Intent(getContext(), PPStockDetailInfoActivity.class);
                        i.putExtra(PPStockInfo.class.getName(), stockInfo);
                        getContext().startActivity(i);
                    }
                } else { // 如果是右边搜索
                    // Gathers the keys of every texture result in list order. For example, three
                    // results with keys 11, 12 and 13, tapped on page 1, send [11, 12, 13] with
                    // index 1.
                    ArrayList<Integer> textureKeys = new ArrayList<Integer>();
                    for (int i = 0; i < resultTextureData.size(); i++) {
                        textureKeys.add(resultTextureData.get(i).getKeys());
                    }
                    Intent i = new Intent(getContext(), PPTextureDetailActivity.class);
                    i.putIntegerArrayListExtra("textureDetailInfoKeys", textureKeys);
                    i.putExtra("textureDetailInfoIndex",viewPager.getCurrentItem());
                    getContext().startActivity(i);
                }
            }
        });
    }

    /**
     * 关闭
     */
    @OnClick(R.id.body)
    public void onClose() {
        // Hides the soft keyboard before the host listener handles closing this fragment.
        ViewUtil.closeInputMethodForView(getView());
        mInteracteActivityListener.onFragmentInteraction(this);
    }

    /**
     * 切换至左/右图片
     */
    @OnClick({R.id.left, R.id.right})
    public void onViewPageMove(View view) {
        switch (view.getId()) {
            case R.id.left:
                // On the first page this asks for item -1, which ViewPager clamps to page 0.
                if (viewPager.getCurrentItem() >= 0) {
                    viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                }
                break;
            case R.id.right:
                // The upper bound comes from the same list the adapter was built from. With 5
                // results, moving right stops at index 4.
                if (searchType == 1) {
                    if (viewPager.getCurrentItem() < resultProductData.size() - 1) {
                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                    }
                } else {
                    if (viewPager.getCurrentItem() < resultTextureData.size() - 1) {
                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                    }
                }
                break;
        }
    }


    /**
     * ViewPager adapter
     */
    public class PreViewImageAdapter extends PagerAdapter {

        /**
         * Every page view is created up front and kept for the adapter's lifetime. Pages are added
         * to and removed from the pager, but never rebuilt.
         */
        List<GestureNetImage> viewLists = new ArrayList<GestureNetImage>();

        public List<GestureNetImage> getViewLists() {
            return viewLists;
        }

        public PreViewImageAdapter(Context context) {

            // searchType and both result lists must already be set here, which is why onCreateView
            // assigns them before creating the adapter.
            if (searchType == 1) {
                for (PPCategoryProductModel product : resultProductData) {
                    GestureNetImage image = (GestureNetImage) ImageUtils
                            .getPagerItemViewFitxy(context,
                                    product.getShowImg());
                    // Each page is as wide as the value SrnUtil reports and fills the pager's
                    // height.
                    image.setLayoutParams(new ViewGroup.LayoutParams(SrnUtil.getSrcWidth(), ViewGroup.LayoutParams.MATCH_PARENT));
                    image.setTag(0);
                    viewLists.add(image);
                }
            } else {
                for (PPTextureInfo texture : resultTextureData) {
                    GestureNetImage image = (GestureNetImage) ImageUtils
                            .getPagerItemViewFitxy(context,
                                    texture.getShowImg());
                    image.setLayoutParams(new ViewGroup.LayoutParams(SrnUtil.getSrcWidth(), ViewGroup.LayoutParams.MATCH_PARENT));
                    image.setTag(0);
                    viewLists.add(image);
                }
            }

        }

        @Override
        public int getCount() {
            return viewLists.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removing the stored view only detaches it; instantiateItem can add the same instance
            // back later.
            container.removeView(viewLists.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            GestureNetImage view;
            view = viewLists.get(position);
            container.addView(view, 0);
            return view;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The page key returned by instantiateItem is the view itself, so an identity check is
            // enough.
            return view == object;
        }
    }
}
