/*
 * A Challenge adapter. write emits an object whose only field is input, and read walks the
 * object's fields, keeping input and skipping every other field.
 */
package com.amazonaws.waf.mobilesdk.publicmodel;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Reads and writes a {@link Challenge}.
 */
public final class values extends TypeAdapter<Challenge> {
    @Override
    public void write(JsonWriter out, Challenge challenge) throws IOException {
        out.beginObject();
        out.name("input").value(challenge.input);
        out.endObject();
    }

    @Override
    public Challenge read(JsonReader in) throws IOException {
        // Stays null when the object has no input field.
        String input = null;
        in.beginObject();
        while (in.hasNext()) {
            if (in.nextName().equals("input")) {
                // nextString also accepts a number and returns its text, while a JSON null throws.
                // If input appears twice, the last one wins.
                input = in.nextString();
            } else {
                in.skipValue();
            }
        }
        in.endObject();
        return new Challenge(input);
    }
}
