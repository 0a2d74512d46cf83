/*
 * Renders each RsrcZchgryNameBean.ResultArrayBean as a detail card in a BaseAdapter built on
 * ListAdapterBase. The caller passes parallel arrays: keys name the fields to show, and values
 * give each field's label at the same index. getView inflates or reuses the
 * cardview_zchgryname_detail row and looks up a layout, label and text view for every known field.
 * It then walks keys, and for each recognised key writes the label, copies the matching bean value
 * and makes that field's layout visible. Fields whose keys are absent are never touched.
 */
package com.neusoft.simobile.ggfw.qhd.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.rsrc.RsrcZchgryNameBean;

import java.util.List;

/**
 * Rows come from ListAdapterBase.items, indexed by the position getView receives; getCount reports
 * items.size().
 */
public class ZchgryNameDetailAdapter extends ListAdapterBase<RsrcZchgryNameBean.ResultArrayBean> {

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        View rowView = view;

        // A recycled row is reused as is. Any layout made visible for an earlier item stays
        // visible, and every row is driven by the same keys array.
        if (rowView == null ) {
            // ListAdapterBase leaves inflater null when it got a null context. The activity's
            // inflater fills that gap and stays in the field for later rows.
            if (inflater == null) {
                inflater = activity.getLayoutInflater();
            }
            // Passing viewGroup with attachToRoot false gives the card layout params from the
            // parent, while the list itself adds the view.
            rowView = inflater.inflate(R.layout.cardview_zchgryname_detail, viewGroup, false);
        }

        // The position must lie within items, or get throws IndexOutOfBoundsException.
        RsrcZchgryNameBean.ResultArrayBean item = items.get(i);

        // Each field has three views in the card: a LinearLayout whose visibility is switched on,
        // a label and a text view. Their ids follow the pattern layout_x, label_x and text_x,
        // where x is the lower-cased key.
        LinearLayout layout_aae135 = (LinearLayout) rowView.findViewById(R.id.layout_aae135);
        LinearLayout layout_aac003 = (LinearLayout) rowView.findViewById(R.id.layout_aac003);
        LinearLayout layout_aac004 = (LinearLayout) rowView.findViewById(R.id.layout_aac004);
        LinearLayout layout_aad951 = (LinearLayout) rowView.findViewById(R.id.layout_aad951);
        LinearLayout layout_aab004 = (LinearLayout) rowView.findViewById(R.id.layout_aab004);
        LinearLayout layout_bac087 = (LinearLayout) rowView.findViewById(R.id.layout_bac087);
        LinearLayout layout_aad952 = (LinearLayout) rowView.findViewById(R.id.layout_aad952);
        LinearLayout layout_aad953 = (LinearLayout) rowView.findViewById(R.id.layout_aad953);
        LinearLayout layout_aad954 = (LinearLayout) rowView.findViewById(R.id.layout_aad954);
        LinearLayout layout_aad955 = (LinearLayout) rowView.findViewById(R.id.layout_aad955);
        LinearLayout layout_aad956 = (LinearLayout) rowView.findViewById(R.id.layout_aad956);
        LinearLayout layout_aad957 = (LinearLayout) rowView.findViewById(R.id.layout_aad957);
        LinearLayout layout_aad95a = (LinearLayout) rowView.findViewById(R.id.layout_aad95a);
        LinearLayout layout_aad95b = (LinearLayout) rowView.findViewById(R.id.layout_aad95b);
        LinearLayout layout_aad95c = (LinearLayout) rowView.findViewById(R.id.layout_aad95c);
        LinearLayout layout_aad95d = (LinearLayout) rowView.findViewById(R.id.layout_aad95d);
        LinearLayout layout_aad95e = (LinearLayout) rowView.findViewById(R.id.layout_aad95e);
        LinearLayout layout_aad95f = (LinearLayout) rowView.findViewById(R.id.layout_aad95f);
        LinearLayout layout_aad95g = (LinearLayout) rowView.findViewById(R.id.layout_aad95g);
        LinearLayout layout_aad95h = (LinearLayout) rowView.findViewById(R.id.layout_aad95h);
        LinearLayout layout_aad95i = (LinearLayout) rowView.findViewById(R.id.layout_aad95i);
        LinearLayout layout_aad95j = (LinearLayout) rowView.findViewById(R.id.layout_aad95j);
        LinearLayout layout_rn = (LinearLayout) rowView.findViewById(R.id.layout_rn);

        // Labels receive values[j], the caption the caller gave for the key at the same index.
        TextView label_aae135 = (TextView) rowView.findViewById(R.id.label_aae135);
        TextView label_aac003 = (TextView) rowView.findViewById(R.id.label_aac003);
        TextView label_aac004= (TextView) rowView.findViewById(R.id.label_aac004);
        TextView label_aad951 = (TextView) rowView.findViewById(R.id.label_aad951);
        TextView label_aab004 = (TextView) rowView.findViewById(R.id.label_aab004);
        TextView label_bac087 = (TextView) rowView.findViewById(R.id.label_bac087);
        TextView label_aad952 = (TextView) rowView.findViewById(R.id.label_aad952);
        TextView label_aad953 = (TextView) rowView.findViewById(R.id.label_aad953);
        TextView label_aad954 = (TextView) rowView.findViewById(R.id.label_aad954);
        TextView label_aad955 = (TextView) rowView.findViewById(R.id.label_aad955);
        TextView label_aad956 = (TextView) rowView.findViewById(R.id.label_aad956);
        TextView label_aad957 = (TextView) rowView.findViewById(R.id.label_aad957);
        TextView label_aad95a = (TextView) rowView.findViewById(R.id.label_aad95a);
        TextView label_aad95b = (TextView) rowView.findViewById(R.id.label_aad95b);
        TextView label_aad95c = (TextView) rowView.findViewById(R.id.label_aad95c);
        TextView label_aad95d = (TextView) rowView.findViewById(R.id.label_aad95d);
        TextView label_aad95e = (TextView) rowView.findViewById(R.id.label_aad95e);
        TextView label_aad95f = (TextView) rowView.findViewById(R.id.label_aad95f);
        TextView label_aad95g = (TextView) rowView.findViewById(R.id.label_aad95g);
        TextView label_aad95h = (TextView) rowView.findViewById(R.id.label_aad95h);
        TextView label_aad95i = (TextView) rowView.findViewById(R.id.label_aad95i);
        TextView label_aad95j = (TextView) rowView.findViewById(R.id.label_aad95j);
        TextView label_rn = (TextView) rowView.findViewById(R.id.label_rn);

        // Text views receive the bean getter's result directly; TextView shows a null CharSequence
        // as empty text.
        TextView text_aae135 = (TextView) rowView.findViewById(R.id.text_aae135);
        TextView text_aac003 = (TextView) rowView.findViewById(R.id.text_aac003);
        TextView text_aac004= (TextView) rowView.findViewById(R.id.text_aac004);
        TextView text_aad951 = (TextView) rowView.findViewById(R.id.text_aad951);
        TextView text_aab004 = (TextView) rowView.findViewById(R.id.text_aab004);
        TextView text_bac087 = (TextView) rowView.findViewById(R.id.text_bac087);
        TextView text_aad952 = (TextView) rowView.findViewById(R.id.text_aad952);
        TextView text_aad953 = (TextView) rowView.findViewById(R.id.text_aad953);
        TextView text_aad954 = (TextView) rowView.findViewById(R.id.text_aad954);
        TextView text_aad955 = (TextView) rowView.findViewById(R.id.text_aad955);
        TextView text_aad956 = (TextView) rowView.findViewById(R.id.text_aad956);
        TextView text_aad957 = (TextView) rowView.findViewById(R.id.text_aad957);
        TextView text_aad95a = (TextView) rowView.findViewById(R.id.text_aad95a);
        TextView text_aad95b = (TextView) rowView.findViewById(R.id.text_aad95b);
        TextView text_aad95c = (TextView) rowView.findViewById(R.id.text_aad95c);
        TextView text_aad95d = (TextView) rowView.findViewById(R.id.text_aad95d);
        TextView text_aad95e = (TextView) rowView.findViewById(R.id.text_aad95e);
        TextView text_aad95f = (TextView) rowView.findViewById(R.id.text_aad95f);
        TextView text_aad95g = (TextView) rowView.findViewById(R.id.text_aad95g);
        TextView text_aad95h = (TextView) rowView.findViewById(R.id.text_aad95h);
        TextView text_aad95i = (TextView) rowView.findViewById(R.id.text_aad95i);
        TextView text_aad95j = (TextView) rowView.findViewById(R.id.text_aad95j);
        TextView text_rn = (TextView) rowView.findViewById(R.id.text_rn);

        // Keys are walked in order and matched with exact, case-sensitive equals. For example,
        // keys {"AAC003","AAD952"} with values {"Name","Score"} fill two label/text pairs and show
        // two rows, while "aac003" matches nothing and is skipped. A duplicated key simply
        // rewrites the same views with the later values entry. A null key throws
        // NullPointerException at equals.
        for (int j = 0; j < keys.length; j++) {
            String key = keys[j];
            // Only this first test uses the local key; later branches read keys[j] again, which is
            // the same string.
            if (key.equals("AAE135")) {
                label_aae135.setText(values[j]);
                text_aae135.setText(item.getAAE135());
                // Layouts are only ever set to VISIBLE here, never hidden again, so the layout
                // file decides how fields outside keys appear.
                layout_aae135.setVisibility(View.VISIBLE);
            } else if (keys[j].equals("AAC003")){
                label_aac003.setText(values[j]);
                // Each branch reads the getter whose name matches its key, so adding a field means
                // adding a branch, its three views and its ids together.
                text_aac003.setText(item.getAAC003());
                layout_aac003.setVisibility(View.VISIBLE);
            }else if (keys[j].equals("AAC004")){
                label_aac004.setText(values[j]);
                text_aac004.setText(item.getAAC004());
                layout_aac004.setVisibility(View.VISIBLE);
            }else if (keys[j].equals("AAD951")){
                // The AAD951 to AAD957 and AAD95A to AAD95J branches follow the same three-step
                // pattern: label, value, visibility.
                label_aad951.setText(values[j]);
                text_aad951.setText(item.getAAD951());
                layout_aad951.setVisibility(View.VISIBLE);
            }else if (keys[j].equals("AAB004")){
                label_aab004.setText(values[j]);
                text_aab004.setText(item.getAAB004());
                layout_aab004.setVisibility(View.VISIBLE);
            }else if (keys[j].equals("BAC087")){
                label_bac087.setText(values[j]);
                text_bac087.setText(item.getBAC087());
                layout_bac087.setVisibility(View.VISIBLE);
            }else if (keys[j].equals("AAD952")){
                label_aad952.setText(values[j]);
                text_aad952.setText(item.getAAD952());
                layout_aad952.setVisibility(View.VISIBLE);
            }else if (keys[j].equals("AAD953")){
                label_aad953.setText(values[j]);
                text_aad953.setText(item.getAAD953());
                layout_aad953.setVisibility(View.VISIBLE);
            }else if (keys[j].equals("AAD954")){
                label_aad954.setText(values[j]);
                text_aad954.setText(item.getAAD954());
                layout_aad954.setVisibility(View.VISIBLE);
            }else if (keys[j].equals("AAD955")){
                label_aad955.setText(values[j]);
                text_aad955.setText(item.getAAD955());
                layout_aad955.setVisibility(View.VISIBLE);
            }else if (keys[j].equals("AAD956")){
                label_aad956.setText(values[j]);
                text_aad956.setText(item.getAAD956());
                layout_aad956.setVisibility(View.VISIBLE);
            }else if (keys[j].equals("AAD957")){
                label_aad957.setText(values[j]);
                text_aad957.setText(item.getAAD957());
                layout_aad957.setVisibility(View.VISIBLE);
            }else if (keys[j].equals("AAD95A")){
                label_aad95a.setText(values[j]);
                text_aad95a.setText(item.getAAD95A());
                layout_aad95a.setVisibility(View.VISIBLE);
            }else if (keys[j].equals("AAD95B")){
                label_aad95b.setText(values[j]);
                text_aad95b.setText(item.getAAD95B());
                layout_aad95b.setVisibility(View.VISIBLE);
            }else if (keys[j].equals("AAD95C")){
                label_aad95c.setText(values[j]);
                text_aad95c.setText(item.getAAD95C());
                layout_aad95c.setVisibility(View.VISIBLE);
            }else if (keys[j].equals("AAD95D")){
                label_aad95d.setText(values[j]);
                text_aad95d.setText(item.getAAD95D());
                layout_aad95d.setVisibility(View.VISIBLE);
            }else if (keys[j].equals("AAD95E")){
                label_aad95e.setText(values[j]);
                text_aad95e.setText(item.getAAD95E());
                layout_aad95e.setVisibility(View.VISIBLE);
            }else if (keys[j].equals("AAD95F")){
                label_aad95f.setText(values[j]);
                text_aad95f.setText(item.getAAD95F());
                layout_aad95f.setVisibility(View.VISIBLE);
            }else if (keys[j].equals("AAD95G")){
                label_aad95g.setText(values[j]);
                text_aad95g.setText(item.getAAD95G());
                layout_aad95g.setVisibility(View.VISIBLE);
            }else if (keys[j].equals("AAD95H")){
                label_aad95h.setText(values[j]);
                text_aad95h.setText(item.getAAD95H());
                layout_aad95h.setVisibility(View.VISIBLE);
            }else if (keys[j].equals("AAD95I")){
                label_aad95i.setText(values[j]);
                text_aad95i.setText(item.getAAD95I());
                layout_aad95i.setVisibility(View.VISIBLE);
            }else if (keys[j].equals("AAD95J")){
                label_aad95j.setText(values[j]);
                text_aad95j.setText(item.getAAD95J());
                layout_aad95j.setVisibility(View.VISIBLE);
            }else if (keys[j].equals("RN")) {
                // RN 行不显示
            }


        }

        // All 69 findViewById lookups run again on every call, including for recycled rows.
        return rowView;

    }

    /**
     * Stored here because ListAdapterBase accepts keys and values but keeps only items and the
     * inflater.
     */
    private String[] keys;
    private String[] values;
    /**
     * Used only as a fallback source of a LayoutInflater in getView.
     */
    private Activity activity;

    /**
     * super runs before these fields are assigned. The base constructor never calls getView, so
     * nothing reads them earlier. The caller's arrays are kept by reference, not copied.
     */
    public ZchgryNameDetailAdapter(Activity activity, List<RsrcZchgryNameBean.ResultArrayBean> data, String[] keys, String[] values) {
        super(activity, data, keys, values);
        this.activity = activity;
        this.keys = keys;
        this.values = values;
    }

}
