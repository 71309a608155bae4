/*
 * Third step of the buy flow: the category choice, made in an embedded PPLeatherselectFragNew
 * shown in R.id.id_content. setupViews creates that child in buy mode with several sections hidden
 * and registers this fragment as its listener. onClick copies the child's head list and category
 * map back to the activity and goes back. setLeatherData turns the child's category map into a
 * PPProductDetailTypeInfo on activity.mdl. mFrag therefore must exist, meaning setupViews ran
 * while the fragment was added, before either of these is called.
 */
package com.dalderel.m.pige.publishBuy.view.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.publishVendor.model.PPProductDetailTypeInfo;
import com.wang.avi.AVLoadingIndicatorView;

public class PPPubBuyStep3 extends PPPubBuyStepBaseFrag implements View.OnClickListener {
	Button btnPublish;
	PPLeatherselectFragNew mFrag;
	@BindView(R.id.aVLoadingIndicatorView)
	AVLoadingIndicatorView aVLoadingIndicatorView;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_pppublish_buy_step3, container, false);

		unbinder = ButterKnife.bind(this, view);
		setupViews();
		return view;
	}

	private void setupViews() {
		// Without the isAdded guard, getFragmentManager could be unavailable. In that case mFrag
		// stays null.
		if(isAdded()){
			FragmentTransaction ft = getFragmentManager().beginTransaction();
			// The actionType values 55 and 57 choose the first constructor argument 4; any other
			// action uses 1. Both pass in the activity's saved selections.
			if(activity.actionType == 55 || activity.actionType == 57 ) {
				mFrag = new PPLeatherselectFragNew(4, activity.filterHeadCategoryInfoList, activity.categoryInfoMap);

			} else {
				mFrag = new PPLeatherselectFragNew(1, activity.filterHeadCategoryInfoList, activity.categoryInfoMap);
			}
			mFrag.setBuy(true);
			mFrag.setIsSpecialLayoutShowing(false);
			mFrag.setIsColorLayoutShowing(false);
			mFrag.setIsColorPropertyLayoutShowing(false);
			mFrag.setIsTextureLayoutShowing(false);
			// The child reports back through this fragment's View.OnClickListener, which is
			// onClick below.
			mFrag.setListener(this);
			// replace swaps out whatever already sits in id_content, so running setup again leaves
			// one selector, not a stack of them.
			ft.replace(R.id.id_content, mFrag);
			ft.commit();
			activity.setRightButtonTitle("确定");
			activity.setIsShowRG(false);
		}
	}

	@Override
	public boolean checkBeforeNext() {
		// This step only hides the spinner and never blocks moving on.
		ViewUtil.hideProgressBar(aVLoadingIndicatorView);
		return true;
	}

	public void setLeatherData(){
		PPProductDetailTypeInfo info = new PPProductDetailTypeInfo();
		// For each key a null or empty list stores null. Keys 1, 4, 6 and 5 keep only their first
		// element, while keys 2 and 7 keep the whole list.
		if(mFrag.getCategoryInfoMap().get(1) == null || mFrag.getCategoryInfoMap().get(1).isEmpty()){
			info.setMaterials(null);
		} else {
			info.setMaterials(mFrag.getCategoryInfoMap().get(1).get(0));
		}
		if(mFrag.getCategoryInfoMap().get(4) == null || mFrag.getCategoryInfoMap().get(4).isEmpty()){
			info.setTextures(null);
		} else {
			info.setTextures(mFrag.getCategoryInfoMap().get(4).get(0));
		}
		if(mFrag.getCategoryInfoMap().get(6) == null || mFrag.getCategoryInfoMap().get(6).isEmpty()){
			info.setThickness(null);
		} else {
			info.setThickness(mFrag.getCategoryInfoMap().get(6).get(0));
		}
		if(mFrag.getCategoryInfoMap().get(5) == null || mFrag.getCategoryInfoMap().get(5).isEmpty()){
			info.setBottom(null);
		} else {
			info.setBottom(mFrag.getCategoryInfoMap().get(5).get(0));
		}
		if(mFrag.getCategoryInfoMap().get(2) == null || mFrag.getCategoryInfoMap().get(2).isEmpty()){
			info.setUseages(null);
		} else {
			info.setUseages(mFrag.getCategoryInfoMap().get(2));
		}
		if(mFrag.getCategoryInfoMap().get(7) == null || mFrag.getCategoryInfoMap().get(7).isEmpty()){
			info.setSpecial(null);
		} else {
			info.setSpecial(mFrag.getCategoryInfoMap().get(7));
		}
		// activity.mdl must already exist; this method never creates it.
		activity.mdl.setDetailTypeInfos(info);
	}


	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		unbinder.unbind();
	}

	@Override
	public void onClick(View v) {
		// Saving the selection on the activity lets a rebuilt step reopen the selector with the
		// same choices.
		activity.filterHeadCategoryInfoList = mFrag.getHeadCategoryInfoList();
		activity.categoryInfoMap = mFrag.getCategoryInfoMap();
		activity.onAbBackButtonClick(null);
	}

	public void setProgressInfo(final String progressInfo, final boolean showProgress) {
		Log.d("setProgressInfo", progressInfo);
		// The field is null after unbind, so calls made after the view is destroyed only log.
		if(aVLoadingIndicatorView != null){
			if(showProgress) aVLoadingIndicatorView.setVisibility(View.VISIBLE);
			else ViewUtil.hideProgressBar(aVLoadingIndicatorView);
		}
	}
}
