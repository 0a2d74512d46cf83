/*
 * Builds the objects for a ToggleSwitchView screen: an empty ContentBean list, an adapter over a
 * given list, a LinearLayoutManager and a dialog. Every method that needs a context takes it from
 * view.getActivity().
 */
package com.neusoft.simobile.ggfw.qhd.di.module;

import android.app.Dialog;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.neusoft.simobile.ggfw.qhd.contract.ToggleSwitchView;
import com.neusoft.simobile.ggfw.qhd.ui.jycy.JycyDkfkAdapter;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.jycy.JycyDkfkBean;
import com.neusoft.ui.dialog.DialogBuilder;

import java.util.ArrayList;
import java.util.List;

public abstract class JycyDkfkModule {

    @ActivityScope
    static List<JycyDkfkBean.ContentBean> createJycyDkfkList() {
        return new ArrayList<>();
    }

    @ActivityScope
    static JycyDkfkAdapter createJycyDkfkAdapter(ToggleSwitchView view, List<JycyDkfkBean.ContentBean> jycyDkfkList) {
        return new JycyDkfkAdapter(view.getActivity(), jycyDkfkList);
    }

    @ActivityScope
    static RecyclerView.LayoutManager createLayoutManager(ToggleSwitchView view) {
        // No orientation argument is given, so the manager lays items out vertically by default.
        return new LinearLayoutManager(view.getActivity());
    }

    @ActivityScope
    static Dialog createDialog(ToggleSwitchView view) {
        return DialogBuilder.create(view.getActivity());
    }
}
