// Stand-in for the Go speed-test library that gomobile binds as speedtest.Speedtest: a Java client
// that measures against the speed-test endpoints of the backend at System property zxt.host
// (default 203.0.113.10, as MKClient), port 8808: latency, then a timed download and a timed upload.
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
    private static final int DOWNLOAD_BYTES = 8_000_000;
    private static final int UPLOAD_BYTES = 4_000_000;
    private static final int CONNECT_TIMEOUT_MS = 5_000;
    private static final int READ_TIMEOUT_MS = 15_000;
    /**
     * Longest a download or an upload may run; the rate is then taken over what got through.
     */
    private static final long TRANSFER_LIMIT_NS = 30_000_000_000L;

    private Speedtest() {
    }

    /**
     * Called by the proxies' static initializers; the Go side needed loading here, this has none.
     */
    public static void touch() {
    }

    /**
     * Blocks until the test is over and returns "Download :X Mbit / s , Upload :Y Mbit / s" with the
     * measured rates. When the server can't be reached nothing is transferred and both rates are
     * 0.00; a transfer cut short counts the bytes that got through.
     */
    public static String startSpeedTest() {
        String base = "http://" + System.getProperty("zxt.host", "203.0.113.10") + ":8808/speedtest/";
        double download = 0;
        double upload = 0;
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
        HttpURLConnection connection = null;
        long bytes = 0;
        long start = System.nanoTime();
        long deadline = start + TRANSFER_LIMIT_NS;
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
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return mbps(bytes, System.nanoTime() - start);
    }

    private static double upload(String url) {
        HttpURLConnection connection = null;
        long sent = 0;
        long start = System.nanoTime();
        long deadline = start + TRANSFER_LIMIT_NS;
        try {
            connection = open(url);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setFixedLengthStreamingMode(UPLOAD_BYTES);
            connection.setRequestProperty("Content-Type", "application/octet-stream");
            byte[] buffer = new byte[64 * 1024];
            Arrays.fill(buffer, (byte) 'x');
            try (OutputStream out = connection.getOutputStream()) {
                while (sent < UPLOAD_BYTES && System.nanoTime() < deadline) {
                    int n = (int) Math.min(buffer.length, UPLOAD_BYTES - sent);
                    out.write(buffer, 0, n);
                    sent += n;
                }
            }
            int code = connection.getResponseCode();
            drain(connection, code);
            if (code != HttpURLConnection.HTTP_OK) {
                Log.w(TAG, "upload refused: HTTP " + code);
                sent = 0;
            }
        } catch (IOException e) {
            Log.w(TAG, "upload failed after " + sent + " bytes: " + e);
        } finally {
            if (connection != null) {
                connection.disconnect();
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

    private static double mbps(long bytes, long nanos) {
        if (bytes <= 0) {
            return 0;
        }
        return bytes * 8d / 1_000_000d / (Math.max(1, nanos) / 1_000_000_000d);
    }
}
