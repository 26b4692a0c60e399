/*
 * Reports the configured token refresh delay as a metric, in seconds as the configuration holds
 * it. The reading can't fail, and the context argument is not kept.
 */
package com.amazonaws.waf.mobilesdk.metrics;

import android.content.Context;

import com.amazonaws.waf.mobilesdk.model.MetricModel.MetricKind;
import com.amazonaws.waf.mobilesdk.model.MetricReading;
import com.amazonaws.waf.mobilesdk.token.WAFConfiguration;

import java.util.Collections;
import java.util.Map;

/**
 * Reads the token refresh delay from the configuration.
 */
public final class ConfiguredMetricSource implements MetricSource {
    private final WAFConfiguration configuration;

    public ConfiguredMetricSource(Context context, WAFConfiguration configuration) {
        this.configuration = configuration;
    }

    @Override
    public Map<MetricKind, MetricSupplier<MetricReading>> collect() {
        // The configuration is read each time the supplier runs, not when the source is built.
        return Collections.singletonMap(MetricKind.TOKEN_REFRESH_DELAY,
                () -> new MetricReading(configuration.getTokenRefreshDelaySec()));
    }
}
