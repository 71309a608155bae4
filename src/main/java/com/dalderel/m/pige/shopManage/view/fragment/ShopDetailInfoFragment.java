/*
 * Shows one shop's page: a header with the shop's profile, fetched from
 * "/user/selectShopDetailInfo", above a two-column grid that pages through one of four lists
 * (vendor, stock, texture, release paper) chosen with a radio group. Startup resolves shopUserKey
 * and requests the header. setHeadView then checks a radio button, and the group listener resets
 * that list's page and loads it. whichList records the current list and steers search, refresh,
 * item clicks, sharing and publishing. A null mAdapter, shared with the base class, tells the next
 * list response to build a new adapter instead of appending. Camera search goes through an action
 * sheet and onActivityResult to a background search task.
 */
package com.dalderel.m.pige.shopManage.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baoyz.actionsheet.ActionSheet;
import com.loopj.android.http.RequestParams;
import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPBaseActivity;
import com.dalderel.m.pige.base.view.PPListBaseFragment;
import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.IF.OnLoadingCompleted;
import com.dalderel.m.pige.common.customView.CircleImageView;
import com.dalderel.m.pige.common.customView.PPActionSheet;
import com.dalderel.m.pige.common.customView.ShareAlphaFragment;
import com.dalderel.m.pige.common.http.NetConst;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.utils.CategoryUtils;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.GetFcAndSearchAsynTask;
import com.dalderel.m.pige.common.utils.ImageUtils;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.PrefUtil;
import com.dalderel.m.pige.common.utils.QNImageUtils;
import com.dalderel.m.pige.common.utils.SrnUtil;
import com.dalderel.m.pige.common.utils.StringUtils;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.common.volley.VolleyHelper;
import com.dalderel.m.pige.main.Controller.RecyclerLoadCtrl;
import com.dalderel.m.pige.main.Model.PPStockInfo;
import com.dalderel.m.pige.main.Model.PPVendorInfo;
import com.dalderel.m.pige.main.view.activity.PPHomeActivity;
import com.dalderel.m.pige.shopManage.adapter.ShopDetailRelePaperInfoAdapter;
import com.dalderel.m.pige.shopManage.adapter.ShopDetailStockInfoAdapter;
import com.dalderel.m.pige.shopManage.adapter.ShopDetailTextureInfoAdapter;
import com.dalderel.m.pige.shopManage.adapter.ShopDetailVendorInfoAdapter;
import com.dalderel.m.pige.shopManage.model.PPShopDetailInfo;
import com.dalderel.m.pige.shopManage.view.activity.ShopDetailInfoActivity;
import com.dalderel.m.pige.shopManage.view.activity.ShopDetailInfoActivityDocument;
import com.dalderel.m.pige.stockInfo.view.activity.PPStockDetailInfoActivity;
import com.dalderel.m.pige.texture.view.activity.PPTextureDetailActivity;
import com.dalderel.m.pige.texture.view.activity.ReleasePaperDetailActivity;
import com.dalderel.m.pige.textureSearch.model.PPTextureInfo;
import com.dalderel.m.pige.textureSearch.model.ProReleasePaperCategoryInfo;
import com.dalderel.m.pige.userInfoManage.controller.UserAttentionController;
import com.dalderel.m.pige.vendorInfo.view.activity.PPVendorDetailInfoActivity;
import com.wang.avi.AVLoadingIndicatorView;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Serves as the grid's item-click target through ItemClickProxy, and as the listener of the photo
 * action sheet opened by doSearchByCamera.
 */
public class ShopDetailInfoFragment extends PPListBaseFragment implements ItemClickProxy, ActionSheet.ActionSheetListener {

	/**
	 * Set from the clipped image in onActivityResult and handed to the picture search task; the
	 * bitmap is downscaled on load and stays null when the file cannot be decoded.
	 */
	Bitmap fcBitmap;
	String pathName;
	byte[] fc;

	/**
	 * Kept so onBackPressed can dismiss the sheet; the flag turns true in doSearchByCamera and
	 * false in onDismiss.
	 */
	PPActionSheet pPActionSheet;
	private boolean isActionSheetVisiable;

	@BindView(R.id.rl_shop_detail) RelativeLayout rlShopDetail;
	//列表搜索关键字
	private String listSearchKey;

	/**
	 * True until the header response carries a non-null object; while it is true, onEachViewClick
	 * only shows a wait toast.
	 */
	private boolean isHeadLoading;
	/**
	 * Each field is the list the current adapter was built with, and later pages are merged into
	 * it through insertNewListData. onItemClick indexes these fields by adapter position, so each
	 * must stay the list behind the adapter of its tab.
	 */
	private List<PPVendorInfo> vendorList;
	private List<PPStockInfo> stockList;
	private List<PPTextureInfo> textureList;
	private List<ProReleasePaperCategoryInfo> releasePaperCategoryList;
	/**
	 * One-based page numbers sent with each list request; tab switches, an emptied search box and
	 * resetPage set them back to 1.
	 */
	int vendorPageNo;
	int stockPageNo;
	int texturePageNo;
	int releasePaperPageNo;
	/**
	 * Red underline drawn under the selected tab; its bounds are set in onCreateView because
	 * setCompoundDrawables draws nothing without bounds.
	 */
	private Drawable drawable;

	@BindView(R.id.image_default) ImageView imageDefault;
	//加载索引 0:供应，1：尾货，3：纹路，7：离型纸
	private static final int defaultValue = -1;
	/**
	 * Only 0, 1, 3 and 7 are handled; any other value falls into default branches that load
	 * nothing.
	 */
	private int whichList = 0;

	/**
	 * Tab labels. For manufacturer shops setHeadView swaps these texts between the vendor and
	 * texture buttons, so the radio listener compares button text rather than only ids.
	 */
	private static final String TEXTURE_SHOW = "电子纹路册";
	private static final String PRODUCT_SHOW = "现货供应";
	/**
	 * Key of the shop being shown; every list request, the share link and the picture search are
	 * scoped to it.
	 */
	private int shopUserKey;
	@BindView(R.id.edt_search) EditText edtSearch;
	@BindView(R.id.aVLoadingIndicatorView) AVLoadingIndicatorView aVLoadingIndicatorView;
	@BindView(R.id.icon_user_id) ImageView iconUserId;
	@BindView(R.id.business_scope_in_shop) TextView businessScopeInShop;
	@BindView(R.id.tv_browse_amount) TextView tvBrowseAmount;
	@BindView(R.id.icon_auth) ImageView icon_auth;
	@BindView(R.id.tv_attention) TextView tvAttention;
	@BindView(R.id.img_logo_in_shop) CircleImageView imgLogoInShop;
	@BindView(R.id.tv_company_name_in_shop) TextView tvCompanyNameInShop;
	@BindView(R.id.btn_add_friend_in_shop) ImageView btnAddFriendInShop;
	@BindView(R.id.business_scope_detail_in_shop) TextView businessScopeDetailInShop;
	@BindView(R.id.img_btn_phone) ImageButton imgBtnPhone;
	@BindView(R.id.pp_ab_back) ImageButton ppAbBack;

	@BindView(R.id.img_hint_search_xian_huo) ImageView imgHintSearchXianHuo;
	@BindView(R.id.img_hint_search_wen_lu) ImageView imgHintSearchWenLu;
	@BindView(R.id.icon_camera_search) ImageView iconCameraSearch;
	@BindView(R.id.emptyLayout) RelativeLayout emptyLayout;
	@BindView(R.id.indicator_release_Paper) RadioButton indicatorReleasePaper;
	@BindView(R.id.indicator_vendor) RadioButton indicatorVendor;
	@BindView(R.id.indicator_stock) RadioButton indicatorStock;
	@BindView(R.id.indicator_texture) RadioButton indicatorTexture;
	@BindView(R.id.radio_group_sample_order) RadioGroup radioGroupSampleOrder;
	@BindView(R.id.rl_search) View rl_search;

	/**
	 * Starts as an empty object so header-dependent code has something to read before the response
	 * arrives; it is replaced only by a successful, non-null header response.
	 */
	private PPShopDetailInfo shopDetailInfo;

	/**
	 * Raw main-product id string, read by setMainProduct for the business scope text and by
	 * doShareToOther for the share description.
	 */
	String mainProduct;
	private int imageHeight;
	private int imageWidth;
	/**
	 * Shop key used when the activity intent has no SHOP_USER_KEY extra.
	 */
	private int homeShopUserKey;
	private int attentionStatus;
	//shop用户key;
	public static final String SHOP_USER_KEY = "0";

	public int getHomeShopUserKey() {
		return homeShopUserKey;
	}

	/**
	 * Vendor tab (0) and page 1 are the defaults until the header response checks a tab.
	 */
	public ShopDetailInfoFragment() {
		isHeadLoading = true;
		whichList = 0;
		shopDetailInfo = new PPShopDetailInfo();
		vendorPageNo =  1 ;
		stockPageNo = 1;
		texturePageNo = 1;
		releasePaperPageNo = 1;
		mainProduct = null;
		isActionSheetVisiable = false;
	}

	/**
	 * Inflates and binds views. The underline drawable is prepared before initChildViews because
	 * checking a tab applies it.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// view and unbinder are fields of the base class, which owns unbinding.
		view = inflater.inflate(R.layout.activity_shop_detail_info_picture, container, false);
		unbinder = ButterKnife.bind(this, view);
		//界面显示信息
		drawable = getResources().getDrawable(R.drawable.radio_btn_bottom_red_line, null);
		drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
		initChildViews();
		return view;
	}

	/**
	 * The order matters. The layout manager is set before any adapter. shopUserKey is resolved
	 * before the icon setup and the header request, since both read it. Listeners are attached
	 * before loadShopHeadInfo, so the radio button checked in setHeadView triggers the first list
	 * load. The loading indicator shown here is hidden by the first list request's onFinish.
	 */
	private void initChildViews() {
		aVLoadingIndicatorView.setVisibility(View.VISIBLE);
		initChildViewCommon();
		setRecyclerViewItemWH();
		if (swipeContainer != null) {
			setRefreshContainer();
		}
		initShopUserKey();
		changeMyShopIconPhoneAndBack();
		addListenerEvent();
		loadShopHeadInfo();
	}

	/**
	 * The intent extra wins. For example, an intent carrying 57 shows shop 57, while an intent
	 * without the extra yields -1 and falls back to getHomeShopUserKey().
	 */
	private void initShopUserKey() {
		shopUserKey = getActivity().getIntent().getIntExtra(SHOP_USER_KEY, defaultValue);
		if (shopUserKey == defaultValue){
			shopUserKey = getHomeShopUserKey();
		}
	}

	/**
	 * Inside PPHomeActivity the shop is treated as the user's own: the button shows the add icon
	 * and the back button is hidden. Elsewhere the add icon appears only when shopUserKey equals
	 * the logged-in user's key, and other shops get the phone icon. On the release-paper tab (7)
	 * the add button is hidden because onEachViewClick has no publish case for it. The method runs
	 * again after every tab change, since it reads whichList.
	 */
	private void changeMyShopIconPhoneAndBack(){

		if (getActivity() instanceof PPHomeActivity) {
			imgBtnPhone.setImageResource(R.drawable.icon_add);
			ppAbBack.setVisibility(View.GONE);
			if (whichList == 7) {
				imgBtnPhone.setVisibility(View.GONE);
			} else {
				imgBtnPhone.setVisibility(View.VISIBLE);
			}
		}else {
			if (shopUserKey == PPApplication.app().getLoginUser().getKeys()) {
				imgBtnPhone.setImageResource(R.drawable.icon_add);
				if (whichList == 7) {
					imgBtnPhone.setVisibility(View.GONE);
				} else {
					imgBtnPhone.setVisibility(View.VISIBLE);
				}
			} else {
				imgBtnPhone.setImageResource(R.drawable.icon_phone);
			}

			ppAbBack.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Two-column vertical grid with square cells. The width is the screen width minus the left
	 * padding counted twice and four 4dp gaps, halved. Example: with a 1080px screen, 16px padding
	 * and 4dp equal to 12px, the result is (1080 - 32 - 48) / 2 = 500, so cells are 500x500.
	 */
	private void setRecyclerViewItemWH(){
		gridLayoutManager = new GridLayoutManager(getContext(), 2);
		gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
		recyclerView.setLayoutManager(gridLayoutManager);
		recyclerView.setItemAnimator(new DefaultItemAnimator());
		imageWidth = (SrnUtil.getSrcWidth() - recyclerView.getPaddingLeft() * 2  - SrnUtil.dip2px(4) * 4) / 2 ;
		imageHeight = imageWidth;

	}

	/**
	 * Wires the tab group, the search box's text watcher and its IME search action.
	 */
	private void addListenerEvent(){
		radioGroupSampleOrder.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {

				switch (checkedId){
					case R.id.indicator_vendor:
						changeRadioButtonStatusToVendor();
						// Checking the text handles the manufacturer swap. On a manufacturer shop
						// this button is labelled as the texture catalogue, so it loads the
						// texture list instead of vendors.
						if (indicatorVendor.getText().equals("现货供应")){
							vendorPageNo = 1;
							showEditHint(PRODUCT_SHOW);
							changeListDataToVendorList();
						}else {
							texturePageNo = 1;
							showEditHint(TEXTURE_SHOW);
							changeListDataToTextureList();
						}

						break;
					case R.id.indicator_stock:
						stockPageNo = 1;
						changeRadioButtonStatusToStock();
						showEditHint(PRODUCT_SHOW);
						changeListDataToStockList();
						break;
					case R.id.indicator_texture:
						//不论页面重复加载
						changeRadioButtonStatusToTexture();
						// Same swap as the vendor tab: on a manufacturer shop this button carries
						// the product label and loads the vendor list.
						if (indicatorTexture.getText().equals("电子纹路册")){
							texturePageNo = 1;
							showEditHint(TEXTURE_SHOW);
							changeListDataToTextureList();
						}else {
							vendorPageNo = 1;
							showEditHint(PRODUCT_SHOW);
							changeListDataToVendorList();
						}

						break;
					case R.id.indicator_release_Paper:
						releasePaperPageNo = 1;
						changeRadioButtonStatusToReleasePaper();
						showEditHint(TEXTURE_SHOW);
						changeListDataToReleasePaperList();
						break;
					default:
						break;
				}

				// Runs after whichList has been updated by the changeListDataTo call above, so the
				// add button's visibility matches the new tab.
				changeMyShopIconPhoneAndBack();
			}

		});

		edtSearch.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			// Typing only updates the hint image and listSearchKey. The list reloads from page 1
			// only when the box becomes empty; non-empty text is searched when the IME search
			// action fires.
			@Override
			public void afterTextChanged(Editable editable) {
				//隐藏搜索提示
				if(TextUtils.isEmpty(edtSearch.getText().toString()))
				{
					// Texture and release-paper tabs use the texture hint image; vendor and stock
					// use the other one.
					if (whichList == 3 || whichList == 7){
						imgHintSearchWenLu.setVisibility(View.VISIBLE);
					}
					else {
						imgHintSearchXianHuo.setVisibility(View.VISIBLE);
					}
				}
				else
				{

					if (whichList == 3 || whichList == 7){
						imgHintSearchWenLu.setVisibility(View.GONE);
					}
					else {
						imgHintSearchXianHuo.setVisibility(View.GONE);
					}
				}
				// Updated on every keystroke, so a refresh or next page started before pressing
				// search already filters by the typed text.
				listSearchKey = edtSearch.getText().toString();
				if (TextUtils.isEmpty(listSearchKey)) {
					switch (whichList) {
						case 0: {
							vendorPageNo = 1;
							changeListDataToVendorList();
						}
						break;
						case 1: {
							stockPageNo = 1;
							changeListDataToStockList();
						}
						break;
						case 3: {
							texturePageNo = 1;
							changeListDataToTextureList();
						}
						break;
						case 7: {
							releasePaperPageNo = 1;
							changeListDataToReleasePaperList();
						}
						break;
						default:
							break;
					}
				}
			}
		});

		edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {

				// 点击搜索按钮进行搜索
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {

					doSearchByText();

				}

				// Returning false leaves the IME action unconsumed, so the default handling still
				// runs after the search.
				return false;
			}

		});
	}

	/**
	 * Enlarges the selected tab's text to 16 and underlines it, and resets the other three to 14
	 * with no drawable; the three sibling methods differ only in which tab is selected.
	 */
	private void changeRadioButtonStatusToVendor(){
		indicatorVendor.setTextSize(16);
		indicatorStock.setTextSize(14);
		indicatorTexture.setTextSize(14);
		indicatorReleasePaper.setTextSize(14);
		indicatorReleasePaper.setCompoundDrawables(null, null, null, null);
		indicatorVendor.setCompoundDrawables(null, null, null, drawable);
		indicatorStock.setCompoundDrawables(null, null, null, null);
		indicatorTexture.setCompoundDrawables(null, null, null, null);
	}

	/**
	 * Clearing both the adapter and the list makes the response build a new adapter instead of
	 * appending. whichList is set right after the request starts, and since the response arrives
	 * later it already sees the new value.
	 */
	private void changeListDataToVendorList(){
		//每次清零 从头
		mAdapter = null;
		vendorList = null;
		loadVendorList(listSearchKey);
		whichList = 0;
	}

	private void changeListDataToReleasePaperList(){
		//每次清零 从头
		mAdapter = null;
		releasePaperCategoryList = null;
		loadReleasePaperList(listSearchKey);
		whichList = 7;
	}

	private void changeRadioButtonStatusToStock(){
		indicatorVendor.setTextSize(14);
		indicatorStock.setTextSize(16);
		indicatorTexture.setTextSize(14);
		indicatorReleasePaper.setTextSize(14);
		indicatorReleasePaper.setCompoundDrawables(null, null, null, null);
		indicatorVendor.setCompoundDrawables(null, null, null, null);
		indicatorStock.setCompoundDrawables(null, null, null, drawable);
		indicatorTexture.setCompoundDrawables(null, null, null, null);
	}

	private void changeListDataToStockList(){
		//每次清零 从头
		mAdapter = null;
		stockList = null;
		loadStockList(listSearchKey);
		whichList = 1;
	}

	private void changeRadioButtonStatusToTexture(){
		indicatorVendor.setTextSize(14);
		indicatorStock.setTextSize(14);
		indicatorTexture.setTextSize(16);
		indicatorReleasePaper.setTextSize(14);
		indicatorReleasePaper.setCompoundDrawables(null, null, null, null);
		indicatorVendor.setCompoundDrawables(null, null, null, null);
		indicatorStock.setCompoundDrawables(null, null, null, null);
		indicatorTexture.setCompoundDrawables(null, null, null, drawable);
	}

	private void changeRadioButtonStatusToReleasePaper(){
		indicatorVendor.setTextSize(14);
		indicatorStock.setTextSize(14);
		indicatorTexture.setTextSize(14);
		indicatorReleasePaper.setTextSize(16);
		indicatorReleasePaper.setCompoundDrawables(null, null, null, drawable);
		indicatorVendor.setCompoundDrawables(null, null, null, null);
		indicatorStock.setCompoundDrawables(null, null, null, null);
		indicatorTexture.setCompoundDrawables(null, null, null, null);
	}

	private void changeListDataToTextureList(){
		//每次清零 从头
		mAdapter = null;
		textureList = null;
		loadTextureList(listSearchKey);
		whichList = 3;
	}

	/**
	 * TEXTURE_SHOW selects the texture hint and shows the camera search icon; any other value
	 * selects the product hint and hides the icon. Both hints stay hidden while a search key is
	 * present, so the hint never overlaps typed text.
	 */
	private void showEditHint(String s){
		//显示离型纸之前把一键找现货修改成找纹路
		if(s.equals(TEXTURE_SHOW))
		{
			if (TextUtils.isEmpty(listSearchKey)) {
				imgHintSearchXianHuo.setVisibility(View.GONE);
				imgHintSearchWenLu.setVisibility(View.VISIBLE);
			}
			else
			{
				imgHintSearchXianHuo.setVisibility(View.GONE);
				imgHintSearchWenLu.setVisibility(View.GONE);
			}
			//精准搜索和拍图搜索
			iconCameraSearch.setVisibility(View.VISIBLE);
		}
		else
		{
			if (TextUtils.isEmpty(listSearchKey)) {
				imgHintSearchXianHuo.setVisibility(View.VISIBLE);
				imgHintSearchWenLu.setVisibility(View.GONE);
			}
			else
			{
				imgHintSearchXianHuo.setVisibility(View.GONE);
				imgHintSearchWenLu.setVisibility(View.GONE);
			}
			//精准搜索和拍图搜索
			iconCameraSearch.setVisibility(View.GONE);
		}

	}

	/**
	 * Hides the keyboard, takes the box text as the key and rebuilds the current list from
	 * scratch. The page counters are not changed here.
	 */
	private void doSearchByText() {

		ViewUtil.hiddenSoftKeyboard(edtSearch);
		listSearchKey = edtSearch.getText().toString();
		switch (whichList) {
			case 0: {
				mAdapter = null;
				vendorList = null;
				loadVendorList(listSearchKey);
				break;
			}
			case 1: {
				mAdapter = null;
				stockList = null;
				loadStockList(listSearchKey);
				break;
			}
			case 3: {
				mAdapter = null;
				textureList = null;
				loadTextureList(listSearchKey);
				break;
			}
			case 7: {
				mAdapter = null;
				releasePaperCategoryList = null;
				loadReleasePaperList(listSearchKey);
				break;
			}
			default:
				break;
		}
	}
	/*
	 ****************************************店铺头部信息请求******************************************
	 */

	public void loadShopHeadInfo() {
		// If NetUtil.requestSuccess rejects the response, or the object is null, the method
		// returns with isHeadLoading still true, so header buttons keep showing the wait toast.
		// onFinish does nothing; the loading indicator is hidden by the list requests.
		RecyclerLoadCtrl loadCtrl = new RecyclerLoadCtrl(this);
		RequestParams params = new RequestParams();
		params.put("shopUserKey", shopUserKey);
		loadCtrl.loadingSingleData(params, "/user/selectShopDetailInfo", PPShopDetailInfo.class, new RecyclerLoadCtrl.SingleCompletedListener<PPShopDetailInfo>() {
			@Override
			public void onSingleCompleted(PPShopDetailInfo object, Header[] headers, String response) {
				if (!NetUtil.requestSuccess(response, "加载店铺信息失败，请重新打开此画面")) {
					return;
				}

				if (object != null) {
					shopDetailInfo = object;
					isHeadLoading = false;
					setHeadView();
				}
			}
			@Override
			public void onFinish() {

			}
		});
	}

	/**
	 * Fills the header from shopDetailInfo and then checks a tab, which through the radio listener
	 * starts the first list load.
	 */
	private void setHeadView() {
		VolleyHelper.setUserHeadNetworkImage(imgLogoInShop, shopDetailInfo.getShopImg());
		tvCompanyNameInShop.setText(shopDetailInfo.getShopName());
		int userType = shopDetailInfo.getUserType();

		// 供应商
		if (userType == CodeBook.UserType.Vendor) {
			iconUserId.setImageResource(R.drawable.icon_vendor2);
		}

		//生产商
		else if (userType == CodeBook.UserType.Manufacturer) {
			iconUserId.setImageResource(R.drawable.icon_manufacture2);

		}
		tvBrowseAmount.setText(StringUtils.toStr(shopDetailInfo.getClickNum()));
		setMainProduct();
		//关注状态 1已关注 3双方关注
		attentionStatus = shopDetailInfo.getAttentionStatus();
		// Status 1 or 3 shows the followed state. Any other value shows the follow button, and
		// doAddAttention then treats a click as a follow rather than a cancel.
		if(1 == attentionStatus || 3 == attentionStatus) {
			btnAddFriendInShop.setImageResource(R.drawable.icon_attention_yellow);
			tvAttention.setText("已关注");
		}else{
			btnAddFriendInShop.setImageResource(R.drawable.icon_attention_white);
			tvAttention.setText("关注");
		}

		// The auth badge is only ever made visible here, never hidden, and only when auth info
		// exists with a success status.
		if (shopDetailInfo.getUserLevelAndAuthInfo() != null && shopDetailInfo.getUserLevelAndAuthInfo().getAuthStatus() == CodeBook.AuthStatus.AUTHSTATUS_SUCCESS) {
			icon_auth.setVisibility(View.VISIBLE);
		}
		//供应
		int vendorCount = shopDetailInfo.getPubVendorCount();
		//尾货
		int stockCount = shopDetailInfo.getPubStockCount();
		//纹路
		int textureCount = shopDetailInfo.getPubTextureCount();
		//离型纸
		int releasePaperCount = shopDetailInfo.getPubReleasePaperCount();

		// Vendors open on the first non-empty list in the order release paper, vendor, stock,
		// texture, and default to the vendor tab. Example: counts of 0, 0, 5 and 9 in that order
		// check the stock tab.
		if(userType == CodeBook.UserType.Vendor){
			if(releasePaperCount != 0) {
				indicatorReleasePaper.setChecked(true);
			} else if(vendorCount != 0) {
				indicatorVendor.setChecked(true);
			} else if (stockCount != 0) {
				indicatorStock.setChecked(true);
			} else if(textureCount != 0) {
				indicatorTexture.setChecked(true);
			} else {
				indicatorVendor.setChecked(true);
			}

		} else if(userType == CodeBook.UserType.Manufacturer) {
			// Manufacturers get the swapped labels, so the vendor button now stands for textures.
			// The order checks release paper, textures (vendor button), stock, then vendor
			// products (texture button).
			indicatorVendor.setText(TEXTURE_SHOW);
			indicatorTexture.setText(PRODUCT_SHOW);
			if(releasePaperCount != 0) {
				indicatorReleasePaper.setChecked(true);
			} else if(textureCount != 0) {
				indicatorVendor.setChecked(true);
			} else if (stockCount != 0) {
				indicatorStock.setChecked(true);
			} else if(vendorCount != 0) {
				indicatorTexture.setChecked(true);
			} else {
				indicatorVendor.setChecked(true);
			}
		}

	}

	/**
	 * The user's own shop reads the main-product ids from the logged-in user, and onResume can
	 * re-run this after the user edits them. Other shops use the header data. Ids are turned into
	 * category names joined by commas; an id that fails to parse or look up is skipped. Example:
	 * ids "12", "abc" and "30" with names A and B for 12 and 30 give "A,B", because the trailing
	 * comma is deleted.
	 */
	private void setMainProduct(){
		int userKey = PPApplication.app().getLoginUser().getKeys();
		if (shopUserKey == userKey){
			mainProduct = PPApplication.app().getLoginUser().getMainProductIds();
		}else {
			mainProduct = shopDetailInfo.getMainProduct();
		}

		if (!TextUtils.isEmpty(mainProduct)){
			String[] mainProductIds = StringUtils.changeDBtoStr(mainProduct);
			if (mainProductIds != null && mainProductIds.length > 0) {
				StringBuilder sb = new StringBuilder();
				for (String mainProductId : mainProductIds) {
					try {
						sb.append(CategoryUtils.get(Integer.parseInt(mainProductId)).getCategoryName()).append(",");
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				// Guards the trailing-comma removal for the case where every id failed.
				if (sb.length() > 0) {
					sb.deleteCharAt(sb.length() - 1);
				}
				businessScopeDetailInShop.setText(sb.toString());
			}

		} else {
			businessScopeDetailInShop.setText("暂未设置");
		}
		// Only vendor shops get the "main" label; every other user type gets the "production"
		// label.
		int userType = shopDetailInfo.getUserType();
		if(userType == CodeBook.UserType.Vendor) {
			businessScopeInShop.setText("主营: ");
		}else {
			businessScopeInShop.setText("生产: ");
		}
	}

	/*
****************************************详细信息请求******************************************
*/
	@Override
	protected void resetPage() {
		mAdapter = null;
		vendorPageNo = 1;
		stockPageNo = 1;
		texturePageNo = 1;
		releasePaperPageNo = 1;
	}

	@Override
	protected void addPage() {
		vendorPageNo++ ;
		stockPageNo++; texturePageNo++;
		releasePaperPageNo++;
	}

	@Override
	protected void onListRefresh() {
		switch (whichList) {
			case 0:{
				loadVendorList(listSearchKey);
			}
			break;
			case 1:{
				loadStockList(listSearchKey);
			}
			break;
			case 3:{
				loadTextureList(listSearchKey);
			}
			break;
			case 7:{
				loadReleasePaperList(listSearchKey);
			} break;
			default:
				break;
		}
	}
	/**
	 * Requests one page of this shop's vendor items, filtered by the condition text. The shop key
	 * is sent as loginUser.
	 */
	public void loadVendorList(String condition) {
		RecyclerLoadCtrl loadCtrl = new RecyclerLoadCtrl(this);
		RequestParams params = new RequestParams();
		params.put("page",vendorPageNo);
		params.put("pageNo", 20);
		params.put("condition", condition);
		params.put("filter", (String) null);
		params.put("sortType", 0);
		params.put("productRequestType", 2);
		params.put("loginUser", shopUserKey);

		loadCtrl.loadingData(params, "/vendor/vendorInfoList", PPVendorInfo.class, new RecyclerLoadCtrl.CompletedListener<PPVendorInfo>() {
			@Override
			public void onListCompleted(List<PPVendorInfo> list, Header[] headers, String response) {
				if (!NetUtil.requestSuccess(response, "加载供应信息失败, 请稍后重试")) {
					return;
				}
				// A non-empty page shows the search bar and hides the empty view. With no adapter,
				// the page becomes vendorList and a new adapter is built. Otherwise the page is
				// merged into the existing vendorList.
				if(list != null && list.size() > 0) {
					rl_search.setVisibility(View.VISIBLE);
					emptyLayout.setVisibility(View.GONE);
					if (mAdapter == null) {
						vendorList = list;
						createRecyclerViewVendor(vendorList);
					} else {
						insertNewListData(vendorList, list);
					}
				}
				else {
					// A null list field or adapter means even the first page came back empty, so the
					// empty image is shown, picked by whether a search key is set. Otherwise a later
					// page was empty, which only gets a toast.
					if (vendorList == null || mAdapter == null){
						createRecyclerViewVendor(null);
						if (TextUtils.isEmpty(listSearchKey)) {
							imageDefault.setImageResource(R.drawable.nosupply);
						}else {
							imageDefault.setImageResource(R.drawable.noleather);
						}
						emptyLayout.setVisibility(View.VISIBLE);
					}else {
						MsgUtil.toast("没有更多了");
					}
					// The search bar is hidden only when no key is set and page 1 came back empty,
					// meaning the shop has no items of this kind at all. An empty page 3, or an
					// empty search result, keeps it visible so the user can change the search.
					if (TextUtils.isEmpty(listSearchKey) && vendorPageNo == 1) {
						rl_search.setVisibility(View.GONE);
					} else {
						rl_search.setVisibility(View.VISIBLE);
					}

				}
				// mAdapter is non-null on every path that reaches this line: it was either built
				// above or already existed.
				mAdapter.notifyDataSetChanged();
			}

			@Override
			public void onFinish() {
				onFinishRefresh();
				ViewUtil.hideProgressBar(aVLoadingIndicatorView);

			}
		});
	}

	/**
	 * Same flow as loadVendorList, for the stock list with its own page counter, endpoint and
	 * empty images.
	 */
	public void loadStockList(String searchText) {
		RecyclerLoadCtrl loadCtrl = new RecyclerLoadCtrl(this);
		RequestParams params = new RequestParams();
		params.put("page", stockPageNo);
		params.put("pageNo", 20);
		params.put("condition", searchText);
		params.put("filter", (String) null);
		params.put("sortType", 0);
		params.put("loginUser", shopUserKey);
		params.put("productRequestType", 2);
		loadCtrl.loadingData(params, "/stock/stockInfoList", PPStockInfo.class, new RecyclerLoadCtrl.CompletedListener<PPStockInfo>() {
			@Override
			public void onListCompleted(List<PPStockInfo> list, Header[] headers, String response) {
				if (!NetUtil.requestSuccess(response, "加载尾货信息失败, 请稍后重试")) {
					return;
				}
				if(list != null && list.size() > 0) {
					rl_search.setVisibility(View.VISIBLE);
					emptyLayout.setVisibility(View.GONE);
					if (mAdapter == null) {
						stockList = list;
						createRecyclerViewStock(stockList);
					} else {
						insertNewListData(stockList, list);
					}
				}
				else {
					if (stockList == null || mAdapter == null){
						createRecyclerViewStock(null);
						if (TextUtils.isEmpty(listSearchKey)) {
							imageDefault.setImageResource(R.drawable.nosale2);
						}else {
							imageDefault.setImageResource(R.drawable.noleather);
						}
						emptyLayout.setVisibility(View.VISIBLE);
					}else {
						MsgUtil.toast("没有更多了");
					}
					if (TextUtils.isEmpty(listSearchKey) && stockPageNo == 1) {
						rl_search.setVisibility(View.GONE);
					} else {
						rl_search.setVisibility(View.VISIBLE);
					}
				}
				mAdapter.notifyDataSetChanged();
			}

			@Override
			public void onFinish() {
				onFinishRefresh();
				ViewUtil.hideProgressBar(aVLoadingIndicatorView);
			}
		});
	}


	/**
	 * Texture list request. It uses searchText and userKey as parameter names instead of condition
	 * and loginUser, and sends a fixed zhantingType of 9.
	 */
	public void loadTextureList(String searchText) {
		RecyclerLoadCtrl loadCtrl = new RecyclerLoadCtrl(this);
		RequestParams params = new RequestParams();
		params.put("page", texturePageNo);
		params.put("pageNo", 20);
		params.put("searchText", searchText);
		params.put("filter", (String) null);
		params.put("userKey", shopUserKey);
		params.put("zhantingType", 9);
		loadCtrl.loadingData(params, "/texture/selectTextureList", PPTextureInfo.class, new RecyclerLoadCtrl.CompletedListener<PPTextureInfo>() {
			@Override
			public void onListCompleted(List<PPTextureInfo> list, Header[] headers, String response) {
				if (!NetUtil.requestSuccess(response, "加载纹路信息失败, 请稍后重试")) {
					return;
				}

				if(list != null && list.size() >0) {
					rl_search.setVisibility(View.VISIBLE);
					emptyLayout.setVisibility(View.GONE);
					if (mAdapter == null) {
						textureList = list;
						createRecyclerViewTexture(textureList);
					} else {
						insertNewListData(textureList, list);
					}
				}
				else {
					// An empty page builds an empty texture adapter when nothing is shown yet;
					// otherwise it only reports that there are no more items.
					if (textureList == null || mAdapter == null){
						createRecyclerViewTexture(null);
						if (TextUtils.isEmpty(listSearchKey)) {
							imageDefault.setImageResource(R.drawable.nolines);
						}else {
							imageDefault.setImageResource(R.drawable.noline2);
						}
						emptyLayout.setVisibility(View.VISIBLE);
					}else {
						MsgUtil.toast("没有更多了");
					}
					if (TextUtils.isEmpty(listSearchKey) && texturePageNo == 1) {
						rl_search.setVisibility(View.GONE);
					} else {
						rl_search.setVisibility(View.VISIBLE);
					}
				}
				mAdapter.notifyDataSetChanged();
			}

			@Override
			public void onFinish() {
				onFinishRefresh();
				ViewUtil.hideProgressBar(aVLoadingIndicatorView);
			}
		});
	}

	/**
	 * Release-paper list request, scoped by userId and filtered by searchText. Unlike the other
	 * lists, its empty branch checks only the list field.
	 */
	public void loadReleasePaperList(String condition) {

		RecyclerLoadCtrl loadCtrl = new RecyclerLoadCtrl(this);
		RequestParams params = new RequestParams();
		params.put("page",releasePaperPageNo);
		params.put("pageNo", 20);
		params.put("userId", shopUserKey);
		params.put("searchText", condition);

		loadCtrl.loadingData(params, "/texture/getOneUserReleasePaperList", ProReleasePaperCategoryInfo.class, new RecyclerLoadCtrl.CompletedListener<ProReleasePaperCategoryInfo>() {
			@Override
			public void onListCompleted(List<ProReleasePaperCategoryInfo> list, Header[] headers, String response) {
				if (!NetUtil.requestSuccess(response, "加载离型纸信息失败, 请稍后重试")) {
					return;
				}
				if(list != null && list.size() >0) {
					rl_search.setVisibility(View.VISIBLE);
					emptyLayout.setVisibility(View.GONE);
					if (mAdapter == null) {
						releasePaperCategoryList = list;
						createRecyclerViewReleasePaper(releasePaperCategoryList);
					} else {
						insertNewListData(releasePaperCategoryList, list);
					}
				}
				else {
					// After resetPage, mAdapter can be null while releasePaperCategoryList is not.
					// An empty page then only shows the toast, which is why the notify below is
					// guarded.
					if (releasePaperCategoryList == null){
						createRecyclerViewReleasePaper(null);
						if (TextUtils.isEmpty(listSearchKey)) {
							imageDefault.setImageResource(R.drawable.nopaper);
						}else {
							imageDefault.setImageResource(R.drawable.noline2);
						}
						emptyLayout.setVisibility(View.VISIBLE);
					}else {
						MsgUtil.toast("没有更多了");
					}
					if (TextUtils.isEmpty(listSearchKey) && releasePaperPageNo == 1) {
						rl_search.setVisibility(View.GONE);
					} else {
						rl_search.setVisibility(View.VISIBLE);
					}
				}
				if (mAdapter != null) {
					mAdapter.notifyDataSetChanged();
				}
			}

			@Override
			public void onFinish() {
				onFinishRefresh();
				ViewUtil.hideProgressBar(aVLoadingIndicatorView);
			}
		});
	}

	/**
	 * Builds the vendor adapter with the square cell size from setRecyclerViewItemWH and installs
	 * it. A null list is passed for the empty state. Taps come back to onItemClick through
	 * setListener(this).
	 */
	private void createRecyclerViewVendor(List<PPVendorInfo> list) {
		mAdapter = new ShopDetailVendorInfoAdapter(getContext(), list, imageWidth, imageHeight);
		mAdapter.setListener(this);
		mAdapter.setIsShowBottom(false);
		mAdapter.setBottomRefreshable(true);
		recyclerView.setAdapter(mAdapter);
	}

	/**
	 * Stock counterpart of createRecyclerViewVendor.
	 */
	private void createRecyclerViewStock(List<PPStockInfo> list) {
		mAdapter = new ShopDetailStockInfoAdapter(getContext(), list, imageWidth, imageHeight);
		mAdapter.setListener(this);
		mAdapter.setIsShowBottom(false);
		mAdapter.setBottomRefreshable(true);
		recyclerView.setAdapter(mAdapter);
	}

	/**
	 * Texture counterpart of createRecyclerViewVendor.
	 */
	private void createRecyclerViewTexture(List<PPTextureInfo> list) {
		mAdapter = new ShopDetailTextureInfoAdapter(getContext(), list, imageWidth, imageHeight);
		mAdapter.setListener(this);
		mAdapter.setIsShowBottom(false);
		mAdapter.setBottomRefreshable(true);
		recyclerView.setAdapter(mAdapter);
	}

	/**
	 * Release-paper counterpart of createRecyclerViewVendor.
	 */
	private void createRecyclerViewReleasePaper(List<ProReleasePaperCategoryInfo> list){
		mAdapter = new ShopDetailRelePaperInfoAdapter(getContext(), list, imageWidth, imageHeight);
		mAdapter.setListener(this);
		mAdapter.setIsShowBottom(false);
		mAdapter.setBottomRefreshable(true);
		recyclerView.setAdapter(mAdapter);
	}

	/**
	 * The preference defaults to true, so the first resume always rebuilds the business scope. The
	 * flag is then cleared and only re-runs setMainProduct after something else writes true again.
	 */
	@Override
	public void onResume() {
		super.onResume();
		boolean isUpdateMainProduct = PrefUtil.readBoolean("updateUseMainProduct", true);
		if (isUpdateMainProduct){
			PrefUtil.write("updateUseMainProduct", false);
			setMainProduct();
		}
	}

	/**
	 * The holder type decides which list and detail screen apply, and position indexes the list
	 * field of the current tab. Each branch relies on that field being the list the current
	 * adapter displays.
	 */
	@Override
	public void onItemClick(RecyclerView.ViewHolder holder, int position) {
		if (holder instanceof ShopDetailVendorInfoAdapter.InnerHolder) {
			PPVendorInfo vendorInfo = vendorList.get(position);
			Intent intent = new Intent(getContext(), PPVendorDetailInfoActivity.class);
			intent.putExtra(PPVendorInfo.class.getName(), vendorInfo);
			startActivity(intent);

		} else if(holder instanceof ShopDetailStockInfoAdapter.InnerHolder) {
			PPStockInfo stockInfo = stockList.get(position);
			Intent intent = new Intent(getContext(), PPStockDetailInfoActivity.class);
			intent.putExtra(PPStockInfo.class.getName(), stockInfo);
			startActivity(intent);

		} else if(holder instanceof ShopDetailTextureInfoAdapter.InnerHolder) {
			//存储key 用做上一页 下一页查询
			ArrayList<Integer> keys = new ArrayList<>();
			for (int i = 0; i < textureList.size(); i++) {
				PPTextureInfo textureInfo = textureList.get(i);
				keys.add(textureInfo.getKeys());
			}

			Intent intent = new Intent(getContext(), PPTextureDetailActivity.class);
			//纹路keys
			intent.putIntegerArrayListExtra("textureDetailInfoKeys", keys);
			//当前纹理index
			intent.putExtra("textureDetailInfoIndex", position);
			//纹理查询条件
			CommonUtil.setTextureListSelectCondition(intent, texturePageNo, 20, null, searchText, 0,
					shopUserKey, 9, 0, true);
			startActivity(intent);

		} else if (holder instanceof ShopDetailRelePaperInfoAdapter.InnerHolder) {
			ProReleasePaperCategoryInfo releasePaperCategoryInfo = releasePaperCategoryList.get(position);
			Intent intent = new Intent(getContext(), ReleasePaperDetailActivity.class);
			intent.putExtra("releasePaperKeys", releasePaperCategoryInfo.getKeys());
			intent.putExtra("userId", shopUserKey);
			startActivity(intent);
		}
	}

	/**
	 * Every header button is ignored with a toast until the header has loaded, because several
	 * branches read shopDetailInfo.
	 */
	@OnClick({R.id.btn_add_friend_in_shop,  R.id.btn_share_in_shop, R.id.img_logo_in_shop,R.id.img_btn_phone, R.id.icon_camera_search})
	public void onEachViewClick(View view) {

		if(isHeadLoading) {
			MsgUtil.toast("数据正在加载中，请稍后");
			return;
		}
		switch (view.getId()) {
			case R.id.img_logo_in_shop:{
				gotoShopTextExplainActivity();
			}
			break;

			//关注按钮
			case R.id.btn_add_friend_in_shop:{
				if (!CommonUtil.checkTouristLogin(this)) {
					return;
				}
				doAddAttention(shopDetailInfo.getUserKey());
			}break;
			//分享
			case R.id.btn_share_in_shop:{
				doShareToOther();
			}break;
			//联系店铺
			case R.id.img_btn_phone:{
				if (!CommonUtil.checkTouristLogin(this)) {
					return;
				}
				// On the user's own shop, the button publishes into the current list type. The
				// release-paper tab (7) has no case here, and changeMyShopIconPhoneAndBack hides
				// the button on that tab.
				if (shopUserKey == PPApplication.app().getLoginUser().getKeys()){
					//发布信息
					switch (whichList){
						case 0: {
							doPublishVendor();
							break;
						}
						case 1: {
							doPublishStock();
							break;
						}
						case 3: {
							doPublishTexture();
							break;
						}
					}
				}else {
					doPhoneContactShop();
				}

			}break;

			case R.id.icon_camera_search:{
				checkCamerAndStoragePermission();
			}break;
			default: break;
		}
	}

	/**
	 * The second argument is the same list index as whichList: 0 for vendor, 1 for stock, 3 for
	 * texture.
	 */
	private void doPublishVendor(){
		CommonUtil.publish(getContext(), 0, aVLoadingIndicatorView);
	}

	private void doPublishStock(){
		CommonUtil.publish(getContext(),1,  aVLoadingIndicatorView);
	}

	private void doPublishTexture(){
		CommonUtil.publish(getContext(),3, aVLoadingIndicatorView);
	}

	private void doPhoneContactShop(){
		checkPhonePermissions();
	}

	/**
	 * Builds the share arguments and opens the share sheet. The link carries the shop key and a
	 * shop type from whichList; the release-paper tab (7) leaves the type null.
	 */
	private void doShareToOther(){
		Bundle args = new Bundle();
		args.putString(ShareAlphaFragment.SHARE_TYPE, NetConst.M_SHOP_SHOP);

		//shopUserKey   shopType
		String shopType = null;
		if (whichList == 0){
			shopType = NetConst.M_SHOP_VENDOR;
		}else if (whichList == 1){
			shopType = NetConst.M_SHOP_STOCK;
		}else if(whichList == 3){
			shopType = NetConst.M_SHOP_TEXTURE;
		}
		String targetUrl = NetUtil.getMShopUrl(NetConst.M_SHOP_SHOP, shopUserKey, shopType);
		args.putString(ShareAlphaFragment.SHARE_TARGET_URL, targetUrl);

		//分享时候的图片
		String image = shopDetailInfo.getShopImg();
		image = QNImageUtils.getQNSmallImg(image);
		args.putString(ShareAlphaFragment.SHARE_IMAGE_URL, image);

		String desc = "";
		String mainProduct = null;
		if (!TextUtils.isEmpty(this.mainProduct)){
			String[] mainProductIds = StringUtils.changeDBtoStr(this.mainProduct);
			// Same id-to-name join as setMainProduct; the local mainProduct shadows the field and
			// receives the joined names.
			if (mainProductIds.length > 0) {
				StringBuilder sb = new StringBuilder();
				for (String mainProductId : mainProductIds) {
					try {
						sb.append(CategoryUtils.get(Integer.parseInt(mainProductId)).getCategoryName()).append(",");
					} catch (Exception ex) {
						ex.printStackTrace();
					}
				}
				if (sb.length() > 0) {
					sb.deleteCharAt(sb.length() - 1);
				}
				mainProduct = sb.toString();
				desc = "主营：" + mainProduct + " 赶紧打开看看吧！";
			}

		}else {
			desc = "赶紧打开看看吧！";
		}

		// Descriptions over 36 characters are cut to 33 plus "...". Example: a 40-character text
		// becomes 36 characters. The view count is appended after the cut, so it is never
		// truncated.
		if (desc.length() > 36){
			desc = desc.substring(0, 33);
			desc = desc + "...";
		}

		desc = desc +  "被浏览：" + shopDetailInfo.getClickNum() + "次";
		args.putString(ShareAlphaFragment.SHARE_CONTENT, desc);

		String title = "【皮革店铺】" + shopDetailInfo.getShopName();
		args.putString(ShareAlphaFragment.SHARE_TITLE, title);

		// Added to shopDetailContainer on the back stack, so Back pops the share sheet before
		// anything else.
		ShareAlphaFragment fragment = ShareAlphaFragment.newInstance(args);
		FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
		transaction.setCustomAnimations(R.anim.push_down_in, R.anim.push_down_out, R.anim.push_bottom_in, R.anim.push_bottom_out);
		transaction.add(R.id.shopDetailContainer, fragment);
		transaction.addToBackStack(fragment.getClass().getName());
		transaction.commit();

	}

	/**
	 * Toggles following from the cached attentionStatus; following one's own shop is refused with
	 * a toast. The preference flag is written as soon as the request is sent, not when it
	 * completes.
	 */
	private void doAddAttention(int updateUserKey) {

		if(PPApplication.app().getLoginUser().getKeys() == shopDetailInfo.getUserKey()){
			MsgUtil.toast("您不需要关注自己啦");
			return;
		}
		if(1 == attentionStatus || 3 == attentionStatus){
			cancelAttention(updateUserKey);
		}else {
			addAttention(updateUserKey);
		}

		PrefUtil.write("updateUserCollectionAttention", true);
	}

	/**
	 * Updates the button, the label, the logged-in user's local attention count (+1) and
	 * attentionStatus only in onCompleted. No other outcome changes them here.
	 */
	private void addAttention(int updateUserKey){
		UserAttentionController attentionController = new UserAttentionController((PPBaseActivity) getActivity());
		attentionController.postAttentionChange(updateUserKey, CodeBook.GZActionType.GZ_ACTION_TYPE_GZ, new OnLoadingCompleted() {
			@Override
			public void onCompleted(String s) {
				MsgUtil.toast("添加关注成功");
				btnAddFriendInShop.setImageResource(R.drawable.icon_attention_yellow);
				tvAttention.setText("已关注");
				PPApplication.app().getLoginUser().setAttentionCount(PPApplication.app().getLoginUser().getAttentionCount() + 1);
				attentionStatus = 1;
			}
		});
	}
	/**
	 * Mirror of addAttention: on completion it decrements the local count and sets attentionStatus
	 * to 0, so the next click follows again.
	 */
	private void cancelAttention(int updateUserKey){
		UserAttentionController attentionController = new UserAttentionController((PPBaseActivity) getActivity());
		attentionController.postAttentionChange(updateUserKey, CodeBook.GZActionType.GZ_ACTION_TYPE_CANCEL, new OnLoadingCompleted() {
			@Override
			public void onCompleted(String s) {
				MsgUtil.toast("取消关注成功");
				btnAddFriendInShop.setImageResource(R.drawable.icon_attention_white);
				tvAttention.setText("关注");
				PPApplication.app().getLoginUser().setAttentionCount(PPApplication.app().getLoginUser().getAttentionCount() - 1);
				attentionStatus = 0;
			}
		});
	}

	/**
	 * Tourist users stop at the login check; others open the shop's text details with the whole
	 * shopDetailInfo in the intent.
	 */
	private void gotoShopTextExplainActivity() {
		if (!CommonUtil.checkTouristLogin(this)) {
			return;
		}
		Intent intent = new Intent(getActivity(), ShopDetailInfoActivityDocument.class);
		intent.putExtra("shop_detail_text_info", shopDetailInfo);
		startActivity(intent);
	}

	/**
	 * The sheet's choices arrive in onOtherButtonClick and its dismissal in onDismiss, which
	 * clears the visibility flag set here.
	 */
	public void doSearchByCamera() {
		pPActionSheet = PPActionSheet.createBuilder(getContext(), getFragmentManager())
				.setCancelButtonTitle("关闭")
				.setOtherButtonTitles("拍照", "从相册选择")
				.setCancelableOnTouchOutside(true).setListener(this).show();
		isActionSheetVisiable = true;
	}

	/**
	 * Results 199 and 200 are handed to ImageUtils.onImageCompleted. Result 201 carries the
	 * clipped image path, which is decoded within a 1080 by 1920 bound and sent to the search task
	 * together with the shop key. The loading indicator stays up while the task runs, since the
	 * task receives it; a decode failure hides it at once.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == Activity.RESULT_OK) {
			if (requestCode == 200 ||
					requestCode == 199) {
				ImageUtils.onImageCompleted(requestCode, data, true, null, this);
			} else if (requestCode == 201)  {
				aVLoadingIndicatorView.setVisibility(View.VISIBLE);
				String clippedImgPath = data.getStringExtra("clippedPicPath");
				pathName = clippedImgPath;
				fcBitmap = ImageUtils.getSmallBitMap(clippedImgPath, 1080, 1920);
				if(fcBitmap == null){
					MsgUtil.toastL("选择的图片无法解析，请重新选择");
					ViewUtil.hideProgressBar(aVLoadingIndicatorView);
					return;
				}
				GetFcAndSearchAsynTask getFcAndSearchAsynTask = new GetFcAndSearchAsynTask();
				getFcAndSearchAsynTask.setSearchPictureType(2);
				getFcAndSearchAsynTask.setaVLoadingIndicatorView(aVLoadingIndicatorView);
				getFcAndSearchAsynTask.setPathName(pathName);
				getFcAndSearchAsynTask.setActivity((PPBaseActivity) getActivity());
				getFcAndSearchAsynTask.setFcBitmap(fcBitmap);
				getFcAndSearchAsynTask.setUserKey(shopUserKey);
				getFcAndSearchAsynTask.execute();
			}
		} else if(resultCode == Activity.RESULT_CANCELED && data != null) {
			//取消时删除该照片
			String fileName = data.getStringExtra("picPath");
			ImageUtils.deleteFile(fileName, getContext());
			ViewUtil.hideProgressBar(aVLoadingIndicatorView);
		} else {
			ViewUtil.hideProgressBar(aVLoadingIndicatorView);
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**************************************************6.0的处理*******************************************/
	private void checkPhonePermissions() {
		ShopDetailInfoActivity activity = (ShopDetailInfoActivity) getActivity();
		CommonUtil.checkPhonePermission(activity, activity.android6CheckProxy);
	}

	/**
	 * Dials the shop's telephone from the header data through CommonUtil.doPhone.
	 */
	public void doPhone() {
		CommonUtil.doPhone(getContext(), shopDetailInfo.getTelephone());
	}

	/**
	 * Same host requirement as checkPhonePermissions; the camera and storage checks go through the
	 * activity's proxy.
	 */
	private void checkCamerAndStoragePermission() {
		ShopDetailInfoActivity activity = (ShopDetailInfoActivity) getActivity();
		CommonUtil.checkCamerAndStoragePermission(activity, activity.android6CheckProxy);
	}
	/**************************************************6.0的处理*******************************************/

	@OnClick(R.id.pp_ab_back)
	public void onClickBack() {
		getActivity().finish();
	}

	@Override
	public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
		isActionSheetVisiable = false;
	}

	/**
	 * Index 0 takes a photo; any other index picks from the gallery. The indicator shown here is
	 * hidden in onActivityResult or by the search task.
	 */
	@Override
	public void onOtherButtonClick(ActionSheet actionSheet, int index) {
		if (index == 0) {
			aVLoadingIndicatorView.setVisibility(View.VISIBLE);
			ImageUtils.takePhoto(null, this);
		} else {
			aVLoadingIndicatorView.setVisibility(View.VISIBLE);
			ImageUtils.pickPhoto(null, this);
		}
	}

	/**
	 * volatile because the TimerTask clears the flag on the Timer's own thread while onBackPressed
	 * reads it on the main thread.
	 */
	private volatile boolean isQuit = false;
	private Timer timer = new Timer();

	/**
	 * Back first dismisses an open action sheet. Otherwise a second press within 2000 ms finishes
	 * the activity. Example: presses at 0 s and 1.5 s exit; presses at 0 s and 2.5 s show the
	 * toast twice, because the flag was reset at 2 s.
	 */
	public void onBackPressed() {
		if(pPActionSheet != null && isActionSheetVisiable) {
			pPActionSheet.dismiss();
		} else {
			if (!isQuit) {
				isQuit = true;
				MsgUtil.toast("再按一次退出程序");
				TimerTask task = new TimerTask() {
					@Override
					public void run() {
						isQuit = false;
					}
				};
				timer.schedule(task, 2000);
			} else {
				getActivity().finish();
				PPBaseActivity.deleteActivity();
			}
		}
	}

	@Override
	public void onDestroy() {
		// Cancels the Timer so its thread and any pending reset task end with the fragment.
		timer.cancel();
		super.onDestroy();
	}

}
