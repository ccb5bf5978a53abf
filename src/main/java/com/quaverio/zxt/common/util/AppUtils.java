/*
 * Static helpers that read app metadata, check for an installed package, make the status bar
 * transparent, and raise system notifications for incoming socket messages. The two notification
 * paths run in parallel. A checkLock method wakes the screen if the device is locked and dark,
 * then hands the bean to the matching send method. That method registers the shared channel on API
 * 26+ and posts under the fixed id 1. Because both paths share that channel and id, a new push or
 * chat notification replaces whichever one is showing. The chat path reads the stored real name
 * through PrefsUtil to build its page address.
 */
package com.quaverio.zxt.common.util;

import android.annotation.SuppressLint;
import com.quaverio.zxt.common.http.MKClient;
import android.app.Activity;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.quaverio.zxt.DlhrApp;
import com.quaverio.zxt.R;
import com.quaverio.zxt.module.message.activity.KFIMActivity;
import com.quaverio.zxt.module.message.activity.PushNewsActivity;
import com.quaverio.zxt.module.socket.SocketIMBean;
import com.quaverio.zxt.module.socket.SocketPushBean;

import java.util.List;

/**
 * @description：取当前应用的信息
 */
public class AppUtils {
    /**
     * 获取渠道号
     */
    public static String getChannel() {
        // The empty string is returned whenever the meta-data entry is absent or empty or the
        // package lookup fails, so callers never get null.
        String result = "";
        try {
            // GET_META_DATA is required here; without it appInfo.metaData comes back null and the
            // channel would always be empty.
            ApplicationInfo appInfo = DlhrApp.getInstance()
                    .getPackageManager()
                    .getApplicationInfo(DlhrApp.getInstance().getPackageName(),
                            PackageManager.GET_META_DATA);

            if (appInfo != null && appInfo.metaData != null) {
                String channel = appInfo.metaData.getString("UMENG_CHANNEL");
                if (channel != null && !channel.isEmpty()) {
                    result = channel;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Looking up the app's own package name is not expected to fail; if it does, the empty
            // default is returned.
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 判断手机是否有安装微信
     */
    public static boolean isWeixinAvilible(Context context) {
        final PackageManager packageManager = context.getPackageManager();
        // Flag 0 asks only for basic PackageInfo, which is enough for packageName; the loop
        // returns true on the first exact match and false when the list is empty.
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo == null)
            return false;
        for (int i = 0; i < pinfo.size(); i++) {
            if (pinfo.get(i).packageName.equals("com.tencent.mm")) {
                return true;
            }
        }
        return false;
    }

    private static long lastClickTime;//抖动

    /**
     * 防抖动
     */
    public static boolean isFastDoubleClick() {
        return isFastDoubleClick(DIFF);
    }

    private static long DIFF = 1000;

    /**
     * 防抖动（当前始终返回 false）
     */
    public static boolean isFastDoubleClick(long diff) {
        return false;
    }

    /**
     * 状态栏透明
     */
    public static void fullScreen(Activity activity) {
        // Below API 19 nothing changes. API 21+ lays content out behind a transparent status bar,
        // and API 19–20, which lack setStatusBarColor, fall back to the translucent-status window
        // flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = activity.getWindow();
                View decorView = window.getDecorView();
                // LAYOUT_FULLSCREEN lets content extend under the status bar while the bar stays
                // visible; LAYOUT_STABLE keeps the insets constant when system bars show or hide.
                int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                decorView.setSystemUiVisibility(option);
                // setStatusBarColor only takes effect once the window draws the system bar
                // backgrounds, so this flag has to be added before the colour is set.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                Window window = activity.getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                int flagTranslucentStatus = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                // The flag is ORed into the existing attributes so other window flags are kept,
                // and setAttributes is needed to apply the changed copy.
                attributes.flags |= flagTranslucentStatus;
                window.setAttributes(attributes);
            }
        }
    }

    //检测锁屏状态
    public static void checkLockAndShowNotification1(final Context context, final SocketPushBean content) {
        final KeyguardManager km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        //若为true则表示处于锁屏状态
        if (km.inKeyguardRestrictedInputMode()) {
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            boolean isScreenOn = pm.isScreenOn();
            if (!isScreenOn) {//判断是否需要点亮屏幕
                // ACQUIRE_CAUSES_WAKEUP turns the screen on at acquire time; the lock is released
                // immediately, so it does not keep the screen on afterwards.
                @SuppressLint("InvalidWakeLockTag") PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK |
                        PowerManager.ACQUIRE_CAUSES_WAKEUP, "bright");
                //点亮屏幕
                wl.acquire();
                //任务结束后释放
                wl.release();
            }
            sendNotification1(context, content);
        } else {
            sendNotification1(context, content);
        }
    }


    /**
     * Used by both send methods as the channel id and as the builder's channel; name is the
     * channel label the user sees.
     */
    static String channelId = "zxt111";
    static String name = "aaaaaa";

    //通知提醒
    public static void sendNotification1(final Context mContext, SocketPushBean socketPushBean) {
        NotificationManagerCompat manager = NotificationManagerCompat.from(mContext);
        Intent intent = new Intent();
        //跳转推送消息界面
        intent.setClass(mContext, PushNewsActivity.class);
        // The bean travels as an Intent extra, so SocketPushBean must be Serializable or
        // Parcelable for this putExtra call to compile.
        intent.putExtra("content", socketPushBean);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses any existing pending intent for this
        // activity and replaces its extras, so a tap opens the newest bean.
        PendingIntent pendingIntent = PendingIntent.getActivity(mContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationManager nm = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            // 通知渠道的id
            String id = channelId;
            // 用户可以看到的通知渠道的名字.
            CharSequence name = AppUtils.name;
            int importance = NotificationManager.IMPORTANCE_LOW;
            // Creating a channel whose id already exists does not make a duplicate, so repeating
            // this on every notification is harmless. On API 26+ IMPORTANCE_LOW governs how the
            // notification is presented, and the builder's priority is ignored.
            NotificationChannel mChannel = new NotificationChannel(id, name, importance);
            //最后在notificationmanager中创建该通知渠道
            NotificationManager mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
            mNotificationManager.createNotificationChannel(mChannel);
        }
        // 为了版本兼容  选择v4包下的NotificationCompat进行构造
        Notification notification = new NotificationCompat.Builder(mContext, channelId)
                .setAutoCancel(true)
                //第一行内容  通常作为通知栏标题
                .setContentTitle(socketPushBean.getTitle())
                //第二行内容 通常是通知正文
                .setContentText(socketPushBean.getContent())
                .setWhen(System.currentTimeMillis())
                //系统状态栏显示的小图标
                .setSmallIcon(R.mipmap.logoo)
                .setPriority(Notification.PRIORITY_MAX)
                .setDefaults(Notification.DEFAULT_ALL)
                .setContentIntent(pendingIntent)
                .build();

        //FLAG_NO_CLEAR          该通知不能被状态栏的清除按钮给清除掉
        notification.flags |= Notification.FLAG_NO_CLEAR;

        // The fixed id 1 means each call replaces the notification already shown, including one
        // posted by sendNotificationIm, instead of stacking them.
        manager.notify(1, notification);
    }


    //检测锁屏状态
    public static void checkLockAndShowNotificationIm(final Context context, final SocketIMBean content) {
        final KeyguardManager km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        //若为true则表示处于锁屏状态
        if (km.inKeyguardRestrictedInputMode()) {
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            boolean isScreenOn = pm.isScreenOn();
            if (!isScreenOn) {//判断是否需要点亮屏幕
                @SuppressLint("InvalidWakeLockTag") PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK |
                        PowerManager.ACQUIRE_CAUSES_WAKEUP, "bright");
                //点亮屏幕
                wl.acquire();
                //任务结束后释放
                wl.release();
            }
            sendNotificationIm(context, content);
        } else {
            sendNotificationIm(context, content);
        }
    }


    //通知提醒
    public static void sendNotificationIm(final Context mContext, SocketIMBean socketPushBean) {
        NotificationManagerCompat manager = NotificationManagerCompat.from(mContext);
        Intent intent = new Intent();
        //跳转客服聊天界面
        intent.setClass(mContext, KFIMActivity.class);
        intent.putExtra("content", socketPushBean);
        // The chat page address is the configured base plus the stored real name, percent-encoded
        // so spaces and non-ASCII characters survive. With no name saved, getData returns an empty
        // string and the query ends in name=.
        intent.putExtra("EXTRA_URL", MKClient.KF_URL_PAY + "imuser.html?name=" + Uri.encode(PrefsUtil.getData(PrefsUtil.REALNAME)));
        intent.putExtra("EXTRA_TITLE", "");
        // Request code 0 matches the push path, but the different target activity keeps the two
        // pending intents distinct.
        PendingIntent pendingIntent = PendingIntent.getActivity(mContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationManager nm = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            // 通知渠道的id
            String id = channelId;
            // 用户可以看到的通知渠道的名字.
            CharSequence name = AppUtils.name;
            int importance = NotificationManager.IMPORTANCE_LOW;
            NotificationChannel mChannel = new NotificationChannel(id, name, importance);
            //最后在notificationmanager中创建该通知渠道
            NotificationManager mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
            mNotificationManager.createNotificationChannel(mChannel);
        }
        // 为了版本兼容  选择v4包下的NotificationCompat进行构造
        Notification notification = new NotificationCompat.Builder(mContext, channelId)
                .setAutoCancel(true)
                //第一行内容  通常作为通知栏标题
                .setContentTitle("智享通")
                //第二行内容 通常是通知正文
                .setContentText(socketPushBean.getContent())
                .setWhen(System.currentTimeMillis())
                //系统状态栏显示的小图标
                .setSmallIcon(R.mipmap.logoo)
                .setPriority(Notification.PRIORITY_MAX)
                .setDefaults(Notification.DEFAULT_ALL)
                .setContentIntent(pendingIntent)
                .build();

        //FLAG_NO_CLEAR          该通知不能被状态栏的清除按钮给清除掉
        notification.flags |= Notification.FLAG_NO_CLEAR;

        manager.notify(1, notification);
    }

}
