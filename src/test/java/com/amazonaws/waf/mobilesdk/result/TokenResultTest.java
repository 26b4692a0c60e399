/*
 * Checks the two kinds of TokenResult. An acquired result is valid, has a token and has no error.
 * NotAcquired is invalid, has no token and carries TOKEN_NOT_ACQUIRED. recordMetric reports each
 * kind to a TokenManager. The exception class getValue from package b wraps the error and takes
 * the error's value as its message.
 */
package com.amazonaws.waf.mobilesdk.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.amazonaws.waf.mobilesdk.b.getValue;
import com.amazonaws.waf.mobilesdk.manager.TokenManager;
import com.amazonaws.waf.mobilesdk.publicmodel.SDKError;
import com.amazonaws.waf.mobilesdk.publicmodel.WAFConfiguration.MetricName;
import com.amazonaws.waf.mobilesdk.publicmodel.WAFConfiguration.MetricUnit;
import com.amazonaws.waf.mobilesdk.publicmodel.WAFToken;
import com.amazonaws.waf.mobilesdk.token.WAFConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TokenResultTest {
    private final WAFConfiguration configuration = WAFConfiguration.builder()
            .applicationIntegrationURL("https://challenge.example.com").domainName("example.com")
            .backgroundRefreshEnabled(false).build();

    @Test
    public void acquiredIsValidWithoutError() {
        TokenResult result = TokenResult.acquired(new WAFToken("abc"), configuration);

        assertTrue(result.isValid());
        assertNull(result.getError());
        assertEquals("abc", result.getToken().getValue());
    }

    @Test
    public void notAcquiredCarriesItsError() {
        TokenResult result = new TokenResult.NotAcquired();

        assertFalse(result.isValid());
        assertNull(result.getToken());
        assertEquals(SDKError.TOKEN_NOT_ACQUIRED, result.getError());
        getValue exception = new getValue(result.getError());
        assertEquals(SDKError.TOKEN_NOT_ACQUIRED, exception.SDKError());
        assertEquals(SDKError.TOKEN_NOT_ACQUIRED.getValue(), exception.getMessage());
    }

    @Test
    public void recordMetricReachesTheTokenManager() {
        List<String> recorded = new ArrayList<>();
        // The anonymous subclass overrides the SDKError metric method so that each call is
        // recorded as name, unit and value separated by spaces, instead of being passed on.
        TokenManager target = new TokenManager(RuntimeEnvironment.getApplication(), configuration) {
            @Override
            public synchronized void SDKError(MetricName name, double value, MetricUnit unit) {
                recorded.add(name + " " + unit + " " + value);
            }
        };
        // The time is taken before the calls so that the expiration can be checked against it.
        long before = System.currentTimeMillis();

        TokenResult.acquired(new WAFToken("abc"), configuration).recordMetric(target);
        new TokenResult.NotAcquired().recordMetric(target);

        // The recorded value is a double, so the first two fields are compared as text and the
        // third is parsed.
        String[] expiration = recorded.get(0).split(" ");
        assertEquals("TOKEN_EXPIRATION MILLISECONDS", expiration[0] + " " + expiration[1]);
        // The expiration must be about 88,000 ms after before, within 1,000 ms either way, which
        // matches the 88 s default refresh delay. For example, before = 1,000,000 expects roughly
        // 1,088,000.
        assertEquals(before + 88_000, Double.parseDouble(expiration[2]), 1_000);
        // A failed result records a count of 1.0 under TOKEN_NOT_ACQUIRED.
        assertEquals("TOKEN_NOT_ACQUIRED COUNT 1.0", recorded.get(1));
    }
}
