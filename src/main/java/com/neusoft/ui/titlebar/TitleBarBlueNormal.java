/*
 * A title bar whose layout holds a title text and a back button. A click on the back button goes
 * to an optional listener. The title can be read and set as plain text. applyStatusBarColor passes
 * the activity and the resolved colorPrimary value to StatusBarUtil.setStatusBarColor.
 */
package com.neusoft.ui.titlebar;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.app.utils.statusbar.StatusBarUtil;

public class TitleBarBlueNormal extends RelativeLayout {
    private TextView titleView;
    private ImageView backButton;
    /**
     * May be null; it is read at click time, so a listener set after construction still gets
     * clicks.
     */
    private OnTitleBarClickListener clickListener;

    public TitleBarBlueNormal(Context context) {
        super(context);
        init(context);
    }

    public TitleBarBlueNormal(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Relies on backButton, which init assigns first.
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
     * Both constructors call this; every other method uses the views it looks up here.
     */
    public void init(Context context) {
        // Attaching the inflated views to this layout lets findViewById on this view find them.
        LayoutInflater.from(context).inflate(R.layout.view_titlebar_blue_normal, this);
        titleView = (TextView) findViewById(R.id.tv_title_name);
        backButton = (ImageView) findViewById(R.id.iv_back);
        bindListeners();
    }

    public void applyStatusBarColor(Activity activity){
        // The colour is read from resources each call.
        StatusBarUtil.setStatusBarColor(activity, getResources().getColor(R.color.colorPrimary));
    }

    public OnTitleBarClickListener getOnTitleBarClickListener() {
        return clickListener;
    }

    public String getTitleName() {
        // Gives back the shown title as a String.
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
