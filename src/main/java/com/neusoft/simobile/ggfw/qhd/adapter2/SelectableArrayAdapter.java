/*
 * Shows a list of items in rows, where tapping a row reports that row's text to a listener.
 * getView hands each row to bindItemView, which inflates a new row or reuses one, finds the
 * TextView, writes the item's text and attaches a fresh click listener. String items are displayed
 * after passing through AppCommonUtils.dealIdCard, but the listener receives the raw string. Other
 * items use toString for both display and reporting.
 */
package com.neusoft.simobile.ggfw.qhd.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filterable;
import android.widget.TextView;

import com.jess.arms.utils.LogUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.AppCommonUtils;

import java.util.Arrays;
import java.util.List;

public class SelectableArrayAdapter<T> extends ArrayAdapter<T> implements Filterable {

	private Context context;
	private int itemLayoutId;
	private LayoutInflater inflater;
	private int textViewId = 0;
	public interface ItemSelectListener{
		 
		 public void onItemSelected(String text);
	}
	/**
	 * Stays null until setItemSelectListener is called; while it is null, clicks on rows do
	 * nothing.
	 */
	private ItemSelectListener listener;
	
	/**
	 * The second argument is used as the row layout id, and the TextView id is fixed at 0, so the
	 * root of that layout must itself be a TextView. The array is wrapped with Arrays.asList.
	 */
	public SelectableArrayAdapter(Context context, int textViewResourceId,
			T[] objects) {
		this(context, textViewResourceId, 0, Arrays.asList(objects));
	}


	public SelectableArrayAdapter(
			Context context,
            int resource,
            int textViewResourceId,
            List<T> objects) {
		super(context, resource, textViewResourceId, objects);
		this.context = context;
		this.itemLayoutId = resource;
		this.inflater = LayoutInflater.from(context);
		this.textViewId = textViewResourceId;
	}


	/**
     * @param position view要显示的item的位置
     * @param convertView  该参数值的view当前不显示，可以重复使用
     * @param parent 该view最终要加入到的父view
     * @param resource 布局文件的id
     *
     * @return 对应指定位置数据的view
     */
    private View bindItemView(LayoutInflater  inflater,int position, View convertView, ViewGroup parent, int resource) {
    	View view;

        if (convertView == null) {
            view = inflater.inflate(resource, parent, false);
        } else {
            view = convertView;
        }

        TextView text;

        try {
            // With id 0 the whole row is cast to TextView. A root of any other type raises
            // ClassCastException, which the catch below logs and rethrows as
            // IllegalStateException.
            if (textViewId == 0) {
                //  If no resource id was specified and the root layout is a TextView
                text = (TextView) view;
            } else {
                text = (TextView) view.findViewById(textViewId);

                // A layout that lacks the given id ends binding with a RuntimeException naming the
                // missing resource.
                if (text == null) {
                    throw new RuntimeException("Failed to find view with ID "
                            + context.getResources().getResourceName(textViewId)
                            + " in item layout");
                }
            }
        } catch (ClassCastException e) {
        	LogUtils.warnInfo("ArrayAdapter", "You must supply a resource ID for a TextView");
            throw new IllegalStateException(
                    "ArrayAdapter requires the resource ID to be a TextView", e);
        }

        final T item = getItem(position);
        if (item instanceof String) {
        	text.setText(AppCommonUtils.dealIdCard((String) item));
        	text.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// The listener is read when the click happens, not when the row is bound, so a
					// listener set after binding still receives the event.
					if (listener != null)
						listener.onItemSelected((String) item);
				}
			});
        } else {
        	text.setText(item.toString());
        	
        	text.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if (listener != null)
						listener.onItemSelected(item.toString());
				}
			});
        }

        return view;
    }
    
	public void setItemSelectListener(ItemSelectListener listener) {
		this.listener = listener;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return bindItemView(inflater, position, convertView, parent, itemLayoutId);
	}

}
