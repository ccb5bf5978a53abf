// Stand-in for the Go speed-test library that gomobile binds as speedtest.Speedtest: a Java client
// that measures against the speed-test endpoints of the backend at System property zxt.host
// (default 203.0.113.10, as MKClient), port 8808: latency, then a download and an upload that each
// run for a fixed time, as a speed test does (the callers' ping and signal loops run meanwhile).
package speedtest;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.Locale;

public abstract class Speedtest {
    private static final String TAG = "Speedtest";

    private static final int LATENCY_REQUESTS = 3;
    /**
     * Size of one download request and of one upload request; requests follow one another until
     * the transfer time is over.
     */
    private static final int DOWNLOAD_BYTES = 8_000_000;
    private static final int UPLOAD_BYTES = 4_000_000;
    private static final int CONNECT_TIMEOUT_MS = 5_000;
    private static final int READ_TIMEOUT_MS = 15_000;
    /**
     * How long the download and the upload each run; the rate is taken over what got through.
     */
    private static final long TRANSFER_NS = 3_000_000_000L;

    private Speedtest() {
    }

    /**
     * Called by the proxies' static initializers; the Go side needed loading here, this has none.
     */
    public static void touch() {
    }

    /**
     * Blocks until the test is over (some 6 s) and returns "Download :X Mbit / s , Upload :Y Mbit / s"
     * with the measured rates. A rate with nothing to measure (the server can't be reached or
     * refuses) has no value and is printed NaN; a transfer cut short counts the bytes that got
     * through.
     */
    public static String startSpeedTest() {
        String base = "http://" + System.getProperty("zxt.host", "203.0.113.10") + ":8808/speedtest/";
        double download = Double.NaN;
        double upload = Double.NaN;
        double latencyMs = latency(base + "latency");
        if (latencyMs >= 0) {
            download = download(base + "download?bytes=" + DOWNLOAD_BYTES);
            upload = upload(base + "upload");
        }
        Log.i(TAG, String.format(Locale.US, "latency %.1f ms, download %.2f Mbit/s, upload %.2f Mbit/s", latencyMs, download, upload));
        return String.format(Locale.US, "Download :%.2f Mbit / s , Upload :%.2f Mbit / s", download, upload);
    }

    private static HttpURLConnection open(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(CONNECT_TIMEOUT_MS);
        connection.setReadTimeout(READ_TIMEOUT_MS);
        connection.setUseCaches(false);
        return connection;
    }

    /**
     * Mean time of the answered requests in milliseconds, or -1 if none was answered.
     */
    private static double latency(String url) {
        int answered = 0;
        long total = 0;
        for (int i = 0; i < LATENCY_REQUESTS; i++) {
            HttpURLConnection connection = null;
            long start = System.nanoTime();
            try {
                connection = open(url);
                int code = connection.getResponseCode();
                drain(connection, code);
                if (code == HttpURLConnection.HTTP_OK) {
                    total += System.nanoTime() - start;
                    answered++;
                }
            } catch (IOException e) {
                Log.w(TAG, "latency request failed: " + e);
                break;
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
        return answered > 0 ? total / (double) answered / 1_000_000d : -1;
    }

    private static double download(String url) {
        long bytes = 0;
        long start = System.nanoTime();
        long deadline = start + TRANSFER_NS;
        while (System.nanoTime() < deadline) {
            HttpURLConnection connection = null;
            try {
                connection = open(url);
                try (InputStream in = connection.getInputStream()) {
                    byte[] buffer = new byte[64 * 1024];
                    int n;
                    while (System.nanoTime() < deadline && (n = in.read(buffer)) != -1) {
                        bytes += n;
                    }
                }
            } catch (IOException e) {
                Log.w(TAG, "download failed after " + bytes + " bytes: " + e);
                break;
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
        return mbps(bytes, System.nanoTime() - start);
    }

    private static double upload(String url) {
        long sent = 0;
        long start = System.nanoTime();
        long deadline = start + TRANSFER_NS;
        byte[] buffer = new byte[64 * 1024];
        Arrays.fill(buffer, (byte) 'x');
        while (System.nanoTime() < deadline) {
            HttpURLConnection connection = null;
            long inRequest = 0;
            try {
                connection = open(url);
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setFixedLengthStreamingMode(UPLOAD_BYTES);
                connection.setRequestProperty("Content-Type", "application/octet-stream");
                try (OutputStream out = connection.getOutputStream()) {
                    while (inRequest < UPLOAD_BYTES) {
                        int n = (int) Math.min(buffer.length, UPLOAD_BYTES - inRequest);
                        out.write(buffer, 0, n);
                        inRequest += n;
                    }
                }
                int code = connection.getResponseCode();
                drain(connection, code);
                if (code != HttpURLConnection.HTTP_OK) {
                    Log.w(TAG, "upload refused: HTTP " + code);
                    break;
                }
                sent += inRequest;
            } catch (IOException e) {
                Log.w(TAG, "upload failed after " + (sent + inRequest) + " bytes: " + e);
                sent += inRequest;
                break;
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
        return mbps(sent, System.nanoTime() - start);
    }

    /**
     * Reads the (small) reply body to its end.
     */
    private static void drain(HttpURLConnection connection, int code) throws IOException {
        InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
        if (in == null) {
            return;
        }
        try (InputStream body = in) {
            byte[] buffer = new byte[8 * 1024];
            long limit = 1024 * 1024;
            int n;
            while (limit > 0 && (n = body.read(buffer)) != -1) {
                limit -= n;
            }
        }
    }

    /**
     * The rate in Mbit/s, or NaN when nothing got through.
     */
    private static double mbps(long bytes, long nanos) {
        if (bytes <= 0) {
            return Double.NaN;
        }
        return bytes * 8d / 1_000_000d / (Math.max(1, nanos) / 1_000_000_000d);
    }
}
