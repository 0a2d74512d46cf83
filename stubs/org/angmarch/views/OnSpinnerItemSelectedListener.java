// Stand-in for nice-spinner's OnSpinnerItemSelectedListener: told which entry was picked.
package org.angmarch.views;

import android.view.View;

public interface OnSpinnerItemSelectedListener {
    void onItemSelected(NiceSpinner parent, View view, int position, long id);
}
