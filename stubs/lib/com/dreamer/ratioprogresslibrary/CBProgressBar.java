// Stand-in for the ratioprogresslibrary (com.dreamer.ratioprogresslibrary.CBProgressBar): a ring
// whose arc in the progress colour covers progress/max of the circle, with the percent in the middle.
package com.dreamer.ratioprogresslibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

public class CBProgressBar extends RingProgress {

    public CBProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, 6, 12);
    }

    public void setMax(int max) {
        mMax = Math.max(1, max);
        mProgress = Math.min(mProgress, mMax);
        invalidate();
    }

    public void setProgressColor(int color) {
        mProgressColor = color;
        invalidate();
    }

    /**
     * Size of the percent text, in sp.
     */
    public void setPercenttextsize(float size) {
        mPercentTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        invalidate();
    }
}
