// Stand-in for the face SDK's AEFaceInfo: a camera frame (NV21) with the face found in it.
package com.syrirex.android.data;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.syrirex.android.uitls.BitmapUtils;

public class AEFaceInfo {
    public byte[] imgByteA;
    public int imgWidth;
    public int imgHeight;
    /** The frame's rotation, in degrees. */
    public int direction;
    /** The face in the rotated frame. */
    public Rect imgRect;
    public Rect faceRect;
    public Bitmap faceBitmap;
    public boolean isAlive;

    /** Cuts the face out of the frame into faceBitmap. */
    public void cutFaceImage() {
        Bitmap frame = BitmapUtils.rawByteArray2RGBABitmap2(imgByteA, imgWidth, imgHeight, direction);
        faceRect = new Rect(imgRect);
        if (!faceRect.intersect(0, 0, frame.getWidth(), frame.getHeight())) {
            faceRect.set(0, 0, frame.getWidth(), frame.getHeight());
        }
        faceBitmap = Bitmap.createBitmap(frame, faceRect.left, faceRect.top, faceRect.width(), faceRect.height());
    }
}
