// Stand-in for the face SDK's AEFaceBean: a recognition result, its face images as Base64 PNG.
package com.syrirex.face;

import java.util.List;

public class AEFaceBean {

    private List<String> strImage;

    public String getStrImage(int index) {
        return strImage.get(index);
    }

    public void setStrImage(List<String> strImage) {
        this.strImage = strImage;
    }
}
