/*
 * Builds a message dialog from the custom_alert_dialog layout. It has up to three action buttons
 * (no, yes, yes1) or a single acknowledge button. The constructors only store texts and flags.
 * setActionType and setMesTextSize must be called before the dialog is first shown, because
 * onCreate inflates the layout and applies everything in bindSubView at that point. Every button
 * goes through one OnCustomClick, which runs the matching listener if one is set and then
 * dismisses the dialog. showDefaultStyle is a shortcut for the two-button form.
 */
package com.dalderel.m.pige.common.customView;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.utils.SrnUtil;

/**
 * 对话框提示框
 */

public class CustomAlertDialog extends Dialog {

    //默认样式，给出title，取消，确定按钮
    public static int ACTION_TYPE_SELECT = 0;
    //默认样式:给出title,只有确定按钮
    public static int ACTION_TYPE_INFO = 1;
    //三按钮样式:取消，确定，确定1按钮
    public static int ACTION_TYPE_INFO_THREE_SELECT = 2;

    private Context context;
    private String message;//提示信息
    private String iknowMessage;//仅知道信息
    private String title;//提示标题
    private String btnYesText;//确认btn文字
    private String btnYesText1;//确认btn1文字
    private String btnNoText;//取消btn文字
    private boolean isShowAnimation;//是否显示对话框动画
    /**
     * Only values above zero are applied, and setTextSize reads the number as sp.
     */
    int mesTextSize = 0;//消息字体大小，如果大于0，则用此设定字体大小
    /**
     * Should match one of the ACTION_TYPE constants; any other value falls back to the two-button
     * layout.
     */
    int actionType = 0;//类型，默认样式(0),信息提示类(1)或三按钮(2)
    private boolean isShowWarningImg;//是否显示感叹号图标

    private OnClickYesListener onClickYes;
    private OnClickYes1Listener onClickYes1;
    private OnClickNoListener onClickNo;
    private OnClickIKnowListener onClickIKnow;

    /**
     * Three-button form. btnYesText1 labels the extra yes1 button, which is made visible only with
     * ACTION_TYPE_INFO_THREE_SELECT.
     */
    public CustomAlertDialog(Context context, String message, String btnNoText
            , String btnYesText1, String btnYesText, boolean isShowAnimation
            , boolean isShowWarningImg, String title) {
        super(context);
        this.context = context;
        this.message = message;
        this.btnNoText = btnNoText;
        this.btnYesText = btnYesText;
        this.btnYesText1 = btnYesText1;
        this.isShowAnimation = isShowAnimation;
        this.isShowWarningImg = isShowWarningImg;
        this.title = title;
    }

    /**
     * Two-button form. btnYesText1 and iknowMessage stay null, so those buttons keep their layout
     * text.
     */
    public CustomAlertDialog(Context context, String message, String btnNoText
            , String btnYesText, boolean isShowAnimation
            , boolean isShowWarningImg, String title) {
        super(context);
        this.context = context;
        this.message = message;
        this.btnNoText = btnNoText;
        this.btnYesText = btnYesText;
        this.isShowAnimation = isShowAnimation;
        this.isShowWarningImg = isShowWarningImg;
        this.title = title;
    }

    /**
     * Acknowledge form. No no/yes texts are stored, so those labels stay as in the layout. It
     * needs ACTION_TYPE_INFO to show only the acknowledge button, since the default type shows no
     * and yes.
     */
    public CustomAlertDialog(Context context, String message, String iknowMessage
            , boolean isShowAnimation, boolean isShowWarningImg, String title) {
        super(context);
        this.context = context;
        this.message = message;
        this.isShowAnimation = isShowAnimation;
        this.iknowMessage = iknowMessage;
        this.isShowWarningImg = isShowWarningImg;
        this.title = title;
    }

    public int getMesTextSize() {
        return mesTextSize;
    }

    public int getActionType() {
        return actionType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public void setMesTextSize(int mesTextSize) {
        this.mesTextSize = mesTextSize;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDialog();
    }

    private void initDialog() {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_alert_dialog, null);
        Window window = getWindow();
        if (isShowAnimation && window != null) {
            window.setWindowAnimations(R.style.custom_dialog_anim_style);
        }
        // Android accepts requestWindowFeature only before content is added, so this call must
        // stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().getDecorView().setBackgroundResource(R.color.custom_dialog_bg_color);
        setContentView(view);
        // Touches outside do not close the dialog. A back press still cancels it without calling
        // any of the listeners below.
        setCanceledOnTouchOutside(false);
        bindSubView(view);
    }

    private void bindSubView(View v) {
        TextView messageTV = (TextView) v.findViewById(R.id.dialog_message);
        Button btnNo = (Button) v.findViewById(R.id.dialog_btn_no);
        Button btnYes = (Button) v.findViewById(R.id.dialog_btn_yes);
        Button btnYes1 = (Button) v.findViewById(R.id.dialog_btn_yes1);
        View speV = v.findViewById(R.id.spe);
        View spe1V = v.findViewById(R.id.spe1);
        Button btnIKnow = (Button) v.findViewById(R.id.dialog_btn_iknow);

        View rlWarningImg = v.findViewById(R.id.rl_warning_img);
        TextView tvTitle = (TextView) v.findViewById(R.id.tv_title);

        if (isShowWarningImg) {
            rlWarningImg.setVisibility(View.VISIBLE);
        }

        // A blank or empty title hides the title row, and a non-empty one replaces the layout
        // text. A null title leaves the layout's title visible and unchanged. showDefaultStyle
        // passes "", so its dialog has no title.
        if (title != null && title.trim().length() == 0) {
            tvTitle.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(iknowMessage)) {
            btnIKnow.setText(iknowMessage);
        }
        // A message containing "1.", such as "1. ... 2. ...", is left-aligned instead of keeping
        // the layout's alignment.
        if (!TextUtils.isEmpty(message) && message.contains("1.")) {
            messageTV.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        }

        btnNo.setOnClickListener(new OnCustomClick());
        btnYes.setOnClickListener(new OnCustomClick());
        btnYes1.setOnClickListener(new OnCustomClick());
        btnIKnow.setOnClickListener(new OnCustomClick());

        messageTV.setText(message);
        if (mesTextSize > 0) {
            messageTV.setTextSize(mesTextSize);
        }

        //动态调整message的高度，空出title的高度
        if (tvTitle.getVisibility() != View.VISIBLE) {
            if (!TextUtils.isEmpty(message) && message.length() < 18) {
                ViewGroup.LayoutParams params = messageTV.getLayoutParams();
                params.height = SrnUtil.dip2px(70);
            }
        }

        // If either text is given, both are set, so a null partner label shows as empty text.
        if (btnYesText != null || btnNoText != null) {
            btnNo.setText(btnNoText);
            btnYes.setText(btnYesText);
        }
        if (btnYesText1 != null) {
            btnYes1.setText(btnYesText1);
        }
        // Only INFO hides the spe separator. yes1 and spe1 are made visible only in the
        // three-button case; otherwise they keep their layout visibility.
        if (actionType == ACTION_TYPE_INFO) {
            btnNo.setVisibility(View.GONE);
            btnYes.setVisibility(View.GONE);
            btnIKnow.setVisibility(View.VISIBLE);
            speV.setVisibility(View.GONE);
        } else if (actionType == ACTION_TYPE_SELECT) {
            btnNo.setVisibility(View.VISIBLE);
            btnYes.setVisibility(View.VISIBLE);
            btnIKnow.setVisibility(View.GONE);
        } else if (actionType == ACTION_TYPE_INFO_THREE_SELECT) {
            btnNo.setVisibility(View.VISIBLE);
            btnYes.setVisibility(View.VISIBLE);
            btnYes1.setVisibility(View.VISIBLE);
            spe1V.setVisibility(View.VISIBLE);
            btnIKnow.setVisibility(View.GONE);
        } else {
            btnNo.setVisibility(View.VISIBLE);
            btnYes.setVisibility(View.VISIBLE);
            btnIKnow.setVisibility(View.GONE);
        }


    }

    /**
     * 供打开窗口使用
     *
     * @param context
     * @param msg
     * @param runnable
     */
    public static void showDefaultStyle(Context context, String msg, final OnClickYesListener runnable) {
        // Uses the two-button constructor with "返回" as the no label and "确定" as the yes label,
        // animation on, no warning icon and an empty title, which hides the title row.
        final CustomAlertDialog dialog = new CustomAlertDialog(context, msg, "返回", "确定",
                true, false, "");
        dialog.setOnClickYesListener(runnable);
        dialog.show();
    }

    private class OnCustomClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Each branch runs its listener before dismiss, so the callback runs while the dialog
            // is still showing. dismiss still follows when no listener is set.
            switch (v.getId()) {
                case R.id.dialog_btn_no:
                    if (onClickNo != null) {
                        onClickNo.doCancel();
                    }
                    dismiss();
                    break;
                case R.id.dialog_btn_yes:
                    if (onClickYes != null) {
                        onClickYes.doConfirm();
                    }
                    dismiss();
                    break;
                case R.id.dialog_btn_yes1:
                    if (onClickYes1 != null) {
                        onClickYes1.doConfirm();
                    }
                    dismiss();
                    break;
                case R.id.dialog_btn_iknow:
                    if (onClickIKnow != null) {
                        onClickIKnow.doIKnow();
                    }
                    dismiss();
                    break;
            }
        }
    }

    public void setOnClickYesListener(OnClickYesListener runnable) {
        this.onClickYes = runnable;
    }

    public void setOnClickNoListener(OnClickNoListener runnable) {
        this.onClickNo = runnable;
    }

    public void setOnClickIKnowListener(OnClickIKnowListener runnable) {
        this.onClickIKnow = runnable;
    }

    public interface OnClickYesListener {
        void doConfirm();
    }

    public interface OnClickYes1Listener {
        void doConfirm();
    }

    public interface OnClickNoListener {
        void doCancel();
    }

    public interface OnClickIKnowListener {
        void doIKnow();
    }
}
