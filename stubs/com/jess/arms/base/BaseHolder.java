// Stand-in for MVPArms' BaseHolder: a RecyclerView.ViewHolder that binds its ButterKnife fields to the item view
// and shows one item in setData.
package com.jess.arms.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.jess.arms.integration.AppManager;

public class BaseHolder<T> extends RecyclerView.ViewHolder {

    /** A null item view (a holder made without one) gets an empty view and binds nothing. */
    public BaseHolder(View itemView) {
        super(itemView != null ? itemView : new View(AppManager.getAppManager().getApplication()));
        if (itemView != null) {
            ButterKnife.bind(this, itemView);
        }
    }

    public void setData(T data, int position) {
    }

    protected void onRelease() {
    }
}
