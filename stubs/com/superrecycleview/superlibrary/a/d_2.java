// Stand-in for SuperRecycleView's BaseSuperAdapter (the code's name a.d_2): rows from a list, with header and footer views;
// in a SuperRecyclerView the first row is its pull-to-refresh header (an empty row here), before the header views;
// in a grid the refresh-header, header and footer rows take the whole width.
package com.superrecycleview.superlibrary.a;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class d_2<T> extends RecyclerView.Adapter<c_2> {

    public interface OnItemClickListener {
        void onItemClick(View view, Object item, int position);
    }

    private final Context context;
    private final List<T> data;
    private final List<View> headers = new ArrayList<>();
    private final List<View> footers = new ArrayList<>();
    /** Every header or footer view ever added; a view's index here gives it its own view type. */
    private final List<View> extraViews = new ArrayList<>();
    private OnItemClickListener itemClickListener;
    /** 1 while the adapter is in a SuperRecyclerView: the refresh header's row, view type 0. */
    private int refreshRows;

    public d_2(Context context, List<T> data) {
        this.context = context;
        this.data = data;
    }

    /** Fills the row of item, at position in the list. */
    protected abstract void g(c_2 holder, T item, int position);

    /** The layout resource of the row of item, at position in the list. */
    protected abstract int j(int position, T item);

    /** Adds a footer view after the rows. */
    public void d(View footer) {
        footers.add(footer);
        notifyDataSetChanged();
    }

    /** Adds a header view before the rows, at index among the headers. */
    public void f(View header, int index) {
        headers.add(index, header);
        notifyDataSetChanged();
    }

    /** Removes the footer views. */
    public void n() {
        footers.clear();
        notifyDataSetChanged();
    }

    /** Sets what a click on a row does. */
    public void o(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        refreshRows = recyclerView instanceof SuperRecyclerView ? 1 : 0;
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) recyclerView.getLayoutManager();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return getItemViewType(position) <= 0 ? grid.getSpanCount() : 1;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return refreshRows + headers.size() + data.size() + footers.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < refreshRows) {
            return 0;
        }
        int row = position - refreshRows - headers.size();
        if (row < 0) {
            return extraType(headers.get(position - refreshRows));
        }
        if (row >= data.size()) {
            return extraType(footers.get(row - data.size()));
        }
        return j(row, data.get(row));
    }

    private int extraType(View view) {
        if (!extraViews.contains(view)) {
            extraViews.add(view);
        }
        return -1 - extraViews.indexOf(view);
    }

    @Override
    public c_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType > 0) {
            return new c_2(LayoutInflater.from(context).inflate(viewType, parent, false));
        }
        View row = viewType == 0 ? new View(context) : extraViews.get(-1 - viewType);
        ViewGroup.LayoutParams params = row.getLayoutParams();
        if (params == null) {
            // The refresh header is an empty row; a header or footer inflated without a parent spans the list's width.
            params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    viewType == 0 ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (((RecyclerView) parent).getLayoutManager() instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager.LayoutParams fullSpan = new StaggeredGridLayoutManager.LayoutParams(params);
            fullSpan.setFullSpan(true);
            params = fullSpan;
        }
        row.setLayoutParams(params);
        return new c_2(row);
    }

    @Override
    public void onBindViewHolder(c_2 holder, int position) {
        int row = position - refreshRows - headers.size();
        if (row < 0 || row >= data.size()) {
            return;
        }
        T item = data.get(row);
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(v, item, row));
        }
        g(holder, item, row);
    }
}
