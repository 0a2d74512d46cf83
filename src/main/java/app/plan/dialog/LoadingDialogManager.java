/*
 * Builds a loading dialog with the fixed message "加载中..." on a transparent window. The holder
 * class creates the single manager lazily on the first getInstance call. createDialog returns a
 * new, unshown Dialog each time and keeps no reference, so the caller shows and dismisses it.
 */
package app.plan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import com.neusoft.simobile.ggfw.qhd.R;

/**
 * 提示 Dialog
 */

public class LoadingDialogManager {
    private static class InstanceHolder {
        private static final LoadingDialogManager INSTANCE = new LoadingDialogManager();
    }

    public static LoadingDialogManager getInstance() {
        return LoadingDialogManager.InstanceHolder.INSTANCE;
    }

    public Dialog createDialog(Context context) {
        Dialog dialog = new Dialog(context, R.style.LoadingDialogStyle_shbx);
        dialog.setContentView(R.layout.dialog_loading_plan);
        // The back key cancels it, but touches outside do not.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        TextView textView = dialog.findViewById(R.id.text_message);
        textView.setText("加载中...");
        return dialog;
    }
}
