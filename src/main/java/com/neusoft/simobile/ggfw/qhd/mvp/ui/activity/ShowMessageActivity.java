/*
 * Shows a one-button dialog with the "message" extra and closes itself once the user confirms, so
 * any caller can surface a message just by starting this activity.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import com.neusoft.ui.dialog.ConfirmDialog;

public class ShowMessageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String message = getIntent().getStringExtra("message");
        ConfirmDialog confirmDialog = new ConfirmDialog(ShowMessageActivity.this);
        // A missing extra is replaced with an empty string rather than passing null to the dialog.
        confirmDialog.setMessageText(message == null ? "" : message);
        confirmDialog.setPositiveAction("确定", () -> onMessageConfirmed(confirmDialog));
        confirmDialog.show();
    }

    private void onMessageConfirmed(ConfirmDialog confirmDialog) {
        // The dialog is dismissed before finish so it is not left attached to a closing window.
        confirmDialog.dismiss();
        finish();
    }
}
