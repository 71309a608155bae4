/*
 * Shows a full-screen, swipeable preview of a list of image URLs passed in the intent, with one
 * indicator dot per page. A long press on the current image goes through a storage permission
 * check, then asks for confirmation and saves the bitmap on a background thread. A single tap
 * closes the screen. The imageView field always points at the current page's view: imagClick
 * re-targets it on start and on every page change, and the save path reads its drawable.
 */
package com.dalderel.m.pige.common.customView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPAndroid6BaseActivity;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.ImageUtils;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.PrefUtil;
import com.dalderel.m.pige.common.utils.QNImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 这是高清预览图
 */
public class GalleryActivity extends PPAndroid6BaseActivity {

    /**
     * URL of the last image the user confirmed saving. It starts empty, so the first save is never
     * treated as a repeat.
     */
    private String mImgKey = "";
    public static final String IMG_LIST_KEY = "PP_Image_List";
    public static final String CURRENT_INDEX = "PP_Image_Current";
    private PreViewImageAdapter mPreViewImageAdapter;
    /**
     * Reassigned by imagClick whenever the page changes. saveBitmap reads the bitmap from whatever
     * this points to.
     */
    GestureNetImage imageView;
    private ArrayList<String> imgList;

    /**
     * Indicator id for each page index. Index 0 is the layout's indicator1, and later entries are
     * created in onCreate.
     */
    private ArrayList<Integer> radioButtonIds;

    @BindView(R.id.indicator) RadioGroup indicator;
    @BindView(R.id.colorCardDetailPager) ViewPager viewPager;
    @BindView(R.id.indicator1) RadioButton indicator1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list must be non-null, because the adapter and the dot loop both iterate over it.
        // The start index defaults to 0.
        imgList = getIntent().getStringArrayListExtra(IMG_LIST_KEY);
        int initIndex = getIntent().getIntExtra(CURRENT_INDEX, 0);
        setContentView(R.layout.activity_gallery);
        // Binding has to follow setContentView so that the views can be found in the decor view.
        unbinder = ButterKnife.bind(this);

        mPreViewImageAdapter = new PreViewImageAdapter(this, imgList);
        viewPager.setAdapter(mPreViewImageAdapter);

        // The long-press hint is shown only once: the preference flag defaults to true and is
        // written false the first time.
        if (PrefUtil.readBoolean("updateUserShop", Boolean.TRUE)) {
            PrefUtil.write("updateUserShop", Boolean.FALSE);
            MsgUtil.toast("长按即可保存图片哦~~");
        }

        // This is set before the listener is added, so onPageSelected does not fire for the
        // starting page. imagClick is called directly below instead.
        viewPager.setCurrentItem(initIndex);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // radioButtonIds is filled later in onCreate. This only runs on a swipe, after
                // onCreate returns.
                indicator.check(radioButtonIds.get(position));
                imagClick();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        imagClick();

        radioButtonIds = new ArrayList<>();
        radioButtonIds.add(R.id.indicator1);
        // New dots copy indicator1's layout params so that they match its size. The loop starts at
        // 1 because indicator1 already stands for page 0. Example: 3 images give indicator1 plus
        // two new buttons at positions 1 and 2, with 3 ids in the list.
        ViewGroup.LayoutParams layoutParams = indicator1.getLayoutParams();
        for (int i = 1; i < imgList.size(); i++){
            RadioButton radioButton = new RadioButton(this);
            int buttonId = View.generateViewId();
            radioButton.setButtonDrawable(R.color.transparent);
            radioButton.setBackgroundResource(R.drawable.bg_radio_button_circle);
            radioButton.setId(buttonId);
            radioButtonIds.add(buttonId);
            indicator.addView(radioButton, i, layoutParams);
            if (initIndex == i) {
                indicator.check(buttonId);
            }
        }

        initAndroid6Check();
    }

    private void initAndroid6Check() {
        // Stored in the base-class field and passed to CommonUtil.checkStoragePermission. The
        // requestCode argument is ignored.
        android6CheckProxy = requestCode -> {
            if (mImgKey.equals(imgList.get(viewPager.getCurrentItem()))){
                MsgUtil.toast("这张图片已经保存过啦~~");
                return;
            }
            // A 50 ms buzz marks the long press. It is cancelled if the user confirms saving.
            Vibrator vib = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vib.vibrate(50L);
            CustomAlertDialog customAlertDialog = new CustomAlertDialog(this, "保存图片", "取消", "保存", true, false, "");
            customAlertDialog.setOnClickYesListener(() -> {
                vib.cancel();
                // The URL is recorded when Yes is tapped, before the background save finishes.
                mImgKey = imgList.get(viewPager.getCurrentItem());
                // The current image's drawable must be a BitmapDrawable, or this cast throws.
                saveBitmap(((BitmapDrawable) imageView.getDrawable()).getBitmap());
            });
            customAlertDialog.show();
        };
    }

    public void checkPermissions() {
        CommonUtil.checkStoragePermission(this, android6CheckProxy);
    }


    private void imagClick() {
        imageView = mPreViewImageAdapter.getViewLists().get(viewPager.getCurrentItem());
        // 长按保存图片
        imageView.setOnLongClickListener(v -> {
            checkPermissions();
            // Returning false reports the long press as not consumed.
            return false;
        });

        // 图片单击事件
        imageView.setOnViewTapListener((view, x, y) -> onBackPressed());
    }

    /**
     * 保存图片
     */
    private void saveBitmap(Bitmap bitmap) {
        // Writing happens on a worker thread. Both results post their toast back with
        // runOnUiThread because toasts must be shown on the UI thread.
        new Thread(() -> {
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                ImageUtils.saveBitmap(this, bitmap, true);
                runOnUiThread(() -> MsgUtil.toast("保存图片成功,您可以去图库看看哦~~"));
            } else {
                runOnUiThread(() -> MsgUtil.toast("您的SD卡不可用,请检查~~~"));
            }
        }).start();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * 设计大图的adapter
     */
    public static class PreViewImageAdapter extends PagerAdapter {
        /**
         * One view is built up front for every URL and kept for the adapter's lifetime, so a list
         * index equals a page position. destroyItem only detaches a view, and instantiateItem
         * re-adds the same instance.
         */
        List<GestureNetImage> viewLists = new ArrayList<>();

        List<GestureNetImage> getViewLists() {
            return viewLists;
        }

        PreViewImageAdapter(Context context, ArrayList<String> imgList) {
            for (String imgItem : imgList) {
                // getPagerItemView must return a GestureNetImage for this cast to succeed.
                GestureNetImage gestureNetImage = (GestureNetImage) ImageUtils.getPagerItemView(context, QNImageUtils.getQNWaterImg(imgItem));
                gestureNetImage.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                gestureNetImage.setTag(0);
                viewLists.add(gestureNetImage);
            }
        }

        @Override
        public int getCount() {
            return viewLists.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object arg1) {
            // instantiateItem returns the view itself as the page key, so an identity check is
            // enough.
            return view == arg1;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(viewLists.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            GestureNetImage gestureNetImage = viewLists.get(position);
            container.addView(gestureNetImage, 0);
            return gestureNetImage;
        }
    }


}
