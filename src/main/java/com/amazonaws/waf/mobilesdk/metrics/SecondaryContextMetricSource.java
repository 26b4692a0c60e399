/*
 * Reports the battery charge level as a metric. The supplier reads BatteryManager's capacity
 * property afresh each time it runs.
 */
package com.amazonaws.waf.mobilesdk.metrics;

import android.content.Context;
import android.os.BatteryManager;

import com.amazonaws.waf.mobilesdk.errors.MetricUnavailableException;
import com.amazonaws.waf.mobilesdk.model.MetricModel.MetricKind;
import com.amazonaws.waf.mobilesdk.model.MetricReading;

import java.util.Collections;
import java.util.Map;

/**
 * Reads the battery level in percent.
 */
public final class SecondaryContextMetricSource implements MetricSource {
    private final Context context;

    public SecondaryContextMetricSource(Context context) {
        this.context = context;
    }

    @Override
    public Map<MetricKind, MetricSupplier<MetricReading>> collect() {
        return Collections.singletonMap(MetricKind.BATTERY_LEVEL, () -> {
            int level = context.getSystemService(BatteryManager.class)
                    .getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
            // getIntProperty returns Integer.MIN_VALUE when the property isn't supported, so that
            // case throws instead of becoming a reading. A level of 0 is still reported.
            if (level == Integer.MIN_VALUE) {
                throw new MetricUnavailableException("The battery level is unknown");
            }
            // A battery at 85 percent reads as 85.0.
            return new MetricReading(level);
        });
    }
}
