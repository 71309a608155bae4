/*
 * Shows the detail page for one release paper. It reads the paper key, a home-page flag and an
 * owner user id from the launching Intent, fetches the detail record from
 * "/texture/getReleasePaperDetailInfo", and fills in the name, company and a square image. When
 * the page was opened from the home page and the record reports the user as selected, it also
 * fetches a shop list and shows it in a RecyclerView whose rows open a shop detail page. The
 * click, share and phone handlers all read the fetched record in rpInfo. That is why
 * onTextureEachClick and onShare refuse to act until it is set.
 */
package com.dalderel.m.pige.texture.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.toolbox.NetworkImageView;
import com.loopj.android.http.RequestParams;
import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPAndroid6BaseActivity;
import com.dalderel.m.pige.base.view.PPBaseFragment;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.customView.GalleryActivity;
import com.dalderel.m.pige.common.customView.ShareAlphaFragment;
import com.dalderel.m.pige.common.http.NetConst;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.QNImageUtils;
import com.dalderel.m.pige.common.utils.SrnUtil;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.common.volley.VolleyHelper;
import com.dalderel.m.pige.main.Controller.RecyclerLoadCtrl;
import com.dalderel.m.pige.main.Model.PPBuyShopInfo;
import com.dalderel.m.pige.shopManage.view.activity.ShopDetailInfoActivity;
import com.dalderel.m.pige.texture.adapter.LXZShopListAdapter;
import com.dalderel.m.pige.textureList.view.ReleasePaperShopListActivity;
import com.dalderel.m.pige.textureSearch.model.ProReleasePaperCategoryDetailInfo;
import com.wang.avi.AVLoadingIndicatorView;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

public class ReleasePaperDetailActivity extends PPAndroid6BaseActivity implements ItemClickProxy {

    /**
     * Keys of the Intent extras read in initViews. Callers must put the paper key and user id as
     * int and the flag as boolean, because Intent.getIntExtra and getBooleanExtra return the
     * default for a value of another type.
     */
    public static final String RELEASE_PAPER_KEYS = "releasePaperKeys";
    public static final String IS_FROM_HOME_PAGE = "isFromHomePage";
    public static final String USER_ID = "userId";

    @BindView(R.id.texture_name_detail)
    TextView tvTextureName;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.network_img_texture)
    NetworkImageView netWorkImgTexture;
    @BindView(R.id.rl_already_sell_shop)
    View rlAlreadySellShop;
    @BindView(R.id.rl_no_sell_shop)
    View rlNoSellShop;
    @BindView(R.id.actionBaoJia)
    View baojiaView;
    @BindView(R.id.aVLoadingIndicatorView)
    public AVLoadingIndicatorView aVLoadingIndicatorView;
    @BindView(R.id.footerActionContainer)
    View footerActionContainer;
    @BindView(R.id.lxz_shop_rv)
    RecyclerView recyclerView;
    @BindView(R.id.show_all_shop)
    Button showAllShopBtn;
    /**
     * Stays -1 when the extra is absent, and is then sent as is to both requests and to the share
     * URL.
     */
    private int releasePaperKeys;
    private boolean isFromHomePage = false;
    /**
     * Stays -1 when the extra is absent. Only a positive value can make the phone footer visible.
     */
    private int userId;
    /**
     * Set only when a non-empty shop list arrives. onItemClick indexes it by adapter position, so
     * it must stay the same list that was handed to the adapter.
     */
    private List<PPBuyShopInfo> shopList;

    /**
     * Null until the detail request succeeds with a non-null body. The click and share handlers
     * check it before reading any field.
     */
    private ProReleasePaperCategoryDetailInfo rpInfo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_paper_detail);
        // Binding must come before initViews, which touches bound views. The Unbinder is kept in
        // the base-class field unbinder.
        unbinder = ButterKnife.bind(this);
        // The proxy has to exist before any phone click, because checkPhonePermissions passes it
        // on.
        initAndroid6Check();
        initViews();
        initData();
    }

    public void initViews() {
        Intent intent = getIntent();
        releasePaperKeys = intent.getIntExtra(RELEASE_PAPER_KEYS, -1);
        isFromHomePage = intent.getBooleanExtra(IS_FROM_HOME_PAGE, false);
        userId = intent.getIntExtra(USER_ID, -1);
        // The footer shows only for a positive owner id that differs from the logged-in user's
        // keys. For example, userId 7 with login keys 7 hides it, userId 7 with keys 3 shows it,
        // and userId -1 hides it.
        if (userId > 0) {
            if (userId == PPApplication.app().getLoginUser().getKeys()) {
                footerActionContainer.setVisibility(View.GONE);
            } else {
                footerActionContainer.setVisibility(View.VISIBLE);
            }
        } else {
            footerActionContainer.setVisibility(View.GONE);
        }

        baojiaView.setVisibility(View.GONE);

        // The list and the "show all" button stay hidden until loadShopList receives a non-empty
        // list.
        recyclerView.setVisibility(View.GONE);
        showAllShopBtn.setVisibility(View.GONE);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        ViewUtil.setRecyclerViewItemDecoration(recyclerView);
    }

    private void initAndroid6Check() {
        // The permission callback ignores its argument and always goes on to dial through doPhone.
        android6CheckProxy = byisWhich -> doPhone();
    }

    private void initData() {
        RecyclerLoadCtrl mLoadCtrl = new RecyclerLoadCtrl(this);
        RequestParams params = new RequestParams();
        params.put("releasePaperKeys", releasePaperKeys);
        params.put("userId", userId);
        // The response is parsed into a single ProReleasePaperCategoryDetailInfo and handed to
        // onSingleCompleted.
        mLoadCtrl.loadingSingleData(params, "/texture/getReleasePaperDetailInfo", ProReleasePaperCategoryDetailInfo.class,
                new RecyclerLoadCtrl.SingleCompletedListener<ProReleasePaperCategoryDetailInfo>() {
                    @Override
                    public void onSingleCompleted(ProReleasePaperCategoryDetailInfo ppbasePaperInfo, Header[] headers, String responseString) {
                        // The record is stored only when NetUtil.requestSuccess accepts the
                        // response. A null record leaves rpInfo null and the views empty, so later
                        // clicks keep showing the loading toast.
                        if (NetUtil.requestSuccess(responseString, "加载企业订做信息失败，请稍候重试")) {
                            ReleasePaperDetailActivity.this.rpInfo = ppbasePaperInfo;
                            if (ReleasePaperDetailActivity.this.rpInfo != null) {
                                setViewByData();
                            }
                            // The spinner is hidden here on success and again in onFinish.
                            ViewUtil.hideProgressBar(aVLoadingIndicatorView);
                        }
                    }

                    @Override
                    public void onFinish() {
                        ViewUtil.hideProgressBar(aVLoadingIndicatorView);
                    }
                });
    }

    /**
     * Called only from setViewByData, when the page came from the home page and the user is
     * selected. It fetches the shops for this paper.
     */
    private void loadShopList() {
        RecyclerLoadCtrl mLoadCtrl = new RecyclerLoadCtrl(this);
        RequestParams params = new RequestParams();
        params.put("userShopSelectType", 3);//LXZ商铺的code
        params.put("releasePaperKeys", releasePaperKeys);
        mLoadCtrl.loadingData(params, "/texture/getLXZTop10Shop", PPBuyShopInfo.class,
                new RecyclerLoadCtrl.CompletedListener<PPBuyShopInfo>() {
                    @Override
                    public void onListCompleted(List<PPBuyShopInfo> responsePPBuyShopInfoList, Header[] headers, String responseString) {
                        if (NetUtil.requestSuccess(responseString, "加载店铺列表信息失败，请稍候重试")) {
                            // A null or empty list, as CommonUtil.isEmptyList judges it, hides
                            // both the list and the button.
                            if (!CommonUtil.isEmptyList(responsePPBuyShopInfoList)) {
                                recyclerView.setVisibility(View.VISIBLE);
                                showAllShopBtn.setVisibility(View.VISIBLE);
                                shopList = responsePPBuyShopInfoList;
                                // The activity becomes the row click listener. Bottom refresh and
                                // the bottom footer are turned off, so the list shows just this
                                // one fetched batch.
                                LXZShopListAdapter shopListAdapter = new LXZShopListAdapter(responsePPBuyShopInfoList);
                                shopListAdapter.setListener(ReleasePaperDetailActivity.this);
                                shopListAdapter.setBottomRefreshable(false);
                                shopListAdapter.setIsShowBottom(false);
                                recyclerView.setAdapter(shopListAdapter);
                            } else {
                                recyclerView.setVisibility(View.GONE);
                                showAllShopBtn.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * Chooses which shop section to show. From the home page with isUserSelected, the already-sell
     * row shows and the shop list loads. From the home page without it, the no-sell row shows.
     * From anywhere else, both rows stay hidden.
     */
    public void setViewByData() {
        if (rpInfo != null) {
            setTextureData();

            if (isFromHomePage) {
                if (rpInfo.getIsUserSelected()) {
                    rlAlreadySellShop.setVisibility(View.VISIBLE);
                    rlNoSellShop.setVisibility(View.GONE);
                    loadShopList();
                } else {
                    rlAlreadySellShop.setVisibility(View.GONE);
                    rlNoSellShop.setVisibility(View.VISIBLE);
                }
            } else {
                rlAlreadySellShop.setVisibility(View.GONE);
                rlNoSellShop.setVisibility(View.GONE);
            }
        }
    }

    private void setTextureData() {
        tvCompany.setText(rpInfo.getBelongCompany());
        tvTextureName.setText(rpInfo.getCategoryName());
        loadTextureImage();
    }

    private void loadTextureImage() {
        // Width and height are both set to SrnUtil.getSrcWidth(), giving a square, before the
        // image request starts.
        netWorkImgTexture.getLayoutParams().height = SrnUtil.getSrcWidth();
        netWorkImgTexture.getLayoutParams().width = SrnUtil.getSrcWidth();
        netWorkImgTexture.setDefaultImageResId(R.drawable.loading_big);
        netWorkImgTexture.setErrorImageResId(R.drawable.load_error_big);

        // With an image path, the loading and error placeholders are used. With an empty path the
        // same call runs, but both placeholders are the no-picture drawable.
        if (!TextUtils.isEmpty(rpInfo.getReleasePaperImg())) {
            VolleyHelper.setNetworkImageWithDefaultId(netWorkImgTexture,
                    QNImageUtils.getQNBigImg(rpInfo.getReleasePaperImg()),
                    R.drawable.loading_big,
                    R.drawable.load_error_big);
        } else {
            VolleyHelper.setNetworkImageWithDefaultId(netWorkImgTexture,
                    QNImageUtils.getQNBigImg(rpInfo.getReleasePaperImg()),
                    R.drawable.nopicture_big_detail,
                    R.drawable.nopicture_big_detail);
        }
    }

    @OnClick({R.id.pp_ab_back, R.id.network_img_texture, R.id.rl_footer_phone, R.id.rl_already_sell_shop, R.id.show_all_shop})
    public void onTextureEachClick(View view) {
        // Back works before the data arrives; every other id needs rpInfo.
        if (view.getId() == R.id.pp_ab_back) {
            goBack();
        } else {
            if (rpInfo == null) {
                MsgUtil.toast("数据正在加载中，请稍后");
                return;
            }
            switch (view.getId()) {
                case R.id.network_img_texture:
                    // Tapping the image opens the gallery only when the record has an image path.
                    if (!TextUtils.isEmpty(rpInfo.getReleasePaperImg())) {
                        gotoWatchTexture();
                    }
                    break;
                case R.id.rl_already_sell_shop:
                // The already-sell row and the button open the same full shop-list screen.
                case R.id.show_all_shop:
                    gotoReleasePaperShopListActivity();
                    break;
                case R.id.rl_footer_phone:
                    doContactShop();
                    break;
            }
        }
    }

    private void gotoReleasePaperShopListActivity() {
        Intent intent = new Intent(this, ReleasePaperShopListActivity.class);
        // Passes the key and the category name under the literal extra names that screen reads.
        intent.putExtra("releasePaperKeys", releasePaperKeys);
        intent.putExtra("releasePaperName", rpInfo.getCategoryName());
        startActivity(intent);
    }


    private void goBack() {
        finish();
    }

    private void gotoWatchTexture() {
        // The gallery gets a one-element list and starts at index 0.
        ArrayList<String> imagePathList = new ArrayList<>();
        imagePathList.add(rpInfo.getReleasePaperImg());
        Intent intent = new Intent(this, GalleryActivity.class);
        intent.putStringArrayListExtra("PP_Image_List", imagePathList);
        intent.putExtra("PP_Image_Current", 0);
        startActivity(intent);
    }

    private void doContactShop() {
        // After the tourist-login check, a user calling their own paper gets a toast. Anyone else
        // goes through the permission check, which ends in doPhone through the proxy.
        if (CommonUtil.checkTouristLogin(this)) {
            if (PPApplication.app().getLoginUser().getKeys() == rpInfo.getShopUserId()) {
                MsgUtil.toast("这是您自已的纹路哟");
            } else {
                checkPhonePermissions();
            }
        }
    }

    private void checkPhonePermissions() {
        CommonUtil.checkPhonePermission(this, android6CheckProxy);
    }

    public void doPhone() {
        // Reads rpInfo, which the phone click path has already checked for null.
        CommonUtil.doPhone(this, rpInfo.getTelephone());
    }

    @OnClick(R.id.layout_share)
    public void onShare() {
        if (rpInfo == null) {
            MsgUtil.toast("数据正在加载中，请稍后");
            return;
        }
        Bundle arguments = new Bundle();
        arguments.putString(ShareAlphaFragment.SHARE_TYPE, NetConst.M_SHOP_LXZ);
        // The share link is built from the type constant and the paper key, with an empty third
        // argument.
        arguments.putString(ShareAlphaFragment.SHARE_TARGET_URL, NetUtil.getMShopUrl(NetConst.M_SHOP_LXZ, releasePaperKeys, ""));
        // The image URL is added only when the record has an image path.
        if (!TextUtils.isEmpty(rpInfo.getReleasePaperImg())) {
            arguments.putString(ShareAlphaFragment.SHARE_IMAGE_URL, QNImageUtils.getQNSmallImg(rpInfo.getReleasePaperImg()));
        }
        // The title is the label plus the category name. The content is the company label, the
        // company and a trailing "view details" phrase.
        String title = "离型纸编号：";
        title += rpInfo.getCategoryName();
        String content = "所属公司：";
        content += rpInfo.getBelongCompany();
        content += "，点击查看详情";
        arguments.putString(ShareAlphaFragment.SHARE_CONTENT, content);
        arguments.putString(ShareAlphaFragment.SHARE_TITLE, title);
        ShareAlphaFragment fragment = ShareAlphaFragment.newInstance(arguments);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                .beginTransaction();
        // The four animations cover enter, exit, pop enter and pop exit.
        fragmentTransaction.setCustomAnimations(R.anim.push_down_in, R.anim.push_down_out, R.anim.push_bottom_in, R.anim.push_bottom_out);
        fragmentTransaction.add(R.id.container, fragment);
        // Putting the fragment on the back stack lets closeFragment's popBackStack remove it.
        fragmentTransaction.addToBackStack(fragment.getClass().getName());
        fragmentTransaction.commit();
    }

    @Override
    public void onFragmentInteraction(PPBaseFragment fragment, Object... data) {
        closeFragment();
    }

    private void closeFragment() {
        // fm is the fragment manager field of the base class. popBackStack removes the share
        // fragment that onShare pushed.
        FragmentTransaction fragmentTransaction = fm
                .beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.push_bottom_in, R.anim.push_bottom_out);
        fm.popBackStack();
        fragmentTransaction.commit();
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder vh, int position) {
        Intent intent = new Intent(this, ShopDetailInfoActivity.class);
        // The shop user id is passed under the extra key "0".
        intent.putExtra("0", shopList.get(position).getShopUserID());
        startActivity(intent);
    }
}
