/*
 * Checks that MetricCollector.collectMetrics returns one metric per name in a fixed order: token
 * refresh delay, network type, battery level, first install time. The result is turned into JSON
 * through Gson with the c.SDKError adapter factory. A successful reading carries status SUCCESS
 * and a double value. A failed reading carries its status and a message but no value. Robolectric
 * shadows set up the readings: the network permission, the battery capacity and the package info.
 * Each test gets a fresh application, so nothing granted in one test carries into the other.
 */
package com.amazonaws.waf.mobilesdk.metrics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.net.ConnectivityManager;
import android.os.BatteryManager;

import com.amazonaws.waf.mobilesdk.model.MetricModel.MetricStatus;
import com.amazonaws.waf.mobilesdk.token.WAFConfiguration;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MetricCollectorTest {
    private final Application context = RuntimeEnvironment.getApplication();
    private final WAFConfiguration configuration = WAFConfiguration.builder()
            .applicationIntegrationURL("https://challenge.example.com").domainName("example.com")
            .tokenRefreshDelaySec(120).build();

    @Test
    public void collectsOneValuePerMetric() {
        // Without this permission the network metric reports ACCESS_DENIED, as the second test
        // shows.
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
        shadowOf(context.getSystemService(BatteryManager.class)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 80);
        // The expected network type and install time are read from the same shadowed services
        // instead of being fixed. They are cast to double because every value is written as a
        // double, for example 80 becomes 80.0.
        int networkType = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo().getType();
        long installed = shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).firstInstallTime;

        assertEquals("[{\"name\":\"TOKEN_REFRESH_DELAY\",\"status\":\"SUCCESS\",\"value\":120.0},"
                + "{\"name\":\"NETWORK_TYPE\",\"status\":\"SUCCESS\",\"value\":" + (double) networkType + "},"
                + "{\"name\":\"BATTERY_LEVEL\",\"status\":\"SUCCESS\",\"value\":80.0},"
                + "{\"name\":\"FIRST_INSTALL_TIME\",\"status\":\"SUCCESS\",\"value\":" + (double) installed + "}]",
                collect().toString());
    }

    @Test
    public void failedReadingsGetTheirStatusAndMessage() {
        // Removing the app's own package makes the install-time reading fail, and its message is
        // the package name.
        shadowOf(context.getPackageManager()).removePackage(context.getPackageName());

        JsonArray metrics = collect();

        // Indexes 1 to 3 follow the fixed order. Index 0, the refresh delay, still succeeds
        // because it comes from the configuration.
        assertEquals("{\"name\":\"NETWORK_TYPE\",\"status\":\"ACCESS_DENIED\","
                + "\"message\":\"ACCESS_NETWORK_STATE is not granted\"}", metrics.get(1).toString());
        assertEquals("{\"name\":\"BATTERY_LEVEL\",\"status\":\"UNAVAILABLE\","
                + "\"message\":\"The battery level is unknown\"}", metrics.get(2).toString());
        assertEquals("{\"name\":\"FIRST_INSTALL_TIME\",\"status\":\"ERROR\",\"message\":\"com.belletra.android\"}",
                metrics.get(3).toString());
    }

    @Test
    public void formatMessageNeedsItsHiddenFormat() {
        // The format is a hidden literal of a fixed length, stripped to "".
        assertThrows(StringIndexOutOfBoundsException.class,
                () -> MessageFormatter.formatMessage(MetricStatus.ERROR, "denied"));
    }

    private JsonArray collect() {
        // The factory supplies the adapter that writes each metric as name and status, plus either
        // value or message.
        return new GsonBuilder().registerTypeAdapterFactory(new com.amazonaws.waf.mobilesdk.c.SDKError()).create()
                .toJsonTree(MetricCollector.collectMetrics(context, configuration)).getAsJsonArray();
    }
}
