/*
 * Binds HomeViewBean.ItemsBean entries into colored tiles. Each tile shows the item's name and
 * fills its CustomRoundShape with a color chosen by position from a fixed cycle. A tap passes the
 * item to the ItemClickListener. HomeCategoryAdapter creates one instance for each category row it
 * binds and forwards these taps to its own listener.
 */
package com.neusoft.simobile.ggfw.qhd.ui.view.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.HomeViewBean;
import com.neusoft.ui.CustomRoundShape;

import java.util.List;

public class HomeItemAdapter extends RecyclerView.Adapter<HomeItemAdapter.ColorItemViewHolder> {

    // color resource ids, cycled over the items
    private int[] colors = new int[]{R.color.color_card_green, R.color.color_card_orange, R.color.color_card_red, R.color.color_card_purple, R.color.color_card_blue, R.color.color_card_light_blue};
    private List<HomeViewBean.ItemsBean> items;

    public HomeItemAdapter(List<HomeViewBean.ItemsBean> items) {
        this.items = items;
    }


    @Override
    public ColorItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
    	return new ColorItemViewHolder(view);
    }

    /**
     * The item is looked up in items by the position captured at bind time. A null listener means
     * the tap is ignored.
     */
    private void onItemClick(int position, View v) {
        if (listener != null)
            listener.onItemClick(items.get(position));
    }
    
    public static class ColorItemViewHolder extends RecyclerView.ViewHolder{
    	
    	private final TextView nameView;
    	private final CustomRoundShape shapeView;
    	/**
    	 * Used to turn color resource ids into color values when binding.
    	 */
    	private final Context context;

		public ColorItemViewHolder(View inflate) {
			super(inflate);
			nameView = (TextView) inflate.findViewById(R.id.item_name);
			shapeView = ((CustomRoundShape)inflate.findViewById(R.id.item_shape));
			context = inflate.getContext();
		}
    }

	@Override
	public void onBindViewHolder(ColorItemViewHolder holder, int position) {
		// The position is taken modulo the six colors, so position 7 gets index 1, the orange card
		// color, and the sequence starts over every six tiles.
		holder.shapeView.setShapeBackground(holder.context.getResources().getColor(colors[position%colors.length]));
		holder.nameView.setText(items.get(position).getItemname());
        // The lambda captures the bound position, which onItemClick uses to read the tapped item
        // from items.
        holder.itemView.setOnClickListener(v -> HomeItemAdapter.this.onItemClick(position, v));  // 使用lambda的写法
	}

    @Override
    public int getItemCount() {
        return items.size();
    }

    // layout resource id of a colored item
    public int getLayoutId() {
        return R.layout.item_home_big_item;
    }

    /**
     * Remains null until setItemClickListener is called; HomeCategoryAdapter sets it right after
     * creating the adapter.
     */
    private ItemClickListener listener;

    public void setItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public interface ItemClickListener {
        void onItemClick(HomeViewBean.ItemsBean entity);
    }
}
