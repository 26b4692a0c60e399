/*
 * Serializes getMetricName values to JSON through Gson and refuses to deserialize them. write
 * hands the value to writeValue, which opens an object, writes findFromException under one field
 * name, then writes the SDKError payload either as a nested object of string pairs or as a single
 * string field. Every field name and error message comes from decodeString, a block cipher over
 * char pairs whose round and state-advance steps are Method objects loaded once and kept in
 * ReflectionCache.methodCache. The static counters are shared by all methods but only feed each
 * other.
 */
package com.amazonaws.waf.mobilesdk.publicmodel;

import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.lorrivel.state.CipherState;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.Set;

/**
 * The adapter is a raw TypeAdapter, so write casts its argument to getMetricName and any other
 * type fails with ClassCastException before anything is written.
 */
public final class getApplicationIntegrationURLObject extends TypeAdapter {
    // Counters mutated by the string decoder; they never influence its output.
    private static int decodeState;
    private static int decodeParity = 1;
    // Key material for the string cipher.
    private static char secondKeyHigh = '\u5b55';
    // Counters mutated by the adapter methods; they never influence the output.
    private static int flowParity = 1;
    private static int flowState;
    /**
     * firstKeyLow and secondKeyLow feed the additive term of the first and second half-round,
     * while firstKeyHigh and secondKeyHigh are passed straight to the reflected round function.
     */
    private static char firstKeyLow = '\u2cb0';
    private static char secondKeyLow = '\u6f63';
    private static char firstKeyHigh = '\ue15c';

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        int i2 = flowState + 37;
        flowParity = i2 % 128;
        getMetricName unsupportedValue = unsupportedValue();
        int i4 = flowParity + 37;
        flowState = i4 % 128;
        return unsupportedValue;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        int i2 = flowState + 117;
        flowParity = i2 % 128;
        writeValue(jsonWriter, (getMetricName) obj);
        int i4 = flowParity + 125;
        flowState = i4 % 128;
    }

    // Deserialization is not supported; always throws.
    private static getMetricName unsupportedValue() throws UnsupportedOperationException {
        Object[] result = new Object[1];
        // The shifted timeout is zero for any long-press timeout below 65536 ms, which leaves a
        // message length of 42 chars.
        decodeString("", 42 - (ViewConfiguration.getLongPressTimeout() >> 16), result);
        throw new UnsupportedOperationException(((String) result[0]).intern());
    }

    private static void writeValue(JsonWriter jsonWriter, getMetricName metric) throws IOException {
        int i2 = flowState + 89;
        flowParity = i2 % 128;
        // Both branches open the object and write the same first field for any touch slop below
        // 256, since shifting by 23 or by 8 then yields zero and the name length is 4.
        if (i2 % 2 == 0) {
            jsonWriter.beginObject();
            Object[] result = new Object[1];
            decodeString("", 4 - (ViewConfiguration.getWindowTouchSlop() >> 23), result);
            jsonWriter.name(((String) result[0]).intern()).value(metric.findFromException());
        } else {
            jsonWriter.beginObject();
            Object[] result = new Object[1];
            decodeString("", 4 - (ViewConfiguration.getWindowTouchSlop() >> 8), result);
            jsonWriter.name(((String) result[0]).intern()).value(metric.findFromException());
        }
        // The String branch calls SDKError a second time and casts that result, so it relies on
        // the method returning a String again.
        Object payload = metric.SDKError();
        if (payload instanceof Map) {
            Object[] result = new Object[1];
            decodeString("", 5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), result);
            jsonWriter.name(((String) result[0]).intern());
            jsonWriter.beginObject();
            // Keys and values are cast to String, so a non-string entry throws ClassCastException
            // mid-write, and a null value is written as JSON null by JsonWriter. After the loop
            // the nested object is closed, then the outer one.
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) payload).entrySet()) {
                jsonWriter.name((String) entry.getKey()).value((String) entry.getValue());
                int i3 = flowState + 43;
                flowParity = i3 % 128;
            }
            jsonWriter.endObject();
            jsonWriter.endObject();
        } else if (!(payload instanceof String)) {
            Object[] result = new Object[1];
            decodeString("", (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 38, result);
            throw new IllegalArgumentException(((String) result[0]).intern());
        } else {
            int i5 = flowState + 43;
            flowParity = i5 % 128;
            Object[] result = new Object[1];
            decodeString("", (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5, result);
            jsonWriter.name(((String) result[0]).intern()).value((String) metric.SDKError());
            jsonWriter.endObject();
        }
    }

    // Decrypts the input two chars at a time with a 16-round cipher whose round
    // function is resolved by reflection, and stores the first `length` chars in result[0].
    private static void decodeString(String encoded, int length, Object[] result) {
        try {
            char[] input = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            CipherState state = new CipherState();
            char[] output = new char[input.length];
            state.index = 0;
            char[] block = new char[2];
            // Each pass decrypts one pair, so the input length must be even; an odd length makes
            // input[index + 1] throw. state.index moves forward only through the reflected call at
            // the end of the pass.
            while (state.index < input.length) {
                block[0] = input[state.index];
                block[1] = input[state.index + 1];
                // sum starts at 58224 and drops by 40503 per round, ending at 58224 - 16 × 40503 =
                // -589824 after the sixteenth; it stays an int and is never truncated to a char.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char right = block[1];
                    char left = block[0];
                    // Addition binds tighter than XOR, so this is (left + sum) ^ ((left << 4) +
                    // key). Casting the long XOR to int and then char keeps only its low 16 bits,
                    // so only 0x1441 of the constant affects the key.
                    int mix = left + sum ^ (left << 4) + (char) (int) (firstKeyLow ^ 0x6a97ae5a00631441L);
                    int shifted = left >>> 5;
                    char keyHigh = firstKeyHigh;
                    char mixed;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) keyHigh;
                        args[2] = shifted;
                        args[1] = mix;
                        args[0] = (int) right;
                        // The round method is looked up under one cache key and resolved only on a
                        // miss; later rounds and later calls reuse the cached Method.
                        Object method = com.amazonaws.waf.mobilesdk.reflection.ReflectionCache.methodCache.get(1935769113);
                        if (method == null) {
                            // convertQuartSecToDecDegrees(0) is 0.0, so the sign term is 0 and the
                            // class is requested with 327, 42 and 31341.
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            method = ((Class) com.amazonaws.waf.mobilesdk.reflection.ReflectionCache.loadClass(327
                                    - (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                    TextUtils.indexOf("", "", 0, 0) + 42,
                                    (char) (ExpandableListView.getPackedPositionGroup(0L) + 31341)))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            com.amazonaws.waf.mobilesdk.reflection.ReflectionCache.methodCache.put(1935769113,
                                    method);
                        }
                        mixed = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps the callee's exception in InvocationTargetException;
                        // rethrowing the cause surfaces the callee's own exception instead.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The new right half is computed from the old left half, and the second
                    // half-round then uses it to replace the left half, forming one Feistel round.
                    block[1] = mixed;
                    char otherLeft = block[0];
                    int mix2 = mixed + sum ^ (mixed << 4) + (char) (int) (secondKeyLow ^ 0x6a97ae5a00631441L);
                    int shifted2 = mixed >>> 5;
                    char keyHigh2 = secondKeyHigh;
                    char mixed2;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) keyHigh2;
                        args[2] = shifted2;
                        args[1] = mix2;
                        args[0] = (int) otherLeft;
                        Object method = com.amazonaws.waf.mobilesdk.reflection.ReflectionCache.methodCache.get(1935769113);
                        if (method == null) {
                            // indexOf for '0' in an empty string is -1, getDeadChar(0, 0) is 0 and
                            // getPackedPositionChild(0L) is -1. This miss path therefore passes
                            // the same 327, 42 and 31341 as the first half-round, matching the
                            // shared cache key.
                            method = ((Class) com.amazonaws.waf.mobilesdk.reflection.ReflectionCache.loadClass(TextUtils.indexOf("",
                                    '0', 0, 0) + 328, KeyEvent.getDeadChar(0, 0) + 42,
                                    (char) (31340 - ExpandableListView.getPackedPositionChild(0L))))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            com.amazonaws.waf.mobilesdk.reflection.ReflectionCache.methodCache.put(1935769113,
                                    method);
                        }
                        mixed2 = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    block[0] = mixed2;
                    sum -= 40503;
                    int i8 = decodeState + 35;
                    decodeParity = i8 % 128;
                }
                // The decrypted pair is stored at the current index before the state advance moves
                // it on.
                output[state.index] = block[0];
                output[state.index + 1] = block[1];
                // Advances the state to the next block.
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = com.amazonaws.waf.mobilesdk.reflection.ReflectionCache.methodCache.get(-16225776);
                    if (method == null) {
                        // getPackedPositionChild(0L) is -1 and a touch slop below 256 shifts to 0,
                        // so the class is requested with 275, 52 and 15546.
                        method = ((Class) com.amazonaws.waf.mobilesdk.reflection.ReflectionCache.loadClass(ExpandableListView.getPackedPositionChild(0L)
                                + 276, ExpandableListView.getPackedPositionChild(0L) + 53,
                                (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 15546)))
                                .getMethod("", Object.class, Object.class);
                        com.amazonaws.waf.mobilesdk.reflection.ReflectionCache.methodCache.put(-16225776,
                                method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int i4 = decodeParity + 9;
                decodeState = i4 % 128;
            }
            // Only the first length chars are kept, so length must not exceed the input length or
            // the String constructor throws StringIndexOutOfBoundsException.
            result[0] = new String(output, 0, length);
        } catch (Throwable undeclared) {
            // decodeString declares no checked exceptions, so any checked Throwable from the
            // reflected calls escapes unchanged as if it were unchecked.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is; the RuntimeException
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
