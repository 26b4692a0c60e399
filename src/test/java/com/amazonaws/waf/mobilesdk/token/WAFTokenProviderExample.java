/*
 * Runs the provider end to end against the token server named by system properties, and prints
 * results instead of asserting them. The steps are: wait for the first callback, read the token,
 * load a token by hand, store it as a cookie, then shut down. storeTokenInCookieStorage is given
 * getToken() after the load, so the cookie holds the loaded value.
 */
package com.amazonaws.waf.mobilesdk.token;

import android.webkit.CookieManager;

import com.amazonaws.waf.mobilesdk.publicmodel.WAFToken;
import com.amazonaws.waf.mobilesdk.result.TokenResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/**
 * Uses the token provider as an app would, against the token server given on the command line, e.g.
 * java stubs/tokenserver/TokenServer.java 8089 &
 * mvn -q test -Dtest=WAFTokenProviderExample -Durl=http://localhost:8089 -Ddomain=example.com -Dtoken=abc
 */
@RunWith(RobolectricTestRunner.class)
public class WAFTokenProviderExample {
    @Test
    public void run() throws Exception {
        String domain = System.getProperty("domain", "example.com");
        WAFConfiguration configuration = WAFConfiguration.builder()
                .applicationIntegrationURL(System.getProperty("url", "http://localhost:8089"))
                .domainName(domain).maxRetryCount(0).build();
        WAFTokenProvider provider = new WAFTokenProvider(RuntimeEnvironment.getApplication(), configuration);

        // The future turns the callback into a blocking wait, and get throws TimeoutException if
        // no result arrives within 30 s.
        CompletableFuture<TokenResult> ready = new CompletableFuture<>();
        provider.onTokenReady(ready::complete);
        TokenResult result = ready.get(30, TimeUnit.SECONDS);
        System.out.println("onTokenReady: valid " + result.isValid() + ", error " + result.getError());
        // value() prints null when the provider has no token, instead of calling getValue on null.
        System.out.println("getToken: " + value(provider.getToken()));

        provider.loadTokenIntoProvider(System.getProperty("token", "abc"));
        System.out.println("getToken after loadTokenIntoProvider: " + value(provider.getToken()));
        provider.storeTokenInCookieStorage(provider.getToken());
        System.out.println("cookie for " + domain + ": " + CookieManager.getInstance().getCookie("https://" + domain + "/"));
        // Shutting down stops the provider's refresh, as TokenManagerTest checks.
        provider.shutdown();
    }

    private static String value(WAFToken token) {
        return token == null ? null : token.getValue();
    }
}
