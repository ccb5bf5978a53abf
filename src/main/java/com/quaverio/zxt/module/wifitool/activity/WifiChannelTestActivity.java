/*
 * Shows a list of nearby Wi-Fi networks below a line chart of fixed sample points, and marks which
 * network is connected or connecting. initData sets the title, offers a dialog when the GPS
 * provider is off, checks location permissions and draws the chart; the list is then built by
 * sortScaResult, either directly or from onRequestPermissionsResult. A receiver registered in
 * onResume and unregistered in onPause reacts to Wi-Fi state, network state and scan-result
 * broadcasts by rebuilding the list or by calling wifiListSet, which marks the current network and
 * moves it to the top. realWifiList and adapter are shared by all these paths.
 */
package com.quaverio.zxt.module.wifitool.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.LocationManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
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
import com.quaverio.zxt.module.wifitool.bean.WifiJsBean1;
import com.quaverio.zxt.module.wifitool.utils.CollectionUtils;
import com.quaverio.zxt.module.wifitool.utils.WifiSupport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lecho.lib.hellocharts.gesture.ZoomType;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.view.LineChartView;

public class WifiChannelTestActivity extends BaseActivity {
	WifiJsBean1 mWifiJsBean1;
	WifiJsBean mWifiJsBean;
	public WifiListAdapter adapter;
	/**
	 * Holds whether both location permissions are granted; set from checkPermission in initData,
	 * updated in onRequestPermissionsResult and read before the list is built.
	 */
	public boolean mHasPermission;
	@BindView(R.id.common_tv_tool_bar_title)
	TextView commonTvToolBarTitle;
	public String currentEcharts = "";
	/**
	 * Serves both as the permission request code and as the request code for the location settings
	 * screen opened from the GPS dialog.
	 */
	public static final int PERMISSION_REQUEST_CODE = 0;
	public static final String TAG = "WifiChannelActivity";
	private LineChartView lineChartView;
	public RecyclerView recyWifiList;
	public WifiBroadcastReceiver wifiReceiver;
	/**
	 * The list object handed to the adapter; sortScaResult clears and refills it in place and
	 * wifiListSet reorders it, so the adapter has to be notified after each change.
	 */
	List<WifiJsBean> realWifiList = new ArrayList<>();
	public static final String[] NEEDED_PERMISSIONS = new String[]{
			Manifest.permission.ACCESS_COARSE_LOCATION,
			Manifest.permission.ACCESS_FINE_LOCATION,
	};
	/**
	 * Set to 1 by a CONNECTED broadcast and 2 by CONNECTING; wifiListSet writes "已连接" only for 1,
	 * so the starting 0 and 2 both give "正在连接".
	 */
	public int connectType = 0;
	private List<AxisValue> mAxisXValues = new ArrayList<AxisValue>();
	private List<AxisValue> mAyisXValues = new ArrayList<AxisValue>();
	/**
	 * X axis labels, placed at values 0 to 14 by getAxisXLables: "1" at 0, "..." at 13 and "152"
	 * at 14.
	 */
	String[] datex = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "...", "152"};
	/**
	 * Y axis labels, placed at values 0 to 7: "-90" at 0 up to "-20" at 7.
	 */
	String[] datey = new String[]{"-90", "-80", "-70", "-60", "-50", "-40", "-30", "-20"};

	public static void runActivity(Context context) {
		Intent intent = new Intent(context, WifiChannelTestActivity.class);
		context.startActivity(intent);
	}

	@Override
	public void initData() {
		commonTvToolBarTitle.setText("WIFI信道测试");
		initGPS();
		mHasPermission = checkPermission();
		// The chart view must be found before initLineChart, which uses it directly.
		lineChartView = (LineChartView) findViewById(R.id.lineChart);
		initLineChart();
		// Wi-Fi on without permission asks for it and leaves the list to
		// onRequestPermissionsResult; Wi-Fi on with permission builds it now; Wi-Fi off only shows
		// a toast, and the list then waits for the WIFI_STATE_ENABLED broadcast.
		if (!mHasPermission && WifiSupport.isOpenWifi(this)) {
			requestPermission();
		} else if (mHasPermission && WifiSupport.isOpenWifi(this)) {
			initRecycler();
		} else {
			Toast.makeText(WifiChannelTestActivity.this, "WIFI处于关闭状态", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_wifi_test_channe;
	}

	@Override
	protected BasePresenter getPresenter() {
		return null;
	}

	/**
	 * Each label gets its array index as its axis value, so "1" sits at x = 0. Each call appends
	 * to mAxisXValues again.
	 */
	private void getAxisXLables() {

		for (int i = 0; i < datex.length; i++) {
			mAxisXValues.add(new AxisValue(i).setLabel(datex[i]));
		}

	}

	/**
	 * Same scheme for the Y axis: the label "-60" sits at value 3.
	 */
	private void getmAyisXValuess() {
		for (int i = 0; i < datey.length; i++) {
			mAyisXValues.add(new AxisValue(i).setLabel(datey[i]));
		}
	}

	/**
	 * Draws fixed sample points, not scan data. The x values run 1 to 8 and then restart at 2, so
	 * the line doubles back over earlier positions, and a y of 7 lines up with the label "-20"
	 * because Y labels sit at their indices.
	 */
	private void initLineChart() {
		List<PointValue> allWifi = new ArrayList<>();
		allWifi.add(new PointValue(1, 0));
		allWifi.add(new PointValue(2, 0));
		allWifi.add(new PointValue(3, 2.4f));
		allWifi.add(new PointValue(4, 0));
		allWifi.add(new PointValue(5, 0));
		allWifi.add(new PointValue(6, 0));
		allWifi.add(new PointValue(7, 7));
		allWifi.add(new PointValue(8, 0));
		allWifi.add(new PointValue(2, 0));
		allWifi.add(new PointValue(3, 6));
		allWifi.add(new PointValue(4, 0));
		allWifi.add(new PointValue(5, 0));

		// Both label lists have to be filled before the axes take them through setValues below.
		getmAyisXValuess();
		getAxisXLables();
		Line binaryLine = new Line(allWifi).setColor(Color.WHITE).setCubic(true)
				.setStrokeWidth(1).setPointRadius(2).setHasLabels(true).setHasLabelsOnlyForSelected(true).setHasLines(true)
				.setHasPoints(false).setShape(ValueShape.CIRCLE).setFilled(true);
		List<Line> lines = new ArrayList<>();
		lines.add(binaryLine);

		Axis axisX = new Axis().setHasLines(true).setTextColor(Color.WHITE).setTextSize(14)//设置字体颜色
				.setLineColor(Color.WHITE).setHasTiltedLabels(false)
				.setInside(false)
				.setValues(mAxisXValues);
		Axis axisY = new Axis();
		axisY.setHasLines(true);
		axisY.setValues(mAyisXValues);

		LineChartData data = new LineChartData();
		// Turning off the automatic background stops the label background from taking the line's
		// color.
		data.setValueLabelBackgroundAuto(false);
		data.setValueLabelBackgroundEnabled(true);
		data.setValueLabelsTextColor(Color.BLACK);
		data.setValueLabelTextSize(10);
		data.setAxisYLeft((axisY));
		data.setAxisXBottom(axisX);
		data.setLines(lines);

		lineChartView.setLineChartData(data);
		lineChartView.setInteractive(true);
		lineChartView.setZoomEnabled(true);
		// Only horizontal zoom is allowed, so the Y label scale stays fixed while the X axis is
		// stretched.
		lineChartView.setZoomType(ZoomType.HORIZONTAL);
		lineChartView.setValueTouchEnabled(false);
	}

	/**
	 * Checks only the GPS provider; when it is enabled nothing happens, otherwise the settings
	 * dialog is shown.
	 */
	public void initGPS() {
		LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		//gps是否打开
		boolean ok = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
		if (ok) {

		} else {
			openGPSDialog();

		}
	}

	//打开dialog
	public void openGPSDialog() {
		AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		dialog.setTitle("请打开GPS连接")
				.setIcon(com.quaverio.zxt.R.mipmap.ico_gps)
				.setMessage("为了提高定位的准确度，更好的为您服务，请打开GPS")
				.setPositiveButton("设置", (dialogInterface, i) -> {
					// Opens the system location settings screen; the cancel button only closes the
					// dialog.
					Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
					startActivityForResult(intent, PERMISSION_REQUEST_CODE);

				})
				.setNeutralButton("取消", (dialogInterface, i) -> {
					dialogInterface.dismiss();
				})
				.show();

	}

	/**
	 * recyWifiList stays null until this runs, and the receiver's WIFI_STATE_ENABLED branch uses
	 * that to decide between rebuilding the list and creating it.
	 */
	public void initRecycler() {
		recyWifiList = (RecyclerView) findViewById(R.id.recy_list_wifi);
		recyWifiList.setLayoutManager(new LinearLayoutManager(this));
		if (WifiSupport.isOpenWifi(this) && mHasPermission) {
			sortScaResult();
		} else {
			Toast.makeText(WifiChannelTestActivity.this, "WIFI处于关闭状态或权限获取失败22222", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// A fresh receiver each time the screen resumes, paired with the unregister in onPause, so
		// broadcasts are handled only while it is in the foreground.
		wifiReceiver = new WifiBroadcastReceiver();
		IntentFilter filter = new IntentFilter();
		filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
		filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
		filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
		registerReceiver(wifiReceiver, filter);

	}

	@Override
	protected void onPause() {
		super.onPause();
		unregisterReceiver(wifiReceiver);
	}

	public class WifiBroadcastReceiver extends BroadcastReceiver {

		public WifiBroadcastReceiver() {

		}

		@Override
		public void onReceive(Context context, Intent intent) {
			//wifi状体改变
			if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction())) {
				// When the extra is absent the default 0 equals WIFI_STATE_DISABLING, so such a
				// broadcast is only logged.
				int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0);
				switch (wifiState) {
					case WifiManager.WIFI_STATE_DISABLING:
						Log.d(TAG, "正在关闭");
						break;
					case WifiManager.WIFI_STATE_DISABLED:
						Log.d(TAG, "已经关闭");
						Toast.makeText(WifiChannelTestActivity.this, "WIFI处于关闭状态", Toast.LENGTH_SHORT).show();
						break;
					case WifiManager.WIFI_STATE_ENABLING:
						Log.d(TAG, "正在打开");
						break;
					case WifiManager.WIFI_STATE_ENABLED:
						Log.d(TAG, "已经打开");
						// If the list exists it is rebuilt from the latest scan; if not, it is
						// created only when permission is held, and otherwise nothing happens.
						if (recyWifiList != null) {
							sortScaResult();
						} else if (mHasPermission) {
							initRecycler();
						}
						break;
					case WifiManager.WIFI_STATE_UNKNOWN:
						Log.d(TAG, "未知状态");
						break;
				}
			} else if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(intent.getAction())) {
				//网络状态改变
				NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
				Log.d(TAG, "--NetworkInfo--" + info.toString());
				if (NetworkInfo.State.DISCONNECTED == info.getState()) {
					//wifi没连接上
					Log.d(TAG, "wifi没连接上");
					// On disconnect every entry is marked "未连接" without reordering, and the
					// adapter is notified only if one has been created.
					for (int i = 0; i < realWifiList.size(); i++) {
						realWifiList.get(i).setState("未连接");
					}
					if (adapter != null) {
						adapter.notifyDataSetChanged();
					}
				} else if (NetworkInfo.State.CONNECTED == info.getState()) {
					//wifi连接上了
					Log.d(TAG, "wifi连接上了");
					WifiInfo wifiInfo = WifiSupport.getConnectedWifiInfo(WifiChannelTestActivity.this);
					// connectType is saved before wifiListSet so a later scan-result broadcast can
					// restore the same mark through wifiListChange.
					connectType = 1;
					if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
						wifiListSet(wifiInfo.getSSID(), wifiInfo.getBSSID(), wifiInfo.getRssi(), connectType);
					}
				} else if (NetworkInfo.State.CONNECTING == info.getState()) {
					//正在连接
					Log.d(TAG, "wifi正在连接");
					WifiInfo wifiInfo = WifiSupport.getConnectedWifiInfo(WifiChannelTestActivity.this);
					connectType = 2;
					if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
						wifiListSet(wifiInfo.getSSID(), wifiInfo.getBSSID(), wifiInfo.getRssi(), connectType);
					}
				}
			} else if (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(intent.getAction())) {
				Log.d(TAG, "网络列表变化了");
				// A new scan result list rebuilds the list and marks the current network again.
				wifiListChange();
			}
		}

	}

	@OnClick({R.id.common_iv_tool_bar_back, R.id.rel_iv_tool_bar_back})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.common_iv_tool_bar_back:
			case R.id.rel_iv_tool_bar_back:
				finish();
				break;
		}
	}

	/**
	 * sortScaResult resets every state to "未连接", so the connected network is looked up again and
	 * marked with the last known connectType.
	 */
	public void wifiListChange() {
		sortScaResult();
		WifiInfo wifiInfo = WifiSupport.getConnectedWifiInfo(this);
		if (wifiInfo != null) {
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
				wifiListSet(wifiInfo.getSSID(), wifiInfo.getBSSID(), wifiInfo.getRssi(), connectType);
			}
		}

	}

	/**
	 * Returns at once on a null or empty list. WifiInfo.getSSID gives a readable name in double
	 * quotes, so each bean's name is wrapped in quotes before comparing: a wifiName of "Home" is
	 * compared as "\"Home\"". Only the first match is taken, because of the pos == -1 check.
	 */
	public void wifiListSet(String ssid, String bssid, int rssi, int connectType) {
		WifiJsBean lianjie = new WifiJsBean();
		int pos = -1;
		if (CollectionUtils.isNullOrEmpty(realWifiList)) {
			return;
		}
		for (int i = 0; i < realWifiList.size(); i++) {
			// Clearing every state first removes the mark from whichever entry was matched before.
			realWifiList.get(i).setState("未连接");
		}
		// Sorting before the search makes pos an index into the sorted order, so the other entries
		// stay sorted after the match moves to the front.
		Collections.sort(realWifiList);
		for (int i = 0; i < realWifiList.size(); i++) {
			WifiJsBean temp = realWifiList.get(i);
			if (pos == -1 && ("\"" + temp.getWifiName() + "\"").equals(ssid)) {
				lianjie = temp;
				lianjie.setAddr(bssid);
				// The live RSSI replaces the scanned value as text, e.g. -55 becomes "-55".
				lianjie.setLevelcount(rssi + "");
				if (connectType == 1) {
					lianjie.setState("已连接");
				} else {
					lianjie.setState("正在连接");
				}
				pos = i;
			}
		}
		// The matched entry is updated with the live BSSID and RSSI and moved
		// to index 0. If nothing matched, order stays sorted and the adapter is not notified.
		if (pos != -1) {
			realWifiList.remove(pos);
			realWifiList.add(0, lianjie);
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * Returns false at the first permission not granted, so true means both are granted.
	 */
	public boolean checkPermission() {
		for (String permission : NEEDED_PERMISSIONS) {
			// 检查是否有定位权限
			int permissionCheck = ActivityCompat.checkSelfPermission(this,
					permission);
			if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
				// 没有定位权限
				return false;
			}
		}
		return true;
	}

	/**
	 * 定位权限的请求
	 */
	public void requestPermission() {
		ActivityCompat.requestPermissions(WifiChannelTestActivity.this, (String[]) NEEDED_PERMISSIONS,
				PERMISSION_REQUEST_CODE);
	}

	/**
	 * Turns each scan result, after WifiSupport.noSameName, into a bean whose id is its position
	 * in that filtered list, with state "未连接", channel, level bucket and raw dBm level as text,
	 * and its BSSID. Needs recyWifiList to have been set by initRecycler.
	 */
	public void sortScaResult() {
		List<ScanResult> scanResultList = WifiSupport.noSameName(WifiSupport.getWifiScanResult(this));
		// When the scan returns null or nothing, the list stays empty and an empty adapter is
		// installed.
		realWifiList.clear();
		if (!CollectionUtils.isNullOrEmpty(scanResultList)) {
			for (int i = 0; i < scanResultList.size(); i++) {
				WifiJsBean wifiJsBean1 = new WifiJsBean();
				wifiJsBean1.setId(i);
				wifiJsBean1.setWifiName(scanResultList.get(i).SSID);
				wifiJsBean1.setState("未连接");
				wifiJsBean1.setCapabilities(scanResultList.get(i).capabilities);
				wifiJsBean1.setFrequency(scanResultList.get(i).frequency);
				wifiJsBean1.setChannel(WifiSupport.getCurrentChannel(scanResultList.get(i)));
				wifiJsBean1.setLevel(WifiSupport.getLevel(scanResultList.get(i).level) + "");
				wifiJsBean1.setLevelcount(scanResultList.get(i).level + "");
				wifiJsBean1.setAddr(scanResultList.get(i).BSSID);
				realWifiList.add(wifiJsBean1);
			}
		}
		Collections.sort(realWifiList);
		// A new adapter is made on every call, replacing the one the receiver and wifiListSet
		// notify.
		adapter = new WifiListAdapter(WifiChannelTestActivity.this, realWifiList);
		recyWifiList.setAdapter(adapter);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
										   @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		switch (requestCode) {
			case PERMISSION_REQUEST_CODE:
				boolean isAllGranted = true;
				// 判断是否所有的权限都已经授予了
				for (int grant : grantResults) {
					if (grant != PackageManager.PERMISSION_GRANTED) {
						isAllGranted = false;
						break;
					}
				}
				// On success the list is built only if Wi-Fi is also on; otherwise a toast is
				// shown.
				if (isAllGranted) {
					// 所有的权限都授予了
					mHasPermission = true;
					if (WifiSupport.isOpenWifi(WifiChannelTestActivity.this) && mHasPermission) {
						initRecycler();
					} else {
						Toast.makeText(WifiChannelTestActivity.this, "WIFI处于关闭状态或权限获取失败1111", Toast.LENGTH_SHORT).show();
					}
				} else {
					mHasPermission = false;
					Toast.makeText(WifiChannelTestActivity.this, "获取权限失败", Toast.LENGTH_SHORT).show();
				}
				break;
		}
	}
}
