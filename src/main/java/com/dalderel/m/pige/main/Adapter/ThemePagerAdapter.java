/*
 * Pages through a given list of ImageViews in a ViewPager, adding each page's view to the
 * container when the page is instantiated and removing it when it is destroyed; the view itself
 * serves as the page key. Clicking a page reports its index to the OnPagerSelect listener, if one
 * is set.
 */
package com.dalderel.m.pige.main.Adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ThemePagerAdapter extends PagerAdapter {

    private List<ImageView> imgThemeList;
    private OnPagerSelect onPagerSelectListener;

    public void setOnPagerSelectListener(OnPagerSelect onPagerSelectListener) {
        this.onPagerSelectListener = onPagerSelectListener;
    }

    public ThemePagerAdapter(List<ImageView> list) {
        imgThemeList = list;
    }

    @Override
    public int getCount() {
        // The list must not be null; its size is the page count.
        return imgThemeList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = imgThemeList.get(position);
        // The tag stores position plus 100, and the click handler subtracts 100 again; for
        // example, page 2 is tagged 102 and reports 2.
        view.setTag(position + 100);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = (int) v.getTag() - 100;
                if (onPagerSelectListener != null) {
                    onPagerSelectListener.onPageSelect(index);
                }
            }
        });
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public interface OnPagerSelect {
        void onPageSelect(int position);
    }
}
