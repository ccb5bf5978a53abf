/*
 * Shows a whole-house Wi-Fi check. When the screen opens, it fills the gauges, history and chart
 * from the result that runActivity passed in. The test button starts a fresh measurement: a worker
 * thread runs the speed test, and PersonTask starts two one-second loops on the main thread, one
 * pinging a host for loss and delay and one sampling the connection RSSI into reportSpeedStrList.
 * Ping results and the speed result reach the views through handler. When the speed result
 * arrives, downloadData stops both loops, recomputes the displayed values, saves a history record
 * and redraws the chart from the collected samples; clickStr tells it which source to read.
 */
package com.quaverio.zxt.module.wifitool.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaverio.zxt.R;
import com.quaverio.zxt.common.util.ToastUtil;
import com.quaverio.zxt.module.base.presenter.BasePresenter;
import com.quaverio.zxt.module.base.ui.BaseActivity;
import com.quaverio.zxt.module.wifitool.bean.WifiIntentBean;
import com.quaverio.zxt.module.wifitool.bean.WifidbHistoryBean;
import com.quaverio.zxt.module.wifitool.utils.PatternUtils;
import com.quaverio.zxt.module.wifitool.utils.WIFIUtil;
import com.dreamer.ratioprogresslibrary.CBProgressBar;
import com.lib.utillib.TimeUtils;
import com.lib.utillib.Utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.formatter.SimpleLineChartValueFormatter;
import lecho.lib.hellocharts.gesture.ContainerScrollType;
import lecho.lib.hellocharts.gesture.ZoomType;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.LineChartView;

import speedtest.Speedtest;

/**
 * The Handler fields are built when the activity is constructed on the main thread, so every
 * handleMessage below runs there, even when the message is sent from a worker thread.
 */
public class WifiDetectionActivity extends BaseActivity {
    @BindView(R.id.common_tv_tool_bar_title)
    TextView commonTvToolBarTitle;
    @BindView(R.id.exceed)
    TextView exceed;
    @BindView(R.id.detection_shake)
    TextView detectionShake;//抖动
    @BindView(R.id.detection_packet)
    TextView detectionPacket;//丢包
    @BindView(R.id.detection_delay)
    TextView detectionDelay;//延迟
    @BindView(R.id.detection_tc)
    TextView detectionTc;//TC测速
    @BindView(R.id.detection_download)
    TextView detectionDownload;//下载网速
    @BindView(R.id.detection_uploading)
    TextView detectionUploading;//上传网速
    @BindView(R.id.detection_speed)
    TextView detectionSpeed;//信号等级
    @BindView(R.id.detection_animation)
    ImageView detectionAnimation;//彩色圆圈动画
    @BindView(R.id.detection_animation_rel)
    RelativeLayout detectionAnimationRel;//圆圈动画
    @BindView(R.id.flow_progress1)
    CBProgressBar flowProgress1;//彩色圆圈1
    @BindView(R.id.flow_progress2)
    CBProgressBar flowProgress2;//彩色圆圈2
    @BindView(R.id.flow_progress3)
    CBProgressBar flowProgress3;//彩色圆圈3
    @BindView(R.id.flow_progress4)
    CBProgressBar flowProgress4;//彩色圆圈4
    @BindView(R.id.detection_studybenline)
    LineChartView detectionStudybenline;//折线图
    @BindView(R.id.detection_line)
    LinearLayout detection_line;
    @BindView(R.id.detection_anim)
    ImageView detectionAnim;//网速超过
    @BindView(R.id.detection_wifi)
    RelativeLayout detectionWifi;//wifi信号
    @BindView(R.id.tcjsq)
    TextView tcjsq;
    /**
     * Signal samples in dBm that become the chart's points. It starts as the list from the intent
     * and is cleared and refilled once a second during a test.
     */
    private List<Integer> reportSpeedStrList = new ArrayList<>();
    private List<PointValue> mPointValues = new ArrayList<>();
    private List<AxisValue> mAxisXValues = new ArrayList<>();
    private List<AxisValue> mAyisXValues = new ArrayList<>();
    private WifiIntentBean mWifiBea;
    /**
     * clickStr stays empty until the first test click, so downloadData uses the intent's bean;
     * lostStr and delay keep the last loss and delay text for the history record.
     */
    private String clickStr = "", lostStr, delay;
    /**
     * reportSpeedStr holds the latest signal strength, taken first from the bean and later from
     * each RSSI sample.
     */
    private int TimerTaskCount = 0, reportSpeedStr;
    private double speedexceed, detectionDownloadDou, detectionUploaddDou, detectionLong;
    /**
     * Download rate as a percentage of 500, rounded later into the progress value of the four
     * rings.
     */
    double discountsFlowProgressDou;
    /**
     * Labels 1 to 10, placed at x positions 0 to 9.
     */
    String[] datex = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10"};//用于折线图X轴
    String[] datey = {"-90", "-80", "-70", "-60", "-50", "-40", "-30", "-20"};//折线图Y轴标注
    /**
     * The three what codes tell handler whether a message carries the speed result, a loss
     * percentage or a delay.
     */
    public static final int SUCCESSSP = 1112361;
    public static final int SUCCESS22 = 1114561;
    public static final int SUCCESS33 = 1115461;

    /**
     * intList is cast to ArrayList for the intent extra, so callers must pass an ArrayList or the
     * cast throws.
     */
    public static void runActivity(Context context, WifiIntentBean mWifiBea, List<Integer> intList) {
        Intent intent = new Intent(context, WifiDetectionActivity.class);
        intent.putExtra("bean", mWifiBea);
        intent.putIntegerArrayListExtra("list", (ArrayList<Integer>) intList);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        commonTvToolBarTitle.setText("全屋检测");
        mWifiBea = (WifiIntentBean) getIntent().getSerializableExtra("bean");
        reportSpeedStrList = getIntent().getIntegerArrayListExtra("list");
        downloadData();
    }

    /**
     * 按下载速率设置进度条颜色
     */
    private void flowProgress() {
        // The maximum is 100 because the progress is the download rate as a percent of 500. A rate
        // of 500 fills a ring, and a higher rate gives a value above the maximum.
        flowProgress1.setMax(100);
        flowProgress2.setMax(100);
        flowProgress3.setMax(100);
        flowProgress4.setMax(100);
        // Bands by download rate: above 500, 200 to 500, 100 to 200, 50 to 100, 20 to 50, and 20
        // or less. downloadData calls it once the rate is known.
        if (detectionDownloadDou > 500) {
            flowProgress1.setProgressColor(getResources().getColor(R.color.co1));
            flowProgress2.setProgressColor(getResources().getColor(R.color.co1));
            flowProgress3.setProgressColor(getResources().getColor(R.color.co1));
            flowProgress4.setProgressColor(getResources().getColor(R.color.co1));
        } else if (detectionDownloadDou <= 500 && detectionDownloadDou > 200) {
            flowProgress1.setProgressColor(getResources().getColor(R.color.co2));
            flowProgress2.setProgressColor(getResources().getColor(R.color.co2));
            flowProgress3.setProgressColor(getResources().getColor(R.color.co2));
            flowProgress4.setProgressColor(getResources().getColor(R.color.co2));
        } else if (detectionDownloadDou <= 200 && detectionDownloadDou > 100) {
            flowProgress1.setProgressColor(getResources().getColor(R.color.co5));
            flowProgress2.setProgressColor(getResources().getColor(R.color.co5));
            flowProgress3.setProgressColor(getResources().getColor(R.color.co5));
            flowProgress4.setProgressColor(getResources().getColor(R.color.co5));
        } else if (detectionDownloadDou <= 100 && detectionDownloadDou > 50) {
            flowProgress1.setProgressColor(getResources().getColor(R.color.co6));
            flowProgress2.setProgressColor(getResources().getColor(R.color.co6));
            flowProgress3.setProgressColor(getResources().getColor(R.color.co6));
            flowProgress4.setProgressColor(getResources().getColor(R.color.co6));
        } else if (detectionDownloadDou <= 50 && detectionDownloadDou > 20) {
            flowProgress1.setProgressColor(getResources().getColor(R.color.co7));
            flowProgress2.setProgressColor(getResources().getColor(R.color.co7));
            flowProgress3.setProgressColor(getResources().getColor(R.color.co7));
            flowProgress4.setProgressColor(getResources().getColor(R.color.co7));
        } else if (detectionDownloadDou <= 20) {
            flowProgress1.setProgressColor(getResources().getColor(R.color.co8));
            flowProgress2.setProgressColor(getResources().getColor(R.color.co8));
            flowProgress3.setProgressColor(getResources().getColor(R.color.co8));
            flowProgress4.setProgressColor(getResources().getColor(R.color.co8));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wifi_detectiom;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @OnClick({R.id.common_iv_tool_bar_back, R.id.history_btn, R.id.tcjsq,
            R.id.rel_iv_tool_bar_back, R.id.detection_btn0, R.id.detection_btn1, R.id.detection_btn2, R.id.detection_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_iv_tool_bar_back:
            case R.id.rel_iv_tool_bar_back:
                finish();
                break;
            case R.id.history_btn:
                WifiHistoryActivity.runActivity(this);
                break;
            case R.id.detectio_below_1:
                startActivity(new Intent(this, WifiTestActivity.class));
                break;
            case R.id.tcjsq:
                // The test only starts on a Wi-Fi connection; otherwise a toast asks the user to
                // connect.
                if (WIFIUtil.isWifiConnect(this)) {
                    new Thread() {
                        @Override
                        public void run() {
                            // The speed test blocks until it finishes, so it runs on its own
                            // thread and hands its result string to handler for parsing on the
                            // main thread.
                            String resultStr = Speedtest.startSpeedTest();
                            Message msg = new Message();
                            msg.what = SUCCESSSP;
                            msg.obj = resultStr;
                            handler.sendMessage(msg);
                        }
                    }.start();
                    // Setting clickStr before the result arrives makes downloadData take the
                    // measured branch instead of reading the bean again.
                    clickStr = "1";
                    new PersonTask().execute();//开始测试
                    TimerTaskCount = 0;
                    detectionWifi.setVisibility(View.GONE);
                    tcjsq.setText("正在检测...");
                    // The button stays disabled until downloadData finishes, which stops a second
                    // test from starting while loops and threads are still running.
                    tcjsq.setEnabled(false);//设置按钮是否可用
                } else {
                    ToastUtil.showShortToastCenter("请连接WIFI网络...");
                }
                break;
        }
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The speed-test thread can post after the screen has closed, so messages for a
            // destroyed activity are dropped before any view is touched.
            if (isDestroyed()) {
                return;
            }
            switch (msg.what) {
                case SUCCESSSP: {
                    String obj = (String) msg.obj;
                    // Expects "download,upload". The download part is the text before the first
                    // comma, and the upload part runs from the comma, comma included, to the end.
                    // Both go to PatternUtils for conversion to numbers.
                    String ds = obj.substring(0, obj.indexOf(","));//下载Mb
                    String sx = obj.substring(obj.indexOf(","));//上传
                    detectionDownloadDou = PatternUtils.DownloadPattern(ds);//下载Mb
                    detectionUploaddDou = PatternUtils.UploadPattern(sx);//上传
                    downloadData();
                }
                break;
                case SUCCESS22: {
                    String obj = (String) msg.obj;
                    detectionPacket.setText(obj);//丢包
                }
                break;
                case SUCCESS33: {
                    String obj = (String) msg.obj;
                    // Jitter is estimated from the delay, not measured: a delay of 15 shows 15 * 2
                    // + 10 = 40ms. The delay text must parse as an integer.
                    detectionShake.setText((Integer.parseInt(obj)) * 2 + 10 + "ms");//抖动
                    detectionDelay.setText(obj + "ms");//延迟
                }
                break;
            }
        }
    };

    /**
     * Slides the "speed exceeds" image sideways by the given value in pixels, rounded to a whole
     * number, over one second. Fill-after keeps it at the end position.
     */
    private void Animation(double detectionDownloadDou) {
        //图片飞入效果动画
        getWindowManager().getDefaultDisplay();
        AnimationSet animationSet = new AnimationSet(true);
        // DecimalFormat("0") rounds half-even with no grouping, so 600.4 becomes 600 and negative
        // values stay negative for parseInt.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, Integer.parseInt(new DecimalFormat("0").format(detectionDownloadDou)), 0, 0);
        translateAnimation.setDuration(1000);
        animationSet.setFillAfter(true);
        animationSet.addAnimation(translateAnimation);
        detectionAnim.startAnimation(animationSet);
    }

    //返回的下载测试的结果
    private void downloadData() {
        // During a test this is reached when the speed result arrives, so removing the pending
        // messages ends the ping and RSSI loops. The chart is then built from the samples
        // collected so far.
        if (mHandler4 != null) {
            mHandler4.removeCallbacksAndMessages(null);
        }
        if (mHandler1 != null) {
            mHandler1.removeCallbacksAndMessages(null);
        }
        // Points are rebuilt from reportSpeedStrList on every call, so old points must not stay in
        // the list.
        if (mPointValues != null) {
            mPointValues.clear();
        }
        if (clickStr.equals("")) {//尚未点击检测，使用传入的结果
            detectionPacket.setText(mWifiBea.getPacketloss());//丢包
            lostStr = mWifiBea.getPacketloss();
            delay = mWifiBea.getDelay();
            // The same estimate as for a live reading: a bean delay of 20 shows 20 * 2 + 10 =
            // 50ms.
            detectionShake.setText((Integer.parseInt(mWifiBea.getDelay())) * 2 + 10 + "ms");//抖动
            detectionDelay.setText(mWifiBea.getDelay() + "ms");//延迟
            detectionTc.setText(mWifiBea.getDownload() + "MB/s");//TC
            detectionDownloadDou = Utils.parseFloat(mWifiBea.getDownload());
            // A download of 250 gives (250 / 500) * 100 = 50, so each ring is drawn half full.
            discountsFlowProgressDou = (detectionDownloadDou / 500f) * 100;
            WIFIUtil.checkDownloadState(this, detectionDownloadDou, detectionDownload);
            // The bean's strength must be an integer string, or valueOf throws.
            reportSpeedStr = Integer.valueOf(mWifiBea.getStrength());
            WIFIUtil.checkWifiState(this, Integer.valueOf(mWifiBea.getStrength()), detectionSpeed);//信号等级
            detectionLong = Utils.parseFloat(mWifiBea.getDownload()) - 20;
            // This compares the download against 20 below itself. For 100 it gives (80 /
            // 100) * 100 = 80%, and below 20 the result is negative. Both branches use the
            // current download value, and a zero download gives 0.
            speedexceed = detectionDownloadDou != 0 ? (detectionLong / detectionDownloadDou) * 100 : 0;//net_speed_exceed
            detectionUploaddDou = Utils.parseFloat(mWifiBea.getUploading());
            WIFIUtil.checkDownloadState(this, detectionUploaddDou, detectionUploading);//网速
        } else {
            // Here the download and upload come from the parsed speed result. lostStr, delay and
            // reportSpeedStr hold the last ping and RSSI readings from the test.
            detectionTc.setText(detectionDownloadDou + "Mbps");//TC
            WIFIUtil.checkDownloadState(this, detectionDownloadDou, detectionDownload);
            discountsFlowProgressDou = (detectionDownloadDou / 500f) * 100;
            detectionLong = detectionDownloadDou - 20;
            speedexceed = detectionDownloadDou != 0 ? (detectionLong / detectionDownloadDou) * 100 : 0;//net_speed_exceed
            WIFIUtil.checkDownloadState(this, detectionUploaddDou, detectionUploading);
        }
        exceed.setText("网速超过" + Utils.formathomeDouble(speedexceed) + "%");
        // A record is saved on every call, so opening the screen adds one and each finished test
        // adds another. The time is stored as month-day, a newline, then hour:minute.
        WifidbHistoryBean bean = new WifidbHistoryBean();
        bean.setName(WIFIUtil.WIFIName(this));//WIFI名称
        bean.setTime(TimeUtils.getMonth() + "-" + TimeUtils.getDay() + "\n" + TimeUtils.getHour() + ":" + TimeUtils.getMinute());//时间
        bean.setDownload("" + detectionDownloadDou);
        bean.setUploading("" + detectionUploaddDou);
        bean.setDelay(delay);
        bean.setPacketloss(lostStr);
        bean.setStrength(reportSpeedStr);
        bean.save();
        // The slide distance is 7.5 pixels per percent: 80% moves the image 600 pixels, and a
        // negative percentage moves it left.
        Animation(speedexceed * 7.5);
        // Stops the spinning circle that PersonTask started.
        detectionAnimationRel.clearAnimation();
        flowProgress();
        // Rounds the ring percentage to an int. For example, a download of 101 gives 20.2, which
        // becomes 20.
        int discountsFlowProgress = Integer.parseInt(new DecimalFormat("0").format(discountsFlowProgressDou));
        flowProgress1.setProgress(discountsFlowProgress);
        flowProgress2.setProgress(discountsFlowProgress);
        flowProgress3.setProgress(discountsFlowProgress);
        flowProgress4.setProgress(discountsFlowProgress);
        //信号强度
        WIFIUtil.checkWifiStateTop(reportSpeedStr, detectionWifi);
        //生成折线图
        getAxisPoints();
        // Labels and points are rebuilt before generateData reads them, so the chart matches the
        // current samples.
        getAxisXLables();
        //Y轴表示
        getmAyisXValuess();
        generateData();
        // The chart area is shown and the button re-enabled only after all values above have been
        // filled.
        detection_line.setVisibility(View.VISIBLE);
        tcjsq.setText("开始检测");
        tcjsq.setEnabled(true);//设置按钮是否可用
    }

    //Y轴表示-90~-20
    private void getmAyisXValuess() {
        // Adds one label per datey entry, -90 at position 0 up to -20 at position 7.
        for (int i = 0; i < datey.length; i++) {
            mAyisXValues.add(new AxisValue(i).setLabel(datey[i]));
        }
    }

    //获取x轴的标注
    private void getAxisXLables() {
        // Cleared first so repeated calls keep exactly ten labels.
        mAxisXValues.clear();
        for (int i = 0; i < datex.length; i++) {
            mAxisXValues.add(new AxisValue(i).setLabel(datex[i]));
        }
    }

    //图表的每个点的显示
    private void getAxisPoints() {
        // Each sample becomes a point with x equal to its index and y equal to the dBm value, so
        // the fifth sample sits at x = 4.
        for (int i = 0; i < reportSpeedStrList.size(); i++) {
            mPointValues.add(new PointValue(i, reportSpeedStrList.get(i)));
        }
    }

    /**
     * Builds one smoothed line from mPointValues, with x-axis labels from mAxisXValues and an
     * automatic left y-axis. It then fixes the visible window.
     */
    private void generateData() {
        List<Line> lines = new ArrayList<Line>();
        Line line = new Line(mPointValues).setColor(Color.parseColor("#F6AD75"));  //折线的颜色
        line.setShape(ValueShape.CIRCLE);//折线图上每个数据点的形状  这里是圆形 （有三种 ）
        line.setCubic(true);//曲线是否平滑，即是曲线还是折线
        line.setFilled(false);//是否填充曲线的面积
        line.setHasLabels(true);//曲线的数据坐标是否加上备注
        line.setHasLabelsOnlyForSelected(true);//点击数据坐标提示数据（设置了这个line.setHasLabels(true);就无效）
        // Point labels show values with two decimal places.
        line.setFormatter(new SimpleLineChartValueFormatter(2));
        line.setHasLines(true);//是否用线显示。如果为false 则没有曲线只有点显示
        line.setHasPoints(true);//是否显示圆点 如果为false 则没有原点只有点显示（每个数据点都是个大的圆点）
        line.setStrokeWidth(1);// 线条宽度dp，必须为 >= 1
        line.setPointRadius(3);// 原点半径
        lines.add(line);
        LineChartData data = new LineChartData();
        data.setValueLabelBackgroundColor(Color.TRANSPARENT);
        data.setValueLabelBackgroundAuto(true);
        data.setValueLabelBackgroundEnabled(true);
        data.setValueLabelTextSize(6);
        data.setValueLabelsTextColor(Color.WHITE);
        data.setLines(lines);
        Axis axisX = new Axis();
        axisX.setHasTiltedLabels(false);
        axisX.setTextColor(Color.WHITE);
        axisX.setTextSize(10);
        axisX.setHasLines(true);
        axisX.setValues(mAxisXValues);
        data.setAxisXBottom(axisX);

        Axis axisY = new Axis();// y轴相关
        axisY.setName("");
        axisY.setTextSize(10);//设置字体大小
        data.setAxisYLeft(axisY);//Y轴左边是否显示
        detectionStudybenline.setLineChartData(data);

        // 设置行为属性
        detectionStudybenline.setInteractive(false);
        detectionStudybenline.setZoomType(ZoomType.HORIZONTAL);
        detectionStudybenline.setMaxZoom(1f);// 最大放大比例

        detectionStudybenline.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);
        detectionStudybenline.setLineChartData(data);
        detectionStudybenline.setVisibility(View.VISIBLE);
        // Copies the chart's full range, then caps x at 8 and y at 0. Signal readings are negative
        // dBm, so 0 is the top of the scale. Using the same window as current and maximum keeps
        // the view inside it.
        Viewport v = new Viewport(detectionStudybenline.getMaximumViewport());
        v.right = 8;
        v.top = 0;
        detectionStudybenline.setCurrentViewport(v);
        detectionStudybenline.setMaximumViewport(v);
    }

    /**
     * RSSI sampling loop: each tick with what 0 records one reading and posts the next tick one
     * second later.
     */
    private Handler mHandler4 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                checkWifiState();		//ssid的强度
                sendEmptyMessageDelayed(0, 1000);
            }
        }

    };

    /**
     * onPreExecute runs on the main thread and resets the samples and animation. doInBackground
     * only schedules the two loops, whose handlers run back on the main thread.
     */
    public class PersonTask extends AsyncTask<Void, Integer, Boolean> {
        @Override
        protected void onPreExecute() {
            if (reportSpeedStrList != null) {
                // Clearing the list makes the chart show only this run's samples; checkWifiState
                // later appends to the same list.
                reportSpeedStrList.clear();
            }
            // The list is emptied so the chart shows only this run's samples.
            Animation operatingAnim = AnimationUtils.loadAnimation(WifiDetectionActivity.this, R.anim.detection_animation);
            LinearInterpolator lin = new LinearInterpolator();
            operatingAnim.setInterpolator(lin);
            // The circle keeps rotating with a linear interpolator until downloadData clears it.
            detectionAnimationRel.startAnimation(operatingAnim);
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            try {
                // Both loops start after 1 s and keep rescheduling themselves.
                mHandler1.sendEmptyMessageDelayed(0, 1000); //延时1s执行
                mHandler4.sendEmptyMessageDelayed(0, 1000); //延时1s执行
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The Boolean result is never read, so null is returned.
            return null;
        }
    }

    /**
     * 检测ssid的强度
     */
    public void checkWifiState() {
        // getRssi reports signal strength in dBm, usually a negative number such as -55.
        WifiManager wifiManager = (WifiManager) this.getSystemService(Context.WIFI_SERVICE);
        int reportSpeedV2 = wifiManager.getConnectionInfo().getRssi();
        WIFIUtil.checkWifiState(this, reportSpeedV2, detectionSpeed);
        reportSpeedStr = reportSpeedV2;
        // Each call adds one sample, so the chart gets about one point per second of testing.
        reportSpeedStrList.add(reportSpeedStr);
    }

    /**
     * Ping loop: each tick starts a new thread for a blocking ping and schedules the next tick one
     * second later. A slow ping can therefore overlap the next one.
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
     * @param net 目标网址(延迟.抖动.丢包)
     */
    private void pingExec(String net) {
        // Sends a single echo request, so each tick reports one round trip.
        String ping = "ping -c 1 " + net;
        Runtime runtime = Runtime.getRuntime();
        Process p = null;
        try {
            // If the command cannot start, nothing is posted and the displayed values stay as they
            // were.
            p = runtime.exec(ping);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // Output is read line by line until end of stream. Only the loss line and the round-trip
        // summary produce messages.
        BufferedReader bf = new BufferedReader(new InputStreamReader(p.getInputStream()));
        String str = new String();
        while (true) {
            try {
                str = bf.readLine();
                if (str == null) {
                    break;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (str.contains("packet loss")) {
                int j = str.indexOf("%");
                int i = str.lastIndexOf(" ", j);
                // With one echo request the summary reads like "1 packets transmitted, 1 received,
                // 0% packet loss". Keeping the text after the space before "%" up
                // to and including "%" leaves "0%". Since only one packet is sent, each tick
                // reports either 0% or 100%.
                lostStr = str.substring(i + 1, j + 1);
                Message message = new Message();
                message.obj = lostStr;
                message.what = SUCCESS22;
                handler.sendMessage(message);
            }
            if (str.contains("avg")) {
                // The summary looks like "rtt min/avg/max/mdev = 10.123/15.456/20.1/2.0". The
                // header before " = " is 20 characters long, so the search from index 20 finds the
                // slash after the minimum. The text up to the next "." is the whole-number part of
                // the average, here "15".
                int i = str.indexOf("/", 20);
                int j = str.indexOf(".", i);
                delay = str.substring(i + 1, j);
                Message message = new Message();
                message.obj = delay;
                message.what = SUCCESS33;
                handler.sendMessage(message);
            }
        }
        try {
            bf.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The process is destroyed once its output has been read, so each tick leaves no ping
        // running.
        p.destroy();
    }

    @Override
    protected void onDestroy() {
        // Removing the pending messages stops both self-rescheduling loops once the screen is
        // gone. handler's isDestroyed check covers results posted later by worker threads.
        super.onDestroy();
        if (mHandler4 != null) {
            mHandler4.removeCallbacksAndMessages(null);
        }
        if (mHandler1 != null) {
            mHandler1.removeCallbacksAndMessages(null);
        }
    }
}
