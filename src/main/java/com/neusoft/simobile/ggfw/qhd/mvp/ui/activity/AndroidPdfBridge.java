/*
 * Moves a blob PDF from a WebView page to an external viewer. createBlobLoadScript builds a
 * javascript: URL that fetches the blob, reads it as a data URL and calls getBase64FromBlobData on
 * the object registered as Android_PDF. That method runs on the WebView bridge thread, writes the
 * decoded bytes to a cache file, and then switches to the UI thread for toasts and for launching
 * the viewer through a FileProvider URI.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 网页中blob方式下载的PDF交给应用预览：网页脚本读出blob，以data URL调用Android_PDF.getBase64FromBlobData，
 * 应用把内容存入缓存目录，再交给能打开PDF的应用显示
 */
public class AndroidPdfBridge {

    private final Activity activity;

    public AndroidPdfBridge(Activity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void getBase64FromBlobData(String dataUrl) {
        // Naming the cache file by the current milliseconds gives each download its own file name
        // in ordinary use.
        File file = new File(activity.getCacheDir(), "download_" + System.currentTimeMillis() + ".pdf");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Decodes whatever follows the first comma, which is the Base64 payload of a data URL:
            // for "data:application/pdf;base64,QUJD" it decodes "QUJD". With no comma, indexOf
            // returns -1 and the whole string is decoded. Malformed Base64 throws
            // IllegalArgumentException, which the catch below turns into a failure toast.
            out.write(Base64.decode(dataUrl.substring(dataUrl.indexOf(',') + 1), Base64.DEFAULT));
        } catch (IOException | IllegalArgumentException e) {
            activity.runOnUiThread(() -> Toast.makeText(activity, "文件下载失败", Toast.LENGTH_SHORT).show());
            return;
        }
        // The authority must match a FileProvider declared as package name plus ".fileprovider",
        // and that provider's paths must cover the cache directory. Otherwise getUriForFile throws
        // IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/pdf");
        // Lets the receiving viewer read the content URI without any storage permission of its
        // own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // JavascriptInterface calls arrive off the main thread, so the activity start and any
        // toast are posted to the UI thread.
        activity.runOnUiThread(() -> {
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(activity, "未找到可以打开PDF文件的应用", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 读取blob地址内容并交给Android_PDF的脚本（javascript: 地址）
     */
    public static String createBlobLoadScript(String blobUrl) {
        // The script runs inside the page, so it can read the page's own blob URL. Only a 200
        // status reaches the bridge call; any other status ends without a callback to the app.
        // reader.result is the data URL that getBase64FromBlobData splits at its comma.
        return "javascript: var xhr = new XMLHttpRequest();"
                + "xhr.open('GET', '" + blobUrl + "', true);"
                + "xhr.responseType = 'blob';"
                + "xhr.onload = function() { if (this.status == 200) {"
                + " var reader = new FileReader();"
                + " reader.onloadend = function() { Android_PDF.getBase64FromBlobData(reader.result); };"
                + " reader.readAsDataURL(this.response); } };"
                + "xhr.send();";
    }

    /**
     * Returns exactly the same script as createBlobLoadScript.
     */
    public static String blobToUrl(String blobUrl) {
        return createBlobLoadScript(blobUrl);
    }

    /**
     * Another name that also returns the createBlobLoadScript result.
     */
    public static String buildBlobLoadUrl(String blobUrl) {
        return createBlobLoadScript(blobUrl);
    }
}
