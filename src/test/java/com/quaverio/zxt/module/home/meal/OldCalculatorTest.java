/*
 * Drives the meal calculator screen and its fragment form through simulated taps, touch gestures
 * and list choices, then checks the fields and the packages each query returns. The activity test
 * reaches the calculator from the recommendation menu and tries the city wheel, the operator and
 * profile lists and the flux slider. It then narrows the query step by step until nothing matches.
 * The fragment test puts the same form in a bare FragmentActivity and follows its query to the
 * result screen.
 */
package com.quaverio.zxt.module.home.meal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.quaverio.zxt.R;
import com.quaverio.zxt.module.home.activity.CalculatorDetailActivity;
import com.quaverio.zxt.module.home.activity.MealCalculatorActivity;
import com.quaverio.zxt.module.home.activity.MealRecommenadSecondActivity;
import com.quaverio.zxt.module.home.activity.RecommendMealActivity;
import com.quaverio.zxt.module.home.fragment.MealCalculatorFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** H14 the old calculator (pickers, sliders, its query) and H15 its fragment twin. */
public class OldCalculatorTest extends MealTestBase {

    /** Taps the row of the operator / profile choice dialog. */
    private static void choose(int position) {
        // The dialog is taken as the latest one shown, so choose must run right after the tap that
        // opened it. A real row view is built from the adapter and clicked, with the position also
        // passed as the id.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(R.id.listview1);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        idle();
        // After idling, the choice must also have closed the dialog. A row tap that leaves it open
        // fails here.
        assertFalse(dialog.isShowing());
    }

    /** A finger put down on the bar's middle and lifted at x. */
    private static void slide(View bar, float x) {
        // Both events share the down time t, and the release comes 50 ms later. The press starts
        // at the bar's middle at y 10, so only the release point x sets where the bar ends: x 0
        // gives the left end, getWidth() the right end.
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, 10, 0));
    }

    @Test
    public void pickersSlidersAndQueryOfTheOldCalculator() {
        RecommendMealActivity menu = menu("13200000021");
        operatorStored();
        click(menu.findViewById(R.id.rl_meal_recommend));
        MealRecommenadSecondActivity rec = open(menu, MealRecommenadSecondActivity.class);
        click(rec.findViewById(R.id.tcyl));
        MealCalculatorActivity calc = open(rec, MealCalculatorActivity.class);
        assertEquals("联通", text(calc, R.id.tv_operator));
        assertEquals("10", text(calc, R.id.tv_number_flux));

        // City: the wheel dialog, confirmed on its first province.
        click(calc.findViewById(R.id.tv_location));
        Dialog wheels = ShadowDialog.getLatestDialog();
        // The wheel dialog's confirm button is found by its text through findText over the
        // window's whole view tree. Confirming without turning the wheels keeps the first entry.
        click(findText(wheels.getWindow().getDecorView(), "确定"));
        assertEquals("北京市", text(calc, R.id.tv_location));

        // Operator and profile: each list writes its own field.
        click(calc.findViewById(R.id.tv_phone));
        choose(1);
        assertEquals("话费多", text(calc, R.id.tv_phone));
        click(calc.findViewById(R.id.tv_operator));
        choose(2);
        assertEquals("电信", text(calc, R.id.tv_operator));

        // Sliding the flux bar to its left end.
        View bar = calc.findViewById(R.id.sb_flux);
        // Releasing at x 0 sets the flux to 0. The moreflux shortcut then restores 10, so the next
        // query runs with 10.
        slide(bar, 0);
        assertEquals("0", text(calc, R.id.tv_number_flux));
        click(calc.findViewById(R.id.moreflux));
        assertEquals("10", text(calc, R.id.tv_number_flux));

        // The query: China Telecom packages of 10 GB or more; then only those with secondary cards.
        click(calc.findViewById(R.id.tv_btn));
        // The query answers asynchronously, so the row count is polled until it reaches 2 rather
        // than read at once.
        waitFor("the telecom packages", () -> rows(calc, R.id.recycle) == 2);
        answered();
        click(calc.findViewById(R.id.cb_card));
        click(calc.findViewById(R.id.tv_btn));
        waitFor("the package with cards", () -> rows(calc, R.id.recycle) == 1);
        frame();
        assertEquals("电信5G畅享融合套餐", texts(calc.findViewById(R.id.recycle)).get(0));

        // 通话多 sets 300 minutes; the flux bar slid to its right end gives 300 GB, which no
        // package carries: the earlier row is gone.
        click(calc.findViewById(R.id.morevoice));
        assertEquals("300", text(calc, R.id.tv_number_voice));
        slide(bar, bar.getWidth());
        assertEquals("300", text(calc, R.id.tv_number_flux));
        click(calc.findViewById(R.id.tv_btn));
        waitFor("the empty answer", () -> "暂无匹配信息".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, shownRows(calc, R.id.recycle));
    }

    @Test
    public void calculatorFragmentOpensTheResultScreen() {
        home("13200000022");
        operatorStored();
        // A bare FragmentActivity hosts the fragment without the calculator activity around it.
        // commitNow adds it synchronously, so getView is non-null on the next line.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MealCalculatorFragment fragment = new MealCalculatorFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View root = fragment.getView();
        click(root.findViewById(R.id.tv_phone));
        choose(0);
        assertEquals("流量较多", text(root, R.id.tv_phone));
        assertEquals("联通", text(root, R.id.tv_operator));

        click(root.findViewById(R.id.cb_card));
        click(root.findViewById(R.id.tv_btn));
        // Here the query opens a separate result screen instead of listing in place. waitForNext
        // hands back the intent the host started, and launch opens the screen with it.
        CalculatorDetailActivity result = launch(CalculatorDetailActivity.class, waitForNext(host, "the result screen"));
        // China Unicom packages of 10 GB or more with secondary cards.
        assertEquals("套餐计算器", text(result, R.id.common_tv_tool_bar_title));
        assertEquals(2, rows(result, R.id.recyclerview));
    }

    /**
     * Depth-first, pre-order search: a matching TextView is returned before any later subtree is
     * visited, so the first match in tree order wins. Returns null when nothing matches.
     */
    private static View findText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
