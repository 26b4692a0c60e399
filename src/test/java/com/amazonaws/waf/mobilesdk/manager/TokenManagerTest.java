/*
 * Tests token fetching against a local TokenServer, which is started before each test and stopped
 * after it. A provider made by a test is shut down first, so its refresh stops calling the server.
 * TokenManager is driven directly for single fetches. WAFTokenProvider is driven through callbacks
 * that put each delivered TokenResult into a bounded queue, which the tests poll with a timeout.
 * server.challengesIssued() counts the challenges the server handed out, and it is how the tests
 * see how many fetches ran.
 */
package com.amazonaws.waf.mobilesdk.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.webkit.CookieManager;

import com.amazonaws.waf.mobilesdk.publicmodel.SDKError;
import com.amazonaws.waf.mobilesdk.publicmodel.WAFToken;
import com.amazonaws.waf.mobilesdk.result.TokenResult;
import com.amazonaws.waf.mobilesdk.token.WAFConfiguration;
import com.amazonaws.waf.mobilesdk.token.WAFTokenProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import tokenserver.TokenServer;

@RunWith(RobolectricTestRunner.class)
public class TokenManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * A capacity of 10 is far above the one or two results a test waits for, because add on a full
     * ArrayBlockingQueue throws.
     */
    private final BlockingQueue<TokenResult> delivered = new ArrayBlockingQueue<>(10);
    private TokenServer server;
    private WAFTokenProvider provider;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the server pick a free port, and configuration() reads that port back
        // through server.port().
        server = new TokenServer(0);
    }

    @After
    public void stop() {
        // Only some tests assign this field, and the cookie test shuts down its second provider
        // itself.
        if (provider != null) {
            provider.shutdown();
        }
        server.stop();
    }

    @Test
    public void fetchSolvesTheChallengeButCantSendTheHiddenSignals() {
        // Background refresh is off, so the single challenge counted below comes only from this
        // fetch.
        TokenManager manager = new TokenManager(context, configuration().backgroundRefreshEnabled(false).build());

        TokenResult result = manager.fetchTokenResult();

        assertEquals(1, server.challengesIssued());
        // The server does issue a challenge, yet the fetch ends as TOKEN_NOT_ACQUIRED, and the
        // manager keeps that failed result as its current one.
        assertFalse(result.isValid());
        assertEquals(SDKError.TOKEN_NOT_ACQUIRED, result.getError());
        assertEquals(result, manager.currentTokenResult());
    }

    @Test
    public void aFailedFetchKeepsAStillValidToken() {
        TokenManager manager = new TokenManager(context, configuration().backgroundRefreshEnabled(false).build());
        // The token is loaded before the fetch, and the failed fetch must leave it as the current
        // token rather than replace it with the error.
        manager.loadToken("loaded");

        assertFalse(manager.fetchTokenResult().isValid());
        assertEquals("loaded", manager.currentTokenResult().getToken().getValue());
    }

    @Test
    public void withoutBackgroundRefreshEachCallFetches() throws Exception {
        provider = new WAFTokenProvider(context, configuration().backgroundRefreshEnabled(false).build());

        // Registering the callback is what sets off delivery, and the poll gives it up to ten
        // seconds to arrive.
        provider.onTokenReady(delivered::add);

        assertEquals(SDKError.TOKEN_NOT_ACQUIRED, delivered.poll(10, TimeUnit.SECONDS).getError());
        assertNull(provider.getToken());
        // With refresh off, the test expects exactly two challenges by this point.
        assertEquals(2, server.challengesIssued());
    }

    @Test
    public void aLoadedTokenIsServedAndHandedToCallbacks() throws Exception {
        provider = new WAFTokenProvider(context, configuration().build());

        // The token is loaded before the callback is registered, so the callback is answered with
        // that token and not with an error.
        provider.loadTokenIntoProvider("loaded");
        provider.onTokenReady(delivered::add);

        assertEquals("loaded", provider.getToken().getValue());
        assertEquals("loaded", delivered.poll(10, TimeUnit.SECONDS).getToken().getValue());
    }

    @Test
    public void storeTokenSetsTheCookieOnlyWhenConfigured() {
        provider = new WAFTokenProvider(context, configuration().backgroundRefreshEnabled(false).build());
        provider.storeTokenInCookieStorage(new WAFToken("abc"));
        // The cookie is named waf-token and is readable at the configured domain's root.
        assertEquals("waf-token=abc", CookieManager.getInstance().getCookie("https://example.com/"));

        // CookieManager is process-wide, so it is cleared before the second provider is checked.
        CookieManager.getInstance().removeAllCookies(null);
        WAFTokenProvider withoutCookie = new WAFTokenProvider(context,
                configuration().backgroundRefreshEnabled(false).setTokenCookie(false).build());
        withoutCookie.storeTokenInCookieStorage(new WAFToken("abc"));
        withoutCookie.shutdown();
        assertNull(CookieManager.getInstance().getCookie("https://example.com/"));
    }

    @Test
    public void callbacksGetTheErrorOnceTheRetriesRunOut() throws Exception {
        // maxRetryCount(2) means one attempt plus two retries, which gives three challenges.
        // continueRetryAfterLimitReached(false) stops there. The 300 ms delay cap keeps all
        // retries well inside the waits that follow.
        provider = new WAFTokenProvider(context, configuration().maxRetryCount(2).maxErrorTokenRefreshDelayMSec(300)
                .continueRetryAfterLimitReached(false).build());

        provider.onTokenReady(delivered::add);

        assertEquals(SDKError.TOKEN_NOT_ACQUIRED, delivered.poll(10, TimeUnit.SECONDS).getError());
        // The 700 ms sleep gives any further retry time to happen, so the count of 3 shows that
        // retrying stopped.
        Thread.sleep(700);
        assertEquals(3, server.challengesIssued());
        assertNull(provider.getToken());

        // A callback registered after the retry limit still gets an answer, the same error, within
        // three seconds.
        provider.onTokenReady(delivered::add);
        assertEquals(SDKError.TOKEN_NOT_ACQUIRED, delivered.poll(3, TimeUnit.SECONDS).getError());
    }

    @Test
    public void aWaitingCallbackGetsTheTokenLoadedLater() throws Exception {
        provider = new WAFTokenProvider(context, configuration().build());

        provider.onTokenReady(delivered::add);
        // The callback registered while no token exists is answered once the token is loaded.
        provider.loadTokenIntoProvider("late-token");

        assertEquals("late-token", delivered.poll(3, TimeUnit.SECONDS).getToken().getValue());
    }

    @Test
    public void shutdownStopsTheRefreshAndAnswersWaitingCallbacks() throws Exception {
        // A 50 ms retry cap makes the failing fetches repeat quickly. The loop waits for at least
        // two challenges, so shutdown comes while retries are running.
        provider = new WAFTokenProvider(context, configuration().maxErrorTokenRefreshDelayMSec(50).build());
        provider.onTokenReady(delivered::add);
        while (server.challengesIssued() < 2) {
            Thread.sleep(10);
        }

        // Shutdown must also answer the callback that is still waiting, with TOKEN_NOT_ACQUIRED.
        provider.shutdown();
        assertEquals(SDKError.TOKEN_NOT_ACQUIRED, delivered.poll(3, TimeUnit.SECONDS).getError());
        // The first sleep lets any fetch already under way finish. After that, the count must not
        // change over the next 300 ms.
        Thread.sleep(200);
        int afterShutdown = server.challengesIssued();
        Thread.sleep(300);

        assertEquals(afterShutdown, server.challengesIssued());
        assertTrue(afterShutdown >= 2);
    }

    private WAFConfiguration.Build configuration() {
        // The trailing slash is dropped by the configuration builder, as WAFConfigurationTest
        // checks.
        return WAFConfiguration.builder().applicationIntegrationURL("http://localhost:" + server.port() + "/")
                .domainName("example.com");
    }
}
