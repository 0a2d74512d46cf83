// Stand-in for the picker library's AddressPicker: a dialog with one list per level (province, city, county);
// choosing a province or city refills the lists below it, 确定 reports the chosen three.
package d.app.core.plan.dialog.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.neusoft.current.ui.view.picker.bean.Area;
import com.neusoft.current.ui.view.picker.bean.City;
import com.neusoft.current.ui.view.picker.bean.County;
import com.neusoft.current.ui.view.picker.bean.Province;

import java.util.ArrayList;
import java.util.List;

public class AddressPicker {

    public interface OnAddressSelectedListener {
        void onAddressSelected(Province province, City city, County county);
    }

    private final Activity activity;
    private final List<Province> provinces;
    private final Spinner[] levels = new Spinner[3];
    private String[] defaults = new String[3];
    private boolean showCounty = true;
    private OnAddressSelectedListener listener;

    public AddressPicker(Activity activity, ArrayList<Province> provinces) {
        this.activity = activity;
        this.provinces = provinces;
    }

    public void setCyclic(boolean cyclic) {
    }

    public void setShowDivider(boolean showDivider) {
    }

    public void setShowCounty(boolean showCounty) {
        this.showCounty = showCounty;
    }

    public void setDefaultAddress(String province, String city, String county) {
        defaults = new String[] {province, city, county};
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        this.listener = listener;
    }

    public void show() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < (showCounty ? 3 : 2); i++) {
            levels[i] = new Spinner(activity, Spinner.MODE_DROPDOWN);
            root.addView(levels[i]);
        }
        fill(0, provinces);
        new AlertDialog.Builder(activity).setView(root)
                .setPositiveButton("确定", (dialog, which) -> listener.onAddressSelected(
                        (Province) selected(0), (City) selected(1), (County) selected(2)))
                .setNegativeButton("取消", null)
                .show();
    }

    private Object selected(int level) {
        return levels[level] == null ? null : levels[level].getSelectedItem();
    }

    /** Shows the areas in one level's list (the default one selected) and fills the levels below from it. */
    private void fill(int level, List<? extends Area> areas) {
        if (level > 2 || levels[level] == null) {
            return;
        }
        ArrayAdapter<Area> adapter = new ArrayAdapter<Area>(activity, android.R.layout.simple_spinner_item,
                new ArrayList<>(areas)) {
            @Override
            public View getView(int position, View convertView, android.view.ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                ((android.widget.TextView) view).setText(getItem(position).getAreaName());
                return view;
            }
        };
        levels[level].setAdapter(adapter);
        for (int i = 0; i < areas.size(); i++) {
            if (areas.get(i).getAreaName().equals(defaults[level])) {
                levels[level].setSelection(i);
            }
        }
        levels[level].setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                fill(level + 1, below(parent.getItemAtPosition(position)));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        fill(level + 1, below(levels[level].getSelectedItem()));
    }

    private static List<? extends Area> below(Object area) {
        return area instanceof Province ? ((Province) area).getCities()
                : area instanceof City ? ((City) area).getCounties() : new ArrayList<Area>();
    }
}
