/*
 * A title bar with a title text, a back button and a divider under it. Back-button clicks go to an
 * optional listener. The title can be read and set. hideDivider removes the divider from the
 * layout.
 */
package com.neusoft.ui.titlebar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.neusoft.simobile.ggfw.qhd.R;

public class TitleBarNormal extends RelativeLayout {
    private TextView titleView;
    private ImageView backButton;
    /**
     * May be null; it is checked at click time, so a listener set later still gets clicks.
     */
    private OnTitleBarClickListener clickListener;
    private View divider;

    public TitleBarNormal(Context context) {
        super(context);
        init(context);
    }

    public TitleBarNormal(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Needs backButton, so it runs only after init has found it.
     */
    public void bindListeners() {
        backButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    clickListener.onTitleBarClick(view);
                }
            }
        });
    }

    /**
     * Both constructors call this, and every other method relies on the views it assigns.
     */
    public void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_titlebar_normal, this);
        titleView = (TextView) findViewById(R.id.tv_title_name);
        backButton = (ImageView) findViewById(R.id.iv_back);
        divider = findViewById(R.id.view_divider);
        bindListeners();
    }

    public void hideDivider() {
        // GONE frees the divider's space as well as hiding it.
        divider.setVisibility(View.GONE);
    }

    public OnTitleBarClickListener getOnTitleBarClickListener() {
        return clickListener;
    }

    public String getTitleName() {
        // Gives back the displayed title as a String.
        return titleView.getText().toString();
    }

    public void setOnTitleBarClickListener(OnTitleBarClickListener listener) {
        this.clickListener = listener;
    }

    public void setTitleName(String title) {
        titleView.setText(title);
    }

    public interface OnTitleBarClickListener {

        void onTitleBarClick(View view);
    }
}
