/*
 * Screen that takes one photo in landscape through the shared CameraManager and lets the user
 * keep, retake or discard it. The launching intent's "name" extra picks the size of the mask drawn
 * over the camera preview. Button enable states and the visibility swap between preview and still
 * image form a small state machine: a capture leads to onSuccess, which either goes back to
 * preview or shows the photo and enables OK and recapture. OK sends the saved path back in the
 * launching intent, while recapture and cancel first delete the file.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.ui.camera.CameraCallback;
import com.neusoft.ui.camera.CameraManager;
import com.neusoft.ui.camera.MaskSurfaceView;

import java.io.File;

/**
 * @Description:社保卡-拍照
 */
public class TakePictureActivity extends BaseActivity implements CameraCallback {

    @BindView(R.id.surfaceView)
    MaskSurfaceView surfaceView;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.btn_capture)
    Button btnCapture;
    @BindView(R.id.btn_recapture)
    Button btnRecapture;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.btn_cancel)
    Button btnCancel;

    /**
     * Path of the last capture, set by onSuccess even when the capture failed; removed on recapture
     * or cancel.
     */
    private String imagePath;
    /**
     * The launching intent, reused as the result so the caller's own extras come back along with
     * the added file path.
     */
    private Intent intent;
    /**
     * Nothing here changes it, so OK always reports RESULT_OK.
     */
    private int resultCode = RESULT_OK;

    @Override
    public void initData(Bundle savedInstanceState) {
        //强制横屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // SFZ gets a 1200 by 800 mask and HKB a 1200 by 1000 one; any other name keeps the
            // view's default mask.
            String name = bundle.getString("name");
            if (name.equals("SFZ")) {
                //身份证
                surfaceView.setMaskSize(1200, 800);
            } else if (name.equals("HKB")) {
                //户口簿
                surfaceView.setMaskSize(1200, 1000);
            }
        }

        bindClickListeners();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_sbk_capture;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }


    /**
     * 删除指定路径下的文件
     */
    private void deleteImageFile() {
        // A null or empty path, as before any capture, means there is nothing to delete; the
        // result of the delete is ignored.
        if (TextUtils.isEmpty(imagePath)) return;
        File f = new File(imagePath);
        if (f.exists()) {
            f.delete();
        }
    }

    private void bindClickListeners() {
        btnCapture.setOnClickListener(this::onCaptureClick);
        btnRecapture.setOnClickListener(this::onRecaptureClick);
        btnOk.setOnClickListener(this::onOkClick);
        btnCancel.setOnClickListener(this::onCancelClick);
    }

    private void onCaptureClick(View view) {
        // Capture stays off until recapture or a failed capture, so one picture is pending at a
        // time. OK and recapture are enabled once onSuccess reports a saved photo.
        btnCapture.setEnabled(false);
        CameraManager.getInstance().takePicture(this, this);
    }

    /**
     * Returns to the preview state: capture is back on, OK and recapture are off, and the preview
     * replaces the still image. The old file is deleted before the preview restarts, so the
     * discarded photo does not stay on disk.
     */
    private void onRecaptureClick(View view) {
        btnCapture.setEnabled(true);
        btnOk.setEnabled(false);
        btnRecapture.setEnabled(false);
        imageView.setVisibility(View.GONE);
        surfaceView.setVisibility(View.VISIBLE);
        deleteImageFile();
        CameraManager.getInstance().startPreview();
    }

    private void onOkClick(View view) {
        // Puts the path from the last onSuccess into the "filepath" extra and returns the
        // launching intent to the caller.
        intent.putExtra("filepath", imagePath);
        setResult(resultCode, intent);
        finish();
    }

    private void onCancelClick(View view) {
        // Deletes any captured file and finishes without setResult, so the caller gets the default
        // canceled result.
        deleteImageFile();
        finish();
    }

    @Override
    public void onSuccess(boolean bSuccess, String filename) {
        imagePath = filename;
        String msg; // 消息
        if (!bSuccess) {
            CameraManager.getInstance().startPreview(); // 拍照失败，重新开始采集
            btnCapture.setEnabled(true);
            imageView.setVisibility(View.GONE);
            surfaceView.setVisibility(View.VISIBLE);
            msg = "拍照失败";
        } else {
            imageView.setVisibility(View.VISIBLE);
            surfaceView.setVisibility(View.GONE);
            Bitmap bitmap = BitmapFactory.decodeFile(filename); // 显示图片
            imageView.setImageBitmap(bitmap);
            btnOk.setEnabled(true);
            btnRecapture.setEnabled(true);
            msg = "拍照成功";
        }

        // Shows the outcome message in either case.
        Toast.makeText(TakePictureActivity.this, msg, Toast.LENGTH_SHORT).show();
    }

}
