/*
 * Walks the user through a three-level area choice (province, city, district) and returns the
 * result to the caller. Each loaded list arrives through setAreaInfoAndStartNext, which stores it,
 * retitles the screen and pushes a new AreaInfoFragment under a named back stack entry.
 * onBackPressed steps AREA_TYPE back one level and pops to that entry. The selected* fields are
 * only read here, so other code must fill them before the level that needs them, and
 * setNewAreaInfoAndClose packs all three into the result.
 */
package com.dalderel.m.pige.userInfoManage.view.activity.userInfoActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPBaseActivity;
import com.dalderel.m.pige.common.model.SysAreaInfo;
import com.dalderel.m.pige.userInfoManage.controller.SysAreaController;
import com.dalderel.m.pige.userInfoManage.view.fragment.userInfoFragment.AreaInfoFragment;

import java.util.List;

public class SelectAddressActivity extends PPBaseActivity{


    public static String AREA_INFO_ALL = "1";
    public static String AREA_INFO_AREA_ID = "2";
    public static int AREA_TYPE_PRIVENCE = 0;
    public static int AREA_TYPE_CITY = 1;
    public static int AREA_TYPE_AREA = 2;


    public int AREA_TYPE = 0;

    public List<SysAreaInfo> privenceList;
    public List<SysAreaInfo> cityList;
    public List<SysAreaInfo> areaList;

    public SysAreaInfo selectedPrivence;
    public SysAreaInfo selectedCity;
    public SysAreaInfo selectedArea;


    @BindView(R.id.pp_ab_title)
    TextView title;
    private AreaInfoFragment currentFragment = null;

    public SysAreaController sysAreaController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_address);

        unbinder = ButterKnife.bind(this);

        title.setText("省份/直辖市");

        sysAreaController = new SysAreaController(this);

        setSysAreaInfo();
    }

    private void setSysAreaInfo() {
        sysAreaController.requestSelectSysAreaInfo(AREA_TYPE_PRIVENCE, 0);
    }

    /**
     * Stores the loaded area list for the given level and shows the next fragment
     */
    public void setAreaInfoAndStartNext(int type, List<SysAreaInfo> area) {
        AREA_TYPE = type;
        if (AREA_TYPE == AREA_TYPE_PRIVENCE) {
            privenceList = area;
        } else if (AREA_TYPE == AREA_TYPE_CITY) {
            cityList = area;
            // Precondition: selectedPrivence must be set before a city list arrives, or
            // getAreaName throws NullPointerException; the district level needs selectedCity in
            // the same way.
            title.setText(selectedPrivence.getAreaName());
        } else if (AREA_TYPE == AREA_TYPE_AREA) {
            areaList = area;
            title.setText(selectedCity.getAreaName());
        }


        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        // The first level adds the fragment into the empty container and later levels replace it,
        // so each level gets a fresh fragment instance.
        if(this.currentFragment == null){
            this.currentFragment = new AreaInfoFragment();
            fragmentTransaction.add(R.id.container, currentFragment);
        } else{
            this.currentFragment = new AreaInfoFragment();
            fragmentTransaction.replace(R.id.container, currentFragment);
        }
        // Entry names combine the class name with the level, e.g. "AreaInfoFragment1" for cities,
        // which is how onBackPressed finds the entry to return to.
        fragmentTransaction.addToBackStack(this.currentFragment.getClass().getSimpleName() + AREA_TYPE);
        fragmentTransaction.commit();
    }

    /**
     * Back Button Click
     */
    @OnClick(R.id.pp_ab_back)
    public void onBackButtonClick(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        if (AREA_TYPE == AREA_TYPE_PRIVENCE) {
            // At the province level the activity closes without calling setResult, so the caller
            // receives no area.
            this.finish();
        } else {
            if (AREA_TYPE == AREA_TYPE_CITY) {
                AREA_TYPE = AREA_TYPE_PRIVENCE;
                title.setText("省份/直辖市");
            } else {
                title.setText(selectedPrivence.getAreaName());
                AREA_TYPE = AREA_TYPE_CITY;
            }
            // Flag 0 pops every entry above the named one but keeps it. For example, from cities
            // AREA_TYPE becomes 0 and the stack returns to "AreaInfoFragment0", the province list.
            fm.popBackStack(this.currentFragment.getClass().getSimpleName() + AREA_TYPE, 0);
        }
    }


    /*
    *select area finished. return all area info
     */
    public void setNewAreaInfoAndClose(){
        Intent resultIntent = this.getIntent();

        // Joins the three names with a middle dot, e.g. province A, city B and district C give
        // "A·B·C"; all three selections must be non-null.
        String areaInfo = selectedPrivence.getAreaName() + "·"
                + selectedCity.getAreaName() + "·"
                + selectedArea.getAreaName();
        resultIntent.putExtra(AREA_INFO_ALL, areaInfo
                );
        resultIntent.putExtra(AREA_INFO_AREA_ID, selectedArea.getKeys());
        setResult(RESULT_OK, resultIntent);

        this.finish();
    }
}
