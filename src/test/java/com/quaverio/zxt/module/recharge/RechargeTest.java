package com.quaverio.zxt.module.recharge;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.quaverio.zxt.AppTestBase;
import com.quaverio.zxt.R;
import com.quaverio.zxt.module.home.activity.HomeActivity;
import com.quaverio.zxt.module.recharge.activity.ExchangeCouponsActivity;
import com.quaverio.zxt.module.recharge.activity.RechargeHistoryActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** R1 the coupon grid and R2 the recharge history, both from the "my" centre. */
public class RechargeTest extends AppTestBase {

    /** A new user at the "my" tab of home, once the user info has filled it. */
    private static HomeActivity myCentre(String phone) {
        HomeActivity home = launch(HomeActivity.class, signUp(phone, "pw" + phone.substring(5)));
        click(home.findViewById(R.id.tab_my));
        waitFor("the user info", () -> texts(home.findViewById(R.id.tv_balance)).contains("手机号:" + phone));
        return home;
    }

    @Test
    public void coinsOpenTheCouponGrid() {
        HomeActivity home = myCentre("13900000001");
        click(home.findViewById(R.id.tv_gold));
        ExchangeCouponsActivity coupons = open(home, ExchangeCouponsActivity.class);
        frame();
        RecyclerView grid = coupons.findViewById(R.id.recyclerview);
        assertEquals(6, grid.getAdapter().getItemCount());
        // Each amount with the condition of the same index: "无限制" as it is, the others "满…可用".
        assertEquals(Arrays.asList("5元", "无限制", "兑换", "10元", "满50元可用", "兑换", "20元", "满100元可用", "兑换"),
                texts(grid).subList(0, 9));
        click(grid.getChildAt(1).findViewById(R.id.button));
        assertEquals("10元", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void balanceOpensTheRechargeHistory() {
        HomeActivity home = myCentre("13900000002");
        click(home.findViewById(R.id.tv_balance));
        RechargeHistoryActivity history = open(home, RechargeHistoryActivity.class);
        frame();
        RecyclerView list = history.findViewById(R.id.recyclerrecharge);
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals(Arrays.asList("充值历史", "138****5621", "2023-06-18 09:42:15", "100  元", "充值成功"),
                texts(history.getWindow().getDecorView()).subList(0, 5));
        click(history.findViewById(R.id.rel_iv_tool_bar_back));
        assertEquals(true, history.isFinishing());
    }
}
