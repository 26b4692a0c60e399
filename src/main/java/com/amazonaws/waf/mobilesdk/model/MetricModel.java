/*
 * Holds the metric kinds and the statuses a Metric can carry. Metric.Builder defaults to SUCCESS.
 */
package com.amazonaws.waf.mobilesdk.model;

public final class MetricModel {
    /**
     * The metrics that the sources in the metrics package read, one per source.
     */
    public enum MetricKind {
        TOKEN_REFRESH_DELAY, NETWORK_TYPE, BATTERY_LEVEL, FIRST_INSTALL_TIME;

        /**
         * Returns the constant's own name, such as BATTERY_LEVEL.
         */
        public String metricName() {
            return name();
        }
    }

    public enum MetricStatus {
        SUCCESS, ERROR, ACCESS_DENIED, UNAVAILABLE
    }
}
