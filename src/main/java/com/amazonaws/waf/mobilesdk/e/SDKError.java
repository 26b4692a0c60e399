/*
 * Hands out error objects through one shared dispatcher: `WAFToken()` returns a map from
 * `getValue.values` keys to suppliers, and each supplier calls one of the public accessors below.
 * Each accessor passes this object, a fixed key pair and its identity hash to the static
 * `findFromException`, whose switch picks one handler. Nearly every handler builds a new
 * `a.SDKError` with an empty string and returns it; the map builder returns the map instead. Every
 * handler also advances one of two static counters shared by all instances. Each step adds a
 * constant to one counter and stores the sum modulo 128 in the other.
 */
package com.amazonaws.waf.mobilesdk.e;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements `getMetricName`, whose method `WAFToken()` is overridden below and returns the
 * supplier map.
 */
public final class SDKError implements getMetricName {
    /**
     * Starts at 0. It is written by handlers that read `lastSequence`. Inputs stay in 0..127 and
     * constants are below 128, so sums stay under 255 and every stored value is back in 0..127.
     */
    private static int sequence;
    /**
     * Starts at 1. It is written by the handlers that read `sequence`, such as
     * `isTokenNullOrEmpty` and `getValue`, so the two counters feed each other in turn.
     */
    private static int lastSequence = 1;
    private Context context;

    /**
     * Only the context is per instance; both counters are static, so every instance shares and
     * advances the same pair.
     */
    public SDKError(Context context) {
        this.context = context;
    }

    // Picks the handler from the two keys and the identity hash; every handler also advances the counters.
    public static Object findFromException(Object[] args, int first, int second, int identityHash) {
        int notFirst = ~first;
        int notSecond = ~second;
        int eitherNot = notFirst | notSecond;
        // The keys and the identity hash fold into one int through products and bit masks. Int
        // multiplication wraps silently, so large keys cannot fail here. Results 1 to 20 pick a
        // handler, and any other value falls to the default handler, `SDKError(Object[])`.
        switch (first * -344 + second * -344 + (~eitherNot | ~(notFirst | identityHash)) * 345
                + (~(first | notSecond) | ~(notFirst | ~identityHash)) * 345 + ~(eitherNot | identityHash) * 345) {
            case 1:
                return valueOf(args);
            case 2: {
                // `args[0]` must be an `SDKError`, or the cast throws `ClassCastException`. Every
                // accessor passes `new Object[]{this}`, so this holds for calls made through them.
                SDKError self = (SDKError) args[0];
                // A new error object is built on every call and none is cached, so two calls never
                // return the same instance.
                com.amazonaws.waf.mobilesdk.a.SDKError error = new com.amazonaws.waf.mobilesdk.a.SDKError("");
                int counter = SDKError.sequence;
                int both = counter & 0x57;
                int either = counter ^ 0x57 | both;
                // This reduces to counter + 0x57. (both | either) is counter | 0x57, the xor is
                // counter ^ 0x57, and 2·(a | b) − (a ^ b) = a + b. Starting from sequence = 0,
                // next is 87. This case reads sequence and writes lastSequence.
                int next = ((both | either) << 1) - (either ^ both);
                // Only the remainder is kept. For example, a `sequence` of 127 gives next = 214,
                // which is stored as 86.
                SDKError.lastSequence = next % 128;
                return error;
            }
            case 3: {
                SDKError self = (SDKError) args[0];
                com.amazonaws.waf.mobilesdk.a.SDKError error = new com.amazonaws.waf.mobilesdk.a.SDKError("");
                int shifted = SDKError.lastSequence + 104;
                // ~x + 2x equals x − 1, so next is lastSequence + 103. From the initial lastSequence of 1,
                // next is 104.
                int next = ~shifted + (shifted << 1);
                // Stored modulo 128, so a `lastSequence` of 127 gives 230 and leaves `sequence` at
                // 102.
                SDKError.sequence = next % 128;
                return error;
            }
            case 4: {
                SDKError self = (SDKError) args[0];
                com.amazonaws.waf.mobilesdk.a.SDKError error = new com.amazonaws.waf.mobilesdk.a.SDKError("");
                int counter = SDKError.lastSequence;
                int both = counter & 0x55;
                int diff = (counter | 0x55) & ~both;
                // Negating twice returns the doubled and unchanged, so `carry` is `(c & 0x55) <<
                // 1`.
                int carry = -(-(both << 1));
                // `diff` is `c ^ 0x55`, and `(a & b) + (a | b)` equals a + b. So next is
                // `lastSequence` + 85, and the initial 1 gives 86.
                int next = (diff & carry) + (diff | carry);
                SDKError.sequence = next % 128;
                return error;
            }
            case 5:
                return getValue(args);
            case 6: {
                SDKError self = (SDKError) args[0];
                com.amazonaws.waf.mobilesdk.a.SDKError error = new com.amazonaws.waf.mobilesdk.a.SDKError("");
                int counter = SDKError.lastSequence;
                int both = counter & 0x2d;
                // Subtracting `~x` and then 1 adds x, so next is `(c ^ 0x2d) + 2·(c & 0x2d)`,
                // which is `lastSequence` + 45. From 1 that is 46.
                int next = ((counter | 0x2d) & ~both) - ~(both << 1) - 1;
                SDKError.sequence = next % 128;
                return error;
            }
            case 7:
                return values(args);
            case 8:
                // This is the only handler that returns a `Map`; every other case returns an
                // `a.SDKError`.
                return buildSignalMap(args);
            case 9:
                return toString(args);
            case 10:
                return WAFConfiguration(args);
            case 11: {
                SDKError self = (SDKError) args[0];
                com.amazonaws.waf.mobilesdk.a.SDKError error = new com.amazonaws.waf.mobilesdk.a.SDKError("");
                int counter = SDKError.sequence;
                // This is counter ^ 0x3f written with masks. Together with the doubled carry, next
                // becomes sequence + 63, which is written to lastSequence.
                int diff = counter & ~0x3f | ~counter & 0x3f;
                int carry = (counter & 0x3f) << 1;
                int next = (diff & carry) + (carry | diff);
                SDKError.lastSequence = next % 128;
                return error;
            }
            case 12: {
                SDKError self = (SDKError) args[0];
                com.amazonaws.waf.mobilesdk.a.SDKError error = new com.amazonaws.waf.mobilesdk.a.SDKError("");
                int counter = SDKError.lastSequence;
                // Xor plus the doubled and is plain addition, so next is lastSequence + 125. At the
                // largest counter, 127, that gives 252, which reduces to 124.
                int next = (counter ^ 0x7d) + ((counter & 0x7d) << 1);
                SDKError.sequence = next % 128;
                return error;
            }
            case 13:
                return isTokenNullOrEmpty(args);
            case 14: {
                SDKError self = (SDKError) args[0];
                com.amazonaws.waf.mobilesdk.a.SDKError error = new com.amazonaws.waf.mobilesdk.a.SDKError("");
                int counter = SDKError.lastSequence;
                // And plus or equals the sum, so next is `lastSequence` + 15. From 1 that gives
                // 16.
                int next = (counter & 0xf) + (counter | 0xf);
                SDKError.sequence = next % 128;
                return error;
            }
            case 15: {
                SDKError self = (SDKError) args[0];
                com.amazonaws.waf.mobilesdk.a.SDKError error = new com.amazonaws.waf.mobilesdk.a.SDKError("");
                int counter = SDKError.lastSequence;
                int both = counter & 0x29;
                int diff = (counter | 0x29) & ~both;
                int carry = -(-(both << 1));
                // The same masked-sum pattern as case 4 with 0x29, so next is `lastSequence` + 41.
                // From 1 that gives 42.
                int next = (diff & carry) + (diff | carry);
                SDKError.sequence = next % 128;
                return error;
            }
            case 16: {
                SDKError self = (SDKError) args[0];
                com.amazonaws.waf.mobilesdk.a.SDKError error = new com.amazonaws.waf.mobilesdk.a.SDKError("");
                int counter = SDKError.lastSequence;
                int both = counter & 0x71;
                // 2·(c | 0x71) − (c ^ 0x71) is `lastSequence` + 113. From 1 that gives 114, and
                // from 127 it gives 240, stored as 112.
                int next = ((counter ^ 0x71 | both) << 1) - ((counter | 0x71) & ~both);
                SDKError.sequence = next % 128;
                return error;
            }
            case 17: {
                SDKError self = (SDKError) args[0];
                com.amazonaws.waf.mobilesdk.a.SDKError error = new com.amazonaws.waf.mobilesdk.a.SDKError("");
                int counter = SDKError.lastSequence;
                // `(c ^ 0x37) | (c & 0x37)` is `c | 0x37`, so this is twice the or.
                int doubled = (counter ^ 0x37 | counter & 0x37) << 1;
                int negDiff = -(~counter & 0x37 | counter & ~0x37);
                // The or and xor step adds `doubled` and `negDiff`, which gives 2·(c | 0x37) − (c
                // ^ 0x37) = `lastSequence` + 55. From 1 that gives 56.
                int next = ((doubled | negDiff) << 1) - (negDiff ^ doubled);
                SDKError.sequence = next % 128;
                return error;
            }
            case 18:
                return WAFToken(args);
            case 19:
                return getMetricName(args);
            case 20:
                return getApplicationIntegrationURL(args);
            // Reached for any selector value outside 1..20, not only for one key pair.
            default:
                return SDKError(args);
        }
    }

    /**
     * Reads `lastSequence` and writes `sequence`, like most inline cases.
     */
    private static Object toString(Object[] args) {
        SDKError self = (SDKError) args[0];
        com.amazonaws.waf.mobilesdk.a.SDKError error = new com.amazonaws.waf.mobilesdk.a.SDKError("");
        int counter = SDKError.lastSequence;
        // This equals lastSequence + 77. For example, lastSequence = 1 gives 78.
        int next = ((counter | 0x4d) << 1) - (counter ^ 0x4d);
        sequence = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // The returned error is independent of the counter value computed above.
        return error;
    }

    private static Object isTokenNullOrEmpty(Object[] args) {
        SDKError self = (SDKError) args[0];
        com.amazonaws.waf.mobilesdk.a.SDKError error = new com.amazonaws.waf.mobilesdk.a.SDKError("");
        // This handler reads sequence and writes lastSequence, the reverse of most handlers.
        int next = sequence + 105;
        // From the initial `sequence` of 0, next is 105 and `lastSequence` becomes 105.
        lastSequence = next % 128;
        if (next % 2 == 0) {
            int quotient = 18 / 0;
        }
        return error;
    }

    private static Object getMetricName(Object[] args) {
        SDKError self = (SDKError) args[0];
        com.amazonaws.waf.mobilesdk.a.SDKError error = new com.amazonaws.waf.mobilesdk.a.SDKError("");
        int counter = SDKError.lastSequence;
        // `diff` is `c ^ 0x49`; `c & 0x49 | diff` below is then `c | 0x49`.
        int diff = counter ^ 0x49;
        int doubled = (counter & 0x49 | diff) << 1;
        int negDiff = -diff;
        // Adding doubled and negDiff gives 2·(c | 0x49) − (c ^ 0x49), which is lastSequence + 73.
        int next = (doubled & negDiff) + (doubled | negDiff);
        // From the initial `lastSequence` of 1, next is 74 and `sequence` becomes 74.
        sequence = next % 128;
        if (next % 2 != 0) {
            int quotient = 14 / 0;
        }
        return error;
    }

    private static Object getValue(Object[] args) {
        SDKError self = (SDKError) args[0];
        com.amazonaws.waf.mobilesdk.a.SDKError error = new com.amazonaws.waf.mobilesdk.a.SDKError("");
        int counter = SDKError.sequence;
        // (c & 0x47) + (c | 0x47) is sequence + 71, and the result goes to lastSequence.
        int next = (counter & 0x47) + (counter | 0x47);
        // From the initial `sequence` of 0 this stores 71.
        lastSequence = next % 128;
        if (next % 2 == 0) {
            int quotient = 60 / 0;
        }
        return error;
    }

    private static Object valueOf(Object[] args) {
        SDKError self = (SDKError) args[0];
        com.amazonaws.waf.mobilesdk.a.SDKError error = new com.amazonaws.waf.mobilesdk.a.SDKError("");
        int counter = SDKError.lastSequence;
        // `(c ^ 5) | (c & 5)` is `c | 5`, so `doubled` is 2·(c | 5).
        int doubled = (counter ^ 5 | counter & 5) << 1;
        // This is `-(c ^ 5)` with the xor written as two masks.
        int negDiff = -(~counter & 5 | counter & ~5);
        // This reduces to lastSequence + 5, so the initial 1 gives 6.
        int next = ((doubled | negDiff) << 1) - (negDiff ^ doubled);
        sequence = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return error;
    }

    private static Object WAFToken(Object[] args) {
        SDKError self = (SDKError) args[0];
        com.amazonaws.waf.mobilesdk.a.SDKError error = new com.amazonaws.waf.mobilesdk.a.SDKError("");
        int counter = SDKError.lastSequence;
        // `diff` is `c ^ 0x79`, and `carry` is the doubled and, since the double negation cancels.
        int diff = counter & ~0x79 | ~counter & 0x79;
        int carry = -(-((counter & 0x79) << 1));
        // This is diff plus carry, which equals lastSequence + 121.
        int next = ((diff | carry) << 1) - (carry ^ diff);
        // From 1, next is 122, so `sequence` becomes 122.
        sequence = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return error;
    }

    private static Object values(Object[] args) {
        SDKError self = (SDKError) args[0];
        com.amazonaws.waf.mobilesdk.a.SDKError error = new com.amazonaws.waf.mobilesdk.a.SDKError("");
        // Reads `lastSequence`. From 1 the result is 22.
        int counter = SDKError.lastSequence;
        // ~-(-x) is ~x, so the subtraction adds the doubled and. The result is lastSequence + 21.
        int next = (counter & ~0x15 | ~counter & 0x15) - ~-(-((counter & 0x15) << 1)) - 1;
        sequence = next % 128;
        if (next % 2 != 0) {
            int quotient = 43 / 0;
        }
        return error;
    }

    private static Object getApplicationIntegrationURL(Object[] args) {
        SDKError self = (SDKError) args[0];
        com.amazonaws.waf.mobilesdk.a.SDKError error = new com.amazonaws.waf.mobilesdk.a.SDKError("");
        // sequence + 31 is written to lastSequence.
        int next = sequence + 31;
        // From the initial `sequence` of 0 this stores 31 in `lastSequence`.
        lastSequence = next % 128;
        if (next % 2 == 0) {
            int quotient = 91 / 0;
        }
        return error;
    }

    private static Object WAFConfiguration(Object[] args) {
        SDKError self = (SDKError) args[0];
        com.amazonaws.waf.mobilesdk.a.SDKError error = new com.amazonaws.waf.mobilesdk.a.SDKError("");
        // Reads `lastSequence` and writes `sequence`. From 1 the stored value is 50.
        int counter = SDKError.lastSequence;
        int both = counter & 0x31;
        // The masked difference plus the doubled and gives lastSequence + 49.
        int next = ((counter | 0x31) & ~both) - ~(both << 1) - 1;
        sequence = next % 128;
        if (next % 2 != 0) {
            int quotient = 36 / 0;
        }
        return error;
    }

    private static Object SDKError(Object[] args) {
        SDKError self = (SDKError) args[0];
        com.amazonaws.waf.mobilesdk.a.SDKError error = new com.amazonaws.waf.mobilesdk.a.SDKError("");
        // One of the few handlers that read `sequence`; the result goes to `lastSequence`.
        int counter = SDKError.sequence;
        int both = counter & 0x25;
        // This reduces to sequence + 37, which is stored in lastSequence.
        int next = ((counter | 0x25) & ~both) - ~-(-(both << 1)) - 1;
        // From the initial `sequence` of 0 this stores 37.
        lastSequence = next % 128;
        if (next % 2 == 0) {
            int quotient = 50 / 0;
        }
        return error;
    }

    // Builds the map from each key to the supplier of its error.
    private static Object buildSignalMap(Object[] args) {
        SDKError self = (SDKError) args[0];
        // Raw `HashMap` with one entry per key. If two keys were equal, the later `put` would
        // replace the earlier supplier.
        Map map = new HashMap<>();
        // Each lambda captures `self` and calls its accessor only when the supplier is invoked.
        // Every invocation therefore runs the dispatcher, builds a new error and advances the
        // counters.
        map.put(com.amazonaws.waf.mobilesdk.a.getValue.values.WAFConfigurationWAFConfigurationBuilder,
                (getValue<com.amazonaws.waf.mobilesdk.a.SDKError>) () -> self.SDKError());
        map.put(com.amazonaws.waf.mobilesdk.a.getValue.values.loadTokenIntoProvider,
                (getValue<com.amazonaws.waf.mobilesdk.a.SDKError>) () -> self.values());
        map.put(com.amazonaws.waf.mobilesdk.a.getValue.values.WAFTokenProvider,
                (getValue<com.amazonaws.waf.mobilesdk.a.SDKError>) () -> self.getValue());
        map.put(com.amazonaws.waf.mobilesdk.a.getValue.values.domainName,
                (getValue<com.amazonaws.waf.mobilesdk.a.SDKError>) () -> self.findFromException());
        map.put(com.amazonaws.waf.mobilesdk.a.getValue.values.shutdown,
                (getValue<com.amazonaws.waf.mobilesdk.a.SDKError>) () -> self.valueOf());
        map.put(com.amazonaws.waf.mobilesdk.a.getValue.values.onTokenReady,
                (getValue<com.amazonaws.waf.mobilesdk.a.SDKError>) () -> self.isTokenNullOrEmpty());
        map.put(com.amazonaws.waf.mobilesdk.a.getValue.values.onTokenResult,
                (getValue<com.amazonaws.waf.mobilesdk.a.SDKError>) () -> self.getMetricName());
        map.put(com.amazonaws.waf.mobilesdk.a.getValue.values.storeTokenInCookieStorage,
                (getValue<com.amazonaws.waf.mobilesdk.a.SDKError>) () -> self.WAFConfiguration());
        // Suppliers are not stored in the same order as the accessors are declared; each key is
        // paired only through the lambda body.
        map.put(com.amazonaws.waf.mobilesdk.a.getValue.values.WAFTokenResultCallback,
                (getValue<com.amazonaws.waf.mobilesdk.a.SDKError>) () -> self.getTokenRefreshDelaySec());
        map.put(com.amazonaws.waf.mobilesdk.a.getValue.values.notify,
                (getValue<com.amazonaws.waf.mobilesdk.a.SDKError>) () -> self.getMaxErrorTokenRefreshDelayMSec());
        map.put(com.amazonaws.waf.mobilesdk.a.getValue.values.notifyAll,
                (getValue<com.amazonaws.waf.mobilesdk.a.SDKError>) () -> self.getApplicationIntegrationURLObject());
        map.put(com.amazonaws.waf.mobilesdk.a.getValue.values.hashCode,
                (getValue<com.amazonaws.waf.mobilesdk.a.SDKError>) () -> self.builder());
        map.put(com.amazonaws.waf.mobilesdk.a.getValue.values.equals,
                (getValue<com.amazonaws.waf.mobilesdk.a.SDKError>) () -> self.getApplicationIntegrationURL());
        map.put(com.amazonaws.waf.mobilesdk.a.getValue.values.getClass,
                (getValue<com.amazonaws.waf.mobilesdk.a.SDKError>) () -> self.isBackgroundRefreshEnabled());
        map.put(com.amazonaws.waf.mobilesdk.a.getValue.values.builderString,
                (getValue<com.amazonaws.waf.mobilesdk.a.SDKError>) () -> self.getDomainName());
        map.put(com.amazonaws.waf.mobilesdk.a.getValue.values.msecValue,
                (getValue<com.amazonaws.waf.mobilesdk.a.SDKError>) () -> self.isSetTokenCookie());
        map.put(com.amazonaws.waf.mobilesdk.a.getValue.values.wait,
                (getValue<com.amazonaws.waf.mobilesdk.a.SDKError>) () -> self.getCookieDomain());
        map.put(com.amazonaws.waf.mobilesdk.a.getValue.values.cookieIntegration,
                (getValue<com.amazonaws.waf.mobilesdk.a.SDKError>) () -> self.getMaxRetryCount());
        map.put(com.amazonaws.waf.mobilesdk.a.getValue.values.writeReplace,
                (getValue<com.amazonaws.waf.mobilesdk.a.SDKError>) () -> self.getTokenCookiePath());
        // The last entry. Filling the map itself touches neither counter; only the step below
        // does.
        map.put(com.amazonaws.waf.mobilesdk.a.getValue.values.urlAll,
                (getValue<com.amazonaws.waf.mobilesdk.a.SDKError>) () -> self.isContinueRetryAfterLimitReached());
        // Runs once per map build, after all entries are in place, whatever the suppliers later
        // do.
        int counter = SDKError.lastSequence;
        int both = counter & 0x47;
        // (c & 0x47) + (c | 0x47) is lastSequence + 71.
        int next = both + (counter ^ 0x47 | both);
        // From 1, next is 72, so `sequence` becomes 72.
        sequence = next % 128;
        if (next % 2 != 0) {
            int quotient = 45 / 0;
        }
        // Returned raw; `WAFToken()` casts it to the typed map.
        return map;
    }

    /**
     * Builds a fresh map on every call, so callers that want one shared map must keep the result.
     */
    @Override
    public final Map<com.amazonaws.waf.mobilesdk.a.getValue.values, getValue<com.amazonaws.waf.mobilesdk.a.SDKError>> WAFToken() {
        // The cast to `Map` holds only if this key pair and hash reach the map-building handler,
        // because every other handler returns an `a.SDKError`.
        return (Map) findFromException(new Object[]{this}, -21533502, 21533510, System.identityHashCode(this));
    }

    /**
     * Each accessor below wraps this object in a one-element array, so handlers receive it as
     * `args[0]`. The identity hash is the selector's third input.
     */
    public final com.amazonaws.waf.mobilesdk.a.SDKError isContinueRetryAfterLimitReached() {
        return (com.amazonaws.waf.mobilesdk.a.SDKError) findFromException(new Object[]{this}, -562704751, 562704751,
                System.identityHashCode(this));
    }

    /**
     * Like every accessor, this returns a new error object and changes a shared counter as a side
     * effect.
     */
    public final com.amazonaws.waf.mobilesdk.a.SDKError getTokenCookiePath() {
        return (com.amazonaws.waf.mobilesdk.a.SDKError) findFromException(new Object[]{this}, 1643081237, -1643081231,
                System.identityHashCode(this));
    }

    /**
     * Its supplier in the map is stored under `cookieIntegration`.
     */
    public final com.amazonaws.waf.mobilesdk.a.SDKError getMaxRetryCount() {
        return (com.amazonaws.waf.mobilesdk.a.SDKError) findFromException(new Object[]{this}, 450399579, -450399569,
                System.identityHashCode(this));
    }

    /**
     * Its supplier in the map is stored under `wait`.
     */
    public final com.amazonaws.waf.mobilesdk.a.SDKError getCookieDomain() {
        return (com.amazonaws.waf.mobilesdk.a.SDKError) findFromException(new Object[]{this}, 624444849, -624444845,
                System.identityHashCode(this));
    }

    /**
     * Its supplier in the map is stored under `msecValue`.
     */
    public final com.amazonaws.waf.mobilesdk.a.SDKError isSetTokenCookie() {
        return (com.amazonaws.waf.mobilesdk.a.SDKError) findFromException(new Object[]{this}, 276475847, -276475827,
                System.identityHashCode(this));
    }

    /**
     * Its supplier in the map is stored under `builderString`.
     */
    public final com.amazonaws.waf.mobilesdk.a.SDKError getDomainName() {
        return (com.amazonaws.waf.mobilesdk.a.SDKError) findFromException(new Object[]{this}, -1630598141, 1630598157,
                System.identityHashCode(this));
    }

    /**
     * Its supplier in the map is stored under `getClass`.
     */
    public final com.amazonaws.waf.mobilesdk.a.SDKError isBackgroundRefreshEnabled() {
        return (com.amazonaws.waf.mobilesdk.a.SDKError) findFromException(new Object[]{this}, -973079607, 973079614,
                System.identityHashCode(this));
    }

    /**
     * This instance method takes no arguments. The private static handler of the same name takes
     * `Object[]`, so overloading keeps them apart.
     */
    public final com.amazonaws.waf.mobilesdk.a.SDKError getApplicationIntegrationURL() {
        return (com.amazonaws.waf.mobilesdk.a.SDKError) findFromException(new Object[]{this}, 554290397, -554290379,
                System.identityHashCode(this));
    }

    /**
     * Its supplier in the map is stored under `hashCode`.
     */
    public final com.amazonaws.waf.mobilesdk.a.SDKError builder() {
        return (com.amazonaws.waf.mobilesdk.a.SDKError) findFromException(new Object[]{this}, 1114109706, -1114109705,
                System.identityHashCode(this));
    }

    /**
     * Its supplier in the map is stored under `notifyAll`.
     */
    public final com.amazonaws.waf.mobilesdk.a.SDKError getApplicationIntegrationURLObject() {
        return (com.amazonaws.waf.mobilesdk.a.SDKError) findFromException(new Object[]{this}, -567996815, 567996830,
                System.identityHashCode(this));
    }

    /**
     * Its supplier in the map is stored under `notify`.
     */
    public final com.amazonaws.waf.mobilesdk.a.SDKError getMaxErrorTokenRefreshDelayMSec() {
        return (com.amazonaws.waf.mobilesdk.a.SDKError) findFromException(new Object[]{this}, -1242810108, 1242810113,
                System.identityHashCode(this));
    }

    /**
     * Its supplier in the map is stored under `WAFTokenResultCallback`.
     */
    public final com.amazonaws.waf.mobilesdk.a.SDKError getTokenRefreshDelaySec() {
        return (com.amazonaws.waf.mobilesdk.a.SDKError) findFromException(new Object[]{this}, -772694907, 772694910,
                System.identityHashCode(this));
    }

    /**
     * It shares its name with the static handler `WAFConfiguration(Object[])`, but arity keeps the
     * two overloads separate.
     */
    public final com.amazonaws.waf.mobilesdk.a.SDKError WAFConfiguration() {
        return (com.amazonaws.waf.mobilesdk.a.SDKError) findFromException(new Object[]{this}, -395683353, 395683370,
                System.identityHashCode(this));
    }

    /**
     * This is not the interface method; the interface method here is `WAFToken()`. Its supplier
     * key is `onTokenResult`.
     */
    public final com.amazonaws.waf.mobilesdk.a.SDKError getMetricName() {
        return (com.amazonaws.waf.mobilesdk.a.SDKError) findFromException(new Object[]{this}, -49540512, 49540523,
                System.identityHashCode(this));
    }

    /**
     * Its supplier in the map is stored under `onTokenReady`.
     */
    public final com.amazonaws.waf.mobilesdk.a.SDKError isTokenNullOrEmpty() {
        return (com.amazonaws.waf.mobilesdk.a.SDKError) findFromException(new Object[]{this}, 1388443561, -1388443547,
                System.identityHashCode(this));
    }

    /**
     * Its supplier in the map is stored under `shutdown`.
     */
    public final com.amazonaws.waf.mobilesdk.a.SDKError valueOf() {
        return (com.amazonaws.waf.mobilesdk.a.SDKError) findFromException(new Object[]{this}, 1991381883, -1991381864,
                System.identityHashCode(this));
    }

    /**
     * The no-argument overload delegates to the static four-argument dispatcher of the same name
     * rather than recursing into itself.
     */
    public final com.amazonaws.waf.mobilesdk.a.SDKError findFromException() {
        return (com.amazonaws.waf.mobilesdk.a.SDKError) findFromException(new Object[]{this}, 383568598, -383568596,
                System.identityHashCode(this));
    }

    /**
     * Its supplier in the map is stored under `WAFTokenProvider`.
     */
    public final com.amazonaws.waf.mobilesdk.a.SDKError getValue() {
        return (com.amazonaws.waf.mobilesdk.a.SDKError) findFromException(new Object[]{this}, 358486391, -358486379,
                System.identityHashCode(this));
    }

    /**
     * Its supplier in the map is stored under `loadTokenIntoProvider`.
     */
    public final com.amazonaws.waf.mobilesdk.a.SDKError values() {
        return (com.amazonaws.waf.mobilesdk.a.SDKError) findFromException(new Object[]{this}, -1761596114, 1761596127,
                System.identityHashCode(this));
    }

    /**
     * The method shares the class name. It is an ordinary method because it declares a return
     * type, and its supplier key is `WAFConfigurationWAFConfigurationBuilder`.
     */
    public final com.amazonaws.waf.mobilesdk.a.SDKError SDKError() {
        return (com.amazonaws.waf.mobilesdk.a.SDKError) findFromException(new Object[]{this}, -2081206048, 2081206057,
                System.identityHashCode(this));
    }
}
