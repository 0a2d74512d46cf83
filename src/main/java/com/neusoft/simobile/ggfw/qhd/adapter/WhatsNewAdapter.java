/*
 * ListView adapter for an update's what's-new entries. Each row shows the entry title, or a
 * placeholder when the title is null, next to its update type wrapped in 【】. Views are recycled: a
 * ViewHolder stored as the row's tag caches both TextViews, so findViewById runs only when a row
 * is first inflated.
 */
package com.neusoft.simobile.ggfw.qhd.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jess.arms.R;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.UpAppBean;

import java.util.List;

public class WhatsNewAdapter extends BaseAdapter {

    List<UpAppBean.WhatsNewBean> items;
    private Context context;

    public WhatsNewAdapter(List<UpAppBean.WhatsNewBean> items, Context context) {
        super();
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        // items must be non-null by the time the list asks for a count.
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // With a null parent, layout parameters declared on the root of item_whats_new are not
            // applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_whats_new,null);
            viewHolder = new ViewHolder();
            viewHolder.contentView = (TextView) convertView.findViewById(R.id.content);
            viewHolder.updateTypeView = (TextView) convertView.findViewById(R.id.position);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.contentView.setText(items.get(position).getTitle() == null? " 暂无具体信息" : items.get(position).getTitle());
        // A null update type prints as 【null】.
        viewHolder.updateTypeView.setText("【"+items.get(position).getUpDateType()+"】");
        return convertView;
    }

    /**
     * Holds the two TextViews of one inflated row; it is attached to that row through setTag.
     */
    class ViewHolder {
        TextView contentView;
        TextView updateTypeView;
    }

}
