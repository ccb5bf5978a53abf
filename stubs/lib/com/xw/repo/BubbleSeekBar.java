// Stand-in for the BubbleSeekBar library (com.xw.repo.BubbleSeekBar): a slider between min and max
// (0..100 unless the layout sets bsb_min / bsb_max). Dragging moves the thumb and shows the value in
// a bubble above it; the listener hears every change, the finger lifting, and the end of a change.
package com.xw.repo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class BubbleSeekBar extends View {
    private float mMin = 0;
    private float mMax = 100;
    private float mProgress;
    private boolean mDragging;
    private OnProgressChangedListener mListener;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final int mTrackHeight;
    private final int mThumbRadius;
    private final int mBubbleHeight;

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only bsb_min and bsb_max are read here, matched by attribute name, so other bsb_
        // attributes the library reads from the layout, such as bsb_progress or the track and
        // thumb colours, are ignored: the thumb starts at the minimum and the colours stay the
        // fixed ones drawn in onDraw.
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("bsb_min".equals(name)) {
                    mMin = attrs.getAttributeFloatValue(i, mMin);
                } else if ("bsb_max".equals(name)) {
                    mMax = attrs.getAttributeFloatValue(i, mMax);
                }
            }
        }
        if (mMax <= mMin) {
            mMax = mMin + 100;
        }
        mProgress = mMin;
        mTrackHeight = dp(3);
        mThumbRadius = dp(9);
        mBubbleHeight = dp(26);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(dp(12));
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setProgress(float progress) {
        mProgress = clamp(progress);
        invalidate();
        if (mListener != null) {
            mListener.onProgressChanged(this, progressInt(), mProgress, false);
            mListener.getProgressOnFinally(this, progressInt(), mProgress, false);
        }
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        mListener = listener;
    }

    private int progressInt() {
        return Math.round(mProgress);
    }

    private float clamp(float value) {
        return Math.max(mMin, Math.min(mMax, value));
    }

    private float trackLeft() {
        return getPaddingLeft() + mThumbRadius;
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - mThumbRadius;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = getPaddingTop() + mBubbleHeight + mThumbRadius * 2 + getPaddingBottom();
        setMeasuredDimension(resolveSize(dp(200), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = trackLeft();
        float right = Math.max(left, trackRight());
        float cy = getHeight() - getPaddingBottom() - mThumbRadius;
        float x = left + (right - left) * (mProgress - mMin) / (mMax - mMin);

        mPaint.setColor(0xffd6d6d6);
        mRect.set(left, cy - mTrackHeight / 2f, right, cy + mTrackHeight / 2f);
        canvas.drawRoundRect(mRect, mTrackHeight, mTrackHeight, mPaint);
        mPaint.setColor(0xffff4081);
        mRect.set(left, cy - mTrackHeight / 2f, x, cy + mTrackHeight / 2f);
        canvas.drawRoundRect(mRect, mTrackHeight, mTrackHeight, mPaint);
        canvas.drawCircle(x, cy, mDragging ? mThumbRadius : mThumbRadius * 0.8f, mPaint);

        if (mDragging) {
            String text = String.valueOf(progressInt());
            float half = Math.max(mPaint.measureText(text) / 2 + dp(6), mBubbleHeight / 2f);
            float bottom = cy - mThumbRadius - dp(2);
            mRect.set(x - half, bottom - mBubbleHeight, x + half, bottom);
            canvas.drawRoundRect(mRect, mBubbleHeight / 2f, mBubbleHeight / 2f, mPaint);
            mPaint.setColor(Color.WHITE);
            Paint.FontMetrics fm = mPaint.getFontMetrics();
            canvas.drawText(text, x, mRect.centerY() - (fm.ascent + fm.descent) / 2, mPaint);
        }
    }

    private void moveTo(float x) {
        float left = trackLeft();
        float width = trackRight() - left;
        float value = width > 0 ? mMin + (x - left) / width * (mMax - mMin) : mMin;
        value = clamp(value);
        float before = mProgress;
        mProgress = value;
        invalidate();
        if (mListener != null && mProgress != before) {
            mListener.onProgressChanged(this, progressInt(), mProgress, true);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                mDragging = true;
                moveTo(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                moveTo(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                moveTo(event.getX());
                mDragging = false;
                invalidate();
                if (mListener != null) {
                    mListener.getProgressOnActionUp(this, progressInt(), mProgress);
                    mListener.getProgressOnFinally(this, progressInt(), mProgress, true);
                }
                return true;
            default:
                return true;
        }
    }

    public interface OnProgressChangedListener {
        void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);

        void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);

        void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);
    }

    /**
     * Lets a listener override only the callbacks it needs.
     */
    public static abstract class OnProgressChangedListenerAdapter implements OnProgressChangedListener {
        @Override
        public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
        }

        @Override
        public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
        }

        @Override
        public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
        }
    }
}
