/*
 * Runs a room-by-room Wi-Fi survey and stores one database row per measured room. The user picks a
 * preset room tile or names a custom slot, then taps the start view. A worker thread runs the
 * speed test while a scheduled executor advances the progress ring and two main-thread handlers
 * ping a host and read the RSSI once a second. The speed-test result comes back through `handler`,
 * and `downloadData` then stops the pollers and saves an `OfficedbBean` through LitePal from the
 * speeds and the latest latency, loss and signal in the shared fields. `onResume` and the delete
 * dialog rebuild the grid, badges and count from the stored rows, and the report button opens the
 * report screen once more than one row exists.
 */
package com.quaverio.zxt.module.wifitool.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quaverio.zxt.R;
import com.quaverio.zxt.common.dialog.BaseDialog;
import com.quaverio.zxt.common.util.GlideUtils;
import com.quaverio.zxt.common.util.PrefsUtil;
import com.quaverio.zxt.common.util.ToastUtil;
import com.quaverio.zxt.module.base.presenter.BasePresenter;
import com.quaverio.zxt.module.base.ui.BaseFragment;
import com.quaverio.zxt.module.wifitool.activity.OfficeDetectionReportActivity;
import com.quaverio.zxt.module.wifitool.adapter.OfficeAdapter;
import com.quaverio.zxt.module.wifitool.adapter.OfficeHistoryAdapter;
import com.quaverio.zxt.module.wifitool.bean.OfficedbBean;
import com.quaverio.zxt.module.wifitool.utils.PatternUtils;
import com.quaverio.zxt.module.wifitool.utils.WIFIUtil;
import com.dreamer.ratioprogresslibrary.RoundProgressBar;
import com.lib.utillib.TimeUtils;
import com.lib.utillib.Utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.litepal.crud.DataSupport;

import speedtest.Speedtest;

/**
 * Uses no presenter. Measurement state lives in plain fields that the pollers write and
 * `downloadData` reads, so the order of callbacks on the main thread matters.
 */
public class OfficeReportFragment extends BaseFragment {


    /**
     * Progress ring for a running test. It is shown only between the tap on `tvVelocity` and the
     * save, and swaps visibility with `tvVelocity`.
     */
    @BindView(R.id.roundProgressBar2)
    RoundProgressBar roundProgressBar;
    /**
     * Tiles `intellect1` to `intellect8` are preset rooms. Their activated state marks the
     * selected one, and their clickable state is turned off while a test runs.
     */
    @BindView(R.id.intellect1)
    LinearLayout intellect1;
    @BindView(R.id.intellect2)
    LinearLayout intellect2;
    @BindView(R.id.intellect3)
    LinearLayout intellect3;
    @BindView(R.id.intellect4)
    LinearLayout intellect4;
    @BindView(R.id.intellect5)
    LinearLayout intellect5;
    @BindView(R.id.intellect6)
    LinearLayout intellect6;
    @BindView(R.id.intellect7)
    LinearLayout intellect7;
    @BindView(R.id.intellect8)
    LinearLayout intellect8;
    /**
     * Custom slot 10: its label takes the typed room name and its icon is replaced once the name
     * is confirmed.
     */
    @BindView(R.id.tv_intellect10)
    TextView tvIntellect10;
    @BindView(R.id.imgintellect10)
    ImageView imgintellect10;
    @BindView(R.id.intellect10)
    LinearLayout intellect10;
    /**
     * Custom slots 11 to 21 each have a tile, a label, an icon and a wrapper layout. Confirming a
     * name in one slot makes the wrapper and label of the following slot visible.
     */
    @BindView(R.id.intellect11)
    LinearLayout intellect11;
    @BindView(R.id.tv_intellect11)
    TextView tvIntellect11;
    @BindView(R.id.imgintellect11)
    ImageView imgintellect11;
    @BindView(R.id.ral_intellect11)
    RelativeLayout ralIntellect11;
    @BindView(R.id.intellect12)
    LinearLayout intellect12;
    @BindView(R.id.tv_intellect12)
    TextView tvIntellect12;
    @BindView(R.id.imgintellect12)
    ImageView imgintellect12;
    @BindView(R.id.ral_intellect12)
    RelativeLayout ralIntellect12;
    @BindView(R.id.intellect13)
    LinearLayout intellect13;
    @BindView(R.id.tv_intellect13)
    TextView tvIntellect13;
    @BindView(R.id.imgintellect13)
    ImageView imgintellect13;
    @BindView(R.id.ral_intellect13)
    RelativeLayout ralIntellect13;
    @BindView(R.id.intellect14)
    LinearLayout intellect14;
    @BindView(R.id.tv_intellect14)
    TextView tvIntellect14;
    @BindView(R.id.imgintellect14)
    ImageView imgintellect14;
    @BindView(R.id.ral_intellect14)
    RelativeLayout ralIntellect14;
    @BindView(R.id.intellect15)
    LinearLayout intellect15;
    @BindView(R.id.tv_intellect15)
    TextView tvIntellect15;
    @BindView(R.id.imgintellect15)
    ImageView imgintellect15;
    @BindView(R.id.ral_intellect15)
    RelativeLayout ralIntellect15;
    @BindView(R.id.intellect16)
    LinearLayout intellect16;
    @BindView(R.id.tv_intellect16)
    TextView tvIntellect16;
    @BindView(R.id.imgintellect16)
    ImageView imgintellect16;
    @BindView(R.id.ral_intellect16)
    RelativeLayout ralIntellect16;
    @BindView(R.id.intellect17)
    LinearLayout intellect17;
    @BindView(R.id.tv_intellect17)
    TextView tvIntellect17;
    @BindView(R.id.imgintellect17)
    ImageView imgintellect17;
    @BindView(R.id.ral_intellect17)
    RelativeLayout ralIntellect17;
    @BindView(R.id.intellect18)
    LinearLayout intellect18;
    @BindView(R.id.tv_intellect18)
    TextView tvIntellect18;
    @BindView(R.id.imgintellect18)
    ImageView imgintellect18;
    @BindView(R.id.ral_intellect18)
    RelativeLayout ralIntellect18;
    @BindView(R.id.intellect19)
    LinearLayout intellect19;
    @BindView(R.id.tv_intellect19)
    TextView tvIntellect19;
    @BindView(R.id.imgintellect19)
    ImageView imgintellect19;
    @BindView(R.id.ral_intellect19)
    RelativeLayout ralIntellect19;
    @BindView(R.id.intellect20)
    LinearLayout intellect20;
    @BindView(R.id.tv_intellect20)
    TextView tvIntellect20;
    @BindView(R.id.imgintellect20)
    ImageView imgintellect20;
    @BindView(R.id.ral_intellect20)
    RelativeLayout ralIntellect20;
    @BindView(R.id.intellect21)
    LinearLayout intellect21;
    @BindView(R.id.tv_intellect21)
    TextView tvIntellect21;
    @BindView(R.id.imgintellect21)
    ImageView imgintellect21;
    @BindView(R.id.ral_intellect21)
    RelativeLayout ralIntellect21;
    /**
     * Start control for a measurement. It is hidden and disabled from the start of a test until
     * `downloadData` finishes.
     */
    @BindView(R.id.tv_velocity)
    TextView tvVelocity;
    /**
     * Four text views that `WIFIUtil.checkWifiState14` fills from the current RSSI on every poll.
     */
    @BindView(R.id.tv_1)
    TextView  tv1;
    @BindView(R.id.tv_2)
    TextView  tv2;
    @BindView(R.id.tv_3)
    TextView  tv3;
    @BindView(R.id.tv_4)
    TextView  tv4;
    /**
     * Shows the number of stored rows. A tap opens the list dialog, but only when rows exist.
     */
    @BindView(R.id.intellect_room_amount)
    TextView intellectRoomAmount;
    @BindView(R.id.tv_count_text)
    TextView tvCountText;
    /**
     * Grid of stored rows, five columns wide, backed by `OfficeAdapter`.
     */
    @BindView(R.id.recycle)
    RecyclerView recycle;
    /**
     * Report button. Its background and text colour switch to the active style only when more than
     * one row is stored.
     */
    @BindView(R.id.report_complete_btn)
    TextView reportCompleteBtn;
    /**
     * Badges for rooms that already have a stored row, matched by office type code in
     * `imgIntellectVG`.
     */
    @BindView(R.id.img_intellect1)
    ImageView imgIntellect1;
    @BindView(R.id.img_intellect2)
    ImageView imgIntellect2;
    @BindView(R.id.img_intellect3)
    ImageView imgIntellect3;
    @BindView(R.id.img_intellect4)
    ImageView imgIntellect4;
    @BindView(R.id.img_intellect5)
    ImageView imgIntellect5;
    @BindView(R.id.img_intellect6)
    ImageView imgIntellect6;
    @BindView(R.id.img_intellect7)
    ImageView imgIntellect7;
    @BindView(R.id.img_intellect8)
    ImageView imgIntellect8;
    @BindView(R.id.img_intellect10)
    ImageView imgIntellect10;
    @BindView(R.id.img_intellect11)
    ImageView imgIntellect11;
    @BindView(R.id.img_intellect12)
    ImageView imgIntellect12;
    @BindView(R.id.img_intellect13)
    ImageView imgIntellect13;
    @BindView(R.id.img_intellect14)
    ImageView imgIntellect14;
    @BindView(R.id.img_intellect15)
    ImageView imgIntellect15;
    @BindView(R.id.img_intellect16)
    ImageView imgIntellect16;
    @BindView(R.id.img_intellect17)
    ImageView imgIntellect17;
    @BindView(R.id.img_intellect18)
    ImageView imgIntellect18;
    @BindView(R.id.img_intellect19)
    ImageView imgIntellect19;
    @BindView(R.id.img_intellect20)
    ImageView imgIntellect20;
    @BindView(R.id.img_intellect21)
    ImageView imgIntellect21;
    /**
     * Guidance text that `downloadData` sets from the stored row count after each save.
     */
    @BindView(R.id.tv_explain)
    TextView tvExplain;
    /**
     * Animation view that `WIFIUtil.checkWificalculate` drives with each RSSI reading and resets
     * with 0 after a save.
     */
    @BindView(R.id.detection_anim)
    ImageView detectionAnim;

    /**
     * `what` code of the message carrying the speed-test result. Messages with any other code are
     * ignored by `handler`.
     */
    public static final int SUCCESSSP = 122343;
    /**
     * Each dialog reference is kept so that opening the same dialog again first dismisses the
     * previous instance.
     */
    public BaseDialog mBaseEditText;
    public BaseDialog mBaseDialog;
    public BaseDialog mBasedetail;
    public BaseDialog mDeleteBaseDialog;
    /**
     * Type code of the selected room, stored as the row's office type: "1" to "8" for preset
     * tiles, "10" to "21" for custom slots. It is cleared when the report screen opens and when
     * the view is destroyed.
     */
    String officeStr = "";
    /**
     * Display name of the selected room. An empty value blocks the start of a test, and
     * `downloadData` clears it after each save.
     */
    String officeStrName = "";
    /**
     * Progress value, raised by 4 on each executor tick and set to 100 on save.
     */
    int count = 0;
    /**
     * Per-preset usage counters that `intellectStrNameCount` uses to number repeated rooms. Only
     * the report button resets them; they are not rebuilt from stored rows.
     */
    int routerCount = 0, managerCount = 0, meetingCount = 0, officeAreaCount = 0, mediaCount = 0, financeCount = 0, archiveCount = 0, teaRoomCount = 0, lossCount = 0;
    OfficeAdapter mOfficeAdtpter;
    /**
     * Latest full query of stored rows, refreshed by the report button and the delete dialog.
     */
    List<OfficedbBean> realWifiList;
    OfficeHistoryAdapter mIntellectHistoryAdapter;
    /**
     * Parsed speed-test values. `reportUploadingStr` comes from the text before the comma and is
     * saved as the row's download figure; `reportDownloadStr` comes from the rest and is saved as
     * its upload figure.
     */
    private Double reportDownloadStr, reportUploadingStr;
    /**
     * Score saved with the row, computed in `downloadData` from the parsed speed and `wifiSigna`.
     */
    double mRxStr;
    /**
     * Most recent RSSI in dBm, written by `checkWifiState` and saved as the row's strength.
     */
    private int reportSpeedStr;
    /**
     * Latency and loss text parsed from the latest ping output. Each completed ping overwrites
     * them, and they stay null until the first ping produces output.
     */
    private String delay,lostStr;
    /**
     * Signal weight derived from the RSSI by `WIFIUtil.checkWifiState`, added into the score.
     */
    double wifiSigna;
    /**
     * SSID of the current connection with its surrounding quotes removed, read in `onResume`. A
     * test starts only if it equals the saved "wifiName" preference.
     */
    String wifiName;
    /**
     * Single-thread scheduler that drives the progress ring. A new one is created for each test.
     */
    private ScheduledExecutorService mGetOrderinfoService;
    /**
     * Built with the no-argument `Handler` constructor, so it delivers on the looper of the
     * creating thread; this puts `downloadData` on the main thread even though the speed test runs
     * on a worker.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == SUCCESSSP) {
                String contentMsg = (String) msg.obj;
                // The result must contain a comma. For input "a,b", `speedContent` is "a" and
                // `speedupContent` is ",b", so the comma stays at the start of the second part.
                // With no comma, `indexOf` returns -1 and `substring(0, -1)` throws.
                String speedContent = contentMsg.substring(0, contentMsg.indexOf(","));
                String speedupContent = contentMsg.substring(contentMsg.indexOf(","));
                reportUploadingStr = PatternUtils.DownloadPattern(speedContent);
                reportDownloadStr = PatternUtils.UploadPattern(speedupContent);
                downloadData();
            }

        }
    };


    /**
     * Only inflates and binds the layout and sets the idle state: ring at 0 and hidden, start view
     * shown. Stored rows are loaded in `onResume`.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wifi_office_report, container, false);
        ButterKnife.bind(this, view);
        roundProgressBar.setProgress(0);
        tvVelocity.setVisibility(View.VISIBLE);
        roundProgressBar.setVisibility(View.GONE);
        recycle.setLayoutManager(new GridLayoutManager(getActivity(), 5));


        return view;
    }

    /**
     * Returns null because this fragment has no presenter.
     */
    @Override
    protected BasePresenter getPresenter() {
        return null;
    }


    /**
     * Routes every tile, the start view, the count view and the report button through one switch
     * on the view id.
     */
    @OnClick({R.id.tv_velocity, R.id.intellect1, R.id.intellect2, R.id.intellect3, R.id.intellect4,
            R.id.intellect5, R.id.intellect6, R.id.intellect7, R.id.intellect8, R.id.intellect10, R.id.intellect11,
            R.id.intellect12, R.id.intellect13, R.id.intellect14, R.id.intellect15, R.id.intellect16, R.id.intellect17, R.id.intellect18,
            R.id.intellect19, R.id.intellect20, R.id.intellect21, R.id.intellect_room_amount, R.id.report_complete_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens the report screen only when at least two rows are stored, and clears the
            // selected type code. The room counters are reset either way, so numbering restarts
            // from the plain name.
            case R.id.report_complete_btn:
                realWifiList = DataSupport.findAll(OfficedbBean.class);
                if (realWifiList.size() > 1) {
                    OfficeDetectionReportActivity.runActivity(getActivity());
                    officeStr = "";
                } else {
                    ToastUtil.showShortToastCenter("请选择房间检测");
                }

                routerCount = 0;
                managerCount = 0;
                meetingCount = 0;
                officeAreaCount = 0;
                mediaCount = 0;
                financeCount = 0;
                archiveCount = 0;
                teaRoomCount = 0;
                lossCount = 0;
                break;
            // Selecting a preset tile sets its code and base name, clears activation on all 20
            // tiles and activates this one. It does not start a measurement.
            case R.id.intellect1:
                officeStr = "1";
                officeStrName = "路由位置";
                intellectBoolean(false);
                intellect1.setActivated(true);
                break;
            case R.id.intellect2:
                officeStr = "2";
                officeStrName = "经理室";
                intellectBoolean(false);
                intellect2.setActivated(true);
                break;
            case R.id.intellect3:
                officeStr = "3";
                officeStrName = "会议室";
                intellectBoolean(false);
                intellect3.setActivated(true);
                break;
            case R.id.intellect4:
                officeStr = "4";
                officeStrName = "办公区域";
                intellectBoolean(false);
                intellect4.setActivated(true);
                break;
            case R.id.intellect5:
                officeStr = "5";
                officeStrName = "多媒体室";
                intellectBoolean(false);
                intellect5.setActivated(true);
                break;
            case R.id.intellect6:
                officeStr = "6";
                officeStrName = "财务室";
                intellectBoolean(false);
                intellect6.setActivated(true);
                break;
            case R.id.intellect7:
                officeStr = "7";
                officeStrName = "档案室";
                intellectBoolean(false);
                intellect7.setActivated(true);
                break;
            // Here the name is assigned before the code, which changes nothing since the two
            // assignments are independent.
            case R.id.intellect8:
                officeStrName = "茶水间";
                officeStr = "8";
                intellectBoolean(false);
                intellect8.setActivated(true);
                break;
            // A test starts only if, checked in this order, fewer than 20 rows are stored, a room
            // is selected, Wi-Fi is connected, and the SSID matches the saved preference. Each
            // failing check shows its own toast.
            case R.id.tv_velocity:
                if (DataSupport.findAll(OfficedbBean.class).size() < 20) {
                    if (officeStrName.equals("")) {
                        ToastUtil.showShortToastCenter("请选择检测的房间");
                    } else {
                        if (WIFIUtil.isWifiConnect(getActivity())) {
                            // If `wifiName` is null because no connection info was available,
                            // `equals` returns false and the SSID toast is shown.
                            if (PrefsUtil.getData("wifiName").equals(wifiName)) {
                                new Thread() {
                                    @Override
                                    public void run() {
                                        // `startSpeedTest` blocks this worker thread until the
                                        // test ends. Its result is posted to `handler` so that the
                                        // save happens on the main thread.
                                        String rtnMsg = Speedtest.startSpeedTest();
                                        Message msg = new Message();
                                        msg.what = SUCCESSSP;
                                        msg.obj = rtnMsg;
                                        handler.sendMessage(msg);
                                    }
                                }.start();
                                // The name is numbered here, before the result arrives, so
                                // `downloadData` saves the numbered name. For example, a second
                                // measurement of the same preset room gets the base name plus "2".
                                intellectStrNameCount();
                                tvVelocity.setVisibility(View.GONE);
                                roundProgressBar.setVisibility(View.VISIBLE);

                                // Starts the progress ticks and the ping and RSSI polling that
                                // feed the fields saved later.
                                new PersonTask().execute();
                                // Disabling the start view stops a second tap from starting an
                                // overlapping test. `downloadData` enables it again.
                                tvVelocity.setEnabled(false);

                            } else {
                                ToastUtil.showShortToastCenter("请连接同一个wifi进行检测");
                            }


                        } else {
                            ToastUtil.showShortToastCenter("请连接WIFI网络...");

                        }


                    }
                } else {
                    ToastUtil.showShortToastCenter("目前支持检测20个房间");
                }


                break;
            // Custom slot: opens the naming dialog. This slot's views, its code and the next
            // slot's layout and label are passed in so they can be revealed once a name is
            // confirmed.
            case R.id.intellect10:
                ToastUtil.showShortToastCenter("请输入要检测的房间");
                intellectEditText(getActivity(), tvIntellect10, imgintellect10, "10", intellect10, ralIntellect11, tvIntellect11);

                break;
            case R.id.intellect11:
                ToastUtil.showShortToastCenter("请输入要检测的房间");
                intellectEditText(getActivity(), tvIntellect11, imgintellect11, "11", intellect11, ralIntellect12, tvIntellect12);

                break;
            case R.id.intellect12:
                ToastUtil.showShortToastCenter("请输入要检测的房间");
                intellectEditText(getActivity(), tvIntellect12, imgintellect12, "12", intellect12, ralIntellect13, tvIntellect13);

                break;
            case R.id.intellect13:
                ToastUtil.showShortToastCenter("请输入要检测的房间");
                intellectEditText(getActivity(), tvIntellect13, imgintellect13, "13", intellect13, ralIntellect14, tvIntellect14);

                break;
            case R.id.intellect14:
                ToastUtil.showShortToastCenter("请输入要检测的房间");
                intellectEditText(getActivity(), tvIntellect14, imgintellect14, "14", intellect14, ralIntellect15, tvIntellect15);

                break;
            case R.id.intellect15:
                ToastUtil.showShortToastCenter("请输入要检测的房间");
                intellectEditText(getActivity(), tvIntellect15, imgintellect15, "15", intellect15, ralIntellect16, tvIntellect16);

                break;
            case R.id.intellect16:
                ToastUtil.showShortToastCenter("请输入要检测的房间");
                intellectEditText(getActivity(), tvIntellect16, imgintellect16, "16", intellect16, ralIntellect17, tvIntellect17);

                break;
            case R.id.intellect17:
                ToastUtil.showShortToastCenter("请输入要检测的房间");
                intellectEditText(getActivity(), tvIntellect17, imgintellect17, "17", intellect17, ralIntellect18, tvIntellect18);

                break;
            case R.id.intellect18:
                ToastUtil.showShortToastCenter("请输入要检测的房间");
                intellectEditText(getActivity(), tvIntellect18, imgintellect18, "18", intellect18, ralIntellect19, tvIntellect19);

                break;
            case R.id.intellect19:
                ToastUtil.showShortToastCenter("请输入要检测的房间");
                intellectEditText(getActivity(), tvIntellect19, imgintellect19, "19", intellect19, ralIntellect20, tvIntellect20);

                break;
            case R.id.intellect20:
                ToastUtil.showShortToastCenter("请输入要检测的房间");
                intellectEditText(getActivity(), tvIntellect20, imgintellect20, "20", intellect20, ralIntellect21, tvIntellect21);

                break;
            case R.id.intellect21:
                ToastUtil.showShortToastCenter("请输入要检测的房间");
                // Slot 21 passes slot 11's layout and label as the views to reveal.
                intellectEditText(getActivity(), tvIntellect21, imgintellect21, "21", intellect21, ralIntellect11, tvIntellect11);

                break;
            // The list dialog opens only when at least one row is stored.
            case R.id.intellect_room_amount:
                List<OfficedbBean> wifiList = DataSupport.findAll(OfficedbBean.class);
                if (wifiList.size() > 0) {
                    intellectRoomAmountList(getActivity(), wifiList);
                }
                break;
        }
    }

    /**
     * Turns a preset base name into a unique label by counting uses per room kind. The first use
     * keeps the plain name and later uses append the count, so the third pick of a given preset
     * saves that name plus "3". Custom names match no branch and stay unchanged.
     */
    public void intellectStrNameCount() {
        if (officeStrName.equals("路由位置")) {
            routerCount++;
            if (routerCount == 1) {
                officeStrName = "路由位置";
            } else {
                officeStrName = "路由位置" + routerCount;
            }
        } else if (officeStrName.equals("经理室")) {
            managerCount++;
            if (managerCount == 1) {
                officeStrName = "经理室";
            } else {
                officeStrName = "经理室" + managerCount;
            }
        } else if (officeStrName.equals("会议室")) {
            meetingCount++;
            if (meetingCount == 1) {
                officeStrName = "会议室";
            } else {
                officeStrName = "会议室" + meetingCount;
            }
        } else if (officeStrName.equals("办公区域")) {
            officeAreaCount++;
            if (officeAreaCount == 1) {
                officeStrName = "办公区域";
            } else {
                officeStrName = "办公区域" + officeAreaCount;
            }
        } else if (officeStrName.equals("多媒体室")) {
            mediaCount++;
            if (mediaCount == 1) {
                officeStrName = "多媒体室";
            } else {
                officeStrName = "多媒体室" + mediaCount;
            }
        } else if (officeStrName.equals("财务室")) {
            financeCount++;
            if (financeCount == 1) {
                officeStrName = "财务室";
            } else {
                officeStrName = "财务室" + financeCount;
            }
        } else if (officeStrName.equals("档案室")) {
            archiveCount++;
            if (archiveCount == 1) {
                officeStrName = "档案室";
            } else {
                officeStrName = "档案室" + archiveCount;
            }
        } else if (officeStrName.equals("茶水间")) {
            teaRoomCount++;
            if (teaRoomCount == 1) {
                officeStrName = "茶水间";
            } else {
                officeStrName = "茶水间" + teaRoomCount;
            }
        }

    }

    /**
     * The background step only schedules the ticks and posts the first poll messages, then returns
     * null at once. The ongoing work continues in the executor and the two handlers until
     * `downloadData` or `onDestroyView` stops them.
     */
    public class PersonTask extends AsyncTask<Void, Integer, Boolean> {
        @Override
        protected void onPreExecute() {
            intellectClickableBoolean(false);
            count = 0;
            roundProgressBar.setProgress(count);
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            try {
                timeLoop2(1);
                // Both handlers are created on the main thread, so the first ping and RSSI read
                // happen one second later on the main looper, even though these messages are
                // posted from the task's worker.
                mHandler1.sendEmptyMessageDelayed(0, 1000);
                mHandler4.sendEmptyMessageDelayed(0, 1000);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * Sets the activated state on all 20 tiles. Callers pass false to clear the selection before
     * activating a single tile.
     */
    private void intellectBoolean(boolean isClick) {
        intellect1.setActivated(isClick);
        intellect2.setActivated(isClick);
        intellect3.setActivated(isClick);
        intellect4.setActivated(isClick);
        intellect5.setActivated(isClick);
        intellect6.setActivated(isClick);
        intellect7.setActivated(isClick);
        intellect8.setActivated(isClick);
        intellect10.setActivated(isClick);
        intellect11.setActivated(isClick);
        intellect12.setActivated(isClick);
        intellect13.setActivated(isClick);
        intellect14.setActivated(isClick);
        intellect15.setActivated(isClick);
        intellect16.setActivated(isClick);
        intellect17.setActivated(isClick);
        intellect18.setActivated(isClick);
        intellect19.setActivated(isClick);
        intellect20.setActivated(isClick);
        intellect21.setActivated(isClick);
    }

    /**
     * Sets the clickable state of all 20 room tiles. The start view is enabled and disabled
     * separately.
     */
    private void intellectClickableBoolean(boolean isEnabled) {
        intellect1.setClickable(isEnabled);
        intellect2.setClickable(isEnabled);
        intellect3.setClickable(isEnabled);
        intellect4.setClickable(isEnabled);
        intellect5.setClickable(isEnabled);
        intellect6.setClickable(isEnabled);
        intellect7.setClickable(isEnabled);
        intellect8.setClickable(isEnabled);
       intellect10.setClickable(isEnabled);
        intellect11.setClickable(isEnabled);
        intellect12.setClickable(isEnabled);
        intellect13.setClickable(isEnabled);
        intellect14.setClickable(isEnabled);
        intellect15.setClickable(isEnabled);
        intellect16.setClickable(isEnabled);
        intellect17.setClickable(isEnabled);
        intellect18.setClickable(isEnabled);
        intellect19.setClickable(isEnabled);
        intellect20.setClickable(isEnabled);
        intellect21.setClickable(isEnabled);
    }

    /**
     * Schedules ticks with a first delay of 1 second and then `delay` seconds between the end of
     * one run and the start of the next. At 4 per tick the ring reaches 100 after 25 ticks;
     * nothing here caps it, and `downloadData` sets it to 100 at the end.
     */
    private void timeLoop2(int delay) {
        mGetOrderinfoService = Executors.newScheduledThreadPool(1);
        mGetOrderinfoService.scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run() {
                // When the activity is finishing, the tick is skipped but the schedule keeps
                // running.
                if (getActivity().isFinishing()) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // `count` is only changed on the main thread, here and in `onPreExecute`,
                        // so no locking is needed.
                        count += 4;
                        roundProgressBar.setProgress(count);
                    }
                });
            }
        }, 1, delay, TimeUnit.SECONDS);

    }

    /**
     * Runs on the main thread when the speed-test result arrives. It stops the progress and
     * polling first, so the measurement fields stop changing, then saves a row and refreshes every
     * view that depends on the stored rows.
     */
    @SuppressLint({"ResourceAsColor", "ResourceType"})
    private void downloadData() {
        if (mGetOrderinfoService != null) {
            // With default policy, `shutdown` on a scheduled pool cancels pending periodic runs,
            // so no further ticks run after this.
            mGetOrderinfoService.shutdown();
        }
        if (mHandler4 != null) {
            mHandler4.removeCallbacksAndMessages(null);
        }
        if (mHandler1 != null) {
            // Removing queued messages ends both self-rescheduling loops. A ping thread that has
            // already started can still finish and overwrite `delay` and `lostStr` afterwards.
            mHandler1.removeCallbacksAndMessages(null);
        }
        intellectClickableBoolean(true);
        // Score: the speed value formatted by `Utils.formathomeDouble`, mapped through
        // `WIFIUtil.WifirxbState`, plus the signal weight from the last RSSI poll.
        mRxStr = WIFIUtil.WifirxbState(Utils.formathomeDouble(reportUploadingStr)) + wifiSigna;
        roundProgressBar.setProgress(100);
        if (String.valueOf(reportSpeedStr) == null && "".equals(String.valueOf(reportSpeedStr))) {
            reportSpeedStr = -56;
        }
        OfficedbBean officedbBean = new OfficedbBean();
        officedbBean.setOfficetype(officeStr);
        // The timestamp has the form month-day, a line break, then hour:minute.
        officedbBean.setTime(TimeUtils.getMonth() + "-" + TimeUtils.getDay() + "\n" + TimeUtils.getHour() + ":" + TimeUtils.getMinute());
        officedbBean.setIntellecttype("");
        officedbBean.setName(officeStrName);
        officedbBean.setCalculatemean(mRxStr);
        officedbBean.setWifiname(wifiName);
        officedbBean.setDownload(reportUploadingStr + "");
        officedbBean.setUploading(reportDownloadStr + "");
        // Latency, loss and strength are the last values the pollers wrote, not averages over the
        // run.
        officedbBean.setDelay(delay);
        officedbBean.setPacketloss(lostStr);
        officedbBean.setStrength(reportSpeedStr);
        // LitePal `save()` inserts the new row; the full list is then read back so the grid and
        // count include it.
        officedbBean.save();
        List<OfficedbBean> officedbBeanList = DataSupport.findAll(OfficedbBean.class);
        // Turns on badges for every stored room type, including the one just saved.
        imgIntellectVG(officedbBeanList);
        mOfficeAdtpter = new OfficeAdapter(this, officedbBeanList);
        recycle.setAdapter(mOfficeAdtpter);
        // One row prompts the user to move to the next room. With more than one, the user can
        // generate the report or keep going.
        if (officedbBeanList.size() == 1) {
            tvExplain.setText("请移至下一个房间进行检测");
        } else if (officedbBeanList.size() > 1) {
            tvExplain.setText("您可以选择生成报告或继续检测其他房间");
        }
        if (officedbBeanList.size() > 1) {
            reportCompleteBtn.setBackgroundResource(R.drawable.shape_recommend66);
            reportCompleteBtn.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            reportCompleteBtn.setBackgroundResource(R.drawable.shape_recommend33);
            reportCompleteBtn.setTextColor(Color.parseColor("#FF666666"));
        }
        // Passing 0 resets the animation view to its idle state.
        WIFIUtil.checkWificalculate(0, detectionAnim);
        // Clearing the name means the next test needs a fresh room selection.
        officeStrName = "";
        intellectBoolean(false);
        tvCountText.setVisibility(View.VISIBLE);
        intellectRoomAmount.setVisibility(View.VISIBLE);
        intellectRoomAmount.setText(officedbBeanList.size() + "");
        tvVelocity.setVisibility(View.VISIBLE);
        roundProgressBar.setVisibility(View.GONE);
        tvVelocity.setEnabled(true);
        tvVelocity.setFocusable(true);

    }

    /**
     * Shows a naming dialog for a custom slot and reuses a single dialog field. Confirming with an
     * empty name shows a toast and leaves the dialog open.
     */
    public void intellectEditText(Context context, TextView tvname, ImageView imgVc, String num, LinearLayout linearLayout, RelativeLayout rlayout, TextView tvnum) {
        if (mBaseEditText != null) {
            mBaseEditText.dismiss();
        }
        mBaseEditText = new BaseDialog(context);
        mBaseEditText.config(R.layout.dialog_intellect_edittext, false);
        EditText etEdit = mBaseEditText.findViewById(R.id.et_account);
        TextView okSign = mBaseEditText.findViewById(R.id.ok_btn);
        okSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (etEdit.getText().toString().equals("")) {
                    ToastUtil.showShortToastCenter("请输入房间的名字");
                } else {
                    mBaseEditText.dismiss();
                    // Confirming a name loads the Wi-Fi icon into the slot, makes this slot the
                    // only active tile, stores its code and name, and reveals the next slot's
                    // layout and label.
                    GlideUtils.loadCircleImageLocal(getActivity(), R.mipmap.wifi, imgVc);
                    intellectBoolean(false);
                    officeStr = num;
                    linearLayout.setActivated(true);
                    rlayout.setVisibility(View.VISIBLE);
                    tvnum.setVisibility(View.VISIBLE);
                    tvname.setText(etEdit.getText().toString());
                    officeStrName = etEdit.getText().toString();

                }

            }
        });
        mBaseEditText.show();
    }

    /**
     * Shows all stored rows in a list dialog backed by `OfficeHistoryAdapter`, which receives this
     * fragment. The dialog's delete view only closes it.
     */
    public void intellectRoomAmountList(Context context, List<OfficedbBean> wifiList) {
        if (mBaseDialog != null) {
            mBaseDialog.dismiss();
        }
        mBaseDialog = new BaseDialog(context);
        mBaseDialog.config(R.layout.dialog_intellect_list, false);
        RecyclerView intellectList = mBaseDialog.findViewById(R.id.intellect_list);
        intellectList.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (wifiList.size() > 0) {
            mIntellectHistoryAdapter = new OfficeHistoryAdapter(this, wifiList);
            intellectList.setAdapter(mIntellectHistoryAdapter);

        }
        mBaseDialog.findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBaseDialog.dismiss();
            }
        });


        mBaseDialog.show();
    }

    /**
     * Confirms deletion of the row at `position` in the caller's list and deletes it by id. It
     * then re-queries the table and updates the list dialog and the grid from the fresh rows.
     */
    public void intellectRoomAmountListDelete(Context context, final int position, List<OfficedbBean> wifiList) {
        if (mDeleteBaseDialog != null) {
            mDeleteBaseDialog.dismiss();
        }
        mDeleteBaseDialog = new BaseDialog(context);
        mDeleteBaseDialog.config(R.layout.dialog_choose, false);
        TextView tvContent = mDeleteBaseDialog.findViewById(R.id.zf_tv_message);
        tvContent.setText("您确定要删除当前记录吗?");
        mDeleteBaseDialog.findViewById(R.id.zf_tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDeleteBaseDialog.dismiss();

            }

        });
        mDeleteBaseDialog.findViewById(R.id.zf_tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // `position` indexes the list passed in, not the re-queried list, so it must match
                // the list the caller showed.
                DataSupport.delete(OfficedbBean.class, wifiList.get(position).getId());
                mDeleteBaseDialog.dismiss();
                realWifiList = DataSupport.findAll(OfficedbBean.class);
                // If rows remain, the history adapter gets the new data, or the list dialog is
                // rebuilt when no adapter exists yet. The grid is updated the same way and the
                // count is refreshed.
                if (realWifiList.size() > 0) {
                    if (mIntellectHistoryAdapter != null) {
                        mIntellectHistoryAdapter.setData(realWifiList);
                    } else {
                        intellectRoomAmountList(getActivity(), realWifiList);
                    }
                    if (mOfficeAdtpter != null) {
                        mOfficeAdtpter.setData(realWifiList);
                        mOfficeAdtpter.notifyDataSetChanged();
                    }else {
                        mOfficeAdtpter = new OfficeAdapter(OfficeReportFragment.this, realWifiList);
                        recycle.setAdapter(mOfficeAdtpter);
                    }

                    tvCountText.setVisibility(View.VISIBLE);
                    intellectRoomAmount.setVisibility(View.VISIBLE);
                    intellectRoomAmount.setText(realWifiList.size() + "");

                } else {
                    tvCountText.setVisibility(View.GONE);
                    intellectRoomAmount.setVisibility(View.GONE);
                    mBaseDialog.dismiss();
                }
            }
        });
        mDeleteBaseDialog.show();
    }

    /**
     * Fills the detail dialog from one stored row. Strength is rendered by
     * `WIFIUtil.checkWifiStateTop1`, latency is suffixed with "ms" and both speeds with "Mbps".
     */
    public void intellectdetail(Context context, OfficedbBean wifiList) {
        if (mBasedetail != null) {
            mBasedetail.dismiss();
        }
        mBasedetail = new BaseDialog(context);
        mBasedetail.config(R.layout.itme_dialog_intellec, false);
        final TextView type = mBasedetail.findViewById(R.id.type);
        TextView ms = mBasedetail.findViewById(R.id.ms);
        TextView packetloss = mBasedetail.findViewById(R.id.packetloss);
        TextView strength = mBasedetail.findViewById(R.id.strength);
        TextView dmbps = mBasedetail.findViewById(R.id.dmbps);
        TextView umbps = mBasedetail.findViewById(R.id.umbps);
        ImageView dismiss = mBasedetail.findViewById(R.id.dismiss);

        type.setText(wifiList.getName());

        WIFIUtil.checkWifiStateTop1(wifiList.getStrength(),strength);

        ms.setText(wifiList.getDelay() + "ms");
        packetloss.setText(wifiList.getPacketloss());
        dmbps.setText(wifiList.getDownload() + "Mbps");
        umbps.setText(wifiList.getUploading() + "Mbps");

        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBasedetail.dismiss();
            }
        });
        mBasedetail.show();
    }


    /**
     * For a non-empty list it only turns badges on, one for each row whose type matches a listed
     * code. Types outside the listed codes match no branch. All badges are hidden only when the
     * list is empty.
     */
    public void imgIntellectVG(List<OfficedbBean> lis) {
        if (lis.size() > 0) {
            for (int i = 0; i < lis.size(); i++) {
                if (lis.get(i).getOfficetype().equals("1")) {
                    imgIntellect1.setVisibility(View.VISIBLE);
                } else if (lis.get(i).getOfficetype().equals("2")) {
                    imgIntellect2.setVisibility(View.VISIBLE);
                } else if (lis.get(i).getOfficetype().equals("3")) {
                    imgIntellect3.setVisibility(View.VISIBLE);
                } else if (lis.get(i).getOfficetype().equals("4")) {
                    imgIntellect4.setVisibility(View.VISIBLE);
                } else if (lis.get(i).getOfficetype().equals("5")) {
                    imgIntellect5.setVisibility(View.VISIBLE);
                } else if (lis.get(i).getOfficetype().equals("6")) {
                    imgIntellect6.setVisibility(View.VISIBLE);
                } else if (lis.get(i).getOfficetype().equals("7")) {
                    imgIntellect7.setVisibility(View.VISIBLE);
                } else if (lis.get(i).getOfficetype().equals("8")) {
                    imgIntellect8.setVisibility(View.VISIBLE);
                } else if (lis.get(i).getOfficetype().equals("10")) {
                    imgIntellect10.setVisibility(View.VISIBLE);
                } else if (lis.get(i).getOfficetype().equals("11")) {
                    imgIntellect11.setVisibility(View.VISIBLE);
                } else if (lis.get(i).getOfficetype().equals("12")) {
                    imgIntellect12.setVisibility(View.VISIBLE);
                } else if (lis.get(i).getOfficetype().equals("13")) {
                    imgIntellect13.setVisibility(View.VISIBLE);
                } else if (lis.get(i).getOfficetype().equals("14")) {
                    imgIntellect14.setVisibility(View.VISIBLE);
                } else if (lis.get(i).getOfficetype().equals("15")) {
                    imgIntellect15.setVisibility(View.VISIBLE);
                } else if (lis.get(i).getOfficetype().equals("16")) {
                    imgIntellect16.setVisibility(View.VISIBLE);
                } else if (lis.get(i).getOfficetype().equals("17")) {
                    imgIntellect17.setVisibility(View.VISIBLE);
                } else if (lis.get(i).getOfficetype().equals("18")) {
                    imgIntellect18.setVisibility(View.VISIBLE);
                } else if (lis.get(i).getOfficetype().equals("19")) {
                    imgIntellect19.setVisibility(View.VISIBLE);
                } else if (lis.get(i).getOfficetype().equals("20")) {
                    imgIntellect20.setVisibility(View.VISIBLE);
                }
            }
        } else {
            imgIntellect1.setVisibility(View.GONE);
            imgIntellect2.setVisibility(View.GONE);
            imgIntellect3.setVisibility(View.GONE);
            imgIntellect4.setVisibility(View.GONE);
            imgIntellect5.setVisibility(View.GONE);
            imgIntellect6.setVisibility(View.GONE);
            imgIntellect7.setVisibility(View.GONE);
            imgIntellect8.setVisibility(View.GONE);
            imgIntellect10.setVisibility(View.GONE);
            imgIntellect11.setVisibility(View.GONE);
            imgIntellect12.setVisibility(View.GONE);
            imgIntellect13.setVisibility(View.GONE);
            imgIntellect14.setVisibility(View.GONE);
            imgIntellect15.setVisibility(View.GONE);
            imgIntellect16.setVisibility(View.GONE);
            imgIntellect17.setVisibility(View.GONE);
            imgIntellect18.setVisibility(View.GONE);
            imgIntellect19.setVisibility(View.GONE);
            imgIntellect20.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds everything from the database on each resume: the SSID, the report button style, the
     * badges, the grid and the count.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The `WifiManager` is taken from the application context.
        WifiManager wifiManager = (WifiManager) getActivity().getApplicationContext().getSystemService(getActivity().WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        // `getSSID` returns the name wrapped in double quotes, so they are stripped before
        // comparing with the saved preference.
        wifiName = wifiInfo == null ? null : wifiInfo.getSSID().replace("\"", "");
        List<OfficedbBean> wifiList = DataSupport.findAll(OfficedbBean.class);
        if (wifiList.size() > 1) {
            reportCompleteBtn.setBackgroundResource(R.drawable.shape_recommend66);
            reportCompleteBtn.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            reportCompleteBtn.setBackgroundResource(R.drawable.shape_recommend33);
            reportCompleteBtn.setTextColor(Color.parseColor("#FF666666"));
        }


        // The badges and the grid follow the rows; with none, badges are hidden and the grid gets
        // an empty adapter.
        imgIntellectVG(wifiList);
        mOfficeAdtpter = new OfficeAdapter(this, wifiList);
        recycle.setAdapter(mOfficeAdtpter);
        if (wifiList.size() > 0) {
            tvCountText.setVisibility(View.VISIBLE);
            intellectRoomAmount.setVisibility(View.VISIBLE);
            intellectRoomAmount.setText(wifiList.size() + "");

        } else {
            tvCountText.setVisibility(View.GONE);
            intellectRoomAmount.setVisibility(View.GONE);
        }
    }
    /**
     * Once started, this pings every second until its messages are removed. Each ping runs on a
     * thread of its own, so the main thread is not blocked for the ping's duration.
     */
    private Handler mHandler1 = new Handler() {
        // Ping threads are not joined. If one ping takes longer than a second, several can run at
        // once, and whichever finishes last sets `delay` and `lostStr`.
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                new Thread() {
                    @Override
                    public void run() {
                        pingExec("iqiyi.com");
                    }
                }.start();
                sendEmptyMessageDelayed(0, 1000);

            }

        }

    };
    /**
     * Reads the RSSI on the main thread once a second. Like `mHandler1`, it reposts itself until
     * its messages are removed.
     */
    private Handler mHandler4 = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                checkWifiState();
                sendEmptyMessageDelayed(0, 1000);
            }

        }
    };
    /**
     * Stores the raw RSSI and its derived signal weight for `downloadData`, and updates the
     * animation and the four signal labels from the same reading.
     */
    public void checkWifiState() {
        WifiManager wifiManager = (WifiManager) getActivity().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        reportSpeedStr = wifiInfo.getRssi();

        wifiSigna= WIFIUtil.checkWifiState(reportSpeedStr);
        WIFIUtil.checkWificalculate(reportSpeedStr,detectionAnim);
        WIFIUtil.checkWifiState14(getActivity(),reportSpeedStr,tv1,tv2,tv3,tv4);


    }

    /**
     * Runs the system ping once and reads its output line by line until end of stream, keeping the
     * loss and average-latency figures it finds.
     */
    private void pingExec(String ip) {
        Process process;
        try {
            // "ping -c 1": send a single ping to the host
            process = Runtime.getRuntime().exec("ping -c 1 " + ip);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        BufferedReader br = new BufferedReader(new InputStreamReader(process.getInputStream()));
        String line = new String();
        while (true) {
            try {
                line = br.readLine();
                if (line == null) {
                    break;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (line.contains("packet loss")) {
                // e.g. "1 packets transmitted, 1 received, 0% packet loss, time 0ms"
                int index = line.lastIndexOf(" ", line.indexOf("%"));
                // The figure follows the space before "%". For "1 packets transmitted, 1 received,
                // 0% packet loss" this gives "0%", keeping the percent sign.
                lostStr = line.substring(index + 1, line.indexOf("%") + 1);
            }
            if (line.contains("avg")) {
                // integer part of the average round-trip time
                int index = line.indexOf("/", 20);
                delay = line.substring(index + 1, line.indexOf(".", index));
            }
        }
        try {
            br.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The process is destroyed only after its output has been read to the end.
        process.destroy();
    }
    /**
     * Stops the progress scheduler and both polling loops so nothing touches the released views,
     * and clears the selected type code.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        officeStr="";
        if (mGetOrderinfoService != null) {
            mGetOrderinfoService.shutdown();
            mGetOrderinfoService = null;
        }
        if (mHandler4 != null) {
            mHandler4.removeCallbacksAndMessages(null);
        }
        if (mHandler1 != null) {
            mHandler1.removeCallbacksAndMessages(null);
        }
    }

}
