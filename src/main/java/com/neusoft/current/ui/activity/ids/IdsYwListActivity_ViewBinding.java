/*
 * Connects the ButterKnife fields of IdsYwListActivity and its back click, and undoes both in
 * unbind. The constructor fills each annotated field from the source view and makes the back view
 * call target.back(). unbind nulls those fields and detaches the listener, and it may be called
 * only once.
 */
package com.neusoft.current.ui.activity.ids;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.neusoft.simobile.ggfw.qhd.R;

public class IdsYwListActivity_ViewBinding implements Unbinder {
    private IdsYwListActivity target;

    private View viewBack;

    public IdsYwListActivity_ViewBinding(final IdsYwListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if a view id is absent or has another type; the
        // description string names the field in that error.
        target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
        target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvIdcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tvIdcard'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'back'");
        viewBack = view;
        // DebouncingOnClickListener ignores further clicks until the main thread enables it again,
        // so rapid taps call back() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        IdsYwListActivity target = this.target;
        // A second unbind fails here because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tab = null;
        target.vp = null;
        target.titleName = null;
        target.tvName = null;
        target.tvIdcard = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
