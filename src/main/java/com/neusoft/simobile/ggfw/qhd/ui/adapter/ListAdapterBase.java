/*
 * Abstract BaseAdapter that holds a List and a LayoutInflater and leaves getView to subclasses.
 * Count, item and id are answered straight from the list by position.
 */
package com.neusoft.simobile.ggfw.qhd.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class ListAdapterBase<T> extends BaseAdapter {

    protected List<T> items; // 加载数源
    protected LayoutInflater inflater; // 加载视图

    public ListAdapterBase(Context context, List<T> items, String[] keys, String[] values) {
        this.initInflater(context);
        this.items = items;
    }

    /**
     * With a null context, inflater stays null, so a subclass must find another inflater before it
     * inflates.
     */
    public void initInflater(Context context) {
        if(context != null) {
            inflater = LayoutInflater.from(context);
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is the position itself, so ids shift whenever items are inserted or removed.
        return i;
    }
}
