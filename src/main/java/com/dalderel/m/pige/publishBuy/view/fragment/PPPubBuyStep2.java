/*
 * Second step of the buy-posting flow, covering title, amount, length unit, expected price and
 * valid days. setupViews fills the inputs from the activity's shared PubBuyInfoMdl.
 * checkBeforeNext validates them and writes them back into that same model. The contact name mCn
 * starts as the login user's name. The model's contact name replaces it when the model already has
 * a contact phone. While mCn is empty, moving on is blocked and a dialog asks for a name.
 */
package com.dalderel.m.pige.publishBuy.view.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.StringUtils;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.publishBuy.model.PubBuyInfoMdl;

import java.math.BigDecimal;

public class PPPubBuyStep2 extends PPPubBuyStepBaseFrag{

	@BindView(R.id.etName)
	EditText etName;
	@BindView(R.id.rbg_unit)
	RadioGroup rbgUnit;
	@BindView(R.id.rbUnitMeter)
	RadioButton lengthUnitMeter;
	@BindView(R.id.rbUnitYard)
	RadioButton lengthUnitYard;
	@BindView(R.id.etAmount)
	EditText etAmount;
	@BindView(R.id.etExpectPrice)
	EditText etExpectPrice;
	@BindView(R.id.etDays)
	EditText etDays;
	/**
	 * Contact name later stored on the model. It can be empty, which makes checkBeforeNext open
	 * the name dialog.
	 */
	private String mCn ;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_pppublish_buy_step2, container, false);

		unbinder = ButterKnife.bind(this, view);
		setupViews();
		return view;
	}


	@Override
	public void onDestroyView() {
		super.onDestroyView();
		unbinder.unbind();
	}

	private void setupViews() {
		activity.pp_ab_action.setVisibility(View.VISIBLE);
		// With no model on the activity, a throwaway blank one only drives the defaults and is not
		// stored back.
		PubBuyInfoMdl mdl = activity.mdl == null ? new PubBuyInfoMdl() : activity.mdl;

        etName.setText(mdl.getName());
		if(mdl.getProductLength() > 0){
			etAmount.setText("" + mdl.getProductLength());
		}
		// Unit code 1 checks meters and every other code checks yards. checkInput writes back only
		// 1 or 0.
		if(mdl.getProductLengthUnit() == 1){
			lengthUnitMeter.setChecked(true);
		} else{
			lengthUnitYard.setChecked(true);
		}
		BigDecimal expectPrice = mdl.getExpectPrice();
		// compareTo ignores scale, so a stored 0.00 also shows an empty field; BigDecimal.equals
		// would treat it as different from ZERO.
		if(expectPrice == null || BigDecimal.ZERO.compareTo(expectPrice) == 0){
			etExpectPrice.setText("");
		} else {
			etExpectPrice.setText(StringUtils.formatPrice(expectPrice));
		}
		if(mdl.getValidDays() > 0){ etDays.setText(String.valueOf(mdl.getValidDays()));
	   }
		mCn = PPApplication.app().getLoginUser().getUserName();
		// A non-empty contact phone marks the model as filled before, so its contact name wins
		// even if that name is empty.
		if(!TextUtils.isEmpty(mdl.getContactPhone())){
			mCn = mdl.getContactName() ;
		}



	}

	@Override
	public boolean checkBeforeNext() {
		ViewUtil.hiddenSoftKeyboard(getView());
		// Returns false after opening the dialog. The user must confirm a name and press next
		// again.
		if (TextUtils.isEmpty(mCn)){

     InputName();
			return false;
		}

		return checkInput();
	}
	public  void  InputName() {
		final EditText name = new EditText(getActivity());
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());

		alertDialog.setTitle("请输入联系人");
		alertDialog.setIcon(android.R.drawable.ic_dialog_info);
		alertDialog.setView(name);
		alertDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// An empty entry shows a toast and leaves mCn unchanged. The dialog still closes,
				// so the next attempt opens it again.
				if (TextUtils.isEmpty(name.getText().toString())) {
					MsgUtil.toast("请输入用户名");
				} else {
					mCn = name.getText().toString() ;
				// activity.mdl may still be null here; checkInput later copies mCn into the model
				// either way.
				if (activity.mdl != null) activity.mdl.setContactName(mCn);

				}
			}
		});
		alertDialog.setNegativeButton("取消",null);
		alertDialog.show();
	}




	private boolean checkInput() {
		// Creating the model here lets the setters below run even when no earlier step made one.
		if (activity.mdl == null){
			activity.mdl = new PubBuyInfoMdl();
		}
		// The && chain stops at the first field that fails, so only that field's check runs and
		// the ones after it are skipped.
		boolean isValid = StringUtils.checkSingleInputItem(etName, "采购标题")
					&& StringUtils.checkSingleInputItem(etAmount, "采购数量")
					&& StringUtils.checkSingleInputItem(etExpectPrice, "期望价格")
					&& StringUtils.checkSingleInputItem(etDays, "采购周期");

		if(isValid){
			activity.mdl.setName(etName.getText().toString());
			activity.mdl.setProductLength(Float.parseFloat(etAmount.getText().toString()));
			if(lengthUnitMeter.isChecked()){
				activity.mdl.setProductLengthUnit(1);
			} else{
				activity.mdl.setProductLengthUnit(0);
			}
			String expectPrice = etExpectPrice.getText().toString();
			// Grouping commas are removed before parsing. For example, "1,250.50" becomes
			// "1250.50", which BigDecimal accepts.
			expectPrice = expectPrice.replace(",", "");
			activity.mdl.setExpectPrice(new BigDecimal(expectPrice));
			activity.mdl.setValidDays(Integer.parseInt(etDays.getText().toString()));
			activity.mdl.setContactName(mCn);
			// The phone always comes from the logged-in user, not from any input on this screen.
			activity.mdl.setContactPhone(PPApplication.app().getLoginUser().getTelephone());

		}

		return isValid;
	}

}
