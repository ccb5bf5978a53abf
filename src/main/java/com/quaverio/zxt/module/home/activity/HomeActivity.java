/*
 * Switches between three tab fragments with one FragmentManager transaction per change. Fragments
 * are keyed by tag, so one already in the manager is reattached instead of being created again.
 * currentTag holds the visible tab and stops a repeated selection from committing anything. Tab
 * clicks and EventBus events both go through showTab. The activity subscribes after the first tab
 * is shown and unsubscribes in onDestroy.
 */
package com.quaverio.zxt.module.home.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.quaverio.zxt.R;
import com.quaverio.zxt.common.pay.Constants;
import com.quaverio.zxt.module.base.bean.EventBusItem;
import com.quaverio.zxt.module.base.presenter.BasePresenter;
import com.quaverio.zxt.module.base.ui.BaseActivity;
import com.quaverio.zxt.module.home.fragment.HomeNewFragment;
import com.quaverio.zxt.module.home.fragment.MessageFragment;
import com.quaverio.zxt.module.home.fragment.MyFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The main screen: HomeNewFragment, MessageFragment and MyFragment behind a bottom row of three
 * tabs. A fragment is added the first time its tab is chosen; leaving a tab detaches it, so its
 * views are made again (and onResume runs) when the tab comes back. An opened push news
 * (REQUEST_TO_TAB) shows the message tab; a read system message (MESSAGR_TAB_READ) refreshes the
 * counts the message tab shows.
 */
public class HomeActivity extends BaseActivity<BasePresenter> implements View.OnClickListener {

    private static final String HOME = "home";
    /**
     * The colours are opaque ARGB ints for the selected and unselected tab text.
     */
    private static final int COLOR_SELECTED = 0xFF2A7DE1;
    private static final int COLOR_NORMAL = 0xFF828282;

    private TextView tabHome;
    private TextView tabMessage;
    private TextView tabMy;
    /**
     * Stays null until the first showTab, so the first call always goes ahead.
     */
    private String currentTag;

    public static void runActivity(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void initData() {
        tabHome = findViewById(R.id.tab_home);
        tabMessage = findViewById(R.id.tab_message);
        tabMy = findViewById(R.id.tab_my);
        tabHome.setOnClickListener(this);
        tabMessage.setOnClickListener(this);
        tabMy.setOnClickListener(this);
        // Home is shown before the subscription starts, so an event always finds a tab in place.
        showTab(HOME);
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusItem item) {
        // Other event types are ignored.
        switch (item.getEventType()) {
            case Constants.REQUEST_TO_TAB:
                showTab(MessageFragment.CONTENT);
                break;
            case Constants.MESSAGR_TAB_READ:
                Fragment message = getSupportFragmentManager().findFragmentByTag(MessageFragment.CONTENT);
                // A detached fragment has no view, so counts are refreshed only while the message
                // tab is showing; the cast holds because createFragment makes a MessageFragment
                // for that tag.
                if (message != null && message.getView() != null) {
                    ((MessageFragment) message).showCounts();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tab_home) {
            showTab(HOME);
        } else if (id == R.id.tab_message) {
            showTab(MessageFragment.CONTENT);
        } else if (id == R.id.tab_my) {
            showTab(MyFragment.CONTENT);
        }
    }

    private void showTab(String tag) {
        // Choosing the tab that is already visible, by click or by REQUEST_TO_TAB, commits
        // nothing.
        if (tag.equals(currentTag)) {
            return;
        }
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Each other tab's fragment that is still attached is detached in this same transaction,
        // so only one stays attached after the commit.
        for (String other : new String[]{HOME, MessageFragment.CONTENT, MyFragment.CONTENT}) {
            Fragment current = manager.findFragmentByTag(other);
            if (current != null && !other.equals(tag) && !current.isDetached()) {
                transaction.detach(current);
            }
        }
        Fragment target = manager.findFragmentByTag(tag);
        // Fragments the manager restored after recreation are found by tag and reattached, not
        // added twice; only a tag used for the first time gets a new fragment.
        if (target == null) {
            transaction.add(R.id.home_content, createFragment(tag), tag);
        } else {
            transaction.attach(target);
        }
        // REQUEST_TO_TAB comes while the news screen covers this one, after its state is saved
        transaction.commitAllowingStateLoss();
        // The text colours mark only the chosen tab.
        currentTag = tag;
        tabHome.setTextColor(HOME.equals(tag) ? COLOR_SELECTED : COLOR_NORMAL);
        tabMessage.setTextColor(MessageFragment.CONTENT.equals(tag) ? COLOR_SELECTED : COLOR_NORMAL);
        tabMy.setTextColor(MyFragment.CONTENT.equals(tag) ? COLOR_SELECTED : COLOR_NORMAL);
    }

    private Fragment createFragment(String tag) {
        if (MessageFragment.CONTENT.equals(tag)) {
            return new MessageFragment();
        } else if (MyFragment.CONTENT.equals(tag)) {
            return new MyFragment();
        }
        // HOME and any unknown tag fall through to the home fragment.
        return new HomeNewFragment();
    }
}
