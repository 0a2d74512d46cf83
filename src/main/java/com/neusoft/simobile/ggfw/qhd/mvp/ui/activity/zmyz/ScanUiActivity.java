/*
 * Hosts a zxing CaptureFragment as a full-screen scanner and hands the decoded text back to
 * whichever activity started it for a result. initData builds the fragment with a custom overlay
 * layout, attaches scanResultListener, and places the fragment in the scanFragment container. The
 * listener puts an outcome flag and the text into the result intent under the CodeUtils keys, then
 * finishes. Success and failure both return RESULT_OK, so callers must read the RESULT_TYPE extra
 * rather than the result code.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.zmyz;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.app.utils.statusbar.StatusBarUtil;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

public class ScanUiActivity extends BaseActivity {
    private CaptureFragment scanFragment;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarWhite(this);
        return R.layout.scan_ui_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        scanFragment = new CaptureFragment();
        StatusBarUtil.setTranslucentStatus(this);
        // The custom layout travels in the fragment's arguments, so it has to be set before the
        // transaction commits and the fragment is created.
        CodeUtils.setFragmentArgs(scanFragment, R.layout.custom_zxfont_layout);
        // scanResultListener is set by a field initializer, so it already exists when initData
        // runs.
        scanFragment.setAnalyzeCallback(scanResultListener);

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.scanFragment, scanFragment);
        transaction.commit();
        ((ImageView) findViewById(R.id.close_icon)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing without setResult makes the caller receive RESULT_CANCELED with null
                // data.
                finish();
            }
        });
    }

    CodeUtils.AnalyzeCallback scanResultListener = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {

            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt(CodeUtils.RESULT_TYPE, CodeUtils.RESULT_SUCCESS);
            bundle.putString(CodeUtils.RESULT_STRING, result);
            intent.putExtras(bundle);
            ScanUiActivity.this.setResult(RESULT_OK, intent);
            ScanUiActivity.this.finish();

        }

        @Override
        public void onAnalyzeFailed() {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt(CodeUtils.RESULT_TYPE, CodeUtils.RESULT_FAILED);
            // A failed scan still returns RESULT_STRING, as an empty string, rather than leaving
            // the key absent.
            bundle.putString(CodeUtils.RESULT_STRING, "");
            intent.putExtras(bundle);
            ScanUiActivity.this.setResult(RESULT_OK, intent);
            ScanUiActivity.this.finish();
        }
    };
}
