/*
 * Rates how well a face region in an NV21 frame is lit and framed, using the process-wide
 * QualityAssessmentUtil, and also sets up, versions and releases that utility. Call
 * AEYE_FaceQuality_Init before rating frames and AEYE_FaceQuality_Destory when done.
 */
package com.syrirex.sdk;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;

import com.syrirex.android.util.recog.QualityAssessmentUtil;

public class AEFaceQuality {
    private static AEFaceQuality mInstance = null;

    /**
     * Creates the one shared instance on first call and returns the same one afterwards.
     */
    public static AEFaceQuality getInstance(){
        if(mInstance == null)
            mInstance = new AEFaceQuality();

        return mInstance;
    }

    public long AEYE_FaceQuality_Init(Context context, Bundle options){
        long nResult = QualityAssessmentUtil.getInstance()._InitImageQAParams(false, true);
        String message = "AEFaceQuality AEYE_FaceQuality_Init " + nResult;

        // Any nonzero result from the utility is reported as 11001, and zero as 0.
        long returnValue = 11001L;
        if(Long.valueOf(nResult) == 0)
            returnValue = 0L;

        return returnValue;
    }

    public String AEYE_FaceQuality_GetVersion(){
        return QualityAssessmentUtil.getInstance().getVersion();
    }

    public int AEYE_FaceQuality_Destory(){
        int nReturn = (int) QualityAssessmentUtil.getInstance()._DestroyImageQAParams();
        return nReturn;
    }

    public static final int QUALITY_OK = 0;                         //图片质量OK
    public static final int QUALITY_UNEVEN = 1;                     //光照不均匀
    public static final int QUALITY_DARK = 2;                       //太暗
    public static final int QUALITY_BRIGHT = 3;                     //太亮
    public static final int QUALITY_NEAR= 4;                        //太近
    public static final int QUALITY_FAR = 5;                        //太远
    public static final int QUALITY_UNKNOW = -1;                        //未知错误
    public int AEYE_FaceQuality(byte[] nv21, int width, int height,
                                Rect faceRect){

        int[] pQualityResult = new int[8];

        // Slots 0 and 2 start at -1, so if they are left unwritten the checks below fall through
        // to QUALITY_UNKNOW.
        pQualityResult[0] = -1;
        pQualityResult[2] = -1;

        float[] pQualityScore = new float[8];

        int pFaceRegion[] = new int[6];

        // The region is packed as left, right, top, bottom, which differs from Rect's left, top,
        // right, bottom order, followed by two fixed values of 30.
        pFaceRegion[0] = faceRect.left;
        pFaceRegion[1] = faceRect.right;
        pFaceRegion[2] = faceRect.top;
        pFaceRegion[3] = faceRect.bottom;
        pFaceRegion[4] = 30;
        pFaceRegion[5] = 30;
        QualityAssessmentUtil.getInstance()._ImageQAProcessAfterDet(
                nv21, width,
                height,
                pQualityResult,
                pFaceRegion,
                pQualityScore,
                true,
                true,
                true);

        // Slot 0 holds the lighting verdict and slot 2 the distance verdict. Lighting is checked
        // first, so slot 0 = 2 with slot 2 = 1 returns QUALITY_DARK, not QUALITY_NEAR.
        if(pQualityResult[0] == 0 &&
                pQualityResult[2] == 0){
            return QUALITY_OK;
        } else if(pQualityResult[0] == 1)
            return QUALITY_UNEVEN;
        else if(pQualityResult[0] == 2)
            return QUALITY_DARK;
        else if(pQualityResult[0] == 3)
            return QUALITY_BRIGHT;
        else if(pQualityResult[2] == 1)
            return QUALITY_NEAR;
        else if(pQualityResult[2] == 2)
            return QUALITY_FAR;

        // Reached when neither slot holds a recognised code, for example when both stay at -1.
        return QUALITY_UNKNOW;
    }

}
