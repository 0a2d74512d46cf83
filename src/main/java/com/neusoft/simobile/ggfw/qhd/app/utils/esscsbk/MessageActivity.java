/*
 * Shows the text passed in the "message" extra in a confirm dialog, and closes both the dialog and
 * the activity when its single button is pressed.
 */
package com.neusoft.simobile.ggfw.qhd.app.utils.esscsbk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.neusoft.ui.dialog.ConfirmDialog;

public class MessageActivity extends Activity {

    private void dismissAndFinish(ConfirmDialog dialog){
        dialog.dismiss();
        // Finishing after the dismiss leaves no empty activity behind once the dialog is gone.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String message = intent.getStringExtra("message");
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setMessageText(message);
        dialog.setPositiveAction("确定",()->{
            dismissAndFinish(dialog);
        });
        dialog.show();
    }
}
