/*
 * Hosts two room-test fragments in one container and switches between them by tab, keeping both
 * alive. initData clears a stale Wi-Fi name on a fresh start, wires the toolbar, history and tab
 * clicks, and shows whichever tab was visible before a recreation. onResume records the first
 * connected SSID once per visit. wifiKept is carried through the saved instance state, so a
 * recreated screen does not overwrite that first name.
 */
package com.quaverio.zxt.module.wifitool.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.quaverio.zxt.R;
import com.quaverio.zxt.common.util.PrefsUtil;
import com.quaverio.zxt.module.base.presenter.BasePresenter;
import com.quaverio.zxt.module.base.ui.BaseActivity;
import com.quaverio.zxt.module.wifitool.fragment.IntellectReportFragment;
import com.quaverio.zxt.module.wifitool.fragment.OfficeReportFragment;
import com.quaverio.zxt.module.wifitool.utils.NetUtils;
import com.quaverio.zxt.module.wifitool.utils.WIFIUtil;

/**
 * Whole-house Wi-Fi detection: the home room test (IntellectReportFragment) and the office room
 * test (OfficeReportFragment) under two tabs, and the way to the cloud detection history.
 * The first Wi-Fi found connected while the screen is open is kept in prefs "wifiName"; every
 * room test of this visit must run on it.
 */
public class WifiHouseDetectionActivity extends BaseActivity {
    /**
     * Tags showTab uses to find each fragment again, including after the system recreates the
     * activity with its fragments restored.
     */
    private static final String TAG_INTELLECT = "intellect";
    private static final String TAG_OFFICE = "office";
    private static final String STATE_WIFI_KEPT = "wifiKept";

    private TextView tabIntellect;
    private TextView tabOffice;
    /**
     * Set once an SSID has been saved. It stops later resumes from replacing the first name, even
     * if the phone has moved to another network.
     */
    private boolean wifiKept;

    public static void runActivity(Activity activity) {
        activity.startActivity(new Intent(activity, WifiHouseDetectionActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wifi_house_detection;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.common_tv_tool_bar_title)).setText("全屋WiFi检测");
        tabIntellect = findViewById(R.id.house_tab_intellect);
        tabOffice = findViewById(R.id.house_tab_office);
        // A name kept by an earlier visit must not pass the room tests' check.
        if (getSupportFragmentManager().findFragmentById(R.id.house_fragment) == null) {
            // Only a fresh start reaches this line. After a recreation, the restored fragments
            // already fill the container, so the name saved during this visit is kept.
            PrefsUtil.remove(PrefsUtil.WIFINAME);
        }
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.rel_iv_tool_bar_back:
                        finish();
                        break;
                    case R.id.house_history:
                        GuideDetectionHistoryActivity.runActivity(WifiHouseDetectionActivity.this);
                        break;
                    case R.id.house_tab_intellect:
                        showTab(true);
                        break;
                    case R.id.house_tab_office:
                        showTab(false);
                        break;
                }
            }
        };
        findViewById(R.id.rel_iv_tool_bar_back).setOnClickListener(listener);
        findViewById(R.id.house_history).setOnClickListener(listener);
        tabIntellect.setOnClickListener(listener);
        tabOffice.setOnClickListener(listener);
        Fragment office = getSupportFragmentManager().findFragmentByTag(TAG_OFFICE);
        // The office tab is shown again only when a restored office fragment is visible. A fresh
        // start (office is null) or a hidden office fragment shows the home tab. For example, if
        // the screen is recreated while on the office tab, office is found and not hidden, so
        // showTab(false) is called.
        showTab(office == null || office.isHidden());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so a Wi-Fi joined after the screen opened is caught on return.
        // Without a connection nothing is saved, and the check repeats on the next resume.
        if (!wifiKept && WIFIUtil.isWifiConnect(this)) {
            PrefsUtil.saveData(PrefsUtil.WIFINAME, NetUtils.getConnectWifiSsid(this));
            wifiKept = true;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(STATE_WIFI_KEPT, wifiKept);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // onRestoreInstanceState runs before onResume, so the guard there already sees the
        // restored flag.
        wifiKept = savedInstanceState.getBoolean(STATE_WIFI_KEPT, false);
    }

    /**
     * Shows the home test (intellect true) or the office test; each fragment is made once and
     * kept, so a test running in the other tab goes on.
     */
    private void showTab(boolean intellect) {
        // The selected tab gets new_shape_report and the other tab gets new_shape_bg.
        tabIntellect.setBackgroundResource(intellect ? R.drawable.new_shape_report : R.drawable.new_shape_bg);
        tabOffice.setBackgroundResource(intellect ? R.drawable.new_shape_bg : R.drawable.new_shape_report);
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        Fragment shown = manager.findFragmentByTag(intellect ? TAG_INTELLECT : TAG_OFFICE);
        Fragment hidden = manager.findFragmentByTag(intellect ? TAG_OFFICE : TAG_INTELLECT);
        // The first visit to a tab adds its fragment under its tag; later visits only show it.
        // Hiding rather than replacing keeps the other fragment's view and any test it is running.
        if (shown == null) {
            shown = intellect ? new IntellectReportFragment() : new OfficeReportFragment();
            transaction.add(R.id.house_fragment, shown, intellect ? TAG_INTELLECT : TAG_OFFICE);
        } else {
            transaction.show(shown);
        }
        if (hidden != null) {
            transaction.hide(hidden);
        }
        // commit() schedules the transaction on the main thread; it is not applied before showTab
        // returns.
        transaction.commit();
    }
}
