/*
 * Builds a titled input field whose layout, required-star visibility and random-keyboard setting
 * come from InputBox2 XML attributes, read once in the constructor. Click, focus, editor-action
 * and after-text-change events on the EditText are forwarded to optional callbacks. Setters adjust
 * the title, hint, text, enabled state, input type and star. When the chosen layout supplies a
 * SecurityEditText, secureFlag is passed to it during initView.
 */
package com.neusoft.ui.inputbox;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gs.keyboard.SecurityEditText;
import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.R.color;
import com.neusoft.simobile.ggfw.qhd.R.id;
import com.neusoft.simobile.ggfw.qhd.R.layout;

/**
 * 带标题和必填星号的输入框，可选多行布局和安全键盘
 */
public class InputBox2 extends LinearLayout {
    private EditText editText;
    private TextView label;
    private TextView starView;
    private Context context;
    /**
     * 安全键盘是否使用随机键盘
     */
    private boolean secureFlag;

    private ClickListener clickListener;
    private FocusChangeListener focusListener;
    private EditorActionListener actionListener;
    private TextChangedListener textChangedListener;


    public InputBox2(Context cxt, AttributeSet attr) {
        super(cxt, attr);
        this.context = cxt;
        TypedArray a = cxt.obtainStyledAttributes(attr, R.styleable.InputBox2);
        // When the attribute is absent, the default 2 makes the star GONE.
        int star = 2;
        if (a != null){
            // 属性下标：0 安全键盘随机，1 多行，2 星号显示方式
            star = a.getInt(2, 2);
            secureFlag = a.getBoolean(0,false);

            // Either layout must provide tv_title, editText and tv_star, since initView looks them
            // up by id.
            if (a.getBoolean(1,false)){
                LayoutInflater.from(this.context).inflate(layout.input_box2_multiLine, this);
            } else {
                LayoutInflater.from(this.context).inflate(layout.input_box2, this);
            }
            a.recycle();
        }

        // Order matters here. Inflation above must come before initView, which finds the views and
        // uses secureFlag. setStarVisiable needs the starView that initView finds.
        this.initView();
        setStarVisiable(star);
        this.initListeners();
    }

    private void initListeners() {
        this.editText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if(InputBox2.this.clickListener != null) {
                    InputBox2.this.clickListener.onClick(v);
                }

            }
        });
        this.editText.setOnFocusChangeListener(new OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if(InputBox2.this.focusListener != null) {
                    InputBox2.this.focusListener.onFocusChanged(hasFocus);
                }

            }
        });
        this.editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(InputBox2.this.actionListener != null) {
                    InputBox2.this.actionListener.onEditorAction(actionId, v);
                }

                return false;
            }
        });
        this.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reports the full text after every change, including changes made through
                // setEditText.
                String inputStr = s.toString();
                if(InputBox2.this.textChangedListener != null) {
                    InputBox2.this.textChangedListener.onTextChanged(inputStr);
                }
            }
        });
    }

    private void initView() {
        this.label = (TextView) this.findViewById(id.tv_title);
        this.editText = (EditText) this.findViewById(id.editText);
        LinearLayout editBox = (LinearLayout) this.findViewById(id.editbox);
        starView = (TextView) findViewById(R.id.tv_star);
        // setRandom is applied only when the layout's field is a SecurityEditText. A plain
        // EditText ignores secureFlag.
        if (editText instanceof SecurityEditText) {
            ((SecurityEditText)editText).setRandom(secureFlag);
        }

    }

    public void setEditEnabled(boolean editEnabled) {
        this.editText.setEnabled(editEnabled);
    }

    public EditText getEditTextView() {
        return this.editText;
    }

    public String getText() {
        return this.editText.getText().toString();
    }

    /**
     * Same hint rule as InputBox: a null hint gives 请填写 plus the label without spaces, so "电 话"
     * gives "请填写电话", and label must then be non-null.
     */
    public void setLabel(String label, String hint) {
        this.label.setText(label);
        if (hint == null) {
            this.editText.setHint("请填写" + label.replaceAll(" ", "").replaceAll("　", ""));
        } else {
            this.editText.setHint(hint);
            this.editText.setHintTextColor(getResources().getColor(color.text_lightgray));
        }

    }

    public void setEditText(String str) {
        this.editText.setText(str);
    }

    /**
     * Also toggles both focusable flags, so a disabled field cannot take focus. setEnable(true)
     * makes the field focusable again, which undoes setOnEditTextClickListener; that method must
     * be called afterwards to keep taps arriving as clicks.
     */
    public void setEnable(boolean enable) {
        this.editText.setEnabled(enable);
        this.editText.setFocusable(enable);
        this.editText.setFocusableInTouchMode(enable);
    }

    public void setHint(String hint) {
        this.editText.setHint(hint);
    }

    /**
     * Besides phone (1 → 3) and number (2 → 2), code 3 selects Android's text class with the
     * password variation (129). Other codes change nothing.
     */
    public void setInputType(int type) {
        if (type == 1) {
            this.editText.setInputType(3);
        } else if (type == 2) {
            this.editText.setInputType(2);
        } else if (type == 3) {
            this.editText.setInputType(129);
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

    public void setOnTextChangedListener(TextChangedListener listener) {
        this.textChangedListener = listener;
    }

    /**
     *
     * @param starVisiable 0显示 1隐藏 2消失
     */
    public void setStarVisiable(int starVisiable) {
        // Values other than 0, 1 and 2 leave the star as it is. Nothing happens if the layout has
        // no tv_star.
        if (starView != null){
            if (starVisiable == 0){
                starView.setVisibility(View.VISIBLE);
            } else if (1 == starVisiable){
                starView.setVisibility(View.INVISIBLE);
            } else if (2 == starVisiable){
                starView.setVisibility(View.GONE);
            }
        }
    }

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

    public interface TextChangedListener {
        void onTextChanged(String text);
    }
}
