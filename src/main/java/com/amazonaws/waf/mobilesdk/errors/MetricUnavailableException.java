/*
 * The absent failure, as when no network is active or the battery level is unknown.
 */
package com.amazonaws.waf.mobilesdk.errors;

/**
 * The device has no value for a metric.
 */
public class MetricUnavailableException extends MetricCollectionException {
    public MetricUnavailableException(String message) {
        super(message);
    }
}
