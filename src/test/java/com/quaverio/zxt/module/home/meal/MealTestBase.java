package com.quaverio.zxt.module.home.meal;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.quaverio.zxt.AppTestBase;
import com.quaverio.zxt.R;
import com.quaverio.zxt.common.util.PrefsUtil;
import com.quaverio.zxt.module.home.activity.HomeActivity;
import com.quaverio.zxt.module.home.activity.RecommendMealActivity;


/** Ways into the package screens from the app's start, shared by the tests of this folder. */
abstract class MealTestBase extends AppTestBase {

    /**
     * Waits for home's carrier look-up (H1) to store the operator of the user's number: China
     * Unicom for 132 numbers (a look-up another test left in flight may store another number's).
     */
    static void operatorStored() {
        waitFor("home to store the operator", () -> PrefsUtil.getData("operator").equals("联通"));
    }

    /** Home's "套餐推荐" shortcut (tool2) → the package menu. */
    static RecommendMealActivity menu(String phone) {
        HomeActivity home = home(phone);
        click(home.findViewById(R.id.rel_home_bot_tool2));
        return open(home, RecommendMealActivity.class);
    }

    static int rows(Activity screen, int id) {
        RecyclerView list = screen.findViewById(id);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The rows the list shows on screen after the next frame (not the adapter's count). */
    static int shownRows(Activity screen, int id) {
        frame();
        return ((RecyclerView) screen.findViewById(id)).getChildCount();
    }

    /** Waits until the app has no request in flight and its answer has been handled. */
    static void answered() {
        waitForRequests();
        idle();
    }

    /** A finger drag of dy pixels across the view, from its middle. */
    static void drag(View view, float dy) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y + dy, 0));
        idle();
    }
}
