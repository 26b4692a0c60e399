/*
 * Checks how ErrorMessage.builder() chooses its details from the type. The two preset types share
 * fixed preset objects. A builder given no type keeps its value as the only detail, with a null
 * value kept as an empty string. A null type keeps a string made from the type and the context.
 * detailValues casts the details to a Map and lists its values in order.
 */
package com.amazonaws.waf.mobilesdk.publicmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.amazonaws.waf.mobilesdk.errors.ErrorCategory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ErrorMessageTest {

    @Test
    public void presetsShareTheirDetails() {
        ErrorMessage primary = ErrorMessage.builder().name("denied").type(ErrorCategory.Type.PRIMARY_PRESET).build();
        ErrorMessage secondary = ErrorMessage.builder().type(ErrorCategory.Type.SECONDARY_PRESET).build();

        assertEquals("denied", primary.getName());
        // assertSame shows that the preset is shared, not copied, so changing it would change the
        // details of every message of that type.
        assertSame(WAFConfiguration.DetailPresets.primary, primary.getDetails());
        assertSame(WAFConfiguration.DetailPresets.secondary, secondary.getDetails());
    }

    @Test
    public void customDetailsHoldTheValue() {
        ErrorMessage message = ErrorMessage.builder().name("failed").value("timeout").build();

        assertEquals("failed", message.getName());
        assertEquals(Collections.singletonList("timeout"), detailValues(message));
        // A null value is held as an empty string, not as null.
        assertEquals(Collections.singletonList(""), detailValues(ErrorMessage.builder().value(null).build()));
    }

    @Test
    public void otherTypesHoldTheFormattedContext() {
        // A null type is neither preset nor plain value, so the value is dropped. The detail is
        // the type printed as null, then a colon, a space and the context.
        ErrorMessage message = ErrorMessage.builder().type(null).value("ignored").context("reading").build();

        assertEquals(Collections.singletonList("null: reading"), detailValues(message));
    }

    @Test
    public void toStringFormatsWithTheHiddenFormat() {
        // The format is a hidden literal, stripped to "", so nothing is left to show.
        assertEquals("", ErrorMessage.builder().name("failed").value("timeout").build().toString());
    }

    private static ArrayList<Object> detailValues(ErrorMessage message) {
        // The cast holds for the types these tests use, whose details are maps.
        return new ArrayList<>(((Map<?, ?>) message.getDetails()).values());
    }
}
