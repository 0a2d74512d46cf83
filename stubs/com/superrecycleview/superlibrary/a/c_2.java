// Stand-in for SuperRecycleView's BaseViewHolder (the code's name a.c_2): finds the row's views and sets them.
package com.superrecycleview.superlibrary.a;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class c_2 extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public c_2(View itemView) {
        super(itemView);
    }

    /** The view with this id in the row. */
    public View a(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return view;
    }

    /** Sets the background colour. */
    public void b(int viewId, int color) {
        a(viewId).setBackgroundColor(color);
    }

    /** Sets the background drawable resource. */
    public void c(int viewId, int drawableRes) {
        a(viewId).setBackgroundResource(drawableRes);
    }

    /** Sets the image of an ImageView from a drawable or mipmap resource. */
    public void d(int viewId, int imageRes) {
        ((android.widget.ImageView) a(viewId)).setImageResource(imageRes);
    }

    public void e(int viewId, View.OnClickListener listener) {
        a(viewId).setOnClickListener(listener);
    }

    public void f(int viewId, CharSequence text) {
        ((TextView) a(viewId)).setText(text);
    }

    /** Sets the text colour. */
    public void g(int viewId, int color) {
        ((TextView) a(viewId)).setTextColor(color);
    }

    /** Shows the view, or hides it (GONE). */
    public void h(int viewId, boolean visible) {
        a(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
