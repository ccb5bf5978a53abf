/*
 * Draws a bar in three parts from left to right: the reached part, the percentage text, and the
 * unreached part. setProgress clamps the value and redraws. onDraw spaces the text by the bar
 * height's companion offset on each side. onMeasure sizes the height to whichever is taller, the
 * text or the bar.
 */
package com.quaverio.zxt.module.updatemanager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * A horizontal progress bar (0-100) with the percentage written where the reached part ends.
 */
public class NumberProgressBar extends View {

    private static final int MAX = 100;
    private static final int REACHED_COLOR = 0xFF2A7DE1;
    private static final int UNREACHED_COLOR = 0xFFCCCCCC;

    /**
     * Reached part and text share one color, so the number reads as the end of the filled part.
     */
    private final Paint mReachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mUnreachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Sizes are converted once from dp in the constructor, so a density change needs a new view.
     */
    private final float mBarHeight;
    private final float mTextOffset;
    private int mProgress;

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBarHeight = dp(2);
        mTextOffset = dp(3);
        mReachedPaint.setColor(REACHED_COLOR);
        mUnreachedPaint.setColor(UNREACHED_COLOR);
        mTextPaint.setColor(REACHED_COLOR);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setProgress(int progress) {
        // Clamps to 0-100: -5 becomes 0, 150 becomes 100. invalidate() then schedules onDraw.
        mProgress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The text's full line height is its descent minus its (negative) ascent, rounded up.
        int textHeight = (int) Math.ceil(mTextPaint.descent() - mTextPaint.ascent());
        int height = Math.max(textHeight, (int) mBarHeight) + getPaddingTop() + getPaddingBottom();
        // Width follows the parent's spec. Height is the larger of text and bar plus padding,
        // limited by the height spec.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = mProgress + "%";
        float textWidth = mTextPaint.measureText(text);
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float centerY = getHeight() / 2f;
        // The bar length leaves room for the text and one offset on each side. Example: width 300,
        // no padding, text 30, offset 6 gives usable = 300 - 30 - 12 = 258.
        float usable = right - left - textWidth - 2 * mTextOffset;
        // At 50% this is 0 + 258 * 50 / 100 = 129, so the text runs from 135 to 165 and the
        // unreached part from 171 to 300.
        float reachedEnd = left + usable * mProgress / MAX;
        if (mProgress > 0) {
            canvas.drawRect(left, centerY - mBarHeight / 2, reachedEnd, centerY + mBarHeight / 2, mReachedPaint);
        }
        // At 0% no reached part is drawn and the text starts at the left padding.
        float textStart = mProgress > 0 ? reachedEnd + mTextOffset : left;
        // Shifts the baseline so the glyph box is centered on centerY, since ascent is negative.
        float textY = centerY - (mTextPaint.descent() + mTextPaint.ascent()) / 2;
        canvas.drawText(text, textStart, textY, mTextPaint);
        float unreachedStart = textStart + textWidth + mTextOffset;
        // At 100% in the example, unreachedStart = 264 + 30 + 6 = 300, which is not less than 300,
        // so no unreached part is drawn.
        if (unreachedStart < right) {
            canvas.drawRect(unreachedStart, centerY - mBarHeight / 2, right, centerY + mBarHeight / 2, mUnreachedPaint);
        }
    }
}
