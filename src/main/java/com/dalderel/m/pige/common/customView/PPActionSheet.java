/*
 * Extends the ActionSheet library dialog with a device-specific navigation bar height and with a
 * builder that shows this subclass. getNavBarHeight uses the model and release from getVersion to
 * pick a fixed height for models starting with "HUAWEI", and falls back to the base height for all
 * others. PPBuilder overrides every setter to keep its own copies of the options. show() packs
 * these options into an argument Bundle, creates a PPActionSheet from it, attaches the listener
 * and shows it through the given FragmentManager.
 */
package com.dalderel.m.pige.common.customView;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.baoyz.actionsheet.ActionSheet;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class PPActionSheet extends ActionSheet {

    private static final String ARG_CANCEL_BUTTON_TITLE = "cancel_button_title";
    private static final String ARG_OTHER_BUTTON_TITLES = "other_button_titles";
    private static final String ARG_CANCELABLE_ONTOUCHOUTSIDE = "cancelable_ontouchoutside";

    /**
     * Fragment.instantiate and the framework create the sheet through this public no-argument
     * constructor.
     */
    public PPActionSheet() {
    }

    @Override
    public int getNavBarHeight(Context context) {
        // Index 2 of the returned array is Build.MODEL. For example, a model "HUAWEI P9" on
        // release "6.0" gives 80, on release "7.0" gives 0, and any other model uses the base
        // height.
        String[] info = getVersion();
        try {
            if (info[2].startsWith("HUAWEI")) {
                if (Build.VERSION.RELEASE.startsWith("6")) {
                    return 80;
                }
                return 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.getNavBarHeight(context);
    }

    /**
     * 获取当前手机系统版本号
     *
     * @return 系统版本号
     */
    public static String[] getVersion() {
        // Each slot starts as the text "null", so a value that cannot be read stays as that
        // placeholder string.
        String[] strs = {"null", "null", "null", "null"};
        String str1 = "/proc/version";
        String str2 = "";
        try {
            FileReader fr = new FileReader(str1);
            BufferedReader localBufferedReader = new BufferedReader(fr, 8192);
            str2 = localBufferedReader.readLine();
            // The first line is split on runs of whitespace, and the third token is taken.
            String[] arrayOfString = str2.split("\\s+");
            strs[0] = arrayOfString[2];//KernelVersion
            localBufferedReader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        strs[1] = Build.VERSION.RELEASE;// firmware version
        strs[2] = Build.MODEL;//model
        strs[3] = Build.DISPLAY;//system version
        return strs;
    }

    public static PPBuilder createBuilder(Context context,
                                          FragmentManager fragmentManager) {
        // Returns the subclass builder so that show() produces a PPActionSheet rather than the
        // base sheet.
        return new PPBuilder(context, fragmentManager);
    }

    public static class PPBuilder extends Builder {

        private Context mContext;

        private FragmentManager mFragmentManager;

        /**
         * Used as the fragment tag when setTag is never called.
         */
        private String mTag = "actionSheet";

        private ActionSheetListener mListener;

        private String mCancelButtonTitle;

        private String[] mOtherButtonTitles;

        /**
         * Defaults to false, so touching outside does not cancel unless it is enabled.
         */
        private boolean mCancelableOnTouchOutside;

        public PPBuilder(Context context, FragmentManager fragmentManager) {
            super(context, fragmentManager);
            mContext = context;
            mFragmentManager = fragmentManager;
        }

        @Override
        public PPBuilder setCancelButtonTitle(String title) {
            mCancelButtonTitle = title;
            return this;
        }

        @Override
        public PPBuilder setCancelButtonTitle(int resId) {
            // Resolves the string resource through the stored context, then stores it like a plain
            // title.
            return setCancelButtonTitle(mContext.getString(resId));
        }

        @Override
        public PPBuilder setOtherButtonTitles(String... titles) {
            mOtherButtonTitles = titles;
            return this;
        }

        @Override
        public PPBuilder setTag(String tag) {
            mTag = tag;
            return this;
        }

        @Override
        public PPBuilder setListener(ActionSheetListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public PPBuilder setCancelableOnTouchOutside(boolean cancelable) {
            mCancelableOnTouchOutside = cancelable;
            return this;
        }

        @Override
        public Bundle prepareArguments() {
            // Unset titles are stored as null. The listener is not put here, because it cannot go
            // into a Bundle.
            Bundle b = new Bundle();
            b.putString(ARG_CANCEL_BUTTON_TITLE, mCancelButtonTitle);
            b.putStringArray(ARG_OTHER_BUTTON_TITLES, mOtherButtonTitles);
            b.putBoolean(ARG_CANCELABLE_ONTOUCHOUTSIDE, mCancelableOnTouchOutside);
            return b;
        }

        @Override
        public PPActionSheet show() {
            // The sheet is created by class name with the prepared arguments, which relies on the
            // public no-argument constructor.
            PPActionSheet as =
                    (PPActionSheet) Fragment.instantiate(
                            mContext, PPActionSheet.class.getName(), prepareArguments());
            // The listener is set on the instance directly, so it lives only on this object and
            // not in its arguments.
            as.setActionSheetListener(mListener);
            as.show(mFragmentManager, mTag);
            return as;
        }

    }
}
