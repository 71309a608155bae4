/*
 * Drives a three-tab search screen for products, textures and shops, where each tab shows its own
 * list fragment and filter panel. The starting tab and text come from the intent. initialPara
 * reads them, initialListener checks the matching tab, and manageFragment opens the matching list
 * in R.id.container. Switching tabs, searching from the keyboard, opening or closing the filter
 * panel, removing a filter chip and pressing Done all branch on searchType. Each of these calls
 * into the list fragment for that type, which is held in searchProductListFrag,
 * searchTextureListFrag or shopSearchFragNew. The filter panels share the inherited
 * filterHeadCategoryInfoList and categoryInfoMap with the list fragments, and clearCategory
 * empties both on every tab switch.
 */
package com.dalderel.m.pige.main.view.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPBaseFragment;
import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.customView.SearchEditText;
import com.dalderel.m.pige.common.utils.CategoryUtils;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.main.view.Fragment.SearchProductListFrag;
import com.dalderel.m.pige.main.view.Fragment.SearchTextureListFrag;
import com.dalderel.m.pige.publishBuy.view.fragment.PPLeatherselectFragNew;
import com.dalderel.m.pige.textureList.adapter.TextureListAdapter;
import com.dalderel.m.pige.textureSearch.view.fragment.ShopSearchFragNew;
import com.dalderel.m.pige.userInfoManage.view.activity.PPBaseListActivity;

public class PPSearchListActivity extends PPBaseListActivity implements View.OnClickListener {
    /**
     * Intent extra key under which callers pass one of the SEARCH_TYPE_* values; initialPara reads
     * the same literal and falls back to SEARCH_TYPE_PRODUCT when it is absent.
     */
    public static final String SEARCH_TYPE = "searchType";
    /**
     * onCheckedChangeListener writes these values into searchType.
     */
    public static final int SEARCH_TYPE_PRODUCT = 1;
    /**
     * The values do not follow tab order: texture is 2 and shop is 3, so compare against these
     * constants and not against tab positions.
     */
    public static final int SEARCH_TYPE_SHOP = 3;
    public static final int SEARCH_TYPE_TEXTURE = 2;
    @BindView(R.id.btFilter)
    TextView btSearch;
    /**
     * The list fragment opened most recently, checked by type in onClickFilter; it stays null
     * until the first open* call, and a filter click before then does nothing.
     */
    private PPBaseFragment curFrag;
    private Drawable drawable;
    @BindView(R.id.editTextSearch)
    SearchEditText editTextSearch;
    public int gray;
    @BindView(R.id.id_content2)
    View id_content2;
    public int litteGray;
    @BindView(R.id.rb_product)
    RadioButton rbProduct;
    @BindView(R.id.rb_shop)
    RadioButton rbShop;
    @BindView(R.id.rb_texture)
    RadioButton rbTexture;
    public int red;
    @BindView(R.id.rg_category)
    RadioGroup rgCategory;
    @BindView(R.id.right_area)
    View rightArea;
    /**
     * Each open* call replaces these with a new instance; the dispatch methods call the one
     * matching searchType with no null check, so searchType and the matching fragment must be set
     * together.
     */
    private SearchProductListFrag searchProductListFrag;
    private SearchTextureListFrag searchTextureListFrag;
    /**
     * Current tab, set from the intent in initialPara and afterwards by onCheckedChangeListener;
     * search, filter, chip removal and Done all branch on it.
     */
    int searchType;
    private ShopSearchFragNew shopSearchFragNew;
    public int white;
    /**
     * 输入法的搜索键被按下时执行搜索
     */
    TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int keyCode, KeyEvent event) {
            // The parameter named keyCode carries the IME action id, so it is compared with
            // IME_ACTION_SEARCH; returning false lets the editor keep its default handling of the
            // action.
            if (keyCode == EditorInfo.IME_ACTION_SEARCH) {
                doSearch();
            }
            return false;
        }
    };
    private RadioGroup.OnCheckedChangeListener onCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        public void onCheckedChanged(RadioGroup group, int i) {
            // Each branch sets the chosen tab to size 16 and the other two to 14, moves the shared
            // red underline drawable to the chosen tab, swaps the hint, opens a new list fragment
            // seeded with the current box text and drops filters picked under the previous type.
            switch (i) {
                case R.id.rb_product:
                    rbProduct.setTextSize(16.0F);
                    rbTexture.setTextSize(14.0F);
                    rbShop.setTextSize(14.0F);
                    rbProduct.setCompoundDrawables(null, null, null, drawable);
                    rbTexture.setCompoundDrawables(null, null, null, null);
                    rbShop.setCompoundDrawables(null, null, null, null);
                    editTextSearch.setHint("请输入你想找的产品");
                    openSearchProductListFrag();
                    searchType = SEARCH_TYPE_PRODUCT;
                    // Filters chosen for one type are cleared so they are not applied to another
                    // type's list.
                    clearCategory();
                    break;
                case R.id.rb_shop:
                    rbShop.setTextSize(16.0F);
                    rbProduct.setTextSize(14.0F);
                    rbTexture.setTextSize(14.0F);
                    rbShop.setCompoundDrawables(null, null, null, drawable);
                    rbProduct.setCompoundDrawables(null, null, null, null);
                    rbTexture.setCompoundDrawables(null, null, null, null);
                    editTextSearch.setHint("请输入你想找的店铺");
                    searchType = SEARCH_TYPE_SHOP;
                    openShopSearchFragNew();
                    clearCategory();
                    break;
                case R.id.rb_texture:
                    rbTexture.setTextSize(16.0F);
                    rbProduct.setTextSize(14.0F);
                    rbShop.setTextSize(14.0F);
                    rbTexture.setCompoundDrawables(null, null, null, drawable);
                    rbProduct.setCompoundDrawables(null, null, null, null);
                    rbShop.setCompoundDrawables(null, null, null, null);
                    editTextSearch.setHint("请输入你想找的纹路");
                    searchType = SEARCH_TYPE_TEXTURE;
                    openSearchTextureListFrag();
                    clearCategory();
                    break;
            }
        }
    };

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_list);
        unbinder = ButterKnife.bind(this);
        // initialPara must run before initialListener so that searchType is already known when the
        // starting tab is checked; manageFragment then opens the list for that tab.
        initialPara();
        initialListener();
        manageFragment();
    }

    protected void onResume() {
        super.onResume();
    }

    private void initialListener() {
        litteGray = CommonUtil.getColorByResId(this, R.color.theme_light_gray);
        white = CommonUtil.getColorByResId(this, R.color.main_color_white);
        // setCompoundDrawables draws nothing unless the drawable has bounds, so the underline is
        // sized once here to 90 by 8 pixels and reused for whichever tab is checked.
        drawable = getResources().getDrawable(R.drawable.radio_btn_bottom_red_line, null);
        drawable.setBounds(0, 0, 90, 8);
        // The starting tab is checked before the change listener is attached at the end of this
        // method, so this setChecked does not fire onCheckedChanged: the first fragment is opened
        // only once, by manageFragment, and no filters are cleared. A searchType other than 1, 2
        // or 3 checks no tab.
        if (searchType == SEARCH_TYPE_PRODUCT) {
            rbProduct.setCompoundDrawables(null, null, null, drawable);
            rbProduct.setChecked(true);
        } else if (searchType == SEARCH_TYPE_TEXTURE) {
            rbTexture.setCompoundDrawables(null, null, null, drawable);
            rbTexture.setChecked(true);
        } else if (searchType == SEARCH_TYPE_SHOP) {
            rbShop.setCompoundDrawables(null, null, null, drawable);
            rbShop.setChecked(true);
        }
        red = CommonUtil.getColorByResId(this, R.color.theme_red);
        gray = CommonUtil.getColorByResId(this, R.color.text_context_color);
        rgCategory.setOnCheckedChangeListener(onCheckedChangeListener);
        editTextSearch.setOnEditorActionListener(editorActionListener);
    }

    private void initialPara() {
        searchText = getIntent().getStringExtra("searchKey");
        searchType = getIntent().getIntExtra("searchType", SEARCH_TYPE_PRODUCT);
        // Pre-fills the box and puts the cursor after the last character, so for "abc" the
        // selection is 3; the open* methods then pass this text to the new fragment as
        // "searchKey".
        if (!TextUtils.isEmpty(searchText)) {
            editTextSearch.setText(searchText);
            editTextSearch.setSelection(searchText.length());
        }
        btSearch.setText("筛选");
    }


    /**
     * 展开相应类型列表
     */
    public void manageFragment() {
        initFilterView();
        // An unknown searchType opens no fragment, which leaves curFrag null and the container
        // empty.
        if (searchType == SEARCH_TYPE_TEXTURE) {
            openSearchTextureListFrag();
        } else if (searchType == SEARCH_TYPE_PRODUCT) {
            openSearchProductListFrag();
        } else if (searchType == SEARCH_TYPE_SHOP) {
            openShopSearchFragNew();
        }
        editTextSearch.requestFocus();
    }

    /**
     * Replaces the container's fragment with a new texture list built from the current box text,
     * pushes the transaction onto the back stack under the class's simple name, and records the
     * fragment as curFrag; the two methods below follow the same steps.
     */
    private void openSearchTextureListFrag() {
        btSearch.setVisibility(View.VISIBLE);
        Bundle bundle = new Bundle();
        bundle.putString("searchKey", editTextSearch.getText().toString());
        searchTextureListFrag = new SearchTextureListFrag();
        searchTextureListFrag.setArguments(bundle);
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.container, searchTextureListFrag, searchTextureListFrag.getClass().getName());
        fragmentTransaction.addToBackStack(this.searchTextureListFrag.getClass().getSimpleName());
        fragmentTransaction.commit();
        this.curFrag = this.searchTextureListFrag;
    }

    private void openSearchProductListFrag() {
        btSearch.setVisibility(View.VISIBLE);
        Bundle bundle = new Bundle();
        bundle.putString("searchKey", editTextSearch.getText().toString());
        searchProductListFrag = new SearchProductListFrag();
        searchProductListFrag.setArguments(bundle);
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.container, searchProductListFrag, searchProductListFrag.getClass().getName());
        fragmentTransaction.addToBackStack(this.searchProductListFrag.getClass().getSimpleName());
        fragmentTransaction.commit();
        this.curFrag = searchProductListFrag;
    }

    /**
     * 打开Frag
     */
    private void openShopSearchFragNew() {
        // Buyers get no filter button on the shop tab, while every other user type keeps it.
        if (CommonUtil.getLoginUserType() != CodeBook.UserType.Buyer) {
            btSearch.setVisibility(View.VISIBLE);
        } else {
            btSearch.setVisibility(View.GONE);
        }
        Bundle bundle = new Bundle();
        bundle.putString("searchKey", editTextSearch.getText().toString());
        shopSearchFragNew = new ShopSearchFragNew();
        shopSearchFragNew.setArguments(bundle);
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.container, shopSearchFragNew, shopSearchFragNew.getClass().getName());
        fragmentTransaction.addToBackStack(this.shopSearchFragNew.getClass().getSimpleName());
        fragmentTransaction.commit();
        this.curFrag = shopSearchFragNew;
    }

    /**
     * 纹路筛选
     */
    public void doFilterTexture() {
        // Works as a toggle: if either filter panel is open, the click closes it and refreshes the
        // list, and otherwise it opens the panel for the current type.
        if (id_content.getVisibility() == View.VISIBLE || id_content2.getVisibility() == View.VISIBLE) {
            closeFragment();
        } else {
            // The texture-area categories are fetched into CategoryUtils on first use and reused
            // afterwards; the panel opens only when the fetch succeeds, so on failure the click
            // has no visible effect.
            if (CommonUtil.isEmptyList(CategoryUtils.textureAreaCategory)) {
                CategoryUtils.getTextureAreaList(new CategoryUtils.ITextureArea() {
                    @Override
                    public void onSuccess() {
                        openLeatherFragment();
                    }

                    @Override
                    public void onFailure() {

                    }
                });
            } else {
                openLeatherFragment();
            }
        }
    }


    public void openLeatherFragment() {
        // Texture search puts the panel in id_content2 with mode 5 and most sections hidden. It
        // keeps the texture-area section and, unless the texture list's request type is 3, the
        // technics section. Product and shop put the panel in id_content with mode 3, and shop
        // also shows its store section. Every branch passes the panel the activity's
        // filterHeadCategoryInfoList and categoryInfoMap.
        if (searchType == SEARCH_TYPE_TEXTURE) {
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            filterFrag = new PPLeatherselectFragNew(5, filterHeadCategoryInfoList, categoryInfoMap);
            filterFrag.setListener(this);
            filterFrag.setIsMaterialLayoutShowing(false);
            filterFrag.setIsUseLayoutShowing(false);
            filterFrag.setIsBottomLayoutShowing(false);
            filterFrag.setIsThicknessLayoutShowing(false);
            filterFrag.setIsColorLayoutShowing(false);
            filterFrag.setIsSpecialLayoutShowing(false);
            filterFrag.setIsColorPropertyLayoutShowing(false);
            if (searchTextureListFrag.getRequestType() == 3) {
                filterFrag.setIsTechnicsLayoutShowing(false);
            } else {
                filterFrag.setIsTechnicsLayoutShowing(true);
            }
            filterFrag.setTextureAreaLayoutShowing(true);
            filterFrag.setShowTitle(true);
            filterFrag.setMaterialCanMuitSelect(true);
            filterFrag.setMaterialTittle("适用材质");
            fragmentTransaction.replace(R.id.id_content2, filterFrag);
            fragmentTransaction.commit();
            fragmentTransaction.show(filterFrag);
            id_content2.setVisibility(View.VISIBLE);
            filter_head.setVisibility(View.GONE);
        } else if (searchType == SEARCH_TYPE_PRODUCT) {
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            filterFrag = new PPLeatherselectFragNew(3, filterHeadCategoryInfoList, categoryInfoMap);
            filterFrag.setListener(this);
            filterFrag.setShowTitle(true);
            fragmentTransaction.replace(R.id.id_content, filterFrag);
            fragmentTransaction.commit();
            fragmentTransaction.show(filterFrag);
            id_content.setVisibility(View.VISIBLE);
            filter_head.setVisibility(View.GONE);
        } else if (searchType == SEARCH_TYPE_SHOP) {
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            filterFrag = new PPLeatherselectFragNew(3, filterHeadCategoryInfoList, categoryInfoMap);
            filterFrag.setListener(this);
            filterFrag.setShopLayoutShowing(true);
            filterFrag.setShowTitle(true);
            fragmentTransaction.replace(R.id.id_content, filterFrag);
            fragmentTransaction.commit();
            fragmentTransaction.show(filterFrag);
            id_content.setVisibility(View.VISIBLE);
            filter_head.setVisibility(View.GONE);
        }
    }

    /**
     * 关闭侧边栏
     */
    public void closeFragment() {
        // Both panels are hidden. Head filters are applied only when at least one exists, and then
        // the product or texture list reloads with the box text; the shop list is not reloaded on
        // this path.
        id_content.setVisibility(View.GONE);
        id_content2.setVisibility(View.GONE);
        if (filterHeadCategoryInfoList != null && filterHeadCategoryInfoList.size() > 0) {
            onLeatherFilter();
        }
        if (searchType == SEARCH_TYPE_PRODUCT) {
            searchProductListFrag.setSearchText(editTextSearch.getText().toString());
            searchProductListFrag.refreshAllData();
        } else if (searchType == SEARCH_TYPE_TEXTURE) {
            searchTextureListFrag.setSearchText(editTextSearch.getText().toString());
            searchTextureListFrag.refreshAllData();
        }
    }


    public void doSearch() {
        // Only an empty box shows the toast. Text of spaces only, such as "  ", passes this check
        // and is searched.
        if (TextUtils.isEmpty(editTextSearch.getText().toString())) {
            MsgUtil.toast("请输入搜索条件");
        } else {
            if (searchType == SEARCH_TYPE_PRODUCT) {
                searchProductListFrag.setSearchText(editTextSearch.getText().toString());
                searchProductListFrag.refreshAllData();
            } else if (searchType == SEARCH_TYPE_TEXTURE) {
                searchTextureListFrag.setSearchText(editTextSearch.getText().toString());
                searchTextureListFrag.refreshAllData();
            } else if (searchType == SEARCH_TYPE_SHOP) {
                // The shop fragment is reloaded through onFilter, not refreshAllData like the
                // other two lists.
                shopSearchFragNew.setSearchText(editTextSearch.getText().toString());
                shopSearchFragNew.onFilter();
            }

            // The keyboard is hidden only after a search has run; the toast path leaves it open.
            ViewUtil.hiddenSoftKeyboard(editTextSearch);
        }
    }

    /**
     * Unlike closeFragment, this hides both panels and the filter head without applying filters or
     * reloading any list.
     */
    public void closeFilterView() {
        if (this.id_content.getVisibility() == View.VISIBLE) {
            this.id_content.setVisibility(View.GONE);
        }
        if (this.id_content2.getVisibility() == View.VISIBLE) {
            this.id_content2.setVisibility(View.GONE);
        }
        if (this.filter_head.getVisibility() == View.VISIBLE) {
            this.filter_head.setVisibility(View.GONE);
        }
    }

    public void onBackPressed() {
        // Back closes an open filter panel first. Otherwise it finishes the activity directly
        // without calling super, so fragments that the open* methods pushed onto the back stack
        // are not popped one at a time.
        if (this.id_content.getVisibility() == View.VISIBLE || this.id_content2.getVisibility() == View.VISIBLE) {
            closeFragment();
        } else {
            finish();
        }
    }

    @Override
    public void onFragmentInteraction(PPBaseFragment ppBaseFragment, Object... objects) {
        // Any callback from the filter panel is handled as a close request, which applies the head
        // filters and reloads the list.
        if (ppBaseFragment instanceof PPLeatherselectFragNew) {
            closeFragment();
        }
    }

    @OnClick(R.id.pp_ab_back)
    public void onClickBack() {
        onBackPressed();
    }

    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 列表点击
     *
     * @param viewHolder
     * @param position
     */
    @Override
    public void onItemClick(RecyclerView.ViewHolder viewHolder, int position) {
        // Clicks from texture result rows are ignored here. Any other holder is taken as a tap on
        // a filter chip, which is removed at position before the current list reloads; the shop
        // list reloads with parameter 1.
        if (!(viewHolder instanceof TextureListAdapter.TextureListHolder)) {
            deleteFilterItem(position);
            if (searchType == SEARCH_TYPE_PRODUCT) {
                searchProductListFrag.setSearchText(editTextSearch.getText().toString());
                searchProductListFrag.refreshAllData();
            } else if (searchType == SEARCH_TYPE_TEXTURE) {
                searchTextureListFrag.setSearchText(editTextSearch.getText().toString());
                searchTextureListFrag.refreshAllData();
            } else if (searchType == SEARCH_TYPE_SHOP) {
                shopSearchFragNew.changeListWithParam(1);
            }
        }
    }

    @Override
    public void onClick(View view) {

        // Done applies the panel's selections through onLeatherFilter and gives categoryInfoMap to
        // the current list fragment before reloading it. For shops, if key 12 holds an entry whose
        // keys is 4, the list loads with 4.
        if (view.getId() == R.id.btn_done) {
            onLeatherFilter();
            id_content2.setVisibility(View.GONE);
            if (searchType == SEARCH_TYPE_PRODUCT) {
                searchProductListFrag.setSearchText(editTextSearch.getText().toString());
                searchProductListFrag.setCategoryInfoMap(categoryInfoMap);
                searchProductListFrag.setFilterModel();
                searchProductListFrag.refreshAllData();
            } else if (searchType == SEARCH_TYPE_TEXTURE) {
                searchTextureListFrag.setSearchText(editTextSearch.getText().toString());
                searchTextureListFrag.setCategoryInfoMap(categoryInfoMap);
                searchTextureListFrag.setFilterModel();
                searchTextureListFrag.refreshAllData();
            } else if (searchType == SEARCH_TYPE_SHOP) {
                shopSearchFragNew.setSearchText(editTextSearch.getText().toString());
                shopSearchFragNew.setCategoryInfoMap(categoryInfoMap);
                shopSearchFragNew.setFilterModel();
                // 未选店铺类型（键12无条目或已清空）时按"全部"（键1）加载，同onItemClick
                shopSearchFragNew.changeListWithParam(CommonUtil.isEmptyList(categoryInfoMap.get(12)) ? 1 : categoryInfoMap.get(12).get(0).getKeys());
            }
        }
    }

    private void clearCategory() {
        // Also hides both panels and the filter head, so no panel from the previous type stays on
        // screen after a tab switch.
        filterHeadCategoryInfoList.clear();
        categoryInfoMap.clear();
        id_content2.setVisibility(View.GONE);
        id_content.setVisibility(View.GONE);
        filter_head.setVisibility(View.GONE);
    }

    @OnClick({R.id.btFilter, R.id.right_area})
    public void onClickFilter() {
        // All three fragment types lead to doFilterTexture, which picks the panel by searchType; a
        // null curFrag matches no branch.
        if (curFrag instanceof SearchTextureListFrag) {
            doFilterTexture();
        } else if (curFrag instanceof SearchProductListFrag) {
            doFilterTexture();
        } else if (curFrag instanceof ShopSearchFragNew) {
            doFilterTexture();
        }
    }
}
