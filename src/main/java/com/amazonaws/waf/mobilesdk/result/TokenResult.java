package com.amazonaws.waf.mobilesdk.result;

import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.amazonaws.waf.mobilesdk.publicmodel.SDKError;
import com.amazonaws.waf.mobilesdk.publicmodel.WAFConfiguration.MetricName;
import com.amazonaws.waf.mobilesdk.publicmodel.WAFConfiguration.MetricUnit;
import com.amazonaws.waf.mobilesdk.publicmodel.WAFToken;
import com.amazonaws.waf.mobilesdk.reflection.ReflectionCache;
import com.amazonaws.waf.mobilesdk.token.WAFConfiguration;

import java.lang.reflect.Method;
import java.sql.Timestamp;

/**
 * WAFToken retrieval result.
 * <p>Represents result of WAFToken fetch.</p>
 * <p>Can represent both successful and error response.</p>
 * <ul>
 * <li>{@link Acquired} object can be created using {@link #acquired}</li>
 * <li>{@link NotAcquired} represents a token that was not acquired</li>
 * </ul>
 *
 * <p>The {@link #isValid()} method can be checked and based on
 * its value the {@link #getToken()} / {@link #getError()} method can be called.</p>
 */
public abstract class TokenResult {

    /**
     * Creates a success result.
     *
     * @param token        WAFToken data.
     * @param configuration Configuration used for generating valid until date of result.
     * @return success result
     */
    public static Acquired acquired(WAFToken token, WAFConfiguration configuration) {
        Acquired acquired = new Acquired();
        acquired.token = token;
        acquired.expiresAt = new Timestamp(System.currentTimeMillis() + configuration.getTokenRefreshDelaySec() * 1000L);
        return acquired;
    }

    /**
     * Indicates if the WAFToken is acquired and did not expire.
     * In case of isValid = true, the {@link #getToken()} method can be called.
     * In case of isValid = false, the {@link #getError()} method can be called.
     *
     * @return if token is acquired and did not expire
     */
    public abstract boolean isValid();

    /**
     * Returns the WAFToken acquired from server.
     *
     * @return WAFToken object.
     */
    public abstract WAFToken getToken();

    /**
     * Returns the WAFToken acquisition error.
     *
     * @return WAFToken error, or null while the token is still valid.
     */
    public abstract SDKError getError();

    /**
     * Reports the result as a metric through a method resolved reflectively on the target.
     *
     * @param target metric target
     */
    public abstract void recordMetric(Object target);

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Represents a positive result containing WAFToken.
     */
    public static final class Acquired extends TokenResult {
        private Timestamp expiresAt;
        private WAFToken token;

        @Override
        public WAFToken getToken() {
            return token;
        }

        @Override
        public boolean isValid() {
            return new Timestamp(System.currentTimeMillis()).before(expiresAt);
        }

        @Override
        public SDKError getError() {
            if (!isValid()) {
                return SDKError.TOKEN_EXPIRED;
            }
            return null;
        }

        @Override
        public void recordMetric(Object target) {
            try {
                MetricName metricName = MetricName.TOKEN_EXPIRATION;
                double time = expiresAt.getTime();
                MetricUnit unit = MetricUnit.MILLISECONDS;
                try {
                    Object[] args = new Object[3];
                    args[2] = unit;
                    args[1] = time;
                    args[0] = metricName;
                    Object method = ReflectionCache.methodCache.get(-1357159651);
                    if (method == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = ((Class) ReflectionCache.loadClass(276
                                - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 51,
                                (char) (15546 - (ViewConfiguration.getJumpTapTimeout() >> 16))))
                                .getMethod("SDKError", MetricName.class, double.class, MetricUnit.class);
                        ReflectionCache.methodCache.put(-1357159651, method);
                    }
                    ((Method) method).invoke(target, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }
    }


    /**
     * Represents an error result containing WAFToken acquisition error.
     */
    public static final class NotAcquired extends TokenResult {
        WAFToken token;
        SDKError error;

        public NotAcquired() {
            this.error = SDKError.TOKEN_NOT_ACQUIRED;
        }

        @Override
        public boolean isValid() {
            return false;
        }

        @Override
        public WAFToken getToken() {
            return token;
        }

        @Override
        public SDKError getError() {
            return error;
        }

        @Override
        public void recordMetric(Object target) {
            try {
                MetricName metricName = error.getMetricName();
                MetricUnit unit = MetricUnit.COUNT;
                try {
                    Object[] args = new Object[3];
                    args[2] = unit;
                    args[1] = 1.0;
                    args[0] = metricName;
                    Object method = ReflectionCache.methodCache.get(-1357159651);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(274 - ImageFormat.getBitsPerPixel(0),
                                52 - (ViewConfiguration.getTouchSlop() >> 8),
                                (char) (15546 - TextUtils.indexOf("", "", 0))))
                                .getMethod("SDKError", MetricName.class, double.class, MetricUnit.class);
                        ReflectionCache.methodCache.put(-1357159651, method);
                    }
                    ((Method) method).invoke(target, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

    }

}
