/*
 * Handles the single-photo step of the application. A photo is picked from the gallery, cropped
 * and stored as a string under key "1" in a map that is passed forward. choosePic asks for
 * permission through PermissionUtil and, on success, sets pendingKey and opens the gallery. The
 * gallery result is sent to a crop activity that writes into a new file at imageUri, and the crop
 * result is decoded from that file, shown and saved. next forwards the map and idcard to
 * SbkSLUpSFZimgActivity for adults and to SbkSLUpHkbimagActivity otherwise.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.Preconditions;
import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.app.utils.PhotoUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.SnackbarUtils;
import com.neusoft.simobile.ggfw.qhd.contract.ActivityView2;
import com.neusoft.simobile.ggfw.qhd.di.SbkSLUpPhotoimgActivityComponent;
import com.neusoft.simobile.ggfw.qhd.di.SbkSLUpPhotoimgComponentImpl;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.SbkSLUpPhotoimgPresenter;
import com.neusoft.ui.titlebar.TitleBarNormal;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 社保卡线上申领：选择并裁剪照片
 */
public class SbkSLUpPhotoimgActivity
        extends BaseActivity<SbkSLUpPhotoimgPresenter> implements ActivityView2 {
    
    /**
     * Static handle to the live screen, set in initView and reset to null in onDestroy.
     */
    public static SbkSLUpPhotoimgActivity instance = null;
    @BindView(R.id.title)
    TitleBarNormal mTitle;
    @BindView(R.id.iv_delete)
    ImageView      mIvDelete;
    @BindView(R.id.iv_photo)
    ImageView      mIvPhoto;
    @BindView(R.id.iv_camera)
    ImageView      mIvCamera;
    @BindView(R.id.btn_next)
    Button         mBtnNext;
    @BindView(R.id.iv_magnifier)
    Button         mIvMagnifier;
    
    
    private Bitmap photoBitmap;
    /**
     * Read from the isAdult extra; it decides which screen next opens.
     */
    private boolean adult;
    private boolean collegeStudent;
    
    /**
     * Starts empty, or as the map handed in with the earlier photos. Here key "1" is written only
     * by the crop result.
     */
    private HashMap<String, String> photoMap = new HashMap<>();
    private Uri     imageUri;
    /**
     * Crop frame and output sizes in pixels, passed unchanged to PhotoUtils.cropImageUri. Because
     * the pairs match, the output keeps the frame's 358 by 441 size.
     */
    private static int cropWidth        = 358;// 裁剪框px宽
    private static int cropHeight       = 441;// 裁剪框px高
    private static int cropOutputWidth  = 358;// 裁剪后输出图片宽
    private static int cropOutputHeight = 441;// 裁剪后输出图片高
    
    
    private String idCard;
    /**
     * The gallery result arrives as 160 and the crop result as UCROP (162), which onActivityResult
     * matches literally.
     */
    private final static int PICK_PHOTO_FOR_AVATAR = 160;
    private final static int UCROP = 162;
    /**
     * Set to "1" only after permission is granted, before the gallery opens. The crop result
     * stores its photo under this key.
     */
    private String pendingKey;
    
    /**
     * Passed to PermissionUtil.launchCamera in choosePic.
     */
    RxPermissions rxPermissions;
    RxErrorHandler errorHandler;
    @Override
    public int initView(Bundle savedInstanceState) {
        instance = this;
        return R.layout.activity_sbk_sl_up_photoimg;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTitle.setTitleName("社保卡线上申领");
        mTitle.setOnTitleBarClickListener((view) -> {
            onTitleBack(view);
        });
        Intent intent = getIntent();
        Bundle b = intent.getExtras();
        // Extras must be present. Absent keys give a null idcard and false flags.
        idCard = b.getString("idcard");
        collegeStudent = b.getBoolean("IsCollegeStudent");
        adult = b.getBoolean("isAdult");
        HashMap<String, String> map = (HashMap<String, String>) b.get("map");
        // Keeps the photos passed in and shows the one under key "1".
        if (map != null) {
            photoMap = map;
            String resultMap = map.get("1");
            Bitmap photo = PhotoUtils.stringtoBitmap(resultMap);
            mIvPhoto.setImageBitmap(photo);
            // Shows the delete control and hides the camera icon, as after a finished crop.
            mIvDelete.setVisibility(View.VISIBLE);
            mIvCamera.setVisibility(View.INVISIBLE);
        }
    }
    //点击标题返回键
    private void onTitleBack(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.instance = null;
    }
    
    /** 打开图库
     */
    private void openGallery() {
        Intent intent = new Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        );
        intent.setType("image/*");
        startActivityForResult(intent, PICK_PHOTO_FOR_AVATAR);
    }

    @OnClick(R.id.iv_camera)
    public void choosePic() {
        // On a grant, key "1" is recorded and the gallery opens. On a refusal nothing happens and
        // the slot stays empty.
        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                pendingKey = "1";
                openGallery();
            }
            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
            }
            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
            }
        }, rxPermissions, errorHandler);
    }

    @OnClick(R.id.iv_delete)
    public void delete() {
        // Restores the placeholder and removes key "1", so next refuses until a new photo is
        // cropped.
        mIvPhoto.setImageBitmap(BitmapFactory.decodeResource(getResources()
                , R.mipmap.sbk_photo_empty));
        mIvDelete.setVisibility(View.INVISIBLE);
        mIvMagnifier.setVisibility(View.INVISIBLE);
        mIvCamera.setVisibility(View.VISIBLE);
        photoMap.remove("1");
    }

    @OnClick(R.id.btn_next)
    public void next() {
        Bundle b = new Bundle();
        b.putSerializable("map", photoMap);
        b.putString("idcard", idCard);
        // The map and idcard are always added. Only the SbkSLUpSFZimgActivity path also gets both
        // flags, while SbkSLUpHkbimagActivity sets its own isAdult.
        if (photoMap.get("1") != null) {
            Intent intent;
            if (adult) {
                b.putBoolean("isAdult", adult);
                b.putBoolean("IsCollegeStudent", collegeStudent);
                intent = new Intent(this, SbkSLUpSFZimgActivity.class);
            } else {
                intent = new Intent(this, SbkSLUpHkbimagActivity.class);
            }
            intent.putExtras(b);
            startActivity(intent);
        } else {
            ArmsUtils.makeText(this, "请选择照片！");
        }
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled pick or crop results are ignored, so any earlier photo stays.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PICK_PHOTO_FOR_AVATAR: { // 打开图库之后返回
                    if (PhotoUtils.hasSdcard()) {
                        // A new file becomes the crop destination before the crop starts; the 162
                        // branch reads it back through imageUri.
                        imageUri = Uri.fromFile(PhotoUtils.generateFile());
                        // 将选取的图片路径转换为uri
                        Uri path = Uri.parse(PhotoUtils.getPath(this, data.getData()));
                        Uri uri = path;
                        // Android 7.0 及以上通过 FileProvider 提供文件uri
                        if (Build.VERSION.SDK_INT >= 24) {
                            // The authority is the package name plus ".fileprovider", which must
                            // match a FileProvider declared for the app.
                            uri = FileProvider.getUriForFile(this,
                                    getPackageName() + ".fileprovider",
                                    new File(path.getPath()));
                        }
                        PhotoUtils.cropImageUri(this,
                                uri, imageUri,  //原始图片路径,裁剪后保存的图片路径
                                cropWidth, cropHeight,  //自定义裁剪框宽、高
                                cropOutputWidth, cropOutputHeight,  //图片输出宽、高
                                UCROP);
                    } else {
                        Toast.makeText(this, "设备没有SD卡！", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                case 162: {
                    
                    // Decodes the cropped file. A null result leaves both the view and the map
                    // unchanged.
                    Bitmap    bitmap    = PhotoUtils.getBitmapFromUri(imageUri, this);
                    photoBitmap = bitmap;
                    if (null != photoBitmap) {
                        mIvPhoto.setImageBitmap(bitmap);
                        photoMap.put(pendingKey, PhotoUtils.bitmaptoString(photoBitmap));
                        mIvDelete.setVisibility(View.VISIBLE);
                        mIvCamera.setVisibility(View.INVISIBLE);
                    }
                    break;
                }
            }
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        SbkSLUpPhotoimgActivityComponent.Builder builder =
                SbkSLUpPhotoimgComponentImpl.builder(); //如找不到该类,请编译一下项目
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        SnackbarUtils.showMessage(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public Activity getActivity() {
        // Gives ActivityView2 callers this screen as its Activity.
        return this;
    }

}
