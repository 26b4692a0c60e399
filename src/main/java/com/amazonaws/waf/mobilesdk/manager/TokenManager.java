/*
 * Acquires WAF tokens in three steps: it fetches a challenge, searches for a nonce whose SHA-256
 * digest has enough leading zero bits, and posts the solution with collected signals and metrics
 * to the verify endpoint. A new result becomes current unless it is a failure that would replace a
 * valid token. Callbacks from createCallbackTask wait in a list until one of these happens: a
 * refresh yields a valid token, the retry limit is passed, a token is loaded, or shutdown runs.
 * The lock on this guards current, stopped, the waiting list and the recorded metrics, while
 * network work runs outside the lock.
 */
package com.amazonaws.waf.mobilesdk.manager;

import android.content.Context;
import android.webkit.CookieManager;

import com.amazonaws.waf.mobilesdk.a.findFromException;
import com.amazonaws.waf.mobilesdk.metrics.MetricCollector;
import com.amazonaws.waf.mobilesdk.publicmodel.ChallengeInfo;
import com.amazonaws.waf.mobilesdk.publicmodel.ErrorMessage;
import com.amazonaws.waf.mobilesdk.publicmodel.Metric;
import com.amazonaws.waf.mobilesdk.publicmodel.WAFConfiguration.MetricName;
import com.amazonaws.waf.mobilesdk.publicmodel.WAFConfiguration.MetricUnit;
import com.amazonaws.waf.mobilesdk.publicmodel.WAFToken;
import com.amazonaws.waf.mobilesdk.publicmodel.getMetricName;
import com.amazonaws.waf.mobilesdk.result.TokenResult;
import com.amazonaws.waf.mobilesdk.token.WAFConfiguration;
import com.amazonaws.waf.mobilesdk.token.WAFTokenResultCallback;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Fetches WAF tokens from the application integration URL and keeps the latest result. With
 * background refresh it fetches at once, then every token refresh delay, and retries failures.
 */
public class TokenManager {
    private static final String TOKEN_COOKIE_NAME = "waf-token";
    /**
     * This is the backoff base: failure n waits 100 ms shifted left by n-1, so 100, 200, then 400
     * ms, up to the configured maximum.
     */
    private static final long FIRST_RETRY_DELAY_MSEC = 100L;

    private final Context context;
    private final WAFConfiguration configuration;
    private final Gson gson = new GsonBuilder()
            .registerTypeAdapterFactory(new com.amazonaws.waf.mobilesdk.c.SDKError()).create();
    /**
     * Filled by SDKError(MetricName, ...) and drained by collectMetrics, so each recorded metric
     * goes out with one request.
     */
    private final List<Metric> recordedMetrics = new ArrayList<>();
    /**
     * Callbacks that asked before a valid token existed. Only takeWaitingCallbacks empties this
     * list.
     */
    private final List<WAFTokenResultCallback> waitingCallbacks = new ArrayList<>();
    private final ScheduledExecutorService scheduler;
    /**
     * Starts as NotAcquired, so a callback registered before the first fetch waits.
     */
    private TokenResult current = new TokenResult.NotAcquired();
    /**
     * Counts consecutive failed refreshes. It is reset to 0 by a valid result and is touched only
     * by refresh.
     */
    private int failures;
    /**
     * Once set, it is never cleared: refresh stops rescheduling, and createCallbackTask answers at
     * once instead of queueing.
     */
    private boolean stopped;

    public TokenManager(Context context, WAFConfiguration configuration) {
        this.context = context;
        this.configuration = configuration;
        // Without background refresh there is no scheduler and refresh never runs, so tokens come
        // only from fetchTokenResult or loadToken.
        scheduler = configuration.isBackgroundRefreshEnabled() ? Executors.newSingleThreadScheduledExecutor() : null;
        if (scheduler != null) {
            // The first fetch starts at once on the scheduler thread. Each refresh schedules the
            // next, so only one chain of refreshes exists.
            scheduler.execute(this::refresh);
        }
    }

    /**
     * The executor of {@link com.amazonaws.waf.mobilesdk.token.WAFTokenProvider}, which resolves
     * this method reflectively.
     */
    public static ExecutorService SDKError() {
        // Each call makes a new executor, which the caller then owns.
        return Executors.newSingleThreadExecutor();
    }

    /**
     * The length of a hidden text, which {@link ErrorMessage} resolves reflectively. The hidden
     * literals were stripped, so none is carried and the length is 0.
     */
    public static int r(int index, int key) {
        return 0;
    }

    /**
     * Records a metric for the next token request; {@link TokenResult#recordMetric} resolves this
     * method reflectively.
     */
    public synchronized void SDKError(MetricName name, double value, MetricUnit unit) {
        // The unit's name goes into the message, and the status stays at the builder's default of
        // SUCCESS.
        recordedMetrics.add(Metric.builder().name(name.name()).value(value).message(unit.name()).build());
    }

    public synchronized TokenResult currentTokenResult() {
        // Reads under the lock, so the caller sees the latest result stored by any thread.
        return current;
    }

    /**
     * Fetches a token now; any failure gives {@link TokenResult.NotAcquired}, which doesn't replace
     * a current token that is still valid.
     */
    public TokenResult fetchTokenResult() {
        TokenResult result;
        try {
            result = TokenResult.acquired(new WAFToken(requestToken()), configuration);
        } catch (Exception e) {
            result = new TokenResult.NotAcquired();
        }
        // The result's metric goes to this manager and is sent with the next request.
        result.recordMetric(this);
        synchronized (this) {
            // A failure replaces current only when current is invalid too. While a valid token is
            // held, a failed fetch leaves it in place, yet the failure is still returned to the
            // caller.
            if (result.isValid() || !current.isValid()) {
                current = result;
            }
        }
        return result;
    }

    public void loadToken(String token) {
        // Replaces current whatever the token's validity, and releases every waiting callback with
        // it.
        TokenResult result = TokenResult.acquired(new WAFToken(token), configuration);
        synchronized (this) {
            current = result;
        }
        deliverResult(result, takeWaitingCallbacks());
    }

    public void storeToken(WAFToken token) {
        if (configuration.isSetTokenCookie()) {
            String path = configuration.getTokenCookiePath();
            CookieManager.getInstance().setCookie("https://" + configuration.getDomainName() + path,
                    TOKEN_COOKIE_NAME + "=" + token.getValue() + "; Domain=" + configuration.getCookieDomain()
                            + "; Path=" + path);
        }
    }

    /**
     * A task that hands the current result to the callback when its token is valid or the refresh
     * has stopped, else null: the callback then gets the result of the refresh that ends the wait.
     */
    public synchronized Runnable createCallbackTask(WAFTokenResultCallback callback) {
        // Checking current and stopped and adding to the list under one lock means a delivery
        // can't slip in between the check and the add. Without this, a callback could be queued
        // after the last delivery and never called.
        TokenResult result = current;
        if (result.isValid() || stopped) {
            // A non-null task must be run by the caller. A null return means the callback is
            // queued instead.
            return () -> deliverResult(result, Collections.singletonList(callback));
        }
        waitingCallbacks.add(callback);
        return null;
    }

    public static void deliverResult(TokenResult result, List<WAFTokenResultCallback> callbacks) {
        // Calls the callbacks in list order on the calling thread. An exception from one callback
        // propagates and skips the rest.
        for (WAFTokenResultCallback callback : callbacks) {
            callback.onTokenResult(result);
        }
    }

    public void shutdown() {
        if (scheduler != null) {
            // shutdownNow interrupts a running refresh and drops the scheduled one.
            scheduler.shutdownNow();
        }
        synchronized (this) {
            // Setting stopped before draining makes later createCallbackTask calls answer at once
            // rather than queue behind a refresh that will never come.
            stopped = true;
        }
        // Every waiting callback gets the current result, valid or not, so none waits on after
        // shutdown.
        deliverResult(currentTokenResult(), takeWaitingCallbacks());
    }

    private void refresh() {
        TokenResult result = fetchTokenResult();
        failures = result.isValid() ? 0 : failures + 1;
        // With a max retry count of 3, failures 1 to 3 retry quietly, and the 4th makes
        // limitReached true.
        boolean limitReached = failures > configuration.getMaxRetryCount();
        // Past the limit without continueRetryAfterLimitReached, refreshing stops for good. With
        // it, retries go on, and every later failure also releases the waiting callbacks.
        if (limitReached && !configuration.isContinueRetryAfterLimitReached()) {
            synchronized (this) {
                stopped = true;
            }
        }
        // Waiting callbacks get a valid token, or the failure once the limit is passed. Earlier
        // failures keep them waiting for the next attempt.
        if (result.isValid() || limitReached) {
            deliverResult(result, takeWaitingCallbacks());
        }
        if (stopped) {
            return;
        }
        // A valid result waits the configured refresh delay, so 300 s becomes 300000 ms. Failure n
        // waits min(100 << min(n-1, 16), the max error delay). Capping the shift at 16 bounds the
        // base at 6553600 ms.
        long delayMSec = result.isValid() ? TimeUnit.SECONDS.toMillis(configuration.getTokenRefreshDelaySec())
                : Math.min(FIRST_RETRY_DELAY_MSEC << Math.min(failures - 1, 16),
                        configuration.getMaxErrorTokenRefreshDelayMSec());
        // Each run schedules only its successor, so runs never overlap on the single thread.
        scheduler.schedule(this::refresh, delayMSec, TimeUnit.MILLISECONDS);
    }

    /**
     * Copying and then clearing under the lock hands each waiting callback to exactly one
     * delivery, and the callbacks then run outside the lock.
     */
    private synchronized List<WAFTokenResultCallback> takeWaitingCallbacks() {
        List<WAFTokenResultCallback> waiting = new ArrayList<>(waitingCallbacks);
        waitingCallbacks.clear();
        return waiting;
    }

    /**
     * Solves the server's challenge and trades the solution, the signals and the metrics for a
     * token.
     */
    private String requestToken() throws Exception {
        String url = configuration.getApplicationIntegrationURL();
        // A null body makes this a GET. The response must parse to a ChallengeInfo that has a
        // challenge and a code.
        ChallengeInfo info = gson.fromJson(send(new URL(url + "/challenge"), null), ChallengeInfo.class);
        String input = info.getChallenge().getInput();
        MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
        // Nonces 0, 1, 2 and so on are appended in decimal to the input. The first digest with at
        // most 256 - code bits, which means at least code leading zero bits, ends the search. With
        // code 8 that takes about 256 tries on average, and with code 0, nonce 0 always passes.
        long nonce = 0;
        BigInteger digest;
        while ((digest = new BigInteger(1, sha256.digest((input + nonce).getBytes(StandardCharsets.UTF_8))))
                .bitLength() > 256 - info.getCode()) {
            nonce++;
        }
        WAFToken existing = currentTokenResult().getToken();
        // %064x pads the hex digest to 64 digits, because the leading zero bits would otherwise
        // shorten it. Signals and metrics are collected only after the search, and the recorded
        // metrics are cleared even if the verify call then fails.
        findFromException request = new findFromException(info.getChallenge(), Long.toString(nonce),
                String.format("%064x", digest), context.getPackageName(),
                configuration.getDomainName(), collectSignals(), existing == null ? null : existing.getValue(),
                collectMetrics());
        String answer = send(new URL(url + "/verify"), gson.toJson(request));
        // The verify response must be a JSON object with a string token field. Anything else
        // throws, and fetchTokenResult turns that into NotAcquired.
        return gson.fromJson(answer, JsonObject.class).get("token").getAsString();
    }

    private List<getMetricName> collectSignals() {
        List<getMetricName> signals = new ArrayList<>();
        // Collectors are read in this fixed order. A key that two collectors share yields two
        // signals, because the list keeps duplicates.
        for (com.amazonaws.waf.mobilesdk.e.getMetricName collector : Arrays.asList(
                new com.amazonaws.waf.mobilesdk.e.WAFToken(context, configuration),
                new com.amazonaws.waf.mobilesdk.e.SDKError(context),
                new com.amazonaws.waf.mobilesdk.e.findFromException(context),
                new com.amazonaws.waf.mobilesdk.e.isTokenNullOrEmpty(context))) {
            for (Map.Entry<com.amazonaws.waf.mobilesdk.a.getValue.values,
                    com.amazonaws.waf.mobilesdk.e.getValue<com.amazonaws.waf.mobilesdk.a.SDKError>> entry
                    : collector.WAFToken().entrySet()) {
                String name = entry.getKey().name();
                Object payload;
                try {
                    // Either values() call may throw, and both failures are caught below.
                    payload = entry.getValue().values().values();
                } catch (Exception e) {
                    // A signal that can't be read is sent with the details of its error.
                    payload = ErrorMessage.builder().name(name).value(e.toString()).build().getDetails();
                }
                signals.add(new getMetricName(name, payload));
            }
        }
        return signals;
    }

    private List<Metric> collectMetrics() {
        // Fresh readings come first, then the metrics recorded since the last request.
        List<Metric> metrics = new ArrayList<>(MetricCollector.collectMetrics(context, configuration));
        synchronized (this) {
            metrics.addAll(recordedMetrics);
            recordedMetrics.clear();
        }
        return metrics;
    }

    /**
     * With a body the request is a UTF-8 JSON POST. For an HTTP status of 400 or above,
     * getInputStream throws IOException, so an error body is never returned.
     */
    private static String send(URL url, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            if (body != null) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }
}
