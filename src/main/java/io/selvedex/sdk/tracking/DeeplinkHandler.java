/*
 * Both entry points follow the same steps: check that a deeplink is there, parse its parameters,
 * let the filter drop it, record a deeplink_open event, and publish the URL. The Activity path
 * ends by giving parameter handling to DeeplinkUtils. The Intent path instead rewrites the
 * intent's data. It removes the abx_tid and abx_tracker_id query pairs and can add
 * is_used_abx_applink, so the app gets back a link without the tracking pairs.
 */
package io.selvedex.sdk.tracking;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import io.selvedex.sdk.core.DeeplinkEventBus;
import io.selvedex.sdk.core.DeeplinkFilter;
import io.selvedex.sdk.component.AbxLog;
import io.selvedex.sdk.component.IObserver;
import io.selvedex.sdk.deeplink.DeeplinkUtils;
import io.selvedex.sdk.event.EventRecord;
import io.selvedex.sdk.data.ConfigKeys;
import io.selvedex.sdk.data.DataUnit;
import io.selvedex.sdk.registry.DataRegistry;
import io.selvedex.sdk.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Turns an selvedex deeplink from an Activity or an Intent into a "deeplink_open" event, stores that
 * event's id as both the last deeplink id and the last open id, and passes the link on through
 * DeeplinkEventBus.
 */
public class DeeplinkHandler {
    public DataRegistry storage;
    /**
     * Looks at the parsed parameters; when it says to ignore them, no event is made, no ids are
     * stored and nothing is published.
     */
    public DeeplinkFilter filter;

    public List<IObserver<EventRecord>> observers;

    public DeeplinkHandler(DataRegistry storage, DeeplinkFilter filter) {
        this.storage = storage;
        this.filter = filter;
        observers = new ArrayList<>();
    }

    public void handleActivityDeeplink(Activity activity) {
        // The presence check also uses storage, so what it accepts may depend on saved
        // configuration.
        if (!DeeplinkUtils.hasDeeplink(activity, storage)) {
            AbxLog.e("Check selvedex Parameters :: There is no selvedex deeplink parameter in Activity!", true);
            return;
        }
        Uri deeplinkUri = DeeplinkUtils.getDeeplinkUri(activity);
        if (deeplinkUri == null) {
            AbxLog.d("deeplink uri is null", true);
            return;
        }
        String deeplinkUrl = deeplinkUri.toString();

        Map<String, Object> params = DeeplinkUtils.parseDeeplinkParams(deeplinkUrl);
        if (filter.shouldIgnore(params)) {
            return;
        }

        // Parameters are converted with the PREFIX fix type before they become the event's
        // parameters.
        EventRecord eventRecord = new EventRecord("abx", "deeplink_open",
                CommonUtils.parseValueWithDataType(params, CommonUtils.FixType.PREFIX), 0L, 0L);
        // Both keys get the same event id. They are written before observers are told, so an
        // observer that reads storage sees the new ids.
        storage.putUnit(new DataUnit(ConfigKeys.STRING_LAST_DEEPLINK_ID, eventRecord.id, 5, DeeplinkHandler.class.getName(), true));
        storage.putUnit(new DataUnit(ConfigKeys.STRING_LAST_OPEN_ID, eventRecord.id, 5, DeeplinkHandler.class.getName(), true));
        for (IObserver<EventRecord> observer : observers){
            observer.update(eventRecord);
        }

        // The URI is read from the activity again instead of reusing deeplinkUri, and that text
        // goes to the DeeplinkEventBus.
        DeeplinkEventBus.Holder.INSTANCE.onDeeplink(DeeplinkUtils.getDeeplinkUri(activity).toString());

        DeeplinkUtils.attachDeeplinkParams(activity, storage);
    }

    public void handleIntentDeeplink(Intent intent) {
        if (!DeeplinkUtils.hasDeeplinkIntent(intent, storage)) {
            AbxLog.e("Check selvedex Parameters :: There is no selvedex deeplink parameter in Intent!", true);
            return;
        }
        Uri deeplinkUri = null;
        if (intent != null && intent.getData() != null) {
            // The intent data is percent-decoded before parsing, so encoded parameters can be
            // read.
            deeplinkUri = Uri.parse(Uri.decode(intent.getData().toString()));
        }
        if (deeplinkUri == null) {
            AbxLog.d("deeplink uri is null", true);
            return;
        }
        String deeplinkUrl = deeplinkUri.toString();

        Map<String, Object> params = DeeplinkUtils.parseDeeplinkParams(deeplinkUrl);
        if (filter.shouldIgnore(params)) {
            return;
        }

        EventRecord eventRecord = new EventRecord("abx", "deeplink_open",
                CommonUtils.parseValueWithDataType(params, CommonUtils.FixType.PREFIX), 0L, 0L);

        storage.putUnit(new DataUnit(ConfigKeys.STRING_LAST_DEEPLINK_ID, eventRecord.id, 5, DeeplinkHandler.class.getName(), true));
        storage.putUnit(new DataUnit(ConfigKeys.STRING_LAST_OPEN_ID, eventRecord.id, 5, DeeplinkHandler.class.getName(), true));
        for (IObserver<EventRecord> observer : observers){
            observer.update(eventRecord);
        }


        Uri uri = null;
        if (intent != null && intent.getData() != null) {
            uri = Uri.parse(Uri.decode(intent.getData().toString()));
        }
        DeeplinkEventBus.Holder.INSTANCE.onDeeplink(uri.toString());

        // Strip the selvedex tracking parameters from the deeplink handed back to the app
        if (intent != null) {
            if (intent.getData() != null) {
                String url = intent.getData().toString();

                // selvedexUri is used only to read parameter values. The edits are made to the
                // decoded string deeplinkUri2, which is what gets written back.
                Uri selvedexUri = Uri.parse(Uri.decode(url));
                if (selvedexUri.toString().indexOf('#') != -1) {
                    // keep '#' from starting a fragment so the query parameters stay readable
                    selvedexUri = Uri.parse(selvedexUri.toString().replaceAll("\\#", "%23"));
                }

                // This decoded text is where the tracking pairs are removed.
                String deeplinkUri2 = Uri.decode(intent.getDataString());

                if (selvedexUri != null && selvedexUri.isHierarchical()) {
                    String abxTid = null;
                    String abxTrackerId = null;

                    if (selvedexUri.getQueryParameter("abx_tid") != null) {
                        abxTid = "abx_tid=" + selvedexUri.getQueryParameter("abx_tid");

                        String replace = null;

                        // When the whole query is just this pair, the "?" goes with it. For
                        // example, query "abx_tid=7" has the same length as "abx_tid=7", so
                        // "?abx_tid=7" is removed and only the bare path is left.
                        boolean queryParamEqual = selvedexUri.getQuery().length() == abxTid.length();
                        if (queryParamEqual) {
                            replace = "?" + abxTid;
                        } else {
                            if (deeplinkUri2 != null) {
                                // 링크 뒷부분에 올때
                                boolean last = (deeplinkUri2.length() - abxTid.length() == deeplinkUri2.indexOf(abxTid));
                                if (last) {
                                    replace = "&" + abxTid;
                                } else {
                                    replace = abxTid + "&";
                                }
                            } else {
                                replace = abxTid + "&";
                            }
                        }

                        if (!CommonUtils.isNullOrEmpty(deeplinkUri2)) {
                            // Pattern.quote makes the replaced text literal, and only its first
                            // occurrence is removed.
                            deeplinkUri2 = deeplinkUri2.replaceFirst(Pattern.quote(replace), "");
                        }
                    } else {
                        AbxLog.d("abx_tid doesn't exist", true);
                    }

                    if (selvedexUri.getQueryParameter("abx_tracker_id") != null) {
                        abxTrackerId = "abx_tracker_id=" + selvedexUri.getQueryParameter("abx_tracker_id");

                        String replace = null;

                        // The length is compared with the original query, not with the string
                        // already edited above.
                        boolean queryParamEqual = selvedexUri.getQuery().length() == abxTrackerId.length();
                        if (queryParamEqual) {
                            replace = "?" + abxTrackerId;
                        } else {
                            if (deeplinkUri2 != null) {
                                // 링크 뒷부분에 올때
                                boolean last =
                                        (deeplinkUri2.length() - abxTrackerId.length() == deeplinkUri2.indexOf(abxTrackerId));
                                if (deeplinkUri2.endsWith("?" + abxTrackerId)) {
                                    replace = "?" + abxTrackerId;
                                } else if (last) {
                                    replace = "&" + abxTrackerId;
                                } else {
                                    replace = abxTrackerId + "&";
                                }
                            } else {
                                replace = abxTrackerId + "&";
                            }
                        }

                        if (!CommonUtils.isNullOrEmpty(deeplinkUri2)) {
                            deeplinkUri2 = deeplinkUri2.replaceFirst(Pattern.quote(replace), "");
                        }
                    } else {
                        AbxLog.d("abx_tracker_id doesn't exist", true);
                    }

                    String appKey = storage.getString(ConfigKeys.STRING_APPKEY, null);
                    // DeeplinkUtils decides, using the stored app key, whether the URL counts. If
                    // it does, the flag is added unless the original link already has it.
                    if (DeeplinkUtils.isAdtouchUrl(selvedexUri, appKey)) {
                        if (!CommonUtils.isNullOrEmpty(deeplinkUri2)
                                && selvedexUri.getQueryParameter("is_used_abx_applink") == null) {
                            deeplinkUri2 = Uri.parse(deeplinkUri2).buildUpon().appendQueryParameter("is_used_abx_applink", Boolean.TRUE.toString()).build().toString();
                        }
                    }

                    // The intent's data is replaced only when a tracking pair was found or the URL
                    // passed the check above. Otherwise the intent is left as it is and an error
                    // is logged.
                    if (abxTid != null || abxTrackerId != null || DeeplinkUtils.isAdtouchUrl(selvedexUri, appKey)) {
                        intent.setData(Uri.parse(deeplinkUri2));
                    } else {
                        AbxLog.e("Check Selvedex Parameters :: There is no Deeplink information in Activity!", true);
                    }
                }
            }
        }
    }
}
