/*
 * Serves as a DataProvider in two steps. prepare makes sure the registry holds a uuid. initialize
 * rebuilds the deviceInfo JSON from Build, the package manager, the language helper and the
 * default time zone, then reports success. deviceInfo is volatile and starts as an empty object,
 * so readers before initialize see no fields.
 */
package io.selvedex.sdk.device;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import io.selvedex.sdk.data.ConfigKeys;
import io.selvedex.sdk.data.DataUnit;
import io.selvedex.sdk.domain.model.ApiModel;
import io.selvedex.sdk.domain.model.Success;
import io.selvedex.sdk.provider.DataProvider;
import io.selvedex.sdk.registry.DataRegistry;
import io.selvedex.sdk.session.InitCompletion;
import io.selvedex.sdk.utils.CommonUtils;

import java.util.TimeZone;
import java.util.UUID;

import org.json.JSONObject;

/**
 * The device's description that requests carry, and the SDK's own id of the install (its uuid).
 */
public class DeviceInfoProvider implements DataProvider {
    private final Context context;
    private final DataRegistry registry;
    public volatile JSONObject deviceInfo = new JSONObject();

    public DeviceInfoProvider(Context context, DataRegistry registry) {
        this.context = context;
        this.registry = registry;
    }

    /**
     * Gives the install its uuid, once.
     */
    public void update() {
        // A uuid already stored is kept; only when none exists is a random one written as
        // persistent and saved at once.
        if (registry.getString(ConfigKeys.STRING_UUID, null) == null) {
            registry.putUnit(new DataUnit(ConfigKeys.STRING_UUID, UUID.randomUUID().toString(), 5,
                    DeviceInfoProvider.class.getName(), true));
            registry.saveIfDirty();
        }
    }

    /**
     * Reads the device and app description again.
     */
    public void refresh() {
        String appVersion;
        try {
            appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package leaves app_version as JSON null instead of failing the refresh.
            appVersion = null;
        }
        // The object is built fully before it is assigned, so a reader never sees a half-filled
        // description.
        deviceInfo = ApiModel.json("os", "android", "os_version", Build.VERSION.RELEASE, "model", Build.MODEL,
                "manufacturer", Build.MANUFACTURER, "language", CommonUtils.getLanguage(context),
                "timezone", TimeZone.getDefault().getID(), "package_name", context.getPackageName(),
                "app_version", appVersion);
    }

    @Override
    public void prepare() {
        update();
    }

    @Override
    public void initialize(InitCompletion completion) {
        refresh();
        // Success is reported without checking the values just read.
        completion.handle(Success.empty());
    }
}
