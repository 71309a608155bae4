package com.dalderel.m.pige.cgSample.model;

import android.text.TextUtils;

import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TranceInfo {
    private Integer id;
    private Integer ydId;
    private String remark;
    private Date createdTime;
    private Integer type;
    private String wldURL;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getYdId() {
        return ydId;
    }

    public void setYdId(Integer ydId) {
        this.ydId = ydId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Date getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(Date createdTime) {
        this.createdTime = createdTime;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getDisplayRemark() {
        wldURL = null;
        if (remark == null) {
            return "";
        }
        Pattern pattern = Pattern.compile("^(.+)\\[\\[(.+)=(https://.+)]]$");
        Matcher matcher = pattern.matcher(remark);
        if (matcher.find()) {
            wldURL = matcher.group(3);
            return matcher.group(1) + "<a style='    margin-left: 8px;\n" +
                    "    color: #0088ff;\n" +
                    "    font-weight: bold;' target='_blank' href=" + wldURL + ">" + matcher.group(2) + "</a>";
        } else {
            return remark;
        }
    }

    public String getWldURL() {
        if (TextUtils.isEmpty(this.wldURL)) {
            // wldURL is filled only as a side effect of getDisplayRemark, so this call fills it.
            // When the remark has no link, wldURL stays null and every call reparses.
            getDisplayRemark();
        }
        return wldURL;
    }
}
