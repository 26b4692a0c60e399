/*
 * Reports when the app was first installed as a metric. The supplier asks PackageManager for this
 * app's own package info each time it runs.
 */
package com.amazonaws.waf.mobilesdk.metrics;

import android.content.Context;
import android.content.pm.PackageManager;

import com.amazonaws.waf.mobilesdk.errors.MetricCollectionException;
import com.amazonaws.waf.mobilesdk.model.MetricModel.MetricKind;
import com.amazonaws.waf.mobilesdk.model.MetricReading;

import java.util.Collections;
import java.util.Map;

/**
 * Reads when the app was first installed, in milliseconds since the epoch.
 */
public final class TertiaryContextMetricSource implements MetricSource {
    private final Context context;

    public TertiaryContextMetricSource(Context context) {
        this.context = context;
    }

    @Override
    public Map<MetricKind, MetricSupplier<MetricReading>> collect() {
        return Collections.singletonMap(MetricKind.FIRST_INSTALL_TIME, () -> {
            try {
                // Flag 0 requests no extra package details, and firstInstallTime is filled
                // regardless. Epoch milliseconds stay exact as a double because they are far below
                // 2^53.
                return new MetricReading(context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), 0).firstInstallTime);
            } catch (PackageManager.NameNotFoundException e) {
                // NameNotFoundException becomes the generic MetricCollectionException and keeps
                // only its message.
                throw new MetricCollectionException(e.getMessage());
            }
        });
    }
}
