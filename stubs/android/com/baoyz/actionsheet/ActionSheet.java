// Stand-in for the baoyz ActionSheet library (not served by any registry here): a fragment that lists its buttons at the bottom of the screen and calls its listener.
package com.baoyz.actionsheet;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class ActionSheet extends Fragment {

    private static final String ARG_CANCEL_BUTTON_TITLE = "cancel_button_title";
    private static final String ARG_OTHER_BUTTON_TITLES = "other_button_titles";
    private static final String ARG_CANCELABLE_ONTOUCHOUTSIDE = "cancelable_ontouchoutside";

    private ActionSheetListener mListener;
    private FragmentManager mFragmentManager;
    private boolean mDismissed = true;
    private boolean isCancel = true;

    public void setActionSheetListener(ActionSheetListener listener) {
        mListener = listener;
    }

    /**
     * This stub adds the sheet at once with no back-stack entry, so Back does not close it; the
     * library posts the transaction to a Handler and adds it to the back stack.
     */
    public void show(FragmentManager manager, String tag) {
        if (!mDismissed || manager.isDestroyed()) {
            return;
        }
        mDismissed = false;
        mFragmentManager = manager;
        manager.beginTransaction().add(android.R.id.content, this, tag).commitAllowingStateLoss();
    }

    public void dismiss() {
        if (mDismissed) {
            return;
        }
        mDismissed = true;
        // The stub removes the fragment at once; the library posts this step and pops the back
        // stack as well.
        mFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss();
    }

    /**
     * 底部导航栏高度，按钮区留出这段空白
     */
    public int getNavBarHeight(Context context) {
        int id = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        Bundle args = requireArguments();
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(0x80000000);
        // 点击按钮区以外
        root.setOnClickListener(v -> {
            if (args.getBoolean(ARG_CANCELABLE_ONTOUCHOUTSIDE)) {
                dismiss();
            }
        });
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        panel.setClickable(true);
        panel.setPadding(0, 0, 0, getNavBarHeight(context));
        String[] titles = args.getStringArray(ARG_OTHER_BUTTON_TITLES);
        for (int i = 0; titles != null && i < titles.length; i++) {
            addButton(panel, titles[i], i);
        }
        String cancel = args.getString(ARG_CANCEL_BUTTON_TITLE);
        if (cancel != null) {
            addButton(panel, cancel, -1);
        }
        root.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        return root;
    }

    /**
     * index 为 -1 时是取消按钮
     */
    private void addButton(LinearLayout panel, String title, int index) {
        Button button = new Button(panel.getContext());
        button.setText(title);
        button.setOnClickListener(v -> {
            if (index >= 0) {
                isCancel = false;
                if (mListener != null) {
                    mListener.onOtherButtonClick(this, index);
                }
            }
            dismiss();
        });
        panel.addView(button, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mDismissed = true;
        if (mListener != null) {
            mListener.onDismiss(this, isCancel);
        }
    }

    public static class Builder {

        private Context mContext;
        private FragmentManager mFragmentManager;
        private String mCancelButtonTitle;
        private String[] mOtherButtonTitles;
        private String mTag = "actionSheet";
        private boolean mCancelableOnTouchOutside;
        private ActionSheetListener mListener;

        public Builder(Context context, FragmentManager fragmentManager) {
            mContext = context;
            mFragmentManager = fragmentManager;
        }

        public Builder setCancelButtonTitle(String title) {
            mCancelButtonTitle = title;
            return this;
        }

        public Builder setCancelButtonTitle(int resId) {
            return setCancelButtonTitle(mContext.getString(resId));
        }

        public Builder setOtherButtonTitles(String... titles) {
            mOtherButtonTitles = titles;
            return this;
        }

        public Builder setTag(String tag) {
            mTag = tag;
            return this;
        }

        public Builder setListener(ActionSheetListener listener) {
            mListener = listener;
            return this;
        }

        public Builder setCancelableOnTouchOutside(boolean cancelable) {
            mCancelableOnTouchOutside = cancelable;
            return this;
        }

        public Bundle prepareArguments() {
            Bundle b = new Bundle();
            b.putString(ARG_CANCEL_BUTTON_TITLE, mCancelButtonTitle);
            b.putStringArray(ARG_OTHER_BUTTON_TITLES, mOtherButtonTitles);
            b.putBoolean(ARG_CANCELABLE_ONTOUCHOUTSIDE, mCancelableOnTouchOutside);
            return b;
        }

        public ActionSheet show() {
            ActionSheet sheet = (ActionSheet) Fragment.instantiate(mContext, ActionSheet.class.getName(), prepareArguments());
            sheet.setActionSheetListener(mListener);
            sheet.show(mFragmentManager, mTag);
            return sheet;
        }
    }

    public interface ActionSheetListener {

        void onDismiss(ActionSheet actionSheet, boolean isCancel);

        void onOtherButtonClick(ActionSheet actionSheet, int index);
    }
}
