/*
 * Adapts a list of strings for an AdapterView, building one styled TextView per row and reusing
 * recycled views.
 */
package com.dalderel.m.pige.common.adpater;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dalderel.m.pige.R;

import java.util.List;

/**
 * The change lines of the update dialog, numbered again from 1 ("1.Fix;").
 */
public class UpdateDialogAdapter extends BaseAdapter {

    private Context context;
    private List<String> list;

    public UpdateDialogAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty. getItem and getView read the list directly, so they are
        // only valid for positions below this count.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids move when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast relies on recycled views coming from this adapter, which only ever returns
        // TextViews.
        TextView textView = (TextView) convertView;
        // Styling is applied only when a new view is made; a recycled view already carries it.
        if (textView == null) {
            textView = new TextView(context);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setTextColor(ContextCompat.getColor(context, R.color.text_context_color));
            textView.setLineSpacing(0, 1.2f);
        }
        // Text is set on every call because a recycled view still shows its old row. For example,
        // position 2 with "New logo" shows "3.New logo".
        textView.setText((position + 1) + "." + list.get(position));
        return textView;
    }
}
