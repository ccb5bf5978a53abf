/*
 * Draws a round gauge: a grey 240° track, a blue arc up to the reading, ticks with labels, a red
 * needle and the rounded reading as text. setCompleteDegree only stores the clamped reading and
 * asks for a redraw. onDraw works out every size from the padded content box on each pass, so the
 * gauge scales with the view.
 */
package com.view.viewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A dial with a scale of 0 to 240 over a 240° arc and a needle. {@link #setCompleteDegree(float)}
 * moves the needle to a reading on that scale (one unit is one degree of the arc); the reading is
 * also written in the middle.
 */
public class ClockView extends View {

    /**
     * Canvas angle of the scale's zero, measured clockwise from three o'clock, so 150° lies below
     * and left of the centre.
     */
    private static final float START_ANGLE = 150;
    /**
     * This is also the top of the scale, since one unit is one degree: 150 + 240 = 390, which is
     * 30°, below and right of the centre.
     */
    private static final float SWEEP_ANGLE = 240;
    /**
     * Gives seven labels: 0, 40, ..., 240.
     */
    private static final int MAJOR_STEP = 40;
    private static final int MINOR_STEP = 10;

    private final Paint mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mNeedlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mArcRect = new RectF();

    /**
     * Stays within 0..240 because setCompleteDegree clamps it; it starts at 0.
     */
    private float mCompleteDegree;

    public ClockView(Context context) {
        this(context, null);
    }

    public ClockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setStrokeWidth(6 * density);
        mArcPaint.setColor(Color.parseColor("#DDDDDD"));
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(6 * density);
        mProgressPaint.setColor(Color.parseColor("#3F8CFF"));
        mTickPaint.setStrokeWidth(1 * density);
        mTickPaint.setColor(Color.GRAY);
        mTextPaint.setColor(Color.DKGRAY);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mNeedlePaint.setStrokeWidth(3 * density);
        mNeedlePaint.setStrokeCap(Paint.Cap.ROUND);
        mNeedlePaint.setColor(Color.parseColor("#FF5A5A"));
    }

    /**
     * Moves the needle to the reading (clamped to 0..240) and redraws.
     */
    public void setCompleteDegree(float completeDegree) {
        // For example, 300 becomes 240 and -5 becomes 0.
        mCompleteDegree = Math.max(0, Math.min(SWEEP_ANGLE, completeDegree));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // There is no room before layout, or when the padding fills the view.
        if (width <= 0 || height <= 0) {
            return;
        }
        float cx = getPaddingLeft() + width / 2;
        float cy = getPaddingTop() + height / 2;
        // Taking off the full stroke width keeps the stroke, which straddles the circle, inside
        // the box: a 300×200 box at density 2 gives 100 − 12 = 88.
        float radius = Math.min(width, height) / 2 - mArcPaint.getStrokeWidth();

        mArcRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawArc(mArcRect, START_ANGLE, SWEEP_ANGLE, false, mArcPaint);
        // Drawn after the track so that it covers it.
        canvas.drawArc(mArcRect, START_ANGLE, mCompleteDegree, false, mProgressPaint);

        // scale: a long tick and a label every MAJOR_STEP, short ticks between
        mTextPaint.setTextSize(radius / 8);
        // Steps of 10 from 0 to 240 inclusive give 25 ticks, and every fourth one is major.
        for (int value = 0; value <= SWEEP_ANGLE; value += MINOR_STEP) {
            double angle = Math.toRadians(START_ANGLE + value);
            boolean major = value % MAJOR_STEP == 0;
            // With a radius of 88, major ticks are 11 px long and minor ones about 6.3 px.
            float inner = radius - (major ? radius / 8 : radius / 14);
            float cos = (float) Math.cos(angle);
            float sin = (float) Math.sin(angle);
            canvas.drawLine(cx + inner * cos, cy + inner * sin, cx + radius * cos, cy + radius * sin, mTickPaint);
            if (major) {
                float textRadius = radius - radius / 4;
                // drawText places the baseline at y, so adding a third of the text size roughly
                // centres the label on its point.
                canvas.drawText(String.valueOf(value), cx + textRadius * cos,
                        cy + textRadius * sin + mTextPaint.getTextSize() / 3, mTextPaint);
            }
        }

        // Uses the same mapping as the ticks: a reading of 120 gives 270°, pointing straight up.
        double needleAngle = Math.toRadians(START_ANGLE + mCompleteDegree);
        float needleLength = radius * 0.65f;
        canvas.drawLine(cx, cy, cx + needleLength * (float) Math.cos(needleAngle),
                cy + needleLength * (float) Math.sin(needleAngle), mNeedlePaint);
        canvas.drawCircle(cx, cy, mNeedlePaint.getStrokeWidth() * 2, mNeedlePaint);

        // The reading is drawn at twice the label size, half a radius below the centre.
        mTextPaint.setTextSize(radius / 4);
        canvas.drawText(String.valueOf(Math.round(mCompleteDegree)), cx, cy + radius / 2, mTextPaint);
    }
}
