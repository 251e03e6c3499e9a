// Stand-in for the SDK's ad and marketing server: a small HTTP server on 127.0.0.1 (an ephemeral
// port) that answers the requests of io.selvedex.sdk. It holds the remote configuration and the
// in-app messages it is given, the events the SDK sends, and the action history those events make:
// each event about a campaign (its params name abx:gf:campaign_id) is an action on that campaign.
// Point the SDK at it with the manifest meta-data SelvedexServerHost = url() and setServerMode.
package io.selvedex.sdk.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StandInServer {
    private static final Pattern CONFIG = Pattern.compile("/(?:prod|dev)/sdk\\.config/([^/]+)/config\\.json");
    private static final Pattern BULK = Pattern.compile("/api/v6/event/bulk/([^/]+)");
    private static final Pattern DRWORKS = Pattern.compile("/api/v6/drworks/([^/]+)");
    private static final Pattern HISTORY_OWNER = Pattern.compile("/api/v6/actionhistory/([^/]+)/(device|user)/([^/]+)");

    private final HttpServer server;
    private final Map<String, JSONObject> configs = new HashMap<>();
    private final Map<String, List<JSONObject>> inAppMessages = new HashMap<>();
    /** Every event received, in order, each with the uuid of the device that sent it. */
    public final List<JSONObject> events = new CopyOnWriteArrayList<>();
    /** Action-history entries: history_id, action_type, contents, timestamp, campaign_id, uuid, user_id. */
    public final List<JSONObject> actionHistory = new CopyOnWriteArrayList<>();
    /** "METHOD path" of every request, in order. */
    public final List<String> requests = new CopyOnWriteArrayList<>();

    public StandInServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The remote configuration the app of this key gets. */
    public synchronized void putConfig(String appKey, JSONObject config) {
        configs.put(appKey, config);
    }

    /** An in-app message campaign of the app of this key, in the form the SDK reads. */
    public synchronized void putInAppMessage(String appKey, JSONObject message) {
        inAppMessages.computeIfAbsent(appKey, key -> new ArrayList<>()).add(message);
    }

    public List<String> eventNames() {
        List<String> names = new ArrayList<>();
        for (JSONObject event : events) {
            names.add(event.optString("event_name"));
        }
        return names;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        int code = HttpURLConnection.HTTP_OK;
        Object answer;
        try {
            String body = read(exchange.getRequestBody());
            synchronized (this) {
                requests.add(method + " " + path);
                answer = answer(method, path, body.isEmpty() ? new JSONObject() : new JSONObject(body));
            }
            if (answer == null) {
                code = HttpURLConnection.HTTP_NOT_FOUND;
                answer = new JSONObject().put("error", "not found");
            }
        } catch (JSONException e) {
            code = HttpURLConnection.HTTP_BAD_REQUEST;
            answer = "{\"error\":\"not JSON\"}";
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object answer(String method, String path, JSONObject body) throws JSONException {
        Matcher m;
        if ("GET".equals(method) && (m = CONFIG.matcher(path)).matches()) {
            return configs.get(m.group(1));
        }
        if ("POST".equals(method) && (m = BULK.matcher(path)).matches()) {
            return receiveEvents(body);
        }
        if ("POST".equals(method) && path.equals("/api/v6/inappmessage/campaigns/get")) {
            String appKey = body.getJSONObject("common").optString("appkey");
            JSONArray messages = new JSONArray(inAppMessages.getOrDefault(appKey, new ArrayList<>()));
            return new JSONObject().put("data", new JSONObject().put("in_app_messages", messages)
                    .put("minutes_to_expiry", 60).put("checksum", Integer.toHexString(messages.toString().hashCode())));
        }
        if ("POST".equals(method) && path.equals("/api/opengdpr_requests")) {
            forget(body.getJSONObject("subject_identities").optString("uuid"), null);
            return new JSONObject().put("subject_request_type", "erasure").put("request_status", "completed");
        }
        if ("POST".equals(method) && (m = DRWORKS.matcher(path)).matches()) {
            if ("DELETE".equals(body.optString("request_type"))) {
                forget(body.getJSONObject("identity").optString("uuid"), body.optString("user_id", null));
            }
            return new JSONObject().put("request_type", body.optString("request_type")).put("result", "ok");
        }
        if ("POST".equals(method) && path.equals("/api/v6/ActionHistory/List")) {
            return new JSONObject().put("histories", historyOf(body));
        }
        if ("DELETE".equals(method) && (m = HISTORY_OWNER.matcher(path)).matches()) {
            String field = m.group(2).equals("device") ? "uuid" : "user_id";
            String owner = m.group(3);
            String historyId = body.isNull("history_id") ? null : body.optString("history_id");
            int before = actionHistory.size();
            actionHistory.removeIf(entry -> entry.optString(field).equals(owner)
                    && (historyId == null || historyId.equals(entry.optString("history_id"))));
            return new JSONObject().put("deleted", before - actionHistory.size());
        }
        return null;
    }

    /** Keeps the batch's events; those about a campaign also enter the action history. */
    private JSONObject receiveEvents(JSONObject batch) throws JSONException {
        JSONObject identity = batch.getJSONObject("common").getJSONObject("identity");
        JSONArray evts = batch.getJSONArray("evts");
        for (int i = 0; i < evts.length(); i++) {
            JSONObject event = evts.getJSONObject(i).put("uuid", identity.optString("uuid"));
            events.add(event);
            JSONObject param = event.optJSONObject("param");
            String campaignId = param == null ? null : plain(param.optString("abx:gf:campaign_id", null));
            if (campaignId != null) {
                JSONObject properties = event.optJSONObject("user_properties");
                actionHistory.add(new JSONObject()
                        .put("history_id", event.getString("event_id"))
                        .put("action_type", event.getString("event_name"))
                        .put("contents", param)
                        .put("timestamp", time(event.optString("event_datetime")))
                        .put("campaign_id", campaignId)
                        .put("uuid", identity.optString("uuid"))
                        .put("user_id", properties == null ? null : plain(properties.optString("user_id", null))));
            }
        }
        return new JSONObject().put("batch_id", batch.opt("batch_id")).put("received", evts.length());
    }

    /** The entries of the device (its uuid) or, for USER_ID, of the user, of the types asked for. */
    private JSONArray historyOf(JSONObject query) throws JSONException {
        boolean byUser = "USER_ID".equals(query.optString("id_type"));
        String owner = byUser ? query.optString("user_id")
                : query.getJSONObject("common").getJSONObject("identity").optString("uuid");
        JSONArray types = query.optJSONArray("action_types");
        List<String> typesAsked = new ArrayList<>();
        for (int i = 0; types != null && i < types.length(); i++) {
            typesAsked.add(types.getString(i));
        }
        JSONArray found = new JSONArray();
        for (JSONObject entry : actionHistory) {
            boolean typeAsked = typesAsked.isEmpty() || typesAsked.contains(entry.optString("action_type"));
            if (entry.optString(byUser ? "user_id" : "uuid").equals(owner) && typeAsked) {
                found.put(entry);
            }
        }
        return found;
    }

    /** Erases what is held about the device and the user. */
    private void forget(String uuid, String userId) {
        events.removeIf(event -> event.optString("uuid").equals(uuid));
        actionHistory.removeIf(entry -> entry.optString("uuid").equals(uuid)
                || (userId != null && userId.equals(entry.optString("user_id"))));
    }

    /** A value without the SDK's type prefix ("string:abc" is "abc"). */
    private static String plain(String value) {
        return value == null ? null : value.replaceFirst("^[a-z]+:", "");
    }

    private static long time(String utc) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return format.parse(utc).getTime();
        } catch (ParseException e) {
            return System.currentTimeMillis();
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toString(StandardCharsets.UTF_8.name());
    }
}
