/*
 * The denied failure, as when PrimaryContextMetricSource lacks ACCESS_NETWORK_STATE.
 */
package com.amazonaws.waf.mobilesdk.errors;

/**
 * A metric reading was denied.
 */
public class MetricAccessException extends MetricCollectionException {
    public MetricAccessException(String message) {
        super(message);
    }
}
