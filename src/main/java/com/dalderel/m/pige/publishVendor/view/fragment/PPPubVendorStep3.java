/*
 * Collects leather colour-card rows for a vendor listing and shows them in a list. Tapping the
 * bound add button opens a full-screen dialog. Inside it, a single-choice picker stores the chosen
 * colour's index in selectedColor, and the add button validates the fields, appends a
 * LeatherColorCardInfo to the activity model's list and redraws the list. The action bar's right
 * label depends on whether that list is empty. onCreate must build colorInUse before onCreateView
 * builds the dialogs that read it.
 */
package com.dalderel.m.pige.publishVendor.view.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.model.CategoryInfo;
import com.dalderel.m.pige.common.model.LeatherColorCardInfo;
import com.dalderel.m.pige.common.utils.CategoryUtils;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.StringUtils;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.publishVendor.adapter.PubVColorCardInfoAdapter;
import com.dalderel.m.pige.publishVendor.view.activity.PPPubVendorActivity;

import java.util.ArrayList;
import java.util.LinkedList;

public class PPPubVendorStep3 extends PPBasePubVendorStep implements View.OnClickListener {
    AlertDialog colorDialog;
    LinkedList<CategoryInfo> colorInUse;
    private Dialog dialog;
    private Button btnComplete;
    private PubVColorCardInfoAdapter colorCardInfoAdapter;
    private Button btnLeatherColor;
    private Button btnAddLeather;
    /**
     * Static, so the index is shared by every instance and survives recreating the fragment. It
     * indexes colorInUse, and -1 leaves no item checked in the picker.
     */
    private static int selectedColor = -1;

    private EditText etColorCardNo;
    private Spinner spColorProperty;
    private Spinner spBottomColor;
    private EditText etAmount;

    @BindView(R.id.colorCardInfoRecyclerView)
    RecyclerView recyclerViewColorCardInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onCreateView, because createColorSelectDialog hands colorInUse to the
        // picker's adapter.
        setColorInUse();
    }

    private void setColorInUse() {
        // A new list each time, filled from CategoryUtils.colorCategory, so the picker holds its
        // own list object.
        colorInUse = new LinkedList<>();
        colorInUse.addAll(CategoryUtils.colorCategory);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pppublish_vendor_step3, container, false);
        // Binding has to come before initView: setRecyclerView, reached through initSubView, uses
        // the bound recyclerViewColorCardInfo.
        unbinder = ButterKnife.bind(this, view);
        initTitle();
        initView();
        return view;
    }

    private void initTitle() {
        // With no rows yet the right action reads "跳过此步", otherwise "下一步". The title also changes
        // for UPDATE_VENDOR.
        if (activity.mdl.getColorCardDetailInfo().isEmpty()) {
            if (activity.operateType == PPPubVendorActivity.UPDATE_VENDOR) { //修改供应信息
                activity.setNextFragmentActionBar(activity, "修改皮革信息", "跳过此步");
            } else {
                activity.setNextFragmentActionBar(activity, "设置皮革信息", "跳过此步");
            }
        } else {
            if (activity.operateType == PPPubVendorActivity.UPDATE_VENDOR) { //修改供应信息
                activity.setNextFragmentActionBar(activity, "修改皮革信息", "下一步");
            } else {
                activity.setNextFragmentActionBar(activity, "设置皮革信息", "下一步");
            }
        }
    }

    private void initView() {
        // Inflated with no parent, so the layout's root size is not used here; initDialog supplies
        // the window params instead.
        View view = LayoutInflater.from(activity).inflate(R.layout.fragment_pppublish_vendor_step3_dialog, null);
        initDialog(view);
    }

    private void initDialog(View views) {
        dialog = new Dialog(activity, R.style.custom_dialog);
        Window window = dialog.getWindow();
        Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = null;
        if (window != null) {
            params = window.getAttributes();
        }
        if (params != null) {
            // Sizes the dialog window to the default display's full width and height. This only
            // happens when the window and its attributes exist.
            params.width = display.getWidth(); //宽全屏
            params.height = display.getHeight(); //高全屏
            params.x = 0;
            params.y = 0;
            window.setAttributes(params);
            window.setGravity(Gravity.CENTER);
        }
        // Touching outside does nothing, so the completeInput button is the in-dialog way to close
        // it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.addContentView(views, params);
        initSubView(views);
    }

    private View.OnClickListener onClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btnLeatherColor: { //皮革颜色选择框
                    // Scrolls the picker back to its first entry before every show.
                    colorDialog.getListView().setSelection(0);
                    colorDialog.show();
                    break;
                }
                case R.id.addLeatherInfo: { //添加皮革信息
                    addColorCardInfo();
                    // Runs after every tap, whether or not a row was added, and sets the right
                    // action to "下一步".
                    resetTitle();
                    break;
                }
                case R.id.completeInput: {
                    dialog.dismiss();
                    break;
                }
            }
        }
    };

    /**
     * Shared by both spinners. The selected view can be null, so it is checked before being
     * restyled to 16sp and centred.
     */
    AdapterView.OnItemSelectedListener selectListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            TextView tv = (TextView) view;
            if (tv != null) {
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);//设置大小
                tv.setGravity(Gravity.CENTER);//设置居中
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    private void initSubView(View views) {
        btnLeatherColor = views.findViewById(R.id.btnLeatherColor);
        spColorProperty = views.findViewById(R.id.spColorProperty);
        spBottomColor = views.findViewById(R.id.spBottomColor);
        etColorCardNo = views.findViewById(R.id.etColorCardNo);
        TextView tvChangeUnit = views.findViewById(R.id.tvChangeUnit);
        etAmount = views.findViewById(R.id.etAmount);
        btnAddLeather = views.findViewById(R.id.addLeatherInfo);
        btnComplete = views.findViewById(R.id.completeInput);
        // The adapter gets the model's own list, plus the unit name that CodeBook.LengthUnit maps
        // from the product length unit.
        ArrayList<LeatherColorCardInfo> colorCardInfoList = activity.mdl.getColorCardDetailInfo();
        colorCardInfoAdapter = new PubVColorCardInfoAdapter(activity, colorCardInfoList, CodeBook.LengthUnit.get(activity.mdl.getProductLengthUnit()));
        setRecyclerView(colorCardInfoAdapter);
        tvChangeUnit.setText("存货量(" + CodeBook.LengthUnit.get(activity.mdl.getProductLengthUnit()) + ")");
        colorDialog = createColorSelectDialog();
        addSubViewListener();
    }

    private AlertDialog createColorSelectDialog() {
        // Checks the item at selectedColor. With -1, nothing starts checked.
        ArrayAdapter<CategoryInfo> adapter = new ArrayAdapter<>(getContext(), R.layout.sp_list_item, colorInUse);
        AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setSingleChoiceItems(adapter, selectedColor, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Stores the index for addColorCardInfo and checkColorAndId. The button
                        // text, from the category's toString, is what addColorCardInfo tests to
                        // see whether a colour was chosen.
                        selectedColor = which;
                        CategoryInfo tv = colorInUse.get(which);
                        btnLeatherColor.setText(tv.toString());
                        colorDialog.dismiss();
                    }
                })
                .setTitle("请选择皮革颜色")
                .create();
        return dialog;
    }

    private void addSubViewListener() {
        btnLeatherColor.setOnClickListener(onClick);
        btnAddLeather.setOnClickListener(onClick);
        btnComplete.setOnClickListener(onClick);
        spColorProperty.setOnItemSelectedListener(selectListener);
        // Both spinners read the CategoryUtils lists directly and share selectListener.
        ArrayAdapter<CategoryInfo> adapterProperty = new ArrayAdapter<>(getContext(), R.layout.sp_list_item, CategoryUtils.colorPropertyCategory);
        adapterProperty.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spColorProperty.setAdapter(adapterProperty);

        spBottomColor.setOnItemSelectedListener(selectListener);
        ArrayAdapter<CategoryInfo> adapterBottomColor = new ArrayAdapter<>(getContext(), R.layout.sp_list_item, CategoryUtils.bottomColorCategory);
        adapterBottomColor.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spBottomColor.setAdapter(adapterBottomColor);
    }

    /**
     * ButterKnife wires this to btnAddLeatherInfo in the fragment layout. It only opens the dialog
     * built in initView.
     */
    @Override
    @OnClick(R.id.btnAddLeatherInfo)
    public void onClick(View v) {
        dialog.show();
    }

    /**
     * Validates in order: colour button text is not empty, card number is given, amount is above
     * zero, and the colour plus number is not already present. The first failure toasts or focuses
     * its field and returns with the model unchanged.
     */
    private void addColorCardInfo() {
        if (TextUtils.isEmpty(btnLeatherColor.getText())) {
            MsgUtil.toast("请选择皮革颜色");
            return;
        }
        if (!StringUtils.checkSingleInputItem(etColorCardNo, "对应颜色编号")) {
            etColorCardNo.requestFocus();
            return;
        }
        if (!StringUtils.checkNumberAboveZero(etAmount, "存货量")) {
            etAmount.requestFocus();
            return;
        }
        if (!checkColorAndId()) {
            MsgUtil.toast("输入的颜色和颜色编号已经存在");
            return;
        }

        LeatherColorCardInfo colorCardInfo = new LeatherColorCardInfo();
        // The colour comes from the stored picker index, not from the button text checked above.
        colorCardInfo.setColor(colorInUse.get(selectedColor));
        btnLeatherColor.setText(colorInUse.get(selectedColor).toString());
        // The amount has already passed checkNumberAboveZero, so it is parsed as a float here.
        colorCardInfo.setAmount(etAmount.getText() == null ? 0 : Float.parseFloat(etAmount.getText().toString()));
        colorCardInfo.setColorProperty((CategoryInfo) spColorProperty.getSelectedItem());
        colorCardInfo.setColorCardNo(etColorCardNo.getText().toString());
        colorCardInfo.setBottomColor((CategoryInfo) spBottomColor.getSelectedItem());

        // Appends to the model's list. A new adapter over that same list is then set, so the whole
        // list redraws.
        ArrayList<LeatherColorCardInfo> colorCardInfoList = activity.mdl.getColorCardDetailInfo();
        colorCardInfoList.add(colorCardInfo);
        colorCardInfoAdapter = new PubVColorCardInfoAdapter(activity, colorCardInfoList, CodeBook.LengthUnit.get(activity.mdl.getProductLengthUnit()));
        recyclerViewColorCardInfo.setAdapter(colorCardInfoAdapter);

        // Bumps a numeric card number for the next row: "7" or "007" becomes "8". A non-numeric
        // value such as "A7" throws, the exception is ignored, and the text stays.
        try {
            int i = Integer.parseInt(etColorCardNo.getText().toString());
            etColorCardNo.setText(String.valueOf(i + 1));
        } catch (Exception e) {
        }
        MsgUtil.toast("添加成功");
        // Only the amount is cleared. The colour, spinners and bumped number stay for the next
        // row.
        etAmount.setText("");
    }

    /**
     * Always shows "下一步", with the title chosen by operateType.
     */
    public void resetTitle() {
        if (activity.operateType == PPPubVendorActivity.UPDATE_VENDOR) { //修改供应信息
            activity.setNextFragmentActionBar(activity, "修改皮革信息", "下一步");
        } else {
            activity.setNextFragmentActionBar(activity, "设置皮革信息", "下一步");
        }
    }

    private boolean checkColorAndId() {
        // Rows are keyed by colour name and card number joined with "·". Matching is exact text,
        // so "01" and "1" count as different. It also relies on CategoryInfo's toString giving the
        // same text as getCategoryName. A row without a colour is keyed by its card number alone.
        String input = colorInUse.get(selectedColor) + "·" + etColorCardNo.getText().toString();
        for (LeatherColorCardInfo item : activity.mdl.getColorCardDetailInfo()) {
            // A stored row's colour is resolved through its keys with CategoryUtils.get, so its
            // category name can be compared with the picker entry's text.
            String temp = item.getColor() != null ? CategoryUtils.get(item.getColor().getKeys()).getCategoryName() + "·" + item.getColorCardNo() : item.getColorCardNo();
            // Returns false on the first matching row, so true means no duplicate exists. An empty
            // model list gives true.
            if (input.equals(temp))
                return false;
        }
        return true;
    }

    protected void setRecyclerView(RecyclerView.Adapter adapter) {
        // Vertical list with the default item animator and the decoration from ViewUtil.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewColorCardInfo.setLayoutManager(layoutManager);
        recyclerViewColorCardInfo.setAdapter(adapter);
        recyclerViewColorCardInfo.setItemAnimator(new DefaultItemAnimator());
        ViewUtil.setRecyclerViewItemDecoration(recyclerViewColorCardInfo);
    }

    @Override
    public boolean checkBeforeNext() {
        // This step needs no input to go on. It closes the keyboard and always returns true.
        ViewUtil.closeInputMethodForView(getView());
        return true;
    }

    @Override
    public void onDestroyView() {
        // Both dialogs are dismissed before the view is torn down, so neither stays on screen
        // after it. unbind then clears the ButterKnife references.
        if (colorDialog != null) {
            colorDialog.dismiss();
        }
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroyView();
        unbinder.unbind();
    }
}
