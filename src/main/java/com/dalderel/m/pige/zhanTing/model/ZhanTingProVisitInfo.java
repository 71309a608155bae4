/*
 * The response body of the guest-visit request, which GuestVisitListActivity parses into this
 * class. The activity shows visitTotalCount and visitGuest in its two header labels and gives
 * userVisitList to the list adapter. The same list also backs the index lookup when a row is
 * tapped.
 */
package com.dalderel.m.pige.zhanTing.model;

import java.util.List;

public class ZhanTingProVisitInfo  {
    private int visitProCount;
    private int visitTotalCount;
    private int visitGuest;
    /**
     * A null or empty list makes the activity show its no-data view in place of the list.
     */
    private List<UserVisitInfo> userVisitList;

    public int getVisitProCount() {
        return visitProCount;
    }

    public void setVisitProCount(int visitProCount) {
        this.visitProCount = visitProCount;
    }

    public int getVisitTotalCount() {
        return visitTotalCount;
    }

    public void setVisitTotalCount(int visitTotalCount) {
        this.visitTotalCount = visitTotalCount;
    }

    public int getVisitGuest() {
        return visitGuest;
    }

    public void setVisitGuest(int visitGuest) {
        this.visitGuest = visitGuest;
    }

    public List<UserVisitInfo> getUserVisitList() {
        return userVisitList;
    }

    public void setUserVisitList(List<UserVisitInfo> userVisitList) {
        this.userVisitList = userVisitList;
    }
}
