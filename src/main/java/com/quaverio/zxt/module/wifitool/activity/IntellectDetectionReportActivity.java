/*
 * Builds the Wi-Fi detection report from every room test record stored through LitePal, then lets
 * the user either discard those records or go on to WifiPsqActivity. initData does all the work in
 * one pass: it fills two RecyclerViews from the same record list, shows the room count and the
 * average estimated bandwidth, shows a spread percentage between the highest and lowest per-room
 * download estimates, warns when the connected SSID looks like an operator network, and places
 * each room's label into a coloured band of fixed slots. Band placement is a two-step handshake
 * through the shared field bandCode: StrengthWay sets it, then showInBand reads it and takes the
 * next slot still GONE. Per-room-type counter fields number repeated room types, and onDestroy
 * puts them back to zero. Both back paths delete all stored records before finishing, while the
 * continue actions pass the room count and the slowest room's name onward.
 */
package com.quaverio.zxt.module.wifitool.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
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
import com.quaverio.zxt.module.wifitool.adapter.DetectionReportIntellectAdapter;
import com.quaverio.zxt.module.wifitool.adapter.DetectionReportIntellectProgressAdapter;
import com.quaverio.zxt.module.wifitool.bean.SaveBean;
import com.quaverio.zxt.module.wifitool.bean.WifiIntellectdbBean;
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

import org.json.JSONArray;
import org.json.JSONObject;
import org.litepal.crud.DataSupport;

/*
 * 智能检测报告
 * */
public class IntellectDetectionReportActivity extends BaseActivity<DetectionReportPresenter> implements IDetectionReportView {


    //数据库中保存的检测记录
    List<WifiIntellectdbBean> realWifiList;

    @BindView(R.id.detectionrecyc)
    RecyclerView detectionrecyc;
    @BindView(R.id.detectionrecyprogress)
    RecyclerView detectionrecyprogress;

    @BindView(R.id.common_tv_tool_bar_title)
    TextView commonTvToolBarTitle;
    @BindView(R.id.detection_fj)
    TextView detectionFj;
    @BindView(R.id.china_operator)
    TextView chinaOperator;
    @BindView(R.id.detection_calculate_mean)
    TextView detectionCalculateMean;
    @BindView(R.id.attenuation)
    TextView attenuation;
    @BindView(R.id.attenuation_rel)
    RelativeLayout attenuation_rel;
    @BindView(R.id.net_intell_text)
    TextView Netintelltext;

    /**
     * Fixed slot views grouped by colour: seven blue, eleven green, ten yellow and ten red
     * layouts, each with a matching text view. showInBand treats a layout as free while it is GONE
     * and as used once VISIBLE, so the number of slots caps how many rooms one band can show.
     */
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
    @BindView(R.id.detection_red_rel_1)
    RelativeLayout detectionRedRel1;
    @BindView(R.id.detection_rel_green_1)
    RelativeLayout detectionRelGreen1;
    @BindView(R.id.detection_rel_green_10)
    RelativeLayout detectionRelGreen10;
    @BindView(R.id.detection_rel_green_11)
    RelativeLayout detectionRelGreen11;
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
    @BindView(R.id.detection_rel_red_10)
    RelativeLayout detectionRelRed10;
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
    @BindView(R.id.detection_rel_yellow_1)
    RelativeLayout detectionRelYellow1;
    @BindView(R.id.detection_rel_yellow_10)
    RelativeLayout detectionRelYellow10;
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
    @BindView(R.id.tv_detection_yellow_10)
    TextView tvDetectionYellow10;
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
    @BindView(R.id.tv_green_detection_1)
    TextView tvGreenDetection1;
    @BindView(R.id.tv_green_detection_10)
    TextView tvGreenDetection10;
    @BindView(R.id.tv_green_detection_11)
    TextView tvGreenDetection11;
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
    @BindView(R.id.tv_red_detection_1)
    TextView tvRedDetection1;
    @BindView(R.id.tv_red_detection_10)
    TextView tvRedDetection10;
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
    @BindView(R.id.tv_yellow_detection_1)
    TextView tvYellowDetection1;

    /**
     * Both adapters are built over the same realWifiList instance, so the list and the progress
     * view show the same records in the same order.
     */
    DetectionReportIntellectAdapter mDetectionReportAdapter;
    DetectionReportIntellectProgressAdapter mDetectionReportProgress;

    /**
     * Starts the report with no extras; the screen reads its data from the database itself in
     * initData.
     */
    public static void runActivity(Context context) {
        Intent intent = new Intent(context, IntellectDetectionReportActivity.class);

        context.startActivity(intent);
    }

    @Override
    public void onFailLogin() {

    }

    @Override
    public void onFailnull(String resMsg) {

    }

    @Override
    protected DetectionReportPresenter getPresenter() {
        return new DetectionReportPresenter();
    }

    /**
     * DownloadMeanList, detectionCalculateMeanStr and the room-type counters are fields that this
     * method only adds to, so their values carry over from any earlier call on the same instance.
     */
    @Override
    public void initData() {
        commonTvToolBarTitle.setText("检测报告");
        // Every stored record is included, not only those from the latest run; the back paths in
        // onViewClicked and onKeyDown are where the table is cleared.
        realWifiList = DataSupport.findAll(WifiIntellectdbBean.class);

        // The report list keeps scrolling enabled on its layout manager, while the progress list
        // below turns it off; both turn off nested scrolling.
        CustomLinearLayoutManager customReportManager = new CustomLinearLayoutManager(this);
        customReportManager.setScrollEnabled(true);
        detectionrecyc.setLayoutManager(customReportManager);
        detectionrecyc.setNestedScrollingEnabled(false);


        CustomLinearLayoutManager customReportProgressManager = new CustomLinearLayoutManager(this);
        customReportProgressManager.setScrollEnabled(false);
        detectionrecyprogress.setLayoutManager(customReportProgressManager);
        detectionrecyprogress.setNestedScrollingEnabled(false);

        if (null != realWifiList) {
            mDetectionReportAdapter = new DetectionReportIntellectAdapter(IntellectDetectionReportActivity.this, realWifiList);
        }
        detectionrecyc.setAdapter(mDetectionReportAdapter);

        if (null != realWifiList) {
            mDetectionReportProgress = new DetectionReportIntellectProgressAdapter(IntellectDetectionReportActivity.this, realWifiList);
        }
        detectionrecyprogress.setAdapter(mDetectionReportProgress);

        // The room count shown here is the number of stored records, including any whose room type
        // is later skipped during band placement.
        detectionFj.setText("您本次共检测" + realWifiList.size() + "个房间，各个房间的Wi-Fi宽带如下：");
        //测量WiFi宽带估算(M)
        for (int i = 0; i < realWifiList.size(); i++) {
            // Running sum of each record's estimated bandwidth, divided by the record count
            // further down to get the average.
            detectionCalculateMeanStr += realWifiList.get(i).getCalculatemean();
            // Each download string is parsed, floored and cast to int before WIFIUtil.DownloadMean
            // is applied; for example, "23.8" becomes 23, and that method's result is boxed into
            // DownloadMeanList for the spread calculation.
            DownloadMeanList.add(Double.valueOf(WIFIUtil.DownloadMean((int) Math.floor(Double.parseDouble(realWifiList.get(i).getDownload())))));
        }
        //组装各房间的检测数据
        JSONArray jsonArray = new JSONArray();
        // One map is reused for every room; the same seven keys are overwritten on each pass, and
        // new JSONObject(map) copies the current values, so each array entry keeps its own room's
        // data.
        Map jsonObject = new HashMap();

        for (int i = 0; i < realWifiList.size(); i++) {
            realWifiList.get(i).getTime();
            "".equals(realWifiList.get(i).getOfficetype());
            jsonObject.put("name", realWifiList.get(i).getName());
            jsonObject.put("downSpeed", realWifiList.get(i).getDownload());
            jsonObject.put("uploadSpeed", realWifiList.get(i).getUploading());
            // Signal strength is numeric on the record, so it is concatenated with an empty string
            // to store it as text like the other values.
            jsonObject.put("signalIntensity", realWifiList.get(i).getStrength() + "");
            jsonObject.put("lossRate", realWifiList.get(i).getPacketloss());
            jsonObject.put("delay", realWifiList.get(i).getDelay());
            jsonObject.put("parserTime", realWifiList.get(i).getTime());
            jsonArray.put(new JSONObject(jsonObject));
        }

        // Average of the summed estimates. For example, three rooms estimated at 30, 45 and 60
        // give 135 / 3 = 45.0, which Utils.formattoDouble then formats for display.
        detectionCalculateMean.setText(Utils.formattoDouble(detectionCalculateMeanStr / realWifiList.size()));
        // Streams and DoubleSummaryStatistics need API 24 (N); below that, this block is skipped
        // and the attenuation row's visibility is left as the layout sets it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            statistics = DownloadMeanList.stream().mapToDouble(x -> x).summaryStatistics();
            // Math.round returns long, so the max and min are rounded to whole numbers before
            // subtracting, and the difference is widened to double.
            attenuationdou = Math.round(statistics.getMax()) - Math.round(statistics.getMin());
            // Spread as a percentage of the rounded maximum. For example, estimates of 85.6 and
            // 42.3 round to 86 and 42, giving 44 / 86 * 100 ≈ 51.16.
            double attenuationdoubl = (attenuationdou / (double) Math.round(statistics.getMax())) * 100;
            // The row appears only when there is more than one room and the formatted percentage
            // is above zero; a single room always hides it.
            if (realWifiList.size() > 1 && Utils.formathomeDouble(attenuationdoubl) > 0) {
                attenuation_rel.setVisibility(View.VISIBLE);
                attenuation.setText(Utils.formathomeDouble(attenuationdoubl) + "");
            } else {
                attenuation_rel.setVisibility(View.GONE);
            }
        }

        //连接的是运营商自带的无线网络时给出提示
        if (NetUtils.getConnectWifiSsid(this).contains("CMCC") || NetUtils.getConnectWifiSsid(this).contains("ChinaMobile") || NetUtils.getConnectWifiSsid(this).contains("ChinaUnicom") || NetUtils.getConnectWifiSsid(this).contains("CU") || NetUtils.getConnectWifiSsid(this).contains("ChinaNet")) {
            // Reached when the connected SSID contains any of the five substrings. The match is
            // case-sensitive and by substring, so any SSID that merely contains "CU" also counts.
            Netintelltext.setVisibility(View.VISIBLE);
            Netintelltext.setText("网络检测结果，您当前所使用的是运营商自带的无线网络，性能及稳定性较差，建议您更换为独立路由器并关闭光猫的无线功能，以便能体验高速、稳定的网络带宽。");
        } else {
            Netintelltext.setVisibility(View.GONE);
        }

        //按房间类型命名，并按信号强度归类显示
        for (int i = 0; i < realWifiList.size(); i++) {
            // Records whose room type is null or empty are not placed in any band. The empty check
            // comes first, but "".equals(null) is false, so the null check still applies.
            if (!"".equals(realWifiList.get(i).getIntellecttype()) && realWifiList.get(i).getIntellecttype() != null) {
                // The stored type is text; a value that is not a decimal integer makes
                // Integer.valueOf throw NumberFormatException.
                switch (Integer.valueOf(realWifiList.get(i).getIntellecttype())) {
                    case 1:
                        // Types 1 to 9 use a per-type counter. The first room of a type gets the
                        // plain label, and later ones get the count appended; for example, three
                        // bedrooms become "卧室", "卧室2" and "卧室3".
                        intellectStrName = "";//取值之前先清空变量
                        livingRoomCount += 1;
                        if (livingRoomCount == 1) {
                            intellectStrName = "客厅";
                        } else {
                            intellectStrName = "客厅" + livingRoomCount;
                        }
                        // The generated label is passed as an argument; StrengthWay's parameter
                        // shadows the intellectStrName field.
                        StrengthWay(i, intellectStrName);
                        break;
                    case 2:
                        intellectStrName = "";//取值之前先清空变量
                        bedroomCount += 1;
                        if (bedroomCount == 1) {
                            intellectStrName = "卧室";
                        } else {
                            intellectStrName = "卧室" + bedroomCount;
                        }
                        StrengthWay(i, intellectStrName);
                        break;
                    case 3:
                        intellectStrName = "";//取值之前先清空变量
                        masterBedroomCount += 1;
                        if (masterBedroomCount == 1) {
                            intellectStrName = "主卧";
                        } else {
                            intellectStrName = "主卧" + masterBedroomCount;
                        }
                        StrengthWay(i, intellectStrName);
                        break;
                    case 4:
                        intellectStrName = "";//取值之前先清空变量
                        secondBedroomCount += 1;
                        if (secondBedroomCount == 1) {
                            intellectStrName = "次臥";
                        } else {
                            intellectStrName = "次臥" + secondBedroomCount;
                        }
                        StrengthWay(i, intellectStrName);
                        break;
                    case 5:
                        intellectStrName = "";//取值之前先清空变量
                        studyCount += 1;
                        if (studyCount == 1) {
                            intellectStrName = "书房";
                        } else {
                            intellectStrName = "书房" + studyCount;
                        }
                        StrengthWay(i, intellectStrName);
                        break;
                    case 6:
                        intellectStrName = "";//取值之前先清空变量
                        kitchenCount += 1;
                        if (kitchenCount == 1) {
                            intellectStrName = "厨房";
                        } else {
                            intellectStrName = "厨房" + kitchenCount;
                        }
                        StrengthWay(i, intellectStrName);
                        break;
                    case 7:
                        intellectStrName = "";//取值之前先清空变量
                        diningRoomCount += 1;
                        if (diningRoomCount == 1) {
                            intellectStrName = "餐厅";
                        } else {
                            intellectStrName = "餐厅" + diningRoomCount;
                        }
                        StrengthWay(i, intellectStrName);
                        break;
                    case 8:
                        intellectStrName = "";//取值之前先清空变量
                        bathroomCount += 1;
                        if (bathroomCount == 1) {
                            intellectStrName = "卫生间";
                        } else {
                            intellectStrName = "卫生间" + bathroomCount;
                        }
                        StrengthWay(i, intellectStrName);
                        break;
                    case 9:
                        intellectStrName = "";//取值之前先清空变量
                        balconyCount += 1;
                        if (balconyCount == 1) {
                            intellectStrName = "阳台";
                        } else {
                            intellectStrName = "阳台" + balconyCount;
                        }
                        StrengthWay(i, intellectStrName);
                        break;
                    case 10:
                        // Type 10 and any unlisted type are shown under the record's stored name,
                        // with no numbering.
                        StrengthWay(i, realWifiList.get(i).getName());
                        break;
                    default:
                        StrengthWay(i, realWifiList.get(i).getName());
                        break;
                }
            }
        }

        // The operator name comes from the preference key "ipoperator" and is not derived from the
        // records.
        chinaOperator.setText("网络运营商:" + PrefsUtil.getData("ipoperator"));
        // Element 0 sets the starting value for both extremes, so this step needs realWifiList to
        // hold at least one record.
        double maxNum = Double.parseDouble(realWifiList.get(0).getDownload());        // 定义参数用来保存数组最大值
        double minNum = Double.parseDouble(realWifiList.get(0).getDownload());        // 定义参数用来保存数组最小值
        // minRoomStr starts as the first room's stored name, so it stays set even if no later room
        // is slower.
        minRoomStr = realWifiList.get(0).getName();
        for (int i = 0; i < realWifiList.size(); i++) {
            System.out.print(realWifiList.get(i) + " ");
            //判断最大值
            if (Double.parseDouble(realWifiList.get(i).getDownload()) > maxNum) {
                maxNum = Double.parseDouble(realWifiList.get(i).getDownload());
            }
            //判断最小值
            if (Double.parseDouble(realWifiList.get(i).getDownload()) < minNum) {
                // Strict less-than means ties keep the earlier room. For downloads 50, 20 and 20,
                // minRoomStr becomes the second room's name.
                minNum = Double.parseDouble(realWifiList.get(i).getDownload());
                minRoomStr = realWifiList.get(i).getName();
            }
        }
        //打印结果
        System.out.println("\n" + "数组的最大值是：" + maxNum);
        // maxNum and minNum are only printed to standard output; only minRoomStr is used later, by
        // the continue actions.
        System.out.println("数组的最小值是：" + minNum + minRoomStr);
    }

    /**
     * Per-room download estimates filled in initData and read only by the summary statistics used
     * for the attenuation figure.
     */
    public List<Double> DownloadMeanList = new ArrayList<>();
    /**
     * Holds the last computed statistics; it stays null when the API-level branch in initData does
     * not run.
     */
    DoubleSummaryStatistics statistics = null;
    /**
     * The band code set by StrengthWay and read by showInBand. It must be set before each
     * showInBand call.
     */
    String bandCode = "";
    /**
     * Label built for the current room in initData's type switch; it is cleared before each new
     * value is assigned.
     */
    String intellectStrName = "";//设置自己智能命名

    /**
     * Sorts a room into a colour band by signal strength (dBm), then fills one slot in that band.
     * A reading of 0 or above, or one at -100 or below, matches no band and no slot is filled.
     * Code "4" means -30 and above, "1" means -67 to -31, "2" means -70 to -68, and "3" means -99
     * to -71, the bands of WIFIUtil.checkWifiState.
     */
    public void StrengthWay(int pos, String intellectStrName) {
        // Each test reads getStrength again for the same record. A reading of -68 fails the first
        // two tests and lands in code "2", and -70 also lands in "2".
        if (realWifiList.get(pos).getStrength() >= -30 && realWifiList.get(pos).getStrength() < 0) {
            bandCode = "4";
            showInBand(intellectStrName);
        } else if (realWifiList.get(pos).getStrength() >= -67 && realWifiList.get(pos).getStrength() < -30) {
            bandCode = "1";
            showInBand(intellectStrName);

        } else if (realWifiList.get(pos).getStrength() >= -70 && realWifiList.get(pos).getStrength() < -67) {
            bandCode = "2";
            showInBand(intellectStrName);

        } else if (realWifiList.get(pos).getStrength() > -100 && realWifiList.get(pos).getStrength() < -70) {
            bandCode = "3";
            showInBand(intellectStrName);
        }
    }

    /**
     * Ordinal counters per room type, used only by initData to number repeated types; type 10 and
     * unlisted types have no counter.
     */
    int livingRoomCount = 0;
    int bedroomCount = 0;
    int masterBedroomCount = 0;//主卧
    int secondBedroomCount = 0;//次卧
    int studyCount = 0;
    int kitchenCount = 0;
    int diningRoomCount = 0;
    int bathroomCount = 0;
    int balconyCount = 0;

    /**
     * Filled from the record's stored name rather than the generated type label, and passed to
     * WifiPsqActivity by both continue actions.
     */
    String minRoomStr = "";//下载速率最小的房间

    //记录选中的View
    RelativeLayout selectedRel = null;
    /**
     * Text view paired with selectedRel; showInBand writes the label into it after making the
     * layout visible.
     */
    TextView selectedText = null;

    /**
     * Despite its name, this is a numeric running sum, not a string; initData divides it by the
     * record count to get the average.
     */
    double detectionCalculateMeanStr;//评估宽带
    double attenuationdou;//衰减数字

    /**
     * Shows the room name in the next free slot of the band chosen in bandCode. "1" is green, "2"
     * is yellow, "3" is red and "4" is blue. A slot counts as free while it is GONE and as taken
     * once it is made VISIBLE. So the search starts at the highest-numbered slot and works down to
     * slot 1. A band holds at most 11 green, 10 yellow, 10 red or 7 blue rooms. selectedRel and
     * selectedText are fields, so they keep their values from the previous call.
     */
    public void showInBand(String tvstatus) {
        // Example: the first green room takes slot 11 and the second takes slot 10, because slot
        // 11 is already VISIBLE when the second call checks it.
        if (bandCode.equals("1")) {
            if (detectionRelGreen11.getVisibility() == View.GONE) {
                selectedRel = detectionRelGreen11;
                selectedText = tvGreenDetection11;
            } else if (detectionRelGreen10.getVisibility() == View.GONE) {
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
        selectedRel.setVisibility(View.VISIBLE);
        // tvstatus is either a generated type label or the record's stored name, depending on the
        // room type handled in initData.
        selectedText.setText(tvstatus);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_wifi_detection_report;
    }


    /**
     * The two back controls discard all stored records, while the complete button and
     * lin_detection both open the questionnaire step and leave the records in place.
     */
    @OnClick({R.id.common_iv_tool_bar_back, R.id.rel_iv_tool_bar_back, R.id.report_complete_btn, R.id.lin_detection})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_iv_tool_bar_back:
            case R.id.rel_iv_tool_bar_back:
                // The table is cleared before finishing, so the next report starts from an empty
                // record set.
                DataSupport.deleteAll(WifiIntellectdbBean.class);
                finish();
                break;
            case R.id.report_complete_btn:
                // Passes the number of stored records, including any skipped during band
                // placement, and the name of the room with the lowest download.
                WifiPsqActivity.runActivity(IntellectDetectionReportActivity.this, realWifiList.size(), minRoomStr);
                break;
            case R.id.lin_detection:
                WifiPsqActivity.runActivity(IntellectDetectionReportActivity.this, realWifiList.size(), minRoomStr);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Tests the event's key code rather than the keyCode parameter. Returning true consumes
        // the back key, so the default back handling in super never runs, and the records are
        // deleted as with the toolbar back button.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            //监听返回键准备的事件
            DataSupport.deleteAll(WifiIntellectdbBean.class);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() { //重置各房间类型计数
        super.onDestroy();
        // initData only ever increments these counters, so they are set back to zero here.
        livingRoomCount = 0;
        bedroomCount = 0;
        masterBedroomCount = 0;//主卧
        secondBedroomCount = 0;//次卧
        studyCount = 0;
        kitchenCount = 0;
        diningRoomCount = 0;
        bathroomCount = 0;
        balconyCount = 0;
    }

    @Override
    public void SaveReportDetaleSuccess(SaveBean data) {
        // An empty data string shows the fixed success message; any other string is shown to the
        // user as it is.
        if (data.getData().equals("")) {
            ToastUtil.showShortToast("保存成功");
        } else {
            ToastUtil.showShortToast(data.getData());
        }
    }

    @Override
    public void SaveReportDetaleFailed(String string_data) {

    }
}
