// Stand-in for nice-spinner's NiceSpinner: shows the picked entry; a tap opens the list of entries to pick from.
package org.angmarch.views;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class NiceSpinner extends TextView {

    private final List<Object> entries = new ArrayList<>();
    private int selectedIndex;
    private OnSpinnerItemSelectedListener listener;

    public NiceSpinner(Context context) {
        this(context, null);
    }

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> showEntries());
    }

    /** Sets the entries, the first one picked. */
    public <T> void attachDataSource(List<T> list) {
        entries.clear();
        entries.addAll(list);
        select(0);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setOnSpinnerItemSelectedListener(OnSpinnerItemSelectedListener listener) {
        this.listener = listener;
    }

    private void select(int index) {
        selectedIndex = index;
        setText(entries.isEmpty() ? "" : String.valueOf(entries.get(index)));
    }

    private void showEntries() {
        CharSequence[] items = new CharSequence[entries.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = String.valueOf(entries.get(i));
        }
        // A dialog lists every entry, unlike NiceSpinner, which drops down a popup list under the
        // view; the listener gets this view as the item view and the position as id.
        new AlertDialog.Builder(getContext()).setItems(items, (dialog, which) -> {
            select(which);
            if (listener != null) {
                listener.onItemSelected(this, this, which, which);
            }
        }).show();
    }
}
