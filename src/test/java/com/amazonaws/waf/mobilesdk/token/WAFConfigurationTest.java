/*
 * Checks WAFConfiguration.builder(). build() keeps the defaults, drops the URL's trailing slash
 * and derives the cookie domain. For each setting that is out of range or malformed, it throws
 * IllegalArgumentException with a specific message. The test runs on plain JUnit without
 * Robolectric. valid() and withDomain() give a builder that passes, so each rejection comes from
 * the one setting the test changes.
 */
package com.amazonaws.waf.mobilesdk.token;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.net.URL;

public class WAFConfigurationTest {

    @Test
    public void buildHoldsTheDefaultsAndTheUrlWithoutItsTrailingSlash() throws Exception {
        WAFConfiguration configuration = WAFConfiguration.builder()
                .applicationIntegrationURL(new URL("https://challenge.example.com/app/"))
                .domainName("example.com").build();

        // The string getter and the URL getter both lose the final slash, so /app/ becomes /app.
        assertEquals("https://challenge.example.com/app", configuration.getApplicationIntegrationURL());
        assertEquals(new URL("https://challenge.example.com/app"), configuration.getApplicationIntegrationURLObject());
        assertEquals("example.com", configuration.getDomainName());
        // The cookie domain is the domain name with a leading dot.
        assertEquals(".example.com", configuration.getCookieDomain());
        assertEquals("/", configuration.getTokenCookiePath());
        // The defaults are an 88 s refresh delay, a 5000 ms retry-delay cap and Integer.MAX_VALUE
        // retries, with all three flags on.
        assertEquals(88L, configuration.getTokenRefreshDelaySec());
        assertEquals(5000L, configuration.getMaxErrorTokenRefreshDelayMSec());
        assertEquals(Integer.MAX_VALUE, configuration.getMaxRetryCount());
        assertTrue(configuration.isBackgroundRefreshEnabled());
        assertTrue(configuration.isSetTokenCookie());
        assertTrue(configuration.isContinueRetryAfterLimitReached());
    }

    @Test
    public void buildRejectsEachInvalidSetting() {
        // The refresh delay must be 88 to 300 s inclusive, and 87 and 301 are the values just
        // outside that range.
        assertRejected("Token Refresh delay must be >= 88 and <= 300 seconds but found 87",
                valid().tokenRefreshDelaySec(87));
        assertRejected("Token Refresh delay must be >= 88 and <= 300 seconds but found 301",
                valid().tokenRefreshDelaySec(301));
        // The retry-delay cap must be 1 to 30000 ms, and 0 and 30001 fall just outside.
        assertRejected("Max retry delay must be > 0 and <= 30000 milli seconds", valid().maxErrorTokenRefreshDelayMSec(0));
        assertRejected("Max retry delay must be > 0 and <= 30000 milli seconds",
                valid().maxErrorTokenRefreshDelayMSec(30001));
        assertRejected("Mandatory field Application Integration URL is missing",
                WAFConfiguration.builder().applicationIntegrationURL((URL) null).domainName("example.com"));
        assertRejected("Found malformed application integration url",
                WAFConfiguration.builder().applicationIntegrationURL("challenge.example.com").domainName("example.com"));
        // The domain name must be a bare host: a scheme, a query or a path is rejected, and a
        // space makes it fail URI parsing.
        assertRejected("Domain Name isn't valid as it contains scheme", withDomain("https://example.com"));
        assertRejected("Domain Name isn't valid as it contains query", withDomain("example.com?a=b"));
        assertRejected("Domain Name isn't valid as it contains path", withDomain("example.com/app"));
        assertRejected("Domain Name provided isn't a valid URI string", withDomain("exa mple.com"));
        assertRejected("tokenCookiePath should start with /", valid().tokenCookiePath("app"));
        // The retry count must be 0 to 99, and -1 and 101 lie outside that range.
        assertRejected("Max retry before return callback must be < 100 and >=  0", valid().maxRetryCount(-1));
        assertRejected("Max retry before return callback must be < 100 and >=  0", valid().maxRetryCount(101));
    }

    private static WAFConfiguration.Build valid() {
        return withDomain("example.com");
    }

    private static WAFConfiguration.Build withDomain(String domainName) {
        return WAFConfiguration.builder().applicationIntegrationURL("https://challenge.example.com").domainName(domainName);
    }

    private static void assertRejected(String message, WAFConfiguration.Build builder) {
        // assertThrows returns the thrown exception, so its message can be compared.
        assertEquals(message, assertThrows(IllegalArgumentException.class, builder::build).getMessage());
    }
}
