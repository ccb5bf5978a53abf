// Stand-in for the colorfulprogressbar library (com.capton.colorfulprogressbar.SectorProgressView):
// a round dial whose filled sector, starting at twelve o'clock, grows with the percent.
package com.capton.colorfulprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class SectorProgressView extends View {
    private float mPercent;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();

    /**
     * This stub reads no custom attributes, so the colours and the twelve o'clock start are fixed;
     * the library takes them from the layout.
     */
    public SectorProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 0 to 100.
     */
    public void setPercent(float percent) {
        mPercent = Math.max(0, Math.min(100, percent));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float r = Math.min(w, h) / 2;
        float cx = getPaddingLeft() + w / 2;
        float cy = getPaddingTop() + h / 2;
        mOval.set(cx - r, cy - r, cx + r, cy + r);
        mPaint.setColor(0xffe0e0e0);
        canvas.drawOval(mOval, mPaint);
        mPaint.setColor(0xff3f9ef6);
        canvas.drawArc(mOval, -90, mPercent * 3.6f, true, mPaint);
    }
}
