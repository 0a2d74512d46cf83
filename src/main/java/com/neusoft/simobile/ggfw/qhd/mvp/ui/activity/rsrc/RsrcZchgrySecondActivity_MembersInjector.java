/*
 * Static setters that assign a name list, an adapter and a RecyclerView layout manager directly to
 * a RsrcZchgrySecondActivity's fields. Nothing is checked or copied here: the activity keeps the
 * exact list reference passed in, so later edits to that list are seen by the activity.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.rsrc;

import androidx.recyclerview.widget.RecyclerView;

import com.neusoft.simobile.ggfw.qhd.ui.adapter.ZchgryNameListAdapter;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.rsrc.RsrcZchgryNameBean;

import java.util.List;

public final class RsrcZchgrySecondActivity_MembersInjector {
  public static void setNameList(RsrcZchgrySecondActivity instance,
      List<RsrcZchgryNameBean.ResultArrayBean> nameList) {
    instance.nameList = nameList;
  }

  public static void setAdapter(RsrcZchgrySecondActivity instance,
      ZchgryNameListAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void setLayoutManager(RsrcZchgrySecondActivity instance,
      RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }
}
