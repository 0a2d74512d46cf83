/*
 * The Builder writes straight into a new sheet's private fields, and onCreateDialog reads them
 * when it builds the views. The cancelled flag starts true and only an item tap clears it, which
 * is how onDismiss tells a choice from a cancel. Both listener kinds can be set at once, and each
 * gets its own calls: item taps first, then the close report.
 */
package com.neusoft.ui.actionsheet;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.neusoft.simobile.ggfw.qhd.app.utils.DisplayUtil;

/**
 * Menu that slides up from the bottom: one line per item and a cancel line. Built with
 * createBuilder(context, fragmentManager), filled through the Builder, then shown. A tap on an
 * item reports its index (0 for the first) and closes the sheet; cancel, back or an outside touch
 * (when allowed) close it as cancelled.
 */
public class ActionSheet extends DialogFragment {

    /**
     * Item taps and closing.
     */
    public interface ActionSheetListener {
        void onOtherButtonClick(ActionSheet actionSheet, int index);

        void onDismiss(ActionSheet actionSheet, boolean isCancel);
    }

    /**
     * The same for a year picker: the chosen item, and the sheet opening (true) and closing
     * (false).
     */
    public interface Listener {
        void onYearSelected(ActionSheet actionSheet, int index);

        void onPickerStateChanged(ActionSheet actionSheet, boolean stateOpen);
    }

    /**
     * Defaults when the Builder sets nothing: 取消 as the cancel text, no items, and an outside
     * touch cancels.
     */
    private String cancelText = "取消";
    private String[] items = new String[0];
    private boolean cancelableOnTouchOutside = true;
    private ActionSheetListener actionSheetListener;
    private Listener listener;
    /**
     * Read in onDismiss as isCancel; it is never set back to true.
     */
    private boolean cancelled = true;

    /**
     * Starts a Builder around a new sheet; show() adds it through the given fragment manager.
     */
    public static Builder createBuilder(Context context, FragmentManager fragmentManager) {
        return new Builder(fragmentManager);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = requireContext();
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        // The index is copied to a final local for the lambda, so item i reports i; with items
        // {"2022", "2023"}, a tap on the second reports 1.
        for (int i = 0; i < items.length; i++) {
            final int index = i;
            addLine(root, items[i], Color.BLACK).setOnClickListener(v -> onItemClick(index));
        }
        // The cancel line only dismisses, leaving cancelled true.
        addLine(root, cancelText, Color.GRAY).setOnClickListener(v -> dismiss());
        dialog.setContentView(root);
        // The back key is governed separately, by DialogFragment.setCancelable through the
        // Builder.
        dialog.setCanceledOnTouchOutside(cancelableOnTouchOutside);
        Window window = dialog.getWindow();
        if (window != null) {
            // Bottom gravity with full width and wrapped height puts the window along the bottom
            // edge, as tall as its lines.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    private TextView addLine(LinearLayout root, String text, int color) {
        // 14 dp of padding on each side of a line, converted to pixels for the screen density.
        int pad = DisplayUtil.dip2px(root.getContext(), 14);
        TextView line = new TextView(root.getContext());
        line.setText(text);
        line.setTextSize(17);
        line.setTextColor(color);
        line.setGravity(Gravity.CENTER);
        line.setPadding(pad, pad, pad, pad);
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return line;
    }

    private void onItemClick(int index) {
        // Cleared before the callbacks and dismiss, so the onDismiss that follows reports isCancel
        // false.
        cancelled = false;
        if (actionSheetListener != null) {
            actionSheetListener.onOtherButtonClick(this, index);
        }
        if (listener != null) {
            listener.onYearSelected(this, index);
        }
        // dismiss leads to onDismiss, so the close callbacks run after the item callbacks.
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the fragment starts, so a year picker can be told it is open more
        // than once, for example after the user returns from another screen.
        if (listener != null) {
            listener.onPickerStateChanged(this, true);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Runs for every way of closing: item tap, cancel line, back key or outside touch.
        super.onDismiss(dialog);
        if (actionSheetListener != null) {
            actionSheetListener.onDismiss(this, cancelled);
        }
        if (listener != null) {
            listener.onPickerStateChanged(this, false);
        }
    }

    public static class Builder {

        private final FragmentManager fragmentManager;
        /**
         * Each setter writes into this sheet; onCreateDialog reads the fields when it builds the
         * dialog, so set them before show.
         */
        private final ActionSheet sheet = new ActionSheet();

        private Builder(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        public Builder setCancelButtonTitle(String title) {
            sheet.cancelText = title;
            return this;
        }

        public Builder setCancelText(String text) {
            return setCancelButtonTitle(text);
        }

        public Builder setOtherButtonTitles(String... titles) {
            sheet.items = titles;
            return this;
        }

        public Builder setItems(String... items) {
            return setOtherButtonTitles(items);
        }

        /**
         * false also ignores the back key.
         */
        public Builder setCancelable(boolean cancelable) {
            // This is DialogFragment's own setCancelable, applied to the dialog it shows.
            sheet.setCancelable(cancelable);
            return this;
        }

        public Builder setCancelableOnTouchOutside(boolean cancelable) {
            sheet.cancelableOnTouchOutside = cancelable;
            return this;
        }

        public Builder setListener(ActionSheetListener listener) {
            sheet.actionSheetListener = listener;
            return this;
        }

        public Builder setListener(Listener listener) {
            sheet.listener = listener;
            return this;
        }

        public ActionSheet show() {
            // Shown under the tag "actionSheet"; the sheet is returned so the caller can dismiss
            // it later.
            sheet.show(fragmentManager, "actionSheet");
            return sheet;
        }
    }
}
