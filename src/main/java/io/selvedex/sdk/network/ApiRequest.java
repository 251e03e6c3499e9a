package io.selvedex.sdk.network;

import android.content.Context;

import io.selvedex.sdk.domain.model.ApiModel;
import io.selvedex.sdk.registry.DataRegistry;

import java.util.HashMap;

/**
 * One request to the SDK's server: address, method, headers and JSON body.
 */
public class ApiRequest {

    public enum HttpMethod {
        GET,
        POST,
        DELETE
    }

    public String url;
    public HttpMethod method = HttpMethod.GET;
    public HashMap<String, String> headers = new HashMap<>();
    public String body;

    /**
     * The request is made on behalf of the SDK that owns the registry, in the app's context.
     */
    public ApiRequest(DataRegistry dataRegistry, Context context) {
    }

    public ApiRequest post(ApiModel model) {
        return with(HttpMethod.POST, model);
    }

    public ApiRequest delete(ApiModel model) {
        return with(HttpMethod.DELETE, model);
    }

    private ApiRequest with(HttpMethod method, ApiModel model) {
        this.method = method;
        this.url = model.getUrl();
        this.body = model.getJson().toString();
        return this;
    }
}
