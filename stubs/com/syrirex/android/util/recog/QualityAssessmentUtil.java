// Stand-in for the face SDK's QualityAssessmentUtil: judges the light on a face and its distance in a camera frame.
package com.syrirex.android.util.recog;

public class QualityAssessmentUtil {

    private static final QualityAssessmentUtil INSTANCE = new QualityAssessmentUtil();

    public static QualityAssessmentUtil getInstance() {
        return INSTANCE;
    }

    public long _InitImageQAParams(boolean first, boolean second) {
        return 0;
    }

    public long _DestroyImageQAParams() {
        return 0;
    }

    public String getVersion() {
        return "stand-in";
    }

    /**
     * For the face (region: left, right, top, bottom) in an NV21 frame: result[0] the light (0 good,
     * 1 uneven, 2 dark, 3 bright), result[2] the distance (0 good, 1 near, 2 far); score[0] the mean
     * brightness. All checks always run.
     */
    public long _ImageQAProcessAfterDet(byte[] nv21, int width, int height, int[] result, int[] region,
                                        float[] score, boolean light, boolean distance, boolean more) {
        int left = Math.max(0, region[0]), right = Math.min(width, region[1]);
        int top = Math.max(0, region[2]), bottom = Math.min(height, region[3]);
        int middle = (left + right) / 2;
        long[] sum = new long[2];
        long[] count = new long[2];
        for (int y = top; y < bottom; y++) {
            for (int x = left; x < right; x++) {
                int half = x < middle ? 0 : 1;
                sum[half] += nv21[y * width + x] & 0xff;
                count[half]++;
            }
        }
        double mean = (sum[0] + sum[1]) / (double) Math.max(1, count[0] + count[1]);
        double leftMean = sum[0] / (double) Math.max(1, count[0]);
        double rightMean = sum[1] / (double) Math.max(1, count[1]);
        result[0] = mean < 60 ? 2 : mean > 200 ? 3 : Math.abs(leftMean - rightMean) > 60 ? 1 : 0;
        double share = (right - left) / (double) width;
        result[2] = share > 0.8 ? 1 : share < 0.2 ? 2 : 0;
        score[0] = (float) mean;
        return 0;
    }
}
