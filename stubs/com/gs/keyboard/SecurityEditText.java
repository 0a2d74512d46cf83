// Stand-in for gs.keyboard's SecurityEditText: a text field for secrets; the system keyboard types into it.
package com.gs.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class SecurityEditText extends EditText {

    public SecurityEditText(Context context) {
        super(context);
    }

    public SecurityEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Would shuffle the secure keyboard's keys; the system keyboard has none to shuffle. */
    public void setRandom(boolean random) {
    }
}
