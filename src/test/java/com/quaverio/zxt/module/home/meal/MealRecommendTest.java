/*
 * Covers the recommendation by usage, both in its own screen and as a fragment in a plain host
 * activity. The screen first fills the flux, balance and call fields with the server's estimate
 * and sends typed values after a pause. The button then lists packages of the operator that home
 * stored for the number. Usage that no package can carry gives the empty toast instead of rows.
 */
package com.quaverio.zxt.module.home.meal;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.quaverio.zxt.R;
import com.quaverio.zxt.module.home.activity.CalculatorDetailActivity;
import com.quaverio.zxt.module.home.activity.MealRecommenadSecondActivity;
import com.quaverio.zxt.module.home.activity.RecommendMealActivity;
import com.quaverio.zxt.module.home.fragment.MealRecommenadSecondFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** H10 the recommendation by usage. */
public class MealRecommendTest extends MealTestBase {

    @Test
    public void usageIsEstimatedEditedAndRecommendedForTheStoredOperator() {
        RecommendMealActivity menu = menu("13200000011");
        // The recommendation uses the stored operator, so the test waits for home's look-up to
        // store China Unicom before opening the screen.
        operatorStored();
        click(menu.findViewById(R.id.rl_meal_recommend));
        MealRecommenadSecondActivity rec = open(menu, MealRecommenadSecondActivity.class);
        // A new user has no usage on the server: its message, and 0 in the three fields.
        waitFor("the estimate", () -> text(rec, R.id.ed_flux).equals("0"));
        assertEquals("系统暂无您的用量数据，请填写您每月的用量", ShadowToast.getTextOfLatestToast());
        assertEquals("0", text(rec, R.id.ed_balance));
        assertEquals("0", text(rec, R.id.ed_call));
        // Advancing one second and answering lets every request the estimate started finish before
        // a field is edited.
        advance(1000);
        answered();

        // 20 GB typed: sent after the pause; the button recommends China Unicom's packages (the
        // operator home stored for a 132 number) that carry it, cheapest first.
        type(rec, R.id.ed_flux, "20");
        // After 900 ms the edit has been sent, and its answer is handled before the button is
        // tapped.
        advance(900);
        answered();
        click(rec.findViewById(R.id.tv_btn));
        // Two Unicom packages carry 20 GB, and the list's first text belongs to the cheapest.
        waitFor("the recommendation", () -> rows(rec, R.id.recycle) == 2);
        frame();
        assertEquals("联通5G基础套餐", texts(rec.findViewById(R.id.recycle)).get(0));
    }

    @Test
    public void noPackageCarriesTheUsage() {
        RecommendMealActivity menu = menu("13200000012");
        operatorStored();
        click(menu.findViewById(R.id.rl_meal_recommend));
        MealRecommenadSecondActivity rec = open(menu, MealRecommenadSecondActivity.class);
        waitFor("the estimate", () -> text(rec, R.id.ed_call).equals("0"));
        advance(1000);
        answered();
        click(rec.findViewById(R.id.tv_btn));
        waitFor("a recommendation", () -> rows(rec, R.id.recycle) > 0);
        answered();
        // 5000 call minutes are more than any package carries, so the next tap gets the empty
        // toast.
        type(rec, R.id.ed_call, "5000");
        advance(900);
        answered();
        click(rec.findViewById(R.id.tv_btn));
        waitFor("the empty answer", () -> "暂无推荐套餐".equals(ShadowToast.getTextOfLatestToast()));
        // The earlier rows are gone.
        assertEquals(0, shownRows(rec, R.id.recycle));
    }

    @Test
    public void recommendationFragmentOpensTheResultScreen() {
        home("13200000013");
        operatorStored();
        // A bare FragmentActivity hosts the fragment, and commitNow attaches it at once so its
        // view exists.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MealRecommenadSecondFragment fragment = new MealRecommenadSecondFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View root = fragment.getView();
        answered();
        // The fragment also starts from the estimate of 0.
        assertEquals("0", text(root, R.id.ed_flux));
        advance(1000);
        answered();
        ((TextView) root.findViewById(R.id.ed_flux)).setText("30");
        advance(900);
        answered();
        // With 30 GB, the fragment starts a result screen instead of filling a list. That screen
        // is launched from the intent and holds one package.
        click(root.findViewById(R.id.tv_btn));
        CalculatorDetailActivity result = launch(CalculatorDetailActivity.class, waitForNext(host, "the result screen"));
        assertEquals("套餐推荐", text(result, R.id.common_tv_tool_bar_title));
        assertEquals(1, rows(result, R.id.recyclerview));

        ((TextView) root.findViewById(R.id.ed_flux)).setText("500");
        advance(900);
        answered();
        // 500 GB matches nothing, so the empty toast shows and no screen is started.
        click(root.findViewById(R.id.tv_btn));
        waitFor("the empty answer", () -> "暂无推荐套餐".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, nextStarted(host));
    }
}
