/*
 * Shows a three-option filter panel (all, vendor, stock) and forwards each option's click to one
 * listener supplied by the host. onCreateView inflates the layout and binds the click methods,
 * keeping the unbinder in the field inherited from PPBaseFragment. Each click method hands the
 * tapped view on unchanged, so the host tells the options apart by the view's id.
 */
package com.dalderel.m.pige.vendorAndStockList.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPBaseFragment;

public class VendorAndStockListAllFilterFragment extends PPBaseFragment {

    /**
     * Shared by all three options; it stays null until setListener is called, and clicks arriving
     * before then are dropped by each handler's null check.
     */
    View.OnClickListener listener = null;
    public void setListener(View.OnClickListener l) {
        listener = l;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vendor_and_stock_list_all_filter, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.tv_search_all)
    public void filterAll(View v) {
        if (listener != null) {
            listener.onClick(v);
        }
    }
    @OnClick(R.id.tv_search_vendor)
    public void filterVendor(View v) {
        if (listener != null) {
            listener.onClick(v);
        }
    }
    @OnClick(R.id.tv_search_stock)
    public void filterStock(View v) {
        if (listener != null) {
            listener.onClick(v);
        }
    }
}
