/*
 * Shows a dialog in initData and runs the blocking Speedtest.startSpeedTest() on a new thread,
 * which sends the result string to handler as a SUCCESS11 message. handleMessage closes the dialog
 * and logs every number in the string. handler is built with the no-argument Handler constructor,
 * so it uses the looper of the thread that creates the activity. main checks the same string
 * handling offline on a fixed sample.
 */
package com.quaverio.zxt.module.wifitool.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import butterknife.BindView;

import com.quaverio.zxt.R;
import com.quaverio.zxt.module.base.presenter.BasePresenter;
import com.quaverio.zxt.module.base.ui.BaseActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import speedtest.Speedtest;

/**
 * Runs Speedtest on a worker thread and returns its result string to the main thread, where
 * printDownload() parses the numbers out of it.
 */
public class WifiTestActivity extends BaseActivity {

    @BindView(R.id.tvUri)
    TextView tvUri;

    /**
     * Only needs to differ from any other what value sent to this handler.
     */
    public static final int SUCCESS11 = 11112261;

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SUCCESS11: {
                    // A result that arrives after the activity is destroyed is dropped, so the
                    // dialog is not touched on a dead screen.
                    if (isDestroyed()) {
                        break;
                    }
                    dismissDialog();
                    printDownload((String) msg.obj);

                }
                break;
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void initData() {

        showDialog();
        new Thread() {
            @Override
            public void run() {
                // Blocks this worker thread until the test returns. Only the message crosses back
                // to the handler's thread.
                String strSpeed = Speedtest.startSpeedTest();
                Message message = new Message();
                message.what = SUCCESS11;
                message.obj = strSpeed;
                handler.sendMessage(message);
            }
        }.start();

    }


    public static void main(String[] args) {

        String week = "第20周";
        // indexOf("周") is 3, so substring(1, 3) gives "20".
        String weekNumber = week.substring(1, week.indexOf("周"));


        String s="Download :370.58 Mbit / s , Upload :60.46 Mbit / s";

        // Splits at the first comma: download keeps the download part, and upload begins with ",
        // Upload".
        String download = s.substring(0,s.indexOf(","));
        String upload = s.substring(s.indexOf(","));

        System.out.println("rrrrr"+download);
        System.out.println("tttttt"+upload);
        //gggggg370.58
        Pattern pattern = Pattern.compile("Download :(\\w+) Mbit / s");
        Matcher matcher = pattern.matcher(download);
        while (matcher.find()) {
            System.out.println("gggggg" + matcher.group(1));
        }
        Pattern pattern1 = Pattern.compile("Upload :(\\w+) Mbit / s");
        Matcher matcher1 = pattern1.matcher(upload);
        while (matcher1.find()) {
            System.out.println("hhhhh"+matcher1.group(1));
        }

printDownload(download);
printUpload(upload);
    }

    //字符串截取
    public String cutString(String str, String regex, String endstr){
        // regex and endstr are regex fragments, so special characters in them must be escaped. The
        // greedy (.*) takes the longest span between them, e.g. cutString("a[b]c", "\\[", "\\]")
        // gives "b". With no match, str is returned unchanged.
        Pattern p = Pattern.compile(regex+"(.*)"+endstr);//这里涉及到Java中正则表达式的用法
        Matcher m = p.matcher(str);
        while(m.find()) str = m.group(1);
        return str;
    }


    private static  void printDownload(String speeds){
        // Matches a number with an optional decimal part, an optional space and the word after it.
        // Only group 1, the number, is printed. On the full result it logs each number, e.g.
        // 370.58 and 60.46.
        Pattern pattern = Pattern.compile("(\\d+(\\.\\d+)?) ?(\\w+?)\\b");
        Matcher matcher1 = pattern.matcher(speeds);
        while (matcher1.find()) {
            String figure = matcher1.toMatchResult().group(1);
            System.out.println("下载："+figure);
        }
    }

    private static  void printUpload(String speeds){
        Pattern pattern = Pattern.compile("(\\d+(\\.\\d+)?) ?(\\w+?)\\b");
        Matcher matcher1 = pattern.matcher(speeds);
        while (matcher1.find()) {
            // group() prints the whole match, so ", Upload :60.46 Mbit / s" gives "60.46 Mbit".
            String figure = matcher1.group();
            System.out.println("上传："+figure);
        }
    }

}
