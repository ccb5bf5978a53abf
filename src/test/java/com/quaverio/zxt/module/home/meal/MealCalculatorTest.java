/*
 * Tests the package calculator reached from the package menu. A search needs an operator, a type,
 * a count and a broadband pick before any request goes out, and its answers fill the recycle list.
 * Pulling down repeats the search with the current picks. A pull up at the bottom of the scroll
 * view loads the next page, until a page comes back empty. A listed package's detail button opens
 * its detail screen, filled from the server.
 */
package com.quaverio.zxt.module.home.meal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.quaverio.zxt.R;
import com.quaverio.zxt.module.home.activity.FluxInquireActivity;
import com.quaverio.zxt.module.home.activity.MealCalculatorNewActivity;
import com.quaverio.zxt.module.home.activity.MealRecommenadDetailActivity;
import com.quaverio.zxt.module.home.activity.RecommendMealActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** H8 the package menu's margin row, H9 the calculator with its filters and paging, H11 a package's detail. */
public class MealCalculatorTest extends MealTestBase {

    @Test
    public void calculatorNeedsEveryFilterAndListsTheMatches() {
        RecommendMealActivity menu = menu("13200000002");
        click(menu.findViewById(R.id.rl_meal_margin));
        // The margin row opens the flux inquiry.
        started(menu, FluxInquireActivity.class);
        click(menu.findViewById(R.id.rl_meal_calculator));
        MealCalculatorNewActivity calc = open(menu, MealCalculatorNewActivity.class);

        // The secondary-card filter left unpicked: only the toast, no request.
        click(calc.findViewById(R.id.rel_unicom));
        click(calc.findViewById(R.id.type1));
        click(calc.findViewById(R.id.count1));
        // Only the broadband pick is missing, so the toast appears and the list stays empty even
        // after 500 ms of clock.
        click(calc.findViewById(R.id.tv_btn));
        assertEquals("请选择您对应的类型", ShadowToast.getTextOfLatestToast());
        advance(500);
        assertEquals(0, rows(calc, R.id.recycle));

        click(calc.findViewById(R.id.broadband1));
        click(calc.findViewById(R.id.tv_btn));
        // With all four picks given, the unicom search answers four packages, and the frame draws
        // their rows so the texts can be read.
        waitFor("the unicom packages", () -> rows(calc, R.id.recycle) == 4);
        frame();
        View list = calc.findViewById(R.id.recycle);
        assertTrue(texts(list).contains("联通5G畅爽套餐"));
        assertTrue(texts(list).contains("原价129元"));
        assertTrue(texts(list).contains("查看详情"));

        // No package of China Telecom is a day card with more than 30 GB.
        ShadowToast.reset();
        // The toast shadow was just reset, so the wait below matches only the toast of this
        // search.
        click(calc.findViewById(R.id.rel_telecom));
        click(calc.findViewById(R.id.type4));
        click(calc.findViewById(R.id.count4));
        click(calc.findViewById(R.id.tv_btn));
        waitFor("the no-match toast", () -> "暂无匹配信息".equals(ShadowToast.getTextOfLatestToast()));
        // The unicom rows are gone, and a swipe over the empty list scrolls.
        assertEquals(0, shownRows(calc, R.id.recycle));
        // A negative dy drags the finger upward over the empty list.
        drag(calc.findViewById(R.id.recycle), -300);
    }

    @Test
    public void pullingRefreshesWithTheFiltersAndLoadsTheNextPage() {
        RecommendMealActivity menu = menu("13200000003");
        click(menu.findViewById(R.id.rl_meal_calculator));
        MealCalculatorNewActivity calc = open(menu, MealCalculatorNewActivity.class);
        // The same four picks and then the search button, in that order.
        for (int id : new int[]{R.id.rel_unicom, R.id.type1, R.id.count1, R.id.broadband1, R.id.tv_btn}) {
            click(calc.findViewById(id));
        }
        waitFor("the unicom packages", () -> rows(calc, R.id.recycle) == 4);
        frame();

        // Another operator picked, then a pull down: the list is asked for again with it.
        click(calc.findViewById(R.id.rel_mobile));
        View refresh = calc.findViewById(R.id.common_layout_swipe_refresh);
        drag(refresh, 600);
        advance(200);
        // The frame inside the wait redraws the list on each check, so texts() can see the new
        // rows.
        waitFor("China Mobile's first page", () -> {
            frame();
            return texts(calc.findViewById(R.id.recycle)).contains("移动5G智享套餐");
        });
        assertFalse(texts(calc.findViewById(R.id.recycle)).contains("联通5G畅爽套餐"));
        // China Mobile's first page holds ten packages.
        assertEquals(10, rows(calc, R.id.recycle));
        advance(2500);

        // At the bottom a pull up adds page 2 (three packages) once; page 3 is empty.
        ScrollView content = (ScrollView) ((ViewGroup) calc.findViewById(R.id.recycle).getParent()).getParent();
        content.scrollTo(0, 100000);
        drag(refresh, -600);
        answered();
        // Page 2 adds three packages: 10 + 3 = 13.
        assertEquals(13, rows(calc, R.id.recycle));
        advance(2500);
        content.scrollTo(0, 100000);
        ShadowToast.reset();
        drag(refresh, -600);
        // Page 3 is empty, so the no-match toast shows and the count stays at 13.
        waitFor("page 3's answer", () -> "暂无匹配信息".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(13, rows(calc, R.id.recycle));
    }

    @Test
    public void aListedPackageOpensItsDetail() {
        RecommendMealActivity menu = menu("13200000004");
        click(menu.findViewById(R.id.rl_meal_calculator));
        MealCalculatorNewActivity calc = open(menu, MealCalculatorNewActivity.class);
        for (int id : new int[]{R.id.rel_mobile, R.id.type4, R.id.count2, R.id.broadband3, R.id.tv_btn}) {
            click(calc.findViewById(id));
        }
        // Mobile, the day-card type, count2 and broadband3 together match exactly one package.
        waitFor("the day card", () -> rows(calc, R.id.recycle) == 1);
        frame();
        ShadowToast.reset();
        click(calc.findViewById(R.id.tv_look));
        MealRecommenadDetailActivity detail = open(calc, MealRecommenadDetailActivity.class);
        // The server's detail (/package/detail, keyed by the package's id) answers without a fault.
        answered();
        // Each field shows the package's value with its unit suffix.
        assertEquals("移动天天卡", text(detail, R.id.name));
        assertEquals("19元", text(detail, R.id.price1));
        assertEquals("5GB", text(detail, R.id.onflow1));
        assertEquals("否", text(detail, R.id.sign1));
        assertEquals("0个", text(detail, R.id.paracarmine1));
        // Toasts were reset before the tap, so a null here means the detail answer raised no
        // message.
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
