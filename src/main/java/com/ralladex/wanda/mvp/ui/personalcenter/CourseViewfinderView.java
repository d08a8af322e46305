/*
 * Draws a barcode-scanner overlay on top of the library viewfinder. Each frame it darkens the area
 * outside the framing rectangle and draws green L-shaped corner marks. It then either shows the
 * captured result bitmap, or animates a gradient scan line and plots candidate result points.
 * While scanning, it schedules its own redraw of the frame area about every 16 ms, so
 * scanLinePosition advances once per redraw.
 */
package com.ralladex.wanda.mvp.ui.personalcenter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;

import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.ViewfinderView;
import com.ralladex.wanda.R;

import java.util.ArrayList;
import java.util.List;

public class CourseViewfinderView extends ViewfinderView
{

    /**
     * Rebuilt on every animated frame, because its coordinates follow the moving scan line.
     */
    public LinearGradient gradient;


    //扫描线的渐变区域位置，总共分3段，两边透明，中间亮。
    public float[] gradientPositions = new float[]{0, .5f, 1};
    //扫描线的颜色，起始透明，然后不透明，再渐变为透明
    public int[] gradientColors = new int[]{0x42BD55, 0xFF42BD55, 0x42BD55};

    public CourseViewfinderView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

    }

    /**
     * Offset of the scan line below the top of the frame, in pixels.
     */
    public int scanLinePosition = 0;

    @Override
    public void onDraw(Canvas canvas)
    {
        // Updates framingRect and previewFramingRect, which stay null until the camera preview
        // size is known.
        refreshSizes();

        if (framingRect == null || previewFramingRect == null)
        {
            //framing rect 还没初始化完毕，直接return

            return;
        }

        Rect frame = framingRect;
        Rect previewFrame = previewFramingRect;

        int width = canvas.getWidth();
        int height = canvas.getHeight();

        // Draw the corner marks of the framing rect
        int borderColor = ContextCompat.getColor(getContext(), R.color.color_42bd55);
        paint.setColor(borderColor);
        // Each corner is two bars 70 px long and 10 px thick, one horizontal and one vertical,
        // meeting at the corner to form an L.
        int width1 = 10;
        int height1 = 70;
        canvas.drawRect(frame.left, frame.top, frame.left + height1, frame.top + width1, paint);
        canvas.drawRect(frame.left, frame.top, frame.left + width1, frame.top + height1, paint);
        canvas.drawRect(frame.right - height1, frame.top, frame.right, frame.top + width1, paint);
        canvas.drawRect(frame.right - width1, frame.top, frame.right, frame.top + height1, paint);
        canvas.drawRect(frame.left, frame.bottom - width1, frame.left + height1, frame.bottom, paint);
        canvas.drawRect(frame.left, frame.bottom - height1, frame.left + width1, frame.bottom, paint);
        canvas.drawRect(frame.right - height1, frame.bottom - width1, frame.right, frame.bottom, paint);
        canvas.drawRect(frame.right - width1, frame.bottom - height1, frame.right, frame.bottom, paint);

        // Draw the exterior (i.e. outside the framing rect) darkened
        paint.setColor(resultBitmap != null ? resultColor : maskColor);
        // Four bands (above, left, right, below) cover everything outside the frame. The +1
        // offsets keep the frame's right and bottom edge pixels unmasked.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint);
        canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, paint);
        canvas.drawRect(0, frame.bottom + 1, width, height, paint);


        if (resultBitmap != null)
        {
            // Draw the result bitmap over the scanning rectangle
            paint.setAlpha(160);
            // Scales the result bitmap into the frame at alpha 160, over the already-masked
            // exterior.
            canvas.drawBitmap(resultBitmap, null, frame, paint);
        }
        else
        {

            int laserLineHeight = 10;
            int middle = frame.height() / 2 + frame.top;
            // The line moves 5 px per redraw. For a 400 px tall frame, position 405 is reached
            // after 81 redraws and resets to 0, so at the 16 ms delay one sweep takes roughly 1.3
            // seconds.
            scanLinePosition += 5;
            if (scanLinePosition > frame.height())
            {
                scanLinePosition = 0;
            }

            // The gradient runs across the 10 px line, using the transparent, opaque, transparent
            // colour stops, so the line fades at its ends. The shader is cleared right after
            // drawing so the later dots use the plain paint colour.
            gradient = new LinearGradient(frame.left + 1, frame.top + scanLinePosition, frame.right - 1,
                    frame.top + laserLineHeight + scanLinePosition, gradientColors, gradientPositions, Shader.TileMode.CLAMP);
            paint.setShader(gradient);

            canvas.drawRect(frame.left + 1, frame.top + scanLinePosition, frame.right - 1, frame.top +
                    laserLineHeight + scanLinePosition, paint);
            paint.setShader(null);

            // Result points are in preview coordinates. These ratios map them onto the on-screen
            // frame.
            float scaleX = frame.width() / (float) previewFrame.width();
            float scaleY = frame.height() / (float) previewFrame.height();

            List<ResultPoint> currentPossible = possibleResultPoints;
            List<ResultPoint> currentLast = lastPossibleResultPoints;
            int frameLeft = frame.left;
            int frameTop = frame.top;
            // Points from this frame move into the "last" list and a fresh list collects new ones.
            // An empty frame drops the previous points, so each point is drawn bright once and
            // then faded once.
            if (currentPossible.isEmpty())
            {
                lastPossibleResultPoints = null;
            }
            else
            {
                possibleResultPoints = new ArrayList<>(5);
                lastPossibleResultPoints = currentPossible;
                paint.setAlpha(160);
                paint.setColor(resultPointColor);
                for (ResultPoint point : currentPossible)
                {
                    canvas.drawCircle(frameLeft + (int) (point.getX() * scaleX), frameTop + (int) (point.getY() * scaleY),
                            6.0f, paint);
                }
            }
            // Points from the previous frame are drawn smaller and at half the alpha, as a fading
            // trail.
            if (currentLast != null)
            {
                paint.setAlpha(80);
                paint.setColor(resultPointColor);
                for (ResultPoint point : currentLast)
                {
                    canvas.drawCircle(frameLeft + (int) (point.getX() * scaleX), frameTop + (int) (point.getY() * scaleY),
                            3.0f, paint);
                }
            }

            // Request another update at the animation interval, but only repaint the laser line,
            // not the entire viewfinder mask.
            postInvalidateDelayed(16L, frame.left, frame.top, frame.right, frame.bottom);
        }
    }
}
