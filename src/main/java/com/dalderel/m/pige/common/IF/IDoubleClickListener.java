/*
 * Callback receiving the double-clicked View, with no detection logic here.
 */
package com.dalderel.m.pige.common.IF;

import android.view.View;

public interface IDoubleClickListener {

    public void onDoubleClick(View v);
}
