/*
 * Assembles an erasure request from the stored app key, the device uuid and adid, and the current
 * time in the database text format, then wraps that JSON in a GdprApiModel.
 */
package io.selvedex.sdk.usecase;

import io.selvedex.sdk.data.ConfigKeys;
import io.selvedex.sdk.domain.model.ApiModel;
import io.selvedex.sdk.domain.model.GdprApiModel;
import io.selvedex.sdk.registry.DataRegistry;
import io.selvedex.sdk.utils.CommonUtils;

/**
 * Builds the erasure request for this install's data.
 */
public class GetGdprModelUseCase {
    private final DataRegistry registry;

    public GetGdprModelUseCase(DataRegistry registry) {
        this.registry = registry;
    }

    public GdprApiModel execute() {
        // Each registry read passes null as its fallback, so an identity that was never stored
        // reaches the JSON as null rather than failing here.
        return new GdprApiModel(ApiModel.json(
                "appkey", registry.getString(ConfigKeys.STRING_APPKEY, null),
                "subject_request_type", "erasure",
                "subject_identities", ApiModel.json(
                        "uuid", registry.getString(ConfigKeys.STRING_UUID, null),
                        "adid", registry.getString(ConfigKeys.STRING_ADID, null)),
                "submitted_time", CommonUtils.getCurrentUTCInDBFormat()));
    }
}
