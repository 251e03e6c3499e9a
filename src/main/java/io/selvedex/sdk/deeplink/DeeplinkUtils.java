/*
 * Static helpers for incoming deep links and SDK stop state. The link helpers read the data URI
 * from an Activity or Intent and remove the abx_tid and abx_tracker_id query parameters from it.
 * When the link's host is one of the app-key click domains, they also add
 * is_used_abx_applink=true. A second group reads 0/1 longs and booleans from the DataRegistry to
 * decide whether the SDK is stopped, paused or under a GDPR forget request; handleStopState
 * combines these checks. The remaining methods are standalone UTC date parsing and formatting, two
 * MD5 hex encoders, and network and foreground checks; the class holds no fields.
 */
package io.selvedex.sdk.deeplink;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Process;

import io.selvedex.sdk.component.AbxLog;
import io.selvedex.sdk.data.ConfigKeys;
import io.selvedex.sdk.domain.model.DrState;
import io.selvedex.sdk.registry.DataRegistry;
import io.selvedex.sdk.utils.CommonUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Pattern;

public class DeeplinkUtils {
    /**
     * Builds a formatter for the given pattern, fixed to GMT+0 and the US locale so output does
     * not follow device settings. A new instance is made per call because SimpleDateFormat is not
     * thread-safe and should not be shared across threads.
     */
    public static SimpleDateFormat formatDate(String dateFormat) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat, Locale.US);
        TimeZone t = TimeZone.getTimeZone("GMT+0");
        simpleDateFormat.setTimeZone(t);
        return simpleDateFormat;
    }

    /**
     * Hashes the string's bytes in the platform default charset and returns 32 lowercase hex
     * characters. If MD5 is unavailable, it logs a warning and returns the input unchanged.
     */
    public static String md5Lower(String s) {
        String md5 = s;
        try {
            // Create MD5 hash.
            MessageDigest digest = java.security.MessageDigest.getInstance("MD5");
            digest.update(s.getBytes());
            byte messageDigest[] = digest.digest();

            // Create Hex String.
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < messageDigest.length; ++i) {
                // Masking with 0xff turns a negative byte such as -1 into 255, so it prints as
                // "FF"; "%02X" pads a small value such as 0x0A to "0A".
                hexString.append(String.format("%02X", messageDigest[i] & 0xff));
            }

            md5 = hexString.toString();
            // Lowercasing uses the ENGLISH locale so the hex letters do not change under
            // locale-specific case rules.
            return md5.toLowerCase(Locale.ENGLISH);

        } catch (NoSuchAlgorithmException e) {
            AbxLog.w("md5 error: " + e.getMessage(), true);
        }

        // Reached only when MD5 is missing; the caller then gets the original text, not a hash.
        return md5;
    }

    /**
     * Formats the current time in the device's current zone. It first formats the time with
     * pattern "z" to get a short zone name, then looks that name up with TimeZone.getTimeZone.
     * Names that TimeZone does not recognise resolve to GMT.
     */
    public static String formatNow(String dateFormat) {
        String timeZone = new SimpleDateFormat("z", Locale.getDefault())
                .format(System.currentTimeMillis());

        // Write the formatted date to a new date
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat, Locale.US);
        TimeZone t = TimeZone.getTimeZone(timeZone);
        simpleDateFormat.setTimeZone(t);
        String returnDate = simpleDateFormat.format(new Date());
        return returnDate;
    }

    /**
     * Returns the link with the tracking parameters removed. urlOrigin is used only to read
     * parameters: it is the decoded link with '#' escaped. url is the decoded string that actually
     * gets edited, and it keeps any literal '#'. Every branch returns Uri.parse(url).
     */
    public static Uri appendDeeplinkParams(Uri uri, DataRegistry dataRegistry) {
        Uri urlOrigin = Uri.parse(Uri.decode(uri.toString()));

        int idx = urlOrigin.toString().indexOf('#');
        if (idx != -1) {
            urlOrigin = Uri.parse(urlOrigin.toString().replaceAll("\\#", "%23"));
        }

        // Get original full Url string
        String matchString = null;
        String replaceString = null;
        String url = Uri.decode(uri.toString());

        if (urlOrigin != null && urlOrigin.isHierarchical()) {
            String abx_tid = urlOrigin.getQueryParameter("abx_tid");

            if (abx_tid != null) {
                String abx_tid_param = "abx_tid" + "=" + urlOrigin.getQueryParameter("abx_tid");
                int querySize = urlOrigin.getQuery().length();
                int abxTidParamSize = abx_tid_param.length();

                if (querySize == abxTidParamSize) {
                    matchString = "?";
                    replaceString = matchString + abx_tid_param;
                } else if (url != null && url.length() - abxTidParamSize == url.indexOf(abx_tid_param)) {
                    matchString = "&";
                    replaceString = matchString + abx_tid_param;
                } else {
                    matchString = abx_tid_param + "&";
                    replaceString = matchString;
                }

                if (!CommonUtils.isNullOrEmpty(url)) {
                    // Pattern.quote makes '?' and '.' match literally, and replaceFirst removes
                    // only the first occurrence.
                    url = url.replaceFirst(Pattern.quote(replaceString), "");
                }
            } else {
                AbxLog.d("abx_tid doesn't exist", true);
            }

            // The tracker id is checked against url after abx_tid has been removed, but querySize
            // still measures the original query. The endsWith("?...") test covers that gap. For
            // example, "?abx_tid=7&abx_tracker_id=t" first becomes "?abx_tracker_id=t", and this
            // test then removes "?abx_tracker_id=t".
            String abx_tracker_id = urlOrigin.getQueryParameter("abx_tracker_id");
            if (abx_tracker_id != null) {
                String abx_tracker_id_param = "abx_tracker_id" + "=" + urlOrigin.getQueryParameter("abx_tracker_id");
                int querySize = urlOrigin.getQuery().length();
                int abxTrackerParamSize = abx_tracker_id_param.length();
                if (querySize == abxTrackerParamSize || url != null && url.endsWith("?" + abx_tracker_id_param)) {
                    matchString = "?";
                    replaceString = matchString + abx_tracker_id_param;
                } else if (url != null && url.length() - abxTrackerParamSize == url.indexOf(abx_tracker_id_param)) {
                    matchString = "&";
                    replaceString = matchString + abx_tracker_id_param;
                } else {
                    matchString = abx_tracker_id_param + "&";
                    replaceString = matchString;
                }
                if (!CommonUtils.isNullOrEmpty(url)) {
                    url = url.replaceFirst(Pattern.quote(replaceString), "");
                }
            } else {
                AbxLog.d("abx_tracker_id doesn't exist", true);
            }

            // The app key must be present in the registry, because isAdtouchUrl calls toLowerCase
            // on it.
            String appKey = dataRegistry.getString(ConfigKeys.STRING_APPKEY, null);
            boolean isAdtouchUrl = DeeplinkUtils.isAdtouchUrl(urlOrigin, appKey);
            // The host is matched on the original link, but the flag is appended to the edited
            // url. It is skipped when the link already carries is_used_abx_applink, so processing
            // a link twice does not add it again.
            if (isAdtouchUrl && !CommonUtils.isNullOrEmpty(url)) {
                String is_used_abx_applink = urlOrigin.getQueryParameter("is_used_abx_applink");
                if (is_used_abx_applink == null) {
                    url = Uri.parse(url).buildUpon().appendQueryParameter("is_used_abx_applink", "true").build().toString();
                }
            }

            // This branch only adds an error log when no tracking parameter or click-domain host
            // was found; the returned value is the same as below.
            if (abx_tid == null && abx_tracker_id == null && !isAdtouchUrl) {
                AbxLog.e("Check Linkmate Parameters :: There is no Deeplink information in Activity!", true);
                return Uri.parse(url);
            }

            return Uri.parse(url);
        } else {
            // Non-hierarchical links such as "mailto:x" come back only decoded, with no parameters
            // removed.
            return Uri.parse(url);
        }
    }

    /**
     * Returns true when deep linking should be treated as disabled. That is the case when a GDPR
     * forget is recorded, when the DrState is one of the two delete states, or when the pause flag
     * is 1. A null registry gives false.
     */
    public static boolean handleStopState(DataRegistry dataRegistry, Runnable deleteDeviceID) {
        if (dataRegistry == null) return false;

        // The forget check runs first so that its delete callback still fires in cases where the
        // later checks would also return true.
        if (!handleGdprForget(dataRegistry, deleteDeviceID)) {
            DrState decideUserDrState = getDrState(dataRegistry);
            boolean isDataDeletedState = decideUserDrState == DrState.DELETE_NOT_SYNCED ||
                    decideUserDrState == DrState.DELETE_SYNCED;
            if (!isDataDeletedState && !isSelvedexPaused(dataRegistry)) {
                return false;
            }
        }

        AbxLog.d("Linkmate Disabled : true", true);
        return true;
    }

    /**
     * Only a stored value of exactly 1 counts as a forget request; a missing key reads as 0. While
     * the server sync flag is not 1, deleteDeviceID runs on the calling thread, so it must be
     * non-null then. The method returns true whether or not the request has been synced.
     */
    public static boolean handleGdprForget(DataRegistry dataRegistry, Runnable deleteDeviceID) {
        if (dataRegistry == null) return false;

        long isGdprForgetTriggered = dataRegistry.getLong(ConfigKeys.LONG_GDPR_FORGETME, 0);
        if (isGdprForgetTriggered == 1) {
            if (!isGdprForgetSynced(dataRegistry)) {
                deleteDeviceID.run();
            }
            return true;
        }
        return false;
    }

    /**
     * True only when the sync flag is stored as 1; a missing key or null registry gives false.
     */
    public static boolean isGdprForgetSynced(DataRegistry dataRegistry) {
        if (dataRegistry == null) return false;
        long isGdprForgetSynced = dataRegistry.getLong(ConfigKeys.LONG_GDPR_FORGETME_SERVER_SYNC, 0);

        return isGdprForgetSynced == 1;
    }

    /**
     * Same 0/1 convention as the pause flag: only a stored 1 means stopped.
     */
    public static boolean isAllStopped(DataRegistry dataRegistry) {
        if (dataRegistry == null) {
            return false;
        }

        long isAllStopped = dataRegistry.getLong(ConfigKeys.LONG_S3_CONFIG_SELVEDEX_ALL_STOP, 0);
        return isAllStopped == 1;
    }

    public static boolean isSelvedexPaused(DataRegistry dataRegistry) {
        if (dataRegistry == null) {
            return false;
        }

        long isSelvedexPaused = dataRegistry.getLong(ConfigKeys.LONG_S3_CONFIG_SELVEDEX_PAUSE, 0);
        return isSelvedexPaused == 1;
    }

    /**
     * Parses UTC text first with milliseconds, then without them, and returns epoch milliseconds;
     * 0 means neither pattern fits. DateFormat.parse(String) ignores trailing text, so a suffix
     * after the seconds or milliseconds does not cause a failure.
     */
    public static long parseStartDateTime(String value) {
        Date parsedDate = null;

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US);
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
        SimpleDateFormat df1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        df1.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            parsedDate = df.parse(value);
        } catch (ParseException e) {
            try {
                parsedDate = df1.parse(value);
            } catch (ParseException e1) {
                AbxLog.w("getStartDateTimeLong: parse Error", true);
                return 0;
            }
        }

        if (parsedDate != null) {
            return parsedDate.getTime();
        } else {
            return 0;
        }
    }

    /*
        MD5
     */
    public static String md5Hex(String message) {
        // Gives the same lowercase 32-digit hex as md5Lower, but returns null rather than the
        // input when MD5 is unavailable.
        String digest = null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(message.getBytes());
            byte[] hash = md.digest();

            //converting byte array to Hexadecimal String
            StringBuilder sb = new StringBuilder();
            for (byte b : hash) {
                // Adding 256 always yields three base-16 digits, so substring(1) keeps exactly two
                // with a leading zero. For example, 0x0A gives 266, which is "10a", which becomes
                // "0a".
                sb.append(Integer.toString((b & 0xff) + 256, 16).substring(1));
            }
            digest = sb.toString();
        } catch (NoSuchAlgorithmException ex) {
            AbxLog.e(Arrays.toString(ex.getStackTrace()), true);
        }
        return digest;

    }

    /**
     * Widens a byte without sign extension, so -1 becomes 255.
     */
    public static long toUnsigned(byte b) {
        return b & 0xFF;
    }

    /**
     * Uses the same two UTC patterns as parseStartDateTime, but the outcomes differ: null or the
     * literal "null" gives 0, and text that fits neither pattern gives -1.
     */
    public static long parseEndDateTime(String value) {
        if (value == null || value.equals("null")) return 0;
        Date parsedDate = null;

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US);
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
        SimpleDateFormat df1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        df1.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            parsedDate = df.parse(value);
        } catch (ParseException e) {
            try {
                parsedDate = df1.parse(value);
            } catch (ParseException e1) {
                AbxLog.w("getEndDateTimeLong: parse Error", true);
                return -1;
            }
        }
        if (parsedDate != null) {
            return parsedDate.getTime();
        } else {
            return 0;
        }
    }

    /**
     * Returns null when the activity, its intent or the intent data is missing. Otherwise it
     * returns the data decoded once and reparsed; '#' is left unescaped here.
     */
    public static Uri getDeeplinkUri(Activity activity) {
        Uri uri;

        if (activity == null || activity.getIntent() == null || activity.getIntent().getData() == null) {
            return null;
        }
        uri = Uri.parse(Uri.decode(activity.getIntent().getData().toString()));
        return uri;
    }

    /**
     * Only logs; a null registry resolves to NORMAL through getDrState.
     */
    public static void logStopState(DataRegistry dataRegistry) {
        DrState decideUserDrState = getDrState(dataRegistry);
        switch (decideUserDrState) {
            case INIT_RESTART_SYNCED:
                AbxLog.d("SDK STOPPED STATE :: SDK restarted by user, also  synced!", true);
                break;
            case INIT_RESTART_NOT_SYNCED:
                AbxLog.d("SDK STOPPED STATE :: SDK restarted by user, but not synced!", true);
                break;
            case DELETE_SYNCED:
                AbxLog.d("SDK STOPPED STATE :: Deleting user data requested, also synced!", true);
                break;
            case DELETE_NOT_SYNCED:
                AbxLog.d("SDK STOPPED STATE :: Deleting user data requested, but not synced!", true);
                break;
            default:
                AbxLog.d("SDK STOPPED STATE :: normal state!", true);
                break;
        }
    }

    // stopFlag = (isSdkStopped ? 2 : 0) + (isSdkStoppedServerSync ? 1 : 0):
    // 0b00(==0) : INIT_RESTART_SYNCED
    // 0b01(==1) : INIT_RESTART_NOT_SYNCED
    // 0b10(==2) : DELETE_NOT_SYNCED
    // 0b11(==3) : DELETE_SYNCED
    public static DrState getDrState(DataRegistry dataRegistry) {
        // NORMAL is returned for a null registry and also when the stopped flag was never stored.
        // For example, stopped=true with sync=false gives 2, which is DELETE_NOT_SYNCED.
        if (dataRegistry == null) {
            AbxLog.d("DRSTATE :: Cannot get DRState before initialized!", true);
            return DrState.NORMAL;
        }
        Boolean isSdkStopped = dataRegistry.getBooleanOrNull(ConfigKeys.BOOLEAN_IS_SDK_STOPPED);
        // getBooleanOrNull separates "never set" (null, which gives NORMAL) from an explicit false
        // (which leads to the restart states).
        if (isSdkStopped == null) return DrState.NORMAL;

        // A missing sync flag counts as not synced.
        boolean isSdkStoppedServerSync = dataRegistry.getBoolean(ConfigKeys.BOOLEAN_IS_SDK_STOPPED_SERVER_SYNC, false);
        int stopFlag = 0;
        stopFlag += isSdkStoppedServerSync ? 1 : 0;
        stopFlag += isSdkStopped ? 2 : 0;

        switch (stopFlag) {
            case 0:
                return DrState.INIT_RESTART_SYNCED;
            case 1:
                return DrState.INIT_RESTART_NOT_SYNCED;
            case 2:
                return DrState.DELETE_NOT_SYNCED;
            case 3:
                return DrState.DELETE_SYNCED;
            default:
                return DrState.NORMAL;
        }
    }

    /**
     * True when the intent's hierarchical data URI has an abx_tid or abx_tracker_id parameter,
     * even with an empty value, or starts with a click-domain host. The registry must be non-null
     * once a hierarchical URI is present.
     */
    public static boolean hasDeeplinkIntent(Intent intent, DataRegistry dataRegistry) {
        boolean hasDeeplink = false;
        if (intent == null || intent.getData() == null) {
            return hasDeeplink;
        }
        Uri uri = intent.getData();
        if (uri != null && uri.isHierarchical()) {
            String appKey = dataRegistry.getString(ConfigKeys.STRING_APPKEY, null);
            boolean isAdtouchUrl = DeeplinkUtils.isAdtouchUrl(uri, appKey);
            if (uri.getQueryParameter("abx_tid") != null ||
                    uri.getQueryParameter("abx_tracker_id") != null ||
                    isAdtouchUrl) {
                hasDeeplink = true;
            }
        }

        return hasDeeplink;
    }

    /**
     * Same test as hasDeeplinkIntent, applied to the activity's current intent; the data is
     * checked as-is, without decoding.
     */
    public static boolean hasDeeplink(Activity activity, DataRegistry dataRegistry) {
        boolean hasDeeplink = false;

        if (activity == null || activity.getIntent() == null || activity.getIntent().getData() == null) {
            return hasDeeplink;
        }

        Uri uri = activity.getIntent().getData();

        if (uri != null && uri.isHierarchical()) {
            String appKey = dataRegistry.getString(ConfigKeys.STRING_APPKEY, null);
            boolean isAdtouchUrl = DeeplinkUtils.isAdtouchUrl(uri, appKey);
            if (uri.getQueryParameter("abx_tid") != null ||
                    uri.getQueryParameter("abx_tracker_id") != null ||
                    isAdtouchUrl) {
                hasDeeplink = true;
            }
        }

        return hasDeeplink;
    }

    public static boolean isAdtouchUrl(Uri uri, String appKey) {
        return uri.toString().toLowerCase(Locale.ENGLISH)
                .startsWith("https://" + appKey.toLowerCase(Locale.ENGLISH)
                        + ".clicks.linkmate.example") ||
                uri.toString().toLowerCase(Locale.ENGLISH)
                        .startsWith("https://" + appKey.toLowerCase(Locale.ENGLISH)
                                + ".clicks-stage.linkmate.example") ||
                uri.toString().toLowerCase(Locale.ENGLISH)
                        .startsWith("https://" + appKey.toLowerCase(Locale.ENGLISH)
                                + ".clicks-qa.linkmate.example") ||
                uri.toString().toLowerCase(Locale.ENGLISH)
                        .startsWith("https://" + appKey.toLowerCase(Locale.ENGLISH)
                                + ".ap2.clicks.trackwell.example") ||
                uri.toString().toLowerCase(Locale.ENGLISH)
                        .startsWith("https://" + appKey.toLowerCase(Locale.ENGLISH)
                                + ".ap2.clicks-stage.trackwell.example") ||
                uri.toString().toLowerCase(Locale.ENGLISH)
                        .startsWith("https://" + appKey.toLowerCase(Locale.ENGLISH)
                                + ".ap2.clicks-qa.trackwell.example") ||
                uri.toString().toLowerCase(Locale.ENGLISH)
                        .startsWith("https://" + appKey.toLowerCase(Locale.ENGLISH)
                                + ".ap1.clicks.trackwell.example") ||
                uri.toString().toLowerCase(Locale.ENGLISH)
                        .startsWith("https://" + appKey.toLowerCase(Locale.ENGLISH)
                                + ".ap1.clicks-stage.trackwell.example") ||
                uri.toString().toLowerCase(Locale.ENGLISH)
                        .startsWith("https://" + appKey.toLowerCase(Locale.ENGLISH)
                                + ".ap1.clicks-qa.trackwell.example");
    }

    /**
     * Always returns a non-null map; for a non-hierarchical link it is empty. The payload entry
     * holds the decoded link with '#' escaped. The adkey and tracker entries are added only when
     * their values are non-empty.
     */
    public static Map<String, Object> parseDeeplinkParams(String deepLinkString) {
        Uri uri = Uri.parse(Uri.decode(deepLinkString));
        Map<String, Object> deepLinkParam = null;
        String abx_tid;
        String abx_tracker_id;

        if (uri == null || !uri.isHierarchical()) {
            AbxLog.e("ERROR :: Uri is null or parameter doesn't exist in ...", true);
            deepLinkParam = new HashMap<>();
            return deepLinkParam;
        }

        int idx = uri.toString().indexOf('#');
        if (idx != -1) {
            uri = Uri.parse(uri.toString().replaceAll("\\#", "%23"));
        }

        deepLinkParam = new HashMap<>();
        deepLinkParam.put("abx:deeplink_payload", uri.toString());
        abx_tid = uri.getQueryParameter("abx_tid");
        abx_tracker_id = uri.getQueryParameter("abx_tracker_id");
        if (!CommonUtils.isNullOrEmpty(abx_tid)) {
            deepLinkParam.put("abx:deeplink_adkey", abx_tid);
        }
        if (!CommonUtils.isNullOrEmpty(abx_tracker_id)) {
            deepLinkParam.put("abx:abx_tracker_id", abx_tracker_id);
        }

        return deepLinkParam;
    }

    /**
     * True only when the active network reports a Wi-Fi or cellular transport; other transports,
     * or no active network, give false. The method is synchronized on the class, so concurrent
     * callers run one at a time.
     */
    public static synchronized boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        Network net = connectivityManager.getActiveNetwork();
        if (net != null) {
            NetworkCapabilities nc = connectivityManager.getNetworkCapabilities(net);
            if (nc != null) {
                return nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
            }
        }

        return false;
    }

    /**
     * True while this app's process is the one the user is looking at.
     */
    public static boolean isForeground(Context context) {
        // Looks up this process by pid in the running-process list. It returns false when the
        // service or list is unavailable, when the pid is not listed, or when the importance is
        // anything other than IMPORTANCE_FOREGROUND.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager == null ? null : activityManager.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.pid == Process.myPid()) {
                    return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                }
            }
        }
        return false;
    }

    /**
     * Removes the tracking parameters the same way as appendDeeplinkParams, but writes the result
     * back into the activity's intent instead of returning it. It does nothing when there is no
     * intent data.
     */
    public static void attachDeeplinkParams(Activity activity, DataRegistry dataRegistry) {
        if (activity == null || activity.getIntent() == null || activity.getIntent().getData() == null) {
            return;
        }

        String replaceString = null;
        String urlString = null;

        Uri uriOrigin;
        uriOrigin = Uri.parse(Uri.decode(activity.getIntent().getData().toString()));
        int idx = uriOrigin.toString().indexOf('#');
        if (idx != -1) {
            uriOrigin = Uri.parse(uriOrigin.toString().replaceAll("\\#", "%23"));
        }

        // The string edited here comes from getDataString, decoded once; uriOrigin is used only to
        // look up parameter values.
        urlString = Uri.decode(activity.getIntent().getDataString());
        Uri uri = uriOrigin;
        if (uri != null && uri.isHierarchical()) {
            String abx_tid = null;
            String abx_tid_param = null;
            abx_tid = uri.getQueryParameter("abx_tid");
            if (abx_tid != null) {
                abx_tid_param = "abx_tid" + "=" + uri.getQueryParameter("abx_tid");
                int querySize = uri.getQuery().length();
                int abxTidParamSize = abx_tid_param.length();

                if (querySize == abxTidParamSize) {
                    replaceString = "?" + abx_tid_param;
                } else if (urlString != null && urlString.length() - abxTidParamSize == urlString.indexOf(abx_tid_param)) {
                    replaceString = "&" + abx_tid_param;
                } else {
                    replaceString = abx_tid_param + "&";
                }

                if (!CommonUtils.isNullOrEmpty(urlString)) {
                    urlString = urlString.replaceFirst(Pattern.quote(replaceString), "");
                }
            } else {
                AbxLog.d("abx_tid doesn't exist", true);
            }

            String abx_tracker_id = null;
            abx_tracker_id = uri.getQueryParameter("abx_tracker_id");
            if (abx_tracker_id != null) {
                String abx_tracker_id_param = "abx_tracker_id" + "=" + uri.getQueryParameter("abx_tracker_id");
                int querySize = uri.getQuery().length();
                int abxTrackerParamSize = abx_tracker_id_param.length();
                // querySize is taken from the original query. The endsWith("?...") test therefore
                // catches the tracker id when it has become the sole parameter after abx_tid was
                // removed.
                if (querySize == abxTrackerParamSize || urlString != null && urlString.endsWith("?" + abx_tracker_id_param)) {
                    replaceString = "?" + abx_tracker_id_param;
                } else if (urlString != null && urlString.length() - abxTrackerParamSize == urlString.indexOf(abx_tracker_id_param)) {
                    replaceString = "&" + abx_tracker_id_param;
                } else {
                    replaceString = abx_tracker_id_param + "&";
                }

                if (!CommonUtils.isNullOrEmpty(urlString)) {
                    urlString = urlString.replaceFirst(Pattern.quote(replaceString), "");
                }
            } else {
                AbxLog.d("abx_tracker_id doesn't exist", true);
            }

            // As in appendDeeplinkParams, the app key must be set, or isAdtouchUrl throws.
            String appKey = dataRegistry.getString(ConfigKeys.STRING_APPKEY, null);
            boolean isAdtouchUrl = DeeplinkUtils.isAdtouchUrl(uri, appKey);
            if (isAdtouchUrl && !CommonUtils.isNullOrEmpty(urlString)) {
                String is_used_abx_applink = uri.getQueryParameter("is_used_abx_applink");
                if (is_used_abx_applink == null) {
                    urlString = Uri.parse(urlString).buildUpon().appendQueryParameter("is_used_abx_applink", "true").build().toString();
                }
            }

            // The intent is rewritten only when a tracking parameter or click-domain host was
            // found. Otherwise the original data stays and an error is logged.
            if (abx_tid != null || abx_tracker_id != null || isAdtouchUrl) {
                uri = Uri.parse(urlString);
                // Later calls to getIntent().getData() see the edited link.
                activity.getIntent().setData(uri);
            } else {
                AbxLog.e("Check Linkmate Parameters :: There is no Deeplink information in Activity!", true);
            }
        }
    }
}
