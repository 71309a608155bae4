/*
 * Paging state for list screens: page starts at 1, 20 per page.
 */
package com.dalderel.m.pige.base.view;

public class PPListBaseActivity extends PPAndroid6BaseActivity {

    protected int page = 1;
    protected final int pageCount = 20;


}
