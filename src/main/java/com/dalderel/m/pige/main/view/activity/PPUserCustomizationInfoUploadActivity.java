/*
 * Lets the logged-in user edit one customization setting of their shop, picked by an integer
 * entrance code passed in the launching intent. onCreate binds the views, then initViewWithIntent
 * reads the earlier values and the map of selected categories, marks the shared static option
 * lists, and shows one panel: a numeric field, two count fields, a memo box, or one or two option
 * grids. Text panels submit from the action-bar button through doUploadUserInfo; grid panels
 * submit from tv_ok through updateToNet, after taps go through onItemClick and resetHeadInfo,
 * which keep categoryInfoMap and the isSelect flags in step. Either way uploadUserInfo posts a
 * UserCustomizationParamInfo as JSON, and on success doUpdateUserInfo returns the changed fields
 * to the caller as the activity result.
 */
package com.dalderel.m.pige.main.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.NumberKeyListener;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.model.SerializableMap;
import com.dalderel.m.pige.base.view.PPBaseActivity;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.customView.CustomTextWatcher;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.model.CategoryInfo;
import com.dalderel.m.pige.common.utils.BigDecimalUtils;
import com.dalderel.m.pige.common.utils.CategoryUtils;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.SrnUtil;
import com.dalderel.m.pige.common.utils.StringUtils;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.main.Model.UserCustomizationParamInfo;
import com.dalderel.m.pige.publishBuy.adapter.LeatherPropertyAdapter;
import com.wang.avi.AVLoadingIndicatorView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements ItemClickProxy so that every LeatherPropertyAdapter built in setRecycleView reports
 * taps back to onItemClick.
 */
public class PPUserCustomizationInfoUploadActivity extends PPBaseActivity implements ItemClickProxy {
    /**
     * Intent extra holding the entrance code. The codes handled are 21, 23, 24, 25, 27 and 29 to
     * 36; any other value, including the default 0, matches no case in initViewWithIntent, so no
     * setup method runs.
     */
    public static final String ENTRANCE = "entrance";
    /**
     * Intent extra holding a SerializableMap; its map from property type to the chosen
     * CategoryInfo list replaces categoryInfoMap when present.
     */
    public static final String CATAGORY_INFO_MAP = "categoryInfoMap";

    /**
     * Property type codes. They serve as keys of categoryInfoMap, as the type given to each
     * adapter, and as the action type read back from a holder in onItemClick. resetHeadInfo treats
     * types 1 to 4 as single-choice and types 5 to 9 as multi-choice.
     */
    public static final int PROPERTY_TYPE_SELAODU_GANCA = 1;
    public static final int PROPERTY_TYPE_SELAODU_SHICA = 2;
    public static final int PROPERTY_TYPE_NAIHUANGBIAN = 3;
    public static final int PROPERTY_TYPE_NAISHUIJIE = 4;
    public static final int PROPERTY_TYPE_ZURAN = 5;
    public static final int PROPERTY_TYPE_HUANBAO = 6;
    public static final int PROPERTY_TYPE_SPECIAL = 7;
    public static final int PROPERTY_TYPE_METERIAL = 8;
    public static final int PROPERTY_TYPE_USE = 9;

    @BindView(R.id.pp_ab_title)
    TextView tvTitle;

    /**
     * Made visible only by the text, count and memo panels; its click runs doUploadUserInfo
     * through onClickEachView.
     */
    @BindView(R.id.pp_ab_action)
    TextView done;

    @BindView(R.id.ll_mid_info)
    View llMidInfo;

    @BindView(R.id.rl_normal_info)
    View rlNormalInfo;

    /**
     * Single input shared by entrances 21, 23 and 24; each of those setup methods attaches its own
     * watcher and key listener.
     */
    @BindView(R.id.edt_user_info)
    EditText edtUserInfo;

    @BindView(R.id.edt_memo)
    EditText edtMemo;

    @BindView(R.id.tv_common_unit)
    TextView tvCommonUnit;

    @BindView(R.id.aVLoadingIndicatorView)
    AVLoadingIndicatorView aVLoadingIndicatorView;
    /**
     * Shown only for entrance 21. A checked meter button is sent as unit 1, anything else as 0.
     */
    @BindView(R.id.rg_LengthUnit)
    RadioGroup rgLengthUnit;
    @BindView(R.id.rbUnitYard)
    RadioButton rbUnitYard;
    @BindView(R.id.rbUnitMeter)
    RadioButton rbUnitMeter;


    /**
     * Panel for entrance 25, with separate fields for the two bend counts.
     */
    @BindView(R.id.ll_nai_quzhe)
    View llNaiQuzhe;
    @BindView(R.id.edt_nai_quzhe_normal)
    EditText edtNaiQuzheNormal;
    @BindView(R.id.edt_nai_quzhe_low)
    EditText edtNaiQuzheLow;

    /**
     * Label that each setup method assigns and that the "please enter" toasts append.
     */
    private String editInfoTitle;

    /**
     * Container for the two grids of entrance 27; the other grid entrances use recyclerViewNormal
     * instead.
     */
    @BindView(R.id.ll_selaodu)
    View llSelaodu;

    @BindView(R.id.recycler_view_ganca)
    RecyclerView recyclerViewGanca;
    /**
     * Built lazily by setRecycleView and left null for every entrance except 27, which is why
     * resetHeadInfo and uncheckResycleView test the adapter for null.
     */
    LeatherPropertyAdapter ganCaAdapter;

    @BindView(R.id.recycler_view_shica)
    RecyclerView recyclerViewShica;
    LeatherPropertyAdapter shiCaAdapter;

    /**
     * Footer bar shown by the grid panels; its reset and ok buttons lead to resetFragment and
     * updateToNet.
     */
    @BindView(R.id.rl_foot_btn)
    View rlFootBtn;

    @BindView(R.id.recycler_view_normal)
    RecyclerView recyclerViewNormal;
    /**
     * Shared by the single-grid entrances 29 to 35; only one of them is set up per screen, so one
     * field is enough.
     */
    LeatherPropertyAdapter normalAdapter;

    /**
     * Read once in initViewWithIntent; every later switch in this class branches on it.
     */
    private int entranceParam;

    /**
     * Working selection: property type to the CategoryInfo items chosen for it. It starts empty,
     * may be replaced by the intent's map, and its lists are then changed in place by
     * resetHeadInfo and uncheckResycleView.
     */
    private Map<Integer, List<CategoryInfo>> categoryInfoMap = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Calls the base onCreate before building the content view, as the platform requires.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_customization_info_upload);
        // Binding has to happen before initViewWithIntent, because every setup method writes to
        // the bound views. The binder is kept in the base class field.
        unbinder = ButterKnife.bind(this);
        initViewWithIntent();
    }

    private void initViewWithIntent() {
        // If the extra is absent, categoryInfoMap keeps its empty HashMap, so no option starts out
        // selected.
        SerializableMap categoryLiast = (SerializableMap) getIntent().getExtras().get(CATAGORY_INFO_MAP);
        if (categoryLiast != null)
            categoryInfoMap = categoryLiast.getCategoryInfoMap();
        entranceParam = getIntent().getIntExtra(ENTRANCE, 0);
        // Runs before any setup method because setRecycleView hands these same static lists to the
        // adapters, which draw the isSelect flags set here.
        initialBodyProperty();
        // Integer extras default to 0 and the BigDecimal extras to null when absent; the setup
        // methods prefill a field only when its value is above zero.
        Integer qiDingCount = getIntent().getIntExtra("qiDingCount", 0);
        Integer qiDingUnit = getIntent().getIntExtra("qiDingUnit", 0);
        BigDecimal maxBreadth = (BigDecimal) getIntent().getSerializableExtra("maxBreadth");
        BigDecimal maxBoliStrenth = (BigDecimal) getIntent().getSerializableExtra("maxBoliStrenth");
        Integer maxNormalQuZheCount = getIntent().getIntExtra("maxNormalQuZheCount", 0);
        Integer maxLowQuZheCount = getIntent().getIntExtra("maxLowQuZheCount", 0);
        String memo = StringUtils.toStr(getIntent().getStringExtra("memo"));
        // Each entrance code selects exactly one setup method and so exactly one visible panel.
        switch (entranceParam) {
            case 21:
                setupViewsWithQidingInfo(qiDingCount, qiDingUnit);
                break;
            case 23:
                setupViewsWithBreadth(maxBreadth);
                break;
            case 24:
                setupViewsWithBoli(maxBoliStrenth);
                break;
            case 25:
                setupViewsWithNaiquzhe(maxNormalQuZheCount,maxLowQuZheCount);
                break;
            case 27:
                setupViewsWithSelaodu();
                break;
            case 29:
                setupViewsWithNaihuangbian();
                break;
            case 30:
                setupViewsWithNaiShuijie();
                break;
            case 31:
                setupViewsWithZuran();
                break;
            case 32:
                setupViewsWithHuanbao();
                break;
            case 33:
                setupViewsWithSpecial();
                break;
            case 34:
                setupViewsWithMeterial();
                break;
            case 35:
                setupViewsWithUses();
                break;
            case 36:
                setupViewsWithMemo(memo);
                break;
        }


    }

    /**
     * The CategoryUtils lists are static fields, so the isSelect flags written here are shared
     * across the process and outlive this screen. Each item is set both ways so earlier flags do
     * not linger. Both colour-fastness types are refreshed; otherwise only the first type key
     * found in this chain is refreshed.
     */
    private void initialBodyProperty() {
        if (categoryInfoMap != null) {
            if (categoryInfoMap.containsKey(PROPERTY_TYPE_SELAODU_GANCA)) {
                for (int i = 0; i < CategoryUtils.MaxGanCaSeLaoDuLevelCategory.size(); i++) {
                    CategoryInfo info = CategoryUtils.MaxGanCaSeLaoDuLevelCategory.get(i);
                    // The key is searched across the chosen lists of every property type, not only
                    // the type whose list is being walked.
                    if (isContainsValue(info)) {
                        info.setIsSelect(true);
                    } else
                        info.setIsSelect(false);
                }
            }
            if (categoryInfoMap.containsKey(PROPERTY_TYPE_SELAODU_SHICA)) {
                for (int i = 0; i < CategoryUtils.MaxShiCaSeLaoDuLevelCategory.size(); i++) {
                    CategoryInfo info = CategoryUtils.MaxShiCaSeLaoDuLevelCategory.get(i);
                    if (isContainsValue(info)) {
                        info.setIsSelect(true);
                    } else
                        info.setIsSelect(false);
                }
            } else if (categoryInfoMap.containsKey(PROPERTY_TYPE_NAIHUANGBIAN)) {
                for (int i = 0; i < CategoryUtils.MaxNaiHuangBianLevelCategory.size(); i++) {
                    CategoryInfo info = CategoryUtils.MaxNaiHuangBianLevelCategory.get(i);
                    if (isContainsValue(info)) {
                        info.setIsSelect(true);
                    } else
                        info.setIsSelect(false);
                }
            } else if (categoryInfoMap.containsKey(PROPERTY_TYPE_NAISHUIJIE)) {
                for (int i = 0; i < CategoryUtils.MaxNaiShuiJieYears.size(); i++) {
                    CategoryInfo info = CategoryUtils.MaxNaiShuiJieYears.get(i);
                    if (isContainsValue(info)) {
                        info.setIsSelect(true);
                    } else
                        info.setIsSelect(false);
                }
            } else if (categoryInfoMap.containsKey(PROPERTY_TYPE_ZURAN)) {
                for (int i = 0; i < CategoryUtils.DingZuoZuRanStandard.size(); i++) {
                    CategoryInfo info = CategoryUtils.DingZuoZuRanStandard.get(i);
                    if (isContainsValue(info)) {
                        info.setIsSelect(true);
                    } else
                        info.setIsSelect(false);
                }
            } else if (categoryInfoMap.containsKey(PROPERTY_TYPE_HUANBAO)) {
                for (int i = 0; i < CategoryUtils.HuanBaoYaoQiu.size(); i++) {
                    CategoryInfo info = CategoryUtils.HuanBaoYaoQiu.get(i);
                    if (isContainsValue(info)) {
                        info.setIsSelect(true);
                    } else
                        info.setIsSelect(false);
                }
            } else if (categoryInfoMap.containsKey(PROPERTY_TYPE_SPECIAL)) {
                for (int i = 0; i < CategoryUtils.specialEffectCustomizationCategory.size(); i++) {
                    CategoryInfo info = CategoryUtils.specialEffectCustomizationCategory.get(i);
                    if (isContainsValue(info)) {
                        info.setIsSelect(true);
                    } else
                        info.setIsSelect(false);
                }
            } else if (categoryInfoMap.containsKey(PROPERTY_TYPE_METERIAL)) {
                for (int i = 0; i < CategoryUtils.materialCustomizationCategory.size(); i++) {
                    CategoryInfo info = CategoryUtils.materialCustomizationCategory.get(i);
                    if (isContainsValue(info)) {
                        info.setIsSelect(true);
                    } else
                        info.setIsSelect(false);
                }
            } else if (categoryInfoMap.containsKey(PROPERTY_TYPE_USE)) {
                for (int i = 0; i < CategoryUtils.usageCustomizationCategory.size(); i++) {
                    CategoryInfo info = CategoryUtils.usageCustomizationCategory.get(i);
                    if (isContainsValue(info)) {
                        info.setIsSelect(true);
                    } else
                        info.setIsSelect(false);
                }
            }
        }
    }


    /**
     * Linear scan over every list in categoryInfoMap, comparing getKeys() values with == and
     * returning on the first match. An empty map returns false. The cost grows with the total
     * number of selected items of all types.
     */
    private boolean isContainsValue(CategoryInfo info) {
        for (Integer key : categoryInfoMap.keySet()) {
            for (CategoryInfo cinfo : categoryInfoMap.get(key)) {
                if (cinfo.getKeys() == info.getKeys())
                    return true;
            }
        }
        return false;
    }

    /**
     * Entrance 21: a whole-number quantity plus a yard or meter unit.
     */
    private void setupViewsWithQidingInfo(Integer qiDingCount, Integer qiDingUnit) {
        done.setVisibility(View.VISIBLE);
        done.setText("完成");
        rlNormalInfo.setVisibility(View.VISIBLE);
        rgLengthUnit.setVisibility(View.VISIBLE);
        tvTitle.setText("订单起订量");
        edtUserInfo.setHint("请输入订单的最少起订量");
        // This panel passes 0 as the watcher's third argument, while the decimal panels for
        // entrances 23 and 24 pass 1.
        edtUserInfo.addTextChangedListener((new CustomTextWatcher(edtUserInfo, 10, 0)));
        // Only digits can be typed, so Integer.valueOf in doUploadUserInfo gets a digit string.
        // The phone input class brings up a numeric keypad.
        edtUserInfo.setKeyListener(new NumberKeyListener() {
            @Override
            protected char[] getAcceptedChars() {
                char[] data = new char[]{'1', '2', '3', '4', '5', '6', '7', '8', '9', '0'};
                return data;
            }

            @Override
            public int getInputType() {
                return InputType.TYPE_CLASS_PHONE;
            }
        });

        // A stored count of 0 leaves the hint showing. The cursor is moved to the end of the
        // prefilled text so editing continues after it.
        if (qiDingCount > 0) {
            edtUserInfo.setText(StringUtils.toStr(qiDingCount));
            edtUserInfo.setSelection(StringUtils.toStr(qiDingCount).length());
        }
        // Unit 0 checks yard and any other value checks meter, matching how doUploadUserInfo
        // writes the unit back.
        if (qiDingUnit == 0) {
            rbUnitYard.setChecked(true);
        } else {
            rbUnitMeter.setChecked(true);
        }
        editInfoTitle = "订单起订量";
    }

    /**
     * Entrance 23: a decimal width with a fixed unit label beside the field.
     */
    private void setupViewsWithBreadth(BigDecimal maxBreadth) {
        done.setVisibility(View.VISIBLE);
        done.setText("完成");
        rlNormalInfo.setVisibility(View.VISIBLE);
        tvCommonUnit.setVisibility(View.VISIBLE);
        tvTitle.setText("最大幅宽");
        edtUserInfo.addTextChangedListener((new CustomTextWatcher(edtUserInfo, 10, 1)));
        edtUserInfo.setKeyListener(new NumberKeyListener() {
            @Override
            protected char[] getAcceptedChars() {
                // Adding '.' allows input such as "12.5", which doUploadUserInfo parses with new
                // BigDecimal. A lone "." or "1.2.3" throws NumberFormatException, which
                // onClickEachView turns into a toast.
                char[] data = new char[]{'1', '2', '3', '4', '5', '6', '7', '8', '9', '0', '.'};
                return data;
            }

            @Override
            public int getInputType() {
                return InputType.TYPE_CLASS_PHONE;
            }
        });
        edtUserInfo.setHint("请输入产品能达到的最大幅宽");
        // Prefills only a value above zero. For example, a stored 150 shows "150" in plain
        // notation.
        if (BigDecimalUtils.compare(maxBreadth, BigDecimal.ZERO) > 0) {
            edtUserInfo.setText(BigDecimalUtils.toPlainStr(maxBreadth));
            edtUserInfo.setSelection(StringUtils.toStr(maxBreadth).length());
        }
        tvCommonUnit.setText("厘米");
        editInfoTitle = "最大幅宽";
    }

    /**
     * Entrance 24: follows the breadth panel step for step, with a different title, hint and unit
     * label.
     */
    private void setupViewsWithBoli(BigDecimal maxBoliStrenth) {
        done.setVisibility(View.VISIBLE);
        done.setText("完成");
        rlNormalInfo.setVisibility(View.VISIBLE);
        tvCommonUnit.setVisibility(View.VISIBLE);
        tvTitle.setText("最高剥离强度");
        edtUserInfo.addTextChangedListener((new CustomTextWatcher(edtUserInfo, 10, 1)));
        edtUserInfo.setKeyListener(new NumberKeyListener() {
            @Override
            protected char[] getAcceptedChars() {
                char[] data = new char[]{'1', '2', '3', '4', '5', '6', '7', '8', '9', '0', '.'};
                return data;
            }

            @Override
            public int getInputType() {
                return InputType.TYPE_CLASS_PHONE;
            }
        });
        edtUserInfo.setHint("请输入产品能达到的最高剥离强度");
        if (BigDecimalUtils.compare(maxBoliStrenth, BigDecimal.ZERO) > 0) {
            edtUserInfo.setText(BigDecimalUtils.toPlainStr(maxBoliStrenth));
            edtUserInfo.setSelection(StringUtils.toStr(maxBoliStrenth).length());
        }
        tvCommonUnit.setText("公斤/3厘米");
        editInfoTitle = "最高剥离强度";
    }

    /**
     * Entrance 36: free text in edtMemo. No key listener is attached, so any characters are
     * accepted.
     */
    private void setupViewsWithMemo(String memo) {
        done.setVisibility(View.VISIBLE);
        done.setText("完成");
        edtMemo.setVisibility(View.VISIBLE);
        tvTitle.setText("特别说明");
        edtMemo.setHint("请输入补充说明");
        // An empty or null memo leaves the hint showing.
        if (!TextUtils.isEmpty(memo)) {
            edtMemo.setText(memo);
            edtMemo.setSelection(StringUtils.toStr(memo).length());
        }
        editInfoTitle = "补充说明";
    }

    /**
     * Entrance 25: normal and low-temperature counts in two fields. Unlike edtUserInfo, no watcher
     * or key listener is attached here.
     */
    private void setupViewsWithNaiquzhe(Integer maxNormalQuZheCount, Integer maxLowQuZheCount) {
        done.setVisibility(View.VISIBLE);
        done.setText("完成");
        llNaiQuzhe.setVisibility(View.VISIBLE);
        tvTitle.setText("最高耐曲折次数");
        edtNaiQuzheNormal.setHint("请输入常温耐曲折次数");
        // Each field is prefilled on its own, so a stored 0 in one does not stop the other from
        // being filled.
        if (maxNormalQuZheCount > 0) {
            edtNaiQuzheNormal.setText(StringUtils.toStr(maxNormalQuZheCount));
            edtNaiQuzheNormal.setSelection(StringUtils.toStr(maxNormalQuZheCount).length());
        }
        edtNaiQuzheLow.setHint("请输入低温耐曲折次数");
        if (maxLowQuZheCount > 0) {
            edtNaiQuzheLow.setText(StringUtils.toStr(maxLowQuZheCount));
            edtNaiQuzheLow.setSelection(StringUtils.toStr(maxLowQuZheCount).length());
        }
        editInfoTitle = "最高耐曲折次数";
    }

    /**
     * Entrance 27: the only panel with two grids, both inside llSelaodu.
     */
    private void setupViewsWithSelaodu() {
        llMidInfo.setBackgroundResource(R.color.main_color_white);
        llSelaodu.setVisibility(View.VISIBLE);
        // setRecycleView returns the adapter, and the field must be reassigned from it because the
        // field's value, not the field, is passed in. onItemClick and resetFragment later read
        // these fields.
        ganCaAdapter = setRecycleView(recyclerViewGanca, ganCaAdapter, CategoryUtils.MaxGanCaSeLaoDuLevelCategory, 1);
        shiCaAdapter = setRecycleView(recyclerViewShica, shiCaAdapter, CategoryUtils.MaxShiCaSeLaoDuLevelCategory, 2);
        tvTitle.setText("最高色牢度等级");
        editInfoTitle = "最高色牢度等级";
        rlFootBtn.setVisibility(View.VISIBLE);
    }
    /**
     * Entrance 29: one single-choice grid in recyclerViewNormal.
     */
    private void setupViewsWithNaihuangbian() {
        llMidInfo.setBackgroundResource(R.color.main_color_white);
        normalAdapter = setRecycleView(recyclerViewNormal, normalAdapter, CategoryUtils.MaxNaiHuangBianLevelCategory, 3);
        tvTitle.setText("最高耐黄变等级");
        editInfoTitle = "最高耐黄变等级";
        rlFootBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Entrance 30: one single-choice grid.
     */
    private void setupViewsWithNaiShuijie() {
        llMidInfo.setBackgroundResource(R.color.main_color_white);
        normalAdapter = setRecycleView(recyclerViewNormal, normalAdapter, CategoryUtils.MaxNaiShuiJieYears, 4);
        tvTitle.setText("最大耐水解年限");
        editInfoTitle = "最大耐水解年限";
        rlFootBtn.setVisibility(View.VISIBLE);
    }


    /**
     * Entrance 31: one multi-choice grid; updateToNet sends its choices as an id string.
     */
    private void setupViewsWithZuran() {
        llMidInfo.setBackgroundResource(R.color.main_color_white);
        normalAdapter = setRecycleView(recyclerViewNormal, normalAdapter, CategoryUtils.DingZuoZuRanStandard, 5);
        tvTitle.setText("可订做阻燃标准");
        editInfoTitle = "可订做阻燃标准";
        rlFootBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Entrance 32: one multi-choice grid.
     */
    private void setupViewsWithHuanbao() {
        llMidInfo.setBackgroundResource(R.color.main_color_white);
        normalAdapter = setRecycleView(recyclerViewNormal, normalAdapter, CategoryUtils.HuanBaoYaoQiu, 6);
        tvTitle.setText("可订做环保标准");
        editInfoTitle = "可订做环保标准";
        rlFootBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Entrance 33: one multi-choice grid.
     */
    private void setupViewsWithSpecial() {
        llMidInfo.setBackgroundResource(R.color.main_color_white);
        normalAdapter = setRecycleView(recyclerViewNormal, normalAdapter, CategoryUtils.specialEffectCustomizationCategory, 7);

        tvTitle.setText("可生产特殊工艺");
        editInfoTitle = "可生产特殊工艺";
        rlFootBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Entrance 34: one multi-choice grid.
     */
    private void setupViewsWithMeterial() {
        llMidInfo.setBackgroundResource(R.color.main_color_white);
        normalAdapter = setRecycleView(recyclerViewNormal, normalAdapter, CategoryUtils.materialCustomizationCategory, 8);
        tvTitle.setText("可生成材质");
        editInfoTitle = "可生成材质";
        rlFootBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Entrance 35: one multi-choice grid.
     */
    private void setupViewsWithUses() {
        llMidInfo.setBackgroundResource(R.color.main_color_white);
        normalAdapter = setRecycleView(recyclerViewNormal, normalAdapter, CategoryUtils.usageCustomizationCategory, 9);
        tvTitle.setText("产品适用");
        editInfoTitle = "产品适用";
        rlFootBtn.setVisibility(View.VISIBLE);
    }




    // set grid layout and setup header
    private LeatherPropertyAdapter setRecycleView(RecyclerView recyclerView, LeatherPropertyAdapter adapter, List<CategoryInfo> categoryInfos, final int type) {
        // Builds a grid only on the first call for a given adapter field; a later call with an
        // existing adapter just makes the view visible again.
        if (adapter == null) {
            // Four columns per row. The row height below assumes the same count.
            final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
            // The last argument is 1 for the single-choice types 1 to 4 and 0 for the others.
            adapter = new LeatherPropertyAdapter(this, categoryInfos, type, false, false, (type == PROPERTY_TYPE_SELAODU_GANCA || type == PROPERTY_TYPE_SELAODU_SHICA || type == PROPERTY_TYPE_NAIHUANGBIAN || type == PROPERTY_TYPE_NAISHUIJIE) ? 1 : 0);
            adapter.setListener(this);
            // The adapter calls change() when it adds or removes a header. The new lookup makes
            // position 0 span all four columns when a header is present and gives every other cell
            // one column.
            adapter.setChangeGridLayoutManager(new LeatherPropertyAdapter.ChangeGridLayoutManagerSpance() {
                @Override
                public void change(int curPos, boolean isAddHead) {
                    gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int position) {
                            return (isAddHead && position == 0) ? gridLayoutManager.getSpanCount() : 1;
                        }
                    });
                }
            });
            ViewGroup.LayoutParams mParams = recyclerView.getLayoutParams();
            // Rows are the item count divided by 4, rounded up. For example, 9 items give 9 % 4 =
            // 1, so 9 / 4 + 1 = 3 rows, or 3 × 38dp; 8 items give exactly 2 rows, and an empty
            // list gives height 0.
            mParams.height = SrnUtil.dip2px(38.0F) * (categoryInfos.size() % 4 > 0 ? (categoryInfos.size() / 4 + 1) : categoryInfos.size() / 4) ;//每一个Item 的height 是38dp ;
            recyclerView.setLayoutParams(mParams);
            recyclerView.setLayoutManager(gridLayoutManager);
            recyclerView.setAdapter(adapter);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
        }

        return adapter;
    }

    @OnClick({R.id.pp_ab_back, R.id.pp_ab_action})
    public void onClickEachView(View v) {
        // Dispatches the two action-bar clicks bound through ButterKnife.
        switch (v.getId()) {
            case R.id.pp_ab_back:
                this.onBackPressed();
                break;
            case R.id.pp_ab_action:
                // The NumberFormatException thrown by Integer.valueOf or new BigDecimal inside
                // doUploadUserInfo is shown as a "please enter" toast instead of crashing. Other
                // exceptions are not caught.
                try {
                    doUploadUserInfo();
                } catch (NumberFormatException e) {
                    MsgUtil.toast("请输入" + editInfoTitle);
                }
                break;
        }
    }

    /**
     * Back finishes without calling setResult, so the caller receives the platform's default
     * cancelled result and nothing is uploaded.
     */
    @Override
    public void onBackPressed() {
        goBack();
    }

    private void goBack() {
        finish();
    }

    /**
     * Builds the payload for the text, count and memo panels. Only the fields of the current
     * entrance are set before uploading.
     */
    private void doUploadUserInfo() {
        UserCustomizationParamInfo userCustomizationParamInfo = new UserCustomizationParamInfo();
        // Blank or whitespace-only count fields become 0, so either count can be cleared. Other
        // text is parsed without trimming, so "12 " or a value beyond int range throws
        // NumberFormatException.
        if (entranceParam == 25) {
            String normalQuZheStr = edtNaiQuzheNormal.getText().toString();
            String lowQuZheStr = edtNaiQuzheLow.getText().toString();
            if (TextUtils.isEmpty(normalQuZheStr) || TextUtils.getTrimmedLength(normalQuZheStr) == 0) {
                userCustomizationParamInfo.setMaxNormalQuZheCount(0);
            } else {
                userCustomizationParamInfo.setMaxNormalQuZheCount(Integer.valueOf(normalQuZheStr));
            }

            if (TextUtils.isEmpty(lowQuZheStr) || TextUtils.getTrimmedLength(lowQuZheStr) == 0) {
                userCustomizationParamInfo.setMaxLowQuZheCount(0);
            } else {
                userCustomizationParamInfo.setMaxLowQuZheCount(Integer.valueOf(lowQuZheStr));
            }

            uploadUserInfo(userCustomizationParamInfo);
        } else if (entranceParam == 36) {
            String memoStr = edtMemo.getText().toString();
            if (TextUtils.isEmpty(memoStr)) {
                MsgUtil.toast("请输入" + editInfoTitle);
                return;
            } else {
                userCustomizationParamInfo.setMemo(memoStr);
                uploadUserInfo(userCustomizationParamInfo);
            }
        } else {
            // Entrances 21, 23 and 24 need non-blank text. The inner switch has no default, so
            // text submitted under any other entrance uploads nothing.
            String userInfo = edtUserInfo.getText().toString();
            if (TextUtils.isEmpty(userInfo) || TextUtils.getTrimmedLength(userInfo) == 0) {
                MsgUtil.toast("请输入" + editInfoTitle);
            } else {
                switch (entranceParam) {
                    case 21:
                        if (rbUnitMeter.isChecked())
                            userCustomizationParamInfo.setQiDingUnit(1);
                        else
                            userCustomizationParamInfo.setQiDingUnit(0);

                        // For example, "500" becomes a count of 500 with the unit taken from the
                        // radio buttons.
                        userCustomizationParamInfo.setQiDingCount(Integer.valueOf(userInfo));
                        uploadUserInfo(userCustomizationParamInfo);
                        break;
                    case 23:
                        // For example, "12.50" keeps its scale of 2 in the BigDecimal that is
                        // sent.
                        userCustomizationParamInfo.setMaxBreadth(new BigDecimal(userInfo));
                        uploadUserInfo(userCustomizationParamInfo);
                        break;
                    case 24:
                        userCustomizationParamInfo.setMaxBoliStrenth(new BigDecimal(userInfo));
                        uploadUserInfo(userCustomizationParamInfo);
                        break;
                }
            }
        }


    }

    private void uploadUserInfo(final UserCustomizationParamInfo userCustomizationParamInfo) {
        // Every upload carries the logged-in user's keys as userId, whatever the entrance.
        userCustomizationParamInfo.setUserId(PPApplication.app().getLoginUser().getKeys());
        aVLoadingIndicatorView.setVisibility(View.VISIBLE);
        RequestParams rp = new RequestParams();
        Gson gson = new Gson();
        // The whole object goes out as one JSON form field. Fields left null are omitted under
        // Gson's default settings, so mostly the values set for this entrance are sent.
        String paramJson = gson.toJson(userCustomizationParamInfo);
        rp.put("shopCustomizationInfoJson", paramJson);
        // onCallBack receives the raw response; NetUtil.requestSuccess is given both that response
        // and the failure message.
        NetUtil.post("/user/updateShopCustomizationInfo", rp, new NetUtil.RequestCallBack() {
            @Override
            public void onCallBack(boolean success, String response) {
                String error = "上传失败，请稍候重试";
                if (NetUtil.requestSuccess(response, error)) {
                    // On success the result is set and the activity finished in doUpdateUserInfo,
                    // before the progress bar is hidden.
                    MsgUtil.toast("修改成功");
                    doUpdateUserInfo(userCustomizationParamInfo);
                    ViewUtil.hideProgressBar(aVLoadingIndicatorView);
                }
            }

            @Override
            public void onFinishCallBack() {
                // onFinishCallBack also hides the indicator and finishes, so the screen closes
                // after a failed request as well, with no RESULT_OK set.
                ViewUtil.hideProgressBar(aVLoadingIndicatorView);
                finish();
            }
        });
    }

    /**
     * Copies back only the fields of the current entrance. The text panels use the same extra
     * names that initViewWithIntent reads, so the caller can relaunch with them.
     */
    private void doUpdateUserInfo(UserCustomizationParamInfo userCustomizationParamInfo) {
        Intent intent = new Intent();
        switch (entranceParam) {
            case 21:
                intent.putExtra("qiDingCount", userCustomizationParamInfo.getQiDingCount());
                intent.putExtra("qiDingUnit", userCustomizationParamInfo.getQiDingUnit());
                break;
            case 23:
                intent.putExtra("maxBreadth", userCustomizationParamInfo.getMaxBreadth());
                break;
            case 24:
                intent.putExtra("maxBoliStrenth", userCustomizationParamInfo.getMaxBoliStrenth());
                break;
            case 25:
                intent.putExtra("maxNormalQuZheCount", userCustomizationParamInfo.getMaxNormalQuZheCount());
                intent.putExtra("maxLowQuZheCount", userCustomizationParamInfo.getMaxLowQuZheCount());
                break;
            case 27:
                intent.putExtra("maxGanCaSeLaoDuLevel", userCustomizationParamInfo.getMaxGanCaSeLaoDuLevel());
                intent.putExtra("maxShiCaSeLaoDuLevel", userCustomizationParamInfo.getMaxShiCaSeLaoDuLevel());
                break;
            case 29:
                intent.putExtra("maxNaiHuangBianLevel", userCustomizationParamInfo.getMaxNaiHuangBianLevel());
                break;
            case 30:
                intent.putExtra("maxNaiShuiJieYears", userCustomizationParamInfo.getMaxNaiShuiJieYears());
                break;
            case 31:
                intent.putExtra("dingZuoZuRanStandard", userCustomizationParamInfo.getDingZuoZuRanStandard());
                break;
            case 32:
                intent.putExtra("huanBaoYaoQiu", userCustomizationParamInfo.getHuanBaoYaoQiu());
                break;
            case 33:
                intent.putExtra("specialIds", userCustomizationParamInfo.getSpecialIds());
                break;
            case 34:
                intent.putExtra("materialIds", userCustomizationParamInfo.getMaterialIds());
                break;
            case 35:
                intent.putExtra("useIds", userCustomizationParamInfo.getUseIds());
                break;
            case 36:
                intent.putExtra("memo", userCustomizationParamInfo.getMemo());
                break;
        }
        // The keyboard is hidden through edtUserInfo on every panel, including the memo and grid
        // panels.
        ViewUtil.hiddenSoftKeyboard(edtUserInfo);
        // RESULT_OK is set only here, that is, only after the server reports success.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder holder, int pos) {
        // The holder's action type tells which grid was tapped, which matters on entrance 27 where
        // two grids share this listener. The cast requires the holder to be an InnerHolder.
        Integer actionType = ((LeatherPropertyAdapter.InnerHolder) holder).getActionType();
        // Each type maps to its static option list and adapter; pos indexes into that list.
        switch (actionType) {
            case   PROPERTY_TYPE_SELAODU_GANCA:
                resetHeadInfo(CategoryUtils.MaxGanCaSeLaoDuLevelCategory, actionType, pos, ganCaAdapter);
                break;
            case   PROPERTY_TYPE_SELAODU_SHICA:
                resetHeadInfo(CategoryUtils.MaxShiCaSeLaoDuLevelCategory, actionType, pos, shiCaAdapter);
                break;
            case   PROPERTY_TYPE_NAIHUANGBIAN:
                resetHeadInfo(CategoryUtils.MaxNaiHuangBianLevelCategory, actionType, pos, normalAdapter);
                break;
            case   PROPERTY_TYPE_NAISHUIJIE:
                resetHeadInfo(CategoryUtils.MaxNaiShuiJieYears, actionType, pos, normalAdapter);
                break;
            case PROPERTY_TYPE_ZURAN:
                resetHeadInfo(CategoryUtils.DingZuoZuRanStandard, actionType, pos, normalAdapter);
                break;
            case PROPERTY_TYPE_HUANBAO:
                resetHeadInfo(CategoryUtils.HuanBaoYaoQiu, actionType, pos, normalAdapter);
                break;
            case PROPERTY_TYPE_SPECIAL:
                resetHeadInfo(CategoryUtils.specialEffectCustomizationCategory, actionType, pos, normalAdapter);
                break;
            case PROPERTY_TYPE_METERIAL:
                resetHeadInfo(CategoryUtils.materialCustomizationCategory, actionType, pos, normalAdapter);
                break;
            case PROPERTY_TYPE_USE:
                resetHeadInfo(CategoryUtils.usageCustomizationCategory, actionType, pos, normalAdapter);
                break;
        }
    }

    /**
     * Toggles one option. If it is already chosen, its flag is cleared and the first matching item
     * is removed from this type's list. Otherwise it is added and flagged. For example, with type
     * 3 holding [A], a tap on B unflags A, clears the list, and leaves [B]; a second tap on B
     * leaves []. With type 5 holding [A], a tap on B gives [A, B].
     */
    private void resetHeadInfo(List<CategoryInfo> categoryInfos, Integer actionType, int pos, LeatherPropertyAdapter adapter) {
        CategoryInfo categoryInfo = categoryInfos.get(pos);
        if (isContainsValue(categoryInfo)) {
            categoryInfo.setIsSelect(false);
            // Removes by index and breaks right after, so the loop never continues over a list
            // whose indexes have just shifted.
            for (int i = 0; i < categoryInfoMap.get(actionType).size(); i++) {
                if (categoryInfo.getKeys() == categoryInfoMap.get(actionType).get(i).getKeys()) {
                    categoryInfoMap.get(actionType).remove(i);
                    break;
                }
            }
        } else {
            if (categoryInfoMap.containsKey(actionType)) {
                // single-choice types: deselect the previous choice first
                if (actionType == PROPERTY_TYPE_NAIHUANGBIAN ||actionType == PROPERTY_TYPE_SELAODU_GANCA || actionType == PROPERTY_TYPE_SELAODU_SHICA|| actionType == PROPERTY_TYPE_NAISHUIJIE) {
                    // Clears the flag of each item previously chosen for this type in the static
                    // list before the list itself is emptied, so the old choice stops showing as
                    // selected.
                    for (CategoryInfo cinfo : categoryInfoMap.get(actionType)) {
                        if (!CommonUtil.isEmptyList(categoryInfos)) {
                            for (int i = 0; i < categoryInfos.size(); i++) {
                                if (cinfo.getKeys() == categoryInfos.get(i).getKeys()) {
                                    categoryInfos.get(i).setIsSelect(false);
                                    break;
                                }
                            }
                        }
                    }
                    categoryInfoMap.get(actionType).clear();
                }
                categoryInfoMap.get(actionType).add(categoryInfo);
            } else {
                // The first choice for a type creates that type's list.
                List<CategoryInfo> categoryInfoList = new ArrayList<>();
                categoryInfoList.add(categoryInfo);
                categoryInfoMap.put(actionType, categoryInfoList);
            }
            categoryInfo.setIsSelect(true);
        }
        if (adapter != null) {
            // The same static list is handed back before notifyDataSetChanged, so every cell is
            // redrawn, including an earlier choice that was just unflagged.
            adapter.setmDataList(categoryInfos);
            adapter.notifyDataSetChanged();
        }
    }


    @OnClick({R.id.tv_reset})
    public void resetFragment() {
        switch (entranceParam) {
            case 27:
                //重置selection
                uncheckResycleView(ganCaAdapter, CategoryUtils.MaxGanCaSeLaoDuLevelCategory, PROPERTY_TYPE_SELAODU_GANCA);
                uncheckResycleView(shiCaAdapter, CategoryUtils.MaxShiCaSeLaoDuLevelCategory, PROPERTY_TYPE_SELAODU_SHICA);
                break;
            case 29:
                uncheckResycleView(normalAdapter, CategoryUtils.MaxNaiHuangBianLevelCategory, PROPERTY_TYPE_NAIHUANGBIAN);
                break;
            case 30:
                uncheckResycleView(normalAdapter, CategoryUtils.MaxNaiShuiJieYears, PROPERTY_TYPE_NAISHUIJIE);
                break;
            case 31:
                uncheckResycleView(normalAdapter, CategoryUtils.DingZuoZuRanStandard, PROPERTY_TYPE_ZURAN);
                break;
            case 32:
                uncheckResycleView(normalAdapter, CategoryUtils.HuanBaoYaoQiu, PROPERTY_TYPE_HUANBAO);
                break;
            case 33:
                uncheckResycleView(normalAdapter, CategoryUtils.specialEffectCustomizationCategory, PROPERTY_TYPE_SPECIAL);
                break;
            case 34:
                uncheckResycleView(normalAdapter, CategoryUtils.materialCustomizationCategory, PROPERTY_TYPE_METERIAL);
                break;
            case 35:
                uncheckResycleView(normalAdapter, CategoryUtils.usageCustomizationCategory, PROPERTY_TYPE_USE);
                break;
        }

    }

    @OnClick({R.id.tv_ok})
    public void updateToNet() {
        UserCustomizationParamInfo userCustomizationParamInfo = new UserCustomizationParamInfo();
        switch (entranceParam) {
            case 27:
                BigDecimal ganca = getSelectedCategoryForStatic(PROPERTY_TYPE_SELAODU_GANCA);
                BigDecimal shica = getSelectedCategoryForStatic(PROPERTY_TYPE_SELAODU_SHICA);
                // Only a positive level is sent as chosen; anything else becomes zero. For
                // example, a chosen value of 4 is sent as 4.
                if (BigDecimalUtils.compare(ganca, BigDecimal.ZERO) > 0) {
                    userCustomizationParamInfo.setMaxGanCaSeLaoDuLevel(ganca);
                } else {
                    userCustomizationParamInfo.setMaxGanCaSeLaoDuLevel(BigDecimal.ZERO);
                }

                if (BigDecimalUtils.compare(shica, BigDecimal.ZERO) > 0) {
                    userCustomizationParamInfo.setMaxShiCaSeLaoDuLevel(shica);
                } else {
                    userCustomizationParamInfo.setMaxShiCaSeLaoDuLevel(BigDecimal.ZERO);
                }
                break;
            case 29:
                BigDecimal naiHuangBian = getSelectedCategoryForStatic(PROPERTY_TYPE_NAIHUANGBIAN);
                if (BigDecimalUtils.compare(naiHuangBian, BigDecimal.ZERO) > 0) {
                    userCustomizationParamInfo.setMaxNaiHuangBianLevel(naiHuangBian);
                } else {
                    userCustomizationParamInfo.setMaxNaiHuangBianLevel(BigDecimal.ZERO);
                }
                break;
            case 30:
                BigDecimal maxNaiShuiJieYears = getSelectedCategoryForStatic(PROPERTY_TYPE_NAISHUIJIE);
                if (BigDecimalUtils.compare(maxNaiShuiJieYears, BigDecimal.ZERO) > 0) {
                    userCustomizationParamInfo.setMaxNaiShuiJieYears(maxNaiShuiJieYears);
                } else {
                    userCustomizationParamInfo.setMaxNaiShuiJieYears(BigDecimal.ZERO);
                }
                break;
            case 31:
                // Multi-choice types are sent as the id string built by CategoryUtils.ListToIds,
                // or as "" when nothing is chosen.
                String dingZuozuRanStandard = getSelectedCategory(PROPERTY_TYPE_ZURAN);
                if (!TextUtils.isEmpty(dingZuozuRanStandard)) {
                    userCustomizationParamInfo.setDingZuoZuRanStandard(dingZuozuRanStandard);
                } else {
                    userCustomizationParamInfo.setDingZuoZuRanStandard("");
                }
                break;
            case 32:
                String huanbao = getSelectedCategory(PROPERTY_TYPE_HUANBAO);
                if (!TextUtils.isEmpty(huanbao)) {
                    userCustomizationParamInfo.setHuanBaoYaoQiu(huanbao);
                } else {
                    userCustomizationParamInfo.setHuanBaoYaoQiu("");
                }
                break;
            case 33:
                String special = getSelectedCategory(PROPERTY_TYPE_SPECIAL);
                if (!TextUtils.isEmpty(special)) {
                    userCustomizationParamInfo.setSpecialIds(special);
                } else {
                    userCustomizationParamInfo.setSpecialIds("");
                }
                break;
            case 34:
                String metetail = getSelectedCategory(PROPERTY_TYPE_METERIAL);
                if (!TextUtils.isEmpty(metetail)) {
                    userCustomizationParamInfo.setMaterialIds(metetail);
                } else {
                    userCustomizationParamInfo.setMaterialIds("");
                }
                break;
            case 35:
                String use = getSelectedCategory(PROPERTY_TYPE_USE);
                if (!TextUtils.isEmpty(use)) {
                    userCustomizationParamInfo.setUseIds(use);
                } else {
                    userCustomizationParamInfo.setUseIds("");
                }
                break;
        }
        uploadUserInfo(userCustomizationParamInfo);
    }

    /**
     * Returns null for a type that is missing or has an empty list; updateToNet turns that null
     * into "".
     */
    private String getSelectedCategory(int type) {
        List<CategoryInfo> categoryList = categoryInfoMap.get(type);
        if (!CommonUtil.isEmptyList(categoryList)) {
            String category = CategoryUtils.ListToIds(categoryList);
            return category;
        }
        return null;
    }

    /**
     * Takes the category value of the first chosen item. After a new pick, resetHeadInfo leaves a
     * single item in the list for single-choice types, so the first item is that pick.
     */
    private BigDecimal getSelectedCategoryForStatic(int type) {
        List<CategoryInfo> categoryList = categoryInfoMap.get(type);
        if (!CommonUtil.isEmptyList(categoryList)) {
            BigDecimal categoryBigg = categoryList.get(0).getCategoryValue();
            return categoryBigg;
        }
        return null;
    }


    /**
     * Clears every flag in the static list, redraws the grid if it was built, and empties the
     * type's list in place.
     */
    private void uncheckResycleView(LeatherPropertyAdapter adapter, List<CategoryInfo> categoryInfos, int type) {
        for (CategoryInfo info : categoryInfos) {
            info.setIsSelect(false);
        }
        if (adapter != null) {
            adapter.setmDataList(categoryInfos);
            adapter.notifyDataSetChanged();
        }

        // delete data from map
        if (categoryInfoMap != null && categoryInfoMap.get(type) != null) {
            categoryInfoMap.get(type).clear();
        }
    }


}
