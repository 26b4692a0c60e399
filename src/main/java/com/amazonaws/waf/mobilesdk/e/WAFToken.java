/*
 * Supplies a fixed set of values, each wrapped in an SDKError, through the map that WAFToken()
 * builds from method references that run only when an entry is read. Most entries carry an empty
 * string or the package name. Three of them consult shared preferences, the configuration or a
 * random UUID, using names produced at run time by decodeString. decodeString depends on the
 * static key, which the static initializer sets through builder() before any instance exists. The
 * static counters opCounter and opState are shared by all instances and are advanced mod 128 by
 * most methods, and a few methods throw when the new value is even.
 */
package com.amazonaws.waf.mobilesdk.e;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.amazonaws.waf.mobilesdk.token.WAFConfiguration;
import com.lorrivel.state.CipherState;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class WAFToken implements getMetricName {
    // Counters that every call updates; some paths throw depending on their parity.
    private static int decodeCounter;
    private static int decodeState = 1;
    private static int opCounter = 1;
    /**
     * Set only by builder(). decodeString XORs it with a fixed constant before preparing the
     * cipher, and also passes it unchanged to each per-character step.
     */
    private static long key;
    private static int opState;
    private Context context;
    private WAFConfiguration configuration;

    static {
        // builder() must run first so that key is set before any decodeString call.
        builder();
        TextUtils.getOffsetAfter("", 0);
        // Worked example: opCounter starts at 1, so next is 114. opState becomes 114, and because
        // 114 is even the throw is skipped.
        int next = opCounter + 113;
        opState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * context is read by getValue() and by the two preference methods. configuration is read only
     * by getMaxErrorTokenRefreshDelayMSec().
     */
    public WAFToken(Context context, WAFConfiguration configuration) {
        this.context = context;
        this.configuration = configuration;
    }

    public com.amazonaws.waf.mobilesdk.a.SDKError findFromException() {
        com.amazonaws.waf.mobilesdk.a.SDKError result = new com.amazonaws.waf.mobilesdk.a.SDKError("");
        // This is the counterpart of the methods that write opCounter from opState, so the two
        // counters feed each other across calls.
        int next = opCounter + 95;
        opState = next % 128;
        return result;
    }

    // Decodes an encoded string; the decoded text is stored in result[0].
    private static void decodeString(String encoded, int variant, Object[] result) {
        // Any throwable from the loop, including an unwrapped cause, reaches the outer catch and
        // leaves through sneakyThrow with its original type. result[0] then stays unset.
        try {
            Object value;
            if (encoded != null) {
                int next = decodeCounter + 25;
                decodeState = next % 128;
                value = encoded.toCharArray();
            } else {
                value = encoded;
            }
            char[] chars = (char[]) value;
            CipherState state = new CipherState();
            // The prepared array begins with four characters that are not part of the text. Every
            // later character is first XORed with one of them, chosen by index % 4.
            char[] decoded = CipherState.prepare(WAFToken.key ^ 0xd6a27a731f4cfa44L, chars, variant);
            state.index = 4;
            // The loop never advances state.index itself. The second reflective call, which
            // receives state as both arguments, must move it forward or the loop would not end.
            while (state.index < decoded.length) {
                state.offset = state.index - 4;
                int position = state.index;
                // Example: at index 6 the character is XORed with decoded[2], and offset is 2.
                long mixed = decoded[state.index] ^ decoded[state.index % 4];
                long offset = state.offset;
                long currentKey = WAFToken.key;
                Throwable error;
                failed: {
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = currentKey;
                        args[1] = offset;
                        args[0] = mixed;
                        // Method objects are cached in ReflectionCache.methodCache under fixed int
                        // keys, so loadClass and getMethod run only on the first miss for each
                        // key.
                        Object method = com.amazonaws.waf.mobilesdk.reflection.ReflectionCache.methodCache.get(-581103997);
                        if (method == null) {
                            int classVariant = 171 - TextUtils.getOffsetAfter("", 0);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            method = ((Class) com.amazonaws.waf.mobilesdk.reflection.ReflectionCache.loadClass(classVariant,
                                    49 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                    (char) (41766 - Gravity.getAbsoluteGravity(0, 0))))
                                    .getMethod("", long.class, long.class, long.class);
                            com.amazonaws.waf.mobilesdk.reflection.ReflectionCache.methodCache.put(-581103997,
                                    method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failed;
                    }
                    // position was captured before the call, so the write lands on the slot that
                    // was just transformed even if the call alters state.
                    decoded[position] = charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = com.amazonaws.waf.mobilesdk.reflection.ReflectionCache.methodCache.get(272068150);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            method = ((Class) com.amazonaws.waf.mobilesdk.reflection.ReflectionCache.loadClass((minVolume > 0.0F ? 1
                                    : minVolume == 0.0F ? 0 : -1) + 369, 53 - TextUtils.getTrimmedLength(""),
                                    (char) (-1 - ImageFormat.getBitsPerPixel(0))))
                                    .getMethod("", Object.class, Object.class);
                            com.amazonaws.waf.mobilesdk.reflection.ReflectionCache.methodCache.put(272068150,
                                    method);
                        }
                        ((Method) method).invoke(null, args);
                        // A successful pass continues the loop. The error handling below is
                        // reached only when one of the two calls throws.
                        continue;
                    } catch (Throwable thrown) {
                        error = thrown;
                    }
                }
                // Method.invoke wraps a target's exception in InvocationTargetException, so the
                // cause is rethrown when present to surface the target's own failure.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // The first four slots are dropped, so a decoded array of length 10 yields a
            // 6-character string.
            String text = new String(decoded, 4, decoded.length - 4);
            int next = decodeCounter + 31;
            decodeState = next % 128;
            result[0] = text;
        } catch (Throwable failure) {
            throw sneakyThrow(failure);
        }
    }

    public com.amazonaws.waf.mobilesdk.a.SDKError SDKError() {
        com.amazonaws.waf.mobilesdk.a.SDKError result = new com.amazonaws.waf.mobilesdk.a.SDKError("");
        int next = opState + 33;
        opCounter = next % 128;
        return result;
    }

    public com.amazonaws.waf.mobilesdk.a.SDKError getValue() {
        // This is the only simple getter with a non-empty value: the package name of the stored
        // context.
        com.amazonaws.waf.mobilesdk.a.SDKError result = new com.amazonaws.waf.mobilesdk.a.SDKError(context.getPackageName());
        int next = opState + 107;
        opCounter = next % 128;
        return result;
    }

    public com.amazonaws.waf.mobilesdk.a.SDKError values() {
        com.amazonaws.waf.mobilesdk.a.SDKError result = new com.amazonaws.waf.mobilesdk.a.SDKError("");
        int next = opState + 57;
        opCounter = next % 128;
        // Example: with opState at 114, next is 171, which is odd, so the value is returned. An
        // even sum throws NullPointerException instead.
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    public com.amazonaws.waf.mobilesdk.a.SDKError valueOf() {
        com.amazonaws.waf.mobilesdk.a.SDKError result = new com.amazonaws.waf.mobilesdk.a.SDKError("");
        int next = opCounter + 59;
        opState = next % 128;
        return result;
    }

    public com.amazonaws.waf.mobilesdk.a.SDKError getMetricName() {
        com.amazonaws.waf.mobilesdk.a.SDKError result = new com.amazonaws.waf.mobilesdk.a.SDKError("");
        int next = opState + 79;
        opCounter = next % 128;
        // Example: with opState at 114, next is 193, which is odd, so the value is returned.
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    public com.amazonaws.waf.mobilesdk.a.SDKError isTokenNullOrEmpty() {
        com.amazonaws.waf.mobilesdk.a.SDKError result = new com.amazonaws.waf.mobilesdk.a.SDKError("");
        int next = opState + 123;
        opCounter = next % 128;
        return result;
    }

    public com.amazonaws.waf.mobilesdk.a.SDKError WAFConfiguration() {
        Context context = this.context;
        // Any key repeat delay below 65536 ms shifts to 0, giving variant 1.
        int nameVariant = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1;
        Object[] nameResult = new Object[1];
        decodeString("",
                nameVariant, nameResult);
        SharedPreferences sharedPreferences = context.getSharedPreferences(((String) nameResult[0]).intern(), 0);
        // Color.blue(0) is 0, so this variant is 1.
        int keyVariant = Color.blue(0) + 1;
        Object[] keyResult = new Object[1];
        decodeString("", keyVariant,
                keyResult);
        // The value is the string "true" when the decoded key is absent from the preference file
        // and "false" when it is present.
        String s = Boolean.toString(!sharedPreferences.contains(((String) keyResult[0]).intern()));
        return new com.amazonaws.waf.mobilesdk.a.SDKError(s);
    }

    public com.amazonaws.waf.mobilesdk.a.SDKError getApplicationIntegrationURLObject() {
        int next = opState + 107;
        opCounter = next % 128;
        Context context = this.context;
        // Thread priorities range from -20 to 19, so adding 20 gives 0 to 39. Shifting that by 6
        // yields 0, so the variant is 1.
        int nameVariant = 1 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        Object[] nameResult = new Object[1];
        decodeString("",
                nameVariant, nameResult);
        SharedPreferences sharedPreferences = context.getSharedPreferences(((String) nameResult[0]).intern(), 0);
        int containsVariant = -MotionEvent.axisFromString("");
        Object[] containsResult = new Object[1];
        decodeString("", containsVariant,
                containsResult);
        // When the checked key is missing, a fresh random UUID is stored first, so the read below
        // can find a value on a first run.
        if (!sharedPreferences.contains(((String) containsResult[0]).intern())) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            int putVariant = ExpandableListView.getPackedPositionType(0L) + 1;
            Object[] putResult = new Object[1];
            decodeString("",
                    putVariant, putResult);
            // apply() updates the in-memory preferences at once and writes to disk later, so a
            // read of the same key in this call sees the new value.
            editor.putString(((String) putResult[0]).intern(), UUID.randomUUID().toString()).apply();
            int storedNext = opCounter + 11;
            opState = storedNext % 128;
        }
        int getVariant = -TextUtils.lastIndexOf("", '0');
        Object[] getResult = new Object[1];
        decodeString("", getVariant,
                getResult);
        String string = sharedPreferences.getString(((String) getResult[0]).intern(), null);
        // A null read means the key read below holds nothing. In that case the method throws
        // b.valueOf with a decoded message instead of returning.
        if (string != null) {
            return new com.amazonaws.waf.mobilesdk.a.SDKError(string);
        }
        int messageVariant = -TextUtils.indexOf("", '0');
        Object[] messageResult = new Object[1];
        decodeString("",
                messageVariant, messageResult);
        String s = ((String) messageResult[0]).intern();
        throw new com.amazonaws.waf.mobilesdk.b.valueOf(s);
    }

    public com.amazonaws.waf.mobilesdk.a.SDKError getMaxErrorTokenRefreshDelayMSec() {
        // A new UUID is drawn on every call, so repeated calls return different strings that share
        // one of two decoded suffixes.
        StringBuilder builder = new StringBuilder().append(UUID.randomUUID().toString());
        Object suffix;
        // isBackgroundRefreshEnabled() only chooses which suffix is decoded. The UUID prefix is
        // the same in both branches.
        if (configuration.isBackgroundRefreshEnabled()) {
            int next = opState + 99;
            opCounter = next % 128;
            int variant = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1;
            Object[] result = new Object[1];
            decodeString("", variant, result);
            suffix = result[0];
        } else {
            // Any thread id below 2^22 shifts to 0, giving variant 1.
            int variant = (android.os.Process.myTid() >> 22) + 1;
            Object[] result = new Object[1];
            decodeString("", variant, result);
            suffix = result[0];
        }
        String s = builder.append(((String) suffix).intern()).toString();
        com.amazonaws.waf.mobilesdk.a.SDKError result = new com.amazonaws.waf.mobilesdk.a.SDKError(s);
        int next = opState + 125;
        opCounter = next % 128;
        // Example: with opState at 114, next is 239, which is odd, so the value is returned. An
        // even sum throws NullPointerException.
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    @Override
    public final Map<com.amazonaws.waf.mobilesdk.a.getValue.values, getValue<com.amazonaws.waf.mobilesdk.a.SDKError>> WAFToken() {
        // Keys are paired with methods by position, not by matching names. For example, values
        // maps to getValue, valueOf maps to values, and toString maps to WAFConfiguration.
        // Building the map runs none of the methods.
        Map map = new HashMap<>();
        map.put(com.amazonaws.waf.mobilesdk.a.getValue.values.getValue,
                (getValue<com.amazonaws.waf.mobilesdk.a.SDKError>) this::findFromException);
        map.put(com.amazonaws.waf.mobilesdk.a.getValue.values.SDKError,
                (getValue<com.amazonaws.waf.mobilesdk.a.SDKError>) this::SDKError);
        map.put(com.amazonaws.waf.mobilesdk.a.getValue.values.values,
                (getValue<com.amazonaws.waf.mobilesdk.a.SDKError>) this::getValue);
        map.put(com.amazonaws.waf.mobilesdk.a.getValue.values.valueOf,
                (getValue<com.amazonaws.waf.mobilesdk.a.SDKError>) this::values);
        map.put(com.amazonaws.waf.mobilesdk.a.getValue.values.findFromException_2,
                (getValue<com.amazonaws.waf.mobilesdk.a.SDKError>) this::valueOf);
        map.put(com.amazonaws.waf.mobilesdk.a.getValue.values.isTokenNullOrEmpty,
                (getValue<com.amazonaws.waf.mobilesdk.a.SDKError>) this::getMetricName);
        map.put(com.amazonaws.waf.mobilesdk.a.getValue.values.WAFConfiguration,
                (getValue<com.amazonaws.waf.mobilesdk.a.SDKError>) this::isTokenNullOrEmpty);
        map.put(com.amazonaws.waf.mobilesdk.a.getValue.values.toString,
                (getValue<com.amazonaws.waf.mobilesdk.a.SDKError>) this::WAFConfiguration);
        map.put(com.amazonaws.waf.mobilesdk.a.getValue.values.getMetricName,
                (getValue<com.amazonaws.waf.mobilesdk.a.SDKError>) this::getApplicationIntegrationURLObject);
        map.put(com.amazonaws.waf.mobilesdk.a.getValue.values.WAFToken,
                (getValue<com.amazonaws.waf.mobilesdk.a.SDKError>) this::getMaxErrorTokenRefreshDelayMSec);
        int next = opCounter + 25;
        opState = next % 128;
        return map;
    }

    static void builder() {
        // This is the only assignment to key. Every decodeString call reads it, so it must run
        // before any decode.
        key = -5774898433364451901L;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so checked exceptions pass without a
        // throws clause. The RuntimeException return type lets callers write throw
        // sneakyThrow(...) so the compiler treats the path as ending.
        throw (T) thrown;
    }
}
