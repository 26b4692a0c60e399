/*
 * Checks the Gson type adapter factory c.SDKError. It must return the right adapter for each model
 * class and return null for any other type, so that Gson falls back to its own adapters. Reading a
 * ChallengeInfo and writing a request must go through the nested adapters. The gson field
 * registers the factory once, and every test uses that instance.
 */
package com.amazonaws.waf.mobilesdk.publicmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.amazonaws.waf.mobilesdk.a.findFromException;
import com.amazonaws.waf.mobilesdk.c.SDKError;
import com.amazonaws.waf.mobilesdk.model.MetricModel.MetricStatus;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class JsonAdaptersTest {
    private final Gson gson = new GsonBuilder().registerTypeAdapterFactory(new SDKError()).create();

    @Test
    public void factoryGivesEachModelItsAdapter() {
        // Each check pins one model class to its adapter class, using the adapter names as they
        // stand.
        assertTrue(gson.getAdapter(Challenge.class) instanceof values);
        assertTrue(gson.getAdapter(findFromException.class) instanceof com.amazonaws.waf.mobilesdk.a.valueOf);
        assertTrue(gson.getAdapter(Diagnostic.class) instanceof DiagnosticTypeAdapter);
        assertTrue(gson.getAdapter(Metric.class) instanceof isTokenNullOrEmpty);
        assertTrue(gson.getAdapter(getMetricName.class) instanceof getApplicationIntegrationURLObject);
        // Returning null from create is how a TypeAdapterFactory declines a type, so String keeps
        // Gson's built-in handling.
        assertNull(new SDKError().create(gson, TypeToken.get(String.class)));
    }

    @Test
    public void challengeInfoReadsThroughTheFactory() {
        // challenge_type is read into the enum constant and code into an int. The unknown region
        // field inside challenge is skipped without error.
        ChallengeInfo info = gson.fromJson("{\"challenge\":{\"input\":\"5f2a\",\"region\":\"x\"},"
                + "\"challenge_type\":\"PROOF_OF_WORK\",\"code\":8,\"payload\":\"p\"}", ChallengeInfo.class);

        assertEquals("5f2a", info.getChallenge().getInput());
        assertEquals(WAFConfiguration.ChallengeType.PROOF_OF_WORK, info.getChallengeType());
        assertEquals(8, info.getCode());
        assertEquals("p", info.getPayload());
    }

    @Test
    public void requestWritesItsNestedValuesThroughTheFactory() {
        Metric metric = Metric.builder().name("BATTERY_LEVEL").status(MetricStatus.UNAVAILABLE).message("unknown").build();
        // The arguments go, in order, to challenge, solution, checksum, client, domain, signals, a
        // null and metrics. The null one does not appear in the output, so null fields are left
        // out.
        findFromException request = new findFromException(new Challenge("5f2a"), "17", "00ab", "com.belletra.android",
                "example.com", Collections.emptyList(), null, Arrays.asList(metric, Metric.builder().name("N").value(2).build()));

        // A metric built with only a value gets status SUCCESS and writes 2 as 2.0. The
        // unavailable metric writes its message and no value.
        assertEquals("{\"challenge\":{\"input\":\"5f2a\"},\"solution\":\"17\",\"checksum\":\"00ab\","
                + "\"client\":\"com.belletra.android\",\"domain\":\"example.com\",\"signals\":[],\"metrics\":["
                + "{\"name\":\"BATTERY_LEVEL\",\"status\":\"UNAVAILABLE\",\"message\":\"unknown\"},"
                + "{\"name\":\"N\",\"status\":\"SUCCESS\",\"value\":2.0}]}", gson.toJson(request));
    }

    @Test
    public void writingASignalNeedsItsHiddenFieldNames() {
        // The signal writer insists on field names of a fixed length; they were stripped to "".
        assertThrows(StringIndexOutOfBoundsException.class,
                () -> gson.toJson(new getMetricName("values", "com.belletra.android"), getMetricName.class));
    }

    @Test
    public void diagnosticWritesItsValuesUnderTheHiddenNames() {
        // The fields are set directly, and Gson writes them in the order details, code, type,
        // message, with the enum as its name and empty details as {}.
        Diagnostic diagnostic = new Diagnostic();
        diagnostic.details = new DiagnosticDetails();
        diagnostic.code = 7;
        diagnostic.type = WAFConfiguration.Type.WARNING;
        diagnostic.message = "slow";

        // The field names are hidden literals, stripped to "".
        assertEquals("{\"\":{},\"\":7,\"\":\"WARNING\",\"\":\"slow\"}", gson.toJson(diagnostic));
    }
}
