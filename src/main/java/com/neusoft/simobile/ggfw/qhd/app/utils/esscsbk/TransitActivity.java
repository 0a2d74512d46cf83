/*
 * Gives esscSbkPay an activity to start SDK pages from: on creation it passes itself to the shared
 * instance, then finishes at once.
 */
package com.neusoft.simobile.ggfw.qhd.app.utils.esscsbk;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class TransitActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EsscSBKCommonUtil.getInstance(getApplication()).esscSbkPay(this);
        finish();
    }
}
