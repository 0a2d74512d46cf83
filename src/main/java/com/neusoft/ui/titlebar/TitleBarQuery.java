/*
 * A title bar that switches between a title mode and a search mode. The query button shows and
 * focuses the input field and the cancel text, and hides the title and itself. Cancel clears and
 * hides the input field and brings back the title and the query button. The click listener is
 * called before each switch, and every text change in the input field goes to the watch listener.
 * The visibility setters change the same views that these clicks toggle.
 */
package com.neusoft.ui.titlebar;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.neusoft.simobile.ggfw.qhd.R;

public class TitleBarQuery extends RelativeLayout {
    private TextView titleView;
    private ImageView backButton;
    private ImageView queryButton;
    private EditText inputEdit;
    private TextView cancelText;
    /**
     * Optional; each of its three callbacks is checked for null before use.
     */
    private OnTitleBarClickListener clickListener;
    /**
     * Optional; gets every text change in the input field, including the clear done by cancel.
     */
    private OnTitleBarWatchListener watchListener;

    public TitleBarQuery(Context context) {
        super(context);
        init(context);
    }

    public TitleBarQuery(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Needs the views found by init, which calls it last.
     */
    public void bindListeners() {
        backButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    clickListener.onBackClick(view);
                }
            }
        });

        cancelText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Called before the views change, so the listener still sees the input field
                // visible with its old text.
                if (clickListener != null) {
                    clickListener.onCancelClick(view);
                }

                inputEdit.setVisibility(GONE);
                // Setting the text goes through the TextWatcher below, so the watch listener also
                // hears the cleared text.
                inputEdit.setText("");
                queryButton.setVisibility(VISIBLE);
                cancelText.setVisibility(GONE);
                titleView.setVisibility(VISIBLE);
            }
        });

        queryButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    clickListener.onQueryClick(view);
                }

                inputEdit.setVisibility(VISIBLE);
                // The field is made focusable before requestFocus, since a view that cannot take
                // focus does not get it.
                inputEdit.setFocusable(true);
                inputEdit.requestFocus();
                cancelText.setVisibility(VISIBLE);
                queryButton.setVisibility(GONE);
                titleView.setVisibility(GONE);
            }
        });

        // Only afterTextChanged passes anything on; the other two callbacks do nothing.
        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (watchListener != null) {
                    watchListener.onQueryTextChanged(editable);
                }
            }
        });
    }

    public String getInputTextContent() {
        return inputEdit.getText().toString();
    }

    public String getInputTextHint() {
        // The hint must be non-null, as toString is called on it.
        return inputEdit.getHint().toString();
    }

    public OnTitleBarClickListener getOnTitleBarClickListener() {
        return clickListener;
    }

    public OnTitleBarWatchListener getOnTitleBarWatchListener() {
        return watchListener;
    }

    public String getTitleName() {
        return titleView.getText().toString();
    }

    /**
     * Both constructors call this; the lookups must come before bindListeners, which uses every
     * one of them.
     */
    public void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_titlebar_query, this);
        titleView = (TextView) findViewById(R.id.tv_title_name);
        backButton = (ImageView) findViewById(R.id.iv_back);
        cancelText = (TextView) findViewById(R.id.tv_cancel);
        inputEdit = (EditText) findViewById(R.id.et_content);
        queryButton = (ImageView) findViewById(R.id.iv_query);
        bindListeners();
    }

    /**
     * Takes View.VISIBLE, INVISIBLE or GONE.
     */
    public void setBackVisibility(int visibility) {
        backButton.setVisibility(visibility);
    }

    public void setInputTextHint(String hint) {
        inputEdit.setHint(hint);
    }

    public void setOnTitleBarClickListener(OnTitleBarClickListener listener) {
        this.clickListener = listener;
    }

    public void setOnTitleBarWatchListener(OnTitleBarWatchListener listener) {
        this.watchListener = listener;
    }

    /**
     * A later query or cancel click sets this button's visibility again, overriding the value
     * given here.
     */
    public void setQueryVisibility(int visibility) {
        queryButton.setVisibility(visibility);
    }

    public void setTitleName(String title) {
        titleView.setText(title);
    }

    /**
     * Query and cancel clicks also change the title's visibility, so this lasts only until the
     * next such click.
     */
    public void setTitleNameVisibility(int visibility) {
        titleView.setVisibility(visibility);
    }

    /**
     * One callback per control: back, cancel and query.
     */
    public interface OnTitleBarClickListener {

        void onBackClick(View view);

        void onCancelClick(View view);

        void onQueryClick(View view);
    }

    public interface OnTitleBarWatchListener {

        void onQueryTextChanged(Editable editable);
    }
}
