/*
 * Covers the personal-centre tab: what it shows once the account has data on the server, where
 * each of its rows leads, and how its two requests treat the session token. The first test
 * prepares the account through ZXTService calls whose replies come back through reply(), then
 * opens the tab and waits for each field to match. The second visits the tab ten times and expects
 * the token to survive. The third ends the session on the server first and expects both refused
 * replies to send the user to the login screen.
 */
package com.quaverio.zxt.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaverio.zxt.AppTestBase;
import com.quaverio.zxt.R;
import com.quaverio.zxt.common.http.ZXTService;
import com.quaverio.zxt.common.util.PrefsUtil;
import com.quaverio.zxt.module.home.activity.FluxInquireActivity;
import com.quaverio.zxt.module.home.activity.HomeActivity;
import com.quaverio.zxt.module.home.activity.RecommendMealActivity;
import com.quaverio.zxt.module.home.activity.SignNewActivity;
import com.quaverio.zxt.module.base.bean.BasePOJO;
import com.quaverio.zxt.module.home.bean.HomeCoinBean;
import com.quaverio.zxt.module.home.bean.SignInBean;
import com.quaverio.zxt.module.login.bean.LoginBean;
import com.quaverio.zxt.module.login.ui.LoginActivity;
import com.quaverio.zxt.module.message.activity.KFIMActivity;
import com.quaverio.zxt.module.user.bean.UpdateFeilBean;
import com.quaverio.zxt.module.user.ui.SettingActivity;
import com.quaverio.zxt.module.user.ui.UserSettingAct;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** H12: the personal centre (tab "my"). */
public class MyCentreTest extends AppTestBase {

    @Test
    public void myCentreShowsCoinsUserAndAvatarAndEveryRowOpensItsScreen() throws IOException {
        String phone = "13100000021";
        HomeActivity home = home(phone);
        // The account as other jobs leave it: signed in today, a name and an uploaded avatar.
        SignInBean signIn = reply("the sign-in", cb -> ZXTService.getInstance().getsaveSign("test", phone, cb));
        // Each reply() hands the call a callback and returns the bean it receives. The sign-in
        // above and this rename both use the home user's phone.
        LoginBean named = reply("the new name", cb -> ZXTService.getInstance().getUpdatename("test", phone, "小明", cb));
        // An 8×8 ARGB PNG is written to the cache directory, so there is a real file to upload as
        // the avatar.
        File head = new File(context().getCacheDir(), "head.png");
        try (FileOutputStream out = new FileOutputStream(head)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        UpdateFeilBean uploaded = reply("the avatar upload", cb -> ZXTService.getInstance().getUpdataFeil("test", head, cb));
        // All three preparations must succeed before the screen is checked.
        assertTrue(signIn.isSuccess() && named.isSuccess() && uploaded.isSuccess());
        HomeCoinBean coins = reply("the coins", cb -> ZXTService.getInstance().getHomeInfo("test", phone, cb));
        // A silver count other than "0" means a match on the tab reflects the server's value and
        // not just a starting zero.
        assertNotEquals("0", coins.getData().getSilverCoin());

        click(home.findViewById(R.id.tab_my));
        TextView silver = home.findViewById(R.id.tv_silver);
        TextView name = home.findViewById(R.id.tv_name);
        ImageView avatar = home.findViewById(R.id.im_head);
        // The tab fills its fields after its requests answer, so the test waits for the silver
        // field to equal the server's value and then reads gold at once.
        waitFor("the coins", () -> silver.getText().toString().equals(coins.getData().getSilverCoin()));
        assertEquals(coins.getData().getGoldCoin(), ((TextView) home.findViewById(R.id.tv_gold)).getText().toString());
        waitFor("the user info", () -> name.getText().toString().equals("用户名 : 小明"));
        // The phone line is a fixed prefix plus the number, and the same number is stored as
        // loginName.
        assertEquals("手机号:" + phone, ((TextView) home.findViewById(R.id.tv_balance)).getText().toString());
        assertEquals(phone, PrefsUtil.getData("loginName"));
        waitFor("the avatar", () -> avatar.getDrawable() instanceof RoundedBitmapDrawable);
        assertEquals("个人中心", ((TextView) home.findViewById(R.id.common_tv_tool_bar_title)).getText().toString());
        // With no unread chat, the chat badge stays hidden.
        assertEquals(View.GONE, home.findViewById(R.id.tv_kefu).getVisibility());
        assertEquals("去查询", ((TextView) home.findViewById(R.id.tv_flux_inquire)).getText().toString());

        // The toolbar button and the avatar, then four tap targets for each of four rows (icon,
        // row, text and black text): all eighteen entries must open their paired screen.
        Object[][] rows = {
                {R.id.common_tv_tool_bar_rightbtn, SettingActivity.class}, {R.id.im_head, UserSettingAct.class},
                {R.id.im_kefu, KFIMActivity.class}, {R.id.rl_kefu, KFIMActivity.class},
                {R.id.tv_kefu, KFIMActivity.class}, {R.id.tv_kefu_black, KFIMActivity.class},
                {R.id.im_setmeal, SignNewActivity.class}, {R.id.rl_setmeal, SignNewActivity.class},
                {R.id.tv_setmeal, SignNewActivity.class}, {R.id.tv_setmeal_black, SignNewActivity.class},
                {R.id.im_taskcenter, RecommendMealActivity.class}, {R.id.rl_taskcenter, RecommendMealActivity.class},
                {R.id.tv_taskcenter, RecommendMealActivity.class}, {R.id.tv_taskcenter_black, RecommendMealActivity.class},
                {R.id.im_flux_inquire, FluxInquireActivity.class}, {R.id.rl_flux_inquire, FluxInquireActivity.class},
                {R.id.tv_flux_inquire, FluxInquireActivity.class}, {R.id.tv_flux_inquire_black, FluxInquireActivity.class},
        };
        for (Object[] row : rows) {
            click(home.findViewById((Integer) row[0]));
            started(home, (Class<?>) row[1]);
        }
    }

    @Test
    public void theSessionOutlastsEveryVisit() {
        HomeActivity home = home("13100000023");
        String token = PrefsUtil.getData("token");
        // Each visit asks for the coins and the user info at once; both replies renew the token.
        for (int i = 0; i < 10; i++) {
            click(home.findViewById(R.id.tab_my));
            // The latest dialog is the loading one shown by this visit, and the loop moves on only
            // once it has closed.
            Dialog loading = ShadowDialog.getLatestDialog();
            waitFor("the coins", () -> !loading.isShowing());
            click(home.findViewById(R.id.tab_home));
        }
        // The stored token may change while the replies land, so the wait ends when it equals the
        // sign-in token again.
        waitFor("the last replies", () -> token.equals(PrefsUtil.getData("token")));
        // No screen was started and no expiry toast was shown, so none of the twenty replies (two
        // per visit) was refused.
        assertNull(nextStarted(home));
        assertNotEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRefusedTokenSendsTheUserToLogInAgain() {
        String phone = "13100000022";
        HomeActivity home = home(phone);
        // The session ends on the server (code 10000 on every call after it).
        BasePOJO loggedOut = reply("the session's end", cb -> ZXTService.getInstance().getLogout("test", cb));
        // getLogout ends the session on the server, yet its own reply still succeeds.
        assertTrue(loggedOut.isSuccess());
        click(home.findViewById(R.id.tab_my));
        waitFor("the refusal", () -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal clears the stored token to an empty string.
        assertEquals("", PrefsUtil.getData("token"));
        // Both replies (coins and user info) send the user to the login screen.
        started(home, LoginActivity.class);
        // started() consumed the first login start. The second refused reply starts login again,
        // and waitForNext reads it.
        assertEquals(LoginActivity.class.getName(), waitForNext(home, "the second refusal").getComponent().getClassName());
    }
}
