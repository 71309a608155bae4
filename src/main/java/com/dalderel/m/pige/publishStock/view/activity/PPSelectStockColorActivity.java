/*
 * Collects a color number, a color with a color property, a bottom color and a stock amount, then
 * returns them to the caller as result extras. Tapping the color or bottom-color field builds a
 * dialog from one shared layout with a four-column grid, on first use only. onItemClick records
 * the tapped key, marks it selected in the matching CategoryUtils list, hides the dialog and
 * refreshes the field's label. The radio group in the color dialog changes selectColorProperty and
 * restyles its buttons. addColor validates the inputs in a fixed order and only then sets
 * RESULT_OK and finishes.
 */
package com.dalderel.m.pige.publishStock.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPBaseActivity;
import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.utils.CategoryUtils;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.SrnUtil;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.publishBuy.adapter.LeatherPropertyAdapter;

public class PPSelectStockColorActivity extends PPBaseActivity implements ItemClickProxy {

    /**
     * PRO_UNIT is read from the launching intent; addColor puts the other keys into the result
     * intent.
     */
    public static final String SELECT_COLOR_PROPERTY = "selectColorProperty";
    public static final String SELECT_COLOR = "selectColor";
    public static final String SELECT_BOTTOM_COLOR = "selectBottomColor";
    public static final String AMOUNT_COUNT = "edtAmountCount";
    public static final String COLOR_NO = "edtColorNo";
    public static final String PRO_UNIT = "proUnit";

    @BindView(R.id.pp_ab_back)
    public ImageButton ppAbBack;
    @BindView(R.id.pp_ab_title)
    public TextView tvTitle;
    @BindView(R.id.pp_ab_action)
    public TextView tvAction;
    @BindView(R.id.edt_colorNo)
    public EditText edtColorNo;
    @BindView(R.id.tv_color)
    public TextView tvColor;
    @BindView(R.id.tv_bottom_color)
    public TextView tvBottomColor;
    @BindView(R.id.edt_amount_count)
    public EditText edtAmountCount;
    @BindView(R.id.tv_unit)
    public TextView tvUnit;

    /**
     * Each dialog is built on first open and afterwards only shown or hidden, so its grid and
     * radio state persist between openings.
     */
    private Dialog selectColorDialog;
    private Dialog selectBottomColorDialog;
    /**
     * Assigned in initSubView; changeRadioButtonStatus uses all four radio buttons, so it can only
     * run after the color dialog has been built.
     */
    RadioGroup radioGroup;
    RadioButton rbtn1;
    RadioButton rbtn2;
    RadioButton rbtn3;
    RadioButton rbtn4;
    RecyclerView recyclerViewColor;
    RecyclerView recyclerViewtBottomColor;

    /**
     * Defaults to the first color-property key, matching rbtn1, which initSubView shows
     * underlined. This reads colorPropertyCategory when the activity is constructed, so that list
     * must already hold at least one entry.
     */
    int selectColorProperty = CategoryUtils.colorPropertyCategory.get(0).getKeys();
    /**
     * The value 0 means nothing has been chosen yet; addColor tests for it with <= 0 and the radio
     * listener with > 0.
     */
    int selectColor;
    int selectBottomColor;
    int red;
    int gray;
    private Drawable drawable;
    /**
     * Length-unit index from the launching intent, 0 when absent, used to look up the label in
     * CodeBook.LengthUnit.
     */
    int proUnit;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ppselect_stock_color);
        // Binding must follow setContentView so the views exist; the returned Unbinder is kept in
        // unbinder.
        unbinder = ButterKnife.bind(this);
        initialView();
    }

    @Override
    protected void onDestroy() {
        // Both dialogs are dismissed before super.onDestroy so their windows are not left attached
        // to a finishing activity; either may be null if it was never opened.
        if (selectColorDialog != null) {
            selectColorDialog.dismiss();
        }
        if (selectBottomColorDialog != null) {
            selectBottomColorDialog.dismiss();
        }
        super.onDestroy();
    }

    private void initialView() {
        tvTitle.setText("添加颜色");
        tvAction.setVisibility(View.VISIBLE);
        tvAction.setText("添加");
        red = CommonUtil.getColorByResId(this, R.color.theme_red);
        gray = CommonUtil.getColorByResId(this, R.color.text_light_color);
        drawable = getResources().getDrawable(R.drawable.radio_btn_bottom_red_line, null);
        // setCompoundDrawables draws a drawable within its own bounds, so without this 90x8 box
        // the underline would not appear. The same instance is moved between radio buttons.
        drawable.setBounds(0, 0, 90, 8);

        proUnit = getIntent().getIntExtra(PRO_UNIT, 0);
        tvUnit.setText(CodeBook.LengthUnit.get(proUnit));
    }

    @OnClick({R.id.pp_ab_back, R.id.pp_ab_action, R.id.tv_color, R.id.tv_bottom_color})
    public void onClickEvent(View view) {
        // Only the four ids listed in @OnClick arrive here; any other id falls through with no
        // action.
        switch (view.getId()) {
            case R.id.pp_ab_back:
                finish();
                break;
            case R.id.pp_ab_action:
                addColor();
                break;
            case R.id.tv_color:
                openColorSelectDialog();
                break;
            case R.id.tv_bottom_color:
                openBottomColorSelectDialog();
                break;
        }
    }

    private void openColorSelectDialog() {
        // Reusing the dialog keeps the earlier grid selection and radio choice, so the build
        // branch runs at most once per activity.
        if (selectColorDialog != null) {
            selectColorDialog.show();
        } else {
            LayoutInflater factory = LayoutInflater.from(this);
            View view = factory.inflate(R.layout.fragment_pppublish_stock_select_color_dialog, null);
            selectColorDialog = new Dialog(this, R.style.custom_dialog);
            ViewUtil.initialCustomDialog(selectColorDialog, getWindowManager());
            selectColorDialog.addContentView(view, selectColorDialog.getWindow().getAttributes());
            initSubView(view);
            selectColorDialog.show();
        }
    }

    private void openBottomColorSelectDialog() {
        if (selectBottomColorDialog != null) {
            selectBottomColorDialog.show();
        } else {
            LayoutInflater factory = LayoutInflater.from(this);
            View view = factory.inflate(R.layout.fragment_pppublish_stock_select_color_dialog, null);
            selectBottomColorDialog = new Dialog(this, R.style.custom_dialog);
            ViewUtil.initialCustomDialog(selectBottomColorDialog, getWindowManager());
            selectBottomColorDialog.addContentView(view, selectBottomColorDialog.getWindow().getAttributes());
            // Uses the same layout as the color dialog; initBottonSubView hides the radio group
            // and retitles the dialog.
            initBottonSubView(view);
            selectBottomColorDialog.show();
        }
    }

    LeatherPropertyAdapter adapter;
    LeatherPropertyAdapter bottomAdapter;
    private void initSubView(View view) {
        radioGroup = view.findViewById(R.id.radio_group);
        rbtn1 = view.findViewById(R.id.rbtn_1);
        // rbtn1 starts underlined to match the default selectColorProperty taken from index 0.
        rbtn1.setCompoundDrawables(null, null, null, drawable);
        rbtn2 = view.findViewById(R.id.rbtn_2);
        rbtn3 = view.findViewById(R.id.rbtn_3);
        rbtn4 = view.findViewById(R.id.rbtn_4);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each button maps to a fixed index from 0 to 3 in colorPropertyCategory, so
                // tapping rbtn_4 needs a list of at least four entries.
                if (checkedId == R.id.rbtn_1) {
                    selectColorProperty = CategoryUtils.colorPropertyCategory.get(0).getKeys();
                    changeRadioButtonStatus(rbtn1);
                } else if (checkedId == R.id.rbtn_2) {
                    selectColorProperty = CategoryUtils.colorPropertyCategory.get(1).getKeys();
                    changeRadioButtonStatus(rbtn2);
                } else if (checkedId == R.id.rbtn_3) {
                    changeRadioButtonStatus(rbtn3);
                    selectColorProperty = CategoryUtils.colorPropertyCategory.get(2).getKeys();
                } else if (checkedId == R.id.rbtn_4) {
                    changeRadioButtonStatus(rbtn4);
                    selectColorProperty = CategoryUtils.colorPropertyCategory.get(3).getKeys();
                }
                // The label joins the color and property names, so it is rebuilt only once a color
                // is chosen. Switching property before any color is tapped leaves tvColor
                // unchanged.
                if (selectColor > 0) {
                    tvColor.setText(CategoryUtils.get(selectColor).getCategoryName()
                            + "(" + CategoryUtils.get(selectColorProperty).getCategoryName() + ")");
                }
            }
        });
        recyclerViewColor = view.findViewById(R.id.recycler_view_color);
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        // Built over the shared CategoryUtils.colorCategory list, so the isSelect flags set in
        // onItemClick are stored on that list rather than in this activity.
        adapter = new LeatherPropertyAdapter(this, CategoryUtils.colorCategory, 0,
                false, false, 0);
        adapter.setListener(this);
        adapter.setChangeGridLayoutManager(new LeatherPropertyAdapter.ChangeGridLayoutManagerSpance() {
            @Override
            public void change(int cate, final boolean isAddHead) {
                // When the adapter reports a head item, position 0 spans the whole row of four and
                // every other item takes one cell.
                gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int positon) {
                        return (isAddHead && positon == 0) ? gridLayoutManager.getSpanCount() : 1;
                    }
                });
            }
        });
        // One 38dp row per four items, plus padding
        ViewGroup.LayoutParams lp = recyclerViewColor.getLayoutParams();
        // Rounds size/4 up. For example, 10 colors give 10/4 = 2 with remainder 2, so 3 rows and a
        // height of 3*dip2px(38)+dip2px(6); 8 colors give exactly 2 rows.
        int lineCount = CategoryUtils.colorCategory.size() % 4 > 0 ? CategoryUtils.colorCategory.size()/4 + 1 : CategoryUtils.colorCategory.size()/4;
        lp.height = lineCount * SrnUtil.dip2px(38) + SrnUtil.dip2px(6);
        recyclerViewColor.setLayoutParams(lp);
        recyclerViewColor.setLayoutManager(gridLayoutManager);
        recyclerViewColor.setAdapter(adapter);
    }

    private void initBottonSubView(View view) {
        RadioGroup radioGroup1 = view.findViewById(R.id.radio_group);
        // The bottom-color dialog offers no property choice, so this path never assigns radioGroup
        // or the rbtn fields.
        radioGroup1.setVisibility(View.GONE);
        TextView tvTitle1 = view.findViewById(R.id.tv_title);
        tvTitle1.setText("选择底布颜色");

        recyclerViewtBottomColor = view.findViewById(R.id.recycler_view_color);
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        bottomAdapter = new LeatherPropertyAdapter(this, CategoryUtils.bottomColorCategory, 1,
                false, false, 0);
        bottomAdapter.setListener(this);
        bottomAdapter.setChangeGridLayoutManager(new LeatherPropertyAdapter.ChangeGridLayoutManagerSpance() {
            @Override
            public void change(int cate, final boolean isAddHead) {
                gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int positon) {
                        return (isAddHead && positon == 0) ? gridLayoutManager.getSpanCount() : 1;
                    }
                });
            }
        });
        ViewGroup.LayoutParams lp = recyclerViewtBottomColor.getLayoutParams();
        // Same rounded-up row count as the color grid, but over bottomColorCategory.
        int lineCount = CategoryUtils.bottomColorCategory.size() % 4 > 0 ? CategoryUtils.bottomColorCategory.size() /4 +1 : CategoryUtils.bottomColorCategory.size() /4;
        lp.height = lineCount * SrnUtil.dip2px(38) + SrnUtil.dip2px(6);
        recyclerViewtBottomColor.setLayoutParams(lp);
        recyclerViewtBottomColor.setLayoutManager(gridLayoutManager);
        recyclerViewtBottomColor.setAdapter(bottomAdapter);
    }

    private void changeRadioButtonStatus(RadioButton radioButton) {
            // Resets every button to 14sp with no drawable, then gives only the chosen one 16sp
            // and the shared underline, so exactly one button looks selected.
            rbtn1.setTextSize(14);
            rbtn2.setTextSize(14);
            rbtn3.setTextSize(14);
            rbtn4.setTextSize(14);
            radioButton.setTextSize(16);
            rbtn1.setCompoundDrawables(null,null,null,null);
            rbtn2.setCompoundDrawables(null,null,null,null);
            rbtn3.setCompoundDrawables(null,null,null,null);
            rbtn4.setCompoundDrawables(null,null,null,null);
            radioButton.setCompoundDrawables(null,null,null,  drawable);
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder viewHolder, int position) {
        // Type 0 is handled as the color grid and any other value as the bottom-color grid. Both
        // branches clear every isSelect flag except the tapped position, refresh the adapter,
        // store that item's key and hide the dialog.
        int type = ((LeatherPropertyAdapter.InnerHolder) viewHolder).getActionType();
        if(type == 0) {
            for (int i = 0; i < CategoryUtils.colorCategory.size(); i++) {
                if (i == position) {
                    CategoryUtils.colorCategory.get(i).setIsSelect(true);
                } else {
                    CategoryUtils.colorCategory.get(i).setIsSelect(false);
                }
            }
            adapter.notifyDataSetChanged();
            selectColor = CategoryUtils.colorCategory.get(position).getKeys();

            // hide, unlike dismiss, keeps the dialog so openColorSelectDialog can show it again.
            selectColorDialog.hide();
            tvColor.setText(CategoryUtils.get(selectColor).getCategoryName()
                    + "(" + CategoryUtils.get(selectColorProperty).getCategoryName() + ")");
        } else {
            for (int i = 0; i < CategoryUtils.bottomColorCategory.size(); i++) {
                if (i == position) {
                    CategoryUtils.bottomColorCategory.get(i).setIsSelect(true);
                } else {
                    CategoryUtils.bottomColorCategory.get(i).setIsSelect(false);
                }
            }
            bottomAdapter.notifyDataSetChanged();
            selectBottomColor = CategoryUtils.bottomColorCategory.get(position).getKeys();

            selectBottomColorDialog.hide();
            // The bottom-color label shows the name alone, with no property suffix.
            tvBottomColor.setText(CategoryUtils.get(selectBottomColor).getCategoryName());
        }
    }

    private void addColor() {
        String edtColorNoStr = edtColorNo.getText().toString();
        // Checks run in this order: color number, color and property, bottom color, amount. The
        // first failing check shows a toast and returns, leaving the activity open.
        if (TextUtils.isEmpty(edtColorNoStr)) {
            MsgUtil.toast("请输入产品色号");
            return;
        }
        if (selectColorProperty <= 0 || selectColor <= 0) {
            MsgUtil.toast("请选择颜色");
            return;
        } else if (selectBottomColor <= 0) {
            MsgUtil.toast("请选择底布颜色");
            return;
        }

        // Only emptiness is checked; the amount and the color number are returned as the typed
        // strings, not as parsed numbers.
        String amountCountStr = edtAmountCount.getText().toString();
        if (TextUtils.isEmpty(amountCountStr)) {
            MsgUtil.toast("请输入库存数量");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra(SELECT_COLOR_PROPERTY, selectColorProperty);
        intent.putExtra(SELECT_COLOR, selectColor);
        intent.putExtra(SELECT_BOTTOM_COLOR, selectBottomColor);
        intent.putExtra(AMOUNT_COUNT, amountCountStr);
        intent.putExtra(COLOR_NO, edtColorNoStr);
        // The caller receives the three keys as ints and the two texts as strings, under the
        // constants declared above.
        setResult(RESULT_OK, intent);
        finish();
    }
}
