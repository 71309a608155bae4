/*
 * Shows a three-button picker that runs the matching optional callback when a button is pressed
 * and then closes the dialog. publishType's length decides how many buttons bindSubView looks up
 * and wires, and the window is sized to a reduced width before the content is set. Callers
 * register the callbacks through the three setters, and an id switch in one shared handler routes
 * each click.
 */
package com.dalderel.m.pige.common.customView;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.utils.SrnUtil;

/**
 * 报价需求(消息)图片上传选择框
 */
public class CustomBaojiaPicSelectDialog extends Dialog {
	private Context context;
	private boolean isShowAnimation;

	private OnClickFirstListener onClickFirst;
	private OnClickSecondListener onClickSecond;
	private OnClickThirdListener onClickThird;
	
	private TextView tvFirst = null;
	private TextView tvSecond = null;
	private TextView tvThird = null;

	private Button rlFirst = null;
	private Button rlSecond = null;
	private Button rlThird = null;

	/**
	 * Only the length of this array is read. It sets how many buttons bindSubView binds, so it
	 * must stay at three or fewer to match the ids handled there.
	 */
	private String[] publishType = { "手机图片/拍照", "从店铺产品选择", "从电子纹路库选择" };

	/**
	 * These arrays take the field values at construction, which are all null. bindSubView fills
	 * buttons later, and writes to the array never update the single fields.
	 */
	private TextView[] tvs = { tvFirst, tvSecond, tvThird};
	private Button[] buttons = { rlFirst, rlSecond, rlThird };

	public CustomBaojiaPicSelectDialog(Context context, boolean isShowAnimation) {
		super(context);
		this.context = context;
		this.isShowAnimation = isShowAnimation;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initDialog();
	}

	private void initDialog() {
		LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(R.layout.custom_list_custom_dialog_baojia_pic_select, null);
		int length = publishType.length;
		Window dialogWindow = getWindow();
		// The pop-up animation is applied only when the constructor flag asks for it.
		if (this.isShowAnimation == true) {
			// 设置Dialog弹出动画
			dialogWindow.setWindowAnimations(R.style.custom_dialog_anim_style);
		}
		// 去掉Dialog的标题
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		getWindow().getDecorView().setBackgroundResource(R.color.alpha_color);
		dialogWindow.setBackgroundDrawableResource(R.drawable.bg_ca_white_to_gray_default);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // If getSrcWidth returns 1080 and dip2px(20.0F) returns 60, the dialog window is 1080 - 60
        // = 1020 pixels wide.
        lp.width = SrnUtil.getSrcWidth()-SrnUtil.dip2px(20.0F); 
        // The changed params object must be written back with setAttributes for the new width to
        // reach the window.
        dialogWindow.setAttributes(lp);
		setContentView(view);
		bindSubView(view, length);
	}

	private void bindSubView(View view, int length) {
		// Index 0, 1 and 2 map to fixed button ids. An index past 2 would leave its slot null, and
		// the listener loop below would then throw NullPointerException.
		for (int i = 0; i < length; i++) {
			switch (i) {
			case 0:
				buttons[i] = (Button) view.findViewById(R.id.btn_take_photo);
				break;
			case 1:
				buttons[i] = (Button) view.findViewById(R.id.btn_product);
				break;
			case 2:
				buttons[i] = (Button) view.findViewById(R.id.btn_texture);
				break;
			}
		}
		for (int i = 0; i < length; i++) {
			buttons[i].setOnClickListener(new OnCustomClick());
		}
	}

	private class OnCustomClick implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			// The branch is chosen by view id, not by array position, so the button order in
			// bindSubView does not affect which callback runs.
			switch (v.getId()) {
			case R.id.btn_product:
				if (onClickSecond != null) {
					onClickSecond.doSomethingSecond();
				}
				dismiss();
				break;
			case R.id.btn_take_photo:
				if (onClickFirst != null) {
					onClickFirst.doSomethingFirst();
				}
				dismiss();
				break;
			case R.id.btn_texture:
				if (onClickThird != null) {
					onClickThird.doSomethingThird();
				}
				dismiss();
				break;
			} // end of switch
		}
	}

	/**
	 * The setters can be called before or after show, because each click reads the callback field
	 * at that moment.
	 */
	public void setOnClickFirstListener(OnClickFirstListener onClickFirst) {
		this.onClickFirst = onClickFirst;
	}

	public void setOnClickSecondListener(OnClickSecondListener onClickSecond) {
		this.onClickSecond = onClickSecond;
	}

	public void setOnClickThirdListener(OnClickThirdListener onClickThird) {
		this.onClickThird = onClickThird;
	}

	public interface OnClickFirstListener {
		public void doSomethingFirst();
	}
	
	public interface OnClickSecondListener {
		public void doSomethingSecond();
	}
	
	public interface OnClickThirdListener {
		public void doSomethingThird();
	}
}
