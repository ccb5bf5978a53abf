// Stand-in for the SlantedTextView library (com.haozhang.lib.SlantedTextView): a corner label, a
// band slanted at 45 degrees across the top-left corner (MODE_LEFT) or the top-right corner (any
// other mode), with its text written along the band.
package com.haozhang.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class SlantedTextView extends View {
    public static final int MODE_LEFT = 0;

    private String mText = "";
    private int mTextColor = Color.WHITE;
    private int mSlantedBackgroundColor = Color.TRANSPARENT;
    private float mTextSize;
    private float mSlantedLength;
    private int mMode = MODE_LEFT;

    private final Paint mBandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();

    public SlantedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        mSlantedLength = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public SlantedTextView setText(String text) {
        mText = text == null ? "" : text;
        invalidate();
        return this;
    }

    public SlantedTextView setTextColor(int color) {
        mTextColor = color;
        invalidate();
        return this;
    }

    public SlantedTextView setSlantedBackgroundColor(int color) {
        mSlantedBackgroundColor = color;
        invalidate();
        return this;
    }

    /**
     * Text size in sp.
     */
    public SlantedTextView setTextSize(int size) {
        mTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        invalidate();
        return this;
    }

    /**
     * Width of the band, in dp; 0 draws the text alone along the diagonal.
     */
    public SlantedTextView setSlantedLength(int length) {
        mSlantedLength = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, length, getResources().getDisplayMetrics());
        invalidate();
        return this;
    }

    public SlantedTextView setMode(int mode) {
        mMode = mode;
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float l = Math.min(mSlantedLength, Math.min(w, h));
        boolean left = mMode == MODE_LEFT;

        // The band lies between the diagonal from one bottom corner to the opposite top corner and
        // a parallel line l closer to the slanted corner.
        mPath.reset();
        if (left) {
            mPath.moveTo(0, h - l);
            mPath.lineTo(w - l, 0);
            mPath.lineTo(w, 0);
            mPath.lineTo(0, h);
        } else {
            mPath.moveTo(w, h - l);
            mPath.lineTo(l, 0);
            mPath.lineTo(0, 0);
            mPath.lineTo(w, h);
        }
        mPath.close();
        mBandPaint.setColor(mSlantedBackgroundColor);
        canvas.drawPath(mPath, mBandPaint);

        float cx = left ? (2 * w - l) / 4 : (2 * w + l) / 4;
        float cy = (2 * h - l) / 4;
        mTextPaint.setColor(mTextColor);
        mTextPaint.setTextSize(mTextSize);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        canvas.save();
        canvas.rotate(left ? -45 : 45, cx, cy);
        canvas.drawText(mText, cx, cy - (fm.ascent + fm.descent) / 2, mTextPaint);
        canvas.restore();
    }
}
