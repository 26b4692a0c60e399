/*
 * The shown sources throw MetricAccessException for denied readings, MetricUnavailableException
 * for absent ones, and MetricCollectionException otherwise.
 */
package com.amazonaws.waf.mobilesdk.metrics;

/**
 * Reads one metric; a denied or absent reading throws.
 */
public interface MetricSupplier<T> {
    T get() throws Exception;
}
