package com.quaverio.zxt.module.wifitool.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Pings one host with the system's ping tool ("ping -c 1 <host>") on a worker thread. getDelay()
 * sends one ping and reports it on the main thread: onDelay with the round-trip time and its colour
 * class, or onError when there is no network or no reply. release() ends a ping still running and
 * drops its report.
 */
public class NetPingManager {
    private static final String TAG = "NetPingManager";
    /**
     * The host isWifiPing tries: the one the app's other network tests ping.
     */
    private static final String CHECK_HOST = "iqiyi.com";
    private static final Pattern TIME = Pattern.compile("time[=<]\\s*(\\d+(?:\\.\\d+)?)\\s*ms");

    public interface IOnNetPingListener {
        /**
         * @param delay the round-trip time in ms
         * @param type  1 up to 100 ms, 2 up to 200 ms, 3 slower
         */
        void onDelay(long delay, int type);

        void onError();
    }

    private final Context mContext;
    private final String mHost;
    private final IOnNetPingListener mListener;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean mReleased;
    private Process mProcess;

    public NetPingManager(Context context, String host, IOnNetPingListener listener) {
        mContext = context.getApplicationContext();
        mHost = host;
        mListener = listener;
    }

    /**
     * Sends one ping; its result reaches the listener on the main thread.
     */
    public void getDelay() {
        Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                report(NetUtils.isConnected(mContext) ? ping() : -1);
            }
        }, TAG + " " + mHost);
        worker.setDaemon(true);
        worker.start();
    }

    /**
     * Ends a ping still running and drops reports not yet delivered.
     */
    public synchronized void release() {
        mReleased = true;
        if (mProcess != null) {
            mProcess.destroy();
            mProcess = null;
        }
        mMainHandler.removeCallbacksAndMessages(null);
    }

    private long ping() {
        Process process;
        synchronized (this) {
            if (mReleased) {
                return -1;
            }
            try {
                process = Runtime.getRuntime().exec(new String[]{"ping", "-c", "1", mHost});
            } catch (IOException e) {
                Log.w(TAG, "ping could not start", e);
                return -1;
            }
            mProcess = process;
        }
        long delay = readDelay(process);
        synchronized (this) {
            if (mProcess == process) {
                mProcess = null;
            }
        }
        return delay;
    }

    private void report(final long delay) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mReleased) {
                    return;
                }
                if (delay < 0) {
                    mListener.onError();
                } else {
                    mListener.onDelay(delay, delay <= 100 ? 1 : delay <= 200 ? 2 : 3);
                }
            }
        });
    }

    /**
     * Waits for the ping to end; the round-trip time in whole ms from its "time=… ms" line, or
     * -1 without a reply.
     */
    private static long readDelay(Process process) {
        long delay = -1;
        BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                Matcher matcher = TIME.matcher(line);
                if (delay < 0 && matcher.find()) {
                    delay = Math.round(Double.parseDouble(matcher.group(1)));
                }
            }
            process.waitFor();
        } catch (IOException e) {
            return -1;
        } catch (InterruptedException e) {
            process.destroy();
            Thread.currentThread().interrupt();
            return -1;
        } finally {
            try {
                reader.close();
            } catch (IOException ignored) {
            }
        }
        return delay;
    }

    /**
     * Pings the check host once and waits for it: true when it answered. Blocks the calling
     * thread for the ping's duration.
     */
    public static boolean isWifiPing() {
        try {
            Process process = Runtime.getRuntime().exec(new String[]{"ping", "-c", "1", CHECK_HOST});
            return readDelay(process) >= 0 && process.exitValue() == 0;
        } catch (IOException e) {
            Log.w(TAG, "ping could not start", e);
            return false;
        }
    }
}
