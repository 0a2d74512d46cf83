// Stand-in for the face SDK's BitmapUtils: bitmaps from Base64 images and from camera frames.
package com.syrirex.android.uitls;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.util.Base64;

public class BitmapUtils {

    public static Bitmap AEYE_Base64Decode(String base64) {
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /** An NV21 frame as a grey picture (its brightness plane), turned by direction degrees. */
    public static Bitmap rawByteArray2RGBABitmap2(byte[] nv21, int width, int height, int direction) {
        int[] pixels = new int[width * height];
        for (int i = 0; i < pixels.length; i++) {
            int y = nv21[i] & 0xff;
            pixels[i] = Color.rgb(y, y, y);
        }
        Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        frame.setPixels(pixels, 0, width, 0, 0, width, height);
        Matrix turn = new Matrix();
        turn.postRotate(direction);
        return Bitmap.createBitmap(frame, 0, 0, width, height, turn, true);
    }
}
