/*
 * Third step of the stock-publishing flow: it lists the colour-card entries held in activity.mdl
 * and lets the user add more through PPSelectStockColorActivity. onCreateView binds the views,
 * sets the action bar and builds the list from the model. The add button starts the selection
 * activity with request code 1. onActivityResult turns the returned extras into a
 * LeatherColorCardInfo, appends it to the model's list and rebuilds the adapter. checkBeforeNext
 * keeps the user on this step while that list is empty.
 */
package com.dalderel.m.pige.publishStock.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.customView.CustomAlertDialog;
import com.dalderel.m.pige.common.model.LeatherColorCardInfo;
import com.dalderel.m.pige.common.utils.CategoryUtils;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.PrefUtil;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.publishStock.view.activity.PPSelectStockColorActivity;
import com.dalderel.m.pige.publishVendor.adapter.PubSColorCardInfoAdapter;

import java.util.ArrayList;

public class PPPubStockStep3 extends PPBasePubStockStep {

    /**
     * Shows the model's colour-card list; the vertical layout manager is attached in
     * setRecyclerView.
     */
    @BindView(R.id.colorCardInfoRecyclerView)
    RecyclerView recyclerViewColorCardInfo;
    /**
     * Hidden in initView, so this step shows no delete control.
     */
    @BindView(R.id.delete)
    public ImageButton delete;
    @BindView(R.id.txtColorCardNo)
    public TextView txtColorCardNo;
    @BindView(R.id.txtLeatherColor)
    public TextView txtLeatherColor;
    @BindView(R.id.txtBottomColor)
    public TextView txtBottomColor;
    @BindView(R.id.txtAmount)
    public TextView txtAmount;

    /**
     * Replaced with a new adapter after each added entry instead of being notified of the change.
     */
    private PubSColorCardInfoAdapter colorCardInfoAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_pppublish_stock_step3,container,false);
        // unbinder is released in onDestroyView, after which all @BindView fields are null.
        unbinder = ButterKnife.bind(this, v);

        initTitle();
        initView();

        return v;
    }

    private void initTitle(){
        activity.setNextFragmentActionBar(activity,"添加颜色", "下一步");
    }

    private void initView(){
        // setTextSize with one argument uses sp units, so these four labels become 12sp.
        delete.setVisibility(View.GONE);
        txtColorCardNo.setTextSize(12);
        txtLeatherColor.setTextSize(12);
        txtBottomColor.setTextSize(12);
        txtAmount.setTextSize(12);
        PubSColorCardInfoAdapter adapter = null;
        ArrayList<LeatherColorCardInfo> colorCardInfoArray = activity.mdl.getColorCardDetailInfo();
        // The adapter shares the model's own list, plus the length unit that CodeBook.LengthUnit
        // maps from the model's product length unit code.
        adapter = new PubSColorCardInfoAdapter(activity, colorCardInfoArray, CodeBook.LengthUnit.get(activity.mdl.getProductLengthUnit()));
        setRecyclerView(adapter);
        colorCardInfoAdapter = adapter;

        // The preference flag is read and then reset to false below, so the "continue adding"
        // prompt appears once for each time something else sets it to true.
        Boolean bOpen = PrefUtil.readBoolean("pubStockOpenDialog",false);
        if(bOpen){
            final CustomAlertDialog dialog = new CustomAlertDialog(getContext(),"是否继续添加","取消","继续添加",true,false,"添加成功");
            dialog.setOnClickYesListener(new CustomAlertDialog.OnClickYesListener() {
                @Override
                public void doConfirm() {
                    onClick();
                }
            });
            dialog.show();
            PrefUtil.write("pubStockOpenDialog",false);
        }
    }

    @OnClick(R.id.btnAddLeatherInfo)
    public void onClick(){
        Intent i = new Intent(getContext(), PPSelectStockColorActivity.class);
        i.putExtra("proUnit",activity.mdl.getProductLengthUnit());
        // Request code 1 is the only code onActivityResult handles; the length unit travels as the
        // "proUnit" extra.
        startActivityForResult(i, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or otherwise unmatched result leaves the model unchanged.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                // A missing int extra defaults to 0, which is still passed to CategoryUtils.get.
                int selectColorProperty = data.getIntExtra("selectColorProperty", 0);
                int selectColor = data.getIntExtra("selectColor", 0);
                int selectBottomColor = data.getIntExtra("selectBottomColor", 0);
                String edtAmountCount = data.getStringExtra("edtAmountCount");
                String edtColorNo = data.getStringExtra("edtColorNo");

                LeatherColorCardInfo colorCardInfo = new LeatherColorCardInfo();
                // parseFloat needs numeric text, e.g. "12.5" becomes 12.5f. Text that is absent or
                // not numeric throws here before anything is added to the model.
                colorCardInfo.setAmount(Float.parseFloat(edtAmountCount));
                colorCardInfo.setColorCardNo(edtColorNo);
                colorCardInfo.setColor(CategoryUtils.get(selectColor));
                colorCardInfo.setBottomColor(CategoryUtils.get(selectBottomColor));
                colorCardInfo.setColorProperty(CategoryUtils.get(selectColorProperty));
                // When CommonUtil.isEmptyList reports the list as empty, a new ArrayList is put
                // into the model so the add below has a list to append to.
                if(CommonUtil.isEmptyList(activity.mdl.getColorCardDetailInfo())){
                    activity.mdl.setColorCardDetailInfo(new ArrayList<>());
                }
                activity.mdl.getColorCardDetailInfo().add(colorCardInfo);
                ArrayList<LeatherColorCardInfo> colorCardInfos = activity.mdl.getColorCardDetailInfo();
                PubSColorCardInfoAdapter adapter = null;
                // The new adapter wraps the same model list, which now includes the entry just
                // added.
                adapter = new PubSColorCardInfoAdapter(activity, colorCardInfos, CodeBook.LengthUnit.get(activity.mdl.getProductLengthUnit()));
                recyclerViewColorCardInfo.setAdapter(adapter);
                colorCardInfoAdapter = adapter;

                // Each successful add asks again; confirming calls onClick, so the user can loop
                // through selection until they cancel.
                final CustomAlertDialog dialog = new CustomAlertDialog(getContext(),"是否继续添加","取消","继续添加",true,false,"添加成功");
                dialog.setOnClickYesListener(new CustomAlertDialog.OnClickYesListener() {
                    @Override
                    public void doConfirm() {
                        onClick();
                    }
                });
                dialog.show();
            }
        }
    }

    protected void setRecyclerView(RecyclerView.Adapter adapter){
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewColorCardInfo.setLayoutManager(layoutManager);
        // The adapter is set after the layout manager so the list can lay out as soon as it has an
        // adapter.
        recyclerViewColorCardInfo.setAdapter(adapter);
        recyclerViewColorCardInfo.setItemAnimator(new DefaultItemAnimator());
    }


    @Override
    public boolean checkBeforeNext(){
        // An empty list shows a prompt and returns false, which keeps the user on this step;
        // confirming opens the selection screen.
        if(CommonUtil.isEmptyList(activity.mdl.getColorCardDetailInfo())){
            CustomAlertDialog dialog = new CustomAlertDialog(getContext(), "您还没有添加颜色/色卡信息", "取消", "马上添加",true,true,"");
            dialog.setOnClickYesListener(new CustomAlertDialog.OnClickYesListener() {
                @Override
                public void doConfirm() {
                    onClick();
                }
            });
            dialog.show();
            return false;
        }else{
            // Closes the soft keyboard before the flow moves to the next step.
            ViewUtil.closeInputMethodForView(getView());
            return true;
        }
    }

    @Override
    public void onDestroyView(){
        super.onDestroyView();
        // Must run at most once per bind; the generated binding throws when unbind is called a
        // second time.
        unbinder.unbind();
    }

}
