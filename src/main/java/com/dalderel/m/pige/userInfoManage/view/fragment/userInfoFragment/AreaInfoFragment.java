/*
 * Shows one level of a province, city and district picker inside SelectAddressActivity, whose
 * AREA_TYPE and lists it reads and writes directly. setupViews picks the activity list that
 * matches AREA_TYPE and binds it to the adapter. A tap stores the chosen entry on the activity.
 * For a province or city it then asks sysAreaController for the next level by the entry's keys.
 * For a district it calls setNewAreaInfoAndClose.
 */
package com.dalderel.m.pige.userInfoManage.view.fragment.userInfoFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPBaseFragment;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.model.SysAreaInfo;
import com.dalderel.m.pige.userInfoManage.adapter.AreaInfoAdapter;
import com.dalderel.m.pige.userInfoManage.view.activity.userInfoActivity.SelectAddressActivity;

import java.util.ArrayList;
import java.util.List;

public class AreaInfoFragment extends PPBaseFragment implements ItemClickProxy {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private SelectAddressActivity  activity;
    private List<SysAreaInfo> dataModels = null;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_area_info, container, false);
        // The unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);

        // The host must be a SelectAddressActivity, or this cast throws; every other method here
        // depends on this field.
        activity = (SelectAddressActivity)getActivity();
        // This empty list is only a fallback; setupViews replaces it unless AREA_TYPE matches none
        // of the three levels.
        dataModels = new ArrayList<>();
        setupViews();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder holder, int position) {
        // Position indexes the activity list for the current AREA_TYPE, which is the same list
        // setupViews bound if AREA_TYPE has not changed since.
        if (activity.AREA_TYPE == SelectAddressActivity.AREA_TYPE_PRIVENCE) {
            SysAreaInfo sysAreaInfo = activity.privenceList.get(position);
            activity.selectedPrivence = sysAreaInfo;
            // The selected province's keys become the parent for the city request.
            activity.sysAreaController.requestSelectSysAreaInfo(SelectAddressActivity.AREA_TYPE_CITY, sysAreaInfo.getKeys());

        } else if (activity.AREA_TYPE == SelectAddressActivity.AREA_TYPE_CITY) {
            SysAreaInfo sysAreaInfo = activity.cityList.get(position);
            activity.selectedCity = sysAreaInfo;
            activity.sysAreaController.requestSelectSysAreaInfo(SelectAddressActivity.AREA_TYPE_AREA, sysAreaInfo.getKeys());
        } else if (activity.AREA_TYPE == SelectAddressActivity.AREA_TYPE_AREA) {
            activity.selectedArea = activity.areaList.get(position);
            // A district is the last level, so the picker finishes here instead of requesting
            // more.
            activity.setNewAreaInfoAndClose();
        }
    }

    private AreaInfoAdapter getAdapter() {
        // The adapter gets whichever list setupViews chose, and click events come back to
        // onItemClick.
        AreaInfoAdapter adapter = new AreaInfoAdapter(getContext(), dataModels);
        adapter.setListener(this);
        return adapter;
    }

    private void setupViews() {
        if (activity.AREA_TYPE == activity.AREA_TYPE_PRIVENCE) {
            dataModels = activity.privenceList;
        } else if (activity.AREA_TYPE == activity.AREA_TYPE_CITY) {
            dataModels = activity.cityList;
        } else if (activity.AREA_TYPE == activity.AREA_TYPE_AREA) {
            dataModels = activity.areaList;
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(getAdapter());
    }
}
