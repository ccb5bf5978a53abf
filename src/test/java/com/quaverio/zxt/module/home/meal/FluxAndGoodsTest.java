/*
 * Checks two screens. The flux inquiry saves a pasted bill text and shows the figures parsed from
 * it. The router goods list has an order form whose price follows the unit count and whose payment
 * dialog closes without starting any screen.
 */
package com.quaverio.zxt.module.home.meal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;

import com.quaverio.zxt.R;
import com.quaverio.zxt.module.home.activity.FluxInquireActivity;
import com.quaverio.zxt.module.home.activity.HomeActivity;
import com.quaverio.zxt.module.home.activity.RecommenadGoodsActivity;
import com.quaverio.zxt.module.home.activity.RecommenadGoodsOrderActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** H18 the flux inquiry from the "my" centre, H17 the router goods and their order. */
public class FluxAndGoodsTest extends MealTestBase {

    @Test
    public void fluxInquiryShowsAndSavesTheConsumption() {
        HomeActivity home = home("13200000031");
        click(home.findViewById(R.id.tab_my));
        click(home.findViewById(R.id.rl_flux_inquire));
        FluxInquireActivity flux = open(home, FluxInquireActivity.class);
        // With nothing saved yet, the first answer leaves the placeholder text in tv_flux.
        answered();
        assertEquals("暂无数据，请刷新", text(flux, R.id.tv_flux));

        // Saving while the field is empty is refused with a toast.
        click(flux.findViewById(R.id.tv_btn));
        answered();
        assertEquals("内容为空", ShadowToast.getTextOfLatestToast());

        type(flux, R.id.ed_flux, "2024年5月 总流量30GB，已用流量12.5GB，总通话500分钟，剩余通话300分钟，账户余额45.6元");
        click(flux.findViewById(R.id.tv_btn));
        // The save takes two rounds of requests before the toast and the parsed text can be read.
        answered();
        answered();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(text(flux, R.id.tv_flux), text(flux, R.id.tv_flux).contains("账期: 2024-05"));
        // Remaining flux is total minus used: 30 − 12.5 = 17.5 GB. The billing month typed in
        // Chinese is shown in year-month form.
        assertTrue(text(flux, R.id.tv_flux).contains("剩余流量: 17.5GB / 总流量: 30GB"));
        assertTrue(text(flux, R.id.tv_flux).contains("余额: 45.6元"));
    }

    @Test
    public void goodsAreChosenAndOrderedWithoutPaying() {
        RecommenadGoodsActivity goods = launch(RecommenadGoodsActivity.class);
        RecyclerView list = goods.findViewById(R.id.recyclerview);
        frame();
        // The list holds five goods. After a tap on the second row, only that row is activated.
        assertEquals(5, list.getAdapter().getItemCount());
        click(list.getChildAt(1));
        frame();
        assertTrue(list.getChildAt(1).isActivated());
        assertFalse(list.getChildAt(0).isActivated());

        RecommenadGoodsOrderActivity order = launch(RecommenadGoodsOrderActivity.class);
        click(order.findViewById(R.id.btn_sub));
        // The count starts at one, so minus first gives the minimum toast. Two pluses give 3 units
        // at 897.0, which is 299.0 each, and one minus gives 2 × 299.0 = 598.0.
        assertEquals("商品数量最少一台", ShadowToast.getTextOfLatestToast());
        click(order.findViewById(R.id.btn_add));
        click(order.findViewById(R.id.btn_add));
        assertEquals("3台", text(order, R.id.text_number));
        assertEquals("897.0", text(order, R.id.money1));
        click(order.findViewById(R.id.btn_sub));
        assertEquals("598.0", text(order, R.id.money1));
        click(order.findViewById(R.id.btn_add2));
        click(order.findViewById(R.id.btn_add3));
        assertEquals("2米", text(order, R.id.text_number2));
        assertEquals("2小时", text(order, R.id.text_number3));
        // The cable-length and hours counters each go from one to two, yet the price stays at
        // 598.0.
        assertEquals("598.0", text(order, R.id.money1));

        click(order.findViewById(R.id.affirm));
        Dialog pay = ShadowDialog.getLatestDialog();
        assertTrue(pay.isShowing());
        click(pay.findViewById(R.id.rl_zfb_pay));
        click(pay.findViewById(R.id.btn_recharge));
        assertFalse(pay.isShowing());
        // Picking Alipay and confirming closes the dialog without starting any screen.
        assertEquals(null, nextStarted(order));
    }
}
