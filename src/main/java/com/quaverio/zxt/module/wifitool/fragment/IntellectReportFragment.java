/*
 * Runs a per-room Wi-Fi check and keeps each result as a LitePal record of WifiIntellectdbBean.
 * The user picks a room tile. The start button then launches several things at once: a speed test
 * on a new thread, a progress loop, and two self-repeating handlers that ping once a second and
 * read the signal once a second. When the speed result reaches handler, downloadData stops those
 * loops and saves one record from the latest ping, signal and speed values. It then rebuilds the
 * room grid, tile marks and counter from all stored records. Dialogs let the user name custom
 * rooms, list and delete records, and view one record; deletes are broadcast over EventBus and
 * handled by onEvent here.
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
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
import com.quaverio.zxt.common.pay.Constants;
import com.quaverio.zxt.common.util.GlideUtils;
import com.quaverio.zxt.common.util.PrefsUtil;
import com.quaverio.zxt.common.util.ToastUtil;
import com.quaverio.zxt.module.base.bean.EventBusItem;
import com.quaverio.zxt.module.base.presenter.BasePresenter;
import com.quaverio.zxt.module.base.ui.BaseFragment;
import com.quaverio.zxt.module.wifitool.activity.IntellectDetectionReportActivity;
import com.quaverio.zxt.module.wifitool.adapter.IntellectAdapter;
import com.quaverio.zxt.module.wifitool.adapter.IntellectHistoryAdapter;
import com.quaverio.zxt.module.wifitool.bean.WifiIntellectdbBean;
import com.quaverio.zxt.module.wifitool.utils.NetUtils;
import com.quaverio.zxt.module.wifitool.utils.PatternUtils;
import com.quaverio.zxt.module.wifitool.utils.WIFIUtil;
import com.dreamer.ratioprogresslibrary.RoundProgressBar;
import com.lib.utillib.TimeUtils;
import com.lib.utillib.Utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.DecimalFormat;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.crud.DataSupport;

import speedtest.Speedtest;

/**
 * Views are bound by ButterKnife in onCreateView. The intellectN layouts are the selectable room
 * tiles and the img_intellectN views mark tiles that have a saved record. The ral and tv pairs
 * from 11 to 20 are rows that intellectEditText makes visible one after another as custom rooms
 * are named.
 */
public class IntellectReportFragment extends BaseFragment {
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
    @BindView(R.id.img_intellect9)
    ImageView imgIntellect9;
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
    @BindView(R.id.intellect1)
    LinearLayout intellect1;
    @BindView(R.id.intellect2)
    public LinearLayout intellect2;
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
    @BindView(R.id.intellect9)
    LinearLayout intellect9;
    @BindView(R.id.intellect10)
    LinearLayout intellect10;
    @BindView(R.id.intellect11)
    LinearLayout intellect11;
    @BindView(R.id.intellect12)
    LinearLayout intellect12;
    @BindView(R.id.intellect13)
    LinearLayout intellect13;
    @BindView(R.id.intellect14)
    LinearLayout intellect14;
    @BindView(R.id.intellect15)
    LinearLayout intellect15;
    @BindView(R.id.intellect16)
    LinearLayout intellect16;
    @BindView(R.id.intellect17)
    LinearLayout intellect17;
    @BindView(R.id.intellect18)
    LinearLayout intellect18;
    @BindView(R.id.intellect19)
    LinearLayout intellect19;
    @BindView(R.id.intellect20)
    LinearLayout intellect20;


    @BindView(R.id.tv_intellect10)
    TextView tvIntellect10;
    @BindView(R.id.imgintellect10)
    ImageView imgintellect10;
    @BindView(R.id.ral_intellect11)
    RelativeLayout ralIntellect11;
    @BindView(R.id.tv_intellect11)
    TextView tvIntellect11;
    @BindView(R.id.imgintellect11)
    ImageView imgintellect11;
    @BindView(R.id.ral_intellect12)
    RelativeLayout ralIntellect12;
    @BindView(R.id.tv_intellect12)
    TextView tvIntellect12;
    @BindView(R.id.imgintellect12)
    ImageView imgintellect12;
    @BindView(R.id.ral_intellect13)
    RelativeLayout ralIntellect13;
    @BindView(R.id.tv_intellect13)
    TextView tvIntellect13;
    @BindView(R.id.imgintellect13)
    ImageView imgintellect13;
    @BindView(R.id.ral_intellect14)
    RelativeLayout ralIntellect14;
    @BindView(R.id.tv_intellect14)
    TextView tvIntellect14;
    @BindView(R.id.imgintellect14)
    ImageView imgintellect14;
    @BindView(R.id.ral_intellect15)
    RelativeLayout ralIntellect15;
    @BindView(R.id.tv_intellect15)
    TextView tvIntellect15;
    @BindView(R.id.imgintellect15)
    ImageView imgintellect15;
    @BindView(R.id.ral_intellect16)
    RelativeLayout ralIntellect16;
    @BindView(R.id.tv_intellect16)
    TextView tvIntellect16;
    @BindView(R.id.imgintellect16)
    ImageView imgintellect16;
    @BindView(R.id.ral_intellect17)
    RelativeLayout ralIntellect17;
    @BindView(R.id.tv_intellect17)
    TextView tvIntellect17;
    @BindView(R.id.imgintellect17)
    ImageView imgintellect17;
    @BindView(R.id.ral_intellect18)
    RelativeLayout ralIntellect18;
    @BindView(R.id.tv_intellect18)
    TextView tvIntellect18;
    @BindView(R.id.imgintellect18)
    ImageView imgintellect18;
    @BindView(R.id.ral_intellect19)
    RelativeLayout ralIntellect19;
    @BindView(R.id.tv_intellect19)
    TextView tvIntellect19;
    @BindView(R.id.imgintellect19)
    ImageView imgintellect19;
    @BindView(R.id.ral_intellect20)
    RelativeLayout ralIntellect20;
    @BindView(R.id.tv_intellect20)
    TextView tvIntellect20;
    @BindView(R.id.imgintellect20)
    ImageView imgintellect20;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.intellect_room_amount)
    TextView intellectRoomAmount;
    @BindView(R.id.tv_velocity)
    public TextView tvVelocity;
    @BindView(R.id.report_complete_btn)
    public TextView reportCompleteBtn;
    @BindView(R.id.roundProgressBar2)
    RoundProgressBar roundProgressBar;
    @BindView(R.id.tv_explain)
    TextView tvExplain;
    @BindView(R.id.detection_anim)
    ImageView detectionAnim;
    @BindView(R.id.tv_count_text)
    TextView tvCountText;

    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.tv_4)
    TextView tv4;

    /**
     * Type code of the chosen tile, "1" to "20", saved as the record's intellecttype, which
     * imgIntellectVG maps back to a mark. Only the report button and onDestroyView clear it; a
     * save leaves it as it was.
     */
    private String intellectStr = "";
    /**
     * SSID read in onResume; a test starts only if it equals the preference stored under
     * "wifiName".
     */
    private String wifiName = "";
    /**
     * Room name for the next record. The empty string means no room is chosen, which blocks the
     * start button. downloadData empties it after each save, so every test needs a fresh pick.
     */
    private String intellectStrName = "";
    IntellectAdapter mIntellectAdtpter;
    IntellectHistoryAdapter mIntellectHistoryAdapter;
    /**
     * Executor of the progress loop; timeLoop2 sets it, and downloadData and onDestroyView shut it
     * down and null it.
     */
    private ScheduledExecutorService mGetOrderinfoService;
    /**
     * Progress shown on the bar: PersonTask.onPreExecute resets it to 0 and each timeLoop2 tick
     * adds 4.
     */
    private int count = 0;
    public BaseDialog mBaseDialog;
    public BaseDialog mDeleteBaseDialog;
    public BaseDialog mBaseEditText;
    public BaseDialog mBasedetail;
    /**
     * what code of the message that carries the speed-test result string to handler.
     */
    public static final int SUCCESSSP = 122343;
    AnimationSet animationSet;
    /**
     * Value saved as calculatemean: wifiSigna plus WIFIUtil.WifirxbState of the formatted figure
     * held in reportUploadingStr, computed in downloadData.
     */
    private double mRxStr;
    /**
     * Integer part of the average ping time and the loss text with its percent sign. pingExec
     * threads write both, and downloadData reads them when saving.
     */
    private String delay;
    private String lostStr;
    /**
     * Last RSSI from checkWifiState, in dBm as WifiInfo.getRssi reports it; saved as the record's
     * strength.
     */
    private int reportSpeedStr;
    /**
     * Score that WIFIUtil.checkWifiState gives for the last RSSI. It keeps the previous run's
     * value until the first signal tick of a new run.
     */
    private double wifiSigna;
    /**
     * Speed figures parsed in handler. reportUploadingStr holds the figure from the text before
     * the comma and is saved as download; reportDownloadStr holds the rest and is saved as
     * uploading.
     */
    private Double reportUploadingStr;
    private Double reportDownloadStr;
    /**
     * Records last read for the history dialog, re-read after each delete.
     */
    List<WifiIntellectdbBean> WifiHistory;
    int A = 0;
    int B = 0;
    int C = 0;
    int D = 0;
    int E = 0;
    int F = 0;
    int G = 0;
    int H = 0;
    int L = 0;
    int[] str = {-20, -47, -69, -85};

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    /**
     * Binds the views, shows the start button with the progress bar hidden and at 0, and registers
     * this fragment with EventBus. EventBus rejects a second register of the same subscriber, so
     * this call must stay paired with the unregister in onDestroyView.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wifi_intellect_report,container,false);
        ButterKnife.bind(this, view);
        roundProgressBar.setProgress(0);
        roundProgressBar.setVisibility(View.GONE);
        tvVelocity.setVisibility(View.VISIBLE);
        EventBus.getDefault().register(this);
        // The room grid shows the records in five columns.
        recycle.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        return view;
    }

    /**
     * ButterKnife calls this for each id listed in the annotation, while the switch compares
     * against R.id constants. A view reaches a case only if its id is both listed and matched.
     */
    @OnClick({2131297004, 2131297005, 2131296739, 2131296750, 2131296753, 2131296754, 2131296755, 2131296756,
            2131296757, 2131296758, 2131296759, 2131296740, 2131296761, 2131297415, 2131296741, 2131296742, 2131296743,
            2131296744, 2131296745, 2131296746, 2131296747, 2131296748, 2131296749, 2131296751})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tiles 1 to 9 carry a fixed type code and name. Each clears every tile's activated
            // state, then activates only itself, so one tile is highlighted at a time.
            case R.id.intellect1:
                intellectStr = "1";
                intellectStrName = "客厅";
                intellectBoolean(false);
                intellect1.setActivated(true);
                break;
            case R.id.intellect2:
                intellectStrName = "卧室";
                intellectStr = "2";
                intellectBoolean(false);
                intellect2.setActivated(true);
                break;
            case R.id.intellect3:
                intellectStrName = "主卧";
                intellectStr = "3";
                intellectBoolean(false);
                intellect3.setActivated(true);
                break;
            case R.id.intellect4:
                intellectStrName = "次卧";
                intellectStr = "4";
                intellectBoolean(false);
                intellect4.setActivated(true);
                break;
            case R.id.intellect5:
                intellectStrName = "书房";
                intellectStr = "5";
                intellectBoolean(false);
                intellect5.setActivated(true);
                break;
            case R.id.intellect6:
                intellectStrName = "厨房";
                intellectStr = "6";
                intellectBoolean(false);
                intellect6.setActivated(true);
                break;
            case R.id.intellect7:
                intellectStrName = "餐厅";
                intellectStr = "7";
                intellectBoolean(false);
                intellect7.setActivated(true);
                break;
            case R.id.intellect8:
                intellectStrName = "卫生间";
                intellectStr = "8";
                intellectBoolean(false);
                intellect8.setActivated(true);
                break;
            case R.id.intellect9:
                intellectStrName = "阳台";
                intellectStr = "9";
                intellectBoolean(false);
                intellect9.setActivated(true);
                break;
            // Tiles 10 to 20 take a typed name. The dialog sets the type code and name only when
            // the user confirms a non-empty entry, and it gets the next tile's row and label so
            // they appear afterwards.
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
                intellectEditText(getActivity(), tvIntellect20, imgintellect20, "20", intellect20, ralIntellect11, tvIntellect12);
                break;
            // A test starts only if four checks pass: fewer than 20 records exist, a room is
            // chosen, Wi-Fi is connected, and the current SSID equals the stored "wifiName". Each
            // failing check only shows a toast.
            case R.id.tv_velocity:
                List<WifiIntellectdbBean> realWifiList = DataSupport.findAll(WifiIntellectdbBean.class);
                if (realWifiList.size() < 20) {
                    if (intellectStrName.equals("")) {
                        ToastUtil.showShortToastCenter("请选择检测的房间");
                    } else {
                        if (WIFIUtil.isWifiConnect(getActivity())) {
                            if (PrefsUtil.getData("wifiName").equals(wifiName)) {
                                // The speed test blocks, so it runs on its own thread and hands
                                // its result string to handler, which then runs downloadData on
                                // handler's own looper thread.
                                new Thread() {
                                    @Override
                                    public void run() {
                                        String values = Speedtest.startSpeedTest();
                                        Message message = new Message();
                                        message.what = SUCCESSSP;
                                        message.obj = values;
                                        handler.sendMessage(message);
                                    }
                                }.start();
                                // The name gets its number now, before the result arrives. The
                                // second test of the same preset room in a session saves as that
                                // name followed by 2, and so on.
                                intellectStrNameCount();
                                tvVelocity.setVisibility(View.GONE);
                                roundProgressBar.setVisibility(View.VISIBLE);
                                // PersonTask locks the tiles and starts the progress and polling
                                // loops. The start button stays disabled until downloadData
                                // enables it again, so a second test cannot start while one runs.
                                new PersonTask().execute();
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
            case R.id.intellect_room_amount:
                // The history dialog opens only when at least one record exists.
                WifiHistory = DataSupport.findAll(WifiIntellectdbBean.class);
                if (WifiHistory.size() > 0) {
                    intellectRoomAmountList(getActivity(), WifiHistory);
                }
                break;
            case R.id.report_complete_btn:
                // Opens the report when at least one record exists. The per-room numbering
                // counters are reset in both branches, so the next test of a preset room saves
                // without a number again. Saved records are not removed here.
                List<WifiIntellectdbBean> wifiList = DataSupport.findAll(WifiIntellectdbBean.class);
                if (wifiList.size() > 0) {
                    IntellectDetectionReportActivity.runActivity(getActivity());
                    intellectStr = "";
                } else {
                    ToastUtil.showShortToastCenter("请选择房间检测");
                }
                A = 0;
                B = 0;
                C = 0;
                D = 0;
                E = 0;
                F = 0;
                G = 0;
                H = 0;
                L = 0;
                break;
        }
    }

    /**
     * Numbers repeated preset rooms with one counter per preset name; the counters last until the
     * report button resets them. The first use keeps the bare name and later uses append the
     * count, so three tests of one preset tile save as the name, name2 and name3. Names matching
     * no preset are left unchanged. Each call raises a counter, so it must run once per test.
     */
    public void intellectStrNameCount() {
        if (intellectStrName.equals("客厅")) {
            A++;
            if (A == 1) {
                intellectStrName = "客厅";
            } else {
                intellectStrName = "客厅" + A;
            }
        } else if (intellectStrName.equals("卧室")) {
            B++;
            if (B == 1) {
                intellectStrName = "卧室";
            } else {
                intellectStrName = "卧室" + B;
            }
        } else if (intellectStrName.equals("主卧")) {
            C++;
            if (C == 1) {
                intellectStrName = "主卧";
            } else {
                intellectStrName = "主卧" + C;
            }
        } else if (intellectStrName.equals("次卧")) {
            D++;
            if (D == 1) {
                intellectStrName = "次卧";
            } else {
                intellectStrName = "次卧" + D;
            }
        } else if (intellectStrName.equals("书房")) {
            E++;
            if (E == 1) {
                intellectStrName = "书房";
            } else {
                intellectStrName = "书房" + E;
            }
        } else if (intellectStrName.equals("厨房")) {
            F++;
            if (F == 1) {
                intellectStrName = "厨房";
            } else {
                intellectStrName = "厨房" + F;
            }
        } else if (intellectStrName.equals("餐厅")) {
            G++;
            if (G == 1) {
                intellectStrName = "餐厅";
            } else {
                intellectStrName = "餐厅" + G;
            }
        } else if (intellectStrName.equals("卫生间")) {
            H++;
            if (H == 1) {
                intellectStrName = "卫生间";
            } else {
                intellectStrName = "卫生间" + H;
            }
        } else if (intellectStrName.equals("阳台")) {
            L++;
            if (L == 1) {
                intellectStrName = "阳台";
            } else {
                intellectStrName = "阳台" + L;
            }
        }
    }

    /**
     * Sets the activated state of all 20 tiles. Callers pass false to clear the highlight before
     * activating one tile, and after each save.
     */
    private void intellectBoolean(boolean intellectboolean) {
        intellect1.setActivated(intellectboolean);
        intellect2.setActivated(intellectboolean);
        intellect3.setActivated(intellectboolean);
        intellect4.setActivated(intellectboolean);

        intellect5.setActivated(intellectboolean);
        intellect6.setActivated(intellectboolean);
        intellect7.setActivated(intellectboolean);
        intellect8.setActivated(intellectboolean);
        intellect9.setActivated(intellectboolean);
        intellect10.setActivated(intellectboolean);
        intellect11.setActivated(intellectboolean);
        intellect12.setActivated(intellectboolean);
        intellect13.setActivated(intellectboolean);
        intellect14.setActivated(intellectboolean);
        intellect15.setActivated(intellectboolean);
        intellect16.setActivated(intellectboolean);
        intellect17.setActivated(intellectboolean);
        intellect18.setActivated(intellectboolean);
        intellect19.setActivated(intellectboolean);
        intellect20.setActivated(intellectboolean);

    }
    /**
     * Turns clicks on all 20 tiles off during a test from PersonTask.onPreExecute, and back on
     * from downloadData.
     */
    private void intellectClickableBoolean(boolean clickable) {
        intellect1.setClickable(clickable);
        intellect2.setClickable(clickable);
        intellect3.setClickable(clickable);
        intellect4.setClickable(clickable);
        intellect5.setClickable(clickable);
        intellect6.setClickable(clickable);
        intellect7.setClickable(clickable);
        intellect8.setClickable(clickable);
        intellect9.setClickable(clickable);
        intellect10.setClickable(clickable);
        intellect11.setClickable(clickable);
        intellect12.setClickable(clickable);
        intellect13.setClickable(clickable);
        intellect14.setClickable(clickable);
        intellect15.setClickable(clickable);
        intellect16.setClickable(clickable);
        intellect17.setClickable(clickable);
        intellect18.setClickable(clickable);
        intellect19.setClickable(clickable);
        intellect20.setClickable(clickable);

    }

    /**
     * Adds 4 to the progress every second after a 1 s delay, so the bar reaches 100 after 25
     * ticks. It ticks on a pool thread and sets the bar on the main thread, and downloadData or
     * onDestroyView shut it down.
     */
    private void timeLoop2(int second) {
        // Each call builds a new single-thread executor and overwrites the field, so only the
        // latest executor can be shut down through it.
        mGetOrderinfoService = Executors.newScheduledThreadPool(1);
        mGetOrderinfoService.scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run() {
                // A tick that finds the activity finishing skips the update.
                if (getActivity().isFinishing()) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // count changes only on the main thread, the same thread on which
                        // onPreExecute resets it, so ticks and the reset never overlap.
                        count += 4;
                        roundProgressBar.setProgress(count);
                    }
                });
            }
        }, 1, second, TimeUnit.SECONDS);
    }
    /**
     * Starts the loops of one test. onPreExecute runs on the main thread before the background
     * step, so the tiles are locked and the bar is at 0 before any tick. doInBackground only
     * schedules work: it builds the progress executor and posts the first message to the ping and
     * signal handlers, each due one second later. Its result is not used.
     */
    public class PersonTask extends AsyncTask<Void, Integer, Boolean> {

        @Override
        protected void onPreExecute() {
            intellectClickableBoolean(false);
            count = 0;
            roundProgressBar.setProgress(count);
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            try {
                timeLoop2(1);
                mHandler1.sendEmptyMessageDelayed(0, 1000);
                mHandler4.sendEmptyMessageDelayed(0, 1000);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

    }

    /**
     * Turns the speed-test result posted under SUCCESSSP into the two speed figures, then saves
     * through downloadData.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == SUCCESSSP) {
                String downstr = (String) msg.obj;
                // The result needs a comma, since without one substring(0, -1) throws. The text
                // before the first comma goes to DownloadPattern, and the rest, including that
                // comma, goes to UploadPattern. For a result "a,b", down is "a" and upload is
                // ",b".
                String down = downstr.substring(0, downstr.indexOf(","));
                String upload = downstr.substring(downstr.indexOf(","));

                reportUploadingStr = PatternUtils.DownloadPattern(down);
                reportDownloadStr = PatternUtils.UploadPattern(upload);
                downloadData();
            }
        }
    };

    /**
     * Ends a test and saves it. The executor is stopped and both handlers' queues are cleared
     * first, because each handler posts itself again every second and would keep pinging and
     * polling after the save. The record takes whatever the last ping and signal ticks left in the
     * fields at this moment; a ping still running on its thread can write delay or lostStr after
     * the save.
     */
    @SuppressLint("ResourceAsColor")
    private void downloadData() {
        if (mGetOrderinfoService!= null){
            mGetOrderinfoService.shutdown();
            mGetOrderinfoService =  null;
        }
        if (mHandler4!= null){
            mHandler4.removeCallbacksAndMessages(null);
        }
        if (mHandler1!= null){
            mHandler1.removeCallbacksAndMessages(null);
        }
        // Combines the last signal score with a score from the download figure, which
        // Utils.formathomeDouble formats first.
        mRxStr = wifiSigna + WIFIUtil.WifirxbState(Utils.formathomeDouble(reportUploadingStr));

        // Shows the bar full and unlocks the tiles; the bar is hidden again at the end of this
        // method.
        roundProgressBar.setProgress(100);
        intellectClickableBoolean(true);
        if ((String.valueOf(reportSpeedStr) == null) && ("").equals(String.valueOf(reportSpeedStr))) {
            reportSpeedStr = -56;
        }
        WifiIntellectdbBean mWifiIntellectdbBean = new WifiIntellectdbBean();

        mWifiIntellectdbBean.setIntellecttype(intellectStr);
        mWifiIntellectdbBean.setName(intellectStrName);
        mWifiIntellectdbBean.setOfficetype("");
        // Stored as month, "-", day, a line break, hour, ":" and minute, in the form TimeUtils
        // returns each part.
        mWifiIntellectdbBean.setTime(TimeUtils.getMonth() + "-" + TimeUtils.getDay() + "\n" + TimeUtils.getHour() + ":" + TimeUtils.getMinute());
        mWifiIntellectdbBean.setWifiname(wifiName);

        mWifiIntellectdbBean.setCalculatemean(mRxStr);
        // The Double figures become text by concatenation, so a null figure is stored as the text
        // "null".
        mWifiIntellectdbBean.setDownload(reportUploadingStr + "");
        mWifiIntellectdbBean.setUploading(reportDownloadStr + "");
        mWifiIntellectdbBean.setDelay(delay);
        mWifiIntellectdbBean.setPacketloss(lostStr);
        mWifiIntellectdbBean.setStrength(reportSpeedStr);

        // save inserts the row, and the list is then read again so the grid, the marks and the
        // counter include the new record.
        mWifiIntellectdbBean.save();
        List<WifiIntellectdbBean> realWifiList = DataSupport.findAll(WifiIntellectdbBean.class);
        imgIntellectVG(realWifiList);
        mIntellectAdtpter = new IntellectAdapter(this, realWifiList);
        recycle.setAdapter(mIntellectAdtpter);
        // After the first record the hint asks the user to move to the next room; from the second
        // record on, it offers the report or more rooms.
        if (realWifiList.size() == 1) {
            tvExplain.setText("请移至下一个房间进行检测");
        } else if (realWifiList.size() > 1) {
            tvExplain.setText("您可以选择生成报告或继续检测其他房间");
        }

        // The report button looks active from two records on and muted below that, although the
        // click itself needs only one record.
        if (realWifiList.size() > 1) {
            reportCompleteBtn.setBackgroundResource(R.drawable.shape_recommend66);
            reportCompleteBtn.setTextColor(Color.parseColor("#FFFFFF"));
        }else {
            reportCompleteBtn.setBackgroundResource(R.drawable.shape_recommend33);
            reportCompleteBtn.setTextColor(Color.parseColor("#FF666666"));
        }
        // Resets the signal animation with 0, then clears the room choice and the highlight, so
        // the next test needs a new pick.
        WIFIUtil.checkWificalculate(0, detectionAnim);
        intellectStrName = "";
        intellectBoolean(false);
        tvCountText.setVisibility(View.VISIBLE);
        intellectRoomAmount.setVisibility(View.VISIBLE);
        intellectRoomAmount.setText(""+realWifiList.size());
        // Swaps the bar back for the start button and makes the button usable again.
        tvVelocity.setVisibility(View.VISIBLE);
        roundProgressBar.setVisibility(View.GONE);
        tvVelocity.setEnabled(true);
        tvVelocity.setFocusable(true);
    }

    /**
     * Shows the mark of each tile whose type code appears among the records; codes outside "1" to
     * "20" mark nothing. A non-empty list only turns marks on, so marks already visible stay
     * visible. Only an empty list hides all 20.
     */
    public void imgIntellectVG(List<WifiIntellectdbBean> realWifiList) {
        if (realWifiList.size() > 0) {
            for (int i = 0; i < realWifiList.size(); i++) {
                if (realWifiList.get(i).getIntellecttype().equals("1")) {
                    imgIntellect1.setVisibility(View.VISIBLE);
                }else if (realWifiList.get(i).getIntellecttype().equals("2")) {
                    imgIntellect2.setVisibility(View.VISIBLE);
                }else if (realWifiList.get(i).getIntellecttype().equals("3")) {
                    imgIntellect3.setVisibility(View.VISIBLE);
                }else if (realWifiList.get(i).getIntellecttype().equals("4")) {
                    imgIntellect4.setVisibility(View.VISIBLE);
                }else if (realWifiList.get(i).getIntellecttype().equals("5")) {
                    imgIntellect5.setVisibility(View.VISIBLE);
                }else if (realWifiList.get(i).getIntellecttype().equals("6")) {
                    imgIntellect6.setVisibility(View.VISIBLE);
                }else if (realWifiList.get(i).getIntellecttype().equals("7")) {
                    imgIntellect7.setVisibility(View.VISIBLE);
                }else if (realWifiList.get(i).getIntellecttype().equals("8")) {
                    imgIntellect8.setVisibility(View.VISIBLE);
                }else if (realWifiList.get(i).getIntellecttype().equals("9")) {
                    imgIntellect9.setVisibility(View.VISIBLE);
                }else if (realWifiList.get(i).getIntellecttype().equals("10")) {
                    imgIntellect10.setVisibility(View.VISIBLE);
                }else if (realWifiList.get(i).getIntellecttype().equals("11")) {
                    imgIntellect11.setVisibility(View.VISIBLE);
                }else if (realWifiList.get(i).getIntellecttype().equals("12")) {
                    imgIntellect12.setVisibility(View.VISIBLE);
                }else if (realWifiList.get(i).getIntellecttype().equals("13")) {
                    imgIntellect13.setVisibility(View.VISIBLE);
                }else if (realWifiList.get(i).getIntellecttype().equals("14")) {
                    imgIntellect14.setVisibility(View.VISIBLE);
                }else if (realWifiList.get(i).getIntellecttype().equals("15")) {
                    imgIntellect15.setVisibility(View.VISIBLE);
                }else if (realWifiList.get(i).getIntellecttype().equals("16")) {
                    imgIntellect16.setVisibility(View.VISIBLE);
                }else if (realWifiList.get(i).getIntellecttype().equals("17")) {
                    imgIntellect17.setVisibility(View.VISIBLE);
                }else if (realWifiList.get(i).getIntellecttype().equals("18")) {
                    imgIntellect18.setVisibility(View.VISIBLE);
                }else if (realWifiList.get(i).getIntellecttype().equals("19")) {
                    imgIntellect19.setVisibility(View.VISIBLE);
                }else if (realWifiList.get(i).getIntellecttype().equals("20")) {
                    imgIntellect20.setVisibility(View.VISIBLE);
                }
            }
        }else {
            imgIntellect1.setVisibility(View.GONE);
            imgIntellect2.setVisibility(View.GONE);
            imgIntellect3.setVisibility(View.GONE);
            imgIntellect4.setVisibility(View.GONE);
            imgIntellect5.setVisibility(View.GONE);
            imgIntellect6.setVisibility(View.GONE);
            imgIntellect7.setVisibility(View.GONE);
            imgIntellect8.setVisibility(View.GONE);
            imgIntellect9.setVisibility(View.GONE);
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
     * Refreshes the SSID that tv_velocity compares with the saved "wifiName". The button style,
     * the counter, the marks and the grid are rebuilt from the stored records on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        wifiName = NetUtils.getConnectWifiSsid(getActivity());
        List<WifiIntellectdbBean> realWifiList = DataSupport.findAll(WifiIntellectdbBean.class);
        Log.d("realWifiList", realWifiList.toString());
        if (realWifiList.size() > 1) {
            reportCompleteBtn.setBackgroundResource(R.drawable.shape_recommend66);
            reportCompleteBtn.setTextColor(Color.parseColor("#FFFFFF"));
        }else {
            reportCompleteBtn.setBackgroundResource(R.drawable.shape_recommend33);
            reportCompleteBtn.setTextColor(Color.parseColor("#FF666666"));
        }
        // The marks and the grid follow the records; with none, all marks are hidden and the grid
        // is emptied.
        imgIntellectVG(realWifiList);
        mIntellectAdtpter = new IntellectAdapter(this, realWifiList);
        recycle.setAdapter(mIntellectAdtpter);
        if (realWifiList.size() > 0) {
            tvCountText.setVisibility(View.VISIBLE);
            intellectRoomAmount.setVisibility(View.VISIBLE);
            intellectRoomAmount.setText(""+realWifiList.size());
        } else {
            tvCountText.setVisibility(View.GONE);
            intellectRoomAmount.setVisibility(View.GONE);
        }
    }

    /**
     * Asks for a custom room name. tv and img belong to the tapped tile, intalltypestr is its type
     * code and intellect is the tile to highlight. ralIntellect and tvIntellect are made visible
     * on confirm, which reveals the next row. An empty entry only shows a toast and keeps the
     * dialog open.
     */
    public void intellectEditText(Context context, TextView tv, ImageView img, String intalltypestr,
                                  LinearLayout intellect, RelativeLayout ralIntellect, TextView tvIntellect) {
        // An earlier dialog of this kind is dismissed first, so the field refers to the only open
        // one.
        if (mBaseEditText != null) {
            mBaseEditText.dismiss();
        }
        mBaseEditText = new BaseDialog(context);
        mBaseEditText.config(R.layout.dialog_intellect_edittext, false);
        EditText editText = (EditText) mBaseEditText.findViewById(R.id.et_account);
        TextView textView = (TextView) mBaseEditText.findViewById(R.id.ok_btn);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editText.getText().toString().equals("")) {
                    ToastUtil.showShortToastCenter("请输入房间的名字");
                } else {
                    mBaseEditText.dismiss();
                    // On confirm the tile gets the wifi image and the typed label, the other
                    // highlights are cleared, and both the type code and the name are set for the
                    // next test.
                    GlideUtils.loadCircleImageLocal(getActivity(), R.mipmap.wifi, img);
                    intellectBoolean(false);
                    intellectStr = intalltypestr;
                    intellect.setActivated(true);
                    ralIntellect.setVisibility(View.VISIBLE);
                    tvIntellect.setVisibility(View.VISIBLE);
                    tv.setText(editText.getText().toString());
                    // A typed name is numbered by intellectStrNameCount only if it equals one of
                    // the nine preset names; any other name is saved as typed, even when it
                    // repeats.
                    intellectStrName = editText.getText().toString();
                }
            }
        });
        mBaseEditText.show();
    }

    /**
     * Lists all records in a vertical dialog whose close icon dismisses it. The adapter is kept in
     * mIntellectHistoryAdapter so that a delete can refresh the open list.
     */
    public void intellectRoomAmountList(Context context, List<WifiIntellectdbBean> realWifiList) {
        if (mBaseDialog != null) {
            mBaseDialog.dismiss();
        }
        mBaseDialog = new BaseDialog(context);
        mBaseDialog.config(R.layout.dialog_intellect_list, false);
        RecyclerView recyclerView = (RecyclerView) mBaseDialog.findViewById(R.id.intellect_list);
        ImageView ivCancel = (ImageView) mBaseDialog.findViewById(R.id.delete);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (realWifiList.size() > 0) {
            mIntellectHistoryAdapter = new IntellectHistoryAdapter(this, realWifiList);
            recyclerView.setAdapter(mIntellectHistoryAdapter);
        }
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBaseDialog.dismiss();
            }
        });
        mBaseDialog.show();
    }

    /**
     * Asks for confirmation, then deletes the record at position in realWifiList by its id. Cancel
     * only closes the confirmation.
     */
    public void intellectRoomAmountListDelete(Context context, int position, List<WifiIntellectdbBean> realWifiList) {
        if (mDeleteBaseDialog != null) {
            mDeleteBaseDialog.dismiss();
        }
        mDeleteBaseDialog = new BaseDialog(context);
        mDeleteBaseDialog.config(R.layout.dialog_choose,false);
        TextView tv = (TextView)mDeleteBaseDialog.findViewById(R.id.zf_tv_message);
        tv.setText("您确定要删除当前记录吗?");
        mDeleteBaseDialog.findViewById(R.id.zf_tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDeleteBaseDialog.dismiss();
            }
        });
        mDeleteBaseDialog.findViewById(R.id.zf_tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position indexes the list passed in, so that list must still match the stored
                // rows for the intended row to be removed.
                DataSupport.delete(WifiIntellectdbBean.class, realWifiList.get(position).getId());
                // The post happens on the main thread and onEvent uses ThreadMode.MAIN, so onEvent
                // runs before post returns. The grid adapter checked below is therefore already
                // the one onEvent built.
                EventBus.getDefault().post(new EventBusItem<>(Constants.INTELLECTHISTORYDELETE));
                mDeleteBaseDialog.dismiss();
                WifiHistory = DataSupport.findAll(WifiIntellectdbBean.class);
                // With records left, the open list and the grid get the fresh list and the counter
                // updates; if the history adapter does not exist, the list dialog opens. With no
                // records left, the counter hides and the history dialog closes.
                if (WifiHistory.size() > 0) {
                    if (mIntellectHistoryAdapter != null) {
                        mIntellectHistoryAdapter.setData(WifiHistory);
                    }else {
                        intellectRoomAmountList(getActivity(), WifiHistory);
                    }
                    if (mIntellectAdtpter != null) {
                        mIntellectAdtpter.setData(WifiHistory);
                        mIntellectAdtpter.notifyDataSetChanged();
                    }else {
                        mIntellectAdtpter = new IntellectAdapter(IntellectReportFragment.this, WifiHistory);
                        recycle.setAdapter(mIntellectAdtpter);
                    }
                    intellectRoomAmount.setVisibility(View.VISIBLE);
                    tvCountText.setVisibility(View.VISIBLE);
                    intellectRoomAmount.setText(""+WifiHistory.size());
                }else {
                    tvCountText.setVisibility(View.GONE);
                    intellectRoomAmount.setVisibility(View.GONE);
                    mBaseDialog.dismiss();
                }
            }
        });
        mDeleteBaseDialog.show();
    }


    /**
     * The history-delete event: the room grid and its marks follow the records left.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusItem item) {
        // Only the history-delete type is handled; other events posted to this subscriber are
        // ignored.
        if (item.getEventType() == Constants.INTELLECTHISTORYDELETE) {
            List<WifiIntellectdbBean> realWifiList = DataSupport.findAll(WifiIntellectdbBean.class);
            imgIntellectVG(realWifiList);
            mIntellectAdtpter = new IntellectAdapter(this, realWifiList);
            recycle.setAdapter(mIntellectAdtpter);
        }
    }

    /**
     * Shows one record: its name, a strength label from WIFIUtil.checkWifiStateTop1, the delay
     * with "ms", the stored loss text, and both speeds with "Mbps".
     */
    public void intellectdetail(Context context, WifiIntellectdbBean realWifiList) {
        if (mBasedetail != null) {
            mBasedetail.dismiss();
        }
        mBasedetail = new BaseDialog(context);
        mBasedetail.config(R.layout.itme_dialog_intellec, false);
        TextView type = mBasedetail.findViewById(R.id.type);
        TextView ms = mBasedetail.findViewById(R.id.ms);
        TextView packetloss = mBasedetail.findViewById(R.id.packetloss);
        TextView strength = mBasedetail.findViewById(R.id.strength);
        TextView dmbps = mBasedetail.findViewById(R.id.dmbps);
        TextView umbps = mBasedetail.findViewById(R.id.umbps);
        ImageView dismiss = mBasedetail.findViewById(R.id.dismiss);
        type.setText(realWifiList.getName());
        WIFIUtil.checkWifiStateTop1(realWifiList.getStrength(), strength);
        ms.setText(realWifiList.getDelay() + "ms");
        packetloss.setText(realWifiList.getPacketloss());
        dmbps.setText(realWifiList.getDownload() + "Mbps");
        umbps.setText(realWifiList.getUploading() + "Mbps");
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBasedetail.dismiss();
            }
        });
        mBasedetail.show();
    }

    /**
     * Signal loop: each message reads the signal and posts the next message one second later. It
     * runs until removeCallbacksAndMessages is called in downloadData or onDestroyView.
     */
    private Handler mHandler4 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                checkWifiState();
                sendEmptyMessageDelayed(0, 1000);
            }
        }
    };

    /**
     * Reads the current RSSI from WifiManager; getRssi reports dBm, such as -55. The value drives
     * the animation, the score in wifiSigna and the four labels tv1 to tv4, and it stays in
     * reportSpeedStr for the save.
     */
    public void checkWifiState() {
        WifiManager wifiManager = (WifiManager) getActivity().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifiManager.getConnectionInfo();
        reportSpeedStr = info.getRssi();
        WIFIUtil.checkWificalculate(reportSpeedStr, detectionAnim);
        wifiSigna = WIFIUtil.checkWifiState(reportSpeedStr);
        WIFIUtil.checkWifiState14(getActivity(), reportSpeedStr, tv1, tv2, tv3, tv4);
    }


    int i = 0;

    /**
     * Slides detectionAnim sideways by wifiSigna rounded to whole pixels, and fillAfter keeps the
     * view at the end position. DecimalFormat("0") rounds half to even, so 12.5 moves 12 and 13.5
     * moves 14.
     */
    private void Animation(double wifiSigna) {
        AnimationSet animationSet = new AnimationSet(true);
        Log.d("hhhhhhhhh", Integer.parseInt(new DecimalFormat("0").format(wifiSigna)) + "");
        TranslateAnimation translateAnimation = new TranslateAnimation(
                0,
                Integer.parseInt(new DecimalFormat("0").format(wifiSigna)), 0, 0);
        translateAnimation.setInterpolator(new DecelerateInterpolator());
        translateAnimation.setDuration(1000);
        animationSet.setRepeatMode(AnimationSet.REVERSE);
        animationSet.setFillEnabled(true);
        animationSet.setFillAfter(true);
        animationSet.addAnimation(translateAnimation);
        detectionAnim.startAnimation(animationSet);
    }

    /**
     * Ping loop: each message starts a new thread for one ping and posts the next message one
     * second later. A ping that takes longer than a second runs alongside the next one, and both
     * write the same delay and lostStr fields.
     */
    private Handler mHandler1 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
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
     * Runs one ping and reads its output. Each call happens on a thread of its own, once a second
     * from mHandler1. If neither summary line appears, lostStr and delay keep their previous
     * values.
     */
    private void pingExec(String url) {
        Process process = null;
        try {
            // ping -c 1 sends a single echo request. If exec fails, the method returns before any
            // field changes.
            process = Runtime.getRuntime().exec("ping -c 1 " + url);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        BufferedReader buf = new BufferedReader(new InputStreamReader(
                process.getInputStream()));
        String str = new String();
        while (true) {
            try {
                if (!((str = buf.readLine()) != null))
                    break;
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Takes the loss figure from a summary such as "1 packets transmitted, 1 received, 0%
            // packet loss, time 0ms". The figure follows the space before "%", and j + 1 keeps the
            // percent sign, giving "0%". intellectdetail shows this text without adding a unit.
            if (str.contains("packet loss")) {
                //loss
                int j = str.indexOf("%");
                int i = str.lastIndexOf(" ", j);
                lostStr = str.substring(i + 1, j + 1);
            }

            // For a summary such as "rtt min/avg/max/mdev = 12.345/13.210/14.002/0.500 ms", the
            // first "/" at index 20 or later is the one after the min value, at index 29. The next
            // "." is inside the avg value, so delay becomes "13", the whole-number part of the
            // average.
            if (str.contains("avg")) {
                //delay
                int i = str.indexOf("/", 20);
                int j = str.indexOf(".", i);
                delay = str.substring(i + 1, j);
            }

        }
        try {
            buf.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Closing the reader and destroying the process release the ping once its output has been
        // read.
        process.destroy();
    }

    /**
     * Undoes onCreateView and stops the loops. It clears the type code, unregisters from EventBus,
     * shuts down the progress executor and drops the queued messages that keep both handlers
     * repeating.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        intellectStr = "";
        EventBus.getDefault().unregister(this);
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
