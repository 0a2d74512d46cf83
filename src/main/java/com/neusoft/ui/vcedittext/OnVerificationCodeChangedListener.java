package com.neusoft.ui.vcedittext;

/**
 * Changes of a VerificationCodeEditText: every edit, and the moment all digits are in.
 */
public interface OnVerificationCodeChangedListener {

    void onVerificationCodeChanged(CharSequence s, int start, int before, int count);

    void onVerificationCodeCompleted(CharSequence s);
}
