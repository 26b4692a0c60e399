/*
 * Gives the app access to tokens by delegating to a TokenManager built from the configuration, and
 * runs callback tasks on an ExecutorService obtained through a reflective static call.
 * backgroundRefreshEnabled decides every read: when it is on, getToken and onTokenReady use the
 * manager's current result; when it is off, each call fetches a new result. The constructor must
 * finish before any other method is used, and shutdown stops both the executor and the manager.
 */
package com.amazonaws.waf.mobilesdk.token;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.amazonaws.waf.mobilesdk.manager.TokenManager;
import com.amazonaws.waf.mobilesdk.publicmodel.WAFToken;
import com.amazonaws.waf.mobilesdk.reflection.ReflectionCache;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;

/**
 * Main class of SDK responsible for Token management and retrieval
 */
public class WAFTokenProvider {

    private TokenManager tokenManager;
    private ExecutorService executorService;
    private WAFConfiguration configuration;

    /**
     * Any Throwable raised inside, checked ones included, is rethrown unchanged through
     * sneakyThrow, so callers can receive checked exceptions that this constructor does not
     * declare.
     */
    public WAFTokenProvider(final Context context, final WAFConfiguration configuration) {
        try {
            Object execLambdaObject;
            try {
                // the executor factory method is resolved reflectively and cached
                execLambdaObject = ReflectionCache.methodCache.get(736217744);
                if (execLambdaObject == null) {
                    execLambdaObject = ((Class<?>) ReflectionCache.loadClass(TextUtils.getCapsMode("", 0, 0) + 41,
                            43 - View.resolveSizeAndState(0, 0, 0), (char) Drawable.resolveOpacity(0, 0)))
                            .getMethod("SDKError", (Class<?>[]) null);
                    ReflectionCache.methodCache.put(736217744, execLambdaObject);
                }

                // Static call with no arguments; the returned object becomes this provider's
                // executor.
                execLambdaObject = ((Method) execLambdaObject).invoke(null, (Object[]) null);
            } catch (Throwable e) {
                // Method.invoke wraps errors from the target in InvocationTargetException, so the
                // cause is rethrown to surface the original error; a throwable with no cause is
                // rethrown as is.
                Throwable sneakedThrowable = e.getCause();
                if (sneakedThrowable != null) {
                    throw sneakedThrowable;
                }

                throw e;
            }

            this.executorService = (ExecutorService) execLambdaObject;

            this.configuration = configuration;
            // The manager is created only after the executor lookup succeeds.
            this.tokenManager = new TokenManager(context, configuration);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * fetches a token from the token manager
     *
     * @return token in {@link WAFToken} wrapper
     */
    public WAFToken getToken() {
        // With background refresh on, the manager's held result is returned; otherwise
        // fetchTokenResult runs on the caller's thread on every call.
        return configuration.isBackgroundRefreshEnabled() ? tokenManager.currentTokenResult().getToken() :
                tokenManager.fetchTokenResult().getToken();
    }

    /**
     * loads SDK with the token passed.
     *
     * @param tokenString token value
     */
    public void loadTokenIntoProvider(String tokenString) {
        tokenManager.loadToken(tokenString);
    }

    /**
     * hands the token to the token manager for storing in cookie storage.
     *
     * @param token token to store
     */
    public void storeTokenInCookieStorage(WAFToken token) {
        tokenManager.storeToken(token);
    }

    /**
     * Call makes SDK to deliver Token on the callback (if non-null runnable is returned)
     *
     * @param callback callback
     */
    public void onTokenReady(final WAFTokenResultCallback callback) {
        ExecutorService executorService = this.executorService;
        // With background refresh on, the manager supplies the task and may return null, in which
        // case nothing is queued. Otherwise a task fetches a fresh result and delivers it to this
        // callback only.
        Runnable runnable = configuration.isBackgroundRefreshEnabled() ?
                tokenManager.createCallbackTask(callback) :
                () -> TokenManager.deliverResult(tokenManager.fetchTokenResult(), Arrays.asList(callback));
        if (runnable != null) {
            executorService.execute(runnable);
        }
    }

    /**
     * Shuts down the executor and the token manager
     */
    public void shutdown() {
        if (executorService != null) {
            // Under the ExecutorService contract, tasks already submitted still run, but no new
            // tasks are accepted.
            executorService.shutdown();
        }
        tokenManager.shutdown();
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable passes through without wrapping.
        // The RuntimeException return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
