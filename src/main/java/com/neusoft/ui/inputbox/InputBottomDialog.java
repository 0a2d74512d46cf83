/*
 * Shows a read-only field under a title. After bind supplies the host activity and option list, a
 * tap on the field inflates a bottom popup listing the options, dims the activity window while it
 * is open, and restores full opacity when it closes. Choosing an option notifies the registered
 * ItemSelectedListener, closes the popup and writes the option's text into the field. The popup,
 * its list and its adapter are rebuilt on every tap, and popupWindow always holds the latest one,
 * which the adapter's click handler dismisses.
 */
package com.neusoft.ui.inputbox;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.InputValueBean;
import com.superrecycleview.superlibrary.a.c_2;
import com.superrecycleview.superlibrary.a.d_2;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.List;

/**
 * 带标题的选择框，点击后从底部弹出选项列表
 */
public class InputBottomDialog extends LinearLayout implements View.OnClickListener {

    private TextView label;

    private EditText editText;

    private Activity activity;

    private SuperRecyclerView recyclerView;
    private List<InputValueBean> items;

    public InputBottomDialog(Context context) {
        super(context);
        initView();
    }

    public InputBottomDialog(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Changes the alpha of the whole activity window, not just the popup. activity stays null
     * until bind runs, and this is only reached from the popup that bind makes reachable.
     */
    private void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }

    /**
     * The field gets no cursor and no focus, so a tap reaches onClick as a click, no soft keyboard
     * opens and the text cannot be typed.
     */
    private void initView() {
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.input_bottom_dialog, this);
        label = (TextView) view.findViewById(R.id.tv_title);
        editText = (EditText) view.findViewById(R.id.ui_input_value);

        editText.setCursorVisible(false);
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);

    }

    /**
     * This is the only place the click listener is attached, so taps do nothing until bind has
     * been called. The first item's text becomes the initial value, and null text is shown as
     * empty. A null or empty list leaves the field unchanged.
     */
    public void bind(Activity activity, List<InputValueBean> items) {
        this.activity = activity;
        this.items = items;
        editText.setOnClickListener(this);
        if (this.items != null && this.items.size() > 0) {
            editText.setText(this.items.get(0).getText() == null ? "" : this.items.get(0).getText());
        }
    }

    /**
     * Refresh and load-more are switched off, so the list just shows the current items list handed
     * to the adapter.
     */
    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setRefreshEnabled(false);
        recyclerView.setLoadMoreEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);

        InputValueAdapter adapter = new InputValueAdapter(getContext(), items);
        recyclerView.setAdapter(adapter);
    }

    private void resetWindowAlpha() {
        setWindowAlpha(1f);
    }

    private PopupWindow popupWindow;

    private void showPopup() {
        // 一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(getContext())
                .inflate(R.layout.selecte_list_window_layout, null, false);

        // recyclerView must be taken from the new content view before initRecyclerView, which
        // configures whatever this field holds.
        recyclerView = (SuperRecyclerView) contentView.findViewById(R.id.recyclerView);

        initRecyclerView();
        // Width fills the parent and height is half of com.uuzuche.lib_zxing.a.b. The last
        // argument makes the popup focusable.
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                com.uuzuche.lib_zxing.a.b / 2, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));

        //设置popupWindow外部可触摸
        popupWindow.setOutsideTouchable(true);
        //设置popupWindow可触摸
        popupWindow.setTouchable(true);
        // Slides the content from one parent height below its final place (y from 1.0 to 0) up
        // into position over 200 ms, speeding up as it goes.
        TranslateAnimation anim = new TranslateAnimation(Animation.RELATIVE_TO_PARENT,
                0, Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 1.0f,
                Animation.RELATIVE_TO_PARENT, 0);
        anim.setInterpolator(new AccelerateInterpolator());
        anim.setDuration(200);

        // label serves only as the anchor for its window. The gravity puts the popup at the
        // bottom, centred horizontally.
        popupWindow.showAtLocation(label, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        contentView.startAnimation(anim);
        // Dims the window to 0.7 while the popup is open. The dismiss listener set below sets it
        // back to 1.
        setWindowAlpha(0.7f);

        //popupWindow隐藏的时候恢复1.0透明度
        popupWindow.setOnDismissListener(() -> resetWindowAlpha());
    }

    @Override
    public void onClick(View v) {
        // Only clicks from the value field open the popup. The id is that of the EditText found in
        // initView.
        if (v.getId() == R.id.ui_input_value) {
            showPopup();
        }
    }

    /**
     * Null or empty strings are ignored, so this cannot clear the field.
     */
    public void setEditText(String editText) {
        if (!TextUtils.isEmpty(editText)) {
            this.editText.setText(editText);
        }
    }

    public void setOnItemSelectedListener(ItemSelectedListener listener) {
        this.itemListener = listener;
    }

    /**
     * Sets the title, not the field. Null or empty text is ignored.
     */
    public void setText(String text) {
        if (!TextUtils.isEmpty(text)) {
            label.setText(text);
        }
    }

    private ItemSelectedListener itemListener;

    public interface ItemSelectedListener {

        void onItemSelected(InputValueBean item);

    }

    class InputValueAdapter extends d_2<InputValueBean> {

        public InputValueAdapter(Context context, List<InputValueBean> list) {
            super(context, list);
        }

        /**
         * Every row uses the same layout, whatever viewType is.
         */
        @Override
        protected int j(int viewType, InputValueBean data) {
            return R.layout.o2_item_text;
        }

        @Override
        protected void g(c_2 viewHolder, InputValueBean data, int position) {
            viewHolder.f(R.id.tv_content, data.getText());
            viewHolder.e(R.id.tv_content,view -> onItemClick(data,view));
        }

        /**
         * Order: the listener receives the chosen item first. Dismissing the popup then fires its
         * dismiss listener, which restores window alpha. Last, the field shows the item text, with
         * null shown as empty.
         */
        private void onItemClick(InputValueBean data, View view) {
            if (itemListener != null){
                itemListener.onItemSelected(data);
            }
            if (popupWindow != null){
                popupWindow.dismiss();
            }
            editText.setText(data.getText() == null ? "" : data.getText());

        }

    }
}
