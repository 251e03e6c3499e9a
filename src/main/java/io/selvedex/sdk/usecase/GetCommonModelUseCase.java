/*
 * Gathers the block every request carries: the stored app key, the app's package name, the SDK
 * version, the identity built from stored identifiers and push settings, and the device info held
 * by the provider. identity is static, so it can be built from a registry alone without a context
 * or device provider.
 */
package io.selvedex.sdk.usecase;

import android.content.Context;

import io.selvedex.sdk.configuration.CoreWrapper;
import io.selvedex.sdk.data.ConfigKeys;
import io.selvedex.sdk.device.DeviceInfoProvider;
import io.selvedex.sdk.domain.model.ApiModel;
import io.selvedex.sdk.domain.model.CommonModel;
import io.selvedex.sdk.domain.model.IdentityModel;
import io.selvedex.sdk.registry.DataRegistry;

/**
 * Builds what every request says about the app, the device and the user's identity.
 */
public class GetCommonModelUseCase {
    private final DataRegistry registry;
    private final Context context;
    private final DeviceInfoProvider deviceInfoProvider;

    public GetCommonModelUseCase(DataRegistry registry, Context context, DeviceInfoProvider deviceInfoProvider) {
        this.registry = registry;
        this.context = context;
        this.deviceInfoProvider = deviceInfoProvider;
    }

    public CommonModel execute() {
        // A key not stored yet comes out as null; the app key, for example, is null before it has
        // been saved.
        return new CommonModel(ApiModel.json(
                "appkey", registry.getString(ConfigKeys.STRING_APPKEY, null),
                "package_name", context.getPackageName(),
                "sdk_version", CoreWrapper.getSDKVersion(),
                "identity", identity(registry).getJson(),
                "device", deviceInfoProvider.deviceInfo));
    }

    /**
     * The stored identifiers and push settings.
     */
    public static IdentityModel identity(DataRegistry registry) {
        // Missing identifiers become null and missing flags become false, so the ad-id opt-out and
        // both push flags read as off until stored. The arguments are positional, so their order
        // must match IdentityModel's constructor.
        return new IdentityModel(
                registry.getString(ConfigKeys.STRING_ADID, null),
                registry.getString(ConfigKeys.STRING_GAID, null),
                registry.getString(ConfigKeys.STRING_UUID, null),
                registry.getString(ConfigKeys.STRING_IDFA, null),
                registry.getString(ConfigKeys.STRING_IDFV, null),
                registry.getString(ConfigKeys.STRING_IGAW_ID, null),
                registry.getBoolean(ConfigKeys.BOOLEAN_AD_ID_OPT_OUT, false),
                registry.getString(ConfigKeys.STRING_DEVICE_ID, null),
                registry.getString(ConfigKeys.STRING_REGISTRATION_ID, null),
                registry.getBoolean(ConfigKeys.BOOLEAN_IS_PUSH_ENABLE, false),
                registry.getBoolean(ConfigKeys.BOOLEAN_IS_PUSH_ENABLE_OS, false));
    }
}
