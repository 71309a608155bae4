/*
 * Static helpers for common view chores: sizing compound drawables, showing and hiding the soft
 * keyboard, adding list dividers, testing whether a touch fell outside an EditText, sizing a
 * dialog, and switching between a list and its empty-state views. All of them use one application
 * Context and one InputMethodManager, fetched when the class is first loaded. The four empty-state
 * helpers share one rule. A page with items hides the empty view. An empty first page (requestPage
 * 1) detaches the adapter and shows the empty view. An empty later page shows a no-more toast and
 * shows the empty view only when the adapter holds no rows.
 */
package com.dalderel.m.pige.common.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.common.customView.PPDividerLine;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.List;

public final class ViewUtil {
	/**
	 * Set during class initialisation, so PPApplication.app() must already return the running
	 * application the first time any member of this class is touched.
	 */
	private static final Context appCtx = PPApplication.app().getApplicationContext();
	/**
	 * Held for the life of the class and shared by the four keyboard helpers below.
	 */
	public static final InputMethodManager imMgr = (InputMethodManager)appCtx.getSystemService(Context.INPUT_METHOD_SERVICE);
	
	//设置TextView顶部的图片及其大小
	public static void setDrawableTop(TextView tv, int resId, int width, int height) {
		Drawable drawable = null;
		// Context.getDrawable(int) exists only from API 21 (Lollipop), so older devices go through
		// Resources.getDrawable instead.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			drawable = appCtx.getDrawable(resId);
		}  else {
			drawable = appCtx.getResources().getDrawable(resId);
		}
		if(null != drawable) {
			// setCompoundDrawables draws each drawable at its own bounds and does not set them, so
			// without this the image keeps empty bounds; width and height are the size it is shown
			// at.
			drawable.setBounds(0, 0, width, height);
		}
		// getCompoundDrawables returns left, top, right and bottom in that order; passing the
		// other three back keeps them and replaces only the top one.
		Drawable[] drawables = tv.getCompoundDrawables();
		// 把计算出的值传给顶部图片
		tv.setCompoundDrawables(drawables[0], drawable, drawables[2], drawables[3]);
	}
	
	/**
	 * Resizes the top drawable already on the view rather than loading a new one; with no top
	 * drawable the call re-applies the current drawables unchanged.
	 */
	public static void setDwableTopSize(TextView tv, int width, int height) {
		Drawable[] drawables = tv.getCompoundDrawables();
		Drawable mDrawableTop = drawables[1];
		if(null != mDrawableTop)
			mDrawableTop.setBounds(0, 0, width, height);
		tv.setCompoundDrawables(drawables[0], mDrawableTop, drawables[2], drawables[3]);
	}
	
	public static void setDwableRight(TextView tv, int resId, int width, int height, int x) {
		Drawable drawable = null;
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			drawable = appCtx.getDrawable(resId);
		}  else {
			drawable = appCtx.getResources().getDrawable(resId);
		}
		if(null != drawable) {
			// The bounds run from x to width, so the shown width is width minus x: an x of 10 and
			// a width of 40 give an image 30 wide, shifted 10 to the right.
			drawable.setBounds(x, 0, width, height);
		}
		Drawable[] drawables = tv.getCompoundDrawables();
		// 把计算出的值传给右侧图片
		tv.setCompoundDrawables(drawables[0], drawables[1], drawable, drawables[3]);
	}
	
	public static void closeInputMethodForView(View view) {
		// With no argument, isActive() reports whether any view is currently active in the input
		// method; HIDE_NOT_ALWAYS leaves a keyboard on screen if it was opened with SHOW_FORCED.
		if(imMgr.isActive())	//如果软键盘是显示状态，就隐藏软键盘
			imMgr.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
	}
	
	public static void toggleSoftKeyboard() {
		// Shows the keyboard if it is hidden and hides it if it is shown; when hiding,
		// HIDE_NOT_ALWAYS applies the same SHOW_FORCED exception as above.
		imMgr.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
	}
	
	public static void showSoftKeyboard(View view) {
		// The input method only accepts this request for a view that has focus.
		imMgr.showSoftInput(view, 0);
	}

	public static void hiddenSoftKeyboard(View view) {
		// Flags of 0 hide the keyboard without the SHOW_FORCED exception used in
		// closeInputMethodForView, and without first checking isActive().
		imMgr.hideSoftInputFromWindow(view.getWindowToken(),0);
	}
	
	public static void setSuperRecyclerView(SuperRecyclerView recyclerView, Context context) {
		// Gives the list a vertical linear layout, then adds the same size-2 divider that
		// setRecyclerViewItemDecoration adds.
		LinearLayoutManager layoutManager = new LinearLayoutManager(context);
		recyclerView.setLayoutManager(layoutManager);

		// Add decoration for dividers between list items
		PPDividerLine itemDecoration = new PPDividerLine(PPDividerLine.VERTICAL);
		itemDecoration.setSize(2);
		itemDecoration.setColor(0xffeef0f5);
		// addItemDecoration appends, so calling any of these divider helpers twice on one list
		// stacks two dividers.
		recyclerView.addItemDecoration(itemDecoration);
		
		//设置下拉刷新的颜色
		if (android.os.Build.VERSION.SDK_INT >= 14) {
			recyclerView.setRefreshingColorResources(android.R.color.holo_orange_light, android.R.color.holo_blue_light, android.R.color.holo_green_light, android.R.color.holo_red_light);
		}
	}

	public static void setRecyclerViewItemDecoration(RecyclerView recyclerView) {
		// Add decoration for dividers between list items
		PPDividerLine itemDecoration = new PPDividerLine(PPDividerLine.VERTICAL);
		itemDecoration.setSize(2);
		itemDecoration.setColor(0xffeef0f5);
		recyclerView.addItemDecoration(itemDecoration);
	}

	public static void setBoldRecyclerViewItemDecoration(RecyclerView recyclerView) {
		// Add decoration for dividers between list items
		PPDividerLine itemDecoration = new PPDividerLine(PPDividerLine.VERTICAL);
		// The same divider as above at size 16, for wide gaps between items.
		itemDecoration.setSize(16);
		itemDecoration.setColor(0xffeef0f5);
		recyclerView.addItemDecoration(itemDecoration);
	}

	public static void setNullRecyclerViewItemDecoration(RecyclerView recyclerView) {
		// Add decoration for dividers between list items
		PPDividerLine itemDecoration = new PPDividerLine(PPDividerLine.VERTICAL);
		itemDecoration.setSize(1);
		// An alpha of 0x00 makes the line fully transparent, so items are only spaced apart by
		// size 1 with nothing visible drawn.
		itemDecoration.setColor(0x00eef0f5);
		recyclerView.addItemDecoration(itemDecoration);
	}

	/**
	 * 点击EditText的时候，touch区域在输入框内-》输入框外
	 * @param v
	 * @param event
	 * @return touch区域在输入框外时返回true
	 */
	public static boolean isShowldHideInput(final View v, final MotionEvent event) {
		// A null view or one that is not an EditText returns false, so only an EditText can report
		// a touch outside.
		boolean flag = false;
		if (v != null && (v instanceof EditText)) {
			final int[] leftTop = {0, 0};
			//获取输入框当前的location位置
			v.getLocationInWindow(leftTop);
			final int left = leftTop[0];
			final int top = leftTop[1];
			final int bottom = top + v.getHeight();
			final int right = left + v.getWidth();
			// The comparisons are strict, so a touch on the border counts as outside: a 300 by 50
			// field at (100, 200) spans 100–400 and 200–250, and a touch at (100, 220) returns
			// true.
			if ((event.getX() > left) && (event.getX() < right)
					&& (event.getY() > top) && (event.getY() < bottom)) {
				flag = false;
			} else {
				flag = true;
			}
		}
		return flag;
	}

	public static void hideProgressBar(final AVLoadingIndicatorView progressBar){
		if(null != progressBar)
			progressBar.hide();
	}

	public static void rockAnimation(final View view){
		// Swings from -6 to +6 degrees around the view's centre over 800 ms, then back, repeating
		// until the animation is cleared or replaced.
		RotateAnimation rotateAnimation = new RotateAnimation(-6f, 6f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		rotateAnimation.setInterpolator(new LinearInterpolator());
		rotateAnimation.setDuration(800);
		rotateAnimation.setRepeatCount(Animation.INFINITE);
		rotateAnimation.setRepeatMode(Animation.REVERSE);
		view.startAnimation(rotateAnimation);
	}

	//自定义Dialog对话框
	public static void initialCustomDialog(final Dialog customDialog, final WindowManager wm){
		Window window = customDialog.getWindow();
		Display display = wm.getDefaultDisplay();
		// When the dialog has no window, the sizing is skipped and only the outside-touch setting
		// below is applied.
		WindowManager.LayoutParams params = window != null ? window.getAttributes() : null;
		if(params != null){
			// The window is sized to the full display and placed at offset 0, 0 with centre
			// gravity, so its content fills the screen.
			params.width = display.getWidth();
			params.height = display.getHeight();
			params.x = 0;
			params.y = 0; //设置窗口位置的y坐标
			window.setAttributes(params);
			window.setGravity(Gravity.CENTER);
		}
		// Applied in every case, so tapping outside the content never dismisses the dialog.
		customDialog.setCanceledOnTouchOutside(false);
	}

	public static void showListNoDataPic(final List<?> items, final RecyclerView recyclerView, final RecyclerView.Adapter adapter,
						  final View mEmptyView, final int requestPage){
		// A null list and an empty list take the same path; with no items, a requestPage of 0 or
		// below leaves every view unchanged.
		if(null != items && items.size() > 0){
			mEmptyView.setVisibility(View.GONE);
		}else{
			if(requestPage == 1){
				// Detaching the adapter clears rows left from an earlier load so that only the
				// empty view shows.
				recyclerView.setAdapter(null);
				mEmptyView.setVisibility(View.VISIBLE);
			}else if(requestPage > 1){
				MsgUtil.toast("没有更多了");
				// The adapter must be non-null here; its count decides whether earlier pages still
				// fill the list, so 20 rows already shown keep the list and hide the empty view.
				if(adapter.getItemCount() >0){
					mEmptyView.setVisibility(View.GONE);
				}else{
					mEmptyView.setVisibility(View.VISIBLE);
				}
			}
		}
	}

	/**
	 * Picks one of three empty views: pubEmpty or normalEmpty (by isShowPub) when the search box
	 * is empty, and searchEmpty when it has text. searchClearBtn may be null and is shown whenever
	 * there are items or search text. isShowPub is unboxed, so it must be non-null whenever an
	 * empty variant is chosen.
	 */
	public static void showListNoDataPicWithSearchView(final List<?> items, final RecyclerView recyclerView, final RecyclerView.Adapter adapter,
													   final View mEmptyView, final int requestPage, final View normalEmpty, final View searchEmpty,
													   final View pubEmpty, final EditText memberInput, final View searchClearBtn, Boolean isShowPub){
		if(null != items && items.size() > 0){
			mEmptyView.setVisibility(View.GONE);
			if(null != searchClearBtn){
				searchClearBtn.setVisibility(View.VISIBLE);
			}
		}else{
			if(requestPage == 1){
				recyclerView.setAdapter(null);
				mEmptyView.setVisibility(View.VISIBLE);
				// A first page with no items and "abc" in memberInput shows searchEmpty and the
				// clear button, and hides the other two.
				if(TextUtils.isEmpty(memberInput.getText().toString())){
					if(null != searchClearBtn){
						searchClearBtn.setVisibility(View.GONE);
					}
					if(isShowPub) {
						pubEmpty.setVisibility(View.VISIBLE);
						normalEmpty.setVisibility(View.GONE);
						searchEmpty.setVisibility(View.GONE);
					} else {
						pubEmpty.setVisibility(View.GONE);
						normalEmpty.setVisibility(View.VISIBLE);
						searchEmpty.setVisibility(View.GONE);
					}
				}else{
					if(null != searchClearBtn){
						searchClearBtn.setVisibility(View.VISIBLE);
					}
					pubEmpty.setVisibility(View.GONE);
					normalEmpty.setVisibility(View.GONE);
					searchEmpty.setVisibility(View.VISIBLE);
				}
			}else if(requestPage > 1){
				MsgUtil.toast("没有更多了");
				// Unlike the other list helpers, this one treats a null adapter as holding no
				// rows.
				if(null == adapter || adapter.getItemCount() <= 0){
					mEmptyView.setVisibility(View.VISIBLE);
					if(TextUtils.isEmpty(memberInput.getText().toString())){
						if(null != searchClearBtn){
							searchClearBtn.setVisibility(View.GONE);
						}
						if(isShowPub) {
							pubEmpty.setVisibility(View.VISIBLE);
							normalEmpty.setVisibility(View.GONE);
							searchEmpty.setVisibility(View.GONE);
						} else {
							pubEmpty.setVisibility(View.GONE);
							normalEmpty.setVisibility(View.VISIBLE);
							searchEmpty.setVisibility(View.GONE);
						}
					}else{
						if(null != searchClearBtn){
							searchClearBtn.setVisibility(View.VISIBLE);
						}
						pubEmpty.setVisibility(View.GONE);
						normalEmpty.setVisibility(View.GONE);
						searchEmpty.setVisibility(View.VISIBLE);
					}
				}else{
					mEmptyView.setVisibility(View.GONE);
				}
			}
		}
	}

	public static void showListNoDataPicWithPub(final List<?> items, final RecyclerView recyclerView, final RecyclerView.Adapter adapter,
												final View mEmptyView, final int requestPage, final View normalEmpty, final View pubEmpty, Boolean isShowPub){
		// Works like showListNoDataPic, but whenever the empty view is shown, isShowPub chooses
		// pubEmpty or normalEmpty and hides the other.
		if(null != items && items.size() > 0){
			mEmptyView.setVisibility(View.GONE);
		}else{
			if(requestPage == 1){
				recyclerView.setAdapter(null);
				mEmptyView.setVisibility(View.VISIBLE);
				if(isShowPub) {
					pubEmpty.setVisibility(View.VISIBLE);
					normalEmpty.setVisibility(View.GONE);
				} else {
					pubEmpty.setVisibility(View.GONE);
					normalEmpty.setVisibility(View.VISIBLE);
				}
			}else if(requestPage > 1){
				MsgUtil.toast("没有更多了");
				if(adapter.getItemCount() >0){
					mEmptyView.setVisibility(View.GONE);
				}else{
					mEmptyView.setVisibility(View.VISIBLE);
					if(isShowPub) {
						pubEmpty.setVisibility(View.VISIBLE);
						normalEmpty.setVisibility(View.GONE);
					} else {
						pubEmpty.setVisibility(View.GONE);
						normalEmpty.setVisibility(View.VISIBLE);
					}
				}
			}
		}
	}

	/**
	 * Works the same as showListNoDataPicWithSearchView without the pub variant, but here the
	 * adapter is read without a null check on later pages.
	 */
	public static void showListNoDataPicWithSearchViewNoPub(List<?> items, RecyclerView recyclerView, RecyclerView.Adapter adapter,
															View mEmptyView, int requestPage, View normalEmpty, View searchEmpty,
															EditText memberInput, View searchClearBtn) {
		if(null != items && items.size() > 0){
			mEmptyView.setVisibility(View.GONE);
			if(null != searchClearBtn){
				searchClearBtn.setVisibility(View.VISIBLE);
			}
		}else{
			if(requestPage == 1){
				recyclerView.setAdapter(null);
				mEmptyView.setVisibility(View.VISIBLE);
				if(TextUtils.isEmpty(memberInput.getText().toString())){
					if(null != searchClearBtn){
						searchClearBtn.setVisibility(View.GONE);
					}
					normalEmpty.setVisibility(View.VISIBLE);
					searchEmpty.setVisibility(View.GONE);
				}else{
					if(null != searchClearBtn){
						searchClearBtn.setVisibility(View.VISIBLE);
					}
					normalEmpty.setVisibility(View.GONE);
					searchEmpty.setVisibility(View.VISIBLE);
				}
			}else if(requestPage > 1){
				MsgUtil.toast("没有更多了");
				if(adapter.getItemCount() <= 0){
					mEmptyView.setVisibility(View.VISIBLE);
					if(TextUtils.isEmpty(memberInput.getText().toString())){
						if(null != searchClearBtn){
							searchClearBtn.setVisibility(View.GONE);
						}
						normalEmpty.setVisibility(View.VISIBLE);
						searchEmpty.setVisibility(View.GONE);
					}else{
						if(null != searchClearBtn){
							searchClearBtn.setVisibility(View.VISIBLE);
						}
						normalEmpty.setVisibility(View.GONE);
						searchEmpty.setVisibility(View.VISIBLE);
					}
				}else{
					mEmptyView.setVisibility(View.GONE);
				}
			}
		}
	}

	/**
	 * Null and the empty string both hide the view with GONE, which also frees its layout space.
	 */
	public static void showOrHideViewByData(final View view, final String data){
		if(!TextUtils.isEmpty(data)){
			view.setVisibility(View.VISIBLE);
		}else{
			view.setVisibility(View.GONE);
		}
	}
}
