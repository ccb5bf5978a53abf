/*
 * Builds a Wi-Fi test report from the rooms saved in the local OfficedbBean table. initData does
 * all the work in one pass: it loads the rows, binds them to two lists, hands a JSON summary of
 * every row to the presenter, then fills in the average, the spread between rooms, an
 * operator-Wi-Fi notice, the room tags grouped by signal band, and the slowest room. Tagging goes
 * through StrengthWay, which sets the shared bandCode field and then calls showInBand to put the
 * name into the next free slot of that band. The room count and the slowest room's name go on to
 * the next screens, while leaving through back deletes the stored rows.
 */
package com.quaverio.zxt.module.wifitool.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaverio.zxt.R;
import com.quaverio.zxt.common.util.PrefsUtil;
import com.quaverio.zxt.common.util.ToastUtil;
import com.quaverio.zxt.module.base.ui.BaseActivity;
import com.quaverio.zxt.module.wifitool.adapter.DetectionReportOfficeAdapter;
import com.quaverio.zxt.module.wifitool.adapter.DetectionReportOfficeProgressAdapter;
import com.quaverio.zxt.module.wifitool.bean.OfficedbBean;
import com.quaverio.zxt.module.wifitool.bean.SaveBean;
import com.quaverio.zxt.module.wifitool.presenter.DetectionReportPresenter;
import com.quaverio.zxt.module.wifitool.utils.CustomLinearLayoutManager;
import com.quaverio.zxt.module.wifitool.utils.NetUtils;
import com.quaverio.zxt.module.wifitool.utils.WIFIUtil;
import com.quaverio.zxt.module.wifitool.view.IDetectionReportView;
import com.lib.utillib.Utils;

import java.util.ArrayList;
import java.util.DoubleSummaryStatistics;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.crud.DataSupport;

/**
 * Butter Knife binds four colour groups of slot views here: green, yellow and red with ten
 * container-and-label pairs each, and blue with seven; showInBand reveals them one at a time.
 */
public class OfficeDetectionReportActivity extends BaseActivity<DetectionReportPresenter> implements IDetectionReportView {
    @BindView(R.id.common_tv_tool_bar_title)
    TextView commonTvToolBarTitle;
    @BindView(R.id.detectionrecyc)
    RecyclerView detectionrecyc;

    @BindView(R.id.detectionrecyprogress)
    RecyclerView detectionrecyprogress;
    @BindView(R.id.detection_calculate_mean)
    TextView detectionCalculateMean;
    @BindView(R.id.detection_rel_green_1)
    RelativeLayout detectionRelGreen1;
    @BindView(R.id.detection_rel_green_2)
    RelativeLayout detectionRelGreen2;
    @BindView(R.id.detection_rel_green_3)
    RelativeLayout detectionRelGreen3;
    @BindView(R.id.detection_rel_green_4)
    RelativeLayout detectionRelGreen4;
    @BindView(R.id.detection_rel_green_5)
    RelativeLayout detectionRelGreen5;
    @BindView(R.id.detection_rel_green_6)
    RelativeLayout detectionRelGreen6;
    @BindView(R.id.detection_rel_green_7)
    RelativeLayout detectionRelGreen7;
    @BindView(R.id.detection_rel_green_8)
    RelativeLayout detectionRelGreen8;
    @BindView(R.id.detection_rel_green_9)
    RelativeLayout detectionRelGreen9;
    @BindView(R.id.detection_rel_green_10)
    RelativeLayout detectionRelGreen10;
    @BindView(R.id.tv_green_detection_1)
    TextView tvGreenDetection1;
    @BindView(R.id.tv_green_detection_2)
    TextView tvGreenDetection2;
    @BindView(R.id.tv_green_detection_3)
    TextView tvGreenDetection3;
    @BindView(R.id.tv_green_detection_4)
    TextView tvGreenDetection4;
    @BindView(R.id.tv_green_detection_5)
    TextView tvGreenDetection5;
    @BindView(R.id.tv_green_detection_6)
    TextView tvGreenDetection6;
    @BindView(R.id.tv_green_detection_7)
    TextView tvGreenDetection7;
    @BindView(R.id.tv_green_detection_8)
    TextView tvGreenDetection8;
    @BindView(R.id.tv_green_detection_9)
    TextView tvGreenDetection9;
    @BindView(R.id.tv_green_detection_10)
    TextView tvGreenDetection10;


    @BindView(R.id.detection_rel_yellow_1)
    RelativeLayout detectionRelYellow1;
    @BindView(R.id.detection_rel_yellow_2)
    RelativeLayout detectionRelYellow2;
    @BindView(R.id.detection_rel_yellow_3)
    RelativeLayout detectionRelYellow3;
    @BindView(R.id.detection_rel_yellow_4)
    RelativeLayout detectionRelYellow4;
    @BindView(R.id.detection_rel_yellow_5)
    RelativeLayout detectionRelYellow5;
    @BindView(R.id.detection_rel_yellow_6)
    RelativeLayout detectionRelYellow6;
    @BindView(R.id.detection_rel_yellow_7)
    RelativeLayout detectionRelYellow7;
    @BindView(R.id.detection_rel_yellow_8)
    RelativeLayout detectionRelYellow8;
    @BindView(R.id.detection_rel_yellow_9)
    RelativeLayout detectionRelYellow9;
    @BindView(R.id.detection_rel_yellow_10)
    RelativeLayout detectionRelYellow10;

    @BindView(R.id.tv_yellow_detection_1)
    TextView tvYellowDetection1;
    @BindView(R.id.tv_detection_yellow_2)
    TextView tvDetectionYellow2;
    @BindView(R.id.tv_detection_yellow_3)
    TextView tvDetectionYellow3;
    @BindView(R.id.tv_detection_yellow_4)
    TextView tvDetectionYellow4;
    @BindView(R.id.tv_detection_yellow_5)
    TextView tvDetectionYellow5;
    @BindView(R.id.tv_detection_yellow_6)
    TextView tvDetectionYellow6;
    @BindView(R.id.tv_detection_yellow_7)
    TextView tvDetectionYellow7;
    @BindView(R.id.tv_detection_yellow_8)
    TextView tvDetectionYellow8;
    @BindView(R.id.tv_detection_yellow_9)
    TextView tvDetectionYellow9;
    @BindView(R.id.tv_detection_yellow_10)
    TextView tvDetectionYellow10;

    @BindView(R.id.detection_red_rel_1)
    RelativeLayout detectionRedRel1;
    @BindView(R.id.detection_rel_red_2)
    RelativeLayout detectionRelRed2;
    @BindView(R.id.detection_rel_red_3)
    RelativeLayout detectionRelRed3;
    @BindView(R.id.detection_rel_red_4)
    RelativeLayout detectionRelRed4;
    @BindView(R.id.detection_rel_red_5)
    RelativeLayout detectionRelRed5;
    @BindView(R.id.detection_rel_red_6)
    RelativeLayout detectionRelRed6;
    @BindView(R.id.detection_rel_red_7)
    RelativeLayout detectionRelRed7;
    @BindView(R.id.detection_rel_red_8)
    RelativeLayout detectionRelRed8;
    @BindView(R.id.detection_rel_red_9)
    RelativeLayout detectionRelRed9;
    @BindView(R.id.detection_rel_red_10)
    RelativeLayout detectionRelRed10;

    @BindView(R.id.tv_red_detection_1)
    TextView tvRedDetection1;
    @BindView(R.id.tv_red_detection_2)
    TextView tvRedDetection2;
    @BindView(R.id.tv_red_detection_3)
    TextView tvRedDetection3;
    @BindView(R.id.tv_red_detection_4)
    TextView tvRedDetection4;
    @BindView(R.id.tv_red_detection_5)
    TextView tvRedDetection5;
    @BindView(R.id.tv_red_detection_6)
    TextView tvRedDetection6;
    @BindView(R.id.tv_red_detection_7)
    TextView tvRedDetection7;
    @BindView(R.id.tv_red_detection_8)
    TextView tvRedDetection8;
    @BindView(R.id.tv_red_detection_9)
    TextView tvRedDetection9;
    @BindView(R.id.tv_red_detection_10)
    TextView tvRedDetection10;

    @BindView(R.id.detection_blue_text_1)
    TextView detectionBlueText1;
    @BindView(R.id.detection_blue_text_2)
    TextView detectionBlueText2;
    @BindView(R.id.detection_blue_text_3)
    TextView detectionBlueText3;
    @BindView(R.id.detection_blue_text_4)
    TextView detectionBlueText4;
    @BindView(R.id.detection_blue_text_5)
    TextView detectionBlueText5;
    @BindView(R.id.detection_blue_text_6)
    TextView detectionBlueText6;
    @BindView(R.id.detection_blue_text_7)
    TextView detectionBlueText7;

    @BindView(R.id.detection_blue_rel_1)
    RelativeLayout detectionBlueRel1;
    @BindView(R.id.detection_blue_rel_2)
    RelativeLayout detectionBlueRel2;
    @BindView(R.id.detection_blue_rel_3)
    RelativeLayout detectionBlueRel3;
    @BindView(R.id.detection_blue_rel_4)
    RelativeLayout detectionBlueRel4;
    @BindView(R.id.detection_blue_rel_5)
    RelativeLayout detectionBlueRel5;
    @BindView(R.id.detection_blue_rel_6)
    RelativeLayout detectionBlueRel6;
    @BindView(R.id.detection_blue_rel_7)
    RelativeLayout detectionBlueRel7;


    @BindView(R.id.tv_blue_detection_1)
    TextView tvBlueDetection1;
    @BindView(R.id.tv_blue_detection_2)
    TextView tvBlueDetection2;
    @BindView(R.id.tv_blue_detection_3)
    TextView tvBlueDetection3;
    @BindView(R.id.tv_blue_detection_4)
    TextView tvBlueDetection4;
    @BindView(R.id.tv_blue_detection_5)
    TextView tvBlueDetection5;
    @BindView(R.id.tv_blue_detection_6)
    TextView tvBlueDetection6;
    @BindView(R.id.tv_blue_detection_7)
    TextView tvBlueDetection7;
    /**
     * Adapter over realWifiList for the scrollable room list; it stays null if the query returned
     * null, and setAdapter then receives that null.
     */
    DetectionReportOfficeAdapter mDetectionReportAdapter;
    /**
     * One entry per room, in table order: the WIFIUtil.DownloadMean value of that room's download
     * speed, floored to a whole number; initData reads its max and min for the spread figure.
     */
    public List<Double> DownloadMeanList = new ArrayList<Double>();
    /**
     * Set only on API 24 and above, where the stream is used; below that it stays null.
     */
    DoubleSummaryStatistics statistics = null;
    @BindView(R.id.detection_fj)
    TextView detectionFj;
    /**
     * Every OfficedbBean row, loaded once in initData; the click handlers later read its size.
     */
    List<OfficedbBean> realWifiList;
    @BindView(R.id.attenuation)
    TextView attenuation;
    @BindView(R.id.attenuation_rel)
    RelativeLayout attenuation_rel;
    @BindView(R.id.china_operator)
    TextView chinaOperator;
    @BindView(R.id.net_intell_text)
    TextView Netintelltext;
    /**
     * Difference between the rounded largest and smallest DownloadMeanList values, written only on
     * API 24 and above.
     */
    double attenuationdou;
    /**
     * Running sum of each room's getCalculatemean; initData divides it by the room count for the
     * average shown in detectionCalculateMean. For example, 40 and 60 give a sum of 100 and an
     * average of 50.
     */
    double detectionCalculateMeanStr;
    /**
     * Colour code that StrengthWay sets just before each showInBand call; showInBand reads it to
     * choose the group.
     */
    String bandCode = "";
    /**
     * Holds the label built in the naming switch; each case clears it and then overwrites it
     * before passing it to StrengthWay.
     */
    String officeStrName = "";
    /**
     * Second adapter over the same realWifiList, for the progress list, whose scrolling is
     * switched off.
     */
    DetectionReportOfficeProgressAdapter mDetectionReportProgress;

    /**
     * 路由位置
     */
    int routerCount = 0;

    /**
     * 经理室
     */
    int managerRoomCount = 0;
    /**
     * 会议室
     */
    int meetingRoomCount = 0;
    /**
     * 办公区域
     */
    int officeAreaCount = 0;

    /**
     * 多媒体室
     */
    int mediaRoomCount = 0;
    /**
     * 财务室
     */
    int financeRoomCount = 0;
    /**
     * 档案室
     */
    int archiveRoomCount = 0;
    /**
     * 茶水间
     */
    int teaRoomCount = 0;
    /**
     * 未使用
     */
    int unusedCount = 0;
    boolean wifiConnected, netConnected;
    int netWorkState;
    /**
     * Name of the room with the lowest download speed, filled in near the end of initData and read
     * by onViewClicked.
     */
    String minRoomStr = "";

    /**
     * Starts the report with no extras; all of its data comes from the database rows read in
     * initData.
     */
    public static void runActivity(Context mContext) {
        Intent intent = new Intent(mContext, OfficeDetectionReportActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected DetectionReportPresenter getPresenter() {
        return new DetectionReportPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wifi_detection_report;
    }

    String operatorName;

    @Override
    public void initData() {
        // Sets the toolbar title to "检测报告" (test report).
        commonTvToolBarTitle.setText("检测报告");
        // LitePal's findAll returns every OfficedbBean row; the rest of initData works on this
        // list in the order returned.
        realWifiList = DataSupport.findAll(OfficedbBean.class);
        Log.d("realWifiList", realWifiList.toString());
        // Each RecyclerView gets its own layout manager because a RecyclerView LayoutManager can
        // be attached to only one view; this one has scrolling on, the progress list's has it off,
        // and both lists have nested scrolling disabled.
        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(this);
        manager.setScrollEnabled(true);
        detectionrecyc.setLayoutManager(manager);
        detectionrecyc.setNestedScrollingEnabled(false);

        CustomLinearLayoutManager manager1 = new CustomLinearLayoutManager(this);
        manager1.setScrollEnabled(false);
        detectionrecyprogress.setLayoutManager(manager1);
        detectionrecyprogress.setNestedScrollingEnabled(false);
        if (realWifiList != null) {
            mDetectionReportAdapter = new DetectionReportOfficeAdapter(this, realWifiList);
        }
        detectionrecyc.setAdapter(mDetectionReportAdapter);
        if (realWifiList != null) {
            mDetectionReportProgress = new DetectionReportOfficeProgressAdapter(this, realWifiList);
        }
        detectionrecyprogress.setAdapter(mDetectionReportProgress);
        // Header sentence that reports how many rooms were tested.
        detectionFj.setText("您本次共检测" + realWifiList.size() + "个房间，各个房间的Wi-Fi宽带如下：");
        // Each download string must parse as a number, or Double.parseDouble throws; for example,
        // "45.8" floors to 45 before WIFIUtil.DownloadMean is applied.
        for (int i = 0; i < realWifiList.size(); i++) {
            detectionCalculateMeanStr += realWifiList.get(i).getCalculatemean();
            DownloadMeanList.add(WIFIUtil.DownloadMean((int) Math.floor(Double.parseDouble(realWifiList.get(i).getDownload()))));
        }
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        // One HashMap is refilled for every row: each put overwrites the same seven keys, and new
        // JSONObject(map) turns the current contents into the next array element.
        Map map = new HashMap();
        String type = "", time = "";
        for (int i = 0; i < realWifiList.size(); i++) {
            time = realWifiList.get(i).getTime();
            // A room with a non-empty office type marks the report as "企业", otherwise as "家庭";
            // because type and time are overwritten on each pass, the top-level values come from
            // the last row.
            type = !"".equals(realWifiList.get(i).getOfficetype()) ? "企业" : "家庭";
            map.put("name", realWifiList.get(i).getName());
            map.put("downSpeed", realWifiList.get(i).getDownload());
            map.put("uploadSpeed", realWifiList.get(i).getUploading());
            map.put("signalIntensity", "" + realWifiList.get(i).getStrength());
            map.put("lossRate", realWifiList.get(i).getPacketloss());
            map.put("delay", realWifiList.get(i).getDelay());
            map.put("parserTime", realWifiList.get(i).getTime());
            jsonArray.put(new JSONObject(map));
        }
        // The top-level object holds the report kind, the last row's time and the detailedList
        // array with one object per room.
        try {
            jsonObject.put("name", type);
            jsonObject.put("parserTime", time);
            jsonObject.put("detailedList", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON text is wrapped as an OkHttp request body with an application/json media type
        // before being handed to the presenter.
        RequestBody json = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        Log.d("aaaaaaaaaaaaaaaa", jsonObject.toString());
        mPresenter.SaveReportDetaleRequest(json);
        // Average of the summed calculate-mean values over the room count; for example, a sum of
        // 150 over 3 rooms gives 50 before Utils.formattoDouble formats it.
        detectionCalculateMean.setText(Utils.formattoDouble(detectionCalculateMeanStr / realWifiList.size()));

        // Streams and DoubleSummaryStatistics need API 24, so below that level the spread block is
        // skipped and attenuation_rel keeps whatever visibility the layout gives it.
        if (Build.VERSION.SDK_INT >= 24) {
            statistics = DownloadMeanList.stream().mapToDouble(Double::doubleValue).summaryStatistics();
            // Each end is rounded before subtracting, so means of 79.6 and 60.4 become 80 and 60,
            // giving 20.
            attenuationdou = Math.round(statistics.getMax()) - Math.round(statistics.getMin());
            // Spread as a share of the best room: with rounded means of 80 and 60, attenuationdou
            // is 20 and the percentage is 20 / 80 * 100 = 25.
            double attenuationPercent = (attenuationdou / Math.round(statistics.getMax())) * 100;
            // The spread row appears only with two or more rooms and a formatted percentage above
            // zero; a single room, or rooms with equal means, hide it.
            if (realWifiList.size() > 1) {
                if (Utils.formathomeDouble(attenuationPercent) > 0) {
                    attenuation_rel.setVisibility(View.VISIBLE);
                    attenuation.setText("" + Utils.formathomeDouble(attenuationPercent));
                } else attenuation_rel.setVisibility(View.GONE);
            } else attenuation_rel.setVisibility(View.GONE);
        }
        // If the connected SSID contains any of the five operator markers, a notice appears
        // advising a separate router instead of the operator's built-in wireless; otherwise the
        // notice is hidden. NetUtils.getConnectWifiSsid is called afresh for each marker tested.
        if (NetUtils.getConnectWifiSsid(OfficeDetectionReportActivity.this).contains("CMCC") ||
                NetUtils.getConnectWifiSsid(OfficeDetectionReportActivity.this).contains("ChinaMobile") ||
                NetUtils.getConnectWifiSsid(OfficeDetectionReportActivity.this).contains("ChinaUnicom") ||
                NetUtils.getConnectWifiSsid(OfficeDetectionReportActivity.this).contains("CU") ||
                NetUtils.getConnectWifiSsid(OfficeDetectionReportActivity.this).contains("ChinaNet")) {
            Netintelltext.setVisibility(View.VISIBLE);
            Netintelltext.setText("网络检测结果，您当前所使用的是运营商自带的无线网络，性能及稳定性较差，建议您更换为独立路由器并关闭光猫的无线功能，以便能体验高速、稳定的网络带宽。");
        } else Netintelltext.setVisibility(View.GONE);
        // Tags each room into a signal band. Rows with a null or empty office type are skipped and
        // get no tag; any other type must be an integer string, or Integer.valueOf throws.
        for (int i = 0; i < realWifiList.size(); i++) {
            if (!"".equals(realWifiList.get(i).getOfficetype()) && realWifiList.get(i).getOfficetype() != null) {
                switch (Integer.valueOf(realWifiList.get(i).getOfficetype())) {
                    // Types 1 to 8 follow one pattern: increment that type's counter, use the
                    // plain room name for the first room of the type, and append the counter from
                    // the second room on. Two meeting rooms (type 3), for example, become "会议室"
                    // and "会议室2".
                    case 1:
                        officeStrName = "";
                        routerCount++;
                        if (routerCount == 1) {
                            officeStrName = "路由位置";
                        } else officeStrName = "路由位置" + routerCount;
                        StrengthWay(i, officeStrName);
                        break;
                    case 2:
                        officeStrName = "";
                        managerRoomCount++;
                        if (managerRoomCount == 1) {
                            officeStrName = "经理室";
                        } else officeStrName = "经理室" + managerRoomCount;
                        StrengthWay(i, officeStrName);
                        break;
                    case 3:
                        officeStrName = "";
                        meetingRoomCount++;
                        if (meetingRoomCount == 1) {
                            officeStrName = "会议室";
                        } else officeStrName = "会议室" + meetingRoomCount;
                        StrengthWay(i, officeStrName);
                        break;
                    case 4:
                        officeStrName = "";
                        officeAreaCount++;
                        if (officeAreaCount == 1) {
                            officeStrName = "办公区域";
                        } else officeStrName = "办公区域" + officeAreaCount;
                        StrengthWay(i, officeStrName);
                        break;
                    case 5:
                        officeStrName = "";
                        mediaRoomCount++;
                        if (mediaRoomCount == 1) {
                            officeStrName = "多媒体室";
                        } else officeStrName = "多媒体室" + mediaRoomCount;
                        StrengthWay(i, officeStrName);
                        break;
                    case 6:
                        officeStrName = "";
                        financeRoomCount++;
                        if (financeRoomCount == 1) {
                            officeStrName = "财务室";
                        } else officeStrName = "财务室" + financeRoomCount;
                        StrengthWay(i, officeStrName);
                        break;
                    case 7:
                        officeStrName = "";
                        archiveRoomCount++;
                        if (archiveRoomCount == 1) {
                            officeStrName = "档案室";
                        } else officeStrName = "档案室" + archiveRoomCount;
                        StrengthWay(i, officeStrName);
                        break;
                    case 8:
                        officeStrName = "";
                        teaRoomCount++;
                        if (teaRoomCount == 1) {
                            officeStrName = "茶水间";
                        } else officeStrName = "茶水间" + teaRoomCount;
                        StrengthWay(i, officeStrName);
                        break;
                    // Type 10 and any unlisted type use the name stored on the row instead of a
                    // numbered label.
                    case 10:
                        StrengthWay(i, realWifiList.get(i).getName());
                        break;
                    default:
                        StrengthWay(i, realWifiList.get(i).getName());
                        break;
                }
            }

        }
        // The operator name is read from the "ipoperator" preference.
        chinaOperator.setText("网络运营商:" + PrefsUtil.getData("ipoperator"));
        /*** 取出最大值、最小值*/

        double ymax = Double.parseDouble(realWifiList.get(0).getDownload());
        double ymin = Double.parseDouble(realWifiList.get(0).getDownload());
        minRoomStr = realWifiList.get(0).getName();
        // Both this block and the one before it read realWifiList as non-empty, and get(0) throws
        // on an empty list. minRoomStr starts as the first room and moves only when a room is
        // strictly slower, so ties keep the earlier room.
        for (int i = 0; i < realWifiList.size(); i++) {
            // Scans every row for the highest and lowest parsed download speed; ymax and ymin are
            // printed below, and a new minimum also moves minRoomStr.
            System.out.print(realWifiList.get(i) + " ");
            if (Double.parseDouble(realWifiList.get(i).getDownload()) > ymax) {
                ymax = Double.parseDouble(realWifiList.get(i).getDownload());
            }
            // 记录下载速度最低的房间
            if (Double.parseDouble(realWifiList.get(i).getDownload()) < ymin) {
                ymin = Double.parseDouble(realWifiList.get(i).getDownload());
                minRoomStr = realWifiList.get(i).getName();
            }
        }
        System.out.println("\n数组的最大值是：" + ymax); // 输出最大值
        System.out.println("数组的最小值是：" + ymin); // 输出最小值

    }

    /**
     * 按信号强度为房间归类
     *
     * @param i
     * @param name 房间名称
     */
    public void StrengthWay(int i, String name) {
        // Bands on the dBm value, those of WIFIUtil.checkWifiState: [-30, 0) sets "4", [-67, -30)
        // sets "1", [-70, -67) sets "2" and (-100, -70) sets "3". A strength outside every band
        // places the room in no slot. For example, -50 lands in "1" and -75 in "3".
        if (realWifiList.get(i).getStrength() >= -30&&realWifiList.get(i).getStrength() < 0) {
            bandCode = "4";
            showInBand(name);
        } else if (realWifiList.get(i).getStrength() >= -67&&realWifiList.get(i).getStrength() < -30) {
            bandCode = "1";
            showInBand(name);
        } else if (realWifiList.get(i).getStrength() >= -70&&realWifiList.get(i).getStrength() < -67) {
            bandCode = "2";
            showInBand(name);
        } else if (realWifiList.get(i).getStrength() > -100&&realWifiList.get(i).getStrength() < -70) {
            bandCode = "3";
            showInBand(name);
        }
    }

    /**
     * 在对应颜色分组中找到第一个隐藏的位置并显示房间名称
     *
     * @param str 房间名称
     */
    public void showInBand(String str) {
        // The chosen container and its label; both stay null when the band is full or bandCode
        // matches no band.
        View selectedRel = null;
        TextView selectedText = null;
        // Each band fills from its highest slot downward, so the first green room lands in slot
        // 10, the next in slot 9, and so on down to slot 1. A slot counts as free only while its
        // container is GONE.
        if (bandCode.equals("1")) {
            if (detectionRelGreen10.getVisibility() == View.GONE) {
                selectedRel = detectionRelGreen10;
                selectedText = tvGreenDetection10;
            } else if (detectionRelGreen9.getVisibility() == View.GONE) {
                selectedRel = detectionRelGreen9;
                selectedText = tvGreenDetection9;
            } else if (detectionRelGreen8.getVisibility() == View.GONE) {
                selectedRel = detectionRelGreen8;
                selectedText = tvGreenDetection8;
            } else if (detectionRelGreen7.getVisibility() == View.GONE) {
                selectedRel = detectionRelGreen7;
                selectedText = tvGreenDetection7;
            } else if (detectionRelGreen6.getVisibility() == View.GONE) {
                selectedRel = detectionRelGreen6;
                selectedText = tvGreenDetection6;
            } else if (detectionRelGreen5.getVisibility() == View.GONE) {
                selectedRel = detectionRelGreen5;
                selectedText = tvGreenDetection5;
            } else if (detectionRelGreen4.getVisibility() == View.GONE) {
                selectedRel = detectionRelGreen4;
                selectedText = tvGreenDetection4;
            } else if (detectionRelGreen3.getVisibility() == View.GONE) {
                selectedRel = detectionRelGreen3;
                selectedText = tvGreenDetection3;
            } else if (detectionRelGreen2.getVisibility() == View.GONE) {
                selectedRel = detectionRelGreen2;
                selectedText = tvGreenDetection2;
            } else if (detectionRelGreen1.getVisibility() == View.GONE) {
                selectedRel = detectionRelGreen1;
                selectedText = tvGreenDetection1;
            }
        } else if (bandCode.equals("2")) {
            // The yellow band ("2") has the same ten slots, filled from 10 down; its slot-1 label
            // is tvYellowDetection1, while the other labels are named tvDetectionYellow.
            if (detectionRelYellow10.getVisibility() == View.GONE) {
                selectedRel = detectionRelYellow10;
                selectedText = tvDetectionYellow10;
            } else if (detectionRelYellow9.getVisibility() == View.GONE) {
                selectedRel = detectionRelYellow9;
                selectedText = tvDetectionYellow9;
            } else if (detectionRelYellow8.getVisibility() == View.GONE) {
                selectedRel = detectionRelYellow8;
                selectedText = tvDetectionYellow8;
            } else if (detectionRelYellow7.getVisibility() == View.GONE) {
                selectedRel = detectionRelYellow7;
                selectedText = tvDetectionYellow7;
            } else if (detectionRelYellow6.getVisibility() == View.GONE) {
                selectedRel = detectionRelYellow6;
                selectedText = tvDetectionYellow6;
            } else if (detectionRelYellow5.getVisibility() == View.GONE) {
                selectedRel = detectionRelYellow5;
                selectedText = tvDetectionYellow5;
            } else if (detectionRelYellow4.getVisibility() == View.GONE) {
                selectedRel = detectionRelYellow4;
                selectedText = tvDetectionYellow4;
            } else if (detectionRelYellow3.getVisibility() == View.GONE) {
                selectedRel = detectionRelYellow3;
                selectedText = tvDetectionYellow3;
            } else if (detectionRelYellow2.getVisibility() == View.GONE) {
                selectedRel = detectionRelYellow2;
                selectedText = tvDetectionYellow2;
            } else if (detectionRelYellow1.getVisibility() == View.GONE) {
                selectedRel = detectionRelYellow1;
                selectedText = tvYellowDetection1;
            }
        } else if (bandCode.equals("3")) {
            // Red ("3") also has ten slots, and its slot-1 container is detectionRedRel1.
            if (detectionRelRed10.getVisibility() == View.GONE) {
                selectedRel = detectionRelRed10;
                selectedText = tvRedDetection10;
            } else if (detectionRelRed9.getVisibility() == View.GONE) {
                selectedRel = detectionRelRed9;
                selectedText = tvRedDetection9;
            } else if (detectionRelRed8.getVisibility() == View.GONE) {
                selectedRel = detectionRelRed8;
                selectedText = tvRedDetection8;
            } else if (detectionRelRed7.getVisibility() == View.GONE) {
                selectedRel = detectionRelRed7;
                selectedText = tvRedDetection7;
            } else if (detectionRelRed6.getVisibility() == View.GONE) {
                selectedRel = detectionRelRed6;
                selectedText = tvRedDetection6;
            } else if (detectionRelRed5.getVisibility() == View.GONE) {
                selectedRel = detectionRelRed5;
                selectedText = tvRedDetection5;
            } else if (detectionRelRed4.getVisibility() == View.GONE) {
                selectedRel = detectionRelRed4;
                selectedText = tvRedDetection4;
            } else if (detectionRelRed3.getVisibility() == View.GONE) {
                selectedRel = detectionRelRed3;
                selectedText = tvRedDetection3;
            } else if (detectionRelRed2.getVisibility() == View.GONE) {
                selectedRel = detectionRelRed2;
                selectedText = tvRedDetection2;
            } else if (detectionRedRel1.getVisibility() == View.GONE) {
                selectedRel = detectionRedRel1;
                selectedText = tvRedDetection1;
            }
        } else if (bandCode.equals("4")) {
            // Blue ("4") has only seven slots, so filling starts at slot 7.
            if (detectionBlueRel7.getVisibility() == View.GONE) {
                selectedRel = detectionBlueRel7;
                selectedText = tvBlueDetection7;
            } else if (detectionBlueRel6.getVisibility() == View.GONE) {
                selectedRel = detectionBlueRel6;
                selectedText = tvBlueDetection6;
            } else if (detectionBlueRel5.getVisibility() == View.GONE) {
                selectedRel = detectionBlueRel5;
                selectedText = tvBlueDetection5;
            } else if (detectionBlueRel4.getVisibility() == View.GONE) {
                selectedRel = detectionBlueRel4;
                selectedText = tvBlueDetection4;
            } else if (detectionBlueRel3.getVisibility() == View.GONE) {
                selectedRel = detectionBlueRel3;
                selectedText = tvBlueDetection3;
            } else if (detectionBlueRel2.getVisibility() == View.GONE) {
                selectedRel = detectionBlueRel2;
                selectedText = tvBlueDetection2;
            } else if (detectionBlueRel1.getVisibility() == View.GONE) {
                selectedRel = detectionBlueRel1;
                selectedText = tvBlueDetection1;
            }
        }
        // When every slot of the band is already visible, as with an eleventh green room, the name
        // is dropped and nothing on screen changes.
        if (selectedRel == null) {
            return;
        }
        // Making the container visible is what marks the slot as taken for the next call.
        selectedRel.setVisibility(View.VISIBLE);
        selectedText.setText(str);
    }

    @OnClick({R.id.common_iv_tool_bar_back, R.id.rel_iv_tool_bar_back, R.id.report_complete_btn, R.id.lin_detection})
    public void onViewClicked(View view) {
        // Both back controls delete every stored OfficedbBean row before closing; the two forward
        // targets leave the rows in place.
        switch (view.getId()) {
            case R.id.common_iv_tool_bar_back: // 返回
            case R.id.rel_iv_tool_bar_back: // 返回
                DataSupport.deleteAll(OfficedbBean.class);
                finish();
                break;
            case R.id.lin_detection:
                // Both destinations receive the room count and the slowest room's name.
                WIFINetCompareActivity.runActivity(OfficeDetectionReportActivity.this, realWifiList.size(), minRoomStr);
                break;
            // Opens the next screen and does not finish this activity.
            case R.id.report_complete_btn: // 完成
                WifiPsqActivity.runActivity(OfficeDetectionReportActivity.this, realWifiList.size(), minRoomStr);
                break;
        }
    }

    /**
     * The hardware back key does the same as the toolbar back controls: it clears the table and
     * finishes, and returning true stops the default back handling from also running.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            DataSupport.deleteAll(OfficedbBean.class);
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Sets back to zero the per-type counters that initData increments when naming rooms.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        routerCount = 0;   //路由位置
        managerRoomCount = 0;  //经理室
        meetingRoomCount = 0;  //会議室
        officeAreaCount = 0;    //办公区域
        mediaRoomCount = 0; //多媒体室
        financeRoomCount = 0;  //财务室
        archiveRoomCount = 0;   //档案室
        teaRoomCount = 0;   //茶水间
        unusedCount = 0;    //未使用
    }

    @Override
    public void SaveReportDetaleSuccess(SaveBean bean) {
        // An empty data string shows the fixed "保存成功" (saved) toast; any other text from the bean
        // is shown as it is.
        if (bean.getData().equals("")) {
            ToastUtil.showShortToast("保存成功");
        } else {
            ToastUtil.showShortToast(bean.getData());
        }
    }

    @Override
    public void SaveReportDetaleFailed(String msg) {

    }

    @Override
    public void onFailLogin() {

    }

    @Override
    public void onFailnull(String type) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
