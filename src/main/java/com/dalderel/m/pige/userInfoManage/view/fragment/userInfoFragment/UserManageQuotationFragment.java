/*
 * Hosts two child fragments in separate frames and uses a radio group to show one frame and hide
 * the other. onCreateView inflates the layout, binds the annotated fields, and then runs initView
 * and initEvent. Binding has to come first, because initEvent dereferences radioGroup. The
 * unbinder returned by the binding is stored in the base class field.
 */
package com.dalderel.m.pige.userInfoManage.view.fragment.userInfoFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPBaseFragment;

public class UserManageQuotationFragment extends PPBaseFragment {

    /**
     * Set in initView from the child fragment manager. It is null when no fragment has that id,
     * and the cast throws if a fragment of another type is found.
     */
    public UserBaojiaFragment baojiaFrag;

    @BindView(R.id.rl_quotation)
    FrameLayout flQuotation;
    @BindView(R.id.rl_purchase)
    FrameLayout flPurchase;
    @BindView(R.id.radio_group_quotation_manage)
    RadioGroup radioGroup;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_manage_quotation, container, false);
        // After this call flQuotation, flPurchase and radioGroup are non-null. Any use of them
        // before this line would fail.
        unbinder = ButterKnife.bind(this, v);
        initView();
        initEvent();

        return v;
    }

    private void initView(){
        baojiaFrag = (UserBaojiaFragment) getChildFragmentManager().findFragmentById(R.id.user_quotation_frag);
        getChildFragmentManager().findFragmentById(R.id.user_purchase_frag);
    }

    private void initEvent() {
        // Switch between the quotation list and the purchase list
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only these two ids change visibility. If the group is cleared (checkedId -1) or
                // an unknown id is checked, both frames keep their current state. For example,
                // checking rb_my_purchase sets flQuotation to GONE and flPurchase to VISIBLE. The
                // starting visibility comes from the layout, since the listener runs only on a
                // change.
                switch (checkedId){
                    case R.id.rb_my_quotation:
                        flQuotation.setVisibility(View.VISIBLE);
                        flPurchase.setVisibility(View.GONE);
                        break;
                    case R.id.rb_my_purchase:
                        flQuotation.setVisibility(View.GONE);
                        flPurchase.setVisibility(View.VISIBLE);
                        break;

                }
            }
        });
    }
}
