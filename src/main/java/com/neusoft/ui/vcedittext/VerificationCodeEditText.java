/*
 * Sets up a plain EditText for numeric input capped at six characters and relays its TextWatcher
 * events to a single listener. Every edit reaches onVerificationCodeChanged first. Afterwards,
 * completion is reported whenever the text is exactly six characters long.
 */
package com.neusoft.ui.vcedittext;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Field for a six-digit SMS verification code. The listener hears every change and, once the
 * sixth digit is typed, gets the whole code.
 */
public class VerificationCodeEditText extends EditText {

    private static final int LENGTH = 6;

    private OnVerificationCodeChangedListener listener;

    public VerificationCodeEditText(Context context) {
        this(context, null);
    }

    public VerificationCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter trims typed or pasted input, so the text can reach LENGTH but never
        // exceed it.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        setLetterSpacing(0.5f);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (listener != null) {
                    listener.onVerificationCodeChanged(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This runs on every change, not only when the text grows. Replacing one digit of
                // a full code keeps the length at 6 and reports completion again, while deleting
                // from 6 to 5 reports nothing.
                if (listener != null && s.length() == LENGTH) {
                    listener.onVerificationCodeCompleted(s);
                }
            }
        });
    }

    public void setOnVerificationCodeChangedListener(OnVerificationCodeChangedListener listener) {
        this.listener = listener;
    }
}
