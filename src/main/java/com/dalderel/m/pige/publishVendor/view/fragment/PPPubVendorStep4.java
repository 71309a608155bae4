/*
 * Runs the last step of a vendor publish or update flow. It hosts a leather category selection
 * fragment, seeded either from category selections cached on the host activity or, when updating,
 * from the detail info stored in the activity's model. On save or submit it copies the chosen
 * categories into that model and sends it through a publish or update controller. Clicks are
 * debounced through a main-thread Handler that validates, disables both buttons and starts the
 * request. setProgressInfo(…, false) hides the spinner and turns the buttons back on.
 */
package com.dalderel.m.pige.publishVendor.view.fragment;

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
import com.dalderel.m.pige.publishVendor.controller.PPPubVendorController;
import com.dalderel.m.pige.publishVendor.model.PPProductDetailTypeInfo;
import com.dalderel.m.pige.publishVendor.view.activity.PPPubVendorActivity;
import com.dalderel.m.pige.userInfoManage.controller.PPVendorUpdateController;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PPPubVendorStep4 extends PPBasePubVendorStep implements View.OnClickListener{

    @BindView(R.id.aVLoadingIndicatorView)
    AVLoadingIndicatorView aVLoadingIndicatorView;

    /**
     * Message codes for the Handler: VERIFY is posted by btn_done (submit) and SAVE by btn_save
     * (temporary save).
     */
    private static final int VERIFY = 10;
    private static final int SAVE = 11;
    /**
     * Created in initView; the Handler, checkBeforeNext and the button helpers dereference it, so
     * they rely on onCreateView having run.
     */
    PPLeatherselectFragNew mFrag;

    /**
     * Bound to the main looper so the delayed messages are handled on the UI thread where the
     * buttons are touched; pending messages are dropped in onDestroyView.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case VERIFY:
                    // checkBeforeNext writes the fragment's selections into activity.mdl, which
                    // the controller call below then sends.
                    if(!checkBeforeNext())
                        return;
                    // Gating on btn_done blocks a second request while one is running, because
                    // both buttons stay disabled until setProgressInfo(…, false) turns them back
                    // on.
                    if(mFrag.btn_done.isEnabled()) {
                        setSaveButtonEnable(false);
                        setPublishButtonEnable(false);
                        if(activity.operateType == PPPubVendorActivity.UPDATE_VENDOR)
                            doUpdateVendorInfo();
                        else
                            doPublishVendorInfo();
                    }
                    break;
                case SAVE:
                    // Same sequence as VERIFY but gated on btn_save; the two only differ
                    // downstream through activity.uploadType and the toast texts set in onClick.
                    if (!checkBeforeNext() || !mFrag.btn_save.isEnabled()) return;
                    setSaveButtonEnable(false);
                    setPublishButtonEnable(false);
                    if(activity.operateType == PPPubVendorActivity.UPDATE_VENDOR)
                        doUpdateVendorInfo();
                    else
                        doPublishVendorInfo();
                    break;
            }

        };
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_pppublish_vendor_step4, container, false);
        // The Unbinder is kept so onDestroyView can release the bound view.
        unbinder = ButterKnife.bind(this, view);
        initTitle();
        initView();
        return view;
    }

    // operateType 101: editing an existing vendor entry
    private void initTitle(){
        if(activity.operateType == PPPubVendorActivity.UPDATE_VENDOR)
            activity.setNextFragmentActionBar(activity, "修改详细分类", "");
        else
            activity.setNextFragmentActionBar(activity, "设置详细分类", "");
    }

    private void initView(){
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        // Starts from selections cached on the activity by setFlashLeatherInfo, so revisiting this
        // step restores what was picked.
        Map<Integer, List<CategoryInfo>> categoryInfoMap = activity.categoryInfoMap;
        List<CategoryInfo> categoryInfoList = activity.filterHeadCategoryInfoList;
        // Only in update mode is an empty cache refilled from the model's saved detail info; a new
        // publish starts from the cache even when it is empty.
        if(activity.operateType == PPPubVendorActivity.UPDATE_VENDOR) {
            if (categoryInfoMap.isEmpty())
                categoryInfoMap = getCategoryInfoMap();
            if (categoryInfoList.isEmpty())
                categoryInfoList = getCategoryList();
        }
        mFrag = new PPLeatherselectFragNew(2, categoryInfoList, categoryInfoMap);
        mFrag.setIsColorLayoutShowing(false);
        mFrag.setIsColorPropertyLayoutShowing(false);
        // Registering this fragment routes btn_save and btn_done clicks to onClick.
        mFrag.setListener(this);
        transaction.replace(R.id.id_content, mFrag);
        transaction.commit();
    }

    //获取具体的产品属性
    // map keys: 1 material, 2 usage, 3 texture, 5 bottom, 6 thickness, 7 special
    private Map<Integer, List<CategoryInfo>> getCategoryInfoMap(){
        // Missing detail info gives an empty map, and absent single-valued groups are skipped.
        // Single-valued groups become one-element lists, while usages and specials keep every entry.
        PPProductDetailTypeInfo detailTypeInfo = activity.mdl.getDetailTypeInfos();
        Map<Integer, List<CategoryInfo>> categoryInfoMap = new HashMap<>();
        if(detailTypeInfo == null) return categoryInfoMap;
        List<CategoryInfo> useList = new ArrayList<CategoryInfo>();
        if(detailTypeInfo.getUseages() != null) {
            for(int i = 0; i< detailTypeInfo.getUseages().size(); i++){
                int keys = detailTypeInfo.getUseages().get(i).getKeys();
                CategoryInfo categoryInfo = CategoryUtils.get(keys);
                useList.add(categoryInfo);
            }
        }
        // Key 2 is stored even with no usages, so the map holds an empty list rather than no
        // entry; key 7 below is handled the same way.
        categoryInfoMap.put(2, useList);

        // Shared scratch variables reused for each single-valued group below.
        int keys;
        CategoryInfo categoryInfo;
        if(detailTypeInfo.getMaterials() != null) {
            List<CategoryInfo> materialList = new ArrayList<CategoryInfo>();
            keys = detailTypeInfo.getMaterials().getKeys();
            categoryInfo = CategoryUtils.get(keys);
            materialList.add(categoryInfo);
            categoryInfoMap.put(1, materialList);
        }

        if(detailTypeInfo.getTextures() != null) {
            List<CategoryInfo> textureList = new ArrayList<CategoryInfo>();
            keys = detailTypeInfo.getTextures().getKeys();
            categoryInfo = CategoryUtils.get(keys);
            textureList.add(categoryInfo);
            categoryInfoMap.put(3, textureList);
        }

        if(detailTypeInfo.getBottom() != null) {
            List<CategoryInfo> bottomList = new ArrayList<CategoryInfo>();
            keys = detailTypeInfo.getBottom().getKeys();
            categoryInfo = CategoryUtils.get(keys);
            bottomList.add(categoryInfo);
            categoryInfoMap.put(5, bottomList);
        }

        if(detailTypeInfo.getThickness() != null) {
            List<CategoryInfo> thicknessList = new ArrayList<CategoryInfo>();
            keys = detailTypeInfo.getThickness().getKeys();
            categoryInfo = CategoryUtils.get(keys);
            thicknessList.add(categoryInfo);
            categoryInfoMap.put(6, thicknessList);
        }

        List<CategoryInfo> specialList = new ArrayList<CategoryInfo>();
        if(detailTypeInfo.getSpecial() != null) {
            for (int j = 0; j < detailTypeInfo.getSpecial().size(); j++) {
                keys = detailTypeInfo.getSpecial().get(j).getKeys();
                categoryInfo = CategoryUtils.get(keys);
                specialList.add(categoryInfo);
            }
        }
        categoryInfoMap.put(7, specialList);

        return categoryInfoMap;
    }

    //生成分类集合
    private List<CategoryInfo> getCategoryList(){
        // Builds a flat list in a fixed order: material, texture, thickness, bottom, then every
        // usage and every special. This order differs from the key order of getCategoryInfoMap,
        // where bottom (5) comes before thickness (6).
        List<CategoryInfo> categoryInfoList = new ArrayList<CategoryInfo>();
        PPProductDetailTypeInfo detailTypeInfo = activity.mdl.getDetailTypeInfos();
        CategoryInfo categoryInfo;

        // As in getCategoryInfoMap, missing data is tolerated here: no detail info gives an empty
        // list, and absent groups are skipped.
        if(detailTypeInfo == null) return categoryInfoList;

        if(detailTypeInfo.getMaterials() != null) {
            categoryInfo = CategoryUtils.get(detailTypeInfo.getMaterials().getKeys());
            categoryInfoList.add(categoryInfo);
        }

        if(detailTypeInfo.getTextures() != null) {
            categoryInfo = CategoryUtils.get(detailTypeInfo.getTextures().getKeys());
            categoryInfoList.add(categoryInfo);
        }

        if(detailTypeInfo.getThickness() != null) {
            categoryInfo = CategoryUtils.get(detailTypeInfo.getThickness().getKeys());
            categoryInfoList.add(categoryInfo);
        }

        if(detailTypeInfo.getBottom() != null) {
            categoryInfo = CategoryUtils.get(detailTypeInfo.getBottom().getKeys());
            categoryInfoList.add(categoryInfo);
        }

        if(detailTypeInfo.getUseages() != null) {
            for (int i = 0; i < detailTypeInfo.getUseages().size(); i++) {
                int keys = detailTypeInfo.getUseages().get(i).getKeys();
                categoryInfo = CategoryUtils.get(keys);
                categoryInfoList.add(categoryInfo);
            }
        }

        if(detailTypeInfo.getSpecial() != null) {
            for (int i = 0; i < detailTypeInfo.getSpecial().size(); i++) {
                int keys = detailTypeInfo.getSpecial().get(i).getKeys();
                categoryInfo = CategoryUtils.get(keys);
                categoryInfoList.add(categoryInfo);
            }
        }
        return categoryInfoList;
    }

    @Override
    public boolean checkBeforeNext() {
        // When publishType is 2 the model's detail info is left untouched and the spinner is
        // hidden instead of shown.
        if(activity.publishType == 2){
            ViewUtil.hideProgressBar(aVLoadingIndicatorView);
            return true;
        }

        // A fresh object replaces the model's detail info, so any group missing from the
        // fragment's map ends up unset rather than keeping its old value.
        PPProductDetailTypeInfo detailTypeInfo = new PPProductDetailTypeInfo();

        // Keys 1, 3, 5 and 6 are single-valued: only element 0 is read, so a list stored under
        // them must be non-empty. For example, {1:[A], 6:[B]} sets materials A and thickness B and
        // leaves texture and bottom unset.
        if (mFrag.getCategoryInfoMap().get(1) != null) {
            detailTypeInfo.setMaterials(mFrag.getCategoryInfoMap().get(1).get(0));
        }

        if (mFrag.getCategoryInfoMap().get(3) != null) {
            detailTypeInfo.setTextures(mFrag.getCategoryInfoMap().get(3).get(0));
        }

        if (mFrag.getCategoryInfoMap().get(6) != null) {
            detailTypeInfo.setThickness(mFrag.getCategoryInfoMap().get(6).get(0));
        }

        if (mFrag.getCategoryInfoMap().get(5) != null) {
            detailTypeInfo.setBottom(mFrag.getCategoryInfoMap().get(5).get(0));
        }

        // Usages and specials are multi-valued, so the whole list is passed on.
        if (mFrag.getCategoryInfoMap().get(2) != null) {
            detailTypeInfo.setUseages(mFrag.getCategoryInfoMap().get(2));
        }

        if (mFrag.getCategoryInfoMap().get(7) != null) {
            detailTypeInfo.setSpecial(mFrag.getCategoryInfoMap().get(7));
        }

        activity.mdl.setDetailTypeInfos(detailTypeInfo);
        // Setting 1, not the skip value 2, means later calls copy the selections again.
        activity.publishType = 1;
        // Shown here and hidden again by setProgressInfo(…, false).
        aVLoadingIndicatorView.setVisibility(View.VISIBLE);
        return true;
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.btn_save){
            // uploadType and both toast texts are set before the delayed message fires, so the
            // request and the failure path below read the values for this button.
            activity.uploadType = 1;
            activity.toastSuccess = "暂时保存成功";
            activity.toastFailure = "暂时保存失败";
            // Clearing both codes before posting keeps only the last tap: save at 0 ms then submit
            // at 200 ms leaves a single VERIFY handled at 700 ms.
            mHandler.removeMessages(SAVE);
            mHandler.removeMessages(VERIFY);
            mHandler.sendEmptyMessageDelayed(SAVE, 500);
        }

        else if(v.getId() == R.id.btn_done){
            activity.uploadType = 2;
            activity.toastSuccess = "提交审核成功";
            activity.toastFailure = "提交审核失败";
            mHandler.removeMessages(SAVE);
            mHandler.removeMessages(VERIFY);
            mHandler.sendEmptyMessageDelayed(VERIFY, 500);
        }
    }

    //发布供应商信息
    private void doPublishVendorInfo(){
        PPPubVendorController pubVendorController = new PPPubVendorController(activity);
        try {
            pubVendorController.publishVendorInfo(activity.mdl);
        } catch (FileNotFoundException e) {
            MsgUtil.toast(activity.toastFailure);
            setProgressInfo("", false);
            e.printStackTrace();
        }
    }

    //修改供应商信息
    private void doUpdateVendorInfo(){
        PPVendorUpdateController pubVendorController = new PPVendorUpdateController(activity);
        try {
            pubVendorController.updateVendorInfo(activity.mdl);
        } catch (FileNotFoundException e) {
            MsgUtil.toast(activity.toastFailure);
            setProgressInfo("", false);
            e.printStackTrace();
        }
    }

    /**
     * isEnable only drives the enabled state; the background is set to light gray whatever the
     * flag.
     */
    private void setSaveButtonEnable(boolean isEnable){
        mFrag.btn_save.setEnabled(isEnable);
        mFrag.btn_save.setBackgroundColor(getResources().getColor(R.color.theme_light_gray));
    }

    private void setPublishButtonEnable(boolean isEnable){
        mFrag.btn_done.setEnabled(isEnable);
        mFrag.btn_done.setBackgroundColor(getResources().getColor(R.color.theme_light_gray));
    }

    /**
     * Copies the fragment's current header list and category map onto the activity so that
     * initView can restore them when this step is rebuilt.
     */
    public void setFlashLeatherInfo(){
        activity.filterHeadCategoryInfoList = mFrag.getHeadCategoryInfoList();
        activity.categoryInfoMap = mFrag.getCategoryInfoMap();
    }

    public void setProgressInfo(String info, boolean isShow){
        // info is only logged. isShow true shows the spinner; false hides it and re-enables both
        // buttons.
        Log.d("setProgressInfo", info);
        if(isShow) {
            // The null check covers calls that arrive after unbind has cleared the indicator
            // field.
            if(aVLoadingIndicatorView != null) {
                aVLoadingIndicatorView.setVisibility(View.VISIBLE);
            }
        }
        else {
            if(aVLoadingIndicatorView != null) {
                ViewUtil.hideProgressBar(aVLoadingIndicatorView);
                setSaveButtonEnable(true);
                setPublishButtonEnable(true);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping pending SAVE/VERIFY messages before unbinding stops a delayed click from
        // running against released views.
        mHandler.removeCallbacksAndMessages(null);
        unbinder.unbind();
    }
}
