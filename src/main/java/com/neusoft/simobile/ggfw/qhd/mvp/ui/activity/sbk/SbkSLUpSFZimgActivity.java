/*
 * Collects the front and back ID-card photos for an online social security card application,
 * either the applicant's own (map keys "2"/"3") or a guardian's ("4"/"5"), chosen by the isAdult
 * extra. photoMap arrives in the launching intent, is shown in two slots, and is edited in place
 * as the user deletes, shoots or picks images. Capture and album choices record the target slot in
 * currentType and start another activity. onActivityResult resolves the returned image to
 * imageUri, and processPickedImage stores it as a string under currentType. The upload button
 * hands every map entry to the presenter.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk;

import android.app.Activity;
import android.app.Dialog;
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
import butterknife.R;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.neusoft.simobile.ggfw.qhd.app.utils.PhotoUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.SnackbarUtils;
import com.neusoft.simobile.ggfw.qhd.contract.ActivityHostView;
import com.neusoft.simobile.ggfw.qhd.di.SbkSLUpSFZimgComponent2;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sbk.SbkUpimgListBean;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.SbkSLUpSFZimgPresenter;
import com.neusoft.ui.dialog.ImageZoomDialog;
import com.neusoft.ui.dialog.MessageDialog;
import com.neusoft.ui.titlebar.TitleBarNormal;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * @ClassName SbkSLUpSFZimgActivity
 * @Description 社保卡上传身份证图片
 */
public class SbkSLUpSFZimgActivity extends BaseActivity<SbkSLUpSFZimgPresenter> implements ActivityHostView {

    @BindView(R.id.title)
    TitleBarNormal mTtitle;
    @BindView(R.id.iv_delete_1)
    ImageView mIvDelete1;
    @BindView(R.id.iv_camera_1)
    ImageView mIvCamera1;
    @BindView(R.id.iv_magnifier_1)
    ImageView mIvMagnifier1;
    @BindView(R.id.iv_delete_2)
    ImageView mIvDelete2;
    @BindView(R.id.iv_fm)
    ImageView mIvFm;
    @BindView(R.id.iv_camera_2)
    ImageView mIvCamera2;
    @BindView(R.id.iv_magnifier_2)
    ImageView mIvMagnifier2;
    @BindView(R.id.title_msg)
    TextView mTitleMsg;
    @BindView(R.id.btn_upload)
    Button btnUpload;

    Dialog dialog;
    /**
     * Photo strings keyed by slot type; whether a key is present is what marks a slot as filled,
     * for both showPhotoDialog and the upload check.
     */
    private Map<String, String> photoMap;
    /**
     * Set by onActivityResult just before processPickedImage reads it; it is null for album
     * results below SDK 19.
     */
    private Uri imageUri;
    /**
     * Read once from the intent; true selects keys "2"/"3" and false the guardian keys "4"/"5"
     * everywhere in this class.
     */
    private boolean isAdult;
    private String idCard;
    /**
     * Static handle to the live instance, set in initView and cleared in onDestroy, so other
     * classes can reach this screen while it exists.
     */
    public static SbkSLUpSFZimgActivity instance;
    /**
     * Read from the intent and passed unchanged to the presenter's upload call.
     */
    private boolean isCollegeStudent;//是否为在校大学生

    @BindView(R.id.iv_zm)
    ImageView mIvZm;
    /**
     * 身份证正面照片
     */
    private Bitmap zmBitmap;
    /**
     * 身份证反面照片
     */
    private Bitmap fmBitmap;
    /**
     * 拍照或从相册获取后缩放得到的照片
     */
    private Bitmap scaledBitmap;
    /**
     * 记录当前正在拍照的图片，此值若为""、"0"则无效，若为"2"（身份证正面）、"3"（身份证反面）、
     * "4"（监护人二代身份证正面）、"5"（监护人二代身份证反面）则重新拍摄
     */
    private String currentType = "";


    /**
     * 处理拍照或相册获取的图片
     */
    private void processPickedImage() {
        // Turns the content or file URI into a filesystem path that the bitmap helper can load.
        String path = PhotoUtils.getRealPathFromURI(imageUri, this);
        // Loads a reduced bitmap for 480 by 800 bounds; a null result skips the whole switch,
        // leaving the slot, the map and currentType unchanged.
        scaledBitmap = PhotoUtils.getSmallBitmap(path, 480, 800);
        if (scaledBitmap != null) {
            // Types "2" and "4" both fill the front slot and "3" and "5" the back slot; the map
            // key keeps them apart. For example, a guardian's back photo has currentType "5",
            // fills mIvFm and is stored under "5". "0" and "" match no case.
            switch (currentType) {
                case "2"://身份证正面
                    showFrontImage(scaledBitmap);
                    photoMap.put(currentType, PhotoUtils.bitmaptoString(scaledBitmap));
                    // 正确显示图片后清空拍照标识
                    currentType = "0";
                    break;
                case "3"://身份证反面
                    showBackImage(scaledBitmap);
                    photoMap.put(currentType, PhotoUtils.bitmaptoString(scaledBitmap));
                    currentType = "0";
                    break;
                case "4"://监护人二代身份证正面
                    showFrontImage(scaledBitmap);
                    photoMap.put(currentType, PhotoUtils.bitmaptoString(scaledBitmap));
                    currentType = "0";
                    break;
                case "5"://监护人身份证反面
                    showBackImage(scaledBitmap);
                    photoMap.put(currentType, PhotoUtils.bitmaptoString(scaledBitmap));
                    currentType = "0";
                    break;
            }
        }
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        // Registers the static instance as soon as the layout id is requested.
        instance = this;
        return R.layout.activity_sbk_sl_up_sfzimg;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTtitle.setTitleName("社保卡线上申领");
        mTtitle.setOnTitleBarClickListener(view -> onBackClicked(view));

        Bundle bundle = getIntent().getExtras();

        // The caller must supply a Serializable map under "map"; it is edited in place here, and
        // its entries are what submitPhotos uploads.
        photoMap = (Map<String, String>) bundle.getSerializable("map");

        idCard = bundle.getString("idcard");

        isAdult = bundle.getBoolean("isAdult");
        isCollegeStudent = bundle.getBoolean("IsCollegeStudent");

        String photo1;
        String photo2;
        // Picks the two keys for the current mode; guardian mode also replaces the instruction
        // text.
        if (isAdult) {
            photo1 = photoMap.get("2");
            photo2 = photoMap.get("3");
        } else {
            mTitleMsg.setText("拍摄监护人的有效二代身份证原件，请确保图片清晰，四角完整");
            photo1 = photoMap.get("4");
            photo2 = photoMap.get("5");
        }

        // The decoded images go to the slot helpers, which ignore null, so a slot without a usable
        // photo is left untouched.
        Bitmap bitmap1 = PhotoUtils.stringtoBitmap(photo1);
        Bitmap bitmap2 = PhotoUtils.stringtoBitmap(photo2);

        showFrontImage(bitmap1);
        showBackImage(bitmap2);

    }


    /**
     * Shows bmp in the front slot and switches its controls from capture to delete and zoom; it
     * also keeps bmp in zmBitmap for magnifier1. A null bitmap changes nothing.
     */
    private void showFrontImage(Bitmap bmp) {
        if (bmp != null) {
            zmBitmap = bmp;
            mIvZm.setImageBitmap(bmp);
            mIvCamera1.setVisibility(View.GONE);
            mIvDelete1.setVisibility(View.VISIBLE);
            mIvMagnifier1.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Back-slot counterpart of showFrontImage; it keeps the bitmap in fmBitmap for magnifier2.
     */
    private void showBackImage(Bitmap bmp) {
        if (bmp != null) {
            fmBitmap = bmp;
            mIvFm.setImageBitmap(bmp);
            mIvCamera2.setVisibility(View.GONE);
            mIvDelete2.setVisibility(View.VISIBLE);
            mIvMagnifier2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * An empty slot offers capture or album selection; a filled slot opens the zoom view instead,
     * front for "2"/"4" and back for "3"/"5".
     */
    private void showPhotoDialog(String type) {
        if (photoMap.get(type) == null) {
            final MessageDialog messageDialog = new MessageDialog(this);
            messageDialog.setTexts("拍摄", "从相册选择照片");
            // Listeners are attached after show(); each choice dismisses the dialog itself, in
            // launchCamera or selectFromAlbum.
            messageDialog.show();
            messageDialog.setTitleClickListener(() -> {
                launchCamera(type, messageDialog);
            });
            messageDialog.setSubtitleClickListener(() -> {
                selectFromAlbum(type, messageDialog);
            });
        } else {
            if (type.equals("2") || type.equals("4")) {
                magnifier1();
            } else {
                magnifier2();
            }
        }
    }

    private void launchCamera(String type, MessageDialog dialog) {
        // currentType must be set before the picker starts, because onActivityResult relies on it
        // to know which slot the result belongs to.
        currentType = type;
        Intent intent = new Intent(this, TakePictureActivity.class);
        intent.putExtra("name", "SFZ");
        // Request code 1111 is matched in onActivityResult, which expects a "filepath" extra in
        // the returned intent.
        startActivityForResult(intent, 1111);
        dialog.dismiss();
    }

    private void selectFromAlbum(String type, MessageDialog dialog) {
        currentType = type;
        startAlbumPicker();
        dialog.dismiss();
    }

    private void startAlbumPicker() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        // Request code 160 routes the picked image through the album branch of onActivityResult.
        startActivityForResult(intent, 160);
    }


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the module and injects its fields,
        // including the mPresenter that submitPhotos uses.
        SbkSLUpSFZimgComponent2.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }


    private void onBackClicked(View view) {
        finish();
    }

    @Override
    public void showMessage(String message) {
        // Rejects a null message before it reaches the snackbar helper.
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

    /**
     * No progress UI is shown while the presenter works.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * The magnifier ids are also routed here but have no case, so their clicks take effect only
     * through magnifier1 and magnifier2.
     */
    @OnClick({R.id.iv_delete_1, R.id.iv_camera_1, R.id.iv_magnifier_1, R.id.iv_delete_2, R.id.iv_camera_2, R.id.iv_magnifier_2, R.id.btn_upload})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delete_1:
                // Deleting restores the placeholder image, brings back the camera button and
                // removes this mode's key, so the slot counts as empty for showPhotoDialog and the
                // upload check; INVISIBLE keeps the hidden icons' layout space.
                mIvZm.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.sbk_sfz_zm));
                mIvCamera1.setVisibility(View.VISIBLE);
                mIvDelete1.setVisibility(View.INVISIBLE);
                mIvMagnifier1.setVisibility(View.INVISIBLE);
                if (isAdult)
                    photoMap.remove("2");
                else
                    photoMap.remove("4");
                break;
            case R.id.iv_camera_1:
                if (isAdult)
                    showPhotoDialog("2");
                else
                    showPhotoDialog("4");
                break;
            case R.id.iv_delete_2:
                mIvFm.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.sbk_sfz_fm));
                mIvCamera2.setVisibility(View.VISIBLE);
                mIvDelete2.setVisibility(View.INVISIBLE);
                mIvMagnifier2.setVisibility(View.INVISIBLE);
                if (isAdult)
                    photoMap.remove("3");
                else
                    photoMap.remove("5");
                break;
            case R.id.iv_camera_2:
                if (isAdult)
                    showPhotoDialog("3");
                else
                    showPhotoDialog("5");
                break;


            // Upload needs both keys of the current mode. For example, an adult with only "2"
            // present gets the warning and nothing is sent.
            case R.id.btn_upload:
                if (isAdult) {
                    if (photoMap.get("2") == null || photoMap.get("3") == null) {
                        SnackbarUtils.showMessage("请上传身份证照片！");
                        return;
                    } else {
                        submitPhotos();
                    }
                } else {
                    if (photoMap.get("4") == null || photoMap.get("5") == null) {
                        SnackbarUtils.showMessage("请上传身份证照片！");
                        return;
                    } else {
                        submitPhotos();
                    }
                }
                break;
        }
    }

    /**
     * 放大镜功能
     */
    @OnClick(R.id.iv_magnifier_1)
    public void magnifier1() {
        // Shows whatever zmBitmap last held: the photo passed in through the intent or the latest
        // capture.
        ImageZoomDialog dialog = new ImageZoomDialog(this);
        dialog.setBitmap(zmBitmap);
        dialog.show();
    }

    @OnClick(R.id.iv_magnifier_2)
    public void magnifier2() {
        ImageZoomDialog dialog = new ImageZoomDialog(this);
        dialog.setBitmap(fmBitmap);
        dialog.show();
    }

    /**
     * Turns every photoMap entry into a bean with the key as type and the string as photo, so
     * entries of the other mode still in the map are sent as well; the order follows the map's key
     * iteration.
     */
    public void submitPhotos() {
        ArrayList<SbkUpimgListBean> list = new ArrayList<>();
        Set set = photoMap.keySet();
        for (Iterator iter = set.iterator(); iter.hasNext(); ) {
            String out = (String) iter.next();
            SbkUpimgListBean sbkUpimgListBean = new SbkUpimgListBean();
            sbkUpimgListBean.setType(out);
            sbkUpimgListBean.setPhoto(photoMap.get(out));
            list.add(sbkUpimgListBean);
        }
        mPresenter.uploadSfz(idCard, list, isCollegeStudent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only RESULT_OK is handled; on cancel, currentType keeps its value until the next launch
        // overwrites it.
        if (resultCode == RESULT_OK) {
            String filepath;
            switch (requestCode) {
                case 160://相册
                    // Without external storage the album result is dropped with a toast, and the
                    // slot stays unchanged.
                    if (PhotoUtils.hasSdcard()) {
                        if (Build.VERSION.SDK_INT >= 19) {
                            // From SDK 19 on, the picked content URI is converted to a path and
                            // wrapped back into a URI for processPickedImage.
                            imageUri = Uri.parse(PhotoUtils.getPath(this, data.getData()));
                        } else {
                            imageUri = null;
                        }
                    } else {
                        Toast.makeText(this, "设备没有SD卡！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    processPickedImage();
                    break;
                case 161://拍照生成的文件
                    // Code 161 reads the image from the file that PhotoUtils.generateFile names.
                    File file = PhotoUtils.generateFile();
                    imageUri = Uri.fromFile(file);
                    processPickedImage();
                    break;
                case 1111://拍照
                    // TakePictureActivity returns its saved image path under "filepath"; the path
                    // becomes a file URI for the shared processing step.
                    filepath = (String) data.getExtras().get("filepath");
                    File file2 = new File(filepath);
                    imageUri = Uri.fromFile(file2);
                    processPickedImage();
                    break;
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the static handle so the destroyed activity is no longer reachable through it.
        instance = null;
    }
}
