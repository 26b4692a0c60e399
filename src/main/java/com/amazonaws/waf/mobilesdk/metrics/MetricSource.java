/*
 * Each source shown returns a one-entry map, and a supplier does its work only when called.
 */
package com.amazonaws.waf.mobilesdk.metrics;

import com.amazonaws.waf.mobilesdk.model.MetricModel;
import com.amazonaws.waf.mobilesdk.model.MetricReading;

import java.util.Map;

/**
 * Supplies the readings of the metrics that one source can read.
 */
public interface MetricSource {
    Map<MetricModel.MetricKind, MetricSupplier<MetricReading>> collect();
}
