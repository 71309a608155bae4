/*
 * Shows texture details as swipeable pages, one TextureDetailFragment per texture key passed in
 * the launching Intent, along with the search conditions used to fetch more keys. onCreate binds
 * the views, reads the extras, sets the left and right hint visibility, builds the fragments and
 * attaches them to the pager. When the last page is selected and loading is allowed, a request to
 * /texture/selectTextureList appends new keys, builds fragments only for those keys and replaces
 * the pager adapter. textureIdList and childFragments stay index-aligned, so page position i shows
 * the key at index i.
 */
package com.dalderel.m.pige.texture.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.loopj.android.http.RequestParams;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPAndroid6BaseActivity;
import com.dalderel.m.pige.base.view.PPBaseFragment;
import com.dalderel.m.pige.common.customView.NoPreloadViewPager;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.utils.UMEventUtils;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.main.Adapter.PagerListAdapter;
import com.dalderel.m.pige.main.Controller.RecyclerLoadCtrl;
import com.dalderel.m.pige.texture.view.fragment.TextureDetailFragment;
import com.dalderel.m.pige.textureSearch.model.PPTextureInfo;
import com.wang.avi.AVLoadingIndicatorView;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

public class PPTextureDetailActivity extends PPAndroid6BaseActivity {
    @BindView(R.id.view_pager_texture_detail)
    NoPreloadViewPager viewPager;
    @BindView(R.id.tv_move_to_left)
    TextView tvMoveToLeft;
    @BindView(R.id.tv_move_to_right)
    TextView tvMoveToRight;
    @BindView(R.id.aVLoadingIndicatorView)
    public AVLoadingIndicatorView aVLoadingIndicatorView;

    /**
     * Intent extra names; TEXTURE_DETAIL_KEYS is also the Bundle key that carries a single texture
     * key to each fragment.
     */
    public final static String TEXTURE_DETAIL_KEYS = "textureDetailInfoKeys";
    public final static String TEXTURE_DETAIL_INDEX = "textureDetailInfoIndex";

    private ArrayList<Integer> textureIdList;
    private List<TextureDetailFragment> childFragments;
    /**
     * Current page position; -1 from the Intent hides both hints and is then treated as 0.
     */
    private int textureIndex;
    private int zhanTingId;
    /**
     * Next page number to request; it starts one past the caller's page and grows only after a
     * non-empty response.
     */
    private int page;
    private int pageNo;
    private String searchText;
    private int userKey;
    private String filter;
    private int checkStatus;
    private int zhantingType;

    public final static String TEXTURE_SEARCH_CONDITION_PAGE = "page";
    public final static String TEXTURE_SEARCH_CONDITION_PAGE_NO = "pageNo";
    public final static String TEXTURE_SEARCH_CONDITION_SEARCH_TEXT = "searchText";
    public final static String TEXTURE_SEARCH_CONDITION_USER_KEY = "userKey";
    public final static String TEXTURE_SEARCH_CONDITION_FILTER = "filter";
    public final static String TEXTURE_SEARCH_CONDITION_CHECK_STATUS = "checkStatus";
    public final static String TEXTURE_SEARCH_CONDITION_ZHANTING_TYPE = "zhantingType";
    public final static String TEXTURE_SEARCH_CONDITION_ZHANTING_ID = "zhanTingId";

    public final static String TEXTURE_SEARCH_CONDITION_CAN_SCROLL = "outFrameCanSrcoll";

    /**
     * Loading needs both flags: this one turns false once the server returns an empty list, while
     * outFrameCanScroll comes from the Intent and defaults to false.
     */
    boolean thisFrameCanScroll = true;
    boolean outFrameCanScroll;
    /**
     * Set while a request is pending, so selecting the last page again does not start a second
     * request.
     */
    private boolean isLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_texture_detail);
        // Views must be bound before initView, which touches them; unbinder is inherited from the
        // base activity.
        unbinder = ButterKnife.bind(this);
        initData();
        initView();
    }

    private void initData() {
        // The key list is required, because later code calls size() on it without a null check.
        textureIdList = getIntent().getIntegerArrayListExtra(TEXTURE_DETAIL_KEYS);
        textureIndex = getIntent().getIntExtra(TEXTURE_DETAIL_INDEX, 0);
        zhanTingId = getIntent().getIntExtra(TEXTURE_SEARCH_CONDITION_ZHANTING_ID, 0);
        page = getIntent().getIntExtra(TEXTURE_SEARCH_CONDITION_PAGE, 1);
        // Example: the caller passes page 1, the page it already shows, so the first extra request
        // asks for page 2.
        page++;
        pageNo = getIntent().getIntExtra(TEXTURE_SEARCH_CONDITION_PAGE_NO, 0);
        searchText = getIntent().getStringExtra(TEXTURE_SEARCH_CONDITION_SEARCH_TEXT);
        userKey = getIntent().getIntExtra(TEXTURE_SEARCH_CONDITION_USER_KEY, 0);
        filter = getIntent().getStringExtra(TEXTURE_SEARCH_CONDITION_FILTER);
        checkStatus = getIntent().getIntExtra(TEXTURE_SEARCH_CONDITION_CHECK_STATUS, 0);
        zhantingType = getIntent().getIntExtra(TEXTURE_SEARCH_CONDITION_ZHANTING_TYPE, 0);
        outFrameCanScroll = getIntent().getBooleanExtra(TEXTURE_SEARCH_CONDITION_CAN_SCROLL, false);
    }

    private void initView() {
        setMoveHintTextStatus();
        initChildrenFrag();
        setUpViewPage();
        addListener();
    }

    private void setMoveHintTextStatus() {
        // A middle index matches no branch, so both hints keep their layout visibility.
        if (textureIndex == -1) {
            tvMoveToLeft.setVisibility(View.GONE);
            tvMoveToRight.setVisibility(View.GONE);
            textureIndex = 0;
        } else if (textureIndex == 0 && textureIdList.size() == 1) {
            tvMoveToLeft.setVisibility(View.GONE);
            tvMoveToRight.setVisibility(View.GONE);
        } else if (textureIndex == 0) {
            tvMoveToRight.setVisibility(View.GONE);
            tvMoveToLeft.setVisibility(View.VISIBLE);
        } else if (textureIndex == textureIdList.size() - 1) {
            tvMoveToLeft.setVisibility(View.GONE);
            tvMoveToRight.setVisibility(View.VISIBLE);

        }
    }

    private void initChildrenFrag() {
        // One fragment per key in list order, each given its key and zhanTingId through its
        // arguments Bundle.
        childFragments = new ArrayList<>();
        for (int i = 0; i < textureIdList.size(); i++) {
            Bundle bundle = new Bundle();
            bundle.putInt(TEXTURE_DETAIL_KEYS, textureIdList.get(i));
            bundle.putInt(TEXTURE_SEARCH_CONDITION_ZHANTING_ID, zhanTingId);
            TextureDetailFragment fragment = TextureDetailFragment.newInstance(bundle);
            childFragments.add(fragment);
        }
    }

    private void addChildrenFrag() {
        // Starts at the current fragment count, so only newly appended keys get fragments; with 10
        // fragments and 15 keys, indices 10 to 14 are built.
        for (int i = childFragments.size(); i < textureIdList.size(); i++) {
            Bundle bundle = new Bundle();
            bundle.putInt(TEXTURE_DETAIL_KEYS, textureIdList.get(i));
            bundle.putInt(TEXTURE_SEARCH_CONDITION_ZHANTING_ID, zhanTingId);
            TextureDetailFragment fragment = TextureDetailFragment.newInstance(bundle);
            childFragments.add(fragment);
        }
    }

    private void setUpViewPage() {
        // Also called after each load with a new adapter over the longer list; setCurrentItem then
        // returns to the page held before textureIndex is incremented.
        viewPager.setAdapter(new PagerListAdapter(childFragments, fm));
        viewPager.setCurrentItem(textureIndex);

    }

    private void addListener() {
        viewPager.setOnPageChangeListener(new NoPreloadViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps textureIndex current so the pager returns here when the adapter is
                // replaced.
                textureIndex = position;
                if (position == 0) {
                    tvMoveToRight.setVisibility(View.GONE);
                    tvMoveToLeft.setVisibility(View.VISIBLE);
                } else if (position == textureIdList.size() - 1) {
                    tvMoveToLeft.setVisibility(View.GONE);
                    tvMoveToRight.setVisibility(View.VISIBLE);
                    // Only the last page triggers loading, and only while more data may exist and
                    // no request is pending.
                    if (thisFrameCanScroll && outFrameCanScroll && !isLoading){
                        loadNewTextureList();
                    }
                } else {
                    tvMoveToRight.setVisibility(View.VISIBLE);
                    tvMoveToLeft.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void loadNewTextureList() {
        // Resends the caller's search conditions together with the next page number.
        RecyclerLoadCtrl recyclerLoadCtrl = new RecyclerLoadCtrl(this);
        RequestParams params = new RequestParams();
        params.put(TEXTURE_SEARCH_CONDITION_PAGE, page);
        params.put(TEXTURE_SEARCH_CONDITION_PAGE_NO, pageNo);
        params.put(TEXTURE_SEARCH_CONDITION_CHECK_STATUS, checkStatus);
        params.put(TEXTURE_SEARCH_CONDITION_SEARCH_TEXT, searchText);
        params.put(TEXTURE_SEARCH_CONDITION_USER_KEY, userKey);
        params.put(TEXTURE_SEARCH_CONDITION_ZHANTING_TYPE, zhantingType);
        params.put(TEXTURE_SEARCH_CONDITION_ZHANTING_ID, zhanTingId);
        params.put(TEXTURE_SEARCH_CONDITION_FILTER, filter);
        aVLoadingIndicatorView.setVisibility(View.VISIBLE);
        // Set before the request starts and cleared in onFinish.
        isLoading = true;
        recyclerLoadCtrl.loadingData(params, "/texture/selectTextureList", PPTextureInfo.class, new RecyclerLoadCtrl.CompletedListener<PPTextureInfo>() {
            @Override
            public void onListCompleted(List<PPTextureInfo> data, Header[] headers, String rawResponse) {
                // NetUtil.requestSuccess is given the raw response and a failure message; data is
                // used only when it returns true.
                if (NetUtil.requestSuccess(rawResponse, "加载纹路详细信息失败，请重新打开此画面")) {
                    // A null or empty list ends paging for this activity by clearing
                    // thisFrameCanScroll.
                    if (data != null && data.size()>0){
                        for (PPTextureInfo ppTextureInfo : data) {
                            textureIdList.add(ppTextureInfo.getKeys());
                        }
                        // Keys are appended first so addChildrenFrag can build fragments for them;
                        // the adapter is then rebuilt over the longer list.
                        addChildrenFrag();
                        setUpViewPage();
                        textureIndex += 1;
                        // page advances only after a non-empty success, so an unsuccessful request
                        // asks for the same page again the next time the last page is selected.
                        page += 1;

                    }else {
                        thisFrameCanScroll = false;

                    }
                }
            }

            @Override
            public void onFinish() {
                // Hides the indicator and clears isLoading so a later last-page selection can load
                // again.
                ViewUtil.hideProgressBar(aVLoadingIndicatorView);
                isLoading = false;
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Reports the pause to UMEventUtils, paired with the onResume call below.
        UMEventUtils.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        UMEventUtils.onResume(this);
    }

    @Override
    public void onFragmentInteraction(PPBaseFragment fragment, Object... args) {
        // Every interaction closes by popping the back stack; neither the fragment nor args is
        // inspected.
        closeFragment(fragment);
    }

    private void closeFragment(PPBaseFragment currentFragment) {
        // The transaction carries only the custom animations; popBackStack removes the top entry
        // and commit follows.
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.setCustomAnimations(R.anim.push_bottom_in, R.anim.push_bottom_out);
        fm.popBackStack();
        transaction.commit();
    }
}
