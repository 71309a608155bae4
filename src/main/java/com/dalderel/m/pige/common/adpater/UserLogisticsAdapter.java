package com.dalderel.m.pige.common.adpater;

import android.content.Context;

import com.dalderel.m.pige.userInfoManage.model.UserLogisticsInfo;

import java.util.List;

/**
 * The user's own logistics companies, one name per row. Rows and clicks are those of
 * SuoYangLogisticsAdapter: a tap on the name goes to the listener with the row's position.
 */
public class UserLogisticsAdapter extends SuoYangLogisticsAdapter {

    public UserLogisticsAdapter(Context context, List<UserLogisticsInfo> list) {
        super(context, list);
    }
}
