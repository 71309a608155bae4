/*
 * Reads a JSON reply's success flag, code and message once in the constructor and keeps the raw
 * object so its "data" field can be decoded later. fromJson and fromJson2List find T by reflection
 * on the subclass's generic superclass, then decode with a new Gson, returning null or an empty
 * list when data is missing or mis-shaped.
 */
package com.calrovan.net.base;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.calrovan.net.IGenericClass;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpResponse<T> implements IGenericClass<T> {
  private boolean success = false;
  private int     code;
  private String  msg;
  public final static String ERROR_MSG = "未知错误";
  public final JSONObject response;

  public HttpResponse(JSONObject response) {
    // "status" wins over "success"; with neither key, success stays false. E.g. status "NG" gives
    // false.
    if (response.has("status")) {
      success = "OK".equals(response.optString("status", "NG"));
    } else if (response.has("success")) {
      success = response.optBoolean("success", false);
    }
    this.code = response.optInt("code", 0);
    this.msg = response.optString("errorMessage", ERROR_MSG);
    this.response = response;
  }

  public List<T> fromJson2List() {
    try {
      Object data = response.get("data");
      if (data instanceof JSONArray) {
        JSONArray jsonArray = (JSONArray) data;
        Class<T> tClass = getTClass();
        List<T> list = new ArrayList<>();
        for (int i = 0, len = jsonArray.length(); i < len; i++) {
          // Each element is turned back into a string and parsed by Gson into T.
          list.add(getGson().fromJson(jsonArray.getString(i), tClass));
        }
        return list;
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return new ArrayList<>();
  }

  public T fromJson() {
    try {
      Object data = response.get("data");
      Class<T> tClass = getTClass();
      // When T is JSONObject the data object is returned as is, skipping Gson.
      if (tClass == JSONObject.class) {
        return (T)response.getJSONObject("data");
      } else if (data instanceof JSONObject) {
        return getGson().fromJson(response.getString("data"), tClass);
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
    // Reached when "data" is missing or not an object.
    return null;
  }

  public Gson getGson() {
    return new GsonBuilder().create();
  }

  public Class<T> getTClass() {
    // For BasicResponse the generic superclass is HttpResponse<JSONObject>, so T resolves to
    // JSONObject.
    ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
    if (type != null) {
      return (Class<T>) type.getActualTypeArguments()[0];
    }
    return null;
  }

  public boolean isSuccess() {
    return success;
  }

  public String getMsg() {
    return msg;
  }

  public void setMsg(String msg) {
    this.msg = msg;
  }

  public int getCode() {
    return code;
  }

  public void setCode(int code) {
    this.code = code;
  }
}
