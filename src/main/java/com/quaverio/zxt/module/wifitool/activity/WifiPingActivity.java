/*
 * Shows the round-trip delay for a fixed set of nine hosts, each drawn into the TextView passed
 * with it. Every resume releases the previous round of NetPingManager instances and starts one new
 * manager per host. The nets list is the state shared by startPing, which adds to it, and
 * releaseNet, which releases and empties it; releaseNet runs from both onResume and onDestroy.
 * Delay callbacks are applied on the UI thread and are ignored once the activity is finishing or
 * destroyed. Host rows and toolbar buttons route through onViewClicked to other screens.
 */
package com.quaverio.zxt.module.wifitool.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaverio.zxt.R;
import com.quaverio.zxt.module.home.activity.WifiSettingActivity;
import com.quaverio.zxt.module.base.presenter.BasePresenter;
import com.quaverio.zxt.module.base.ui.BaseActivity;
import com.quaverio.zxt.module.wifitool.utils.NetPingManager;

public class WifiPingActivity extends BaseActivity {
    @BindView(R.id.common_tv_tool_bar_title)
    TextView commonTvToolBarTitle;
    @BindView(R.id.epicfames)
    TextView epicfames;
    @BindView(R.id.rl_epicfames)
    RelativeLayout rlEpicfames;
    @BindView(R.id.playstation)
    TextView playstation;
    @BindView(R.id.rl_playstation)
    RelativeLayout rlPlaystation;
    @BindView(R.id.steam)
    TextView steam;
    @BindView(R.id.rl_steam)
    RelativeLayout rlSteam;
    @BindView(R.id.my_world)
    TextView myWorld;
    @BindView(R.id.rl_my_world)
    RelativeLayout rlMyWorld;
    @BindView(R.id.dy)
    TextView dy;
    @BindView(R.id.rl_dy)
    RelativeLayout rlDy;
    @BindView(R.id.yk)
    TextView yk;
    @BindView(R.id.rl_yk)
    RelativeLayout rlYk;
    @BindView(R.id.aqy)
    TextView aqy;
    @BindView(R.id.rl_aqy)
    RelativeLayout rlAqy;
    @BindView(R.id.wx)
    TextView wx;
    @BindView(R.id.rl_wx)
    RelativeLayout rlWx;
    @BindView(R.id.qq)
    TextView qq;
    @BindView(R.id.rl_qq)
    RelativeLayout rlQq;
    /**
     * Holds only the manager created by the latest startPing call; releasing goes through nets
     * instead.
     */
    NetPingManager net1;
    /**
     * Every manager created since the last releaseNet; the list is final and is reused across
     * resumes.
     */
    private final List<NetPingManager> nets = new ArrayList<>();
    /**
     * Starts this screen from the given Context without extras.
     */
    public static void runActivity(Context context) {
        context.startActivity(new Intent(context, WifiPingActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wifi_ping;
    }

    @Override
    protected BasePresenter getPresenter() {
        // No presenter is used, so BaseActivity receives null here.
        return null;
    }

    @Override
    public void initData() {
        commonTvToolBarTitle.setText("Ping测试");
    }

    @Override protected void onResume(){
        super.onResume();
        // Releasing first keeps one manager per host. Without it, each resume, for example on the
        // way back from the delay detail screen, would add nine more managers. The earlier nine
        // would stay unreleased, and their listeners would still point at the same TextViews.
        releaseNet();
        startPing("www.epicgames.com", epicfames);
        startPing("www.playstation.com", playstation);
        startPing("store.steampowered.com", steam);
        startPing("wow.com", myWorld);
        startPing("douyin.com", dy);
        startPing("youku.com", yk);
        startPing("iqiyi.com", aqy);
        startPing("wx.qq.com", wx);
        startPing("im.qq.com", qq);
    }

    /**
     * Builds a manager for host whose listener writes into tcxtview, records it in nets for later
     * release, then starts measuring with getDelay. The listener keeps tcxtview and this activity
     * reachable until the manager is released.
     */
    void startPing(String host, TextView tcxtview) {
        net1 =
            new NetPingManager(getApplicationContext(), host, new NetPingManager.IOnNetPingListener() {
                @Override public void onDelay(long delay, int type) {
                    // isDestroyed exists only from API 17, so on older devices every delay is
                    // dropped and the TextView never changes.
                    if (Build.VERSION.SDK_INT >= 17 && !isDestroyed() && !isFinishing()) {
                        if (tcxtview == null)
                            return;
                        // Posting with runOnUiThread means the TextView is touched on the main
                        // thread, whichever thread calls onDelay.
                        runOnUiThread(new Runnable() {
                            @Override public void run() {
                                // type picks the text color: 1, 2 and 3 each map to a fixed color.
                                // Any other value keeps the current color, but the text below is
                                // still set.
                                switch (type) {
                                    case 1:
                                        tcxtview.setTextColor(Color.parseColor("#A7FC3F"));
                                        break;
                                    case 2:
                                        tcxtview.setTextColor(Color.parseColor("#FFF34A"));
                                        break;
                                    case 3:
                                        tcxtview.setTextColor(Color.parseColor("#FF0000"));
                                        break;
                                }
                                // For example, delay 42 with type 2 gives the text "42 ms" in the
                                // second color.
                                tcxtview.setText(delay+" ms");
                            }
                        });
                    }
                }

                // Failures are only logged; the TextView keeps whatever it showed before.
                @Override public void onError() {
                    Log.i("tag", "无网络");
                }
            });
        // The manager is tracked before getDelay runs, so it is in the list for releaseNet even if
        // getDelay throws.
        nets.add(net1);
        if (net1 != null)
            net1.getDelay();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        releaseNet();
    }

    /**
     * Releases each tracked manager and skips null entries, then empties the list so the next
     * round starts from zero and a repeat call releases nothing twice.
     */
    void releaseNet() {
        for (NetPingManager net : nets)
            if (net != null)
                net.release();
        nets.clear();
    }
    /**
     * A host row opens the delay and loss test of its host (the row's tag), gj the Wi-Fi tools
     * menu and rl_gj the ping of a typed host.
     */
    @OnClick({
        R.id.rel_iv_tool_bar_back, R.id.common_iv_tool_bar_back, R.id.gj, R.id.rl_playstation,R.id.rl_epicfames, R.id.rl_steam, R.id.rl_my_world, R.id.rl_dy, R.id.rl_yk, R.id.rl_aqy, R.id.rl_wx, R.id.rl_qq, R.id.rl_gj
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_iv_tool_bar_back:
            case R.id.common_iv_tool_bar_back:
                // Finishing leads to onDestroy, which releases the running managers.
                finish();
                break;
            case R.id.rl_gj:
                WifiPingInputActivity.runActivity(this);
                break;
            case R.id.gj:
                startActivity(new Intent(this, WifiSettingActivity.class));
                break;
            case R.id.rl_playstation: case R.id.rl_epicfames: case R.id.rl_steam: case R.id.rl_my_world:
            case R.id.rl_dy: case R.id.rl_yk: case R.id.rl_aqy: case R.id.rl_wx: case R.id.rl_qq:
                // A row without a tag passes a null host, since casting null to String succeeds.
                DelayPacketLostActivity.runActivity(this, (String) view.getTag());
                break;
            default:
                break;
        }
    }
}
