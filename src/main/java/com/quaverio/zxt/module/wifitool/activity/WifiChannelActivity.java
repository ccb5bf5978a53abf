/*
 * Shows a list of nearby Wi-Fi networks built from the latest scan and keeps it in step with Wi-Fi
 * broadcasts. initData checks GPS, then either asks for location permission or builds the list,
 * and a granted request also leads to initRecycler. sortScaResult rebuilds realWifiList from scan
 * results and installs a fresh adapter, while wifiListSet marks the connected or connecting
 * network and moves it to the top. The receiver registered in onResume and removed in onPause
 * drives both. Tapping any row opens WifiChannelTestActivity.
 */
package com.quaverio.zxt.module.wifitool.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaverio.zxt.R;
import com.quaverio.zxt.module.base.presenter.BasePresenter;
import com.quaverio.zxt.module.base.ui.BaseActivity;
import com.quaverio.zxt.module.wifitool.adapter.WifiListAdapter;
import com.quaverio.zxt.module.wifitool.bean.WifiJsBean;
import com.quaverio.zxt.module.wifitool.utils.CollectionUtils;
import com.quaverio.zxt.module.wifitool.utils.WifiSupport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WifiChannelActivity extends BaseActivity {
    public static final String TAG = "WifiChannelActivity";
    /**
     * A new instance is created in each onResume and unregistered in the following onPause, so
     * registrations stay paired.
     */
    public WifiBroadcastReceiver wifiReceiver;
    public static final String[] NEEDED_PERMISSIONS = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    public static final int PERMISSION_REQUEST_CODE = 0;
    /**
     * Set in initData and updated by onRequestPermissionsResult; initRecycler builds no rows while
     * it is false.
     */
    public boolean mHasPermission;
    public WifiListAdapter adapter;
    public RecyclerView recyWifiList;

    @BindView(R.id.common_tv_tool_bar_title)
    TextView commonTvToolBarTitle;
    public String currentEcharts = "";

    /**
     * Rows built by sortScaResult and handed to each new adapter; wifiListSet and the receiver
     * edit these rows and then call notifyDataSetChanged.
     */
    List<WifiJsBean> realWifiList = new ArrayList<>();
    public List<WifiJsBean> JsWifiList = new ArrayList<>();
    public List<WifiJsBean> JsWifiList2 = new ArrayList<>();
    public List<WifiJsBean> JsWifiListdh = new ArrayList<>();
    /**
     * 1 for connected, 2 for connecting, 0 until a network-state broadcast sets it; wifiListChange
     * reuses the last value.
     */
    public int connectType = 0;

    public static void runActivity(Context context) {
        Intent intent = new Intent(context, WifiChannelActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wifi_channe;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void initData() {
        commonTvToolBarTitle.setText("WIFI信道测试");

        //校验GPS
        initGPS();


        //检查定位权限
        mHasPermission = checkPermission();
        // Three outcomes: Wi-Fi on without permission asks for it, Wi-Fi on with permission builds
        // the list now, and Wi-Fi off only shows a toast, which leaves recyWifiList null so later
        // broadcasts change nothing on this screen.
        if (!mHasPermission && WifiSupport.isOpenWifi(this)) {
            requestPermission();
        } else if (mHasPermission && WifiSupport.isOpenWifi(this)) {
            initRecycler();
        } else {
            Toast.makeText(this, "WIFI处于关闭状态", Toast.LENGTH_SHORT).show();
        }


    }

    //校验GPS
    public void initGPS() {
        //获取location管理器
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        //判断gps定位是否开启
        boolean ok = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // GPS being off does not halt setup; the dialog is shown and initData carries on without
        // waiting for the user.
        if (!ok) {
            openGPSDialog();
        }
    }

    //引导至GPS设置界面
    public void openGPSDialog() {

        // The positive button opens the system location settings and the neutral button only
        // closes the dialog; neither choice reruns any setup here.
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle("请打开GPS连接")
                .setIcon(R.mipmap.ico_gps)
                .setMessage("为了提高定位的准确度，更好的为您服务，请打开GPS")
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);

                        startActivityForResult(intent, 0);
                    }
                }).setNeutralButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        builder.show();
    }

    public void initRecycler() {
        // Assigning recyWifiList here is what lets sortScaResult run; until then its null check
        // turns every refresh into a no-op.
        recyWifiList = findViewById(R.id.recy_list_wifi);
        LinearLayoutManager homeLayoutManager = new LinearLayoutManager(this);
        recyWifiList.setLayoutManager(homeLayoutManager);
        // Repeats initData's checks because this is also reached from onRequestPermissionsResult,
        // where Wi-Fi may have been switched off meanwhile.
        if (WifiSupport.isOpenWifi(this) && mHasPermission) {
            sortScaResult();
        } else {
            Toast.makeText(this, "WIFI处于关闭状态或权限获取失败22222", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered only from resume to pause, so Wi-Fi events while the screen is in the
        // background are not seen; the list catches up on the next state or scan broadcast after
        // returning.
        wifiReceiver = new WifiBroadcastReceiver();
        // 添加需要监听的广播事件
        IntentFilter filter = new IntentFilter();
        // 监听wifi的打开与关闭，与wifi的连接情况
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        registerReceiver(wifiReceiver, filter);

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregisters the instance created in the matching onResume, keeping exactly one
        // registration at a time.
        unregisterReceiver(wifiReceiver);
    }

    @OnClick({R.id.common_iv_tool_bar_back, R.id.rel_iv_tool_bar_back})
    public void onViewClicked(View view) {
        // Both toolbar back views close the screen; any other id is ignored.
        switch (view.getId()) {
            case R.id.common_iv_tool_bar_back:
            case R.id.rel_iv_tool_bar_back:
                finish();
                break;
        }
    }

    /**
     * Inner class so it can reach the list, adapter and connectType; registered without a handler,
     * so onReceive runs on the main thread and may touch views directly.
     */
    public class WifiBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // wifi打开与关闭的状态变化
            if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction())) {

                // The default 0 is the value of WIFI_STATE_DISABLING, so an intent without the
                // extra is logged as disabling.
                int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0);
                switch (wifiState) {
                    case WifiManager.WIFI_STATE_DISABLING:
                        //正在关闭
                        Log.d(TAG, "正在关闭");
                        break;
                    case WifiManager.WIFI_STATE_DISABLED:
                        //已经关闭
                        Log.d(TAG, "已经关闭");
                        Toast.makeText(WifiChannelActivity.this, "WIFI处于关闭状态", Toast.LENGTH_SHORT).show();

                        break;
                    case WifiManager.WIFI_STATE_ENABLING:
                        //正在打开
                        Log.d(TAG, "正在打开");
                        break;
                    case WifiManager.WIFI_STATE_ENABLED:
                        //已经打开
                        Log.d(TAG, "已经打开");
                        // On enable the rows are rebuilt from whatever scan results exist at that
                        // moment; a later scan broadcast refreshes them again.
                        sortScaResult();
                        break;
                    case WifiManager.WIFI_STATE_UNKNOWN:
                        //未知状态
                        Log.d(TAG, "未知状态");
                        break;
                    default:
                        break;
                }

            } else if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(intent.getAction())) {
                //网络状态发生变化

                NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                Log.d(TAG, "--NetworkInfo--" + info.toString());
                // A disconnect resets every row's state but keeps the current order and the BSSID
                // and RSSI written by the last wifiListSet.
                if (NetworkInfo.State.DISCONNECTED == info.getState()) {//wifi没连接上
                    Log.d(TAG, "wifi没连接上");
                    for (int i = 0; i < realWifiList.size(); i++) {
                        WifiJsBean wifiJsBean = realWifiList.get(i);
                        wifiJsBean.setState("未连接");

                    }
                    // 列表尚未初始化时没有适配器
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                } else if (NetworkInfo.State.CONNECTED == info.getState()) {//wifi连接上了
                    Log.d(TAG, "wifi连接上了");
                    WifiInfo wifiInfo = WifiSupport.getConnectedWifiInfo(WifiChannelActivity.this);
                    // connectType is stored before the call so wifiListChange applies the same
                    // label on later scans; wifiListSet is only called on API 21 and up.
                    connectType = 1;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        wifiListSet(wifiInfo.getSSID(), wifiInfo.getBSSID(), wifiInfo.getRssi(), connectType);
                    }

                } else if (NetworkInfo.State.CONNECTING == info.getState()) {//wifi正在连接
                    Log.d(TAG, "wifi正在连接");
                    WifiInfo wifiInfo = WifiSupport.getConnectedWifiInfo(WifiChannelActivity.this);
                    // Same path as the connected case, but with type 2 so the matched row is
                    // labelled 正在连接.
                    connectType = 2;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        wifiListSet(wifiInfo.getSSID(), wifiInfo.getBSSID(), wifiInfo.getRssi(), connectType);
                    }
                }


            } else if (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(intent.getAction())) //监听wifi列表变化（开启一个热点或者关闭一个热点）
            {
                Log.d(TAG, "网络列表变化了");
                wifiListChange();
            }
        }
    }

    /**
     * sortScaResult resets every row to 未连接, so the connection marker is reapplied afterwards
     * using the last connectType.
     */
    public void wifiListChange() {
        sortScaResult();
        WifiInfo wifiInfo = WifiSupport.getConnectedWifiInfo(WifiChannelActivity.this);
        if (wifiInfo != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                wifiListSet(wifiInfo.getSSID(), wifiInfo.getBSSID(), wifiInfo.getRssi(), connectType);
            }
        }
    }

    /**
     * Marks every entry 未连接 and sorts the list. The first entry whose quoted name equals ssid is
     * then given the live BSSID and RSSI and moved to index 0. Nothing moves if the list is empty
     * or no name matches.
     */
    public void wifiListSet(String ssid, String bssid, int rssi, int connectType) {
        WifiJsBean wifiJsBean = new WifiJsBean();
        int index = -1;
        // Only sortScaResult fills realWifiList and it installs an adapter right after, so past
        // this check adapter is set for the notify at the end.
        if (CollectionUtils.isNullOrEmpty(realWifiList)) {
            return;
        }
        for (int i = 0; i < realWifiList.size(); i++) {
            WifiJsBean wifiJsBean1 = realWifiList.get(i);
            wifiJsBean1.setState("未连接");
        }
        // Sorted by WifiJsBean's natural order before searching, so index is a position in the
        // sorted list.
        Collections.sort(realWifiList);

        // 找到当前连接的wifi，移到列表首位
        for (int i = 0; i < realWifiList.size(); i++) {
            WifiJsBean wifiJsBean1 = realWifiList.get(i);
            // WifiInfo.getSSID returns a UTF-8 name wrapped in double quotes, so the scan name is
            // quoted the same way; e.g. scan name Office becomes "Office" and matches.
            String wifiName = "\"" + wifiJsBean1.getWifiName() + "\"";
            // index == -1 keeps only the first match; later rows with the same name stay 未连接.
            if (index == -1 && wifiName.equals(ssid)) {
                wifiJsBean = wifiJsBean1;
                wifiJsBean.setAddr(bssid);
                // The RSSI is stored as text, e.g. -55 becomes "-55".
                wifiJsBean.setLevelcount(rssi + "");
                // Any connectType other than 1 gives 正在连接, including 0 when wifiListChange runs
                // before any network-state broadcast.
                if (connectType == 1) {
                    wifiJsBean.setState("已连接");
                } else {
                    wifiJsBean.setState("正在连接");
                }
                index = i;
            }
        }

        if (index != -1) {
            // Remove then insert at 0 moves the row; e.g. a match at index 3 of [A, B, C, D] gives
            // [D, A, B, C].
            realWifiList.remove(index);
            realWifiList.add(0, wifiJsBean);
            adapter.notifyDataSetChanged();
        }
    }


    //检查定位权限
    public boolean checkPermission() {
        // Returns false on the first permission not yet granted, so both coarse and fine location
        // must be held.
        for (String permission : NEEDED_PERMISSIONS) {
            if (ActivityCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    //请求定位权限
    public void requestPermission() {
        // The answer arrives later in onRequestPermissionsResult under PERMISSION_REQUEST_CODE.
        ActivityCompat.requestPermissions(this, NEEDED_PERMISSIONS, PERMISSION_REQUEST_CODE);
    }

    /**
     * Rebuilds realWifiList from scratch and marks every row 未连接, so a caller that needs the
     * connection marker must call wifiListSet afterwards, as wifiListChange does.
     */
    public void sortScaResult() {
        // The Wi-Fi broadcasts (sticky ones at registration) arrive before the list exists while
        // the location permission is still asked for.
        if (recyWifiList == null) {
            return;
        }
        //根据信号强弱排序
        List<ScanResult> scaResultList = WifiSupport.getWifiScanResult(WifiChannelActivity.this);
        // Rows are built from the list after noSameName; each row id is its position in that list,
        // assigned before sorting, so ids do not follow row order afterwards.
        scaResultList = WifiSupport.noSameName(scaResultList);
        realWifiList.clear();
        JsWifiList.clear();
        // With no scan results the list stays empty, but an adapter is still installed below, so
        // the screen shows no rows.
        if (!CollectionUtils.isNullOrEmpty(scaResultList)) {
            for (int i = 0; i < scaResultList.size(); i++) {
                WifiJsBean wifiJsBean = new WifiJsBean();
                wifiJsBean.setId(i);
                wifiJsBean.setWifiName(scaResultList.get(i).SSID);
                wifiJsBean.setState("未连接");
                wifiJsBean.setCapabilities(scaResultList.get(i).capabilities);
                wifiJsBean.setFrequency(scaResultList.get(i).frequency);
                wifiJsBean.setChannel(WifiSupport.getCurrentChannel(scaResultList.get(i)));
                // level holds WifiSupport.getLevel's result as text; levelcount holds the raw scan
                // level in dBm as text.
                wifiJsBean.setLevel("" + WifiSupport.getLevel(scaResultList.get(i).level));
                wifiJsBean.setLevelcount(scaResultList.get(i).level + "");
                wifiJsBean.setAddr(scaResultList.get(i).BSSID);
                realWifiList.add(wifiJsBean);
            }

        }
        Collections.sort(realWifiList);
        // Each rebuild creates a new adapter and click listener rather than updating the previous
        // ones.
        adapter = new WifiListAdapter(this, realWifiList);
        recyWifiList.setAdapter(adapter);
        adapter.setOnItemClickListener(new WifiListAdapter.onItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object object) {
                // A tap clears JsWifiListdh, sets currentEcharts and opens the channel chart. The
                // position and item are not used.
                if (JsWifiListdh != null) {
                    JsWifiListdh.clear();
                }
                currentEcharts = "1";
                WifiChannelTestActivity.runActivity(WifiChannelActivity.this);
            }
        });
    }

    //请求权限结果
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE) {//匹配请求码
            // This local shadows the field of the same name; the field is written explicitly in
            // each branch below.
            boolean mHasPermission = true;
            //检测请求权限结果数组
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    mHasPermission = false;
                    break;
                }
            }
            if (mHasPermission) {
                //请求成功
                this.mHasPermission = true;
                // mHasPermission here is the local, already true, so only the Wi-Fi state decides;
                // initRecycler checks both again.
                if (WifiSupport.isOpenWifi(this) && mHasPermission) {
                    initRecycler();
                } else {
                    Toast.makeText(this, "WIFI处于关闭状态或权限获取失败1111", Toast.LENGTH_SHORT).show();
                }
            } else {
                //请求失败
                this.mHasPermission = false;
                Toast.makeText(this, "获取权限失败", Toast.LENGTH_SHORT).show();
            }
        }
    }


}
