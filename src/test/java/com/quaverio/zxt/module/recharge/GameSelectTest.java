/*
 * Drives the home screen to the game list and on to a chosen game's web page. Each screen is
 * launched from the intent the previous one started, so each hop is checked before the next screen
 * is built.
 */
package com.quaverio.zxt.module.recharge;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.quaverio.zxt.AppTestBase;
import com.quaverio.zxt.R;
import com.quaverio.zxt.module.home.activity.HomeActivity;
import com.quaverio.zxt.module.web.GameSelectActivity;
import com.quaverio.zxt.module.web.ZDGameWebActivity;

import org.junit.Test;

/** W2: home's "游戏测评" shortcut → the game list → the chosen game's page. */
public class GameSelectTest extends AppTestBase {

    @Test
    public void aChosenGameOpensItsPage() {
        // Home opens for a newly signed-up user.
        HomeActivity home = launch(HomeActivity.class, signUp("13900000003", "pw00000003"));
        // The first bottom tool, the "游戏测评" shortcut, should start the game list.
        click(home.findViewById(R.id.rel_home_bot_tool1));
        Intent next = nextStarted(home);
        assertEquals(GameSelectActivity.class.getName(), next.getComponent().getClassName());
        GameSelectActivity games = launch(GameSelectActivity.class, next);
        ListView list = games.findViewById(R.id.game_list);
        assertEquals(4, list.getAdapter().getCount());
        // performItemClick takes the row's view, its position and its id; position 2 is the third
        // of the four games.
        list.performItemClick(list.getAdapter().getView(2, null, list), 2, 2);
        // Lets the click's handling run before the started intent is read.
        idle();

        Intent page = nextStarted(games);
        assertEquals(ZDGameWebActivity.class.getName(), page.getComponent().getClassName());
        // The game's address travels as the EXTRA_URL string extra; the web screen launched from
        // that intent then shows "Steam" as its toolbar title.
        assertEquals("https://store.steampowered.com/", page.getStringExtra(ZDGameWebActivity.EXTRA_URL));
        ZDGameWebActivity web = launch(ZDGameWebActivity.class, page);
        assertEquals("Steam", ((TextView) web.findViewById(R.id.common_tv_tool_bar_title)).getText().toString());
    }
}
