// Stand-in for the ratioprogresslibrary: the ring that CBProgressBar and RoundProgressBar draw, an
// arc in the progress colour over progress/max of the circle, with the percent in the middle.
package com.dreamer.ratioprogresslibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

abstract class RingProgress extends View {
    int mMax = 100;
    int mProgress;
    int mProgressColor = 0xff3f9ef6;
    float mPercentTextSize;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private final float mStrokeWidth;

    RingProgress(Context context, AttributeSet attrs, int strokeDp, int textSp) {
        super(context, attrs);
        mStrokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, strokeDp, getResources().getDisplayMetrics());
        mPercentTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSp, getResources().getDisplayMetrics());
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setProgress(int progress) {
        mProgress = Math.max(0, Math.min(mMax, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float r = Math.min(w, h) / 2 - mStrokeWidth / 2;
        float cx = getPaddingLeft() + w / 2;
        float cy = getPaddingTop() + h / 2;
        mOval.set(cx - r, cy - r, cx + r, cy + r);

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mStrokeWidth);
        mPaint.setColor(0xffe0e0e0);
        canvas.drawOval(mOval, mPaint);
        mPaint.setColor(mProgressColor);
        canvas.drawArc(mOval, -90, 360f * mProgress / mMax, false, mPaint);

        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextSize(mPercentTextSize);
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        canvas.drawText(Math.round(100f * mProgress / mMax) + "%", cx, cy - (fm.ascent + fm.descent) / 2, mPaint);
    }
}
