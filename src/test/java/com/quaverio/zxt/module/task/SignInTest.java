/*
 * Drives the daily sign-in screen, opened from a newly signed-up user's home shortcut, and checks
 * what it shows and where it leads. The first test signs in by tapping one tile, then taps another
 * on the same day and expects no further marking or counting. The second test checks the banner's
 * automatic paging and its dot indicator, the share dialog, and the three rows that start other
 * screens. The signed helper judges a tile by the drawable resource its background was created
 * from, and TaskCenterTest reuses it.
 */
package com.quaverio.zxt.module.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garsaria.superbanner.SuperBanner;
import com.quaverio.zxt.AppTestBase;
import com.quaverio.zxt.R;
import com.quaverio.zxt.module.home.activity.HomeActivity;
import com.quaverio.zxt.module.home.activity.PsqActivity;
import com.quaverio.zxt.module.home.activity.SignNewActivity;
import com.quaverio.zxt.module.task.ui.TaskCenterActivity;
import com.quaverio.zxt.module.wifitool.activity.WifiHouseDetectionActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * H6 daily sign-in, reached from the home shortcut: tiles, counts, banner, share dialog, links.
 */
public class SignInTest extends AppTestBase {

    @Test
    public void signsInOncePerDayFromTheHomeShortcut() {
        HomeActivity home = launch(HomeActivity.class, signUp("13300000001", "abc123456"));
        click(home.findViewById(R.id.rel_home_bot_tool4));
        SignNewActivity sign = open(home, SignNewActivity.class);
        TextView points = sign.findViewById(R.id.integral_count);
        TextView days = sign.findViewById(R.id.sign_day);
        // The loading dialog is taken before the wait, so the wait ends when this dialog is hidden
        // and the tiles hold the loaded week.
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor("the week's sign-ins", () -> !loading.isShowing());
        // A newly signed-up user has no sign-in, so the first tile starts unmarked.
        assertFalse(signed(sign, R.id.day1));

        // Any tile signs in for today; the reload marks the first tile and shows the server's counts.
        click(sign.findViewById(R.id.day4));
        // The wait ends only when both the mark and the "1天" label are in, so a mark that arrives
        // ahead of the label cannot end it.
        waitFor("the sign-in", () -> signed(sign, R.id.day1) && days.getText().toString().equals("1天"));
        // One sign-in is worth 10 points here, and the figure can land after the tile mark, so it
        // has its own wait.
        waitFor("the counts", () -> points.getText().toString().equals("10"));
        assertFalse(signed(sign, R.id.day2));

        // A second sign-in on the same day is refused: nothing more is marked or counted.
        click(sign.findViewById(R.id.day2));
        waitFor("the refusal", () -> !loading.isShowing());
        // Moving the clock on a little after the dialog hides gives any late update a chance to
        // land before the unchanged state is asserted.
        advance(100);
        assertFalse(signed(sign, R.id.day2));
        assertEquals("1天", days.getText().toString());
        assertEquals("10", points.getText().toString());
    }

    @Test
    public void bannerPagesAndTheRowsLeadOn() {
        HomeActivity home = launch(HomeActivity.class, signUp("13300000002", "abc123456"));
        click(home.findViewById(R.id.rel_home_bot_tool4));
        SignNewActivity sign = open(home, SignNewActivity.class);

        SuperBanner banner = sign.findViewById(R.id.view_pager2);
        LinearLayout dots = sign.findViewById(R.id.indicator_ly);
        // Three pages and three dots, one dot for each page.
        assertEquals(3, banner.getAdapter().getCount());
        assertEquals(3, dots.getChildCount());
        assertEquals(0, banner.getCurrentItem());
        assertTrue(dots.getChildAt(0).isSelected());
        // 3000 on the clock pages the banner from item 0 to item 1, and the selection moves to the
        // matching dot.
        advance(3000);
        assertEquals(1, banner.getCurrentItem());
        assertTrue(dots.getChildAt(1).isSelected());
        assertFalse(dots.getChildAt(0).isSelected());

        click(sign.findViewById(R.id.rel_share));
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        click(share.findViewById(R.id.wechat));
        // Choosing WeChat closes the share dialog.
        assertFalse(share.isShowing());

        // Each row is tapped and its started screen is checked before the next row is tapped.
        click(sign.findViewById(R.id.rel_psq));
        started(sign, PsqActivity.class);
        click(sign.findViewById(R.id.rel_wifi));
        started(sign, WifiHouseDetectionActivity.class);
        click(sign.findViewById(R.id.more));
        started(sign, TaskCenterActivity.class);
    }

    static boolean signed(SignNewActivity sign, int tile) {
        View view = sign.findViewById(tile);
        // A tile without a background counts as unsigned, and so does one whose background comes
        // from any resource other than new_shape_sign.
        return view.getBackground() != null
                && shadowOf(view.getBackground()).getCreatedFromResId() == R.drawable.new_shape_sign;
    }
}
