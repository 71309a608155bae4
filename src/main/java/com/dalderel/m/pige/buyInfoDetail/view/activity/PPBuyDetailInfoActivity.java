/*
 * Shows the detail screen for one purchase request. It holds an image pager with dot indicators,
 * the buyer's profile and counts, a strip of quoting users' avatars, the first quote whose status
 * is 0, and rows of leather attributes. The request arrives in the intent either as a serialized
 * PPBuyInfo or as an int key, and loadDatas asks PPBuyDetailInfoController for the matching data.
 * The public setViewByModel then fills every view from a PPBDetailInfoModel and clears
 * isDataLoading, which the click handlers check before they read detailInfoModel, buyInfo or
 * buyInfoKey. Quoting runs through a chain of nested callbacks (user check, max-count check,
 * company-info check) before the image selection screen opens. onResume requests fresh data again
 * when either of two preference flags is set.
 */
package com.dalderel.m.pige.buyInfoDetail.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPAndroid6BaseActivity;
import com.dalderel.m.pige.base.view.PPBaseFragment;
import com.dalderel.m.pige.buyInfoDetail.adapter.BaojiaUserLogoAdapter;
import com.dalderel.m.pige.buyInfoDetail.controller.PPBuyDetailInfoController;
import com.dalderel.m.pige.buyInfoDetail.model.PPBDetailInfoModel;
import com.dalderel.m.pige.buyInfoDetail.model.PPBaoJiaListModel;
import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.adpater.ImageAdapter;
import com.dalderel.m.pige.common.customCamera.LetterSpacingTextView;
import com.dalderel.m.pige.common.customView.CircleImageView;
import com.dalderel.m.pige.common.customView.ShareAlphaFragment;
import com.dalderel.m.pige.common.http.NetConst;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.model.CategoryInfo;
import com.dalderel.m.pige.common.model.PublishCountBean;
import com.dalderel.m.pige.common.model.UserLevelAndAuthInfo;
import com.dalderel.m.pige.common.publishCheck.PublishCheckController;
import com.dalderel.m.pige.common.utils.CategoryUtils;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.DateUtils;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.PrefUtil;
import com.dalderel.m.pige.common.utils.QNImageUtils;
import com.dalderel.m.pige.common.utils.SrnUtil;
import com.dalderel.m.pige.common.utils.StringUtils;
import com.dalderel.m.pige.common.utils.UMEventUtils;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.common.volley.VolleyHelper;
import com.dalderel.m.pige.main.Model.PPBuyInfo;
import com.dalderel.m.pige.publishBuy.model.PubBuyInfoMdl;
import com.dalderel.m.pige.publishVendor.model.ItemDataModel;
import com.dalderel.m.pige.publishVendor.model.PPProductDetailTypeInfo;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 *
 * @description 采购详情
 *
 */
public class PPBuyDetailInfoActivity extends PPAndroid6BaseActivity implements ItemClickProxy {

    /**
     * Intent extra name for the int key of the purchase. loadDatas reads it only when no
     * serialized PPBuyInfo was passed, and treats the default -1 as "no purchase given".
     */
    public static final String B_INF_KEY = "buyInfo_key";
    @BindView(R.id.img_buyer)
    CircleImageView imgBuyer;
    @BindView(R.id.img_vendor)
    CircleImageView imgVendor;
    @BindView(R.id.tv_company_name_buyer)
    TextView tvCompanyNameBuyer;
    @BindView(R.id.tv_company_name_vendor)
    TextView tvCompanyNameVendor;
    @BindView(R.id.icon_location_buyer)
    ImageView iconPositionBuyer;
    @BindView(R.id.tv_address_buyer)
    TextView tvAddressBuyer;
    @BindView(R.id.icon_position_vendor)
    ImageView iconPositionVendor;
    @BindView(R.id.tv_address_vendor)
    TextView tvAddressVendor;
    @BindView(R.id.tv_publish_time)
    TextView tvPublishTime;
    @BindView(R.id.tv_publish_count_buyer)
    TextView tvPublishAmountBuyer;
    @BindView(R.id.tv_baojia_count_buyer)
    TextView tvBaojiaAmountBuyer;
    @BindView(R.id.tv_browse_count)
    TextView tvBrowseAmount;
    @BindView(R.id.tv_trade_count_buyer)
    TextView tvTradeAmountBuyer;
    @BindView(R.id.tv_baojia_count_vendor)
    TextView tvBaojiaAmountVendor;
    @BindView(R.id.tv_trade_count_vendor)
    TextView tvTradeAmountVendor;
    @BindView(R.id.tv_trade_time_vendor)
    TextView tvBaojiaTimeVendor;
    @BindView(R.id.rl_leather_useage)
    RelativeLayout rlLeatherUsage;
    @BindView(R.id.tv_leather_useage)
    LetterSpacingTextView tvLeatherUsage;
    @BindView(R.id.rl_texture)
    RelativeLayout rlLeatherTexture;
    @BindView(R.id.tv_texture)
    LetterSpacingTextView tvLeatherTexture;
    @BindView(R.id.rl_bottom_back)
    RelativeLayout rlLeatherBottom;
    @BindView(R.id.tv_bottom_back)
    LetterSpacingTextView tvLeatherBottom;
    @BindView(R.id.rl_craft)
    RelativeLayout rlLeatherCraft;
    @BindView(R.id.tv_craft)
    LetterSpacingTextView tvLeatherCraft;
    @BindView(R.id.rl_thickness)
    RelativeLayout rlLeatherThickness;
    @BindView(R.id.tv_thickness)
    LetterSpacingTextView tvLeatherThickness;
    @BindView(R.id.tv_need_detail)
    TextView tvNeedDetail;
    @BindView(R.id.rl_caigou_amount)
    View rlCaigouAmount;
    @BindView(R.id.tv_caigou_amount)
    LetterSpacingTextView tvCaigouAmount;
    @BindView(R.id.rl_baojia)
    View rlBaojia;
    @BindView(R.id.tv_accept_type)
    View tvAcceptType;
    @BindView(R.id.rlayout_trade_success)
    RelativeLayout rlTradeSuccess;
    @BindView(R.id.icon_auth)
    ImageView iconAuthCaiGou;
    @BindView(R.id.image_auth)
    ImageView iconAuthBaoJia;
    @BindView(R.id.icon_user_id)
    ImageView iconUserTypeCaiGou;
    @BindView(R.id.image_user_id)
    ImageView iconUserTypeBaoJia;
    @BindView(R.id.tv_baojia_count)
    TextView tvBaojiaAmount;
    @BindView(R.id.tv_title_caigou_detail)
    LetterSpacingTextView tvTitle;
    @BindView(R.id.rl_title_caigou_detail)
    View rlTitleCaigouDetail;
    @BindView(R.id.tv_baojia_count_title)
    TextView tvBaojiaCountTitle;
    @BindView(R.id.tv_baojia_count_end)
    TextView tvBaojiaCountEnd;
    @BindView(R.id.recycler_view_product_image)
    RecyclerView rvProductImage;
    @BindView(R.id.aVLoadingIndicatorView)
    public AVLoadingIndicatorView aVLoadingIndicatorView;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.indicator1)
    RadioButton indicator1;
    @BindView(R.id.indicator)
    RadioGroup indicator;
    /**
     * Purchase summary, either from the intent or from setBuyInfoValue. Its keys, owner id and
     * quoted flag drive the click handlers, and goback returns it in the result intent, so it may
     * still be null there if nothing loaded.
     */
    private PPBuyInfo buyInfo;
    /**
     * Attention status. setViewByModel copies it from the model, and an ATTENTION_CODE result with
     * RESULT_OK overwrites it. gotoHisPurchase forwards it under "attention".
     */
    public int statusGZ;
    /**
     * Key that every detail and refresh request uses. It comes from the intent extra or from
     * buyInfo.getKeys(), and setViewByModel also stamps it onto the model.
     */
    private int buyInfoKey;


    /**
     * User key and level of the first quote with status 0, set in setQuoteList and passed to
     * PPHisQuotationActivity. Both stay 0 when no quote matches.
     */
    private int hisKey;
    private int hisLevel;
    /**
     * Request code used when opening PPBaojiaSelectImageActivity from startBaoJia.
     */
    private static final int BAOJIA = 1;
    /**
     * Request code for PPHisPurchaseActivity. gotoHisPurchase passes the literal 2, which equals
     * this value, so its result reaches the ATTENTION_CODE case in onActivityResult.
     */
    private static final int ATTENTION_CODE = 2;
    /**
     * Avatar cell size, one eighth of the screen width in both directions; a 1080-pixel-wide
     * screen gives 135 by 135.
     */
    private int imgWidth;
    private int imgHeight;

    /**
     * Full detail data. It stays null until setViewByModel gets a non-null model, so any code that
     * reads it must run after isDataLoading is false.
     */
    public PPBDetailInfoModel detailInfoModel;
    public static final String BAOJIA_SUCESS_TYPE = "baojiaSucessType";
    public static final int BAOJIA_SUCESS_TYPE_SUCESS = 1;

    /**
     * Quoting users' logo URLs wrapped as ItemDataModel items for BaojiaUserLogoAdapter.
     * resetRecyclerView rebuilds it as a new list each time it runs.
     */
    public List<ItemDataModel> listProductImgs = new ArrayList<>();

    /**
     * Starts true and is cleared only by setViewByModel with a non-null model. startBaoJia,
     * makeCall, gotoQuoterUI, gotoHisPurchase and onShare each show a toast and return while it is
     * true.
     */
    boolean isDataLoading = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_info_detail);
        // ButterKnife.bind fills the @BindView fields and click bindings. It has to run before
        // resetCircleImageViewLayoutParams and loadDatas, which both touch bound views.
        unbinder = ButterKnife.bind(this);
        resetCircleImageViewLayoutParams();
        loadDatas();
        initAndroid6Check();
    }

    /**
     * 按屏幕宽度设置报价用户头像尺寸
     */
    private void resetCircleImageViewLayoutParams() {
        // Integer division, so a 1080-pixel screen gives 135 and a 1081-pixel screen also gives
        // 135. The same value feeds the adapter and the strip width in resetRecyclerView.
        imgWidth = SrnUtil.getSrcWidth() / 8;
        imgHeight = SrnUtil.getSrcWidth() / 8;
        // The avatar strip is exactly one cell tall, because the strip is a single horizontal row.
        rvProductImage.getLayoutParams().height = imgHeight;
    }

    private void initAndroid6Check() {
        // The permission proxy dials whatever phoneNumber holds when permission is granted and
        // ignores requestCode. makeCall therefore sets phoneNumber before it starts the permission
        // check.
        android6CheckProxy = requestCode -> CommonUtil.doPhone(PPBuyDetailInfoActivity.this, phoneNumber);
    }


    private void loadDatas() {
        // The spinner is shown at once, before it is known which of the two request paths will
        // run.
        aVLoadingIndicatorView.setVisibility(View.VISIBLE);
        // The serialized purchase is stored under the PPBuyInfo class name, the same key goback
        // and startBaoJia use when they put it back into intents.
        buyInfo = (PPBuyInfo) getIntent().getSerializableExtra(PPBuyInfo.class.getName());
        if (buyInfo == null) {
            buyInfoKey = getIntent().getIntExtra(B_INF_KEY, -1);
            // With neither a serialized purchase nor a key, the screen can show nothing, so it
            // shows a toast and closes.
            if (buyInfoKey == -1) {
                MsgUtil.toast("无法获取采购信息");
                finish();
            } else {
                // Only the key is known here, so the summary is requested first, and buyInfo stays
                // null until setBuyInfoValue stores it.
                new PPBuyDetailInfoController(this).requestBInfo(buyInfoKey);
            }
        } else {
            requestBDetailInfoData();
        }
    }


    public void requestBDetailInfoData() {
        // Requires buyInfo to be non-null. It overwrites buyInfoKey with the purchase's own key
        // before asking for the detail data.
        buyInfoKey = buyInfo.getKeys();
        new PPBuyDetailInfoController(PPBuyDetailInfoActivity.this).requestBDetailInfo(buyInfoKey);
    }


    /**
     * Stores a summary that arrived after start-up and requests the detail for the key already
     * held in buyInfoKey.
     */
    public void setBuyInfoValue(PPBuyInfo buyInfo) {
        this.buyInfo = buyInfo;
        new PPBuyDetailInfoController(PPBuyDetailInfoActivity.this).requestBDetailInfo(buyInfoKey);
    }

    /**
     * 初始化
     */
    private void setupViews() {
        // Starts the pager with the summary's single show image, which setViewByModel replaces
        // when the detail model has product images. setPurchaseAmount reads detailInfoModel, so
        // this runs only after that field is assigned.
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add(buyInfo.getShowImg());
        setViewPager(arrayList);
        //设置采购数量
        setPurchaseAmount();
    }

    private void setViewPager(ArrayList<String> imgList) {
        ImageAdapter adapter = new ImageAdapter(this, imgList);
        viewPager.setAdapter(adapter);
        // Keeps every page except the visible one alive. For example, 5 images give a limit of 4,
        // and a single image gives max(0, 1) = 1.
        viewPager.setOffscreenPageLimit(Math.max(imgList.size() - 1, 1));
        ViewGroup.LayoutParams viewPagerLayoutParams = viewPager.getLayoutParams();
        // The pager is forced square at full screen width.
        viewPagerLayoutParams.width= SrnUtil.getSrcWidth();
        viewPagerLayoutParams.height= SrnUtil.getSrcWidth();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {
                // Maps the page position to the dot with the same index. The listener reads
                // radioButtonIds when the event fires, so it sees the list filled just below.
                indicator.check(radioButtonIds.get(position));
            }
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Index 0 is always the dot defined in the layout, and it starts checked for the first
        // page.
        radioButtonIds= new ArrayList<>();
        radioButtonIds.add(R.id.indicator1);
        ViewGroup.LayoutParams layoutParams = indicator1.getLayoutParams();
        indicator.check(R.id.indicator1);
        // Starts at 1 because indicator1 already stands for page 0. Three images add two generated
        // dots at group positions 1 and 2, each sized with indicator1's layout params.
        for (int i = 1; i < imgList.size(); i++) {
            RadioButton radioButton = new RadioButton(this);
            int viewId = View.generateViewId();
            // A transparent button drawable hides the default radio circle, so only the circular
            // background drawable shows whether the dot is checked.
            radioButton.setButtonDrawable(R.color.transparent);
            radioButton.setBackgroundResource(R.drawable.bg_radio_button_circle);
            radioButton.setId(viewId);
            radioButtonIds.add(viewId);
            indicator.addView(radioButton, i, layoutParams);
        }
    }

    /**
     * Radio button ids in page order. setViewPager rebuilds the list, and the page listener reads
     * it by position.
     */
    private ArrayList<Integer> radioButtonIds;
    public void setViewByModel(PPBDetailInfoModel model) {
        // A null model is ignored and isDataLoading stays true, so all guarded buttons keep
        // refusing taps.
        if (model==null){
            return;
        }
        detailInfoModel = model;
        resetRecyclerView();
        isDataLoading = false;
        // The model gets the key used for the request, which may differ from a key carried in the
        // server payload.
        detailInfoModel.setKeys(buyInfoKey);
        PubBuyInfoMdl mdl = model.getPubBuyInfoMdl();
        setupViews();
        if (mdl == null) {
            return;
        }
        // The cast requires getProductImages to return an ArrayList; any other List type would
        // throw ClassCastException here.
        if(!mdl.getProductImages().isEmpty()){
            setViewPager((ArrayList<String>) mdl.getProductImages());
        }
        statusGZ = detailInfoModel.getAttentionStatus();

        // Need type 0 shows the amount row and the title row and hides the free-text need view.
        // Any other value does the reverse, and both views receive the same name.
        if (model.getPubBuyInfoMdl().getBuyNeedType() == 0) {
            tvNeedDetail.setVisibility(View.GONE);

            rlCaigouAmount.setVisibility(View.VISIBLE);
            rlTitleCaigouDetail.setVisibility(View.VISIBLE);
        } else {
            tvNeedDetail.setVisibility(View.VISIBLE);

            rlCaigouAmount.setVisibility(View.GONE);
            rlTitleCaigouDetail.setVisibility(View.GONE);
        }
        tvTitle.setText(mdl.getName());
        tvNeedDetail.setText(mdl.getName());
        // The creation date is shown in the DF_COMMON_YYYYMMDDHHMM pattern of DateUtils.
        tvPublishTime.setText(DateUtils.formattoStr(detailInfoModel.getPubBuyInfoMdl().getCreateDate(), DateUtils.DF_COMMON_YYYYMMDDHHMM));
        tvPublishAmountBuyer.setText(StringUtils.toStr(detailInfoModel.getPublishBuyCount()));

        // Requests the small variant of the publisher icon through QNImageUtils.
        VolleyHelper.setUserHeadNetworkImage(imgBuyer, QNImageUtils.getQNSmallImg(detailInfoModel.getPublisherIconURL()));

        setUserTypeAndAuthCaiGou(detailInfoModel);

        tvCompanyNameBuyer.setText(detailInfoModel.getPublisherName());
        tvPublishAmountBuyer.setText(StringUtils.toStr(detailInfoModel.getPublishBuyCount()));
        tvTradeAmountBuyer.setText(StringUtils.toStr(detailInfoModel.getBuySuccessTradeCount()));
        tvBaojiaAmountBuyer.setText(StringUtils.toStr(detailInfoModel.getBuyReceiveBaojiaCount()));

        // An empty location hides both the pin icon and the address text, so no bare icon is left
        // behind.
        String mLocation = StringUtils.toStr(model.getPublisherLocation());
        if (!TextUtils.isEmpty(mLocation)) {
            iconPositionBuyer.setVisibility(View.VISIBLE);
            tvAddressBuyer.setVisibility(View.VISIBLE);
            tvAddressBuyer.setText(mLocation);
        } else {
            iconPositionBuyer.setVisibility(View.GONE);
            tvAddressBuyer.setVisibility(View.GONE);
        }
        // With no quotes, the count and its trailing label are hidden and the title switches to
        // the no-quote text. Otherwise the shown count is the list size, not a server counter.
        if (model.getBaoJiaListModelList() == null || model.getBaoJiaListModelList().isEmpty()) {
            tvBaojiaAmount.setText("0");
            tvBaojiaCountTitle.setText("暂无报价");
            tvBaojiaAmount.setVisibility(View.GONE);
            tvBaojiaCountEnd.setVisibility(View.GONE);
        } else {
            tvBaojiaAmount.setText(StringUtils.toStr(model.getBaoJiaListModelList().size()));
            tvBaojiaCountTitle.setText("已有");
            tvBaojiaAmount.setVisibility(View.VISIBLE);
            tvBaojiaCountEnd.setVisibility(View.VISIBLE);
        }

        // The browse count comes from getSellerScanCount.
        tvBrowseAmount.setText(StringUtils.toStr(detailInfoModel.getSellerScanCount()));      //浏览次数

        // Finds the first quote with status 0 and shows it in the trade panel. For statuses [1, 0,
        // 0], index 0 hides the panel, and index 1 shows and fills it and then stops the loop.
        // With an empty or null list the loop never runs and the panel keeps its current
        // visibility.
        for (int i = 0, size = detailInfoModel.getBaoJiaListModelList() == null ? 0 : detailInfoModel.getBaoJiaListModelList().size(); i < size; i++) {


            if (detailInfoModel.getBaoJiaListModelList().get(i).getStatus() == 0) {

                PPBaoJiaListModel listModel = detailInfoModel.getBaoJiaListModelList().get(i);

                rlTradeSuccess.setVisibility(View.VISIBLE);

                setQuoteList(listModel);
                setUserTypeAndAuthBaoJia(listModel);

                break;
            } else {
                rlTradeSuccess.setVisibility(View.GONE);
            }

        }


        // Reads the attribute type info of the published purchase to fill the leather rows.
        setLeatherProductInfo();

        // The accept-type marker is shown only for accept type 1.
        if (model.getPubBuyInfoMdl().getAcceptType() == 1) {
            tvAcceptType.setVisibility(View.VISIBLE);
        } else {
            tvAcceptType.setVisibility(View.GONE);
        }
    }

    /**
     * 报价用户头像列表
     */
    private void resetRecyclerView() {
        //recycler view
        if (!CommonUtil.isEmptyList(detailInfoModel.getBaoJiaListModelList())) {
            // Builds a one-row horizontal strip of quoting users' logos and sizes it to show at
            // most six cells.
            rlBaojia.setVisibility(View.VISIBLE);
            StaggeredGridLayoutManager layout = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
            rvProductImage.setItemAnimator(new DefaultItemAnimator());
            rvProductImage.setLayoutManager(layout);
            // A fresh list is built so that the new adapter never shares items with a previous
            // one.
            listProductImgs = new ArrayList<>();
            for(PPBaoJiaListModel ppBaoJiaListModel : detailInfoModel.getBaoJiaListModelList()){
                ItemDataModel dataModel = new ItemDataModel(ppBaoJiaListModel.getBaojiaUserLogoUrl());
                listProductImgs.add(dataModel);
            }
            BaojiaUserLogoAdapter recyclerViewAdapter = new BaojiaUserLogoAdapter(this, listProductImgs, imgWidth, imgHeight);
            // This activity is the item listener. onItemClick ignores which avatar was tapped and
            // always opens the full quote list.
            recyclerViewAdapter.setListener(this);
            rvProductImage.setAdapter(recyclerViewAdapter);
            // Each cell takes imgWidth plus a 6dp margin. For example, with imgWidth 135 and
            // dip2px(6) returning 18, 4 quotes give 153 * 4 = 612 pixels, and 10 quotes are capped
            // at 153 * 6 = 918.
            if (detailInfoModel.getBaoJiaListModelList().size() <= 6) {
                rvProductImage.getLayoutParams().width = (imgWidth + SrnUtil.dip2px(6)) * detailInfoModel.getBaoJiaListModelList().size();
            } else {
                rvProductImage.getLayoutParams().width = (imgWidth + SrnUtil.dip2px(6)) * 6;
            }


        } else {
            rlBaojia.setVisibility(View.GONE);
        }
    }


    @Override
    public void onItemClick(RecyclerView.ViewHolder viewHolder, int pos) {
        // The quote list is keyed by the purchase key under the extra "cgKey". This needs a
        // non-null buyInfo.
        Intent intentBai = new Intent(this, PPBaoJiaListActivity.class);
        intentBai.putExtra("cgKey", buyInfo.getKeys());
        startActivity(intentBai);
    }


    /**
     * Tapping the title row or the quote strip does the same thing as tapping any avatar: it opens
     * PPBaoJiaListActivity for this purchase.
     */
    @OnClick({R.id.rl_title, R.id.rl_baojia})
    public void onBaojiaRlClick() {
        Intent intentBai = new Intent(this, PPBaoJiaListActivity.class);
        intentBai.putExtra("cgKey", buyInfo.getKeys());
        startActivity(intentBai);
    }


    /**
     * set quote list
     */
    private void setQuoteList(PPBaoJiaListModel list) {
        // The default and error images are set before any load. A network load starts only when
        // the quote has a non-empty logo URL.
        imgVendor.setDefaultImageResId(R.drawable.icon_default_user_icon);
        imgVendor.setErrorImageResId(R.drawable.icon_default_user_icon);
        if (!TextUtils.isEmpty(list.getBaojiaUserLogoUrl())) {
            VolleyHelper.setUserHeadNetworkImage(imgVendor, QNImageUtils.getQNSmallImg(list.getBaojiaUserLogoUrl()));
        }

        tvCompanyNameVendor.setText(list.getBaojiaUserCompany());
        // The quote and trade counts shown for the quoter come from the detail model's seller
        // counters, not from the quote item.
        tvBaojiaAmountVendor.setText(StringUtils.toStr(detailInfoModel.getSellerBaojiaCount()));
        tvTradeAmountVendor.setText(StringUtils.toStr(detailInfoModel.getSellerSuccessTradeCount()));
        tvBaojiaTimeVendor.setText(DateUtils.formattoStr(list.getCreateDate(), DateUtils.DF_COMMON_YYYYMMDDHHMM));
        if (!TextUtils.isEmpty(list.getBaojiaUserAddress())) {
            iconPositionVendor.setVisibility(View.VISIBLE);
            tvAddressVendor.setVisibility(View.VISIBLE);
            tvAddressVendor.setText(list.getBaojiaUserAddress());
        } else {
            iconPositionVendor.setVisibility(View.GONE);
            tvAddressVendor.setVisibility(View.GONE);
        }
        // Saved for gotoQuoterUI, which opens this quoter's history.
        hisKey = list.getBaojiaUserKey();
        hisLevel = list.getBaojiaUserLevelId();

    }


    /**
     * 采购用户类型
     *
     */
    private void setUserTypeAndAuthCaiGou(PPBDetailInfoModel loginUser) {
        // Sets the certified icon, then picks the type icon from the level id. An unknown level
        // hides both icons, but the auth check that follows can show the certified icon again. For
        // example, an unknown level with auth success leaves only the certified icon visible. A
        // null level info leaves both icons untouched.
        iconAuthCaiGou.setImageResource(R.drawable.icon_certified);
        UserLevelAndAuthInfo levelAndAuthInfo = loginUser.getUserLevelAndAuthInfo();
        if (levelAndAuthInfo != null) {
            switch (levelAndAuthInfo.getUserLevelId()) {
                case CodeBook.UserType.Buyer:
                    iconUserTypeCaiGou.setImageResource(R.drawable.icon_buyer);
                    break;
                case CodeBook.UserType.Vendor:
                    iconUserTypeCaiGou.setImageResource(R.drawable.icon_vendor);
                    break;
                case CodeBook.UserType.Manufacturer:
                    iconUserTypeCaiGou.setImageResource(R.drawable.icon_manufacture);
                    break;
                default:
                    iconUserTypeCaiGou.setVisibility(View.GONE);
                    iconAuthCaiGou.setVisibility(View.GONE);
                    break;
            }
            if (levelAndAuthInfo.getAuthStatus() == CodeBook.AuthStatus.AUTHSTATUS_SUCCESS) {
                iconAuthCaiGou.setVisibility(View.VISIBLE);
            } else {
                iconAuthCaiGou.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 报价用户类型
     *
     */
    private void setUserTypeAndAuthBaoJia(PPBaoJiaListModel loginUser) {
        // Same rules as the buyer version, applied to the quoter's icons and to the level info of
        // the quote item.
        iconAuthBaoJia.setImageResource(R.drawable.icon_certified);
        UserLevelAndAuthInfo levelAndAuthInfo = loginUser.getUserLevelAndAuthInfo();
        if (levelAndAuthInfo != null) {
            switch (levelAndAuthInfo.getUserLevelId()) {
                case CodeBook.UserType.Buyer:
                    iconUserTypeBaoJia.setImageResource(R.drawable.icon_buyer);
                    break;
                case CodeBook.UserType.Vendor:
                    iconUserTypeBaoJia.setImageResource(R.drawable.icon_vendor);
                    break;
                case CodeBook.UserType.Manufacturer:
                    iconUserTypeBaoJia.setImageResource(R.drawable.icon_manufacture);
                    break;
                default:
                    iconUserTypeBaoJia.setVisibility(View.GONE);
                    iconAuthBaoJia.setVisibility(View.GONE);
                    break;
            }
            if (levelAndAuthInfo.getAuthStatus() == CodeBook.AuthStatus.AUTHSTATUS_SUCCESS) {
                iconAuthBaoJia.setVisibility(View.VISIBLE);
            } else {
                iconAuthBaoJia.setVisibility(View.GONE);
            }
        }
    }


    /**
     * set purchase amount(采购数量)
     */
    private void setPurchaseAmount() {
        // Formats the product length and appends the unit label looked up by the unit code in
        // CodeBook.LengthUnit.
        String caigouAmountStr = StringUtils.formatFloat(detailInfoModel.getPubBuyInfoMdl().getProductLength()) +
                CodeBook.LengthUnit.get(detailInfoModel.getPubBuyInfoMdl().getProductLengthUnit());
        tvCaigouAmount.setText(caigouAmountStr);
    }

    /**
     * 皮革采购信息
     */
    private void setLeatherProductInfo() {
        // Each attribute row is shown only when getCategoryName returns non-empty text for it. The
        // materials go into the craft row, the textures into the texture row, the bottom into the
        // bottom row and the thickness into the thickness row.
        PubBuyInfoMdl pubBuyInfoMdl = detailInfoModel.getPubBuyInfoMdl();
        PPProductDetailTypeInfo typeInfo = pubBuyInfoMdl.getDetailTypeInfos();
        if (!TextUtils.isEmpty(getCategoryName(typeInfo.getMaterials(), pubBuyInfoMdl))) {
            rlLeatherCraft.setVisibility(View.VISIBLE);
            tvLeatherCraft.setText(getCategoryName(typeInfo.getMaterials(), pubBuyInfoMdl));
        } else {
            rlLeatherCraft.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(getCategoryName(typeInfo.getTextures(), pubBuyInfoMdl))) {
            rlLeatherTexture.setVisibility(View.VISIBLE);
            tvLeatherTexture.setText(getCategoryName(typeInfo.getTextures(), pubBuyInfoMdl));
        } else {
            rlLeatherTexture.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(getCategoryName(typeInfo.getBottom(), pubBuyInfoMdl))) {
            rlLeatherBottom.setVisibility(View.VISIBLE);
            tvLeatherBottom.setText(getCategoryName(typeInfo.getBottom(), pubBuyInfoMdl));
        } else {
            rlLeatherBottom.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(getCategoryName(typeInfo.getThickness(), pubBuyInfoMdl))) {
            rlLeatherThickness.setVisibility(View.VISIBLE);
            tvLeatherThickness.setText(getCategoryName(typeInfo.getThickness(), pubBuyInfoMdl));
        } else {
            rlLeatherThickness.setVisibility(View.GONE);
        }

        // Joins the usage names with commas and drops the trailing comma. For example, names A and
        // B give "A,B", while A and an empty name give "A,".
        StringBuilder usageAppend = new StringBuilder();
        if (typeInfo.getUseages() != null) {
            for (CategoryInfo categoryInfo : typeInfo.getUseages()) {
                usageAppend.append(getCategoryName(categoryInfo, pubBuyInfoMdl)).append(",");
            }
            if (usageAppend.length() > 0) {
                usageAppend.deleteCharAt(usageAppend.length() - 1);
            }
        }
        if (!TextUtils.isEmpty(usageAppend.toString())) {
            rlLeatherUsage.setVisibility(View.VISIBLE);
            tvLeatherUsage.setText(usageAppend.toString());
        } else {
            rlLeatherUsage.setVisibility(View.GONE);
        }
    }

    /**
     * 自定义输入项优先显示用户填写的内容
     */
    private String getCategoryName(CategoryInfo info, PubBuyInfoMdl pubBuyInfoMdl) {
        // A null category gives an empty string, so the caller hides that row. Otherwise the
        // category is looked up by key in CategoryUtils.
        if (null == info) return "";
        CategoryInfo cg = CategoryUtils.get(info.getKeys());
        // For category keys 278, 82, 270, 280 and 293, the user's matching fill text wins when it
        // is non-empty; otherwise the category name is used. For example, key 278 with fill
        // material "X" returns "X", and with empty fill material it returns the category name.
        if (cg.getKeys() == 278) {
            boolean empty = TextUtils.isEmpty(pubBuyInfoMdl.getFillMaterial());
            return empty ? StringUtils.toStr(cg.getCategoryName()) : StringUtils.toStr(pubBuyInfoMdl.getFillMaterial());
        } else if (cg.getKeys() == 82) {
            boolean empty1 = TextUtils.isEmpty(pubBuyInfoMdl.getFillBottom());
            return empty1 ? StringUtils.toStr(cg.getCategoryName()) : StringUtils.toStr(pubBuyInfoMdl.getFillBottom());
        } else if (cg.getKeys() == 270) {
            boolean empty2 = TextUtils.isEmpty(pubBuyInfoMdl.getFillTexture());
            return empty2 ? StringUtils.toStr(cg.getCategoryName()) : StringUtils.toStr(pubBuyInfoMdl.getFillTexture());
        } else if (cg.getKeys() == 280) {
            boolean empty3 = TextUtils.isEmpty(pubBuyInfoMdl.getFillUse());
            return empty3 ? StringUtils.toStr(cg.getCategoryName()) : StringUtils.toStr(pubBuyInfoMdl.getFillUse());
        } else if (cg.getKeys() == 293) {
            boolean empty4 = TextUtils.isEmpty(pubBuyInfoMdl.getFillspecial());
            return empty4 ? StringUtils.toStr(cg.getCategoryName()) : StringUtils.toStr(pubBuyInfoMdl.getFillspecial());
        } else {
            return StringUtils.toStr(cg.getCategoryName());
        }
    }


    @OnClick(R.id.rlayout_baojia)
    public void startBaoJia(View v) {
        // The analytics event is logged before any check, so taps that are refused are counted
        // too.
        UMEventUtils.onEvent(this, "B_INFO_DETAIL_BJ");
        if (isDataLoading) {
            MsgUtil.toast("数据正在加载中，请稍后");
            return;
        }
        // The checks run in order: data loaded, logged in (not a tourist), allowed to quote, not
        // the owner of the purchase, and the purchase still open for quotes.
        if (!CommonUtil.checkTouristLogin(this)) {
            return;
        }
        if (!PPApplication.app().getLoginUser().canBaojia()) {
            MsgUtil.toast("您没有报价的权限");
            return;
        }
        // Compares the logged-in user's key with the purchase owner's id, so users cannot quote on
        // their own purchase.
        if (PPApplication.app().getLoginUser().getKeys() == buyInfo.getUserId()) {
            MsgUtil.toast("不能给自己发布的采购报价");
            return;
        }
        // OFFERING continues to the quote flow. COMPLETING shows the completed toast, and every
        // other status shows the expired toast.
        if (detailInfoModel.getBuyInfoStatus() == CodeBook.BuyInfoStatus.OFFERING) {
            if (!buyInfo.isBaoJiaed()) {

                if (buyInfo == null) {
                    MsgUtil.toast("无法获取采购信息，请重新打开画面再试！");
                    return;
                } else {

                    // The spinner stays up while the checks run. The first callback hides it when
                    // the user is limited, and the max-count callback hides it after either
                    // answer.
                    aVLoadingIndicatorView.setVisibility(View.VISIBLE);
                    CommonUtil.userBeforeOperateCheck(new NetUtil.RequestCallBack() {
                        @Override
                        public void onCallBack(boolean b, String s) {
                            // A true answer from the user check means the user is limited: a
                            // dialog is shown and the flow stops there.
                            if (b) {
                                CommonUtil.showDialogWhenLimited(PPBuyDetailInfoActivity.this);
                                ViewUtil.hideProgressBar(aVLoadingIndicatorView);
                            } else {
                                NetUtil.RequestCallBack maxCountCallBack = new NetUtil.RequestCallBack() {
                                    @Override
                                    public void onCallBack(boolean b, String s) {
                                        // Only a true max-count answer moves on to the
                                        // company-info check. Inside that check, s still refers to
                                        // this callback's message, since the inner parameter is
                                        // named msg.
                                        if (b) {
                                            NetUtil.RequestCallBack companyInfoCallBack = new NetUtil.RequestCallBack() {
                                                @Override
                                                public void onCallBack(boolean b, String msg) {
                                                    // The selection screen opens only when the
                                                    // company-info check reports false.
                                                    if (!b) {
                                                        // The max-count answer is parsed as a
                                                        // PublishCountBean and passed on as
                                                        // "publishMaxCountInfo" together with the current
                                                        // buyInfo.
                                                        PublishCountBean publishCountBean = new Gson().fromJson(s, PublishCountBean.class);
                                                        Intent in = new Intent(PPBuyDetailInfoActivity.this, PPBaojiaSelectImageActivity.class);
                                                        in.putExtra(PPBuyInfo.class.getName(), buyInfo);
                                                        in.putExtra("publishMaxCountInfo", publishCountBean);
                                                        // The selection screen is started for a result under
                                                        // BAOJIA and slides in from the bottom.
                                                        startActivityForResult(in, BAOJIA);
                                                        overridePendingTransition(R.anim.push_bottom_in, R.anim.push_bottom_out);
                                                    }
                                                }

                                                @Override
                                                public void onFinishCallBack() {

                                                }
                                            };
                                            CommonUtil.showDialogWhenCompanyInfoNotComleted(PPBuyDetailInfoActivity.this, companyInfoCallBack);
                                        }
                                        ViewUtil.hideProgressBar(aVLoadingIndicatorView);
                                    }

                                    @Override
                                    public void onFinishCallBack() {

                                    }
                                };
                                PublishCheckController publishCheckController = new PublishCheckController();
                                // Starts the max-count check with the argument 6 and continues in
                                // maxCountCallBack.
                                publishCheckController.publishMaxCountCheck(6, PPBuyDetailInfoActivity.this, maxCountCallBack);
                            }
                        }

                        @Override
                        public void onFinishCallBack() {

                        }
                    });


                }

            } else {
                MsgUtil.toast("您已经报过价了");
            }
        } else {
            if (detailInfoModel.getBuyInfoStatus() == CodeBook.BuyInfoStatus.COMPLETING) {
                MsgUtil.toast("该采购已完成,去看看别的采购吧");
            } else {
                MsgUtil.toast("该采购已过报价期");
            }
        }
    }


    @OnClick(R.id.rlayout_contact)
    public void makeCall(View v) {
        // The checks run in order: data loaded, logged in, not the owner, detail present, and
        // already quoted. Only then is the publisher's phone number stored and the permission
        // check started.
        if (isDataLoading) {
            MsgUtil.toast("数据正在加载中，请稍后");
            return;
        }


        if (!CommonUtil.checkTouristLogin(this)) {
            return;
        }
        if (PPApplication.app().getLoginUser().getKeys() == buyInfo.getUserId()) {
            MsgUtil.toast("这个采购是您自己发布的哟");
            return;
        }
        if (detailInfoModel == null) {
            MsgUtil.toast("无法获取采购信息，请重新打开画面再试！");
            return;
        }
        if (!buyInfo.isBaoJiaed()) {
            MsgUtil.toast("你还没有报价哦");
            return;
        }
        // phoneNumber must be set before the permission check, because the proxy created in
        // initAndroid6Check dials it.
        phoneNumber = detailInfoModel.getPublisherPhone();
        checkPhonePermissions();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case ATTENTION_CODE:
                if (resultCode == RESULT_OK) {
                    // requireNonNull throws when an OK result has no extras. The new attention
                    // status is read as an int under "attention".
                    Bundle bundle = Objects.requireNonNull(data.getExtras());
                    statusGZ = bundle.getInt("attention");
                }
                break;
        }
        // Every result, whatever its code, is also forwarded to PPApplication.mTencent when that
        // object exists.
        if (PPApplication.mTencent != null) {
            PPApplication.mTencent.onActivityResult(requestCode, resultCode, data);
        }
    }

    @OnClick(R.id.unselect_quote_item)
    public void gotoQuoterUI() {
        if (isDataLoading) {
            MsgUtil.toast("数据正在加载中，请稍后");
            return;
        }
        Intent in = new Intent(this, PPHisQuotationActivity.class);
        // The extra names contain spaces, and the receiving activity has to use them exactly as
        // written.
        in.putExtra("user key", hisKey);
        in.putExtra("user level", hisLevel);
        startActivity(in);
    }

    @OnClick(R.id.rlayout_history)
    public void gotoHisPurchase() {
        if (isDataLoading) {
            MsgUtil.toast("数据正在加载中，请稍后");
            return;
        }
        Intent in = new Intent(this, PPHisPurchaseActivity.class);
        in.putExtra("attention", statusGZ);
        in.putExtra("user key", detailInfoModel.getPublisherKey());
        // Started with 2, the value of ATTENTION_CODE, so the attention status returned by this
        // screen updates statusGZ.
        startActivityForResult(in, 2);
    }


    private void checkPhonePermissions() {
        // Passes the proxy to CommonUtil.checkPhonePermission, which uses it to dial.
        CommonUtil.checkPhonePermission(this, android6CheckProxy);
    }


    @OnClick(R.id.iv_back)
    public void onBackClick(View v) {
        // The result is set before finish so the caller receives the current buyInfo.
        goback();
        finish();
    }

    @OnClick(R.id.iv_share)
    public void onShare() {
        if (isDataLoading) {
            MsgUtil.toast("数据正在加载中，请稍后");
            return;
        }
        // The share bundle holds the type, a target URL built from buyInfoKey, the small homepage
        // image, the content and a title prefixed with the leather purchase label.
        Bundle bundle = new Bundle();
        bundle.putString(ShareAlphaFragment.SHARE_TYPE, NetConst.M_SHOP_BUY);
        bundle.putString(ShareAlphaFragment.SHARE_TARGET_URL, NetUtil.getMShopUrl(NetConst.M_SHOP_BUY, buyInfoKey, ""));
        bundle.putString(ShareAlphaFragment.SHARE_IMAGE_URL, QNImageUtils.getQNSmallImg(detailInfoModel.getPubBuyInfoMdl().getHomePageImage()));
        // The content is the usage and amount text plus a fixed prompt asking readers to view the
        // purchase.
        String content = getUserageAndCountContent() + ",快来看看你家有货吗？点击查看采购详细！";
        bundle.putString(ShareAlphaFragment.SHARE_CONTENT, content);
        bundle.putString(ShareAlphaFragment.SHARE_TITLE, "【皮革采购】" + detailInfoModel.getPubBuyInfoMdl().getName());
        ShareAlphaFragment fragment = ShareAlphaFragment.newInstance(bundle);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.ani_fade_in, R.anim.ani_fade_out, R.anim.push_bottom_in, R.anim.push_bottom_out);
        // The share fragment is added over R.id.container and put on the back stack, so the back
        // key or closeShowFragment can pop it.
        transaction.add(R.id.container, fragment);
        transaction.addToBackStack(fragment.getClass().getName());
        transaction.commit();
    }

    /**
     * Builds the share text: usages joined with "、", skipping category key 280, then the amount.
     * For example, usages A and B give "用途：A、B,数量：" followed by the formatted length and unit
     * label. With no usages, only the amount part remains.
     */
    private String getUserageAndCountContent() {
        StringBuilder usageAppend = new StringBuilder();
        if (detailInfoModel.getPubBuyInfoMdl().getDetailTypeInfos().getUseages() != null) {
            for (CategoryInfo categoryInfo : detailInfoModel.getPubBuyInfoMdl().getDetailTypeInfos().getUseages()) {
                if (categoryInfo.getKeys() != 280) {
                    usageAppend.append(getCategoryName(categoryInfo, detailInfoModel.getPubBuyInfoMdl())).append("、");
                }
            }
            if (usageAppend.length() > 0) {
                usageAppend.deleteCharAt(usageAppend.length() - 1);
            }
        }
        String ret = "";
        if (!TextUtils.isEmpty(usageAppend.toString())) {
            ret += "用途：" + usageAppend.toString() + ",";
        }
        ret += "数量：" + StringUtils.formatFloat(detailInfoModel.getPubBuyInfoMdl().getProductLength()) + CodeBook.LengthUnit.get(detailInfoModel.getPubBuyInfoMdl().getProductLengthUnit());
        return ret;
    }

    @Override
    public void onBackPressed() {
        // goback sets the cancelled result before super.onBackPressed, which pops the share
        // fragment first when one is on the back stack.
        goback();
        super.onBackPressed();
    }

    private void goback() {
        // The result is always RESULT_CANCELED and carries buyInfo under its class name.
        Intent goBackIntent = new Intent();
        goBackIntent.putExtra(PPBuyInfo.class.getName(), buyInfo);
        setResult(RESULT_CANCELED, goBackIntent);
    }

    /**
     * Publisher phone number stored by makeCall and read by the permission proxy.
     */
    String phoneNumber;

    @Override
    protected void onPause() {
        super.onPause();
        UMEventUtils.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each flag is cleared before the refresh, so it triggers only once. The success flag is
        // checked first; if both flags are set, only the success flag is cleared on this resume,
        // and the update flag triggers on the next one.
        boolean status = PrefUtil.readBoolean("baojiaSucessStatus");
        if (status) {
            PrefUtil.write("baojiaSucessStatus", false);
            new PPBuyDetailInfoController(this).requestBInfo(buyInfoKey);
        } else if (PrefUtil.readBoolean("updateUserBuy")) {
            PrefUtil.write("updateUserBuy", false);
            new PPBuyDetailInfoController(this).requestBInfo(buyInfoKey);
        }
        UMEventUtils.onResume(this);
    }

    @Override
    public void onFragmentInteraction(PPBaseFragment fragment, Object... argv) {
        closeShowFragment();
    }

    private void closeShowFragment() {
        // popBackStack on fm removes the fragment on top of the back stack. The transaction
        // carries only the custom animations and is committed without adding or removing anything.
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.setCustomAnimations(R.anim.push_bottom_in, R.anim.push_bottom_out);
        fm.popBackStack();
        transaction.commit();
    }
}
