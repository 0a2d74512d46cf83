/*
 * Turns a label and a read-only input field into a drop-down picker. showPopup opens a PopupWindow
 * with a list of the current items under the input field. A tap on a row goes to the adapter's
 * onItemClick. That call tells the optional listener, closes the popup and writes the item's text
 * into the input field. onClick opens the popup only for the input field's id. setText and
 * setEditText fill in the label and the input field from code.
 */
package com.neusoft.ui.inputbox;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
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

public class InputSpinnerTwo extends LinearLayout implements View.OnClickListener{
    private TextView valueText;
    private EditText inputEdit;
    /**
     * A new window is built on every showPopup call, and onItemClick dismisses whichever one was
     * built last.
     */
    private PopupWindow popup;
    /**
     * Read each time the popup is built and handed to a new adapter, so the list shown is whatever
     * this field holds when the popup opens.
     */
    private List<InputValueBean> items;
    /**
     * Optional; item clicks check it for null before calling it.
     */
    private OnItemSelectedListener listener;
    private SuperRecyclerView listView;

    public InputSpinnerTwo(Context context) {
        super(context);
        initView();
    }

    public InputSpinnerTwo(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // Inflating with this view as the root attaches the layout's children here, so the lookups
        // below find them.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_phhm_spinner, this);
        valueText = (TextView) view.findViewById(R.id.tv_phhm_text);
        inputEdit = (EditText) view.findViewById(R.id.et_phhm_hint);
        // With no cursor and no focus, a tap cannot put the field into editing; its text changes
        // only through setEditText or an item click.
        inputEdit.setCursorVisible(false);
        inputEdit.setFocusable(false);
        inputEdit.setFocusableInTouchMode(false);
        inputEdit.setHint("请选择");
    }

    /**
     * 列表
     */
    private void setupList() {
        // Uses listView, so showPopup must assign it before this runs.
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        listView.setLayoutManager(manager);
        // Refresh and load-more are both turned off, so the list just shows the items as given.
        listView.setRefreshEnabled(false);
        listView.setLoadMoreEnabled(false);
        listView.setHasFixedSize(true);
        listView.setNestedScrollingEnabled(false);
        InputValueAdapter inputValueAdapter = new InputValueAdapter(getContext(), items);
        listView.setAdapter(inputValueAdapter);
    }

    private void showPopup() {
        // Inflated with no parent so the view can be given to the PopupWindow as its content.
        View popView = LayoutInflater.from(getContext()).inflate(R.layout.pop_spinner_ghfs_view, null, false);
        listView = (SuperRecyclerView) popView.findViewById(R.id.recycler_phhm);
        setupList();
        // The popup is as wide as the input field and as tall as its list; passing true lets it
        // take focus.
        popup = new PopupWindow(popView, inputEdit.getWidth(), LinearLayout.LayoutParams.WRAP_CONTENT, true);
        // A background drawable is set so that touches outside can close the popup; the fully
        // transparent colour adds no tint of its own.
        popup.setBackgroundDrawable(new ColorDrawable(0x00000000));
        //设置点击弹窗外隐藏自身
        popup.setOutsideTouchable(true);
        popup.setTouchable(true);
        // The content starts one parent-height below its place (Y from 1f to 0f) and slides up,
        // speeding up, over 200 ms.
        TranslateAnimation ta = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 1f,
                Animation.RELATIVE_TO_PARENT, 0f
        );
        ta.setInterpolator(new AccelerateInterpolator());
        ta.setDuration(200);
        // The popup is shown first, right under the input field with no offset, and only then is
        // the animation started on its content.
        popup.showAsDropDown(inputEdit, 0, 0);
        popView.startAnimation(ta);
    }

    @Override
    public void onClick(View v) {
        // Reacts only to the input field's id; clicks on other views do nothing.
        if (v.getId() == R.id.et_phhm_hint) {
            showPopup();
        }
    }

    public void setEditText(String text) {
        // Null or empty text is ignored, so the field keeps its current text or hint.
        if (!TextUtils.isEmpty(text)) {
            inputEdit.setText(text);
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(InputValueBean item);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Writes to the label, while setEditText writes to the input field.
     */
    public void setText(String text) {
        if (!TextUtils.isEmpty(text)) {
            valueText.setText(text);
        }
    }

    /**
     * 适配器
     */
    class InputValueAdapter extends d_2<InputValueBean> {
        public InputValueAdapter(Context context, List<InputValueBean> itemList) {
            super(context, itemList);
        }

        /**
         * Every row uses the same layout, whatever its view type or item.
         */
        @Override
        protected int j(int viewType, InputValueBean inputValueBean) {
            return R.layout.item_text_box_view;
        }

        @Override
        protected void g(c_2 recyclerHolder, final InputValueBean s, int position) {
            // Hands the item's text to f and, through e, a lambda for the tv_title view that calls
            // onItemClick with this row's item.
            recyclerHolder.f(R.id.tv_title, s.getText());
            recyclerHolder.e(R.id.tv_title, v -> onItemClick(s, v));
        }

        /**
         * The listener hears about the item first, then the popup closes, then the field shows the
         * item's text; a null text is written as an empty string.
         */
        private void onItemClick(InputValueBean s, View v) {
            if (InputSpinnerTwo.this.listener != null) {
                InputSpinnerTwo.this.listener.onItemSelected(s);
            }
            if (InputSpinnerTwo.this.popup != null) {
                InputSpinnerTwo.this.popup.dismiss();
            }
            InputSpinnerTwo.this.inputEdit.setText(s.getText() == null ? "" : s.getText());
        }
    }
}
