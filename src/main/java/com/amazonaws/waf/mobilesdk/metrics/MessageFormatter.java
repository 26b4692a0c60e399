/*
 * Builds a message from a metric status and a detail string by decoding a format pattern and
 * passing both values to String.format. The pattern comes from decode, which runs each
 * two-character block through sixteen paired rounds. Each half of the block is updated by a method
 * that is looked up once through ReflectionCache and then reused from its cache. The static
 * initializer runs initKeys before anything else, because every round reads the four key
 * characters it sets. formatMessage and the initializer share the flowState and flowCounter
 * counters, whose parity picks the branch formatMessage takes.
 */
package com.amazonaws.waf.mobilesdk.metrics;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.lorrivel.state.CipherState;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.UUID;

public final class MessageFormatter {
    // Counters driven by the obfuscated control flow.
    private static int decodeCounter;
    private static int decodeToggle = 1;
    /**
     * firstMixKey and secondMixKey are each XORed with the same 64-bit constant and cut to a char
     * before being added into a round's mix value; the two shift keys go unchanged to the
     * reflected round method. All four hold '\0' until initKeys runs.
     */
    private static char firstMixKey;
    private static int flowCounter;
    private static char secondShiftKey;
    private static char firstShiftKey;
    private static char secondMixKey;
    /**
     * flowState is 1 at first and 95 after the initializer, and afterwards it only receives
     * exitStep % 128 from formatMessage, which is always odd, so it stays odd.
     */
    private static int flowState;

    static {
        flowState = 1;
        // initKeys runs first so the keys are in place before any code in this class can reach
        // decode.
        initKeys();
        KeyEvent.getMaxKeyCode();
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        Color.argb(0, 0, 0, 0);
        PointF.length(0.0F, 0.0F);
        TextUtils.lastIndexOf("", '0');
        KeyEvent.normalizeMetaState(0);
        ExpandableListView.getPackedPositionForChild(0, 0);
        Color.alpha(0);
        KeyEvent.normalizeMetaState(0);
        ExpandableListView.getPackedPositionChild(0L);
        Collections.unmodifiableList(Arrays.asList(new UUID[]{new UUID(-1301668207276963122L, -6645017420763422227L),
                new UUID(-1301668207276963122L, -6645017420763422227L),
                new UUID(1186680826959645954L, -5988876978535335093L),
                new UUID(-2129748144642739255L, 8654423357094679310L)}));
        new HashMap<>();
        // flowCounter still holds its default 0 here, so step is 95: it is odd, the branch is
        // skipped, and flowState becomes 95.
        int step = flowCounter + 95;
        flowState = step % 128;
        if (step % 2 == 0) {
            int trap = 44 / 0;
        }
    }

    // Decodes an obfuscated string, two characters per block, into result[0].
    private static void decode(String encoded, int length, Object[] result) {
        // The input is read in blocks of two characters at state.index and state.index + 1, so it
        // needs an even length; a null input becomes a null array and fails at chars.length, and
        // the outer catch rethrows that failure.
        try {
            Object source;
            if (encoded != null) {
                int step = decodeCounter + 103;
                decodeToggle = step % 128;
                source = encoded.toCharArray();
            } else {
                source = encoded;
            }
            char[] chars = (char[]) source;
            CipherState state = new CipherState();
            char[] decoded = new char[chars.length];
            state.index = 0;
            char[] pair = new char[2];
            // Nothing in this method moves state.index; the loop only ends because the reflected
            // call made after each finished block moves it forward.
            while (state.index < chars.length) {
                int loopStep = decodeToggle + 27;
                decodeCounter = loopStep % 128;
                pair[0] = chars[state.index];
                pair[1] = chars[state.index + 1];
                // sum is reset for every block and drops by 40503 per round: 58224 becomes 17721
                // after round one and -22782 after round two. Int arithmetic lets it keep going
                // negative through all 16 rounds.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    failed: {
                        // Each round first replaces pair[1] using pair[0], then replaces pair[0]
                        // using the new pair[1], so the two halves update in turn.
                        if (round < 16) {
                            int roundStep = decodeCounter + 119;
                            decodeToggle = roundStep % 128;
                            char second = pair[1];
                            char first = pair[0];
                            // Because + binds tighter than ^, this is (first + sum) ^ ((first <<
                            // 4) + key), where key is the low 16 bits of firstMixKey XOR the
                            // constant.
                            int mixed = first + sum ^ (first << 4) + (char) (int) (firstMixKey ^ 0x6a97ae5a00631441L);
                            int shifted = first >>> 5;
                            char shiftKey = firstShiftKey;
                            char newSecond;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) shiftKey;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) second;
                                // The round method is fetched once under this id and then cached,
                                // so later rounds, later blocks and both halves share one lookup.
                                Object method = com.amazonaws.waf.mobilesdk.reflection.ReflectionCache.methodCache.get(1935769113);
                                if (method == null) {
                                    int loaderOffset = 327 - Color.alpha(0);
                                    int loaderLength = TextUtils.indexOf("", "", 0) + 42;
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    method = ((Class) com.amazonaws.waf.mobilesdk.reflection.ReflectionCache.loadClass(loaderOffset, loaderLength,
                                            (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                            + 31340))).getMethod("", int.class, int.class, int.class, int.class);
                                    com.amazonaws.waf.mobilesdk.reflection.ReflectionCache.methodCache.put(1935769113,
                                            method);
                                }
                                // The method is invoked statically with a null receiver, and its
                                // boxed result must be a Character or the cast fails into the
                                // catch below.
                                newSecond = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break failed;
                            }
                            pair[1] = newSecond;
                            char currentFirst = pair[0];
                            // Same mix as for the first half, but built from the updated second
                            // half and secondMixKey.
                            int mixedSecond = newSecond + sum ^ (newSecond << 4) + (char) (int) (secondMixKey ^ 0x6a97ae5a00631441L);
                            int shiftedSecond = newSecond >>> 5;
                            char otherShiftKey = secondShiftKey;
                            char newFirst;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) otherShiftKey;
                                args[2] = shiftedSecond;
                                args[1] = mixedSecond;
                                args[0] = (int) currentFirst;
                                Object method = com.amazonaws.waf.mobilesdk.reflection.ReflectionCache.methodCache.get(1935769113);
                                if (method == null) {
                                    method = ((Class) com.amazonaws.waf.mobilesdk.reflection.ReflectionCache.loadClass(TextUtils.getCapsMode("",
                                            0, 0) + 327, (ViewConfiguration.getWindowTouchSlop() >> 8) + 42,
                                            (char) (31341 - Color.red(0))))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    com.amazonaws.waf.mobilesdk.reflection.ReflectionCache.methodCache.put(1935769113,
                                            method);
                                }
                                newFirst = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break failed;
                            }
                            pair[0] = newFirst;
                            // The sum changes only after both halves are updated, so both halves
                            // in a round use the same sum.
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After the 16th round the transformed pair is written back at the same
                        // two positions it was read from.
                        decoded[state.index] = pair[0];
                        decoded[state.index + 1] = pair[1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            // This second cached method receives the state object in both
                            // arguments. It is the only step after which state.index can have
                            // changed.
                            Object method = com.amazonaws.waf.mobilesdk.reflection.ReflectionCache.methodCache.get(-16225776);
                            if (method == null) {
                                method = ((Class) com.amazonaws.waf.mobilesdk.reflection.ReflectionCache.loadClass((ViewConfiguration.getMaximumDrawingCacheSize()
                                        >> 24) + 275, 51 - MotionEvent.axisFromString(""),
                                        (char) (15546 - Color.alpha(0)))).getMethod("", Object.class, Object.class);
                                com.amazonaws.waf.mobilesdk.reflection.ReflectionCache.methodCache.put(-16225776,
                                        method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break failed;
                        }
                        int doneStep = decodeToggle + 85;
                        decodeCounter = doneStep % 128;
                        break;
                    }
                    // Method.invoke wraps a thrown exception in InvocationTargetException, so the
                    // cause is rethrown when there is one; otherwise the throwable itself is
                    // rethrown.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Only the first length characters of the decoded buffer are kept, so length must not
            // be larger than the input length.
            result[0] = new String(decoded, 0, length);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static String formatMessage(com.amazonaws.waf.mobilesdk.model.MetricModel.MetricStatus status, String detail) {
        // On the first call flowState is 95, so step is 190, which is even; the else branch runs
        // and flowCounter becomes 62.
        int step = flowState + 95;
        flowCounter = step % 128;
        String formatted;
        if (step % 2 != 0) {
            int length = 42 >>> ExpandableListView.getPackedPositionChild(0L);
            Object[] result = new Object[1];
            decode("",
                    length, result);
            // intern() hands back the pooled copy of the decoded pattern, so equal patterns share
            // one String.
            String format = ((String) result[0]).intern();
            Object[] formatArgs = new Object[3];
            formatArgs[0] = status;
            formatArgs[1] = detail;
            formatted = String.format(format, formatArgs);
        } else {
            int length = 35 - ExpandableListView.getPackedPositionChild(0L);
            Object[] result = new Object[1];
            decode("",
                    length, result);
            // The pattern receives status and detail as its first two format arguments.
            formatted = String.format(((String) result[0]).intern(), status, detail);
        }
        // Continuing the first call, exitStep is 62 + 65 = 127, which is odd, so the result is
        // returned and flowState becomes 127.
        int exitStep = flowCounter + 65;
        flowState = exitStep % 128;
        if (exitStep % 2 == 0) {
            throw null;
        }
        return formatted;
    }

    /**
     * Called from the static initializer before any decode; decode reads every value set here in
     * each of its rounds.
     */
    static void initKeys() {
        secondMixKey = '\ufd5a';
        secondShiftKey = '\u20f5';
        firstMixKey = '\u7189';
        firstShiftKey = '\u1c7c';
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
