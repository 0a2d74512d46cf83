// Stand-in for the face SDK's PictureManagerUtils: keeps the pictures a recognition collects.
package com.syrirex.face.uitls;

import android.graphics.Bitmap;

import com.syrirex.android.data.AEFaceInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class PictureManagerUtils {

    private static final PictureManagerUtils INSTANCE = new PictureManagerUtils();

    private final Map<Integer, AEFaceInfo> pictures = new TreeMap<>();
    private final List<Bitmap> aliveImages = new ArrayList<>();

    public static PictureManagerUtils getPictureManager() {
        return INSTANCE;
    }

    public void addOnePictureInfo(AEFaceInfo info, int index) {
        pictures.put(index, info);
    }

    public AEFaceInfo getOnePictureInfo(int index) {
        return pictures.get(index);
    }

    public void addAliveImage(Bitmap image) {
        aliveImages.add(image);
    }

    public void resetPictureManager() {
        pictures.clear();
        aliveImages.clear();
    }
}
