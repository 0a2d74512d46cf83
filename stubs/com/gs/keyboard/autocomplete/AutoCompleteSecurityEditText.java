// Stand-in for gs.keyboard's AutoCompleteSecurityEditText: an auto-complete text field; the system keyboard types into it.
package com.gs.keyboard.autocomplete;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

public class AutoCompleteSecurityEditText extends AutoCompleteTextView {

    public AutoCompleteSecurityEditText(Context context) {
        super(context);
    }

    public AutoCompleteSecurityEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
