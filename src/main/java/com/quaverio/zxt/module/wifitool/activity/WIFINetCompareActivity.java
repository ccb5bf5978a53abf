/*
 * Shows a network-optimisation offer sized to the number of rooms the caller passes in. It picks a
 * router count from the room count, prices the kit from that count, and fills a three-column
 * comparison grid from a fixed string list. runActivity puts the room count and the weakest room's
 * name into the intent, and initData reads them before setData uses them, so that order must hold.
 * Two toggle buttons switch between the two included panels.
 */
package com.quaverio.zxt.module.wifitool.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaverio.zxt.R;
import com.quaverio.zxt.module.base.presenter.BasePresenter;
import com.quaverio.zxt.module.base.ui.BaseActivity;
import com.quaverio.zxt.module.wifitool.adapter.NetCompareAdapter;

import java.util.ArrayList;
import java.util.List;

public class WIFINetCompareActivity extends BaseActivity {

    @BindView(R.id.common_tv_tool_bar_title)
    TextView commonTvToolBarTitle;
    @BindView(R.id.detaction_brn)
    Button detactionBrn;
    @BindView(R.id.report_btn)
    Button reportBtn;
    @BindView(R.id.include1)
    LinearLayout include1;
    @BindView(R.id.include2)
    LinearLayout include2;
    @BindView(R.id.number1)
    TextView number1;
    @BindView(R.id.number2)
    TextView number2;
    @BindView(R.id.number3)
    TextView number3;
    @BindView(R.id.number4)
    TextView number4;
    @BindView(R.id.money1)
    TextView money1;
    @BindView(R.id.money2)
    TextView money2;
    @BindView(R.id.money3)
    TextView money3;
    @BindView(R.id.money4)
    TextView money4;
    @BindView(R.id.total)
    TextView total;
    @BindView(R.id.integral)
    TextView integral;
    @BindView(R.id.wifi_room_count)
    TextView wifiRoomCount;
    @BindView(R.id.wifi_room_state)
    TextView wifiRoomState;
    @BindView(R.id.wifi_text_facility)
    TextView wifiTextFacility;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    NetCompareAdapter mNetCompareAdapter;
    /**
     * Flat cell list for the comparison grid, read left to right in rows of three: a row label
     * followed by two values.
     */
    List<String> data = new ArrayList<>();
    int roomSize;
    /**
     * setData overwrites this in every case, so the initial 1 matters only before setData runs.
     */
    int roomRouterSize = 1;
    String RoomminNameStr;

    /**
     * roomsize travels under the key size and RoomminNameStr under the key room. initData reads
     * the same keys back.
     */
    public static void runActivity(Context context, int roomsize, String RoomminNameStr) {
        Intent intent = new Intent(context, WIFINetCompareActivity.class);
        intent.putExtra("size", roomsize);
        intent.putExtra("room", RoomminNameStr);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wifi_net_compare;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    /**
     * Appends 21 strings, seven rows of three for the 3-span grid. It appends rather than
     * replaces, so a second call would duplicate every row.
     */
    public void formData() {
        data.add("组网效果");
        data.add("极好");
        data.add("一般");
        data.add("环境要求");
        data.add("无");
        data.add("无遮挡部署");
        data.add("安装方式");
        data.add("需要布线");
        data.add("易安装");
        data.add("设备成本");
        data.add("低");
        data.add("高");
        data.add("其他材料");
        data.add("网线及耗材");
        data.add("无");
        data.add("灵活性");
        data.add("固定节点");
        data.add("可移动式");
        data.add("带宽衰减");
        data.add("极小");
        data.add("一般");
    }

    public void setData() {

        // Tiers: 5 or fewer rooms need 1 router, including 0 when the extra is missing. 6 to 10
        // rooms need 2, 11 to 15 need 3, and 16 or more need 4.
        if (roomSize > 5 && roomSize <= 10) {
            roomRouterSize = 2;
        } else if (roomSize > 10 && roomSize <= 15) {
            roomRouterSize = 3;
        } else if (roomSize > 15) {
            roomRouterSize = 4;
        } else {
            roomRouterSize = 1;
        }
        number1.setText("x" + roomRouterSize);
        number2.setText("x" + roomRouterSize);
        number3.setText("x" + roomRouterSize);
        //动态计算总价
        int i = roomRouterSize * 209;
        int i1 = roomRouterSize * 15;
        int i2 = roomRouterSize * 35;
        int i3 = 70;

        int i5 = i + i1 + i2 + i3;
        String totalTxt = "<font color=\"#FFFFFF\">优化费用约为：</font><font color=\"#E3852B\">" +
                i5 + "</font><font color=\"#FFFFFF\">元</font>";
        total.setText(Html.fromHtml(totalTxt));
        //积分计算
        integral.setText("可获得" + i5 * 10 + "金币");

        // The room name is inserted twice. If the room extra was absent it is null, and string
        // concatenation prints it as the text null.
        String wifiRoomCountTxt = "<font color=\"#FFFFFF\">在您测试</font><font color=\"#FF0000\">" +
                roomSize + "个</font><font color=\"#FFFFFF\">的房间中，</font><font color=\"#FF0000\">" +
                RoomminNameStr + "</font><font color=\"#FFFFFF\">的网络情况较差，建议在</font><font color=\"#FF0000\">" +
                RoomminNameStr + "</font><font color=\"#FFFFFF\">加装一台路由器进行组网优化。</font>";

        wifiRoomCount.setText(Html.fromHtml(wifiRoomCountTxt));
        // These two texts are fixed and do not follow the router count.
        wifiRoomState.setText("路由器一台、六类网线三米、包线盒六米");
        String totalTxt2 = "<font color=\"#FFFFFF\">所需设备：</font><font color=\"#FF0000\">主路由器一台、副路由器一台、网线" +
                "</font>";
        wifiTextFacility.setText(Html.fromHtml(totalTxt2));
    }

    @Override
    public void initData() {
        commonTvToolBarTitle.setText("组网优化服务");
        // Read before setData, which needs both values. The integer extra defaults to 0 when
        // absent.
        roomSize = getIntent().getIntExtra("size", 0);
        RoomminNameStr = getIntent().getStringExtra("room");
        formData();
        setData();
        recycle.setLayoutManager(new GridLayoutManager(this, 3));
        // Turns off nested scrolling for the grid, so it does not take part in nested scroll
        // handling.
        recycle.setNestedScrollingEnabled(false);
        // The adapter receives the list after formData has filled it.
        mNetCompareAdapter = new NetCompareAdapter(this, data);
        recycle.setAdapter(mNetCompareAdapter);
    }

    /**
     * Highlights the detection button and resets the report button. reportBtn does the reverse, so
     * exactly one of the two is highlighted.
     */
    private void detactionBrn() {
        detactionBrn.setBackgroundResource(R.drawable.new_shape_report);
        reportBtn.setBackgroundResource(R.drawable.new_shape_bg);
    }

    private void reportBtn() {
        reportBtn.setBackgroundResource(R.drawable.new_shape_report);
        detactionBrn.setBackgroundResource(R.drawable.new_shape_bg);
    }

    @OnClick({R.id.common_iv_tool_bar_back, R.id.rel_iv_tool_bar_back, R.id.detaction_brn, R.id.report_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_iv_tool_bar_back:
            case R.id.rel_iv_tool_bar_back:
                finish();
                break;
            // Each toggle pairs the button highlight with panel visibility: include1 goes with the
            // detection button, and include2 goes with the report button.
            case R.id.detaction_brn:
                detactionBrn();
                include1.setVisibility(View.VISIBLE);
                include2.setVisibility(View.GONE);
                break;
            case R.id.report_btn:
                reportBtn();
                include1.setVisibility(View.GONE);
                include2.setVisibility(View.VISIBLE);
                break;
        }
    }
}
