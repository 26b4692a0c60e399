/*
 * Lists why a token is missing and pairs each reason's text with the MetricName that reports it.
 * TOKEN_EXPIRED maps to MetricName.TOKEN_EXPIRED and TOKEN_NOT_ACQUIRED to
 * MetricName.TOKEN_NOT_ACQUIRED, so the metric always follows the reason.
 */
package com.amazonaws.waf.mobilesdk.publicmodel;

/**
 * Why a WAF token isn't available, with the metric that reports it.
 */
public enum SDKError {
    TOKEN_EXPIRED("The token has expired", WAFConfiguration.MetricName.TOKEN_EXPIRED),
    TOKEN_NOT_ACQUIRED("No token could be acquired", WAFConfiguration.MetricName.TOKEN_NOT_ACQUIRED);

    private final String value;
    private final WAFConfiguration.MetricName metricName;

    SDKError(String value, WAFConfiguration.MetricName metricName) {
        this.value = value;
        this.metricName = metricName;
    }

    public String getValue() {
        return value;
    }

    public WAFConfiguration.MetricName getMetricName() {
        return metricName;
    }
}
