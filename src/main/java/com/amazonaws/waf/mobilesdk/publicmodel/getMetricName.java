/*
 * An immutable signal pair. TokenManager fills the payload from a supplier, or with error details
 * when reading fails, and findFromException and SDKError return the name and the payload.
 */
package com.amazonaws.waf.mobilesdk.publicmodel;

/**
 * A signal sent with a token request: its name and its payload, a String or a Map of Strings.
 */
public final class getMetricName {
    private final String name;
    private final Object payload;

    public getMetricName(String name, Object payload) {
        this.name = name;
        this.payload = payload;
    }

    public String findFromException() {
        return name;
    }

    public Object SDKError() {
        return payload;
    }
}
