package com.neusoft.ui;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

/**
 * An action mode callback that never opens, so a field using it shows no copy, cut or paste menu.
 */
public class NullMenu implements ActionMode.Callback {

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
    }

    /**
     * Input field for names and ID numbers that cannot be copied from or pasted into.
     */
    public static class NullMenuEditText extends EditText {

        public NullMenuEditText(Context context) {
            this(context, null);
        }

        public NullMenuEditText(Context context, AttributeSet attrs) {
            super(context, attrs);
            setLongClickable(false);
            setCustomSelectionActionModeCallback(new NullMenu());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                setCustomInsertionActionModeCallback(new NullMenu());
            }
        }
    }
}
