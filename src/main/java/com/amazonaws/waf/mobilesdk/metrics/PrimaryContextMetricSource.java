/*
 * Reports the active network's type through a one-entry map whose supplier does the work only when
 * it runs. The supplier first checks ACCESS_NETWORK_STATE and throws MetricAccessException if it
 * is not granted. It then asks ConnectivityManager for the active network and throws
 * MetricUnavailableException when there is none. Otherwise the reading is that network's integer
 * type.
 */
package com.amazonaws.waf.mobilesdk.metrics;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.amazonaws.waf.mobilesdk.errors.MetricAccessException;
import com.amazonaws.waf.mobilesdk.errors.MetricUnavailableException;
import com.amazonaws.waf.mobilesdk.model.MetricModel.MetricKind;
import com.amazonaws.waf.mobilesdk.model.MetricReading;

import java.util.Collections;
import java.util.Map;

/**
 * Reads the type of the active network; needs ACCESS_NETWORK_STATE.
 */
public final class PrimaryContextMetricSource implements MetricSource {
    private final Context context;

    public PrimaryContextMetricSource(Context context) {
        this.context = context;
    }

    @Override
    public Map<MetricKind, MetricSupplier<MetricReading>> collect() {
        return Collections.singletonMap(MetricKind.NETWORK_TYPE, () -> {
            // This check comes first because ConnectivityManager throws SecurityException without
            // the permission.
            if (context.checkSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE)
                    != PackageManager.PERMISSION_GRANTED) {
                throw new MetricAccessException("ACCESS_NETWORK_STATE is not granted");
            }
            NetworkInfo network = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
            if (network == null) {
                throw new MetricUnavailableException("No network is active");
            }
            // The value is a ConnectivityManager TYPE_ constant such as TYPE_WIFI, widened to a
            // double.
            return new MetricReading(network.getType());
        });
    }
}
