package com.neusoft.simobile.ggfw;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.neusoft.simobile.ggfw.qhd.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import ivy.http.HttpURLPool;
import okhttp3.Call;
import okhttp3.MediaType;

/**
 * Frame of the old screens: a head with a title and a back button above the screen's own layout,
 * and JSON requests to the server that answer in doResponse.
 */
public class NmFragmentActivity extends FragmentActivity {

    private ProgressDialog progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nm_fragment_frame);
        HttpURLPool.instance.initContext(this);
        findViewById(R.id.iBtn_NM_FRAME_home).setOnClickListener(v -> onBackBtnClick());
    }

    /** Puts the screen's layout under the head. */
    protected void buildChildView(int layoutId) {
        getLayoutInflater().inflate(layoutId, (ViewGroup) findViewById(R.id.layout_NM_FRAME_content));
    }

    protected View fetchChildView(int id) {
        return findViewById(id);
    }

    protected void setHeadText(String text) {
        ((TextView) findViewById(R.id.txtV_NM_FRAME_title)).setText(text);
    }

    public void onBackBtnClick() {
        finish();
    }

    public void toastMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void startProgress() {
        if (progress == null) {
            progress = new ProgressDialog(this);
            progress.setMessage("正在获取数据。。。");
        }
        progress.show();
    }

    public void hideProgress() {
        if (progress != null) {
            progress.dismiss();
        }
    }

    protected void sendJsonRequest(String uri, Object param, Class<?> responseType) {
        sendJsonRequest(uri, param, responseType, 0);
    }

    /**
     * Posts param as JSON to the server's uri; the answer, read as responseType (or its text when it is
     * not of that form), goes to doResponse with what.
     */
    protected void sendJsonRequest(String uri, Object param, final Class<?> responseType, final int what) {
        startProgress();
        OkHttpUtils.postString().url(HttpURLPool.instance.fetchURI() + uri).content(new Gson().toJson(param))
                .mediaType(MediaType.parse("application/json; charset=utf-8")).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, okhttp3.Response response, int id) {
                        hideProgress();
                        toastMessage("服务器繁忙，请稍后再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        hideProgress();
                        Object result = null;
                        try {
                            result = new Gson().fromJson(response, responseType);
                        } catch (JsonParseException e) {
                            // An answer of another form reaches doResponse as its text.
                        }
                        doResponse(result != null ? result : response, what);
                    }
                });
    }

    public void doResponse(Object response, int what) {
        doResponse(response);
    }

    public void doResponse(Object response) {
    }
}
