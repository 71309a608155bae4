/*
 * Publishes a new purchase request or updates an existing one through NetUtil.uploadQNFile. That
 * call takes an endpoint, the local files to upload, a response handler and a callback that builds
 * the request parameters. Each method first splits the model's voice file and images into local
 * paths to upload and entries starting with "http" to keep. The callback maps the upload results
 * back onto the model and sends it as Gson JSON in a "params" field. On success the
 * "updateUserBuy" preference is set and the activity finished. On failure the shared intent is
 * broadcast, and both paths hide the loading indicator.
 */
package com.dalderel.m.pige.publishBuy.controller;

import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.base.controller.PPBaseController;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.PrefUtil;
import com.dalderel.m.pige.common.utils.StringUtils;
import com.dalderel.m.pige.publishBuy.model.PPRecommendProductInfo;
import com.dalderel.m.pige.publishBuy.model.PubBuyInfoMdl;
import com.dalderel.m.pige.publishBuy.view.activity.PPPubBuyActivity;
import com.dalderel.m.pige.publishBuy.view.activity.PPPubBuySuccessActivity;

import cz.msebera.android.httpclient.Header;

import java.io.FileNotFoundException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PPPubBuyController extends PPBaseController {

	private PPPubBuyActivity pubBuyInfoActivity;

	/**
	 * Built after the base constructor has run; it serves only as the intent broadcast on
	 * failures, and the local success intent in publishBuyInfo shadows it.
	 */
	private Intent intent = new Intent(getContext(), PPPubBuyActivity.class);

	public PPPubBuyController(PPPubBuyActivity pubBuyInfoActivity) {
		super(pubBuyInfoActivity);
		this.pubBuyInfoActivity = pubBuyInfoActivity;
	}

	// 发布采购
	public void publishBuyInfo(final PubBuyInfoMdl mdl) throws FileNotFoundException {

		// The publish Gson has no date format and, like any default Gson, omits null fields, so
		// clearing the date keeps it out of the sent JSON.
		mdl.setCreateDate(null);

		// picList collects what must be uploaded, for example a local "/sdcard/a.jpg", while
		// netPicList keeps images already starting with "http" and later also receives the
		// uploaded values. When publishing, the voice file is uploaded even if it already starts
		// with "http".
		final List<String> picList = new ArrayList<>();
		final List<String> netPicList = new ArrayList<>();
		if (!TextUtils.isEmpty(mdl.getVoiceFile())) {
			picList.add(mdl.getVoiceFile());
		}

		if (mdl.getProductImages() != null) {
			for (String picItem : mdl.getProductImages()) {
				// Each image entry must be non-null, since startsWith is called on it directly.
				if (!picItem.startsWith("http")) {
					picList.add(picItem);
				} else {
					netPicList.add(picItem);
				}
			}
		}
		mdl.setName(StringUtils.deleteUnvalidSpeceAndEnter(mdl.getName()));
		NetUtil.uploadQNFile("/buyer/pubBuy", picList, new TextHttpResponseHandler() {

			@Override
			public void onStart() {
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
				// The boolean result is ignored; the call is made only for its handling of the
				// failure text.
				NetUtil.requestSuccess(responseString, "上传采购信息失败，请稍候重试");
				pubBuyInfoActivity.isShowaVLoadingIndicatorView(false);
				pubBuyInfoActivity.sendBroadcast(intent, "publish failed");

			}

			@Override
			public void onSuccess(int i, Header[] headers, String s) {
				// A transport success still goes through requestSuccess; a false result broadcasts
				// instead of opening the success screen.
				if (NetUtil.requestSuccess(s, "上传采购信息失败，请稍候重试")) {
					ArrayList<PPRecommendProductInfo> recommendBuyInfoList = null;
					Type type = new TypeToken<List<PPRecommendProductInfo>>(){}.getType();

					try {
						JSONObject json = new JSONObject(s);
						// The "data" value is read as a string and reparsed as an array; on a
						// JSONException the list stays null and is still put into the success
						// intent.
						JSONArray jsonArray = new JSONArray(json.getString("data"));
						Gson gson = new GsonBuilder().setDateFormat("yyyy/MM/dd hh:mm:ss")
								.create();
						recommendBuyInfoList = gson.fromJson(jsonArray.toString(), type);
					} catch (JSONException e) {
						e.printStackTrace();
					}
					PrefUtil.write("updateUserBuy", true);
					Intent intent = new Intent(getContext(), PPPubBuySuccessActivity.class);
					intent.putExtra("entrance_params", PPPubBuySuccessActivity.PUBLISH_SUCCESS);
					intent.putParcelableArrayListExtra("recommendList", recommendBuyInfoList);
					pubBuyInfoActivity.startActivity(intent);
					// Passing true finishes the publish screen once the success screen has been
					// started.
					actionWhenUpdateDone(true);
				} else {
					pubBuyInfoActivity.sendBroadcast(intent, "publish failed");
				}
				pubBuyInfoActivity.isShowaVLoadingIndicatorView(false);
			}
		}, new NetUtil.ConstructParamsCallBack() {
			@Override
			public RequestParams constructParams(Map<String, String> map) {
				// A key equal to the local voice path replaces voiceFile with its mapped value.
				// Every other value is appended after the kept "http" images, so kept images come
				// first in the final list.
				Iterator<String> it = map.keySet().iterator();
				while (it.hasNext()) {
					String tmpKey = it.next();
					if (tmpKey.equals(mdl.getVoiceFile())) {
						mdl.setVoiceFile(map.get(tmpKey));
					} else {
						netPicList.add(map.get(tmpKey));
					}
				}
				mdl.setProductImages(netPicList);
				Gson gson = new Gson();
				String json = gson.toJson(mdl);
				RequestParams params = new RequestParams();
				params.add("params", json);
				return params;
			}
		});
	}

	// 更新采购信息
	public void updateBuyInfo(final PubBuyInfoMdl mdl) throws FileNotFoundException {

		List<String> picList = new ArrayList<>();
		// Unlike publishing, a voice file already starting with "http" is not uploaded again, and
		// kept "http" images are not gathered here. The callback appends uploads to
		// netProductImages, so the caller must already have put the images to keep there.
		if (!TextUtils.isEmpty(mdl.getVoiceFile()) && !mdl.getVoiceFile().startsWith("http")) {
			picList.add(mdl.getVoiceFile());
		}
		if (mdl.getProductImages() != null) {
			for (String picItem : mdl.getProductImages()) {
				if (!picItem.startsWith("http")) {
					picList.add(picItem);
				}
			}
		}
		mdl.setName(StringUtils.deleteUnvalidSpeceAndEnter(mdl.getName()));
		NetUtil.uploadQNFile("/buyer/updateBuy", picList, new TextHttpResponseHandler() {
			@Override
			public void onStart() {
			}

			@Override
			public void onSuccess(int i, Header[] headers, String s) {
				if (NetUtil.requestSuccess(s, "修改采购信息失败，请稍候重试")) {
					MsgUtil.toast("修改采购信息成功");
					PrefUtil.write("updateUserBuy", true);
					actionWhenUpdateDone(true);
				} else {
					pubBuyInfoActivity.sendBroadcast(intent, "alter failed");
				}
				pubBuyInfoActivity.isShowaVLoadingIndicatorView(false);
			}

			@Override
			public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
				NetUtil.requestSuccess(s, "修改采购信息失败，请稍候重试");
				pubBuyInfoActivity.sendBroadcast(intent, "alter failed");
				pubBuyInfoActivity.isShowaVLoadingIndicatorView(false);
			}
		}, map -> {
			Iterator<String> it = map.keySet().iterator();
			while (it.hasNext()) {
				String tmpKey = it.next();
				if (tmpKey.equals(mdl.getVoiceFile())) {
					mdl.setVoiceFile(map.get(tmpKey));
				} else {
					mdl.getNetProductImages().add(map.get(tmpKey));
				}
			}
			mdl.setProductImages(mdl.getNetProductImages());
			// Uses a 24-hour date format, and createDate is not cleared here, so a set date is
			// sent.
			Gson gson = new GsonBuilder().setDateFormat("yyyy/MM/dd HH:mm:ss").create();
			String json = gson.toJson(mdl);
			RequestParams params = new RequestParams();
			params.add("params", json);
			params.put("keys", PPApplication.app().getLoginUser().getKeys());
			return params;
		});
	}

	private void actionWhenUpdateDone(boolean success) {
		if (success) {
			pubBuyInfoActivity.finish();
		}
	}

}
