/*
 * Abstract RecyclerView adapter base that declares no members of its own.
 */
package com.dalderel.m.pige.common.volley;

import androidx.recyclerview.widget.RecyclerView;

public abstract class PPVolleyAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter{
}
