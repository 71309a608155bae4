/*
 * Builds a picker dialog whose layout, item source and buttons depend on the action type given at
 * construction. onCreate hands that type to initDialog, which inflates one layout, fills and sizes
 * a RecyclerView, applies window styling and only then sets the content view. Category types 1 to
 * 4 copy static lists from CategoryUtils, while logistics types 6 to 8 show the list passed to the
 * constructor. Item taps come back through onItemClick and go to one of two item listeners, button
 * taps go through OnCustomClick to the confirm or cancel listener, and both paths may dismiss the
 * dialog.
 */
package com.dalderel.m.pige.common.customView;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.Const;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.adpater.AllLogisticsAdapter;
import com.dalderel.m.pige.common.adpater.SuoYangLogisticsAdapter;
import com.dalderel.m.pige.common.adpater.TextureAdapter;
import com.dalderel.m.pige.common.adpater.UserLogisticsAdapter;
import com.dalderel.m.pige.common.model.CategoryInfo;
import com.dalderel.m.pige.common.utils.CategoryUtils;
import com.dalderel.m.pige.common.utils.SrnUtil;
import com.dalderel.m.pige.userInfoManage.model.SysLogisticsInfo;
import com.dalderel.m.pige.userInfoManage.model.UserLogisticsInfo;

import java.util.ArrayList;
import java.util.List;

public class CustomTextureDialog extends Dialog implements ItemClickProxy {

    private Context context;
    private View view;
    private List<CategoryInfo> list;
    private List<UserLogisticsInfo> userLogisticsList;
    private List<SysLogisticsInfo> sysLogisticsList;
    /**
     * Static, so it is shared by every instance. The user-logistics constructor creates it empty
     * only when it is still null, and this class never clears it, so its entries carry over from
     * one dialog to the next.
     */
    public static List<UserLogisticsInfo> listSelect;
    private RecyclerView recyclerView;
    /**
     * Decides whether initDialog applies the custom window animation style.
     */
    private boolean isShowAnimation;

    //1.纹理对话框；2.工艺对话框；3.纹理范围对话框.4.适用范围.6.UserLogistics 7.SysLogistics 8.UserLogistics sy
    private int actionType;

    public List<CategoryInfo> getList() {
        return list;
    }

    /**
     * For types 1 to 4, initDialog replaces this field when the dialog is first created, so a list
     * set before that point is discarded.
     */
    public void setList(List<CategoryInfo> list) {
        this.list = list;
    }

    /**
     * Used by the single-pick types. It receives the tapped holder, the holder's R.id.tv text view
     * and the adapter position.
     */
    public static interface OnItemClickListener {
        void onItemClick(RecyclerView.ViewHolder viewHolder, TextView textView, int position);
    }

    /**
     * Used by types 4 and 7, where a tap leaves the dialog open. The image view is the item's
     * R.id.icon for type 4 and null for type 7.
     */
    public static interface OnItemsClickListener {
        void onItemsClick(RecyclerView.ViewHolder viewHolder, TextView textView, ImageView imageView, int position);
    }

    private OnItemClickListener onItemClickListener;
    private OnItemsClickListener onItemsClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemsClickListener(OnItemsClickListener onItemsClickListener) {
        this.onItemsClickListener = onItemsClickListener;
    }

    /**
     * Fired by the complete button, by the add text in type 6 and by the bottom text in type 8.
     */
    public static interface OnClickCompleteListener {
        void doConfirm();
    }

    /**
     * Stays null until a listener is set. Clicks still dismiss the dialog without it.
     */
    private OnClickCompleteListener onClickComplete;

    public void setOnClickCompleteListener(OnClickCompleteListener onClickComplete) {
        this.onClickComplete = onClickComplete;
    }

    /**
     * Fired only by the cancel button, which exists in the type 4 and type 7 layouts.
     */
    public static interface OnClickCancelListener {
        void doCancel();
    }

    private OnClickCancelListener onClickCancel;

    public void setOnClickCancelListener(OnClickCancelListener onClickCancel) {
        this.onClickCancel = onClickCancel;
    }

    /**
     * Used for category types 1 to 4, which need no data list because initDialog reads
     * CategoryUtils.
     */
    public CustomTextureDialog(Context context, int actionType, boolean isShowAnimation) {
        super(context);
        this.context = context;
        this.actionType = actionType;
        this.isShowAnimation = isShowAnimation;
    }

    /**
     * Used for user-logistics types 6 and 8. It also makes sure the shared listSelect exists
     * before any dialog uses it.
     */
    public CustomTextureDialog(Context context, List<UserLogisticsInfo> list, int actionType, boolean isShowAnimation) {
        super(context);
        this.context = context;
        this.userLogisticsList = list;
        this.actionType = actionType;
        this.isShowAnimation = isShowAnimation;
        if (listSelect == null) {
            listSelect = new ArrayList<>();
        }

    }

    /**
     * Used for system-logistics type 7. The animation is always switched on here.
     */
    public CustomTextureDialog(Context context, List<SysLogisticsInfo> list, int actionType) {
        super(context);
        this.context = context;
        this.sysLogisticsList = list;
        this.actionType = actionType;
        this.isShowAnimation = true;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All view building is deferred to here, so nothing is inflated until the dialog is first
        // shown.
        initDialog(actionType);
    }

    /**
     * Each case inflates its own layout and looks up R.id.recycler_view in it. The item list must
     * be ready before the adapter is built.
     */
    private void initDialog(int type) {
        switch (type) {
            case 1:
                view = LayoutInflater.from(context).inflate(R.layout.custom_texture_info_dialog_single, null);
                recyclerView = view.findViewById(R.id.recycler_view);
                initTextureList();
                // Texture grid with 4 columns. The height is fixed to 8 rows of 36dp, so more than
                // 32 items scroll.
                setGridLayoutRecyclerView(4, 8);
                break;
            case 2:
                view = LayoutInflater.from(context).inflate(R.layout.custom_texture_info_dialog_single, null);
                recyclerView = view.findViewById(R.id.recycler_view);
                initCraftList();
                // Craft grid with 3 columns and 4 rows of 36dp. At most 12 items fit without
                // scrolling.
                setGridLayoutRecyclerView(3, 4);
                break;
            case 3:
                view = LayoutInflater.from(context).inflate(R.layout.custom_texture_info_dialog_single, null);
                recyclerView = view.findViewById(R.id.recycler_view);
                initAreaList();
                // Area grid with 3 columns and 3 rows, so 9 items fit without scrolling.
                setGridLayoutRecyclerView(3, 3);
                break;
            case 4:
                view = LayoutInflater.from(context).inflate(R.layout.custom_texture_info_dialog_multi, null);
                recyclerView = view.findViewById(R.id.recycler_view);
                Button btnCancel = (Button) view.findViewById(R.id.btn_cancel);
                Button btnComplete = (Button) view.findViewById(R.id.btn_complete);
                // One OnCustomClick class serves both buttons and tells them apart by view id.
                btnCancel.setOnClickListener(new OnCustomClick());
                btnComplete.setOnClickListener(new OnCustomClick());
                initApplicableList();
                setLinearLayoutRecyclerView();
                break;
            case 6:
                view = LayoutInflater.from(context).inflate(R.layout.custom_user_logistics_list_dialog, null);
                recyclerView = view.findViewById(R.id.recycler_view);
                TextView tvAdd = (TextView) view.findViewById(R.id.tv_add);
                tvAdd.setOnClickListener(new OnCustomClick());
                setUserLogisticsRecyclerView(userLogisticsList);
                break;
            case 7:
                view = LayoutInflater.from(context).inflate(R.layout.custom_all_logistics_list_dialog, null);
                recyclerView = view.findViewById(R.id.recycler_view);
                Button btnCancel1 = (Button) view.findViewById(R.id.btn_cancel);
                Button btnComplete1 = (Button) view.findViewById(R.id.btn_complete);
                btnCancel1.setOnClickListener(new OnCustomClick());
                btnComplete1.setOnClickListener(new OnCustomClick());
                setAllLogisticsRecyclerView(sysLogisticsList);
                break;
            case 8:
                view = LayoutInflater.from(context).inflate(R.layout.custom_suo_yang_logistics_list_dialog, null);
                recyclerView = view.findViewById(R.id.recycler_view);
                TextView tvBottom = (TextView) view.findViewById(R.id.tv_bottom);
                tvBottom.setOnClickListener(new OnCustomClick());

                setSuoYangLogisticsRecyclerView(userLogisticsList);
                break;
        }

        Window dialogWindow = this.getWindow();
        // The window is fetched without a null check on this path.
        if (isShowAnimation)
            dialogWindow.setWindowAnimations(R.style.custom_dialog_anim_style);

        // The feature request has to come before setContentView, because Android rejects feature
        // requests once content has been added. That is why the view is set last.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().getDecorView().setBackgroundResource(R.color.custom_dialog_bg_color);

        this.setContentView(view);
    }

    /**
     * Copies the static list, so later changes to this field leave CategoryUtils untouched.
     */
    private void initTextureList() {
        list = new ArrayList<>();
        list.addAll(CategoryUtils.textureCategory);
    }

    private void initCraftList() {
        list = new ArrayList<>();
        // Craft entries whose key is 1 are left out of the picker.
        for (CategoryInfo categoryInfo : CategoryUtils.technicsList) {
            if (categoryInfo.getKeys() != 1)
                list.add(categoryInfo);
        }
    }

    private void initAreaList() {
        list = new ArrayList<>();
        list.addAll(CategoryUtils.textureAreaCategory);
    }

    private void initApplicableList() {
        list = new ArrayList<>();
        for (int i = 0; i < CategoryUtils.materialCategory.size(); i++) {
            // The "other" material entry is left out of this dialog.
            if (CategoryUtils.materialCategory.get(i).getKeys() != Const.MATERIAL_TYPE_OTHER)
                list.add(CategoryUtils.materialCategory.get(i));
        }
    }

    /**
     * The height is chosen from the item count. An empty list gives 40dp, 1 to 10 items give 40dp
     * each (3 items give 120dp), and 11 or more give the screen height from SrnUtil minus 200dp. A
     * null list leaves the layout height unchanged.
     */
    private void setSuoYangLogisticsRecyclerView(List<UserLogisticsInfo> list) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        SuoYangLogisticsAdapter adapter = new SuoYangLogisticsAdapter(context, list);
        adapter.setListener(this);
        recyclerView.setLayoutManager(layoutManager);
        if (list != null && list.size() < 11) {
            if (list.size() == 0) {
                recyclerView.getLayoutParams().height = SrnUtil.dip2px(40);
            } else {
                recyclerView.getLayoutParams().height = SrnUtil.dip2px(40 * list.size());
            }
        } else if (list != null && list.size() >= 11) {
            recyclerView.getLayoutParams().height = SrnUtil.getSrcHeight() - SrnUtil.dip2px(200);
        }

        recyclerView.setAdapter(adapter);
    }

    /**
     * An empty list gives a 40dp height. For 1 to 10 items the height is 44dp per item less 8dp,
     * so 3 items give 132dp minus 8dp, about 124dp after each value is converted. A null list, or
     * 11 or more items, keeps the height from the layout.
     */
    private void setUserLogisticsRecyclerView(List<UserLogisticsInfo> list) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        UserLogisticsAdapter adapter = new UserLogisticsAdapter(context, list);
        adapter.setListener(this);
        recyclerView.setLayoutManager(layoutManager);
        if (list != null && list.size() < 11) {
            if (list.size() == 0) {
                recyclerView.getLayoutParams().height = SrnUtil.dip2px(40);
            } else {
                recyclerView.getLayoutParams().height = SrnUtil.dip2px(44 * list.size()) - SrnUtil.dip2px(8);
            }
        }
        recyclerView.setAdapter(adapter);
    }

    /**
     * The height is always the screen height minus 160dp, whatever the item count.
     */
    private void setAllLogisticsRecyclerView(List<SysLogisticsInfo> list) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        AllLogisticsAdapter adapter = new AllLogisticsAdapter(context, list);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.getLayoutParams().height = SrnUtil.getSrcHeight() - SrnUtil.dip2px(160);
        recyclerView.setAdapter(adapter);
    }

    private TextureAdapter adapter;

    /**
     * The height is one row of 36dp, converted to pixels and then multiplied by rowCount, so there
     * may be a small rounding gap against converting 36 times rowCount at once.
     */
    private void setGridLayoutRecyclerView(int spanCount, int rowCount) {

        GridLayoutManager layoutManager = new GridLayoutManager(context, spanCount);
        adapter = new TextureAdapter(context, list, false);
        adapter.setListener(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.getLayoutParams().height = SrnUtil.dip2px(36) * rowCount;
        recyclerView.setAdapter(adapter);
    }

    private void setLinearLayoutRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // The multi-pick list passes true to the adapter where the grids pass false. Its height is
        // fixed to 8 rows of 43dp.
        adapter = new TextureAdapter(context, list, true);
        adapter.setListener(this);
        recyclerView.getLayoutParams().height = SrnUtil.dip2px(43) * 8;
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Types 4 and 7 keep the dialog open so several items can be picked, and the buttons close it.
     * Every other type, including 6 and 8, forwards the tap and then dismisses.
     */
    @Override
    public void onItemClick(RecyclerView.ViewHolder viewHolder, int position) {
        TextView textView = (TextView) viewHolder.itemView.findViewById(R.id.tv);
        if (actionType == 4) {
            ImageView imageView = (ImageView) viewHolder.itemView.findViewById(R.id.icon);
            if (onItemsClickListener != null) {
                onItemsClickListener.onItemsClick(viewHolder, textView, imageView, position);
            }
        } else if (actionType == 7) {
            if (onItemsClickListener != null) {
                onItemsClickListener.onItemsClick(viewHolder, textView, null, position);
            }
        } else {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(viewHolder, textView, position);
            }
            // The dialog is dismissed after the listener returns, so the listener runs while the
            // dialog is still showing.
            dismiss();
        }
    }

    /**
     * Cancel goes to onClickCancel, while complete, add and bottom all go to onClickComplete. Each
     * click then dismisses, whether or not a listener is set.
     */
    private class OnCustomClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_cancel:
                    if (onClickCancel != null) {
                        onClickCancel.doCancel();
                    }
                    dismiss();
                    break;
                case R.id.btn_complete:
                    if (onClickComplete != null) {
                        onClickComplete.doConfirm();
                    }
                    dismiss();
                    break;
                case R.id.tv_add:
                    if (onClickComplete != null) {
                        onClickComplete.doConfirm();
                    }
                    dismiss();
                    break;
                case R.id.tv_bottom:
                    if (onClickComplete != null) {
                        onClickComplete.doConfirm();
                    }
                    dismiss();
                    break;
            }
        }
    }
}
