/*
 * Wraps one string value, compares and hashes instances by that value, and renders it in toString
 * between a prefix and a suffix that the private decode method produces. decode converts its input
 * to chars and passes them, with a masked key and a mode, to CipherState.prepare. It then rewrites
 * each char from index 4 onward through a reflectively resolved method cached in
 * ReflectionCache.methodCache. It returns the text after the first four chars in out[0].
 * Reflective failures are unwrapped and rethrown unchecked through rethrow$.
 */
package com.amazonaws.waf.mobilesdk.a;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.lorrivel.state.CipherState;

import java.lang.reflect.Method;

public final class SDKError {
    // Obfuscation counters; they are updated on every call but never read for a result.
    private static int decodeCounter;
    private static int decodeState = 1;
    private static int counterB = 1;
    private static int counterA;
    // Key material for the string decoder.
    private static long decodeKey = -5946179063766895393L;
    /**
     * The wrapped string; it may be null, and equals and hashCode both handle that case.
     */
    private final String values;

    public SDKError(String values) {
        this.values = values;
    }

    @Override
    public final boolean equals(Object o) {
        // An instance compared with itself is equal without reading the value.
        if (o == this) {
            int next = counterA + 45;
            counterB = next % 128;
            return true;
        }
        if (!(o instanceof SDKError)) {
            int next = counterA + 101;
            counterB = next % 128;
            return next % 2 == 0;
        }
        SDKError other = (SDKError) o;
        String value = values();
        String otherValue = other.values();
        // Two null values count as equal, while a null against a non-null value falls through to
        // false.
        if (value == null) {
            if (otherValue == null) {
                return true;
            }
            int next = counterA + 75;
            counterB = next % 128;
        } else if (value.equals(otherValue)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String value = values();
        int valueHash;
        // A null value hashes as 43, giving 59 + 43 = 102; a non-null value gives 59 plus its
        // String hash, so "a" (hash 97) yields 156, and large hashes wrap under int arithmetic.
        if (value == null) {
            int next = counterA + 5;
            counterB = next % 128;
            valueHash = 43;
        } else {
            valueHash = value.hashCode();
        }
        int result = 59 + valueHash;
        int next = counterA + 3;
        counterB = next % 128;
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // The mode comes from a TextUtils call and is passed with the prefix text to decode, which
        // leaves the decoded prefix in prefixOut[0].
        int prefixMode = -TextUtils.lastIndexOf("", '0');
        Object[] prefixOut = new Object[1];
        decode("",
                prefixMode, prefixOut);
        // StringBuilder appends a null value as the text "null", so toString never fails on a null
        // value.
        StringBuilder withValue = builder.append(((String) prefixOut[0]).intern()).append(values());
        int suffixMode = 1 - TextUtils.getOffsetBefore("", 0);
        Object[] suffixOut = new Object[1];
        decode("", suffixMode, suffixOut);
        String result = withValue.append(((String) suffixOut[0]).intern()).toString();
        int next = counterB + 95;
        counterA = next % 128;
        return result;
    }

    public final String values() {
        int next = counterB + 123;
        counterA = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return values;
    }

    // Decodes the encoded text into out[0] through cipher methods resolved at runtime.
    private static void decode(String encoded, int mode, Object[] out) {
        // Everything runs inside one try so that checked exceptions from reflection can leave this
        // method, which declares none, through rethrow$.
        try {
            int next = decodeCounter + 21;
            int counter = next % 128;
            decodeState = counter;
            Object source;
            // A null input stays null and is handed to prepare as is; only a non-null input is
            // split into chars.
            convert: {
                if (next % 2 == 0) {
                    int trap = 47 / 0;
                    if (encoded == null) {
                        source = encoded;
                        break convert;
                    }
                } else if (encoded == null) {
                    source = encoded;
                    break convert;
                }
                counter += 43;
                decodeCounter = counter % 128;
                source = encoded.toCharArray();
            }
            char[] chars = (char[]) source;
            CipherState state = new CipherState();
            // prepare gets the key XORed with a fixed mask, plus the chars and the mode, and
            // returns the array that the loop then rewrites in place.
            char[] decoded = CipherState.prepare(SDKError.decodeKey ^ 0xd6a27a731f4cfa44L, chars, mode);
            // The first four chars are left untouched and act as a repeating mask: the char at
            // index i is mixed with the one at i % 4, so index 9 mixes with index 1, and offset is
            // i - 4, starting at 0.
            state.index = 4;
            while (state.index < decoded.length) {
                int step = decodeCounter + 113;
                decodeState = step % 128;
                state.offset = state.index - 4;
                int position = state.index;
                long mixed = decoded[state.index] ^ decoded[state.index % 4];
                long offset = state.offset;
                long key = SDKError.decodeKey;
                Throwable failure;
                round: {
                    char charValue;
                    try {
                        Object[] arguments = new Object[3];
                        arguments[2] = key;
                        arguments[1] = offset;
                        arguments[0] = mixed;
                        // The method is looked up by an int key; on a miss it is resolved through
                        // ReflectionCache.loadClass and getMethod and then stored, so later rounds
                        // skip the lookup.
                        Object method = com.amazonaws.waf.mobilesdk.reflection.ReflectionCache.methodCache.get(-581103997);
                        if (method == null) {
                            int classIndex = KeyEvent.keyCodeFromString("") + 171;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method = ((Class) com.amazonaws.waf.mobilesdk.reflection.ReflectionCache.loadClass(classIndex,
                                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 47,
                                    (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 41766)))
                                    .getMethod("", long.class, long.class, long.class);
                            com.amazonaws.waf.mobilesdk.reflection.ReflectionCache.methodCache.put(-581103997,
                                    method);
                        }
                        // The char returned for this round replaces the one at the same position.
                        charValue = (Character) ((Method) method).invoke(null, arguments);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break round;
                    }
                    decoded[position] = charValue;
                    try {
                        Object[] arguments = new Object[2];
                        arguments[1] = state;
                        arguments[0] = state;
                        // Nothing else in the loop changes state.index, so the loop's progress
                        // depends on this call, which receives the state object in both argument
                        // slots.
                        Object method = com.amazonaws.waf.mobilesdk.reflection.ReflectionCache.methodCache.get(272068150);
                        if (method == null) {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            int classIndex = 370 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                            int classLength = 53 - (KeyEvent.getMaxKeyCode() >> 16);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method = ((Class) com.amazonaws.waf.mobilesdk.reflection.ReflectionCache.loadClass(classIndex, classLength,
                                    (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1))))
                                    .getMethod("", Object.class, Object.class);
                            com.amazonaws.waf.mobilesdk.reflection.ReflectionCache.methodCache.put(272068150,
                                    method);
                        }
                        ((Method) method).invoke(null, arguments);
                        // On success the loop moves to the next round and skips the failure
                        // handling below.
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                }
                // Method.invoke wraps exceptions thrown by the target, so the underlying cause is
                // rethrown when one exists.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The four mask chars are dropped from the result.
            String result = new String(decoded, 4, decoded.length - 4);
            int tail = decodeState + 59;
            decodeCounter = tail % 128;
            if (tail % 2 != 0) {
                int trap = 36 / 0;
                out[0] = result;
                return;
            }
            out[0] = result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, be thrown without a throws
     * clause; the RuntimeException return type only lets callers write throw, and the method never
     * returns.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
