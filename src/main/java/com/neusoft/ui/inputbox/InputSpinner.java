/*
 * A titled drop-down that shows a list of strings through its own BaseAdapter. The closed spinner
 * renders the selected string in an o2_item_text row, and the open list renders each string with
 * the drop-down layout set by setItems. Selection queries and the item-selected listener pass
 * straight to the Spinner.
 */
package com.neusoft.ui.inputbox;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.jess.arms.utils.LogUtils;
import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.R.id;

import java.util.List;

/**
 * 带标题的下拉选择框
 */
public class InputSpinner extends LinearLayout {
   private Spinner spinner;
   private TextView label;

   public InputSpinner(Context context, AttributeSet attr) {
      super(context, attr);
      LayoutInflater.from(context).inflate(R.layout.input_spinner, this);
      this.label = (TextView)this.findViewById(id.tv_title);
      this.spinner = (Spinner)this.findViewById(id.spinner);
   }

   /**
    * Each call builds a new adapter over the given list, so a later call replaces the options. The
    * drop-down layout is set before the adapter is attached.
    */
   public void setItems(Context context, List<String> items) {
      SpinnerAdapter adapter = new SpinnerAdapter(context,items);
      adapter.setDropDownResource(android.R.layout.simple_spinner_dropdown_item);
      this.spinner.setAdapter(adapter);

   }

   public Object getSelectedItem() {
      return this.spinner.getSelectedItem();
   }

   public int getSelectedItemPosition() {
      return this.spinner.getSelectedItemPosition();
   }

   /**
    * Requires a selection. With an empty or null list, getSelectedItem returns null and toString
    * throws.
    */
   public String getText() {
      return this.spinner.getSelectedItem().toString();
   }

   public void setEnable(boolean enable) {
      this.spinner.setEnabled(enable);
   }

   public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
      this.spinner.setOnItemSelectedListener(listener);
   }

   public void setText(CharSequence text) {
      this.label.setText(text);
   }

   private class SpinnerAdapter extends BaseAdapter{
       private final Context context;
       private final List<String> items;

       public SpinnerAdapter(Context context, List<String> items) {
           this.items = items;
           this.context = context;
       }

       private LayoutInflater inflater;
       private int dropDownResource;

       /**
        * Reuses convertView when one is given; otherwise it inflates resource against parent
        * without attaching it. The row's root view must be a TextView, or the cast failure is
        * logged and rethrown as IllegalStateException.
        */
       private View createViewFromResource(LayoutInflater inflater, int position, View convertView, ViewGroup parent,
                                           int resource) {
           TextView view;
           if (convertView == null) {
               convertView = inflater.inflate(resource, parent, false);
           }

           try {
               view = (TextView) convertView;
           } catch (ClassCastException e) {
               LogUtils.warnInfo( "SpinnerAdapter","You must supply a resource ID for a TextView");
               throw new IllegalStateException(
                       "ArrayAdapter requires the resource ID to be a TextView", e);
           }
           final Object item = getItem(position);
           // Items are Strings, so this branch is the one taken; toString covers any other object.
           if (item instanceof CharSequence) {
               view.setText((CharSequence)item);
           } else {
               view.setText(item.toString());
           }

           return convertView;
       }

       public void setDropDownResource(int resource) {
           dropDownResource = resource;
       }

       @Override
       public int getCount() {
           // A null list counts as empty, so getView and getItem are never asked for a position.
           return items == null ? 0 : items.size();
       }

       @Override
       public View getDropDownView(int position, View convertView, ViewGroup parent) {
           // Uses an inflater from the stored context when the field is null, and dropDownResource
           // as set by setItems.
           final LayoutInflater inflater = this.inflater;
           return createViewFromResource(inflater == null ? LayoutInflater.from(context) : inflater, position, convertView, parent, dropDownResource);
       }

       @Override
       public Object getItem(int position) {
           return items.get(position);
       }

       @Override
       public long getItemId(int position) {
           // The position doubles as the id.
           return position;
       }

       @Override
       public View getView(int position, View convertView, ViewGroup parent) {
           ViewHolder viewHolder;
           // A new row is inflated from o2_item_text without a parent, its root is cast to
           // TextView and kept in a ViewHolder tag. Recycled rows take the holder from the tag.
           if (convertView == null) {
               convertView = View.inflate(context, R.layout.o2_item_text, null);
               viewHolder = new ViewHolder();
               viewHolder.textView = (TextView) convertView;
               convertView.setTag(viewHolder);
           }else{
               viewHolder = (ViewHolder) convertView.getTag();
           }

           //绑定数据
           viewHolder.textView = (TextView) convertView;
           // Writes the string at position into the reused or new TextView.
           viewHolder.textView.setText(items.get(position));
           return convertView;
       }

       class ViewHolder {
           TextView textView;
       }
   }
}
