/*
 * Collects two photos under map keys "2" and "6", each taken on a camera screen or picked from the
 * gallery, and hands the map to the next step of the application. initData fills the map and both
 * image slots from the launching extras. Tapping a slot either offers capture or pick, or zooms
 * the photo already there. Before the camera or gallery opens, pendingKey records which slot
 * asked. onActivityResult sends every returned image to handlePickedImage, which scales it, shows
 * it in that slot and stores its string form under that key. upload only moves on once both keys
 * are filled.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk;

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
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.app.utils.PhotoUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.SnackbarUtils;
import com.neusoft.simobile.ggfw.qhd.contract.ShellView;
import com.neusoft.simobile.ggfw.qhd.di.DaggerSbkSLUpHkbimagComponent;
import com.neusoft.simobile.ggfw.qhd.di.SbkSLUpHkbimagActivityComponent;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.SbkSLUpHkbimagPresenter;
import com.neusoft.ui.dialog.ImageZoomDialog;
import com.neusoft.ui.dialog.MessageDialog;
import com.neusoft.ui.titlebar.TitleBarNormal;

import java.io.File;
import java.util.HashMap;

public class SbkSLUpHkbimagActivity
        extends BaseActivity<SbkSLUpHkbimagPresenter>
        implements ShellView {
    private Uri imageUri;
    /**
     * Static handle to the live screen, set in initView and reset to null in onDestroy.
     */
    public static SbkSLUpHkbimagActivity instance = null;
    
    private String idCard;
    
    /**
     * Photo strings keyed by slot: "2" feeds mIvZm and "6" feeds mIvFm. Entries put in by the
     * caller stay in the map and are forwarded with it by upload.
     */
    private HashMap<String, String> photoMap;
    @BindView(R.id.title)
    TitleBarNormal    mTitle;
    @BindView(R.id.iv_delete1)
    ImageView         mIvDelete1;
    @BindView(R.id.iv_camera1)
    ImageView         mIvCamera1;
    @BindView(R.id.iv_magnifier1)
    ImageView         mIvMagnifier1;
    @BindView(R.id.iv_delete2)
    ImageView         mIvDelete2;
    @BindView(R.id.iv_fm)
    ImageView         mIvFm;
    @BindView(R.id.iv_camera2)
    ImageView         mIvCamera2;
    @BindView(R.id.iv_magnifier2)
    ImageView         mIvMagnifier2;
    @BindView(R.id.title_msg)
    TextView          mTitleMsg;
    @BindView(R.id.btn_upload)
    Button            btnUpload;
    @BindView(R.id.iv_zm)
    ImageView         mIvZm;
    private Bitmap    tempBitmap;
    /**
     * Kept so magnifier1 and magnifier2 can show the photo that was last placed in each slot.
     */
    private Bitmap    photo1,         photo2;
    /**
     * Slot key ("2" or "6") waiting for an image result. It is set to "0" once that slot is
     * filled, and any value other than "2" or "6" makes handlePickedImage ignore the image.
     */
    private     String    pendingKey = "";
    @Override
    public int initView(Bundle savedInstanceState) {
        instance = this;
        return R.layout.activity_sbk_sl_up_hkbimag;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTitle.setTitleName("社保卡线上申领");
        mTitle.setOnTitleBarClickListener((view) -> {
            onTitleBack(view);
        });
        Bundle b = getIntent().getExtras();
        // Requires the launching intent to carry extras, since b is used without a null check.
        photoMap = (HashMap<String, String>) b.getSerializable("map");
        idCard   = (String) b.get("idcard");
        if (photoMap != null) {
            // showPhoto1 and showPhoto2 do nothing for a null bitmap, so a slot whose decode gives
            // null keeps its placeholder.
            String zmBm = photoMap.get("2");
            String fmBm = photoMap.get("6");
            Bitmap bitmap1 = PhotoUtils.stringtoBitmap(zmBm);
            Bitmap bitmap2 = PhotoUtils.stringtoBitmap(fmBm);
            showPhoto1(bitmap1);
            showPhoto2(bitmap2);
        } else {
            // Without a passed map the screen starts empty, so the later get, put and remove calls
            // on photoMap have a map to work on.
            photoMap = new HashMap<>();
        }
    }

    private void onTitleBack(View view) {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results are dropped and pendingKey is left as it was, so the next image result
        // still goes to the same slot.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 160: {  // 打开图库之后返回
                    if (PhotoUtils.hasSdcard()) {
                        Uri path = null;
                        // The content Uri is only turned into a file path on API level 19 or
                        // higher. That path is then parsed back into a Uri so handlePickedImage
                        // can resolve it.
                        if (Build.VERSION.SDK_INT >= 19) {
                            Uri uri = data.getData();
                            // 将选取的图片路径转换为uri
                            path = Uri.parse(PhotoUtils.getPath(this, uri));
                        }
                        imageUri = path;
                        handlePickedImage();  // 压缩图片并显示
                    } else {
                        Toast.makeText(this, "设备没有SD卡！", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
                
                case 1111: {  // 拍摄完成
                    // TakePictureActivity returns the captured file's path in the "filepath"
                    // extra.
                    Bundle extras  = data.getExtras();
                    String filepath = (String) extras.get("filepath");
                    imageUri = Uri.fromFile(new File(filepath));
                    handlePickedImage();
                }
                break;
                
                case 161:
                    // Request 161 reads its image from the file that PhotoUtils.generateFile
                    // returns.
                    Uri uri = Uri.fromFile(PhotoUtils.generateFile());
                    imageUri = uri;
                    handlePickedImage();
                    break;
            }
        }
    }

    private void handlePickedImage() {
        // Resolves imageUri to a real path and scales it with getSmallBitmap using 480 and 800 as
        // its size arguments. For pendingKey "2" the result goes to slot one and for "6" to slot
        // two. In both cases it is stored as a string, and resetting pendingKey to "0" means later
        // results are ignored until a slot is tapped again.
        tempBitmap =
                PhotoUtils.getSmallBitmap(PhotoUtils.getRealPathFromURI(imageUri, this), 480, 800);
        if (tempBitmap != null) {
            switch (pendingKey) {
                case "2":
                    showPhoto1(tempBitmap);
                    photoMap.put(pendingKey, PhotoUtils.bitmaptoString(tempBitmap));
                    pendingKey = "0";
                    break;
                case "6":
                    showPhoto2(tempBitmap);
                    photoMap.put(pendingKey, PhotoUtils.bitmaptoString(tempBitmap));
                    pendingKey = "0";
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 打开相机
     */
    private void takePhotoFor(String cameraFunction, MessageDialog messageDialog) {
        // Recorded before launching so that onActivityResult knows which slot the photo belongs
        // to.
        pendingKey = cameraFunction;
        Intent intent = new Intent(this, TakePictureActivity.class);
        intent.putExtra("name", "HKB");
        // Request code 1111 selects the branch in onActivityResult that reads the filepath extra.
        startActivityForResult(intent, 1111);
        messageDialog.dismiss();
    }

    /**
     * 打开图库
     */
    private void pickPhotoFor(String cameraFunction, MessageDialog messageDialog) {
        pendingKey = cameraFunction;
        openGallery();
        messageDialog.dismiss();
    }

    /**
     * 打开图库
     */
    private void openGallery() {
        Intent intentPhoto = new Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        );
        intentPhoto.setType("image/*");
        // Request code 160 selects the gallery branch in onActivityResult.
        startActivityForResult(intentPhoto, 160);
    }

    private void showPhoto2(Bitmap photo2) {
        // Keeps the bitmap for magnifier2 and swaps the slot's camera icon for the delete and zoom
        // controls. A null bitmap changes nothing.
        if ((null != photo2)) {
            this.photo2 = photo2;
            mIvFm.setImageBitmap(photo2);
            mIvCamera2.setVisibility(View.GONE);
            mIvDelete2.setVisibility(View.VISIBLE);
            mIvMagnifier2.setVisibility(View.VISIBLE);
        }
    }

    private void showPhoto1(Bitmap photo1) {
        if ((null != photo1)) {
            this.photo1 = photo1;
            mIvZm.setImageBitmap(photo1);
            mIvCamera1.setVisibility(View.GONE);
            mIvDelete1.setVisibility(View.VISIBLE);
            mIvMagnifier1.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 点照片区
     */
    private void onPhotoSlotClick(String cameraFunction) {
        // Whether a slot is filled is judged by its map key, not by the view. An empty slot opens
        // the camera-or-gallery dialog and a filled one opens the zoom view. Any key other than
        // "2" zooms the second photo.
        if (photoMap.get(cameraFunction) == null) {
            MessageDialog messageDialog = new MessageDialog(this);
            messageDialog.setTexts("拍摄", "从相册选择照片");
            messageDialog.show();
            messageDialog.setTitleClickListener(() -> {
                takePhotoFor(cameraFunction, messageDialog);
            });
            messageDialog.setSubtitleClickListener(() -> {
                pickPhotoFor(cameraFunction, messageDialog);
            });
        } else {
            if (cameraFunction.equals("2")) {
                magnifier1();
            } else magnifier2();
        }
    }

    @OnClick(R.id.iv_delete1)
    public void delete1() {
        // Restores the placeholder image and the camera icon, then drops key "2". After that
        // upload refuses to continue and tapping the slot opens the chooser again.
        mIvZm.setImageBitmap(BitmapFactory.decodeResource(getResources()
                , R.mipmap.sbk_hkb_zm));
        mIvCamera1.setVisibility(View.VISIBLE);
        mIvDelete1.setVisibility(View.INVISIBLE);
        mIvMagnifier1.setVisibility(View.INVISIBLE);
        photoMap.remove("2");
    }

    @OnClick(R.id.iv_delete2)
    public void delete2() {
        // Same as delete1 for the second slot and key "6".
        mIvFm.setImageBitmap(BitmapFactory.decodeResource(getResources()
                , R.mipmap.sbk_hkb_fm));
        mIvCamera2.setVisibility(View.VISIBLE);
        mIvDelete2.setVisibility(View.INVISIBLE);
        mIvMagnifier2.setVisibility(View.INVISIBLE);
        photoMap.remove("6");
    }

    /** 放大显示 mIvZm 中的照片
     */
    @OnClick(R.id.iv_magnifier1)
    public void magnifier1() {
        ImageZoomDialog zoomDialog = new ImageZoomDialog(this);
        zoomDialog.setBitmap(photo1);
        zoomDialog.show();
    }

    /** 放大显示 mIvFm 中的照片
     */
    @OnClick(R.id.iv_magnifier2)
    public void magnifier2() {
        ImageZoomDialog zoomDialog = new ImageZoomDialog(this);
        zoomDialog.setBitmap(photo2);
        zoomDialog.show();
    }

    @OnClick(R.id.btn_upload)
    public void upload() {
        // Both slots must be filled. The whole map, including entries from earlier screens, goes
        // to SbkSLUpSFZimgActivity together with idcard and isAdult set to false.
        if (photoMap.get("2") != null && photoMap.get("6") != null) {
            Bundle b = new Bundle();
            b.putSerializable("map", photoMap);
            b.putString("idcard", idCard);
            b.putBoolean("isAdult", false);
            Intent intent = new Intent(this, SbkSLUpSFZimgActivity.class);
            intent.putExtras(b);
            startActivity(intent);
        } else {
            SnackbarUtils.showMessage("请上传户口本照片！");
        }
    }

    @OnClick(R.id.iv_zm)
    public void zm() {
        onPhotoSlotClick("2");
    }

    @OnClick(R.id.iv_fm)
    public void fm() {
        onPhotoSlotClick("6");
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the dependency graph from the app component and this activity, then injects this
        // activity's dependencies.
        SbkSLUpHkbimagActivityComponent.Builder builder =
                DaggerSbkSLUpHkbimagComponent.builder(); //如找不到该类,请编译一下项目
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
        // A null message fails here before it reaches the snackbar.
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
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static handle so it stops pointing at a destroyed activity.
        this.instance = null;
    }
}
