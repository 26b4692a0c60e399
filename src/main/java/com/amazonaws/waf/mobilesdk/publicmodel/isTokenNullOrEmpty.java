/*
 * Writes name, status name, message and value in that order. read always throws.
 */
package com.amazonaws.waf.mobilesdk.publicmodel;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Writes a {@link Metric}; metrics are only sent, never read.
 */
public final class isTokenNullOrEmpty extends TypeAdapter<Metric> {
    @Override
    public void write(JsonWriter out, Metric metric) throws IOException {
        out.beginObject();
        out.name("name").value(metric.name);
        // Since the builder's default status is SUCCESS, a metric whose status was never set still
        // writes "SUCCESS".
        out.name("status").value(metric.status.name());
        out.name("message").value(metric.message);
        // A null value writes null, or drops the key when the writer doesn't serialize nulls.
        out.name("value").value(metric.value);
        out.endObject();
    }

    @Override
    public Metric read(JsonReader in) {
        throw new UnsupportedOperationException("Metrics are not read");
    }
}
