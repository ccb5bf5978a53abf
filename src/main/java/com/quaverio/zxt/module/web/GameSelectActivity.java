/*
 * Shows a fixed list of four game sites and opens the tapped one in ZDGameWebActivity with that
 * site's address and name. runActivity starts the screen. initData wires the back button to
 * finish() and fills a plain text list from GAME_NAMES, whose click handler looks up the matching
 * GAME_URLS entry.
 */
package com.quaverio.zxt.module.web;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.quaverio.zxt.R;
import com.quaverio.zxt.module.base.presenter.BasePresenter;
import com.quaverio.zxt.module.base.ui.BaseActivity;

/**
 * Game evaluation: a list of game platforms; the chosen one opens in ZDGameWebActivity.
 */
public class GameSelectActivity extends BaseActivity<BasePresenter> {

    /**
     * GAME_NAMES and GAME_URLS are parallel arrays: list row i opens GAME_URLS[i] under the title
     * GAME_NAMES[i]. Both arrays must keep the same length and order, or a row opens the wrong
     * site or indexes past the end of GAME_URLS.
     */
    private static final String[] GAME_NAMES = {"Epic Games", "PlayStation", "Steam", "魔兽世界"};
    private static final String[] GAME_URLS = {"https://www.epicgames.com/", "https://www.playstation.com/",
            "https://store.steampowered.com/", "https://wow.com/"};

    public static void runActivity(Activity activity) {
        Intent intent = new Intent(activity, GameSelectActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_game_select;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void initData() {
        findViewById(R.id.game_select_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ListView list = findViewById(R.id.game_list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, GAME_NAMES));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ZDGameWebActivity.runActivity(GameSelectActivity.this, GAME_URLS[position], GAME_NAMES[position]);
            }
        });
    }
}
