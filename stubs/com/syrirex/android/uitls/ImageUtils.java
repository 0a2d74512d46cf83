// Stand-in for the face SDK's ImageUtils: the area around a face, and face pictures made larger.
package com.syrirex.android.uitls;

import android.graphics.Bitmap;
import android.graphics.Rect;

public class ImageUtils {

    /**
     * The face rect grown by half its size on each side, kept within a width x height picture;
     * clipped[0] tells whether it had to be cut to fit.
     */
    public static Rect resize(Rect face, int width, int height, boolean[] clipped) {
        Rect area = new Rect(face);
        area.inset(-face.width() / 2, -face.height() / 2);
        Rect grown = new Rect(area);
        area.intersect(0, 0, width, height);
        clipped[0] = !area.equals(grown);
        return area;
    }

    /** The face rect within area. */
    public static Rect getFaceRect(Rect face, Rect area) {
        Rect inArea = new Rect(face);
        inArea.offset(-area.left, -area.top);
        return inArea;
    }

    /** The picture at twice its size. */
    public static Bitmap enlarge(Bitmap picture) {
        return Bitmap.createScaledBitmap(picture, picture.getWidth() * 2, picture.getHeight() * 2, true);
    }
}
