// Stand-in for the ratioprogresslibrary (com.dreamer.ratioprogresslibrary.RoundProgressBar): a round
// progress ring from 0 to 100 with the percent in the middle.
package com.dreamer.ratioprogresslibrary;

import android.content.Context;
import android.util.AttributeSet;

public class RoundProgressBar extends RingProgress {

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, 5, 16);
    }
}
