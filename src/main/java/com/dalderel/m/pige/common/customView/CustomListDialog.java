/*
 * Shows a list-style choice dialog whose layout and labels are chosen by an action type given at
 * construction. Types 1, 2, 3, 4 and 9 each pick a layout and a label array, and that array's
 * length sets how many rows are bound. Rows are found through four fixed ids in order, labelled
 * from the array, and share one click handler. The handler runs the optional callback for that row
 * position and closes the dialog.
 */
package com.dalderel.m.pige.common.customView;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.dalderel.m.pige.R;

public class CustomListDialog extends Dialog {
    private Context context;
    /**
     * Read by both initDialog and bindSubView. Only the values 1, 2, 3, 4 and 9 select a layout
     * and labels.
     */
    private int actionType;
    private boolean isShowAnimation;

    private OnClickFirstListener onClickFirst;
    private OnClickSecondListener onClickSecond;
    private OnClickThirdListener onClickThird;
    private OnClickFourthListener onClickFourth;

    private TextView tvFirst = null;
    private TextView tvSecond = null;
    private TextView tvThird = null;
    private TextView tvFourth = null;
    private TextView tvFifth = null;

    /**
     * Each label array is placed into rows by position, so entry 0 goes to first_content, entry 1
     * to second_content, and so on. Arrays longer than four have no id for their extra entries.
     */
    private String[] customs = {"普通客户", "老  客  户", "同        行"};

    private String[] payWays = {"10天付", "月    清", "月    结", "默    认"};

    private String[] unit = {"码", "米"};

    private String[] validDays = {"3天", "7天", "15天", "30天"};

    /**
     * All four entries are bound for action type 9, so the first row carries the message text and
     * shares the same click handling as the other three.
     */
    private String[] mainProduct = {"完善主营产品可以更精准的为\n您匹配采购信息，马上去设置吧", "设置主营", "不再提醒", "取消"};

    /**
     * Its slots start as copies of null fields. bindSubView assigns slots 0 to 3 only, so the
     * fifth slot is never looked up.
     */
    private TextView[] tvs = {tvFirst, tvSecond, tvThird, tvFourth, tvFifth};
    /**
     * count and view are set by initDialog and then read by bindSubView, so neither holds a value
     * before onCreate runs.
     */
    private int count;
    private View view;

    public CustomListDialog(Context context, int actionType, boolean isShowAnimation) {
        super(context);
        this.context = context;
        this.actionType = actionType;
        this.isShowAnimation = isShowAnimation;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDialog(actionType);
    }

    private void initDialog(int actionType) {

        // For example, type 2 inflates the pay-way layout and sets count to 4, so all four rows
        // get labels and listeners. Type 3 sets count to 2, so only first_content and
        // second_content are bound.
        switch (actionType) {
            case 1: {
                view = LayoutInflater.from(context).inflate(R.layout.custom_list_custom_dialog, null);
                count = customs.length;
            }
            break;
            case 2: {
                view = LayoutInflater.from(context).inflate(R.layout.custom_list_pay_way_dialog, null);
                count = payWays.length;
            }
            break;
            case 3: {
                view = LayoutInflater.from(context).inflate(R.layout.dialog_unit_pppublish_buy_step1, null);
                count = unit.length;
            }
            break;
            case 4: {
                view = LayoutInflater.from(context).inflate(R.layout.dialog_valid_days_pppublish_buy_step1, null);
                count = validDays.length;
            }
            break;
            case 9: {
                view = LayoutInflater.from(context).inflate(R.layout.dialog_set_main_product, null);
                count = mainProduct.length;
            }
            break;
            // For any other type, view stays null and count stays 0, so the loops in bindSubView
            // do nothing.
            default:
                break;
        }

        Window dialogWindow = getWindow();
        if (this.isShowAnimation == true) {
            // 设置Dialog弹出动画
            dialogWindow.setWindowAnimations(R.style.custom_dialog_anim_style);
        }
        // 去掉Dialog的标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().getDecorView().setBackgroundResource(R.color.custom_dialog_bg_color);
        // This follows requestWindowFeature, because a window feature cannot be requested once
        // content has been added.
        setContentView(view);
        bindSubView(view, count);
    }

    private void bindSubView(View view, int count) {
        // The lookup loop must finish before the labelling loop, because the labelling loop
        // dereferences every slot below count.
        for (int i = 0; i < count; i++) {
            switch (i) {
                case 0:
                    tvs[i] = (TextView) view.findViewById(R.id.first_content);
                    break;
                case 1:
                    tvs[i] = (TextView) view.findViewById(R.id.second_content);
                    break;
                case 2:
                    tvs[i] = (TextView) view.findViewById(R.id.third_content);
                    break;
                case 3:
                    tvs[i] = (TextView) view.findViewById(R.id.fourth_content);
                    break;
            }
        }
        for (int i = 0; i < count; i++) {
            // The type is checked again for each row. Each branch labels the row from its own
            // array at the same index and gives the row its own listener instance.
            switch (actionType) {
                case 1:
                    tvs[i].setText(customs[i]);
                    tvs[i].setOnClickListener(new OnCustomClick());
                    break;
                case 2:
                    tvs[i].setText(payWays[i]);
                    tvs[i].setOnClickListener(new OnCustomClick());
                    break;
                case 3:
                    tvs[i].setText(unit[i]);
                    tvs[i].setOnClickListener(new OnCustomClick());
                    break;
                case 4:
                    tvs[i].setText(validDays[i]);
                    tvs[i].setOnClickListener(new OnCustomClick());
                    break;
                case 9:
                    tvs[i].setText(mainProduct[i]);
                    tvs[i].setOnClickListener(new OnCustomClick());
                    break;
                default:
                    break;
            }
        }
    }

    private class OnCustomClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Routing is by id, so the fourth callback can fire only for the types that bind four
            // rows: 2, 4 and 9.
            switch (v.getId()) {
                case R.id.first_content:
                    if (onClickFirst != null) {
                        onClickFirst.doSomethingFirst();
                    }
                    dismiss();
                    break;
                case R.id.second_content:
                    if (onClickSecond != null) {
                        onClickSecond.doSomethingSecond();
                    }
                    dismiss();
                    break;
                case R.id.third_content:
                    if (onClickThird != null) {
                        onClickThird.doSomethingThird();
                    }
                    dismiss();
                    break;
                case R.id.fourth_content:
                    if (onClickFourth != null) {
                        onClickFourth.doSomethingFourth();
                    }
                    dismiss();
                    break;
            } // end of switch
        }
    }

    /**
     * Each callback is optional. A row whose callback was never set still closes the dialog when
     * clicked.
     */
    public void setOnClickFirstListener(OnClickFirstListener onClickFirst) {
        this.onClickFirst = onClickFirst;
    }

    public void setOnClickSecondListener(OnClickSecondListener onClickSecond) {
        this.onClickSecond = onClickSecond;
    }

    public void setOnClickThirdListener(OnClickThirdListener onClickThird) {
        this.onClickThird = onClickThird;
    }

    public void setOnClickFourthListener(OnClickFourthListener onClickFourth) {
        this.onClickFourth = onClickFourth;
    }

    public interface OnClickFirstListener {
        public void doSomethingFirst();
    }

    public interface OnClickSecondListener {
        public void doSomethingSecond();
    }

    public interface OnClickThirdListener {
        public void doSomethingThird();
    }

    public interface OnClickFourthListener {
        public void doSomethingFourth();
    }
}
