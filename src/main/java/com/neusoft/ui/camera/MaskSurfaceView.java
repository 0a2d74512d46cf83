/*
 * Stacks a camera preview surface under a translucent overlay that shades everything outside a
 * centered mask rectangle and outlines that rectangle. The surface's lifecycle callbacks record
 * the preview size into fields of the enclosing view. They also pass the surface, its size and the
 * screen size to CameraManager, and call its release when the surface is destroyed. Callers set
 * the mask size with setMaskSize. The overlay reads the mask and surface sizes on each draw, and
 * getMaskSize returns them as a four-element array.
 */
package com.neusoft.ui.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class MaskSurfaceView extends FrameLayout {
    private int screenWidth;
    private int screenHeight;
    private int maskWidth;
    private int maskHeight;


    private MaskCameraSurface cameraSurface;
    private MaskOverlayView overlayView;
    private int surfaceWidth;
    private int surfaceHeight;

    public MaskSurfaceView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        cameraSurface = new MaskCameraSurface(context);
        overlayView = new MaskOverlayView(context);
        // The surface is added before the overlay, so FrameLayout draws the overlay on top of the
        // preview.
        addView(cameraSurface, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        addView(overlayView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        //  获取屏幕尺寸.
        final WindowManager windowManager = (WindowManager)
                context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        // The screen size comes from the default display and is later passed to CameraManager
        // alongside the preview size in surfaceChanged.
        screenHeight = display.getHeight();
        screenWidth = display.getWidth();
        CameraManager.getInstance().bindView(this);
    }

    /**
     * mask size.
     */
    public int[] getMaskSize() {
        // Builds a new array on each call, ordered mask width, mask height, surface width, surface
        // height; because onDraw may swap the mask fields, the first two follow the preview's
        // orientation after a draw.
        return new MaskRect().bounds;
    }

    /**
     * Set the mask parameters.
     * @param width mask width.
     * @param height mask height.
     */
    public void setMaskSize(Integer width, Integer height) {
        // The values are only stored, and auto-unboxing means a null argument throws
        // NullPointerException; the overlay uses them on its next draw.
        this.maskHeight = height;
        this.maskWidth = width;
    }

    /** camera 预览图层. */
    private class MaskCameraSurface extends SurfaceView implements SurfaceHolder.Callback {
        private SurfaceHolder holder;

        public MaskCameraSurface(Context context) {
            super(context);
            holder = getHolder();
            holder.setFormat(PixelFormat.TRANSPARENT);
            holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
            holder.addCallback(this);
        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            // These fields are shared with the overlay's onDraw and with getMaskSize, and they
            // stay zero until the first change callback.
            surfaceWidth = width;
            surfaceHeight = height;
            CameraManager.getInstance()
                    .onSurfaceChanged(holder, format, surfaceWidth, surfaceHeight,
                            screenWidth, screenHeight);
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            CameraManager.getInstance().release();
        }
    }

    /** Store the mask area parameters */
    private class MaskRect {
        /**
         * Copies the outer fields once at construction, so each instance is a snapshot.
         */
        private final int[] bounds = new int[]{maskWidth, maskHeight, surfaceWidth, surfaceHeight};
    }

    /**
     * An overlay layer that blocks the camera. make the mask area visualized.
     */
    private class MaskOverlayView extends View {
        private Paint borderPaint;
        private Paint maskPaint;

        public MaskOverlayView(Context context) {
            super(context);
            borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            borderPaint.setColor(Color.BLUE);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(3);
            // setAlpha comes after setColor because setColor also sets the alpha from the color,
            // which would overwrite it.
            borderPaint.setAlpha(80);


            maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            maskPaint.setColor(Color.YELLOW);
            maskPaint.setStyle(Paint.Style.FILL);
            maskPaint.setAlpha(20);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            //  未设置遮罩尺寸时不绘制.
            if (maskHeight == 0 && maskWidth == 0) {
                return;
            }

            // A mask spanning the full preview height or width leaves nothing to shade, so drawing
            // stops.
            if (maskHeight == surfaceHeight || maskWidth == surfaceWidth) {
                return;
            }

            //  使遮罩方向与预览方向一致.
            if (surfaceHeight > surfaceWidth && maskHeight < maskWidth
                    || surfaceHeight < surfaceWidth && maskHeight > maskWidth) {
                // The swap writes back to the shared fields, so it persists; for example, a
                // 1080x1920 portrait preview with an 800-wide, 500-tall mask becomes 500 wide and
                // 800 tall.
                int temp = maskHeight;
                maskHeight = maskWidth;
                maskWidth = temp;
            }

            // These are the vertical and horizontal margins around the centered mask; with that
            // example, leftTop is (1920-800)/2=560 and leftBottom is (1080-500)/2=290, and abs
            // keeps them positive if the mask is larger than the preview.
            int leftTop = Math.abs((surfaceHeight - maskHeight) / 2);
            int leftBottom = Math.abs((surfaceWidth - maskWidth) / 2);

            /** draw mask area. */
            canvas.drawRect(0, 0, surfaceWidth, leftTop, maskPaint);
            // The top and bottom bands span the full width, and the right and left bands fill
            // between them (here x 790 to 1080 and 0 to 290, for y 560 to 1360), leaving the mask
            // window unshaded.
            canvas.drawRect(surfaceWidth - leftBottom, leftTop,
                    surfaceWidth, surfaceHeight - leftTop, maskPaint);
            canvas.drawRect(0, surfaceHeight - leftTop, surfaceWidth, surfaceHeight, maskPaint);
            canvas.drawRect(0, leftTop, leftBottom, maskHeight + leftTop, maskPaint);
            // The border outlines the window itself, here from (290,560) to (790,1360).
            canvas.drawRect(leftBottom, leftTop,
                    leftBottom + maskWidth, leftTop + maskHeight, borderPaint);

            super.onDraw(canvas);
        }
    }
}
