/*
 * Runs the home screen's one-tap network check and shows its result. A tap starts a speed test on
 * a worker thread. At the same time, three main-thread handlers tick once a second: one samples
 * signal strength, one pings a host, and one advances the progress bars. Worker results come back
 * as messages to the shared handler. Its speed-test case calls downloadData, which stops the
 * tickers, scores the run, saves a history row and fills the result views. On view creation the
 * fragment also stores the public IP's region and the phone number's carrier in preferences, then
 * shows a chain of first-run guide overlays.
 */
package com.quaverio.zxt.module.home.fragment;

import android.content.Context;
import com.quaverio.zxt.common.http.MKClient;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.listener.OnPageChangedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.capton.colorfulprogressbar.SectorProgressView;
import com.quaverio.zxt.DlhrApp;
import com.quaverio.zxt.R;
import com.quaverio.zxt.common.dialog.BaseDialog;
import com.quaverio.zxt.common.pay.PayLoginUtits;
import com.quaverio.zxt.common.util.PrefsUtil;
import com.quaverio.zxt.common.util.ToastUtil;
import com.quaverio.zxt.module.base.bean.Phone;
import com.quaverio.zxt.module.base.presenter.HttpUtil;
import com.quaverio.zxt.module.base.ui.BaseFragment;
import com.quaverio.zxt.module.home.activity.PsqActivity;
import com.quaverio.zxt.module.home.activity.RecommendMealActivity;
import com.quaverio.zxt.module.home.activity.SignNewActivity;
import com.quaverio.zxt.module.home.bean.HomeCoinBean;
import com.quaverio.zxt.module.home.presenter.HomePresenter;
import com.quaverio.zxt.module.home.view.IHomeView;
import com.quaverio.zxt.module.login.ui.LoginActivity;
import com.quaverio.zxt.module.message.activity.KFIMActivity;
import com.quaverio.zxt.module.message.activity.MessageActivityListActivity;
import com.quaverio.zxt.module.updatemanager.UpdateAppBean;
import com.quaverio.zxt.module.web.GameSelectActivity;
import com.quaverio.zxt.module.wifitool.activity.WIFIDiagnoseActivity;
import com.quaverio.zxt.module.wifitool.activity.WifiChannelActivity;
import com.quaverio.zxt.module.wifitool.activity.WifiDetectionActivity;
import com.quaverio.zxt.module.wifitool.activity.WifiHouseDetectionActivity;
import com.quaverio.zxt.module.wifitool.activity.WifiPingActivity;
import com.quaverio.zxt.module.wifitool.bean.OfficedbBean;
import com.quaverio.zxt.module.wifitool.bean.WIFIIPOperatorBean;
import com.quaverio.zxt.module.wifitool.bean.WifiIntellectdbBean;
import com.quaverio.zxt.module.wifitool.bean.WifiIntellectdbTextBean;
import com.quaverio.zxt.module.wifitool.bean.WifiIntentBean;
import com.quaverio.zxt.module.wifitool.bean.WifidbBean;
import com.quaverio.zxt.module.wifitool.bean.WifidbHistoryBean;
import com.quaverio.zxt.module.wifitool.utils.NetUtils;
import com.quaverio.zxt.module.wifitool.utils.PatternUtils;
import com.quaverio.zxt.module.wifitool.utils.WIFIHttpUtils;
import com.quaverio.zxt.module.wifitool.utils.WIFIUtil;
import com.quaverio.zxt.module.wifitool.utils.WifiSupport;
import com.dreamer.ratioprogresslibrary.CBProgressBar;
import com.google.gson.Gson;
import com.lib.utillib.MIUIUtils;
import com.lib.utillib.TimeUtils;
import com.lib.utillib.Utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.crud.DataSupport;

import speedtest.Speedtest;

/**
 * The presenter from getPresenter reports upgrade and home-info results through the IHomeView
 * callbacks, and of those only HomeinfoFailed acts.
 */
public class HomeNewFragment extends BaseFragment<HomePresenter> implements IHomeView {

    @BindView(R.id.test_lin)
    RelativeLayout testlin;
    @BindView(R.id.download)
    TextView download;
    @BindView(R.id.uploading)
    TextView uploading;
    @BindView(R.id.colorful1)
    CBProgressBar mColorfulProgressbar;
    @BindView(R.id.broadband)
    TextView broadband;
    @BindView(R.id.speed)
    TextView speed;
    @BindView(R.id.cp_loading)
    SectorProgressView mCircleProgress;

    /**
     * wifiRssi holds the latest signal reading, from WiFi RSSI or from the mobile listener.
     * wifiSignareal is the score derived from it that tvScore shows during a run.
     */
    int wifiRssi, wifiSignareal;
    /**
     * Download and Upload are parsed from the speed-test result. mRxStr is the final score, which
     * downloadData forms by adding the last signal score wifiSigna to the download score.
     */
    double Download, Upload, mRxStr, wifiSigna;
    @BindView(R.id.wifitype)
    TextView wifitype;
    @BindView(R.id.tcjsq)
    TextView tcjsq;
    @BindView(R.id.tv_phone)
    ImageView tvPhone;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.text_score)
    TextView tv_score;
    @BindView(R.id.wifityperel)
    RelativeLayout wifitypeRel;
    @BindView(R.id.scrollview)
    HorizontalScrollView mHorizontalScrollView;
    @BindView(R.id.scrollviewrel)
    RelativeLayout mHSRel;
    @BindView(R.id.im_voucher)
    ImageView im_voucher;
    @BindView(R.id.network_detection_rel)
    RelativeLayout network_detection_rel;
    @BindView(R.id.detection_btn)
    RelativeLayout detectionBtn;
    private Gson gson = new Gson();
    TextView pup_message;
    TextView pup_share;
    TextView pup_kf;
    private WIFIIPOperatorBean mIPOperator;
    WifiIntentBean mWifiIntentBean;
    /**
     * Gets one RSSI sample per WiFi tick. It is cleared at the start of each run and handed to the
     * detail screen opened from test_lin.
     */
    private List<Integer> reportSpeedStrList = new ArrayList<>();
    /**
     * count is the progress percent, which mHandler2 raises by 4 per tick. TimerTaskCount counts
     * WiFi samples; the signal and ping tickers stop working once it reaches 10.
     */
    int count = 0;
    int TimerTaskCount = 0;
    /**
     * These are the message codes for handler: SUCCESS22 carries packet loss, SUCCESS33 carries
     * delay and SUCCESSSP carries the speed-test result. They only need to differ from each other.
     */
    public static final int SUCCESS22 = 113461;
    public static final int SUCCESS33 = 1145561;
    public static final int SUCCESSSP = 122343;
    /**
     * Written on a ping worker thread and read later by downloadData for the history row.
     */
    private String delay;
    private Phone phone;
    /**
     * manager is set once in onCreateView. wifiInfo is read there and read again on each tap in
     * getNetIsVali.
     */
    ConnectivityManager manager;
    NetworkInfo wifiInfo;
    String mobileNetworkSignal;
    PopupWindow popu;
    public BaseDialog mdologDialog;
    private BaseDialog mBaseDialog;
    /**
     * The inflated root is kept so that onDestroyView can detach it from its parent.
     */
    private View view;

    @Override
    protected HomePresenter getPresenter() {
        return new HomePresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must come first, because every @BindView field stays null until ButterKnife.bind
        // has run on the inflated view.
        view = inflater.inflate(R.layout.fragmet_home_new, container, false);
        ButterKnife.bind(this, view);
        manager = (ConnectivityManager) getActivity().getSystemService(getActivity().CONNECTIVITY_SERVICE);
        wifiInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // The IP lookup only runs when WiFi is connected as the view is created. Otherwise
        // "ipoperator" keeps whatever value was stored earlier.
        if (wifiInfo != null && wifiInfo.isConnected()) {
            new Thread(new Runnable() {

                @Override
                public void run() {
                    // The worker thread prepares a looper before its two blocking requests and
                    // enters Looper.loop only after the region has been saved.
                    Looper.prepare();
                    // The first response holds the device's public IP inside surrounding text, and
                    // parseIP extracts it. The second request then asks for that IP's region and
                    // decodes the reply as GBK.
                    String string = WIFIHttpUtils.httpGetRequest("http://pv.sohu.com/cityjson?ie=utf-8", "UTF-8");
                    String ChaHanZiString = WIFIHttpUtils.parseIP(string);
                    String httpArg = "http://whois.pconline.com.cn/ipJson.jsp?ip=" + ChaHanZiString + "&json=true";
                    String strIp = WIFIHttpUtils.httpGetRequest(httpArg, "GBK");
                    // Gson returns null for a null or empty body, and the null check below covers
                    // that case.
                    mIPOperator = gson.fromJson(strIp, WIFIIPOperatorBean.class);
                    // If the lookup fails or returns no address, a fixed default region is stored
                    // so later reads of "ipoperator" still find a value.
                    if (mIPOperator != null && mIPOperator.getAddr() != null) {
                        PrefsUtil.saveData("ipoperator", mIPOperator.getAddr());
                    } else {
                        PrefsUtil.saveData("ipoperator", "北京市");
                    }
                    Looper.loop();
                }
            }).start();
        }
        // The upgrade result arrives in getFlightcheckUpSuccess or getFlightcheckUpFailed, and
        // both are empty here.
        mPresenter.checkUpgrade();
        mColorfulProgressbar.setMax(100);
        mCircleProgress.setPercent(0);
        mColorfulProgressbar.setVisibility(View.GONE);
        mColorfulProgressbar.setPercenttextsize(14);
        // Each view creation empties these four detection tables, so results stored by the WiFi
        // tool screens do not survive a new home view.
        DataSupport.deleteAll(WifidbBean.class);
        DataSupport.deleteAll(WifiIntellectdbBean.class);
        DataSupport.deleteAll(OfficedbBean.class);
        DataSupport.deleteAll(WifiIntellectdbTextBean.class);
        // mWifiIntentBean collects download, upload, strength, packet loss, delay and jitter for
        // the detail screen. downloadData and the shared handler fill it.
        mWifiIntentBean = new WifiIntentBean();
        setHasOptionsMenu(true);
        //启动应用，显示第一个引导层
        NewbieGuide();
        // The stored phone number goes to sendHttp, which resolves its carrier and province into
        // preferences.
        String phone1 = PrefsUtil.getData("phone");
        sendHttp(phone1);
        mHorizontalScrollView.setSmoothScrollingEnabled(true);
        // Posting defers the scroll until after onCreateView has returned the view, so fullScroll
        // works on the attached layout rather than on one that has not been laid out yet.
        Handler handler = new Handler();
        handler.post(new Runnable() {
            public void run() {
                //滚动到结尾
                mHorizontalScrollView.fullScroll(View.FOCUS_RIGHT);
            }
        });
        return view;
    }

    /**
     * Each call inflates a fresh popup anchored to tvPhone and reassigns the three entry fields.
     * Every entry's handler performs its action and then dismisses the popup.
     */
    private void showPopupWindow() {
        View view = View.inflate(getActivity(), R.layout.popup, null);
        pup_kf = (TextView) view.findViewById(R.id.pup_kf);
        pup_share = (TextView) view.findViewById(R.id.pup_share);
        pup_message = (TextView) view.findViewById(R.id.pup_messgae);
        //创建对象
        popu = new PopupWindow(view,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        //获取焦点
        popu.setFocusable(true);
        //点击外部popueWindow消失
        popu.setOutsideTouchable(true);
        // A color of 0 is fully transparent. A background drawable must be set for the
        // outside-touch dismissal described below to work.
        ColorDrawable dw = new ColorDrawable(0);
        //设置透明背景，点击外部才会响应
        popu.setBackgroundDrawable(dw);
        //设置位置
        popu.showAtLocation(tvPhone, Gravity.TOP | Gravity.RIGHT, 100, 200);
        //监听popup
        pup_share.setOnClickListener(new View.OnClickListener() {
                                         @Override
                                         public void onClick(View v) {
                                             ShareDialog();
                                             popu.dismiss();
                                         }
                                     }
        );
        // The message entry opens the message list and passes the app's current socket bean to it.
        pup_message.setOnClickListener(new View.OnClickListener() {
                                           @Override
                                           public void onClick(View v) {
                                               MessageActivityListActivity.runActivity(getActivity(), DlhrApp.getInstance().getSocketYsyBean());
                                               popu.dismiss();
                                           }
                                       }
        );
        pup_kf.setOnClickListener(new View.OnClickListener() {
                                      @Override
                                      public void onClick(View v) {
                                          // The customer-service URL is the KF base plus a name
                                          // query. The stored real name is URI-encoded so that
                                          // spaces and non-ASCII characters survive in the query
                                          // string.
                                          KFIMActivity.runActivity(getActivity(), MKClient.KF_URL_PAY + "imuser.html?name=" + Uri.encode(PrefsUtil.getData("realName")), "");
                                          popu.dismiss();
                                      }
                                  }
        );
    }

    //分享
    public void ShareDialog() {
        // Any earlier share dialog is dismissed before a new one is built, so only the latest one
        // stays open.
        if (mBaseDialog != null) {
            mBaseDialog.dismiss();
        }
        mBaseDialog = new BaseDialog(getActivity());
        mBaseDialog.config(R.layout.dialog_share, Gravity.BOTTOM, BaseDialog.AnimInType.BOTTOM, false);
        // The text and image entries for each target make the same call: wechat and wechat_img
        // share to chat, and wechat_circle and wechat_circle_img share to the circle.
        mBaseDialog.findViewById(R.id.wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBaseDialog.dismiss();
                PayLoginUtits.getInstance().shareWechat();
            }
        });
        mBaseDialog.findViewById(R.id.wechat_circle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBaseDialog.dismiss();
                PayLoginUtits.getInstance().shareWechat_circle();
            }
        });
        mBaseDialog.findViewById(R.id.wechat_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBaseDialog.dismiss();
                PayLoginUtits.getInstance().shareWechat();
            }
        });
        mBaseDialog.findViewById(R.id.wechat_circle_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBaseDialog.dismiss();
                PayLoginUtits.getInstance().shareWechat_circle();
            }
        });
        mBaseDialog.show();
    }

    /**
     * Sends the phone number as the tel parameter. A successful reply is cut down to its JSON
     * object, parsed into Phone and stored by PhoneSuccess.
     */
    private void sendHttp(String key) {
        Map<String, String> params = new HashMap<>();
        params.put("tel", key);
        new HttpUtil(new HttpUtil.HttpResponse() {
            @Override
            public void onSuccess(Object object) {
                try {
                    String data = object.toString();
                    // The code keeps the text from the first "{" up to just before "__G". For a
                    // body such as v={"a":1}__Gx, that yields {"a":1}. If either marker is
                    // missing, substring throws, and the catch below only logs it.
                    String phone = data.substring(data.indexOf("{"));
                    String phone2 = phone.substring(0, phone.indexOf("__G"));
                    Log.d("解析手机号", phone2);
                    HomeNewFragment.this.phone = gson.fromJson(phone2, Phone.class);
                    Log.d("解析手机号", HomeNewFragment.this.phone.toString());
                    // Values are stored only when both the carrier name and the province are
                    // present, so a partial reply leaves earlier values untouched.
                    if (HomeNewFragment.this.phone.getCatName() != null && HomeNewFragment.this.phone.getProvince() != null) {
                        PhoneSuccess(HomeNewFragment.this.phone);
                    }
                } catch (Exception e) {
                    Log.i("debug", Log.getStackTraceString(e));
                }
            }

            // A failed request is ignored and any previously stored operator values stay.
            @Override
            public void onFail(String error) {

            }
        }).sendGetHttp("http://tcc.taobao.com/cc/json/mobile_tel_segment.htm", params);

    }

    /**
     * The operator is the last two characters of the carrier name, so "ABCD" gives "CD". A name
     * shorter than two characters makes substring throw; when PhoneSuccess is called from
     * sendHttp, that is caught there.
     */
    public void PhoneSuccess(Phone phone1) {
        String operator2 = phone1.getCatName().substring(phone1.getCatName().length() - 2, phone1.getCatName().length());
        PrefsUtil.saveData("operator", operator2);
        PrefsUtil.saveData("operatorphone", phone1.getCatName());
        PrefsUtil.saveData("RegionNumber", phone1.getProvince());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the kept root from its parent when the view is destroyed.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
    }

    /**
     * Shows guide1, which highlights detectionBtn. Only when it is removed does onRemoved show
     * guide2 over network_detection_rel, so the two overlays always appear in that order.
     */
    private void NewbieGuide() {
        NewbieGuide.with(getActivity())//传入activity
                .setLabel("guide1")//设置引导层标示区分多个引导层，必传！否则报错
                .alwaysShow(false)//总是显示，调试时可以打开
                .setOnGuideChangedListener(new OnGuideChangedListener() {
                    @Override
                    public void onShowed(Controller controller) {
                        //页面显示了
                        Log.e(TAG, "NewbieGuide onShowed: ");
                    }

                    @Override
                    public void onRemoved(Controller controller) {
                        Log.e(TAG, "NewbieGuide  onRemoved: ");
                        // Starting guide2 from onRemoved keeps it from being shown on top of
                        // guide1.
                        NewbieGuide.with(getActivity())//传入activity
                                .setLabel("guide2")//设置引导层标示区分多个引导层，必传！否则报错
                                .alwaysShow(false)
                                .addGuidePage(GuidePage.newInstance()
                                                .addHighLight(network_detection_rel, HighLight.Shape.ROUND_RECTANGLE, 50, 15, null)
                                                .setEverywhereCancelable(false)
                                                .setLayoutRes(R.layout.view_guide_simple2, R.id.click)
                                                .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                                                    @Override
                                                    public void onLayoutInflated(View view, Controller controller) {
                                                        TextView mTV = view.findViewById(R.id.textView);
                                                        mTV.setText("深度检测全屋各房间网络情况，\n体验只能网络报告");
                                                    }
                                                })
                                ).show();
                    }
                })
                .setOnPageChangedListener(new OnPageChangedListener() {
                    @Override
                    public void onPageChanged(int page) {
                        //引导页改变了
                        Log.e(TAG, "NewbieGuide  onPageChanged: " + page);
                    }
                })
                .addGuidePage(GuidePage.newInstance()
                                .addHighLight(detectionBtn, HighLight.Shape.ROUND_RECTANGLE, 50, 15, null)
                                .setEverywhereCancelable(false)
                                .setLayoutRes(R.layout.view_guide_simple, R.id.click)
                                .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                                    @Override
                                    public void onLayoutInflated(View view, Controller controller) {
                                        TextView mTV = view.findViewById(R.id.textView);
                                        mTV.setText("请点击,一键检测，查询网络情况");
                                    }
                                })
                ).show();
    }

    /**
     * Each tool has both a container id and a text id that open the same screen, so a tap anywhere
     * on the row works. detection_btn starts a check, and test_lin opens the detail screen with
     * the collected bean and RSSI samples.
     */
    @OnClick({R.id.channel_analysis_rel, R.id.channel_analysis, R.id.detection_btn, R.id.tv_phone, R.id.pingzhi_rel,
            R.id.pingzhi, R.id.network_detection, R.id.network_diagnosis_rel, R.id.network_diagnosis,
            R.id.test_lin, R.id.network_detection_rel, R.id.rel_home_bot_tool1, R.id.rel_home_bot_tool2, R.id.rel_home_bot_tool3, R.id.rel_home_bot_tool4,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.channel_analysis_rel:
            case R.id.channel_analysis:
                WifiChannelActivity.runActivity(getActivity());
                break;
            case R.id.detection_btn:
                getNetIsVali(getActivity());
                break;
            case R.id.pingzhi_rel:
            case R.id.pingzhi:
                WifiPingActivity.runActivity(getActivity());
                break;
            case R.id.network_detection_rel:
            case R.id.network_detection:
                WifiHouseDetectionActivity.runActivity(getActivity());
                break;
            case R.id.network_diagnosis_rel:
            case R.id.network_diagnosis:
                WIFIDiagnoseActivity.runActivity(getActivity());
                break;
            case R.id.test_lin:
                WifiDetectionActivity.runActivity(getActivity(), mWifiIntentBean, reportSpeedStrList);
                break;
            case R.id.tv_phone:
                showPopupWindow();
                break;
            case R.id.rel_home_bot_tool1://游戏测评
                GameSelectActivity.runActivity(getActivity());
                break;
            case R.id.rel_home_bot_tool2:
                RecommendMealActivity.runActivity(getActivity());
                break;
            case R.id.rel_home_bot_tool3:
                PsqActivity.runActivity(getActivity());
                break;
            case R.id.rel_home_bot_tool4://签到
                SignNewActivity.runActivity(getActivity());
                break;
        }
    }

    /**
     * If there is no active network, only a toast appears. If WiFi is connected, a run starts at
     * once and the band label is set. The mobile check below runs independently of the WiFi branch
     * and shows the data-usage dialog, whose continue button starts a run itself.
     */
    public void getNetIsVali(Context context) {
        try {
            if (manager.getActiveNetworkInfo() == null) {
                Log.i("info", "没网了");
                ToastUtil.showShortToastCenter("请连接WIFI网络...");
            } else {
                wifiInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                if (wifiInfo != null && wifiInfo.isConnected()) {
                    DetectionWay();
                    // The band comes from the current channel. 5 GHz is tested before 2.4 GHz, and
                    // a channel in neither range hides the label.
                    boolean is5GHz = WifiSupport.is5GHzWifi(NetUtils.getCurrentChannel(getActivity()));
                    boolean is24GHz = WifiSupport.is24GHzWifi(NetUtils.getCurrentChannel(getActivity()));
                    if (is5GHz) {
                        wifitype.setText(NetUtils.getConnectWifiSsid(getActivity()) + "(5G)");
                        wifitypeRel.setVisibility(View.VISIBLE);
                    } else if (is24GHz) {
                        wifitype.setText(NetUtils.getConnectWifiSsid(getActivity()) + "(2.4G)");
                        wifitypeRel.setVisibility(View.VISIBLE);
                    } else {
                        wifitypeRel.setVisibility(View.GONE);
                    }
                }
                //移动网络已连接时，先提示会消耗流量
                NetworkInfo mobile = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                if (mobile != null && mobile.isConnected()) {
                    Log.i("info", "是mobile");
                    GoConfirmDialog(getActivity());
                }
            }
        } catch (Exception e) {
            // Any exception here is only printed, so a tap can end without a run and without a
            // message.
            e.printStackTrace();
        }
    }

    /**
     * Starts the speed-test thread, resets the run state, and schedules the three tickers through
     * PersonTask. The order matters: the sample list and TimerTaskCount are reset in the same
     * main-thread call that schedules the tickers, and their first tick comes a second later, so
     * they always see the cleared state.
     */
    public void DetectionWay() {
        new Thread() {
            public void run() {
                // startSpeedTest blocks this worker thread until it returns. The handler expects
                // the result to have a comma between its download part and its upload part.
                String speedData = Speedtest.startSpeedTest();
                Message message = new Message();
                message.what = SUCCESSSP;
                message.obj = speedData;
                handler.sendMessage(message);
            }
        }.start();
        testlin.setVisibility(View.GONE);
        //初始化网速数据
        if (reportSpeedStrList != null) {
            reportSpeedStrList.clear();
        }
        // PersonTask only posts each ticker's first message with a one-second delay, so the ticks
        // themselves run on the main looper.
        new PersonTask().execute();
        // Resetting to 0 re-arms the signal and ping tickers, which stop doing work once this
        // reaches 10.
        TimerTaskCount = 0;
        im_voucher.setVisibility(View.VISIBLE);
        count = 0;
        mCircleProgress.setPercent(count);
        mCircleProgress.setVisibility(View.GONE);
        mColorfulProgressbar.setVisibility(View.VISIBLE);
        mColorfulProgressbar.setProgress(count);
        Animation operatingAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.img_animation);//动画
        LinearInterpolator lin = new LinearInterpolator();//设置动画匀速运动
        operatingAnim.setInterpolator(lin);
        im_voucher.startAnimation(operatingAnim);//开始动画
        tv_score.setText("检测中...");
        tv_score.setEnabled(false);
    }

    @Override
    public void onDestroy() {
        // Clears all three tickers and unregisters the signal listener, so no tick or signal
        // callback keeps running after the fragment is destroyed.
        super.onDestroy();
        if (mHandler4 != null) {
            mHandler4.removeCallbacksAndMessages(null);
        }
        if (mHandler1 != null) {
            mHandler1.removeCallbacksAndMessages(null);
        }
        if (mHandler2 != null) {
            mHandler2.removeCallbacksAndMessages(null);
        }
        stopMobileNetworkSignal();
    }

    /**
     * Runs only from the SUCCESSSP case. It stops every ticker whatever its count, so a run ends
     * when the speed test returns, not when progress reaches 100.
     */
    private void downloadData() {
        if (mHandler4 != null) {
            mHandler4.removeCallbacksAndMessages(null);
        }
        if (mHandler1 != null) {
            mHandler1.removeCallbacksAndMessages(null);
        }
        if (mHandler2 != null) {
            mHandler2.removeCallbacksAndMessages(null);
        }
        stopMobileNetworkSignal();

        tv_score.setEnabled(true);
        count = 0;
        mCircleProgress.setPercent(count);
        im_voucher.setVisibility(View.VISIBLE);
        im_voucher.clearAnimation();
        mCircleProgress.setVisibility(View.GONE);
        testlin.setVisibility(View.VISIBLE);
        mColorfulProgressbar.setVisibility(View.GONE);
        mColorfulProgressbar.setProgress(count);

        // The final score is the download-speed score plus the last signal score. tvScore shows it
        // formatted below, replacing the live signal value.
        mRxStr = WIFIUtil.WifirxbState(Download) + wifiSigna;
        dateShared();

        //下载数据存库
        WifidbHistoryBean mWifidbHistoryBean = new WifidbHistoryBean();
        // One history row is saved per run, with a time such as month-day, a newline, then
        // hour:minute. delay and lostStr hold whatever the latest ping parsed, or null if no ping
        // line was parsed yet.
        mWifidbHistoryBean.setName(WIFIUtil.WIFIName(getActivity()));
        mWifidbHistoryBean.setTime(TimeUtils.getMonth() + "-" + TimeUtils.getDay() + "\n" + TimeUtils.getHour() + ":" + TimeUtils.getMinute());
        mWifidbHistoryBean.setDownload("" + Download);
        mWifidbHistoryBean.setUploading("" + Upload);
        mWifidbHistoryBean.setDelay(delay);
        mWifidbHistoryBean.setPacketloss(lostStr);
        mWifidbHistoryBean.setStrength(wifiRssi);
        mWifidbHistoryBean.save();

        download.setText(Download + "Mbps");
        uploading.setText(Upload + "Mbps");

        // The signal text uses the mobile rating whenever mobile data is connected, and the WiFi
        // rating otherwise.
        NetworkInfo mobile = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (mobile != null && mobile.isConnected()) {
            WIFIUtil.checkWifiStateMobile(wifiRssi, speed);
        } else {
            WIFIUtil.checkWifiStateTop1(wifiRssi, speed);
        }

        // DecimalFormat rounds half-even by default, so 12.5 becomes "12" and 13.5 becomes "14".
        // The integer result is then mapped by DownloadMean to the broadband estimate.
        DecimalFormat df = new DecimalFormat("0");
        int BDResultD = Integer.parseInt(df.format(Download));
        String BroadbandMeasure = "" + WIFIUtil.DownloadMean(BDResultD);
        broadband.setText("约" + BroadbandMeasure + "M");

        tvScore.setText("" + Utils.formattoDouble(mRxStr));

        // Only download, upload and strength are copied here. Packet loss, delay and jitter are
        // set by the SUCCESS22 and SUCCESS33 cases as pings return.
        mWifiIntentBean.setDownload("" + Download);
        mWifiIntentBean.setUploading("" + Upload);
        mWifiIntentBean.setStrength("" + wifiRssi);
        tv_score.setText("当前检测");
        tv_score.setEnabled(true);
        tv_score.setFocusable(true);
    }

    /**
     * Shows guide4 over tcjsq, which points at the details entry. It is called after every run's
     * results are displayed.
     */
    private void dateShared() {
        NewbieGuide.with(getActivity())//传入activity
                .setLabel("guide4")//设置引导层标示区分多个引导层，必传！否则报错
                .alwaysShow(false)//总是显示，调试时可以打开
                .addGuidePage(GuidePage.newInstance()
                                .addHighLight(tcjsq)
                                .setLayoutRes(R.layout.view_guide_simple1, R.id.click)
                                .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                                    @Override
                                    public void onLayoutInflated(View view, Controller controller) {
                                        TextView mTV = view.findViewById(R.id.textView);
                                        mTV.setText("更多网络情况请点击“详细信息”");
                                    }
                                })
                )
                .show();
    }

    /**
     * Written by a ping worker thread and read in downloadData for the history row.
     */
    private String lostStr;
    /**
     * The signal ticker. Its reschedule below runs even after the removal at count 10, so it keeps
     * ticking once a second, doing nothing, until downloadData or onDestroy clears it. Only
     * checkWifiState raises TimerTaskCount, so on mobile data the count stays at 0.
     */
    private Handler mHandler4 = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                if (TimerTaskCount == 10) {
                    if (mHandler4 != null) {
                        mHandler4.removeCallbacksAndMessages(null);
                    }
                } else {
                    // WiFi state is checked on every tick. When connected, one RSSI sample is
                    // taken; otherwise the mobile signal listener is registered again.
                    ConnectivityManager manager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo wifiInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                    if (wifiInfo != null && wifiInfo.isConnected()) {
                        checkWifiState();
                    } else {
                        getMobileNetworkSignal();
                    }
                }
                sendEmptyMessageDelayed(0, 1000);
            }
        }
    };
    /**
     * The ping ticker. While TimerTaskCount is below 10, each tick starts a new thread with one
     * ping, whose results reach the shared handler. It reschedules itself the same way mHandler4
     * does.
     */
    private Handler mHandler1 = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                if (TimerTaskCount == 10) {
                    if (mHandler1 != null) {
                        mHandler1.removeCallbacksAndMessages(null);
                    }
                } else {
                    new Thread() {
                        @Override
                        public void run() {
                            pingExec("iqiyi.com");
                        }
                    }.start();

                }
                sendEmptyMessageDelayed(0, 1000);
            }
        }
    };

    /**
     * doInBackground only posts the first delayed message to each ticker. The handlers were
     * created as fields on the main thread, so their ticks run there. It returns null, and no
     * onPostExecute reads the result.
     */
    public class PersonTask extends AsyncTask<Void, Integer, Boolean> {

        @Override
        protected Boolean doInBackground(Void... params) {
            try {
                mHandler1.sendEmptyMessageDelayed(0, 1000);
                mHandler2.sendEmptyMessageDelayed(0, 1000);
                mHandler4.sendEmptyMessageDelayed(0, 1000);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * The progress ticker. Each tick adds 4, so progress goes 0, 4, …, 100 over 25 ticks and then
     * stops advancing, while the reschedule keeps posting until it is cleared.
     */
    private Handler mHandler2 = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                if (count >= 100) {
                    if (mHandler2 != null) {
                        mHandler2.removeCallbacksAndMessages(null);
                    }
                } else {
                    count = count + 4;
                    mCircleProgress.setPercent(count);
                    mColorfulProgressbar.setVisibility(View.VISIBLE);
                    mColorfulProgressbar.setProgress(count);
                }
                sendEmptyMessageDelayed(0, 1000);
            }
        }
    };


    /**
     * Reads the current RSSI, appends it, counts the sample and converts it into both scores.
     * tvScore is updated two seconds later with whatever wifiSignareal holds at that moment.
     */
    public void checkWifiState() {
        if (WIFIUtil.isWifiConnect(getActivity())) {
            WifiManager wifiManager = (WifiManager) getActivity().getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            wifiRssi = wifiInfo.getRssi();
            reportSpeedStrList.add(Integer.valueOf(wifiRssi));
            TimerTaskCount = TimerTaskCount + 1;
            wifiSigna = WIFIUtil.checkWifiState(wifiRssi);
            wifiSignareal = WIFIUtil.checkWifiStateHome(wifiRssi);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    tvScore.setText("" + wifiSignareal);
                }
            }, 2000);
        }
    }


    private static final String TAG = "ContentValues";

    /**
     * Runs one ping and scans its output. If the process cannot be started, it returns without
     * sending any message.
     */
    private void pingExec(String adds) {
        Process p = null;
        try {
            p = Runtime.getRuntime().exec("ping -c 1 " + adds);
        } catch (IOException e1) {
            e1.printStackTrace();
            return;
        }
        // Standard output is read line by line until readLine returns null.
        BufferedReader buf = new BufferedReader(new InputStreamReader(p.getInputStream()));
        String str = new String();
        while (true) {
            try {
                if (!((str = buf.readLine()) != null)) break;
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (str.contains("packet loss")) {
                // For "1 packets transmitted, 1 received, 0% packet loss", the figure follows the
                // space before "%". j + 1 keeps the "%", which gives "0%".
                int j = str.indexOf("%");
                int i = str.lastIndexOf(" ", j);
                lostStr = str.substring(i + 1, j + 1);//丢包
                Message message = new Message();
                message.obj = lostStr;
                message.what = SUCCESS22;
                handler.sendMessage(message);
            }
            // For a line such as "rtt min/avg/max/mdev = 12.345/23.456/34.567/1.234 ms", the first
            // "/" at or after index 20 is at 29 and the next "." is at 32, so delay is "23". That
            // is the whole-millisecond part of the average.
            if (str.contains("avg")) {
                int i = str.indexOf("/", 20);
                int j = str.indexOf(".", i);
                delay = str.substring(i + 1, j);//延时
                Message message = new Message();
                message.obj = delay;
                message.what = SUCCESS33;
                handler.sendMessage(message);
            }

        }
        try {
            buf.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The process is destroyed only after its output has been read to the end.
        p.destroy();
    }


    /**
     * Receives the speed-test result and each ping's loss and delay on the main thread, where
     * views and shared fields are updated.
     */
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SUCCESSSP:
                    // A result that comes after the screen has gone is dropped.
                    if (getActivity() == null) {
                        break;
                    }
                    String mSpeed = (String) msg.obj;
                    // The result is split at the first comma. For "a,b", str1 is "a" and str2 is
                    // ",b", with the comma kept. A result without a comma makes substring throw.
                    String str1 = mSpeed.substring(0, mSpeed.indexOf(","));
                    String str2 = mSpeed.substring(mSpeed.indexOf(","));
                    Download = PatternUtils.DownloadPattern(str1);//下载
                    Upload = PatternUtils.UploadPattern(str2);//上传
                    downloadData();
                    break;
                case SUCCESS22:
                    String str3 = (String) msg.obj;
                    mWifiIntentBean.setPacketloss(str3);
                    break;
                case SUCCESS33:
                    String str4 = (String) msg.obj;
                    mWifiIntentBean.setDelay(str4);
                    // Jitter is derived as twice the delay minus 5, so a delay of "23" gives "41".
                    // Delay holds only the digits before the dot, which is why parseInt works.
                    mWifiIntentBean.setShake("" + (Integer.parseInt(str4) * 2 - 5));
                    break;
            }
        }
    };


    @Override
    public void HomeinfoSuccess(HomeCoinBean bean) {
    }

    /**
     * Only code 10000 acts: it removes the token, shows the server message and opens login. Any
     * other code, or a null bean, is ignored.
     */
    @Override
    public void HomeinfoFailed(String msg, HomeCoinBean bean) {
        if (bean != null) {
            if (bean.getCode() == 10000) {
                PrefsUtil.remove("token");
                ToastUtil.showShortToastCenter(bean.getMsg());
                LoginActivity.runActivity(getActivity());
            }
        }
    }

    @Override
    public void HomeinfoFailedString(String error) {

    }

    @Override
    public void getFlightcheckUpSuccess(UpdateAppBean bean) {

    }

    @Override
    public void getFlightcheckUpFailed(String error) {

    }

    @Override
    public void MyFailedLogin() {

    }

    /**
     * Only one confirmation dialog is kept. Cancel just closes it. Continue starts a run,
     * registers the mobile signal listener and labels the network type.
     */
    public void GoConfirmDialog(final Context context) {
        if (mdologDialog != null) {
            mdologDialog.dismiss();
        }
        mdologDialog = new BaseDialog(context);
        mdologDialog.config(R.layout.dialog_choose, false);
        TextView tv_message = (TextView) mdologDialog.findViewById(R.id.zf_tv_message);
        TextView tv_ok = (TextView) mdologDialog.findViewById(R.id.zf_tv_ok);
        tv_ok.setText("继续");
        tv_message.setText("您当前连接的是移动网络，在此环境下检测会消耗移动流量，请确认是否进行检测。");
        mdologDialog.findViewById(R.id.zf_tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mdologDialog.dismiss();
            }
        });
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mdologDialog.dismiss();
                DetectionWay();
                // Registering here gives a signal score right away, before the first signal tick,
                // which would otherwise register it on the next second.
                getMobileNetworkSignal();
                // The value "其他" hides the label. Any other value is shown as the connection name.
                String connectWifiSsid = NetUtils.getNetExtraInfo(getActivity());
                if (connectWifiSsid.equals("其他")) {
                    wifitypeRel.setVisibility(View.GONE);
                } else {
                    wifitype.setText(connectWifiSsid);
                    wifitypeRel.setVisibility(View.VISIBLE);
                }
            }
        });
        mdologDialog.show();
    }

    /**
     * The one registered listener. stopMobileNetworkSignal unregisters it but does not clear the
     * field.
     */
    private PhoneStateListener signalListener;

    /**
     * Registers a listener that turns GSM asu into dBm and signal scores and writes them into the
     * shared fields used by the run. It returns early if there is no telephony service.
     */
    private void getMobileNetworkSignal() {
        TelephonyManager tel = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
        if (null == tel) {
            return;
        }
        // One listener at a time: the one an earlier call registered is dropped first. downloadData
        // and onDestroy drop the last one.
        stopMobileNetworkSignal();
        signalListener = new PhoneStateListener() {
            @Override
            public void onSignalStrengthsChanged(SignalStrength signalStrength) {
                super.onSignalStrengthsChanged(signalStrength);
                // asu 99 means unknown (as on LTE), and such a reading is skipped.
                int asu = signalStrength.getGsmSignalStrength();//0-31,99
                if (asu == 99) {
                    return;
                }
                int lteSignal;
                // A non-empty MIUI version property selects the first branch. For asu 20, both
                // branches compute -113 + 40 = -73, but the MIUI branch negates it and stores 73
                // while the other stores -73. The scores are computed from that stored value.
                if (!MIUIUtils.getSystemProperty("ro.miui.ui.version.name").equals("")) {//小米
                    lteSignal = -113 + 2 * asu;//-113~ -49dBm
                    lteSignal = 0 - lteSignal;
                    wifiRssi = lteSignal;
                } else {//其他
                    lteSignal = -113 + 2 * asu;//-113~ -49dBm
                    wifiRssi = lteSignal;
                }
                wifiSigna = WIFIUtil.WifirxbStateMobile(lteSignal);
                wifiSignareal = WIFIUtil.WifirxbStateMobile(lteSignal);
                tvScore.setText("" + wifiSignareal);
            }
        };
        tel.listen(signalListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
    }

    /**
     * Passing LISTEN_NONE unregisters the listener from the telephony service.
     */
    private void stopMobileNetworkSignal() {
        if (signalListener != null) {
            ((TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE)).listen(signalListener, PhoneStateListener.LISTEN_NONE);
        }
    }

}
