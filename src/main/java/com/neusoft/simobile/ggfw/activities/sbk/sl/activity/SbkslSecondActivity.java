/*
 * Collects three images for an online card application and uploads each one as soon as it is
 * picked. The codes in the toasts are "1" for the ID photo (证件照), "2" for the ID card front and
 * "3" for the ID card back. A click handler records the target code in init and opens a picker or
 * camera through SelectPhotoUtils. onActivityResult then shows the returned bitmap, stores it as
 * Base64 JPEG in map under that code and POSTs it as a JSON UpphotoDTO. A separate button sends
 * the ID card number by GET to submit the application. init is saved and restored across
 * recreation so a result that arrives later still reaches the right slot.
 */
package com.neusoft.simobile.ggfw.activities.sbk.sl.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.google.gson.Gson;
import com.neusoft.simobile.ggfw.NmFragmentActivity;
import com.neusoft.simobile.ggfw.activities.sbk.sl.dto.ResultDTO;
import com.neusoft.simobile.ggfw.activities.sbk.sl.utils.Constant;
import com.neusoft.simobile.ggfw.activities.sbk.sl.utils.SelectPhotoUtils;
import com.neusoft.simobile.ggfw.data.sbk.UpphotoDTO;
import com.neusoft.simobile.ggfw.qhd.R;
import com.umeng.analytics.MobclickAgent;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

public class SbkslSecondActivity extends NmFragmentActivity {
    private Activity mContext;
    /**
     * Passed on to SelectPhotoUtils.onActivityResult with every result, together with output_Y
     * (358 and 441).
     */
    private static int output_X = 358;
    private static int output_Y = 441;

    ImageView zm_selected;
    ImageView fm_selected;
    ImageView xxcj_selectImage;
    ImageView imageView;
    TextView zm_path;
    TextView fm_path;

    /**
     * Slot code for the pending pick: "1", "2" or "3" is set by a click handler, and "0" is set
     * once a result has been handled. It is null until the first click unless it is restored in
     * onCreate.
     */
    private String init;
    private Bitmap bm;
    /**
     * Replaced in initView by the "idCard" extra, which is null when the extra is absent. It is
     * sent as whichidcard on submit and as idcardno in every upload.
     */
    private String mIdCard = "";

    /**
     * Maps a slot code to the Base64 JPEG of its latest image, so picking the same slot again
     * replaces the old entry. It is read only by the hidden bulk-upload button.
     */
    private Map<String, String> map = new HashMap<>();

    /** 进度条 */
    ProgressDialog progressBar;

    /**
     * One dialog is created lazily and reused by every request; touching outside it does not
     * cancel it. Each request shows it before sending, and its callbacks dismiss it.
     */
    @Override
    public void startProgress() {
        if (progressBar == null) {
            progressBar = new ProgressDialog(this);
            progressBar.setTitle("请稍等片刻。。。");
            progressBar.setMessage("正在获取数据。。。");
            progressBar.setCanceledOnTouchOutside(false);
        }
        progressBar.show();
    }

    @Override
    public void hideProgress() {
        // Does nothing if no request has created the dialog yet.
        if (progressBar != null) {
            progressBar.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the pending slot when the activity is recreated, for example while the picker
        // was in front, so onActivityResult can still route the image.
        if (savedInstanceState != null) {
            init = savedInstanceState.getString("init");
        }
        buildChildView(R.layout.sbk_xxcj_tx_image);
        setHeadText("社保卡网上申领");

        mContext = this;

        initView();
        initEvent();
    }

    private void initView() {
        zm_selected = (ImageView) findViewById(R.id.zm_select);
        fm_selected = (ImageView) findViewById(R.id.fm_selected);
        xxcj_selectImage = (ImageView) findViewById(R.id.button_xxcj_selectImage);
        imageView = (ImageView) findViewById(R.id.imageview_xxcj_showimage);
        zm_path = (TextView) findViewById(R.id.zm_path);
        fm_path = (TextView) findViewById(R.id.fm_path);

        mIdCard = getIntent().getStringExtra("idCard");
    }

    private void initEvent() {
        xxcj_selectImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The slot code must be set before the picker opens, because onActivityResult
                // relies only on init to decide where the image belongs. The photo slot uses
                // getByAlbum, while the front and back slots use getNorMalByAlbum or the camera.
                init = "1";
                SelectPhotoUtils.getByAlbum(mContext);
            }
        });
        zm_selected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                init = "2";
                SelectPhotoUtils.getNorMalByAlbum(mContext);
            }
        });
        fm_selected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                init = "3";
                SelectPhotoUtils.getNorMalByAlbum(mContext);
            }
        });
        findViewById(R.id.carema_zm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                init = "2";
                SelectPhotoUtils.getByNor_Camera(mContext);
            }
        });
        findViewById(R.id.carema_fm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                init = "3";
                SelectPhotoUtils.getByNor_Camera(mContext);
            }
        });
        findViewById(R.id.button_xxcj_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submits the application with a GET to SUBMIT_SL_INFO carrying only the ID card
                // number; the photos must already have been uploaded by onActivityResult.
                startProgress();
                String url = Constant.BASE_URL + Constant.SUBMIT_SL_INFO;
                System.out.println("提交申领信息  URL = " + url);

                OkHttpUtils
                        .get()
                        .url(url)
                        .addParams("whichidcard", mIdCard)
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onResponse(String response, int id) {
                                hideProgress();
                                System.out.println("提交申领信息，请求成功 = " + response);

                                // The response is parsed into a ResultDTO, and its message is
                                // shown as a toast. If parsing throws, the generic busy message is
                                // shown instead.
                                try {
                                    ResultDTO dto = ResultDTO.objectFromData(response);
                                    Toast.makeText(getApplicationContext(), dto.getMessage(), Toast.LENGTH_LONG).show();
                                } catch (Exception e) {
                                    hideProgress();
                                    System.out.println("提交申领信息，请求失败 = " + e.getMessage());
                                    Toast.makeText(getApplicationContext(), "服务器繁忙，请稍后再试", Toast.LENGTH_LONG).show();
                                }
                            }

                            @Override
                            public void onError(Call call, Exception e, okhttp3.Response response, int id) {
                                hideProgress();
                                System.out.println("提交申领信息，请求失败 = " + e.getMessage());
                                Toast.makeText(getApplicationContext(), "服务器繁忙，请稍后再试", Toast.LENGTH_LONG).show();
                            }
                        });
            }
        });

        final Button submitallphotos = (Button) findViewById(R.id.button_xxcj_load_tx_image);
        // The button starts hidden; its listener uploads every stored slot in one pass.
        submitallphotos.setVisibility(View.GONE);
        submitallphotos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends one POST per stored slot, in HashMap order. For example, with slots "2"
                // and "3" picked, two requests go out, and the first callback dismisses the shared
                // dialog while the other request is still pending.
                for (String key : map.keySet()) {
                    UpphotoDTO uppHotoDTO = new UpphotoDTO();
                    uppHotoDTO.setType(key);
                    uppHotoDTO.setIdcardno(mIdCard);
                    uppHotoDTO.setPhoto(map.get(key));
                    updatePhoto(uppHotoDTO);
                }
            }
        });
    }

    /**
     * Serializes the DTO with Gson and POSTs it as UTF-8 JSON to SAVE_SL_PHOTO_INFO. On success it
     * only logs; on error it shows a toast.
     */
    private void updatePhoto(UpphotoDTO dto) {
        String url = Constant.BASE_URL + Constant.SAVE_SL_PHOTO_INFO;

        String data = new Gson().toJson(dto);

        System.out.println("申领照片信息保存  URL = " + url);
        System.out.println("申领照片信息保存  DATA = " + data);

        startProgress();
        OkHttpUtils
                .postString()
                .url(url)
                .content(data)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        hideProgress();
                        System.out.println("申领照片信息保存，请求成功 = " + response);
                    }

                    @Override
                    public void onError(Call call, Exception e, okhttp3.Response response, int id) {
                        hideProgress();
                        System.out.println("申领照片信息保存，请求失败 = " + e.getMessage());
                        Toast.makeText(getApplicationContext(), "服务器繁忙，请稍后再试", Toast.LENGTH_LONG).show();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returns null when nothing usable came back, for example on cancel, and then nothing on
        // screen or in map changes.
        bm = SelectPhotoUtils.onActivityResult(this, requestCode, resultCode, data, output_X, output_Y);
        if (bm != null) {
            imageView.setImageBitmap(bm);
            // When the result has no Intent, the bitmap is still shown, but it is neither stored
            // nor uploaded, and init keeps its code.
            if (data != null) {
                switch (init) {
                    case "1":
                        map.put(init, bitmaptoString(bm));
                        // Resetting to "0" makes a later result that has no new click match no
                        // case, so it is not stored again under this slot.
                        init = "0";
                        UpphotoDTO uppHotoDTO1 = new UpphotoDTO();
                        uppHotoDTO1.setType("1");
                        uppHotoDTO1.setIdcardno(mIdCard);
                        // Compresses the bitmap a second time, separately from the map entry
                        // above.
                        uppHotoDTO1.setPhoto(bitmaptoString(bm));
                        updatePhoto1(uppHotoDTO1);
                        break;

                    case "2":
                        // Shows the URI string that the picker returned for the ID card front.
                        zm_path.setText(data.getData().toString());
                        map.put(init, bitmaptoString(bm));
                        init = "0";
                        UpphotoDTO uppHotoDTO2 = new UpphotoDTO();
                        uppHotoDTO2.setType("2");
                        uppHotoDTO2.setIdcardno(mIdCard);
                        uppHotoDTO2.setPhoto(bitmaptoString(bm));
                        updatePhoto2(uppHotoDTO2);
                        break;

                    case "3":
                        // Shows the URI string that the picker returned for the ID card back.
                        fm_path.setText(data.getData().toString());
                        map.put(init, bitmaptoString(bm));
                        init = "0";
                        UpphotoDTO uppHotoDTO3 = new UpphotoDTO();
                        uppHotoDTO3.setType("3");
                        uppHotoDTO3.setIdcardno(mIdCard);
                        uppHotoDTO3.setPhoto(bitmaptoString(bm));
                        updatePhoto3(uppHotoDTO3);
                        break;
                }
            }
        }
    }

    /**
     * Sends the same request as updatePhoto, but reports the outcome for the ID photo slot in
     * toasts. The try block wraps only the success toast, so it does not check the response body.
     */
    private void updatePhoto1(UpphotoDTO dto) {
        String url = Constant.BASE_URL + Constant.SAVE_SL_PHOTO_INFO;

        String data = new Gson().toJson(dto);

        System.out.println("申领照片信息保存  URL = " + url);
        System.out.println("申领照片信息保存  DATA = " + data);

        startProgress();
        OkHttpUtils
                .postString()
                .url(url)
                .content(data)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        hideProgress();
                        System.out.println("证件照上传，请求成功 = " + response);

                        try {
                            Toast.makeText(getApplicationContext(), "证件照上传成功", Toast.LENGTH_LONG).show();
                        } catch (Exception e) {
                            hideProgress();
                            System.out.println("证件照上传，请求失败 = " + e.getMessage());
                            Toast.makeText(getApplicationContext(), "证件照上传失败，请稍后再试", Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, okhttp3.Response response, int id) {
                        hideProgress();
                        System.out.println("证件照上传，请求失败 = " + e.getMessage());
                        Toast.makeText(getApplicationContext(), "证件照上传失败，请稍后再试", Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * Same request as updatePhoto1, with messages for the ID card front.
     */
    private void updatePhoto2(UpphotoDTO dto) {
        String url = Constant.BASE_URL + Constant.SAVE_SL_PHOTO_INFO;

        String data = new Gson().toJson(dto);

        System.out.println("申领照片信息保存  URL = " + url);
        System.out.println("申领照片信息保存  DATA = " + data);

        startProgress();
        OkHttpUtils
                .postString()
                .url(url)
                .content(data)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        hideProgress();
                        System.out.println("身份证正面上传，请求成功 = " + response);

                        try {
                            Toast.makeText(getApplicationContext(), "身份证正面上传成功", Toast.LENGTH_LONG).show();
                        } catch (Exception e) {
                            hideProgress();
                            System.out.println("身份证正面上传，请求失败 = " + e.getMessage());
                            Toast.makeText(getApplicationContext(), "身份证正面上传失败，请稍后再试", Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, okhttp3.Response response, int id) {
                        hideProgress();
                        System.out.println("身份证正面上传，请求失败 = " + e.getMessage());
                        Toast.makeText(getApplicationContext(), "身份证正面上传失败，请稍后再试", Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * Same request as updatePhoto1, with messages for the ID card back.
     */
    private void updatePhoto3(UpphotoDTO dto) {
        String url = Constant.BASE_URL + Constant.SAVE_SL_PHOTO_INFO;

        String data = new Gson().toJson(dto);

        System.out.println("申领照片信息保存  URL = " + url);
        System.out.println("申领照片信息保存  DATA = " + data);

        startProgress();
        OkHttpUtils
                .postString()
                .url(url)
                .content(data)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        hideProgress();
                        System.out.println("身份证背面上传，请求成功 = " + response);

                        try {
                            Toast.makeText(getApplicationContext(), "身份证背面上传成功", Toast.LENGTH_LONG).show();
                        } catch (Exception e) {
                            System.out.println("身份证背面上传，请求失败 = " + e.getMessage());
                            Toast.makeText(getApplicationContext(), "身份证背面上传失败，请稍后再试", Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, okhttp3.Response response, int id) {
                        hideProgress();
                        System.out.println("身份证背面上传，请求失败 = " + e.getMessage());
                        Toast.makeText(getApplicationContext(), "身份证背面上传失败，请稍后再试", Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * Compresses to JPEG at quality 50 and Base64-encodes the result with DEFAULT flags. Those
     * flags insert line breaks into the output, so the uploaded string contains newlines.
     */
    public String bitmaptoString(Bitmap bitmap) {
        // 将Bitmap转换成字符串
        String string;
        ByteArrayOutputStream bStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, bStream);
        byte[] bytes = bStream.toByteArray();
        string = Base64.encodeToString(bytes, Base64.DEFAULT);
        return string;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume and pause are reported to both analytics services in pairs, which keeps their
        // session timing matched.
        MobclickAgent.onResume(this);
        StatService.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        StatService.onPause(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the pending slot for restoring in onCreate.
        outState.putString("init", init);
    }
}
