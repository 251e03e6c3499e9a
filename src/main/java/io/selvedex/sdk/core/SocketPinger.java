/*
 * Keeps at most one daemon timer that pings the address stored in the registry. startRepeat reads
 * the address and period and replaces any running timer, and cancelRepeat stops it. Both are
 * synchronized, so the timer field is swapped by one thread at a time. Each ping reads the ping
 * version, app key and uuid from the registry again and sends them as a JSON line.
 */
package io.selvedex.sdk.core;

import io.selvedex.sdk.component.AbxLog;
import io.selvedex.sdk.data.ConfigKeys;
import io.selvedex.sdk.domain.model.ApiModel;
import io.selvedex.sdk.registry.DataRegistry;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Tells the server's socket that this device is on Wi-Fi: every ping period it connects to the
 * configured "ip:port" and writes one line of JSON. Without an address or a period it does
 * nothing.
 */
public class SocketPinger {
    private static final int CONNECT_TIMEOUT_MILLIS = 5000;

    private final DataRegistry registry;
    private Timer timer;

    public SocketPinger(DataRegistry registry) {
        this.registry = registry;
    }

    public synchronized void startRepeat() {
        // Cancelling first means a second startRepeat, for example after the config changes,
        // leaves only the new timer pinging.
        cancelRepeat();
        String ipPort = registry.getString(ConfigKeys.STRING_S3_CONFIG_SK_IP_PORT, null);
        int periodSeconds = registry.getInt(ConfigKeys.INT_S3_CONFIG_SK_PING_PERIOD_SECOND, -1);
        // lastIndexOf(':') < 1 rejects a missing colon and one at the start, such as ":8080". A
        // period of 0 or less, including -1 when the key is unset, also stops here.
        if (ipPort == null || ipPort.lastIndexOf(':') < 1 || periodSeconds <= 0) {
            return;
        }
        timer = new Timer("SelvedexSocketPing", true);
        // The first ping runs at once, then every periodSeconds * 1000 ms, so 30 s gives 30000.
        // The daemon thread does not keep the process alive.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                ping(ipPort);
            }
        }, 0L, periodSeconds * 1000L);
    }

    public synchronized void cancelRepeat() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void ping(String ipPort) {
        int colon = ipPort.lastIndexOf(':');
        String line = ApiModel.json(
                "version", registry.getInt(ConfigKeys.INT_S3_CONFIG_SK_PING_VERSION, -1),
                "appkey", registry.getString(ConfigKeys.STRING_APPKEY, null),
                "uuid", registry.getString(ConfigKeys.STRING_UUID, null)).toString() + "\n";
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(ipPort.substring(0, colon), Integer.parseInt(ipPort.substring(colon + 1))),
                    CONNECT_TIMEOUT_MILLIS);
            OutputStream out = socket.getOutputStream();
            out.write(line.getBytes(StandardCharsets.UTF_8));
            out.flush();
        } catch (IOException | RuntimeException e) {
            // A port that isn't a number makes parseInt throw a RuntimeException. Catching it here
            // keeps the exception out of the timer thread, so later pings still run.
            AbxLog.d("SKB:: ping failed: " + e, true);
        }
    }
}
