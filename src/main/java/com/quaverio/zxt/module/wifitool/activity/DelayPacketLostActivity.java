package com.quaverio.zxt.module.wifitool.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaverio.zxt.R;
import com.quaverio.zxt.module.base.presenter.BasePresenter;
import com.quaverio.zxt.module.base.ui.BaseActivity;
import com.view.viewlib.ClockView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.DoubleSummaryStatistics;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Pings the host of the "url" extra ten times, one second apart. Each reply's delay goes on the
 * dial, the loss figure is shown, and the mean, max and min delay appear at the end.
 */
public class DelayPacketLostActivity extends BaseActivity {

    @BindView(R.id.lost)
    TextView lostText;
    @BindView(R.id.send_package)
    TextView sendPackage;
    @BindView(R.id.take_package)
    TextView takePackage;
    @BindView(R.id.common_iv_tool_bar_back)
    ImageView commonIvToolBarBack;
    @BindView(R.id.rel_iv_tool_bar_back)
    RelativeLayout relIvToolBarBack;
    @BindView(R.id.common_tv_tool_bar_title)
    TextView commonTvToolBarTitle;
    @BindView(R.id.dashboar)
    ClockView mDashboar;
    @BindView(R.id.realms)
    TextView realms;
    @BindView(R.id.average)
    TextView average;
    @BindView(R.id.maxnum)
    TextView maxNumText;
    @BindView(R.id.minnum)
    TextView minNumText;
    String delaymax ;
    String delaymin ;
    String delaymean ;
    private boolean isAnimFinished = true;
    private String url;
    private List<Integer> delayList = new ArrayList<>();

    /**
     * The url travels as the "url" extra, which initData reads back.
     */
    public static void runActivity(Context context, String url) {
        Intent intent = new Intent(context, DelayPacketLostActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_delay_pachet_lost;
    }

    @Override
    public void initData() {
        commonTvToolBarTitle.setText("丢包测试");
        url = getIntent().getStringExtra("url");
        // Only the first run happens on this new thread. mHandler is tied to the ping thread's
        // looper, so every later run is posted there, off the main thread.
        HandlerThread pingThread = new HandlerThread("ping");
        pingThread.start();
        mHandler = new Handler(pingThread.getLooper());
        new Thread(mTimeCounterRunnable).start();
    }
    int TimerTaskCount=0;
    int lostCount = 0;
    private Handler mHandler;
    private Runnable mTimeCounterRunnable = new Runnable() {
        @Override
        public void run() {
            TimerTaskCount++;
            pingExec(url);
            Log.i("EEEEEEEEEE",TimerTaskCount+"");
            // Because the repost comes after pingExec, the gap between starts is one second plus
            // the time the ping took.
            mHandler.postDelayed(this, 1000);
        }
    };

    public static final int SUCCESS = 133561;
    public static final int SUCCESS22 = 11422361;
    public static final int SUCCESS11= 11432361;
    String lostStr=new String();
    String delay = new String();
    /**
     * This handler has no explicit looper, so it uses the thread that constructs the activity.
     * Messages from the ping code are therefore handled where views may be touched.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // obj is loss text such as "0%". The percent sign is stripped before parsing.
                // Each run sends one packet, so a run's loss is 0% or 100%: the lost packets are
                // counted, and the loss shown is over all runs so far.
                case SUCCESS11:
                    String msgStr = (String) msg.obj;
                    lostCount += Integer.parseInt(msgStr.replace("%", "")) / 100;
                    lostStr(lostCount * 100 / TimerTaskCount);
                    break;

                // obj is the whole-millisecond part of the average round-trip time, for example
                // "13".
                case SUCCESS:
                    String msgStr1 = (String) msg.obj;
                    initDashboar(msgStr1);
                    delayList.add(Math.round(Float.valueOf(msgStr1)));
                    break;
                case SUCCESS22:
                    // This arrives after the eleventh tick. Quitting the ping thread drops the
                    // repost that tick queues, before or after this, which ends the series at ten
                    // pings.
                    mDashboar.setCompleteDegree(0);
                    mHandler.getLooper().quit();
                    realms.setVisibility(View.GONE);
                    delayListLost();
                    break;
            }

        }

    };
    private ScheduledExecutorService mDelayPacketfoService;

    //延迟均值
    private void delayListLost() {
        // Streams need API 24. On older devices the three result fields keep their layout text.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.N)
        {
            // With no samples the average is 0. Max and min are the infinities
            // DoubleSummaryStatistics reports, which Math.round turns into Long.MIN_VALUE and
            // Long.MAX_VALUE.
            DoubleSummaryStatistics collect = delayList.stream().mapToDouble((x) -> x).summaryStatistics();
            delaymean =  Math.round(collect.getAverage())+"ms";
            average.setText("平均值"+delaymean);
            delaymax =  Math.round(collect.getMax())+"ms";
            maxNumText.setText("最大值"+delaymax);
            delaymin =  Math.round(collect.getMin())+"ms";
            minNumText.setText("最小值"+delaymin);
        }
    }

    private void pingExec(String str) {
        // Tick eleven sends no ping and only signals the end, so ten pings are made in total.
        if (TimerTaskCount==11){
            Message message = new Message();
            message.what = DelayPacketLostActivity.SUCCESS22;
            handler.sendMessage(message);
            return;
        }
        Process p = null;
        try {
            // "-c 1" sends a single echo, so each run's loss is 0% or 100%. A lost packet prints
            // no rtt line and so adds no delay sample.
            p = Runtime.getRuntime().exec("ping -c 1 " + str);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(p.getInputStream()));
        String line = new String();
        while (true) {
            try {
                if (!((line = bufferedReader.readLine()) != null)) break;
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (line.contains("packet loss")) {
                // From "1 packets transmitted, 1 received, 0% packet loss" this keeps the text
                // after the space before "%", up to and including "%", giving "0%".
                lostStr = line.substring(line.lastIndexOf(" ", line.indexOf("%")) + 1, line.indexOf("%") + 1);
                Message message = new Message();
                message.obj = lostStr;
                message.what = DelayPacketLostActivity.SUCCESS11;
                handler.sendMessage(message);

            }
            if (line.contains("avg")) {
                // Searching from index 20 skips the slashes in "rtt min/avg/max/mdev", so the
                // first slash found ends the min value. For "= 12.345/13.678/14.001/0.500 ms" the
                // text up to the next "." is "13".
                int avgIndex = line.indexOf("/", 20);
                delay = line.substring(avgIndex + 1, line.indexOf(".", avgIndex));
                Message message = new Message();
                message.obj = delay;
                message.what = DelayPacketLostActivity.SUCCESS;
                handler.sendMessage(message);

            }
        }
        try {
            bufferedReader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        p.destroy();
    }

    private void initDashboar(String str) {
        mDashboar.setCompleteDegree(Float.valueOf(str));
    }

    /**
     * lostlistnum is the loss over all runs so far. takePackage is TimerTaskCount minus the lost
     * packets, so 10 runs with 3 lost show 7.
     */
    public void lostStr(int lostlistnum) {
        sendPackage.setText(TimerTaskCount+"");
        //丢包率
        lostText.setText(lostlistnum+"%");
        takePackage.setText(TimerTaskCount - lostCount + "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            mHandler.getLooper().quit();
        }
        if (mDelayPacketfoService !=null){
            mDelayPacketfoService.shutdown();
            mDelayPacketfoService=null;
        }
    }

    /**
     * Both back views close the screen.
     */
    @OnClick({R.id.common_iv_tool_bar_back, R.id.rel_iv_tool_bar_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_iv_tool_bar_back:
            case R.id.rel_iv_tool_bar_back:
                DelayPacketLostActivity.this.finish();
                break;
        }
    }
}
