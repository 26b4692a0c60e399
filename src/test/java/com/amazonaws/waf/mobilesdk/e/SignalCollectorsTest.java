/*
 * Checks the device-signal collectors of this package. One collector must give the app's package
 * name and a device id that stays the same across instances. The four collectors together must
 * cover every key of the values enum, each with non-null text. The signal value type must compare
 * and hash by its text alone. Every collector is built on the Robolectric application context, and
 * the one that takes a configuration gets the shared instance below.
 */
package com.amazonaws.waf.mobilesdk.e;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import com.amazonaws.waf.mobilesdk.a.getValue.values;
import com.amazonaws.waf.mobilesdk.token.WAFConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.Map;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class SignalCollectorsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final WAFConfiguration configuration = WAFConfiguration.builder()
            .applicationIntegrationURL("https://challenge.example.com").domainName("example.com").build();

    @Test
    public void deviceSignalsGiveThePackageNameAndAStableDeviceId() throws Exception {
        // WAFToken() on a collector returns a map from signal key to a wrapper, and
        // values().values() on that wrapper yields the signal's text.
        Map<values, getValue<com.amazonaws.waf.mobilesdk.a.SDKError>> signals = new WAFToken(context, configuration).WAFToken();
        String deviceId = signals.get(values.getMetricName).values().values();

        assertEquals("com.belletra.android", signals.get(values.values).values().values());
        // Only the length of the id is fixed, so the test checks that length and then checks that
        // a second collector gives the same id.
        assertEquals(36, deviceId.length());
        // A freshly built collector must report the same id, so the id cannot depend on the
        // collector instance.
        assertEquals(deviceId, new WAFToken(context, configuration).WAFToken().get(values.getMetricName).values().values());
    }

    @Test
    public void theCollectorsTogetherSupplyEverySignalKey() throws Exception {
        // The set starts empty, so a key that no collector supplies makes the comparison with
        // allOf at the end fail.
        Set<values> keys = EnumSet.noneOf(values.class);
        for (getMetricName collector : Arrays.asList(new WAFToken(context, configuration), new SDKError(context),
                new findFromException(context), new isTokenNullOrEmpty(context))) {
            for (Map.Entry<values, getValue<com.amazonaws.waf.mobilesdk.a.SDKError>> signal : collector.WAFToken().entrySet()) {
                // The key's name is the failure message, so a null text names the signal it
                // belongs to.
                assertNotNull(signal.getKey().name(), signal.getValue().values().values());
                keys.add(signal.getKey());
            }
        }
        assertEquals(EnumSet.allOf(values.class), keys);
    }

    @Test
    public void signalValuesAreEqualByTheirText() {
        com.amazonaws.waf.mobilesdk.a.SDKError value = new com.amazonaws.waf.mobilesdk.a.SDKError("a");

        assertEquals(value, new com.amazonaws.waf.mobilesdk.a.SDKError("a"));
        assertEquals(value.hashCode(), new com.amazonaws.waf.mobilesdk.a.SDKError("a").hashCode());
        assertNotEquals(value, new com.amazonaws.waf.mobilesdk.a.SDKError("b"));
        // A value with null text must differ from one with text "a", even though two values with
        // null text compare equal below.
        assertNotEquals(value, new com.amazonaws.waf.mobilesdk.a.SDKError(null));
        assertNotEquals(value, "a");
        assertEquals(new com.amazonaws.waf.mobilesdk.a.SDKError(null), new com.amazonaws.waf.mobilesdk.a.SDKError(null));
        // For null text the hash code is 102, written here as 59 + 43.
        assertEquals(59 + 43, new com.amazonaws.waf.mobilesdk.a.SDKError(null).hashCode());
    }
}
