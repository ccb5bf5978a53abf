// Stand-in for the NewbieGuide 2.x library (com.app.hubert.guide.NewbieGuide): the entry point that
// starts building a guide over an activity.
package com.app.hubert.guide;

import android.app.Activity;

import com.app.hubert.guide.core.Builder;

public class NewbieGuide {
    public static Builder with(Activity activity) {
        return new Builder(activity);
    }
}
