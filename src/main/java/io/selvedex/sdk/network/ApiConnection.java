/*
 * Sends an ApiRequest over HttpURLConnection in one of two ways: on a new named thread that
 * reports to a Callback, or on the calling thread as a Result. Both ways use send, which
 * configures the connection, writes the body, reads the answer into a Response and disconnects in
 * a finally block. Both also use isSuccessful, which draws the line between success and failure.
 * read and readBytes turn the answer stream into a UTF-8 string.
 */
package io.selvedex.sdk.network;

import io.selvedex.sdk.component.AbxLog;
import io.selvedex.sdk.domain.model.Error;
import io.selvedex.sdk.domain.model.Result;
import io.selvedex.sdk.domain.model.Success;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Sends an ApiRequest over HttpURLConnection. A 2xx answer is a success; any other answer, or no
 * answer, a failure.
 */
public class ApiConnection {
    private static final int TIMEOUT_MILLIS = 10000;

    public interface Callback {
        void connectSuccess(String responseBody, int statusCode);

        /**
         * responseCode is -1 when no answer came.
         */
        void connectFail(int responseCode);
    }

    public static class Response {
        public final String body;
        public final int code;

        public Response(String body, int code) {
            this.body = body;
            this.code = code;
        }
    }

    private final Callback callback;

    public ApiConnection() {
        this(null);
    }

    public ApiConnection(Callback callback) {
        this.callback = callback;
    }

    /**
     * Sends on a thread of its own and reports to the callback there.
     */
    public void execute(ApiRequest request) {
        new Thread(() -> {
            Response response;
            try {
                response = send(request);
            } catch (IOException | RuntimeException e) {
                AbxLog.w("Request to " + request.url + " failed: " + e, true);
                // Any exception from send ends up here, including a malformed URL, since that is
                // an IOException, so the callback gets -1 rather than an HTTP code.
                callback.connectFail(-1);
                return;
            }
            if (isSuccessful(response)) {
                callback.connectSuccess(response.body, response.code);
            } else {
                callback.connectFail(response.code);
            }
        }, "SelvedexApi").start();
    }

    /**
     * Sends on the calling thread.
     */
    public Result<Response> executeSync(ApiRequest request) {
        try {
            Response response = send(request);
            // A 404, for example, gives an Error reading "HTTP 404 from" followed by the address.
            return isSuccessful(response) ? Success.of(response) : Error.of("HTTP " + response.code + " from " + request.url);
        } catch (IOException | RuntimeException e) {
            return Error.of(e);
        }
    }

    private static boolean isSuccessful(Response response) {
        // The range is 200 to 299 inclusive, so 204 succeeds and 304 fails.
        return response.code >= HttpURLConnection.HTTP_OK && response.code < HttpURLConnection.HTTP_MULT_CHOICE;
    }

    private static Response send(ApiRequest request) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            connection.setRequestMethod(request.method.name());
            // It is set before the request's own headers, so a Content-Type among those replaces
            // this one.
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            if (request.headers != null) {
                for (Map.Entry<String, String> header : request.headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            // A GET never carries a body, even when one is set.
            if (request.body != null && request.method != ApiRequest.HttpMethod.GET) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(request.body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = connection.getResponseCode();
            // Codes from 400 up are read from the error stream and the rest from the input stream;
            // a null error stream reads as an empty body.
            return new Response(read(code < HttpURLConnection.HTTP_BAD_REQUEST ? connection.getInputStream() : connection.getErrorStream()), code);
        } finally {
            // Runs after the body is read, whether send returns or throws.
            connection.disconnect();
        }
    }

    static String read(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        // Closes the stream once its bytes are read.
        try (InputStream stream = in) {
            return new String(readBytes(stream), StandardCharsets.UTF_8);
        }
    }

    /**
     * All the bytes of the stream.
     */
    public static byte[] readBytes(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        // Copies up to 8192 bytes at a time until read reports the end with -1.
        for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toByteArray();
    }
}
