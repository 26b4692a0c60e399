/*
 * Supplies Gson with custom adapters chosen by the raw type being handled. Challenge,
 * findFromException, Diagnostic, Metric and getMetricName each map to their own adapter, and the
 * two adapters for findFromException and Diagnostic receive the Gson instance. The checks run in
 * order and the first match wins. Types matching none get null, so Gson falls back to its other
 * factories.
 */
package com.amazonaws.waf.mobilesdk.c;

import com.amazonaws.waf.mobilesdk.a.findFromException;
import com.amazonaws.waf.mobilesdk.publicmodel.getApplicationIntegrationURLObject;
import com.amazonaws.waf.mobilesdk.publicmodel.getMetricName;
import com.amazonaws.waf.mobilesdk.publicmodel.Diagnostic;
import com.amazonaws.waf.mobilesdk.publicmodel.isTokenNullOrEmpty;
import com.amazonaws.waf.mobilesdk.publicmodel.Metric;
import com.amazonaws.waf.mobilesdk.publicmodel.Challenge;
import com.amazonaws.waf.mobilesdk.publicmodel.values;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public final class SDKError implements TypeAdapterFactory {
    @Override
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // The double negation reduces to a plain isAssignableFrom test, so subclasses of Challenge
        // also get this adapter.
        if (!(!Challenge.class.isAssignableFrom(type.getRawType()))) {
            return (TypeAdapter<T>) new values();
        }
        if (!(!findFromException.class.isAssignableFrom(type.getRawType()))) {
            return (TypeAdapter<T>) new com.amazonaws.waf.mobilesdk.a.valueOf(gson);
        }
        if (!(!Diagnostic.class.isAssignableFrom(type.getRawType()))) {
            return (TypeAdapter<T>) new com.amazonaws.waf.mobilesdk.publicmodel.DiagnosticTypeAdapter(gson);
        }
        if (!(!Metric.class.isAssignableFrom(type.getRawType()))) {
            return (TypeAdapter<T>) new isTokenNullOrEmpty();
        }
        if (!(!getMetricName.class.isAssignableFrom(type.getRawType()))) {
            return (TypeAdapter<T>) new getApplicationIntegrationURLObject();
        }
        // Returning null tells Gson this factory does not handle the type, so later factories or
        // built-in adapters are tried.
        return null;
    }
}
