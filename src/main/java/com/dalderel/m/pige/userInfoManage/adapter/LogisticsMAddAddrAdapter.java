/*
 * Feeds an ExpandableListView with a fixed set of nine region groups, each listing its provinces
 * as child rows shown as CheckBoxes. Group names and their order live in mList, children in
 * mDatas, and the checked state of every child in the static sCheck map, keyed by group name.
 * Every group and child view is built from these structures, and the checkbox listeners write back
 * into sCheck. A group's box appears checked only when all of its children are checked, and
 * checking it writes that state to every child. The static copies let other code read the regions
 * and the current selection without holding the adapter.
 */
package com.dalderel.m.pige.userInfoManage.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;

import com.dalderel.m.pige.R;

import java.util.ArrayList;
import java.util.HashMap;

public class LogisticsMAddAddrAdapter extends BaseExpandableListAdapter {
    /**
     * Static copy of the group-to-children map, filled when each adapter is constructed.
     */
    public static HashMap<String, ArrayList<String>> sDatas = new HashMap<>();
    /**
     * Static copy of the group order. addAll appends, so it grows by nine names on each
     * construction.
     */
    public static ArrayList<String> sList = new ArrayList<>();
    /**
     * Group name to child names for this instance. A HashMap has no order, so mList supplies it.
     */
    private HashMap<String, ArrayList<String>> mDatas = new HashMap<>();
    /**
     * Group names in display order. Group positions from the list view index into this list.
     */
    private ArrayList<String> mList = new ArrayList<>();
    /**
     * Group name to one flag per child, with the array length equal to that group's child count.
     * It is replaced with all-false arrays on each construction and shared by every instance.
     */
    public static HashMap<String, boolean[]> sCheck = new HashMap<>();

    //Activity
    private final Activity mActivity;

    //父布局
    private final ExpandableListView mEListView;
    //是否被选中
    private boolean mIsCheck;

    public LogisticsMAddAddrAdapter(Activity activity, ExpandableListView expandableListView, String base) {
        mActivity = activity;
        mEListView = expandableListView;
        initData();
    }

    /**
     * Builds each group's child list and an all-false check array of the same length, putting both
     * under the group's name. The name is also appended to mList, so position and key stay in
     * step.
     */
    private void initData() {
        ArrayList<String> list1 = new ArrayList<>();
        boolean[] is01 = new boolean[3];
        list1.add("上海");
        list1.add("浙江省");
        list1.add("江苏省");
        mDatas.put("江浙沪", list1);
        sCheck.put("江浙沪", is01);
        mList.add("江浙沪");

        ArrayList<String> list2 = new ArrayList<>();
        boolean[] is02 = new boolean[3];
        list2.add("福建省");
        list2.add("安徽省");
        list2.add("山东省");
        mDatas.put("华东", list2);
        sCheck.put("华东", is02);
        mList.add("华东");

        ArrayList<String> list3 = new ArrayList<>();
        boolean[] is03 = new boolean[3];
        list3.add("广东省");
        list3.add("广西");
        list3.add("海南");
        mDatas.put("华南", list3);
        sCheck.put("华南", is03);
        mList.add("华南");

        ArrayList<String> list4 = new ArrayList<>();
        boolean[] is04 = new boolean[4];
        list4.add("江西省");
        list4.add("河南省");
        list4.add("湖北省");
        list4.add("湖南省");
        mDatas.put("华中", list4);
        sCheck.put("华中", is04);
        mList.add("华中");

        ArrayList<String> list5 = new ArrayList<>();
        boolean[] is05 = new boolean[5];
        list5.add("北京");
        list5.add("天津");
        list5.add("河北省");
        list5.add("山西省");
        list5.add("内蒙古");
        mDatas.put("华北", list5);
        sCheck.put("华北", is05);
        mList.add("华北");

        ArrayList<String> list6 = new ArrayList<>();
        boolean[] is06 = new boolean[3];
        list6.add("辽宁省");
        list6.add("吉林省");
        list6.add("黑龙江省");
        mDatas.put("东北", list6);
        sCheck.put("东北", is06);
        mList.add("东北");

        ArrayList<String> list7 = new ArrayList<>();
        boolean[] is07 = new boolean[5];
        list7.add("陕西省");
        list7.add("甘肃省");
        list7.add("青海省");
        list7.add("宁夏");
        list7.add("新疆");
        mDatas.put("西北", list7);
        sCheck.put("西北", is07);
        mList.add("西北");

        ArrayList<String> list8 = new ArrayList<>();
        boolean[] is08 = new boolean[5];
        list8.add("重庆");
        list8.add("四川省");
        list8.add("贵州省");
        list8.add("云南省");
        list8.add("西藏");
        mDatas.put("西南", list8);
        sCheck.put("西南", is08);
        mList.add("西南");

        ArrayList<String> list9 = new ArrayList<>();
        boolean[] is09 = new boolean[3];
        list9.add("台湾");
        list9.add("香港");
        list9.add("澳门");
        mDatas.put("港澳台", list9);
        sCheck.put("港澳台", is09);
        mList.add("港澳台");

        // Publishes this instance's data to the static fields after all nine groups are built.
        sDatas.putAll(mDatas);
        sList.addAll(mList);
    }

    @Override
    public int getGroupCount() {
        Log.d("getGroupCount", "getGroupCount() called with ");
        // mDatas and mList hold the same nine keys, so this count matches the positions mList can
        // resolve.
        return mDatas.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        Log.d("getChildrenCount", "getChildrenCount() called with groupPosition = [" + groupPosition + "]");
        // Resolves the position to a group name through mList, then takes that group's child list
        // size.
        String key = mList.get(groupPosition);
        return mDatas.get(key).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are all zero, which hasStableIds returning false allows.
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    //得到父布局
    @Override
    public View getGroupView(int groupPosition, final boolean isExpanded, View convertView, ViewGroup parent) {
        //得到父布局的View
        convertView = View.inflate(mActivity, R.layout.item_logistics_m_add_addr_g, null);

        // A new view is inflated on every call, so the convertView passed in is never reused.
        CheckBox cbParent = (CheckBox) convertView.findViewById(R.id.cb_item_logistics_m_add_addr_g);

        Log.d("getGroupView", "getGroupView() called with groupPosition = [" + groupPosition + "], isExpanded = [" + isExpanded + "], convertView = [" + convertView + "], parent = [" + parent + "]");
        //取的键值
        String key = mList.get(groupPosition);
        // 设置选中状态
        boolean[] checkeds = sCheck.get(key);
        // Each pass sets the box from the next flag until a false one is found. For example,
        // [true, false, true] sets true and then false, then stops, so the box ends unchecked. It
        // ends checked only when all flags are true.
        for (boolean checked : checkeds) {
            if (!checked) {
                cbParent.setChecked(checked);
                break;
            } else {
                cbParent.setChecked(checked);
            }
        }

        cbParent.setText(key);
        // The listener is attached after the initial setChecked, so setting the state from sCheck
        // does not fire it.
        cbParent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // 修改父CheckBox时，子CheckBox也同样修改
                mIsCheck = isChecked;
                String key = mList.get(groupPosition);
                boolean[] checks = sCheck.get(key);
                // Writes isChecked into every child slot of this group. When the group is
                // expanded, the list refreshes so the visible child boxes redraw from sCheck.
                for (int i = 0; i < checks.length; i++) {
                    checks[i] = isChecked;
                    // 分组展开时才刷新UI
                    if (isExpanded) {
                        notifyDataSetChanged();
                    }
                }
            }
        });

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    //得到子布局
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        Log.d("getChildView", "getChildView() called with groupPosition = [" + groupPosition + "], childPosition = [" + childPosition + "], isLastChild = [" + isLastChild + "], convertView = [" + convertView + "], parent = [" + parent + "]");
        //得到子布局View
        convertView = View.inflate(mActivity, R.layout.item_logistics_m_add_addr_c, null);
        CheckBox checkBox = (CheckBox) convertView.findViewById(R.id.cb_item_logistics_m_add_addr_c);

        // 取得键值
        String key = mList.get(groupPosition);
        // The same childPosition indexes both the name list and the flag array. This relies on
        // initData sizing each array to its list.
        checkBox.setText(mDatas.get(key).get(childPosition));
        checkBox.setChecked(sCheck.get(key)[childPosition]);
        // As with the group box, the listener is set only after setChecked so the restored state
        // is not written back.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                boolean[] checks = sCheck.get(key);
                // Only this child's flag changes. The group box picks up the new state the next
                // time getGroupView builds it.
                checks[childPosition] = isChecked;
            }
        });
        return convertView;
    }
}
