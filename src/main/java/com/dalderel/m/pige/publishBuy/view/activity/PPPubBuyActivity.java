/*
 * Runs a two-step screen for publishing a new buy request or editing an existing one, using a
 * chain of a step 1 fragment followed by a step 3 fragment. onCreate reads the intent extras in
 * initMdl: an optional parcelable model, and an optional picture that becomes the first product
 * image. It then shows the first fragment through managerFragment, and initialFragment applies the
 * "Enter_Param" mode. managerFragment moves forward through the chain, and when leaving step 3 it
 * publishes or updates through PPPubBuyController. onAbBackButtonClick moves backward through the
 * fragment back stack. The failure broadcasts "publish failed" and "alter failed" reach the
 * handler, which re-enables the action button that was disabled when publishing.
 */
package com.dalderel.m.pige.publishBuy.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPAndroid6BaseActivity;
import com.dalderel.m.pige.common.IF.Android6CheckProxy;
import com.dalderel.m.pige.common.customView.CustomAlertDialog;
import com.dalderel.m.pige.common.model.CategoryInfo;
import com.dalderel.m.pige.common.utils.CategoryUtils;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.ImageUtils;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.PrefUtil;
import com.dalderel.m.pige.common.utils.UMEventUtils;
import com.dalderel.m.pige.publishBuy.controller.PPPubBuyController;
import com.dalderel.m.pige.publishBuy.model.PubBuyInfoMdl;
import com.dalderel.m.pige.publishBuy.view.fragment.PPPubBuyStep1New;
import com.dalderel.m.pige.publishBuy.view.fragment.PPPubBuyStep3;
import com.dalderel.m.pige.publishBuy.view.fragment.PPPubBuyStepBaseFrag;
import com.dalderel.m.pige.publishVendor.model.ItemDataModel;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PPPubBuyActivity extends PPAndroid6BaseActivity{
    /**
     * Intent extras key read in initMdl; the image at that path is loaded at 900x900, saved, and
     * added to productImageBitmaps.
     */
    public static final String TARGET_PIC_PATH = "targetPicPath";


    public static final String PUB_BUY_INFO_MDL = "PubBuyInfoMdl";
    /**
     * These three codes are compared with the int extra "Enter_Param"; any other value, or a
     * missing extra (read as -1), leaves actionType at 0.
     */
    public static final int ACTION_TYPE_UPDATE = 55;
    public static final int ACTION_TYPE_HOME_PAGE_PUBLISH = 56;
    public static final int ACTION_TYPE_REPUBLISH = 57;
    /**
     * Set only by initialFragment. It selects the toolbar title, the text of the exit
     * confirmation, and whether leaving step 3 publishes or updates.
     */
    public int actionType = 0;
    /**
     * Flat list of every category added by setSingalLeatherProperty and setListLeatherProperty; it
     * must be empty before back can finish the screen without a confirmation.
     */
    public List<CategoryInfo> filterHeadCategoryInfoList = new ArrayList<>();
    /**
     * Keyed by the property numbers assigned in resetSelectedLeatherInfo (1, 2, 4, 5, 6, 7); each
     * value is a list, even for single-choice properties.
     */
    public Map<Integer,List<CategoryInfo>> categoryInfoMap = new HashMap<>();
    /**
     * Length of the model's voice file in whole seconds, for example 4500 ms becomes 4. It stays 0
     * when there is no model, no file, or the load fails.
     */
    public int netVoiceTime = 0;
    public PubBuyInfoMdl mdl;
    @BindView(R.id.pp_ab_back) ImageButton ppAbBack;
    @BindView(R.id.pp_ab_action) public TextView pp_ab_action;
    @BindView(R.id.pp_ab_title) public TextView pp_ab_title;
    @BindView(R.id.rg_buy_need_type) public RadioGroup rgBuyNeedType;
    @BindView(R.id.radio_btn_write_need) public RadioButton radioBtnWriteNeed;
    @BindView(R.id.rl_aVLoadingIndicatorView) View rlAVLoadingIndicatorView;
    @BindView(R.id.layout_entrance_guidance) View layoutEntranceGuidance;



    /**
     * Not assigned in this class; a value of 1 makes managerFragment publish from step 3 even
     * outside republish mode.
     */
    public int publishType = 0;


    /**
     * Null until the first managerFragment call. It must mirror the top of the fragment back
     * stack: managerFragment moves it forward and onAbBackButtonClick moves it back.
     */
    private PPPubBuyStepBaseFrag currentFragment = null;

    public List<ItemDataModel> productImageBitmaps = new ArrayList<>();
    /**
     * Messages 1 and 2 come from receiver for the two failure broadcasts and are handled the same
     * way. Each undoes the disabling done in onAbNextButtonClick, and hides the loading overlay
     * only while step 1 is showing.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                case 2:
                    pp_ab_action.setEnabled(true);
                    pp_ab_action.setTextColor(getResources().getColor(R.color.theme_yellow));
                    if (currentFragment instanceof PPPubBuyStep1New) {
                        isShowaVLoadingIndicatorView(false);
                    }
                    break;
            }
        }
    };

    /**
     * The action strings here must match the ones compared in receiver.onReceive.
     */
    private IntentFilter getPublishFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("publish failed");
        intentFilter.addAction("alter failed");
        return intentFilter;
    }

    /**
     * Registered in onCreate and unregistered in onDestroy. It only posts a message, so the view
     * changes happen on the handler's thread.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if(action.equals("publish failed")) {
                handler.sendEmptyMessage(1);

            } else if(action.equals("alter failed")) {
                handler.sendEmptyMessage(2);
            }
        }
    };

    /**
     * initMdl runs before any fragment exists, so the model and category state are ready for step
     * 1. initialFragment runs after managerFragment because its delayed tasks cast currentFragment
     * to step 1.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pppublish_buy_info);
        unbinder = ButterKnife.bind(this);
        initMdl();
        initRGClickLisenner();
        registerReceiver(receiver, getPublishFilter());
        pp_ab_action.setTextColor(CommonUtil.getColorByResId(this, R.color.theme_yellow));
        managerFragment();
        initialFragment();

        initAndroid6Check();

    }

    /**
     * Only step 1 reacts to radio changes; on step 3 a change is ignored.
     */
    private void initRGClickLisenner() {
        rgBuyNeedType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (currentFragment instanceof PPPubBuyStep1New) {
                    ((PPPubBuyStep1New) currentFragment).onRGClick(checkedId);
                }
            }
        });
    }

    /**
     * When the permission check succeeds, step 1 uploads the product images; no other fragment is
     * notified.
     */
    private void initAndroid6Check() {
        android6CheckProxy = new Android6CheckProxy() {
            @Override
            public void onSuccess(int permissionCode) {
                if (currentFragment instanceof PPPubBuyStep1New) {
                    ((PPPubBuyStep1New) currentFragment).upLoadProductImages();
                }
            }
        };
    }

    /**
     * "Enter_Param" is read up to three times with default -1. In update mode the title depends on
     * buyNeedType (0 versus any other value), and the radio group is hidden so the type cannot be
     * switched. The matching radio click is replayed on step 1 after 500 ms, because the fragment
     * commit in managerFragment is asynchronous.
     */
    private void initialFragment() {

        if (getIntent().getIntExtra("Enter_Param", -1) == ACTION_TYPE_UPDATE){
            actionType = ACTION_TYPE_UPDATE;
            if (mdl.getBuyNeedType() == 0){//采购
                pp_ab_title.setText("修改采购");
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ((PPPubBuyStep1New)currentFragment).onRGClick(R.id.radio_btn_pub_buy);
                    }
                },500);
            }else {
                pp_ab_title.setText("修改需求");
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ((PPPubBuyStep1New)currentFragment).onRGClick(R.id.radio_btn_write_need);
                    }
                },500);
            }
            rgBuyNeedType.setVisibility(View.GONE);
        }else if (getIntent().getIntExtra("Enter_Param", -1) == ACTION_TYPE_REPUBLISH){
            actionType = ACTION_TYPE_REPUBLISH;
        }else if (getIntent().getIntExtra("Enter_Param", -1) == ACTION_TYPE_HOME_PAGE_PUBLISH){
            actionType = ACTION_TYPE_HOME_PAGE_PUBLISH;
        }
    }


    /**
     * With a parcelable model, it measures the voice file and rebuilds the category selection;
     * without one it starts from an empty model. Either way, a TARGET_PIC_PATH extra adds one
     * product image.
     */
    private void initMdl()
    {
        PubBuyInfoMdl inFormMdl = getIntent().getParcelableExtra(PUB_BUY_INFO_MDL);
        if (inFormMdl != null) {
            mdl = inFormMdl;
            // The player is used only to read the duration. The finally block releases it whether
            // prepare succeeds or throws.
            final MediaPlayer mMediaPlayer = new MediaPlayer();
            try {
                if (!TextUtils.isEmpty(mdl.getVoiceFile()))
                {
                    mMediaPlayer.setDataSource(mdl.getVoiceFile());
                    mMediaPlayer.prepare();
                    netVoiceTime = mMediaPlayer.getDuration()/1000;
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                mMediaPlayer.release();
            }
            resetSelectedLeatherInfo();
        }
        else {
            mdl = new PubBuyInfoMdl();
        }
        String tartgetPicPath = null;
        if (getIntent().getExtras() != null) {
            tartgetPicPath = getIntent().getExtras().getString(TARGET_PIC_PATH);
        }
        if (!TextUtils.isEmpty(tartgetPicPath)) {
            // If decoding returns null, no image is added and productImageBitmaps stays as it was.
            Bitmap bp = ImageUtils.getSmallBitMap(tartgetPicPath, 900, 900);
            if (bp != null) {
                bp = ImageUtils.resizeImageAndGetMid(bp, 900, 900);
                String savePicName = ImageUtils.saveBitmap(this, bp, false);
                ItemDataModel item = new ItemDataModel(new BitmapDrawable(getResources(), bp));
                // The saved file name is stored on the item next to the drawable, so later steps
                // can refer to the image by name.
                item.setImageName(savePicName);
                productImageBitmaps.add(item);
            }
        }
    }

    /**
     * Maps each detail type of the model to a property number. Single-value properties skip a key
     * of 0, and list properties are skipped when empty. Names are then refreshed from
     * CategoryUtils by key; categories not found there keep their current names.
     */
    private void resetSelectedLeatherInfo()
    {
        if (mdl.getDetailTypeInfos() != null) {
            if (mdl.getDetailTypeInfos().getMaterials() != null) {
                setSingalLeatherProperty(1,mdl.getDetailTypeInfos().getMaterials());
            }
            if (mdl.getDetailTypeInfos().getUseages() != null && mdl.getDetailTypeInfos().getUseages().size() != 0) {
                setListLeatherProperty(2, mdl.getDetailTypeInfos().getUseages());
            }
            if (mdl.getDetailTypeInfos().getTextures() != null) {
                setSingalLeatherProperty(4, mdl.getDetailTypeInfos().getTextures());
            }
            if (mdl.getDetailTypeInfos().getBottom() != null) {
                setSingalLeatherProperty(5, mdl.getDetailTypeInfos().getBottom());
            }
            if (mdl.getDetailTypeInfos().getThickness() != null) {
                setSingalLeatherProperty(6, mdl.getDetailTypeInfos().getThickness());
            }
            if (mdl.getDetailTypeInfos().getSpecial() != null && mdl.getDetailTypeInfos().getSpecial().size() != 0) {
                setListLeatherProperty(7, mdl.getDetailTypeInfos().getSpecial());
            }
            if (!filterHeadCategoryInfoList.isEmpty())
            {
                for (CategoryInfo info:filterHeadCategoryInfoList)
                {
                    if (CategoryUtils.get(info.getKeys()) != null)
                    {
                        info.setCategoryName(CategoryUtils.get(info.getKeys()).getCategoryName());
                    }
                }
            }
        }
    }

    /**
     * A key of 0 means nothing was selected, so neither the map nor the flat list gets the
     * category. Wrapping it in a one-item list keeps every map value the same type.
     */
    private void setSingalLeatherProperty(int propNum,CategoryInfo category)
    {
        if (category.getKeys() == 0)
        {
            return;
        }
        List<CategoryInfo> s = new ArrayList<>();
        s.add(category);
        categoryInfoMap.put(propNum,s);
        filterHeadCategoryInfoList.add(category);
    }

    /**
     * The caller's list itself is stored in the map, and its items are appended to the flat list.
     */
    private void setListLeatherProperty(int propNum,List<CategoryInfo> categorys)
    {
        categoryInfoMap.put(propNum,categorys);
        filterHeadCategoryInfoList.addAll(categorys);
    }

    /**
     * The system back key follows the same path as the toolbar back button, so step 3 also goes
     * back one step instead of closing.
     */
    @Override
    public void onBackPressed() {
        onAbBackButtonClick(null);
    }

    /**
     * On step 1 it restores the action button, then finishes directly or asks for confirmation
     * (update mode uses its own text). On a later step, step 3 first saves its leather data; then
     * currentFragment steps back and the back stack is popped, keeping both in step.
     */
    @OnClick(R.id.pp_ab_back)
    public void onAbBackButtonClick(View view) {
        if (currentFragment instanceof  PPPubBuyStep1New)
        {
            pp_ab_action.setEnabled(true);
            pp_ab_action.setTextColor(getResources().getColor(R.color.theme_yellow));
            if(canFinishDirect())
            {
                finish();
            }else
            {
                String confirmMsg = "是否放弃发布?";
                if (actionType == ACTION_TYPE_UPDATE)
                {
                    confirmMsg = "是否放弃修改?";
                }
                CustomAlertDialog dialog = new CustomAlertDialog(PPPubBuyActivity.this, confirmMsg, "", true, false, "");
                dialog.setOnClickYesListener(new CustomAlertDialog.OnClickYesListener() {
                    @Override
                    public void doConfirm() {
                        PPPubBuyActivity.this.finish();
                    }
                });
                dialog.show();
            }
        }else {
            if (currentFragment instanceof  PPPubBuyStep3)
            {
                ((PPPubBuyStep3) currentFragment).setLeatherData();
            }
            currentFragment = currentFragment.getPrevFragment();
            fm.popBackStack();
        }
    }

    /**
     * True only when no categories are selected, the tips and buy-count fields are empty, and
     * there are no product images. It casts currentFragment, so it may only run while step 1 is
     * showing.
     */
    private boolean canFinishDirect() {
        PPPubBuyStep1New step1 = (PPPubBuyStep1New)currentFragment;
       return  ((CommonUtil.isEmptyList(filterHeadCategoryInfoList) && ( categoryInfoMap == null || categoryInfoMap.isEmpty()) && (mdl == null || (TextUtils.isEmpty(step1.edtTips.getText().toString()) && TextUtils.isEmpty(step1.edtBuyCount.getText().toString())) ) && CommonUtil.isEmptyList(step1.listProductImgs)));
    }


    /**
     * When the label is one of the two publish texts, the button is disabled and greyed to block
     * repeat taps until a failure broadcast arrives. On step 3, a throwaway view carrying the
     * btn_done id is passed so step 3 handles it like its own done button.
     */
    public void onAbNextButtonClick(View view) {
        TextView textView = (TextView) view;
        if (textView.getText().toString().equals("跳过并发布") || textView.getText().toString().equals("发布"))
        {
            view.setEnabled(false);
            textView.setTextColor(getResources().getColor(R.color.theme_light_gray));
        }

        if (currentFragment instanceof PPPubBuyStep3)
        {
            View view1 = new View(currentFragment.getContext());
            view1.setId(R.id.btn_done);
            ((PPPubBuyStep3) currentFragment).onClick(view1);
        }else {
            managerFragment();
        }
    }

    /**
     * On any fragment other than step 1 this assumes step 3 and calls its onClick with a null
     * view.
     */
    @OnClick(R.id.pp_ab_action)
    public void publish(View view){
        if (currentFragment instanceof PPPubBuyStep1New)
        {
            ((PPPubBuyStep1New) currentFragment).doPub();
        }else {
            ((PPPubBuyStep3) currentFragment).onClick(null);
        }
    }

    /**
     * Saving the flag makes managerFragment keep the guide hidden and show the radio label from
     * then on.
     */
    @OnClick(R.id.layout_entrance_guidance)
    public void clickGuide(View view){
        layoutEntranceGuidance.setVisibility(View.GONE);
        radioBtnWriteNeed.setText("发需求");
        PrefUtil.write("isFirstEnterPubBuy", true);
    }

    /**
     * Having a click listener makes the loading overlay take taps, so views behind it do not get
     * them while it is showing.
     */
    @OnClick(R.id.rl_aVLoadingIndicatorView)
    public void doNothing(View view){}

    /**
     * Each call first sets the guide overlay and radio label from the saved flag. The first call
     * builds the chain and shows step 1. Later calls move on only if a next fragment exists and
     * checkBeforeNext passes, and they finish the screen when there is no next fragment.
     */
    protected void managerFragment() {


        if (PrefUtil.readBoolean("isFirstEnterPubBuy", false)){
            layoutEntranceGuidance.setVisibility(View.GONE);
            radioBtnWriteNeed.setText("发需求");
        }else {
            layoutEntranceGuidance.setVisibility(View.VISIBLE);
            radioBtnWriteNeed.setText("");
        }


        PPPubBuyStepBaseFrag newFragment = null;

        if (currentFragment == null) {
            newFragment = initFragments();
        }
        else {
            if (currentFragment.getNextFragment() != null) {
                if(currentFragment.checkBeforeNext())
                {
                    newFragment = currentFragment.getNextFragment();
                }
            }
            else {
                finish();
            }
        }
        if(newFragment != null)
        {

            // Leaving step 3 sends the model. Republish mode, or publishType 1, publishes and
            // still switches fragments. Update mode sends an update and returns early, so the
            // screen stays on step 3.
            if(currentFragment instanceof  PPPubBuyStep3 )
            {
                PPPubBuyController controller = new PPPubBuyController(this);
                if (actionType == ACTION_TYPE_REPUBLISH || publishType == 1) {
                    try {
                        controller.publishBuyInfo(mdl);
                    } catch (FileNotFoundException e) {
                        MsgUtil.toast("上传采购信息出错");
                        e.printStackTrace();
                    }
                }else if (actionType == ACTION_TYPE_UPDATE)
                {
                    try {
                        controller.updateBuyInfo(mdl);
                    } catch (FileNotFoundException e) {
                        MsgUtil.toast("更新采购信息出错");
                        e.printStackTrace();
                    }
                    return;
                }

            }

            // The first fragment is added and later ones replace it. Each is put on the back
            // stack, so the popBackStack call in onAbBackButtonClick brings back the previous
            // step.
            FragmentTransaction fragTrans = fm.beginTransaction();
            if (currentFragment == null) {
                fragTrans.add(R.id.fragment_container, newFragment, newFragment.getClass().getName());
            }
            else {
                fragTrans.replace(R.id.fragment_container, newFragment, newFragment.getClass().getName());
            }

            fragTrans.addToBackStack(newFragment.getClass().getSimpleName());
            fragTrans.commit();
            currentFragment = newFragment;
        }
    }

    /**
     * Links step 1 and step 3 both ways; step 3 is given no next fragment here.
     */
    private PPPubBuyStep1New initFragments()
    {
        PPPubBuyStep1New f1 = new PPPubBuyStep1New();
        PPPubBuyStep3 f3 = new PPPubBuyStep3();

        f1.setNextFragment(f3);
        f3.setPrevFragment(f1);

        return f1;
    }

    public void setRightButtonTitle(String title){
        pp_ab_action.setText(title);
    }

    public void setPpAbBackVisiable(boolean isVidiable){
        if (isVidiable){
            ppAbBack.setVisibility(View.VISIBLE);
        }else {
            ppAbBack.setVisibility(View.GONE);
        }
    }

    /**
     * In update mode the title stays visible even when the group is requested, so the buy type
     * cannot be changed.
     */
    public void setIsShowRG(boolean isShowRG){
        if (isShowRG){
            if (actionType != ACTION_TYPE_UPDATE){
                pp_ab_title.setVisibility(View.GONE);
                rgBuyNeedType.setVisibility(View.VISIBLE);
            }else {
                pp_ab_title.setVisibility(View.VISIBLE);
                rgBuyNeedType.setVisibility(View.GONE);
            }
        }else {
            pp_ab_title.setVisibility(View.VISIBLE);
            rgBuyNeedType.setVisibility(View.GONE);
        }
    }

    public void isShowaVLoadingIndicatorView(boolean isVisiable) {
        if (isVisiable)
        {
            rlAVLoadingIndicatorView.setVisibility(View.VISIBLE);
        }else {
            rlAVLoadingIndicatorView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        unregisterReceiver(receiver);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with the onResume call below.
        UMEventUtils.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        UMEventUtils.onResume(this);
    }


}
