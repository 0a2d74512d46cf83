/*
 * Shows each HomeViewBean as a titled category row that contains its own two-column grid of items.
 * On every bind, onBindViewHolder creates a new GridLayoutManager and a new HomeItemAdapter for
 * that row's getItems list. It then connects the inner adapter's item taps to this adapter's
 * CategoryItemListener, so a single listener receives the taps from every category.
 */
package com.neusoft.simobile.ggfw.qhd.ui.view.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.HomeViewBean;

import java.util.List;

public class HomeCategoryAdapter extends RecyclerView.Adapter<HomeCategoryAdapter.CategoryViewHolder> {

    private List<HomeViewBean> items;

    public HomeCategoryAdapter(List<HomeViewBean> items) {
        this.items = items;
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        holder.titleView.setText(this.items.get(position).getFunctionname());
        // A new manager and adapter are built on each bind and replace whatever a recycled row
        // held, so the inner grid always shows the items for this position.
        GridLayoutManager layoutManager = new GridLayoutManager(holder.context, 2);
        holder.recyclerView.setLayoutManager(layoutManager);
        HomeItemAdapter adapter = new HomeItemAdapter(items.get(position).getItems());
        holder.recyclerView.setAdapter(adapter);
        adapter.setItemClickListener(new HomeItemAdapter.ItemClickListener() {
            @Override
            public void onItemClick(HomeViewBean.ItemsBean item) {
                // The outer listener is read at tap time, so setting it after binding still works;
                // while it is null, taps are dropped.
                if (listener != null)
                    listener.onItemClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class CategoryViewHolder extends RecyclerView.ViewHolder {

        private final TextView titleView;
        private final RecyclerView recyclerView;
        /**
         * Taken from the item view and used to build the inner grid's layout manager.
         */
        private final Context context;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.category_title);
            recyclerView = itemView.findViewById(R.id.items_list);
            context = itemView.getContext();
        }
    }

    /**
     * Remains null until setItemClickListener is called; it is shared by every inner grid.
     */
    private CategoryItemListener listener;

    public void setItemClickListener(CategoryItemListener listener) {
        this.listener = listener;
    }

    public interface CategoryItemListener {
        void onItemClick(HomeViewBean.ItemsBean entity);
    }

    // layout resource id of a category row
    public int getLayoutId() {
        return R.layout.item_home_big_category;
    }
}
