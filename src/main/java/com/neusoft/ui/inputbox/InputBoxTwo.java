/*
 * An input field inflated from input_box2_no_title. It has the same event forwarding and setters
 * as InputBox, but no password toggle, plus an extra disableEdit. Click, focus-change and
 * editor-action events on the EditText are relayed to optional callbacks held in fields. setLabel
 * writes to a tv_title view and derives a default hint from the label.
 */
package com.neusoft.ui.inputbox;

import android.content.Context;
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
 * 不带标题布局的输入框
 */
public class InputBoxTwo extends LinearLayout {
    private EditText editText;
    private TextView label;
    private Context context;

    private ClickListener clickListener;
    private FocusChangeListener focusListener;
    private EditorActionListener actionListener;


    public InputBoxTwo(Context cxt, AttributeSet attr) {
        super(cxt, attr);
        this.context = cxt;
        this.initView();
        this.initListeners();
    }

    /**
     * Callbacks are read when each event fires, so they may be set after construction. A null
     * callback means the event is ignored.
     */
    private void initListeners() {
        this.editText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if(InputBoxTwo.this.clickListener != null) {
                    InputBoxTwo.this.clickListener.onClick(v);
                }

            }
        });
        this.editText.setOnFocusChangeListener(new OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if(InputBoxTwo.this.focusListener != null) {
                    InputBoxTwo.this.focusListener.onFocusChanged(hasFocus);
                }

            }
        });
        this.editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(InputBoxTwo.this.actionListener != null) {
                    InputBoxTwo.this.actionListener.onEditorAction(actionId, v);
                }

                // Returns false, so the EditText keeps its default action handling. The callback's
                // result is discarded.
                return false;
            }
        });
    }

    private void initView() {
        LayoutInflater.from(this.context).inflate(layout.input_box2_no_title, this);
        this.label = (TextView) this.findViewById(id.tv_title);
        this.editText = (EditText) this.findViewById(id.editText);
        LinearLayout editBox = (LinearLayout) this.findViewById(id.editbox);

    }

    /**
     * Has the same effect as setEnable(false). Only setEnable(true) turns editing back on.
     */
    public void disableEdit(){
        this.editText.setEnabled(false);
    }

    public EditText getEditTextView() {
        return this.editText;
    }

    public String getText() {
        return this.editText.getText().toString();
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
     * Code 1 gives Android's phone class (3) and code 2 the number class (2). Other values leave
     * the input type unchanged.
     */
    public void setInputType(int type) {
        if (type == 1) {
            this.editText.setInputType(3);
        } else if (type == 2) {
            this.editText.setInputType(2);
        }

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

    public void setOnActiongoLListener(EditorActionListener listener) {
        this.actionListener = listener;
    }

    /**
     * Makes the field non-focusable, so taps arrive as clicks without opening the keyboard.
     */
    public void setOnEditTextClickListener(ClickListener cb) {
        this.editText.setFocusable(false);
        this.clickListener = cb;
    }

    /**
     * Replaces any custom hint with the one derived from text.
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
