/*
 * Wraps one reading as a double, so integer readings such as network type and install time are
 * widened.
 */
package com.amazonaws.waf.mobilesdk.model;

/**
 * One value that a metric source read.
 */
public final class MetricReading {
    private final double value;

    public MetricReading(double value) {
        this.value = value;
    }

    public double value() {
        return value;
    }
}
