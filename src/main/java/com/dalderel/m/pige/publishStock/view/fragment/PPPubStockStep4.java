/*
 * Final step of the stock-publishing flow: it hosts a PPLeatherselectFragNew for picking detail
 * categories, then either saves the stock for now or submits it for review. The child fragment
 * reports clicks to onClick, which stores the upload type and toast texts on the activity and
 * posts a delayed SAVE or VERIFY message. The handler runs checkBeforeNext, which copies the
 * selection into activity.mdl, then disables both buttons and calls the update or publish
 * controller according to activity.operateType. setProgressInfo with isShow false hides the
 * spinner and turns both buttons back on.
 */
package com.dalderel.m.pige.publishStock.view.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.model.CategoryInfo;
import com.dalderel.m.pige.common.utils.CategoryUtils;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.publishBuy.view.fragment.PPLeatherselectFragNew;
import com.dalderel.m.pige.publishStock.controller.PPPubStockController;
import com.dalderel.m.pige.publishStock.view.activity.PPPubStockActivity;
import com.dalderel.m.pige.publishVendor.model.PPProductDetailTypeInfo;
import com.dalderel.m.pige.userInfoManage.controller.PPStockUpdateController;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PPPubStockStep4 extends PPBasePubStockStep implements View.OnClickListener {

    @BindView(R.id.aVLoadingIndicatorView)
    AVLoadingIndicatorView aVLoadingIndicatorView;

    PPLeatherselectFragNew mFrag;

    /**
     * Message codes for the handler; onClick also removes them by their literal values 11 and 10.
     */
    private static final int VERIFY = 10;
    private static final int SAVE = 11;

    /**
     * Bound to the main looper, so handleMessage runs on the UI thread where it reads and changes
     * views.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                // 提交审核
                case VERIFY:
                    // checkBeforeNext runs before the enabled check, so it writes the selection
                    // into the model and shows the spinner even when the button is already
                    // disabled.
                    if (checkBeforeNext()) {
                        // The enabled state guards against a double submit. Both buttons are
                        // disabled before the request and enabled again when setProgressInfo
                        // hides the spinner at its end.
                        if(mFrag.btn_done.isEnabled()){
                            setSaveButtonEnable(false);
                            setPublishButtonEnable(false);
                            // Update mode sends the model through PPStockUpdateController; any
                            // other operateType publishes it as a new stock item.
                            if(activity.operateType == PPPubStockActivity.UPDATE_STOCK){
                                doUpdateStockInfo();
                            }else {
                                doPublishStockInfo();
                            }
                        }
                    }
                    break;
                // 暂时保存
                case SAVE:
                    // Same steps as VERIFY, but guarded by btn_save; the two paths differ only in
                    // the uploadType and toast texts set in onClick.
                    if (checkBeforeNext()) {
                        if(mFrag.btn_save.isEnabled()){
                            setSaveButtonEnable(false);
                            setPublishButtonEnable(false);
                            if(activity.operateType == PPPubStockActivity.UPDATE_STOCK){
                                doUpdateStockInfo();
                            }else {
                                doPublishStockInfo();
                            }
                        }
                    }
                    break;
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_pppublish_stock_step4, container, false);
        unbinder = ButterKnife.bind(this, v);

        initTitle();
        initView();

        return v;
    }

    private void initTitle(){
        if(activity.operateType == PPPubStockActivity.UPDATE_STOCK){
            activity.setNextFragmentActionBar(activity,"修改详细分类", "");
        }else{
            activity.setNextFragmentActionBar(activity,"设置详细分类", "");
        }
    }

    private void initView(){
        FragmentTransaction t = getFragmentManager().beginTransaction();
        Map<Integer, List<CategoryInfo>> categoryInfoMap = activity.categoryInfoMap;
        List<CategoryInfo> headCategoryInfoList = activity.filterHeadCategoryInfoList;

        // Only update mode falls back to data built from the model, and only for the parts the
        // activity holds no entries for; publish mode passes the activity's state unchanged.
        if(PPPubStockActivity.UPDATE_STOCK == activity.operateType){
            if(categoryInfoMap.isEmpty()){
                categoryInfoMap = getCategoryInfoMap();
            }
            if(headCategoryInfoList.isEmpty()){
                headCategoryInfoList = getCategoryList();
            }
        }
        // The child does not show its colour and colour-property sections. With this fragment set
        // as its listener, its save and done buttons arrive in onClick.
        mFrag = new PPLeatherselectFragNew(2, headCategoryInfoList,categoryInfoMap);
        mFrag.setIsColorLayoutShowing(false);
        mFrag.setIsColorPropertyLayoutShowing(false);
        mFrag.setListener(this);
        mFrag.setShowTips(true);
        // Replaces whatever fragment currently sits in id_content, so re-entering this step does
        // not stack child fragments.
        t.replace(R.id.id_content, mFrag);
        t.commit();
    }

    /**
     * Keys match those read in checkBeforeNext: 1 materials, 2 useages, 3 textures, 5 bottom, 6
     * thickness, 7 special. Null groups in detailTypeInfos are skipped, so their keys are absent
     * from the map.
     */
    private Map<Integer, List<CategoryInfo>> getCategoryInfoMap(){
        PPProductDetailTypeInfo detailTypeInfos = activity.mdl.getDetailTypeInfos();
        Map<Integer,List<CategoryInfo>> map = new HashMap<>();

        // Usages and specials are lists and every entry is converted; e.g. two usages put a
        // two-element list under key 2. The other groups are single values wrapped in a
        // one-element list.
        if(detailTypeInfos.getUseages() != null){
            List<CategoryInfo> useagesList = new ArrayList<>();
            for(int i=0;i<detailTypeInfos.getUseages().size();i++){
                CategoryInfo categoryInfo = CategoryUtils.get(detailTypeInfos.getUseages().get(i).getKeys());
                useagesList.add(categoryInfo);
            }
            map.put(2,useagesList);
        }

        if(detailTypeInfos.getMaterials() != null){
            List<CategoryInfo> materialList = new ArrayList<>();
            materialList.add(CategoryUtils.get(detailTypeInfos.getMaterials().getKeys()));
            map.put(1,materialList);
        }

        if(detailTypeInfos.getTextures() != null){
            List<CategoryInfo> textureList = new ArrayList<>();
            textureList.add(CategoryUtils.get(detailTypeInfos.getTextures().getKeys()));
            map.put(3,textureList);
        }

        if(detailTypeInfos.getBottom() != null){
            List<CategoryInfo> bottomList = new ArrayList<>();
            bottomList.add(CategoryUtils.get(detailTypeInfos.getBottom().getKeys()));
            map.put(5,bottomList);
        }

        if(detailTypeInfos.getThickness() != null){
            List<CategoryInfo> thicknessList = new ArrayList<>();
            thicknessList.add(CategoryUtils.get(detailTypeInfos.getThickness().getKeys()));
            map.put(6,thicknessList);
        }

        if(detailTypeInfos.getSpecial() != null){
            List<CategoryInfo> specialList = new ArrayList<>();
            for(int i=0;i<detailTypeInfos.getSpecial().size();i++){
                CategoryInfo categoryInfo = CategoryUtils.get(detailTypeInfos.getSpecial().get(i).getKeys());
                specialList.add(categoryInfo);
            }
            map.put(7,specialList);
        }

        return map;
    }

    /**
     * Builds a flat list in the order materials, textures, thickness, bottom, then every usage and
     * every special. A null detailTypeInfos gives an empty list.
     */
    private List<CategoryInfo> getCategoryList(){
        List<CategoryInfo> categoryInfoList = new ArrayList<>();
        PPProductDetailTypeInfo detailTypeInfos = activity.mdl.getDetailTypeInfos();
        if(detailTypeInfos != null){
            if(detailTypeInfos.getMaterials() != null){
                categoryInfoList.add(CategoryUtils.get(detailTypeInfos.getMaterials().getKeys()));
            }
            if(detailTypeInfos.getTextures() != null){
                categoryInfoList.add(CategoryUtils.get(detailTypeInfos.getTextures().getKeys()));
            }
            if(detailTypeInfos.getThickness() != null){
                categoryInfoList.add(CategoryUtils.get(detailTypeInfos.getThickness().getKeys()));
            }
            if(detailTypeInfos.getBottom() != null){
                categoryInfoList.add(CategoryUtils.get(detailTypeInfos.getBottom().getKeys()));
            }
            if(detailTypeInfos.getUseages() != null){
                for(int i = 0;i < detailTypeInfos.getUseages().size(); ++i) {
                    categoryInfoList.add(CategoryUtils.get(detailTypeInfos.getUseages().get(i).getKeys()));
                }
            }
            if(detailTypeInfos.getSpecial() != null){
                for(int i=0;i<detailTypeInfos.getSpecial().size();i++){
                    categoryInfoList.add(CategoryUtils.get(detailTypeInfos.getSpecial().get(i).getKeys()));
                }
            }

        }
        return categoryInfoList;
    }

    @Override
    public boolean checkBeforeNext(){
        // With publishType 2 the step only hides the spinner and passes, without copying the
        // selection into the model.
        if(activity.publishType == 2){
            ViewUtil.hideProgressBar(aVLoadingIndicatorView);
            return true;
        }else {
            // A new detail-info object replaces the model's, so a group the child reports no list
            // for ends up unset in the model.
            PPProductDetailTypeInfo detailTypeInfo = new PPProductDetailTypeInfo();
            Map<Integer, List<CategoryInfo>> categoryInfoMap = mFrag.getCategoryInfoMap();

            // Single-value groups keep only the first element, so a non-null list here must hold
            // at least one entry.
            if (categoryInfoMap.get(1) != null) {
                CategoryInfo materialInfo = categoryInfoMap.get(1).get(0);
                detailTypeInfo.setMaterials(materialInfo);
            }
            if (categoryInfoMap.get(3) != null) {
                CategoryInfo texturesInfo = categoryInfoMap.get(3).get(0);
                detailTypeInfo.setTextures(texturesInfo);
            }
            if (categoryInfoMap.get(6) != null) {
                CategoryInfo thicknessInfo = categoryInfoMap.get(6).get(0);
                detailTypeInfo.setThickness(thicknessInfo);
            }
            if (categoryInfoMap.get(5) != null) {
                CategoryInfo bottomInfo = categoryInfoMap.get(5).get(0);
                detailTypeInfo.setBottom(bottomInfo);
            }
            if (categoryInfoMap.get(2) != null) {
                detailTypeInfo.setUseages(categoryInfoMap.get(2));
            }
            if (categoryInfoMap.get(7) != null) {
                detailTypeInfo.setSpecial(categoryInfoMap.get(7));
            }

            activity.mdl.setDetailTypeInfos(detailTypeInfo);

            // Any value other than 2 copies the selection into the model and sets publishType to
            // 1. The spinner stays visible until setProgressInfo hides it.
            activity.publishType = 1;
            aVLoadingIndicatorView.setVisibility(View.VISIBLE);
            return true;
        }
    }

    @Override
    public void onClick(View v) {
        // 暂时保存
        if (v.getId() == R.id.btn_save) {
            // uploadType 1 means save for now and 2 means submit for review; the failure branches
            // below show toastFailure.
            activity.uploadType = 1;
            activity.toastSuccess = "暂时保存成功";
            activity.toastFailure = "暂时保存失败";
            // Both kinds of pending message are removed before the new one is posted 500 ms later,
            // so only the last tap in that window counts. For example, save followed 200 ms later
            // by done runs only VERIFY.
            mHandler.removeMessages(11);
            mHandler.removeMessages(10);
            mHandler.sendEmptyMessageDelayed(SAVE, 500);
            // 提交审核
        } else if (v.getId() == R.id.btn_done) {
            activity.uploadType = 2;
            activity.toastSuccess = "提交审核成功";
            activity.toastFailure = "提交审核失败";
            mHandler.removeMessages(11);
            mHandler.removeMessages(10);
            mHandler.sendEmptyMessageDelayed(VERIFY, 500);
        }
    }

    /**
     * A new controller is made for each request. Only FileNotFoundException is handled here, by
     * showing the failure toast and calling setProgressInfo("", false) to hide the spinner and
     * turn the buttons back on.
     */
    private void doPublishStockInfo(){
        PPPubStockController ppPublishStockController = new PPPubStockController(activity);
        try {
            ppPublishStockController.publishStockInfo(activity.mdl);
        } catch (FileNotFoundException e) {
            MsgUtil.toast(activity.toastFailure);
            setProgressInfo("", false);
            e.printStackTrace();
        }
    }

    /**
     * Same failure handling as doPublishStockInfo, but the update controller sends the model as a
     * change to existing stock.
     */
    private void doUpdateStockInfo(){
        PPStockUpdateController ppUpdateStockController = new PPStockUpdateController(activity);
        try {
            ppUpdateStockController.updateStockInfo(activity.mdl);
        } catch (FileNotFoundException e) {
            MsgUtil.toast(activity.toastFailure);
            setProgressInfo("", false);
            e.printStackTrace();
        }
    }

    private void setSaveButtonEnable(boolean isEnable){
       mFrag.btn_save.setEnabled(isEnable);
       mFrag.btn_save.setBackgroundColor(getResources().getColor(R.color.theme_light_gray));
    }

    private void setPublishButtonEnable(boolean isEnable){
        mFrag.btn_done.setEnabled(isEnable);
        mFrag.btn_done.setBackgroundColor(getResources().getColor(R.color.theme_light_gray));
    }

    /**
     * Copies the child's current selection into the activity, which initView reads when this step
     * builds its view again.
     */
    public void setFlashLeatherInfo(){
        activity.filterHeadCategoryInfoList = mFrag.getHeadCategoryInfoList();
        activity.categoryInfoMap = mFrag.getCategoryInfoMap();
    }

    public void setProgressInfo(String msg, boolean isShow){
        Log.d("setProgressInfo", msg);
        // The null checks matter because unbind clears aVLoadingIndicatorView. After the view is
        // destroyed the call does nothing, and the buttons are not turned back on.
        if(isShow) {
            if(aVLoadingIndicatorView != null) aVLoadingIndicatorView.setVisibility(View.VISIBLE);
        }else {
            if(aVLoadingIndicatorView != null) {
                ViewUtil.hideProgressBar(aVLoadingIndicatorView);
                setSaveButtonEnable(true);
                setPublishButtonEnable(true);
            }
        }
    }

    @Override
    public void onDestroyView(){
        super.onDestroyView();
        // Pending messages are removed before unbind, so a delayed SAVE or VERIFY cannot run
        // checkBeforeNext against views that have been cleared.
        mHandler.removeMessages(SAVE);
        mHandler.removeMessages(VERIFY);
        unbinder.unbind();
    }

}
