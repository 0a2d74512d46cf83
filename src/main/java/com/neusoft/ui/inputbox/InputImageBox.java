/*
 * An input field with an icon beside it, inflated from input_box_image. Focus changes and editor
 * actions go through handleFocusChange and handleEditorAction to optional callbacks. Setters
 * change the icon, hint, text and input type.
 */
package com.neusoft.ui.inputbox;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.neusoft.simobile.ggfw.qhd.R.id;
import com.neusoft.simobile.ggfw.qhd.R.layout;

/**
 * 左侧带图标的输入框
 */
public class InputImageBox extends LinearLayout {
    private EditText editText;
    private final ImageView imageView;
    private InputImageBox.FocusChangeListener focusListener;
    private InputImageBox.EditorActionListener actionListener;

    public InputImageBox(Context cxt, AttributeSet attr) {
        super(cxt, attr);
        LayoutInflater.from(cxt).inflate(layout.input_box_image, this);
        this.imageView = (ImageView) this.findViewById(id.image_icon);
        this.editText = (EditText) this.findViewById(id.editText);
        // Listeners are attached once, here. The handlers read the callback fields when events
        // fire, so callbacks can be set later.
        this.editText.setOnFocusChangeListener((v,hasFocus) -> {
            this.handleFocusChange(v,hasFocus);
        });
        this.editText.setOnEditorActionListener((v,actionId,event) -> {
            return this.handleEditorAction(v,actionId,event);
        });
    }

    private void handleFocusChange(View v, boolean hasFocus) {
        if (this.focusListener != null) {
            this.focusListener.onFocusChanged(hasFocus);
        }
    }

    private boolean handleEditorAction(TextView v, int actionId, KeyEvent event) {
        if (this.actionListener != null) {
            this.actionListener.onEditorAction(actionId, v);
        }
        // Always false, so the EditText still does its default action handling whatever the
        // callback returns.
        return false;
    }

    /**
     * A null hint keeps the current hint, while the icon is always replaced.
     */
    public void setImageAndHint(int resId, String hintStr) {
        if (hintStr != null) {
            this.editText.setHint(hintStr);
        }
        imageView.setImageResource(resId);
    }

    public String getText() {
        return this.editText.getText().toString();
    }

    public void setEditText(String str) {
        this.editText.setText(str);
    }

    /**
     * Changes only the icon and keeps the existing hint.
     */
    public void setImage(int resid) {
        this.setImageAndHint(resid, null);
    }

    /**
     * Code 1 gives the phone class (3), 2 the number class (2), 3 a text password (129) and 4 the
     * value 128. Other codes change nothing.
     */
    public void setInputType(int type) {
         if(type == 1) {
             this.editText.setInputType(3);
         } else if(type == 2) {
             this.editText.setInputType(2);
         } else if(type == 3) {
             this.editText.setInputType(129);
         } else if (type == 4) {
             this.editText.setInputType(128);
         }

    }

    public void setOnActiongoLListener(EditorActionListener listener) {
        actionListener = listener;
    }

    public interface FocusChangeListener {
        void onFocusChanged(boolean hasFocus);
    }

    public interface EditorActionListener {
        boolean onEditorAction(int action, TextView v);
    }
}
