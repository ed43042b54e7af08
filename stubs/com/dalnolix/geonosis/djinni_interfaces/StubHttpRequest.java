package com.dalnolix.geonosis.djinni_interfaces;

import java.util.HashMap;

/**
 * Stand-in for the native core's HTTP request (IHttpRequest.CppProxy), part of the native-core
 * stand-in (see StubApplication): a request the app sends as it is.
 */
final class StubHttpRequest extends IHttpRequest {
    private final HttpMethod method;
    private final String url;
    private final String parameters;
    private final HashMap<String, String> headers;

    StubHttpRequest(HttpMethod method, String url, String parameters, HashMap<String, String> headers) {
        this.method = method;
        this.url = url;
        this.parameters = parameters;
        this.headers = headers;
    }

    @Override
    public HashMap<String, String> getHeaders() {
        return new HashMap<>(headers);
    }

    @Override
    public HttpMethod getMethod() {
        return method;
    }

    @Override
    public String getParameters() {
        return parameters;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return method + " " + url;
    }
}
