/*
 * Wraps a title TextView and an EditText inflated from input_box, and forwards the field's click,
 * focus-change and editor-action events to optional callbacks held in fields. Setters change the
 * title, hint, text, enabled state, input type and password masking of the same EditText, and
 * setLabel also derives a default hint from the title.
 */
package com.neusoft.ui.inputbox;

import android.content.Context;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.neusoft.simobile.ggfw.qhd.R.color;
import com.neusoft.simobile.ggfw.qhd.R.id;
import com.neusoft.simobile.ggfw.qhd.R.layout;

/**
 * 带标题的输入框
 */
public class InputBox extends LinearLayout {
    private EditText editText;
    private TextView label;
    private Context context;

    private ClickListener clickListener;
    private FocusChangeListener focusListener;
    private EditorActionListener actionListener;


    public InputBox(Context cxt, AttributeSet attr) {
        super(cxt, attr);
        this.context = cxt;
        this.initView();
        this.initListeners();
    }

    /**
     * Each wrapper reads its callback when the event fires, so callbacks can be set or replaced
     * after construction. A null callback turns the event into a no-op.
     */
    private void initListeners() {
        this.editText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if(InputBox.this.clickListener != null) {
                    InputBox.this.clickListener.onClick(v);
                }

            }
        });
        this.editText.setOnFocusChangeListener(new OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if(InputBox.this.focusListener != null) {
                    InputBox.this.focusListener.onFocusChanged(hasFocus);
                }

            }
        });
        this.editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(InputBox.this.actionListener != null) {
                    InputBox.this.actionListener.onEditorAction(actionId, v);
                }

                // Returning false leaves the action unconsumed, so the EditText still runs its
                // default handling. The callback's own boolean result is ignored.
                return false;
            }
        });
    }

    private void initView() {
        LayoutInflater.from(this.context).inflate(layout.input_box, this);
        this.label = (TextView) this.findViewById(id.tv_title);
        this.editText = (EditText) this.findViewById(id.editText);
        LinearLayout editBox = (LinearLayout) this.findViewById(id.editbox);

    }

    public void setEditEnabled(boolean editEnabled) {
        this.editText.setEnabled(editEnabled);
    }

    public void setLabel(String label, String hint) {
        this.label.setText(label);
        if (hint == null) {
            this.editText.setHint("请填写" + label.replaceAll(" ", "").replaceAll("　", ""));
        } else {
            this.editText.setHint(hint);
            this.editText.setHintTextColor(getResources().getColor(color.text_lightgray));
        }

    }

    public EditText getEditTextView() {
        return this.editText;
    }

    public String getText() {
        return this.editText.getText().toString();
    }

    /**
     * true shows plain text; false masks each character.
     */
    public void setPasswordVisible(boolean visible) {
        if(visible) {
            this.editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            this.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }

    }

    public void setEditText(String str) {
        this.editText.setText(str);
    }

    public void setEnable(boolean enable) {
        if (enable) {
            this.editText.setEnabled(true);
        } else {
            this.editText.setEnabled(false);
        }

    }

    public void setHint(String hint) {
        this.editText.setHint(hint);
    }

    /**
     * Code 1 selects Android's phone input class (3) and code 2 the number class (2). Any other
     * code leaves the input type unchanged.
     */
    public void setInputType(int type) {
        if (type == 1) {
            this.editText.setInputType(3);
        } else if (type == 2) {
            this.editText.setInputType(2);
        }

    }

    public void setOnActiongoLListener(EditorActionListener listener) {
        this.actionListener = listener;
    }

    /**
     * The field stops taking focus, so a tap arrives as a click and the keyboard does not open.
     * Passing a null callback later does not undo this.
     */
    public void setOnEditTextClickListener(ClickListener cb) {
        this.editText.setFocusable(false);
        this.clickListener = cb;
    }

    /**
     * Sets the title and resets the hint to the default derived from it, replacing any custom
     * hint.
     */
    public void setText(String text) {
        this.setLabel(text, null);
    }

    public interface EditorActionListener {
        boolean onEditorAction(int actionId, TextView view);
    }

    public interface FocusChangeListener {
        void onFocusChanged(boolean hasFocus);
    }

    public interface ClickListener {
        void onClick(View view);
    }
}
