// Stand-in for the StepView library (com.baoyachi.stepview.HorizontalStepView): draws the steps in
// a row, evenly spaced, joined by lines (the completed colour up to the last completed step, the
// uncompleted colour after it), each marked by the complete icon (state 1), the attention icon
// (state 0) or a plain dot, with its text underneath.
package com.baoyachi.stepview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.baoyachi.stepview.bean.StepBean;

import java.util.ArrayList;
import java.util.List;

public class HorizontalStepView extends View {
    private static final int STATE_COMPLETED = 1;
    private static final int STATE_ATTENTION = 0;

    private final List<StepBean> mSteps = new ArrayList<>();
    private float mTextSize;
    private int mCompletedLineColor = Color.WHITE;
    private int mUnCompletedLineColor = 0x66ffffff;
    private int mCompletedTextColor = Color.WHITE;
    private int mUnCompletedTextColor = 0x99ffffff;
    private Drawable mCompleteIcon;
    private Drawable mAttentionIcon;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mIconSize;
    private final int mLineHeight;
    private final int mGap;

    public HorizontalStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextSize = sp(14);
        mIconSize = dp(18);
        mLineHeight = dp(2);
        mGap = dp(6);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    public HorizontalStepView setStepViewTexts(List<StepBean> steps) {
        mSteps.clear();
        if (steps != null) {
            mSteps.addAll(steps);
        }
        requestLayout();
        invalidate();
        return this;
    }

    /**
     * Text size in sp.
     */
    public HorizontalStepView setTextSize(int textSize) {
        mTextSize = sp(textSize);
        requestLayout();
        invalidate();
        return this;
    }

    public HorizontalStepView setStepsViewIndicatorCompletedLineColor(int color) {
        mCompletedLineColor = color;
        invalidate();
        return this;
    }

    public HorizontalStepView setStepsViewIndicatorUnCompletedLineColor(int color) {
        mUnCompletedLineColor = color;
        invalidate();
        return this;
    }

    public HorizontalStepView setStepViewComplectedTextColor(int color) {
        mCompletedTextColor = color;
        invalidate();
        return this;
    }

    public HorizontalStepView setStepViewUnComplectedTextColor(int color) {
        mUnCompletedTextColor = color;
        invalidate();
        return this;
    }

    public HorizontalStepView setStepsViewIndicatorCompleteIcon(Drawable icon) {
        mCompleteIcon = icon;
        invalidate();
        return this;
    }

    public HorizontalStepView setStepsViewIndicatorAttentionIcon(Drawable icon) {
        mAttentionIcon = icon;
        invalidate();
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        mPaint.setTextSize(mTextSize);
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        int height = getPaddingTop() + mIconSize + mGap + (int) Math.ceil(fm.descent - fm.ascent) + getPaddingBottom();
        setMeasuredDimension(resolveSize(dp(300), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = mSteps.size();
        if (count == 0) {
            return;
        }
        float left = getPaddingLeft();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float slot = width / count;
        float cy = getPaddingTop() + mIconSize / 2f;
        int lastCompleted = -1;
        for (int i = 0; i < count; i++) {
            if (mSteps.get(i).getState() == STATE_COMPLETED) {
                lastCompleted = i;
            }
        }

        for (int i = 0; i + 1 < count; i++) {
            float x1 = left + slot * (i + 0.5f) + mIconSize / 2f;
            float x2 = left + slot * (i + 1.5f) - mIconSize / 2f;
            mPaint.setColor(i + 1 <= lastCompleted ? mCompletedLineColor : mUnCompletedLineColor);
            // Every joining line is drawn solid in this stub, while the library draws the lines of
            // steps not yet completed dashed.
            canvas.drawRect(x1, cy - mLineHeight / 2f, x2, cy + mLineHeight / 2f, mPaint);
        }

        mPaint.setTextSize(mTextSize);
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        float textBaseline = getPaddingTop() + mIconSize + mGap - fm.ascent;
        for (int i = 0; i < count; i++) {
            StepBean step = mSteps.get(i);
            float cx = left + slot * (i + 0.5f);
            Drawable icon = step.getState() == STATE_COMPLETED ? mCompleteIcon
                    : step.getState() == STATE_ATTENTION ? mAttentionIcon : null;
            if (icon != null) {
                icon.setBounds((int) (cx - mIconSize / 2f), (int) (cy - mIconSize / 2f),
                        (int) (cx + mIconSize / 2f), (int) (cy + mIconSize / 2f));
                icon.draw(canvas);
            } else {
                mPaint.setColor(step.getState() == STATE_COMPLETED ? mCompletedLineColor : mUnCompletedLineColor);
                canvas.drawCircle(cx, cy, mIconSize / 4f, mPaint);
            }
            mPaint.setColor(step.getState() == STATE_COMPLETED ? mCompletedTextColor : mUnCompletedTextColor);
            canvas.drawText(step.getName() == null ? "" : step.getName(), cx, textBaseline, mPaint);
        }
    }
}
