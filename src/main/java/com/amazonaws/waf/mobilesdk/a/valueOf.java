/*
 * Serializes a findFromException token request into the JSON body that TokenManager posts to the
 * verify endpoint. write emits the fields in a fixed order. It hands the challenge, the signal
 * list and the metric list to the adapters that the held Gson resolves, so the shape of those
 * parts follows that Gson's registrations. read always throws, so this adapter works only for
 * sending.
 */
package com.amazonaws.waf.mobilesdk.a;

import com.amazonaws.waf.mobilesdk.publicmodel.Challenge;
import com.amazonaws.waf.mobilesdk.publicmodel.Metric;
import com.amazonaws.waf.mobilesdk.publicmodel.getMetricName;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Writes a token request; its nested values go through the adapters of the given Gson.
 */
public final class valueOf extends TypeAdapter<findFromException> {
    private final Gson gson;

    public valueOf(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, findFromException request) throws IOException {
        out.beginObject();
        out.name("challenge");
        // The adapter is looked up on each call, so whatever adapter that Gson resolves for
        // Challenge shapes this nested object.
        gson.getAdapter(Challenge.class).write(out, request.challenge);
        out.name("solution").value(request.solution);
        out.name("checksum").value(request.checksum);
        out.name("client").value(request.client);
        out.name("domain").value(request.domain);
        out.name("signals");
        gson.getAdapter(new TypeToken<List<getMetricName>>() {}).write(out, request.signals);
        // existingToken is null when no token is held. A writer without serializeNulls, which is
        // Gson's default, then omits the existing_token key entirely.
        out.name("existing_token").value(request.existingToken);
        out.name("metrics");
        gson.getAdapter(new TypeToken<List<Metric>>() {}).write(out, request.metrics);
        out.endObject();
    }

    @Override
    public findFromException read(JsonReader in) {
        throw new UnsupportedOperationException("Token requests are not read");
    }
}
