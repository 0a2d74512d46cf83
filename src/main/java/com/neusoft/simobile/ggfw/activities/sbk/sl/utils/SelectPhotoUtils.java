package com.neusoft.simobile.ggfw.activities.sbk.sl.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import com.neusoft.simobile.ggfw.qhd.app.utils.PhotoUtils;

/**
 * Picks an image from the album or takes one with the camera; onActivityResult turns the answer
 * into a bitmap of the requested output size.
 */
public class SelectPhotoUtils {

    /** Album pick made exactly the output size (the ID photo). */
    private static final int ALBUM = 1;
    /** Album pick scaled to fit inside the output size. */
    private static final int ALBUM_NORMAL = 2;
    private static final int CAMERA = 3;

    public static void getByAlbum(Activity activity) {
        activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), ALBUM);
    }

    public static void getNorMalByAlbum(Activity activity) {
        activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), ALBUM_NORMAL);
    }

    public static void getByNor_Camera(Activity activity) {
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), CAMERA);
    }

    /** The picked or taken image, or null when there is none (cancelled, or not one of these requests). */
    public static Bitmap onActivityResult(Activity activity, int requestCode, int resultCode, Intent data,
                                          int outputX, int outputY) {
        if (resultCode != Activity.RESULT_OK || data == null) {
            return null;
        }
        Bitmap bitmap;
        if (requestCode == CAMERA) {
            bitmap = data.getExtras() == null ? null : (Bitmap) data.getExtras().get("data");
        } else if (requestCode == ALBUM || requestCode == ALBUM_NORMAL) {
            bitmap = data.getData() == null ? null : PhotoUtils.getBitmapFromUri(data.getData(), activity);
        } else {
            return null;
        }
        if (bitmap == null) {
            return null;
        }
        if (requestCode == ALBUM) {
            return Bitmap.createScaledBitmap(bitmap, outputX, outputY, true);
        }
        float scale = Math.min(1f, Math.min((float) outputX / bitmap.getWidth(), (float) outputY / bitmap.getHeight()));
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
    }
}
