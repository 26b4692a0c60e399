/*
 * TokenManager.SDKError takes a MetricName and a MetricUnit and stores their names in a Metric.
 * Type.fromString is Enum.valueOf, so it is case-sensitive and throws IllegalArgumentException for
 * text such as "info".
 */
package com.amazonaws.waf.mobilesdk.publicmodel;

import java.util.Collections;
import java.util.HashMap;

/**
 * Names and kinds that the SDK's models share (the builder of the provider's settings is
 * {@link com.amazonaws.waf.mobilesdk.token.WAFConfiguration}).
 */
public final class WAFConfiguration {

    public enum MetricName {
        TOKEN_EXPIRATION, TOKEN_EXPIRED, TOKEN_NOT_ACQUIRED
    }

    public enum MetricUnit {
        MILLISECONDS, COUNT
    }

    /**
     * A proof of work: find the decimal nonce whose SHA-256 over the challenge input and the nonce
     * starts with as many zero bits as the challenge's code.
     */
    public enum ChallengeType {
        PROOF_OF_WORK
    }

    public enum Type {
        INFO, WARNING, ERROR;

        public static Type fromString(String value) {
            return valueOf(value);
        }
    }

    /**
     * The shared details of the preset error messages.
     */
    public static final class DetailPresets {
        /**
         * Both presets are empty unmodifiable maps typed as Object, and writing to them throws
         * UnsupportedOperationException.
         */
        public static final Object primary = Collections.unmodifiableMap(new HashMap<String, Object>());
        public static final Object secondary = Collections.unmodifiableMap(new HashMap<String, Object>());
    }
}
