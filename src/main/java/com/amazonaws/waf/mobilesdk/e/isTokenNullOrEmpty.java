/*
 * Gives a map from each getValue.values constant to a supplier of SDKError, plus twenty-one public
 * methods that each return a new SDKError built with an empty message. Every public method passes
 * itself in an array, with two constants and its identity hash, to the static dispatcher
 * valueOf(Object[], int, int, int). The dispatcher routes to an inline case or to a private static
 * helper, and the helper often has a different name from the public caller. Each body also
 * advances one of the two static counters from the other, and both counters are shared by all
 * instances. The map's suppliers call back into the public methods only when they are invoked, so
 * no SDKError exists until a caller asks the supplier for one.
 */
package com.amazonaws.waf.mobilesdk.e;

import android.content.Context;

import com.amazonaws.waf.mobilesdk.a.SDKError;

import java.io.IOException;
import java.net.SocketException;
import java.util.HashMap;
import java.util.Map;

/**
 * WAFToken() is the getMetricName method that hands out the map, and the remaining public methods
 * are the targets its suppliers call.
 */
public final class isTokenNullOrEmpty implements getMetricName {
    // Counters advanced on every call; their parity decides the dead branches.
    private static int lastSequence = 1;
    /**
     * Starts at 0 by default. Each body reads one counter, adds a constant below 128 and stores
     * the result mod 128 into the other counter, so both stay in 0..127.
     */
    private static int sequence;
    private Context context;

    // Picks the body to run from the three integer arguments.
    public static Object valueOf(Object[] args, int first, int second, int identityHash) {
        // These complements build the selector terms, and the weights cancel bit by bit. A bit set
        // only in identityHash adds 141*0 - 139*0 + 0 = 0. A bit set in all three adds 141 - 139 =
        // 2, the same as if identityHash lacked it.
        int notFirst = ~first;
        int i4 = ~(notFirst | identityHash);
        int notSecond = ~second;
        int notHash = ~identityHash;
        // The selector reduces to first + second for every input, and the identityHash terms always
        // cancel, so the identity hash that callers pass never changes the case. For example,
        // 833914237 + -833914228 = 9 selects case 9, and first = second = 0 gives 0 whatever
        // identityHash holds.
        switch (first * 141 + second * -139 + (~(notFirst | second) | i4) * -280
                + (i4 | ~(notSecond | identityHash)) * 140
                + (~(first | (notHash | notSecond)) | (~(second | (notFirst | notHash))
                        | ~(notFirst | notSecond | identityHash))) * 140) {
            // getCookieDomain() lands here because -1561683275 + 1561683276 = 1.
            // findFromException() sums to 3, so it takes the inline case 3 instead of this helper.
            case 1:
                return findFromException(args);
            case 2:
                return values(args);
            case 3:
                {
                    // args[0] must be an isTokenNullOrEmpty or the cast throws
                    // ClassCastException. Every public method passes this.
                    isTokenNullOrEmpty self = (isTokenNullOrEmpty) args[0];
                    SDKError error = new SDKError("");
                    // Reached from findFromException(). With lastSequence at its initial 1,
                    // sequence becomes 108.
                    int i8 = lastSequence + 107;
                    sequence = i8 % 128;
                    return error;
                }
            case 4:
                return getValue(args);
            case 5:
                return SDKError(args);
            case 6:
                {
                    isTokenNullOrEmpty self = (isTokenNullOrEmpty) args[0];
                    SDKError error = new SDKError("");
                    int seq = sequence;
                    // Reached from getApplicationIntegrationURLObject(). i8 is 2*(s|0x35) and i9
                    // is -(s^0x35), and i10 folds them into s + 53. Starting from sequence 0,
                    // lastSequence becomes 53.
                    int i8 = (seq | 0x35) << 1;
                    int i9 = -(~seq & 0x35 | seq & ~0x35);
                    int i10 = ((i8 | i9) << 1) - (i9 ^ i8);
                    lastSequence = i10 % 128;
                    return error;
                }
            case 7:
                return toString(args);
            case 8:
                {
                    isTokenNullOrEmpty self = (isTokenNullOrEmpty) args[0];
                    SDKError error = new SDKError("");
                    int seq = sequence;
                    // Reached from getTokenRefreshDelaySec(). i9 is s^0x6f and i10 is twice
                    // s&0x6f, so i11 is s + 111. A sequence of 16 gives lastSequence 127.
                    int i8 = seq & 0x6f;
                    int i9 = (seq | 0x6f) & ~i8;
                    int i10 = -(-(i8 << 1));
                    int i11 = ((i9 | i10) << 1) - (i9 ^ i10);
                    lastSequence = i11 % 128;
                    return error;
                }
            case 9:
                return buildSignalMap(args);
            case 10:
                {
                    isTokenNullOrEmpty self = (isTokenNullOrEmpty) args[0];
                    SDKError error = new SDKError("");
                    int seq = sequence;
                    // Reached from WAFConfigurationApplicationIntegrationURL(). i8 + i9 is (s &
                    // 0x65) + (s | 0x65), which equals s + 101. A sequence of 30 gives 131, and
                    // 131 % 128 = 3.
                    int i8 = seq & 0x65;
                    int i9 = -(-(seq ^ 0x65 | i8));
                    int i10 = (i8 ^ i9) + ((i9 & i8) << 1);
                    lastSequence = i10 % 128;
                    return error;
                }
            case 11:
                return isTokenNullOrEmpty(args);
            case 12:
                {
                    isTokenNullOrEmpty self = (isTokenNullOrEmpty) args[0];
                    SDKError error = new SDKError("");
                    // Reached from valueOf(), and sums to 12. A lastSequence of 1 gives sequence
                    // 60.
                    int i8 = lastSequence + 59;
                    sequence = i8 % 128;
                    return error;
                }
            case 13:
                {
                    isTokenNullOrEmpty self = (isTokenNullOrEmpty) args[0];
                    SDKError error = new SDKError("");
                    int i8 = lastSequence;
                    // Reached from isTokenNullOrEmpty(). i9 + i10 is (s & 0x63) + (s | 0x63),
                    // which is s + 99.
                    int i9 = i8 & 0x63;
                    int i10 = -(-(i8 ^ 0x63 | i9));
                    int i11 = ((i9 | i10) << 1) - (i10 ^ i9);
                    sequence = i11 % 128;
                    return error;
                }
            case 14:
                {
                    isTokenNullOrEmpty self = (isTokenNullOrEmpty) args[0];
                    SDKError error = new SDKError("");
                    int i8 = lastSequence;
                    // Reached from isSetTokenCookie(). The inner part is s + 18, and -2 - ~x
                    // equals x - 1, so the result is s + 17. A lastSequence of 1 gives 18.
                    int i9 = -2 - ~(((i8 | 0x12) << 1) - (i8 ^ 0x12));
                    sequence = i9 % 128;
                    return error;
                }
            case 15:
                return getMetricName(args);
            case 16:
                return WAFToken(args);
            case 17:
                return getApplicationIntegrationURLObject(args);
            case 18:
                return getMaxErrorTokenRefreshDelayMSec(args);
            case 19:
                {
                    isTokenNullOrEmpty self = (isTokenNullOrEmpty) args[0];
                    SDKError error = new SDKError("");
                    int i8 = lastSequence;
                    // Reached from applicationIntegrationURL(). i10 is 2*(s|63) and i11 is
                    // -(s^63), so i12 is s + 63.
                    int i9 = i8 | 0x3f;
                    int i10 = i9 << 1;
                    int i11 = -(~(i8 & 0x3f) & i9);
                    int i12 = ((i10 | i11) << 1) - (i11 ^ i10);
                    sequence = i12 % 128;
                    return error;
                }
            case 20:
                return getApplicationIntegrationURL(args);
            // getMetricName() passes -1315341051 and 1315341051, which sum to 0 and land here in
            // the one-argument valueOf(Object[]).
            default:
                return valueOf(args);
        }
    }

    /**
     * Stores the context on the instance. Neither counter is per instance.
     */
    public isTokenNullOrEmpty(Context context) {
        this.context = context;
    }

    private static Object isTokenNullOrEmpty(Object[] args) {
        isTokenNullOrEmpty self = (isTokenNullOrEmpty) args[0];
        SDKError error = new SDKError("");
        int i1 = lastSequence;
        int i2 = i1 ^ 0x35;
        int i3 = (i1 & 0x35) << 1;
        // Reached from SDKError(). i2 and i3 are the carry-free sum and the carries of
        // lastSequence + 0x35, so i4 is lastSequence + 53. A lastSequence of 1 gives 54.
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        sequence = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 91 / 0;
        }
        return error;
    }

    private static Object WAFToken(Object[] args) {
        isTokenNullOrEmpty self = (isTokenNullOrEmpty) args[0];
        SDKError error = new SDKError("");
        int seq = sequence;
        int i1 = seq | 0x71;
        int i2 = i1 << 1;
        int i3 = -(~(seq & 0x71) & i1);
        // Reached from getValue(). i2 - (s ^ 0x71) reduces to s + 113, so a sequence of 20 gives
        // 133 % 128 = 5.
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        lastSequence = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 81 / 0;
        }
        return error;
    }

    private static Object getApplicationIntegrationURLObject(Object[] args) {
        isTokenNullOrEmpty self = (isTokenNullOrEmpty) args[0];
        SDKError error = new SDKError("");
        // Reached from values() through case 17, and adds 33 to lastSequence.
        int i1 = lastSequence + 33;
        sequence = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 54 / 0;
        }
        return error;
    }

    private static Object values(Object[] args) {
        isTokenNullOrEmpty self = (isTokenNullOrEmpty) args[0];
        SDKError error = new SDKError("");
        int i1 = lastSequence;
        int i2 = i1 & 0x23;
        // Reached from WAFConfiguration() through case 2. 2*(s|0x23) - (s^0x23) is s + 35.
        int i3 = ((i1 ^ 0x23 | i2) << 1) - ((i1 | 0x23) & ~i2);
        sequence = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return error;
    }

    private static Object valueOf(Object[] args) {
        isTokenNullOrEmpty self = (isTokenNullOrEmpty) args[0];
        SDKError error = new SDKError("");
        // Reached from getMetricName() through the default case, and writes sequence + 19 back to
        // lastSequence.
        int i1 = sequence + 19;
        lastSequence = i1 % 128;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return error;
    }

    private static Object getMaxErrorTokenRefreshDelayMSec(Object[] args) {
        isTokenNullOrEmpty self = (isTokenNullOrEmpty) args[0];
        SDKError error = new SDKError("");
        int seq = sequence;
        int i1 = seq & 0x31;
        int i2 = seq ^ 0x31 | i1;
        // Reached from builder() through case 18. i1 + i2 is (s & 0x31) + (s | 0x31), which is s +
        // 49.
        int i3 = (i1 & i2) + (i2 | i1);
        lastSequence = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 62 / 0;
        }
        return error;
    }

    private static Object getMetricName(Object[] args) {
        isTokenNullOrEmpty self = (isTokenNullOrEmpty) args[0];
        SDKError error = new SDKError("");
        int seq = sequence;
        int i1 = seq ^ 0xb;
        // Reached from getApplicationIntegrationURL() through case 15. 2*(s|0xb) - (s^0xb) is s +
        // 11.
        int i2 = ((seq & 0xb | i1) << 1) - i1;
        lastSequence = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return error;
    }

    private static Object getValue(Object[] args) {
        isTokenNullOrEmpty self = (isTokenNullOrEmpty) args[0];
        SDKError error = new SDKError("");
        int i1 = lastSequence;
        int i2 = i1 ^ 7;
        // Reached from getMaxErrorTokenRefreshDelayMSec() through case 4. ~-i2 is i2 - 1, so the
        // expression is 2*(s|7) - (s^7), which is s + 7.
        int i3 = ((i1 & 7 | i2) << 1) - ~-i2 - 1;
        sequence = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return error;
    }

    private static Object SDKError(Object[] args) {
        isTokenNullOrEmpty self = (isTokenNullOrEmpty) args[0];
        SDKError error = new SDKError("");
        int seq = sequence;
        // Reached from isBackgroundRefreshEnabled() through case 5. The expression is s + 57, so a
        // sequence of 80 gives 137 % 128 = 9.
        int i1 = ((seq | 0x39) << 1) - (seq ^ 0x39);
        lastSequence = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 20 / 0;
        }
        return error;
    }

    private static Object findFromException(Object[] args) {
        isTokenNullOrEmpty self = (isTokenNullOrEmpty) args[0];
        SDKError error = new SDKError("");
        int seq = sequence;
        int i1 = seq & 0x3f;
        int i2 = (seq | 0x3f) & ~i1;
        int i3 = -(-(i1 << 1));
        // Reached from getCookieDomain() through case 1. i2 is s^63 and i3 is twice s&63, so i4 is
        // s + 63.
        int i4 = (i2 & i3) + (i2 | i3);
        lastSequence = i4 % 128;
        if (i4 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return error;
    }

    private static Object toString(Object[] args) {
        isTokenNullOrEmpty self = (isTokenNullOrEmpty) args[0];
        SDKError error = new SDKError("");
        int seq = sequence;
        int i1 = seq & 0xb;
        int i2 = seq ^ 0xb | i1;
        // Reached from getMaxRetryCount() through case 7. It computes the same s + 11 as the
        // case-15 helper, but writes it to lastSequence from sequence.
        int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
        lastSequence = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 44 / 0;
        }
        return error;
    }

    private static Object getApplicationIntegrationURL(Object[] args) {
        isTokenNullOrEmpty self = (isTokenNullOrEmpty) args[0];
        SDKError error = new SDKError("");
        int seq = sequence;
        // Reached from getDomainName() through case 20. The expression is 2*(s|15) - (s^15), which
        // is s + 15.
        int i1 = ((seq ^ 0xf | seq & 0xf) << 1)
                - (~seq & 0xf | seq & ~0xf);
        lastSequence = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return error;
    }

    // Maps each key to a supplier of the error for that key.
    private static Object buildSignalMap(Object[] args) {
        isTokenNullOrEmpty self = (isTokenNullOrEmpty) args[0];
        // Raw map that WAFToken() casts to the typed Map. Its twenty entries cover every public
        // method except WAFToken(). Each lambda captures self and calls its target only when
        // invoked, which re-enters the dispatcher and yields a fresh SDKError each time.
        HashMap map = new HashMap();
        map.put(com.amazonaws.waf.mobilesdk.a.getValue.values.getMaxErrorTokenRefreshDelayMSec,
                (getValue<SDKError>) () -> self.findFromException());
        map.put(com.amazonaws.waf.mobilesdk.a.getValue.values.getApplicationIntegrationURL,
                (getValue<SDKError>) () -> self.SDKError());
        map.put(com.amazonaws.waf.mobilesdk.a.getValue.values.getApplicationIntegrationURLObject,
                (getValue<SDKError>) () -> self.getValue());
        map.put(com.amazonaws.waf.mobilesdk.a.getValue.values.getTokenRefreshDelaySec,
                (getValue<SDKError>) () -> self.values());
        map.put(com.amazonaws.waf.mobilesdk.a.getValue.values.builder,
                (getValue<SDKError>) () -> self.valueOf());
        map.put(com.amazonaws.waf.mobilesdk.a.getValue.values.getMaxRetryCount,
                (getValue<SDKError>) () -> self.WAFConfiguration());
        map.put(com.amazonaws.waf.mobilesdk.a.getValue.values.isBackgroundRefreshEnabled,
                (getValue<SDKError>) () -> self.getMetricName());
        map.put(com.amazonaws.waf.mobilesdk.a.getValue.values.getCookieDomain,
                (getValue<SDKError>) () -> self.isTokenNullOrEmpty());
        map.put(com.amazonaws.waf.mobilesdk.a.getValue.values.isSetTokenCookie,
                (getValue<SDKError>) () -> self.builder());
        map.put(com.amazonaws.waf.mobilesdk.a.getValue.values.getDomainName,
                (getValue<SDKError>) () -> self.getApplicationIntegrationURL());
        map.put(com.amazonaws.waf.mobilesdk.a.getValue.values.isContinueRetryAfterLimitReached,
                (getValue<SDKError>) () -> self.getMaxErrorTokenRefreshDelayMSec());
        map.put(com.amazonaws.waf.mobilesdk.a.getValue.values.WAFConfigurationApplicationIntegrationURL,
                (getValue<SDKError>) () -> self.getTokenRefreshDelaySec());
        map.put(com.amazonaws.waf.mobilesdk.a.getValue.values.getTokenCookiePath,
                (getValue<SDKError>) () -> self.getApplicationIntegrationURLObject());
        map.put(com.amazonaws.waf.mobilesdk.a.getValue.values.applicationIntegrationURL,
                (getValue<SDKError>) () -> self.isSetTokenCookie());
        map.put(com.amazonaws.waf.mobilesdk.a.getValue.values.WAFConfiguration1,
                (getValue<SDKError>) () -> self.isBackgroundRefreshEnabled());
        map.put(com.amazonaws.waf.mobilesdk.a.getValue.values.tokenRefreshDelaySec,
                (getValue<SDKError>) () -> self.getCookieDomain());
        map.put(com.amazonaws.waf.mobilesdk.a.getValue.values.WAFConfigurationBuild,
                (getValue<SDKError>) () -> self.getMaxRetryCount());
        map.put(com.amazonaws.waf.mobilesdk.a.getValue.values.backgroundRefreshEnabled,
                (getValue<SDKError>) () -> self.getDomainName());
        map.put(com.amazonaws.waf.mobilesdk.a.getValue.values.maxRetryCount,
                (getValue<SDKError>) () -> self.applicationIntegrationURL());
        map.put(com.amazonaws.waf.mobilesdk.a.getValue.values.maxErrorTokenRefreshDelayMSec,
                (getValue<SDKError>) () -> self.WAFConfigurationApplicationIntegrationURL());
        int i1 = lastSequence;
        int i2 = i1 & 0xf;
        // (s ^ 15) minus ~(2*(s & 15)) minus 1 is (s ^ 15) + 2*(s & 15), which is s + 15. With
        // lastSequence at 1, sequence becomes 16.
        int i3 = ((i1 | 0xf) & ~i2) - ~-(-(i2 << 1)) - 1;
        sequence = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return map;
    }

    @Override
    public final Map<com.amazonaws.waf.mobilesdk.a.getValue.values, getValue<SDKError>> WAFToken() {
        // -833914228 + 833914237 = 9, so the map is built by buildSignalMap(Object[]).
        return (Map) valueOf(new Object[]{this}, 833914237, -833914228, System.identityHashCode(this));
    }

    public final SDKError WAFConfigurationApplicationIntegrationURL() throws SocketException {
        // The constants sum to 10, so this runs the inline case 10.
        return (SDKError) valueOf(new Object[]{this}, -1457090910, 1457090920, System.identityHashCode(this));
    }

    public final SDKError applicationIntegrationURL() {
        // The constants sum to 19, so this runs the inline case 19.
        return (SDKError) valueOf(new Object[]{this}, 1508043688, -1508043669, System.identityHashCode(this));
    }

    public final SDKError getDomainName() {
        // The constants sum to 20, so this runs the static getApplicationIntegrationURL(Object[]).
        return (SDKError) valueOf(new Object[]{this}, 821849752, -821849732, System.identityHashCode(this));
    }

    public final SDKError getMaxRetryCount() {
        // The constants sum to 7, so this runs the static toString(Object[]).
        return (SDKError) valueOf(new Object[]{this}, -1505085919, 1505085926, System.identityHashCode(this));
    }

    public final SDKError getCookieDomain() {
        return (SDKError) valueOf(new Object[]{this}, 1561683276, -1561683275, System.identityHashCode(this));
    }

    public final SDKError isBackgroundRefreshEnabled() {
        // The constants sum to 5, so this runs the static SDKError(Object[]).
        return (SDKError) valueOf(new Object[]{this}, 1294520809, -1294520804, System.identityHashCode(this));
    }

    public final SDKError isSetTokenCookie() {
        return (SDKError) valueOf(new Object[]{this}, 1935460714, -1935460700, System.identityHashCode(this));
    }

    public final SDKError getApplicationIntegrationURLObject() {
        return (SDKError) valueOf(new Object[]{this}, -714293266, 714293272, System.identityHashCode(this));
    }

    public final SDKError getTokenRefreshDelaySec() throws IOException {
        // The constants sum to 8, so this runs the inline case 8.
        return (SDKError) valueOf(new Object[]{this}, 7930941, -7930933, System.identityHashCode(this));
    }

    public final SDKError getMaxErrorTokenRefreshDelayMSec() throws IOException {
        // The constants sum to 4, so this runs the static getValue(Object[]).
        return (SDKError) valueOf(new Object[]{this}, 514958327, -514958323, System.identityHashCode(this));
    }

    public final SDKError getApplicationIntegrationURL() {
        return (SDKError) valueOf(new Object[]{this}, -991276050, 991276065, System.identityHashCode(this));
    }

    public final SDKError builder() {
        // The constants sum to 18, so this runs the static
        // getMaxErrorTokenRefreshDelayMSec(Object[]).
        return (SDKError) valueOf(new Object[]{this}, 311991192, -311991174, System.identityHashCode(this));
    }

    public final SDKError isTokenNullOrEmpty() throws Exception {
        return (SDKError) valueOf(new Object[]{this}, -1446537553, 1446537566, System.identityHashCode(this));
    }

    public final SDKError getMetricName() {
        return (SDKError) valueOf(new Object[]{this}, -1315341051, 1315341051, System.identityHashCode(this));
    }

    public final SDKError WAFConfiguration() {
        // The constants sum to 2, so this runs the static values(Object[]).
        return (SDKError) valueOf(new Object[]{this}, 2036006427, -2036006425, System.identityHashCode(this));
    }

    public final SDKError valueOf() {
        return (SDKError) valueOf(new Object[]{this}, -1060475174, 1060475186, System.identityHashCode(this));
    }

    public final SDKError values() {
        // The constants sum to 17, so this runs the static
        // getApplicationIntegrationURLObject(Object[]).
        return (SDKError) valueOf(new Object[]{this}, 1220041230, -1220041213, System.identityHashCode(this));
    }

    public final SDKError getValue() {
        // The constants sum to 16, so this runs the static WAFToken(Object[]).
        return (SDKError) valueOf(new Object[]{this}, 71320642, -71320626, System.identityHashCode(this));
    }

    public final SDKError SDKError() {
        // The constants sum to 11, so this runs the static isTokenNullOrEmpty(Object[]).
        return (SDKError) valueOf(new Object[]{this}, 1480520467, -1480520456, System.identityHashCode(this));
    }

    public final SDKError findFromException() {
        // The constants sum to 3, so this runs the inline case 3.
        return (SDKError) valueOf(new Object[]{this}, -1601349323, 1601349326, System.identityHashCode(this));
    }
}
