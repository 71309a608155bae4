/*
 * Builds one TappedNetImage per URL up front, loading the image through QNImageUtils.getQNBigImg
 * and capping it at 640 by 640. The pager then only adds and removes these prebuilt views. Tapping
 * an image opens GalleryActivity with the full URL list and the tapped index, using a fade
 * transition.
 */
package com.dalderel.m.pige.common.adpater;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dalderel.m.pige.common.customView.GalleryActivity;
import com.dalderel.m.pige.common.customView.TappedNetImage;
import com.dalderel.m.pige.common.utils.ImageUtils;
import com.dalderel.m.pige.common.utils.QNImageUtils;

import java.util.ArrayList;
import java.util.List;

public class ImageAdapter extends PagerAdapter {

    private Activity activity;
    List<View> viewLists;

    public ImageAdapter(final Activity activity, final ArrayList<String> lists) {
        this.activity = activity;
        viewLists = new ArrayList<>();
        int i = 0;
        for (String url : lists) {
            TappedNetImage image = ImageUtils.getTappedNetImage(activity, QNImageUtils.getQNBigImg(url));
            // The tag holds the image's index in the list, e.g. 0, 1, 2. The click handler reads
            // it back as the starting image for the gallery.
            image.setTag(i++);
            image.setpMaxWidth(640);
            image.setpMaxHeight(640);
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, GalleryActivity.class);
                    intent.putStringArrayListExtra("PP_Image_List", lists);
                    intent.putExtra("PP_Image_Current", (Integer)v.getTag());
                    activity.startActivity(intent);
                    activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }
            });
            viewLists.add(image);
        }
    }

    @Override
    public int getCount() {
        return viewLists.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity works here because instantiateItem returns the page view itself as the key
        // object.
        return view == object;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView(viewLists.get(position));
    }

    @Override
    public Object instantiateItem(View container, int position) {
        ((ViewPager) container).addView(viewLists.get(position), 0);
        // The page view doubles as its key, which isViewFromObject relies on.
        return viewLists.get(position);
    }
}
