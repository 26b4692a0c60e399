/*
 * Gathers one Metric for every MetricKind by asking a fixed list of four metric sources for
 * readings and turning each reading into a built Metric. collectMetrics merges each source's map
 * into one map keyed by kind, then walks MetricKind.values() in order and hands each kind's
 * supplier, or null, to buildMetric. buildMetric turns a missing supplier or a failing read into a
 * status and a message, so one bad metric does not stop the others. decode builds the message
 * prefix for a missing metric and needs decodeMask, which initMask sets in the static initializer.
 */
package com.amazonaws.waf.mobilesdk.metrics;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.amazonaws.waf.mobilesdk.token.WAFConfiguration;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class MetricCollector {
    // Counters driven by the obfuscated control flow.
    private static int decodeCounter;
    private static int decodeToggle = 1;
    private static int flowCounter;
    /**
     * decodeMask is set only by initMask. decode XORs it with a fixed constant and applies the
     * result to every character's value.
     */
    private static long decodeMask;
    /**
     * flowState starts at 1 and is 107 after the initializer; later it only gets an even
     * flowCounter plus an odd number, taken mod 128, so it stays odd. flowCounter only gets an odd
     * flowState plus an odd number, so it stays even.
     */
    private static int flowState;

    static {
        flowState = 1;
        // initMask runs first so that decodeMask is set before any code in this class can reach
        // decode.
        initMask();
        // flowCounter is still 0 here, so step is 107: it is odd, the branch is skipped, and
        // flowState becomes 107.
        int step = flowCounter + 107;
        flowState = step % 128;
        if (step % 2 == 0) {
            int trap = 16 / 0;
        }
    }

    /**
     * Returns one Metric per MetricKind, in the enum's declared order. A throwable raised while
     * creating sources, collecting from them, or building a metric is rethrown unchanged after the
     * failure path below.
     */
    public static List<com.amazonaws.waf.mobilesdk.publicmodel.Metric> collectMetrics(Context context,
            WAFConfiguration configuration) {
        try {
            List<com.amazonaws.waf.mobilesdk.publicmodel.Metric> metrics = new ArrayList<>();
            Map readings = new HashMap<>();
            List<MetricSource> sources = null;
            Throwable error;
            failed: {
                Iterator iterator;
                try {
                    sources = createMetricSources(context, configuration);
                    // putAll lets a later source's entry replace an earlier one for the same kind.
                    // So if the configured source and the tertiary source both report one kind,
                    // the tertiary source's reading is kept.
                    for (MetricSource source : sources) {
                        readings.putAll(source.collect());
                    }
                    // Walking every MetricKind instead of the map's keys gives exactly one Metric
                    // per kind; a kind no source reported gets a null supplier.
                    iterator = Arrays.asList(com.amazonaws.waf.mobilesdk.model.MetricModel.MetricKind.values()).iterator();
                } catch (Throwable caught) {
                    error = caught;
                    break failed;
                }
                // flowState is odd here, so step is even and flowCounter stays even.
                int step = flowState + 7;
                flowCounter = step % 128;
                if (step % 2 != 0) {
                    int trap = 4 / 3;
                }
                try {
                    while (iterator.hasNext()) {
                        com.amazonaws.waf.mobilesdk.model.MetricModel.MetricKind kind = (com.amazonaws.waf.mobilesdk.model.MetricModel.MetricKind) iterator.next();
                        // readings is a raw map, so the value is cast to MetricSupplier; a value
                        // of any other type throws ClassCastException here and takes the failure
                        // path.
                        metrics.add(buildMetric(kind, (MetricSupplier) readings.get(kind)));
                    }
                } catch (Throwable caught) {
                    error = caught;
                    break failed;
                }
                for (MetricSource source : sources) {}
                int exitStep = flowCounter + 81;
                flowState = exitStep % 128;
                return metrics;
            }
            // sources is null only if createMetricSources itself threw; otherwise the created
            // sources are walked before the first error is rethrown.
            if (sources != null) {
                Iterator<MetricSource> iterator = sources.iterator();
                while (iterator.hasNext()) {
                    // flowCounter is even, so step is odd here and each iteration takes the plain
                    // iterator.next() path.
                    int step = flowCounter + 45;
                    flowState = step % 128;
                    if (step % 2 == 0) {
                        iterator.next();
                        ((Object) null).hashCode();
                        throw null;
                    }
                    iterator.next();
                }
            }
            // The recorded throwable is rethrown as is, and sneakyThrow lets checked ones pass out
            // of a method with no throws clause.
            throw error;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Always returns a built Metric named after kind. Failures of any Exception type become a
     * status and a message instead of propagating; Errors still propagate.
     */
    private static com.amazonaws.waf.mobilesdk.publicmodel.Metric buildMetric(com.amazonaws.waf.mobilesdk.model.MetricModel.MetricKind kind,
            MetricSupplier<com.amazonaws.waf.mobilesdk.model.MetricReading> supplier) {
        int step = flowCounter + 113;
        flowState = step % 128;
        com.amazonaws.waf.mobilesdk.publicmodel.Metric.Builder builder = com.amazonaws.waf.mobilesdk.publicmodel.Metric.builder()
                .name(kind.metricName());
        done: {
            try {
                // A kind with no reading gets ERROR and a message made of a decoded prefix
                // followed by the metric name.
                if (supplier == null) {
                    com.amazonaws.waf.mobilesdk.publicmodel.Metric.Builder withStatus = builder.status(com.amazonaws.waf.mobilesdk.model.MetricModel.MetricStatus.ERROR);
                    StringBuilder message = new StringBuilder();
                    // getPackedPositionChild(0L) returns -1 because packed position 0 is not a
                    // child position, so the seed passed to decode is 32968 + 1 = 32969.
                    int length = 32968 - ExpandableListView.getPackedPositionChild(0L);
                    Object[] result = new Object[1];
                    decode("",
                            length, result);
                    withStatus.message(message.append(((String) result[0]).intern())
                            .append(kind.metricName()).toString());
                    break done;
                }
                // supplier.get() can throw any of the exceptions caught below; the reading's value
                // is set on the builder only if get() returns.
                builder.value(supplier.get().value());
            } catch (com.amazonaws.waf.mobilesdk.errors.MetricAccessException accessError) {
                ViewConfiguration.getKeyRepeatTimeout();
                kind.metricName();
                builder.status(com.amazonaws.waf.mobilesdk.model.MetricModel.MetricStatus.ACCESS_DENIED)
                        .message(accessError.getMessage());
                break done;
            } catch (SecurityException securityError) {
                TextUtils.getCapsMode("", 0, 0);
                kind.metricName();
                builder.status(com.amazonaws.waf.mobilesdk.model.MetricModel.MetricStatus.ACCESS_DENIED).message(securityError.getMessage());
                break done;
            } catch (com.amazonaws.waf.mobilesdk.errors.MetricUnavailableException unavailableError) {
                View.resolveSizeAndState(0, 0, 0);
                kind.metricName();
                builder.status(com.amazonaws.waf.mobilesdk.model.MetricModel.MetricStatus.UNAVAILABLE).message(unavailableError.getMessage());
                break done;
            } catch (com.amazonaws.waf.mobilesdk.errors.MetricCollectionException collectionError) {
                Color.green(0);
                kind.metricName();
                builder.status(com.amazonaws.waf.mobilesdk.model.MetricModel.MetricStatus.ERROR)
                        .message(collectionError.getMessage());
                break done;
            } catch (Exception otherError) {
                TextUtils.indexOf("", "", 0);
                kind.metricName();
                builder.status(com.amazonaws.waf.mobilesdk.model.MetricModel.MetricStatus.ERROR)
                        .message(otherError.getMessage());
                break done;
            }
            int doneStep = flowCounter + 91;
            flowState = doneStep % 128;
        }
        // Each path sets the name first and then either a value or a status and message before
        // build.
        return builder.build();
    }

    // Decodes an obfuscated string, one character at a time, into result[0].
    private static void decode(String encoded, int seed, Object[] result) {
        try {
            int step = decodeToggle + 41;
            decodeCounter = step % 128;
            Object source;
            if (step % 2 != 0) {
                int trap = 34 / 0;
                if (encoded == null) {
                    source = encoded;
                } else {
                    source = encoded.toCharArray();
                }
            } else if (encoded == null) {
                source = encoded;
            } else {
                source = encoded.toCharArray();
            }
            char[] chars = (char[]) source;
            com.lorrivel.state.CipherState state = new com.lorrivel.state.CipherState();
            state.key = seed;
            // mixed keeps one 64-bit value per input character for the second pass.
            int length = chars.length;
            long[] mixed = new long[length];
            state.index = 0;
            Throwable error;
            // The first pass fills mixed; once state.index reaches the end, the block below resets
            // the index and runs the second pass that turns each value into a character.
            decoding: while (true) {
                if (state.index >= chars.length) {
                    char[] decoded = new char[length];
                    state.index = 0;
                    while (state.index < chars.length) {
                        // The (char) (int) cast keeps only the low 16 bits of each mixed value.
                        decoded[state.index] = (char) (int) mixed[state.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            // The method cached under 1781778114 is called after every character
                            // in both passes. Nothing else in this method moves state.index, so
                            // both loops depend on it to advance.
                            Object method = com.amazonaws.waf.mobilesdk.reflection.ReflectionCache.methodCache.get(1781778114);
                            if (method == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                int loaderOffset = 328 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                                int loaderLength = 42 - Color.argb(0, 0, 0, 0);
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = ((Class) com.amazonaws.waf.mobilesdk.reflection.ReflectionCache.loadClass(loaderOffset, loaderLength,
                                        (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)
                                        + 31341))).getMethod("", Object.class, Object.class);
                                com.amazonaws.waf.mobilesdk.reflection.ReflectionCache.methodCache.put(1781778114,
                                        method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break decoding;
                        }
                        int loopStep = decodeCounter + 35;
                        decodeToggle = loopStep % 128;
                        if (loopStep % 2 == 0) {
                            int trap = 3 % 3;
                        }
                    }
                    result[0] = new String(decoded);
                    return;
                }
                int charStep = decodeToggle + 85;
                decodeCounter = charStep % 128;
                int index = state.index;
                char current = chars[state.index];
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) current;
                    // The per-character method receives the character code and the state object
                    // twice, and must return a boxed Long or the cast fails into the catch.
                    Object method = com.amazonaws.waf.mobilesdk.reflection.ReflectionCache.methodCache.get(1162135718);
                    if (method == null) {
                        int loaderOffset = -1 - (byte) KeyEvent.getModifierMetaStateMask();
                        int loaderLength = View.resolveSizeAndState(0, 0, 0) + 41;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ((Class) com.amazonaws.waf.mobilesdk.reflection.ReflectionCache.loadClass(loaderOffset, loaderLength,
                                (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                .getMethod("", int.class, Object.class, Object.class);
                        com.amazonaws.waf.mobilesdk.reflection.ReflectionCache.methodCache.put(1162135718,
                                method);
                    }
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    error = caught;
                    break;
                }
                // The value XORed in is decodeMask ^ constant; it is the same for every character,
                // so only the reflected result varies per position.
                mixed[index] = longValue ^ (decodeMask ^ 0x5c05933f74efe3e0L);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = com.amazonaws.waf.mobilesdk.reflection.ReflectionCache.methodCache.get(1781778114);
                    if (method == null) {
                        int loaderOffset = Color.red(0) + 327;
                        int loaderLength = AndroidCharacter.getMirror('0') - 6;
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class) com.amazonaws.waf.mobilesdk.reflection.ReflectionCache.loadClass(loaderOffset, loaderLength,
                                (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                + 31342))).getMethod("", Object.class, Object.class);
                        com.amazonaws.waf.mobilesdk.reflection.ReflectionCache.methodCache.put(1781778114,
                                method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable caught) {
                    error = caught;
                }
                break;
            }
            // Method.invoke wraps a thrown exception in InvocationTargetException, so the cause is
            // rethrown when there is one; otherwise the throwable itself is rethrown.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The order here is the merge order in collectMetrics: the configured source first, then the
     * three sources built from the context alone, so later sources take precedence for the same
     * kind.
     */
    private static List<MetricSource> createMetricSources(Context context, WAFConfiguration configuration) {
        List<MetricSource> sources = new ArrayList<>();
        sources.add(new ConfiguredMetricSource(context, configuration));
        sources.add(new PrimaryContextMetricSource(context));
        sources.add(new SecondaryContextMetricSource(context));
        sources.add(new TertiaryContextMetricSource(context));
        // With flowState odd (107 on the first call), step is even, 192 here, so the list is
        // returned and flowCounter becomes 64.
        int step = flowState + 85;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return sources;
    }

    /**
     * Called from the static initializer so that decodeMask holds this value before any decode
     * call.
     */
    static void initMask() {
        decodeMask = 4727653499343560033L;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
