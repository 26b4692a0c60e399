/*
 * Serves a key-to-value map like WAFToken's, where every value is an SDKError holding an empty
 * string. Each public method calls the static values dispatcher with two constants whose sum
 * selects the case. The map built by WAFToken() holds lambdas that call back into the public
 * methods, so reading an entry passes through values a second time. The dispatcher reads the
 * static state and writes cursor, and state itself is only ever set to 1.
 */
package com.amazonaws.waf.mobilesdk.e;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class findFromException implements getMetricName {
    private static int cursor;
    private static int state = 1;
    private Context context;

    /**
     * Checking each bit combination shows the selector equals first + second, so identityHash
     * never changes the case. The sums are: 0 for findFromException, 1 for getValue, 2 for
     * WAFToken, 3 for SDKError, 4 for valueOf, 5 for values and 6 for isTokenNullOrEmpty.
     */
    public static Object values(Object[] args, int first, int second, int identityHash) {
        int notSecond = ~second;
        int notHash = ~identityHash;
        // The selector evaluates to first + second and picks the operation.
        switch (first * 50 + second * -97 + (~(notSecond | notHash) | ~(notSecond | first)) * 98
                + (~(notHash | ~first) | notSecond | ~(first | identityHash)) * -49
                + (~(first | second) | ~(identityHash | notSecond)) * 49) {
            case 1:
                return createEmptyForGetValue(args);
            case 2:
                {
                    findFromException self = (findFromException) args[0];
                    Map map = new HashMap<>();
                    map.put(com.amazonaws.waf.mobilesdk.a.getValue.values.continueRetryAfterLimitReached,
                            (getValue<com.amazonaws.waf.mobilesdk.a.SDKError>) () -> self.values());
                    map.put(com.amazonaws.waf.mobilesdk.a.getValue.values.build,
                            (getValue<com.amazonaws.waf.mobilesdk.a.SDKError>) () -> self.getValue());
                    map.put(com.amazonaws.waf.mobilesdk.a.getValue.values.tokenCookiePath,
                            (getValue<com.amazonaws.waf.mobilesdk.a.SDKError>) () -> self.valueOf());
                    map.put(com.amazonaws.waf.mobilesdk.a.getValue.values.setTokenCookie,
                            (getValue<com.amazonaws.waf.mobilesdk.a.SDKError>) () -> self.findFromException());
                    map.put(com.amazonaws.waf.mobilesdk.a.getValue.values.WAFConfigurationDomainName,
                            (getValue<com.amazonaws.waf.mobilesdk.a.SDKError>) () -> self.isTokenNullOrEmpty());
                    map.put(com.amazonaws.waf.mobilesdk.a.getValue.values.getToken,
                            (getValue<com.amazonaws.waf.mobilesdk.a.SDKError>) () -> self.SDKError());
                    int current = state;
                    // This reduces to current + 61, so with state at 1 cursor becomes 62.
                    int next = (current ^ 0x3e) + ((current & 0x3e) << 1) - 1;
                    cursor = next % 128;
                    return map;
                }
            case 3:
                {
                    findFromException self = (findFromException) args[0];
                    com.amazonaws.waf.mobilesdk.a.SDKError result = new com.amazonaws.waf.mobilesdk.a.SDKError("");
                    int current = state;
                    // This reduces to current + 27, giving 28 when state is 1.
                    int next = ((current | 0x1c) << 1) - (current ^ 0x1c) - 1;
                    cursor = next % 128;
                    return result;
                }
            case 4:
                return createEmptyForValueOf(args);
            case 5:
                {
                    findFromException self = (findFromException) args[0];
                    com.amazonaws.waf.mobilesdk.a.SDKError result = new com.amazonaws.waf.mobilesdk.a.SDKError("");
                    int current = state;
                    int common = current & 0x57;
                    int distinct = (current | 0x57) & ~common;
                    int carry = common << 1;
                    // distinct is current ^ 0x57 and carry holds the shared bits doubled, so next
                    // is current + 87, which is 88 for state 1.
                    int next = (distinct ^ carry) + ((distinct & carry) << 1);
                    cursor = next % 128;
                    return result;
                }
            case 6:
                return createEmptyForIsTokenNullOrEmpty(args);
            default:
                {
                    findFromException self = (findFromException) args[0];
                    com.amazonaws.waf.mobilesdk.a.SDKError result = new com.amazonaws.waf.mobilesdk.a.SDKError("");
                    int current = state;
                    // This reduces to current + 117, giving 118 for state 1.
                    int next = (current & ~0x75 | ~current & 0x75) + ((current & 0x75) << 1);
                    cursor = next % 128;
                    return result;
                }
        }
    }

    public findFromException(Context context) {
        this.context = context;
    }

    private static Object createEmptyForGetValue(Object[] args) {
        findFromException self = (findFromException) args[0];
        com.amazonaws.waf.mobilesdk.a.SDKError result = new com.amazonaws.waf.mobilesdk.a.SDKError("");
        int current = state;
        int doubled = (current ^ 0x11 | current & 0x11) << 1;
        int negated = -(~current & 0x11 | current & ~0x11);
        // doubled + negated equals current + 17. With state at 1 that is 18, which is even, so the
        // throw below is skipped.
        int next = ((doubled | negated) << 1) - (negated ^ doubled);
        cursor = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    private static Object createEmptyForValueOf(Object[] args) {
        findFromException self = (findFromException) args[0];
        com.amazonaws.waf.mobilesdk.a.SDKError result = new com.amazonaws.waf.mobilesdk.a.SDKError("");
        int current = state;
        int common = current & 0x33;
        int distinct = (current | 0x33) & ~common;
        int carry = -(-(common << 1));
        // This sums distinct and carry, giving current + 51. For state 1 the result is 52, which
        // is even, so no throw follows.
        int next = ((distinct | carry) << 1) - (distinct ^ carry);
        cursor = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return result;
    }

    private static Object createEmptyForIsTokenNullOrEmpty(Object[] args) {
        findFromException self = (findFromException) args[0];
        com.amazonaws.waf.mobilesdk.a.SDKError result = new com.amazonaws.waf.mobilesdk.a.SDKError("");
        // With state at 1 this is 114, which is even, so the value is returned.
        int next = state + 113;
        cursor = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return result;
    }

    @Override
    public final Map<com.amazonaws.waf.mobilesdk.a.getValue.values, getValue<com.amazonaws.waf.mobilesdk.a.SDKError>> WAFToken() {
        // 1565146274 + -1565146272 is 2, which selects the case that builds the map.
        return (Map) values(new Object[]{this}, 1565146274, -1565146272, System.identityHashCode(this));
    }

    public final com.amazonaws.waf.mobilesdk.a.SDKError isTokenNullOrEmpty() {
        return (com.amazonaws.waf.mobilesdk.a.SDKError) values(new Object[]{this}, -1593711317, 1593711323,
                System.identityHashCode(this));
    }

    public final com.amazonaws.waf.mobilesdk.a.SDKError SDKError() {
        return (com.amazonaws.waf.mobilesdk.a.SDKError) values(new Object[]{this}, -133293177, 133293180,
                System.identityHashCode(this));
    }

    public final com.amazonaws.waf.mobilesdk.a.SDKError findFromException() {
        return (com.amazonaws.waf.mobilesdk.a.SDKError) values(new Object[]{this}, -1969359147, 1969359147,
                System.identityHashCode(this));
    }

    public final com.amazonaws.waf.mobilesdk.a.SDKError valueOf() throws com.amazonaws.waf.mobilesdk.b.valueOf {
        return (com.amazonaws.waf.mobilesdk.a.SDKError) values(new Object[]{this}, 1820389085, -1820389081,
                System.identityHashCode(this));
    }

    public final com.amazonaws.waf.mobilesdk.a.SDKError getValue() {
        return (com.amazonaws.waf.mobilesdk.a.SDKError) values(new Object[]{this}, 1773150261, -1773150260,
                System.identityHashCode(this));
    }

    public final com.amazonaws.waf.mobilesdk.a.SDKError values() {
        return (com.amazonaws.waf.mobilesdk.a.SDKError) values(new Object[]{this}, 1103500462, -1103500457,
                System.identityHashCode(this));
    }
}
