/*
 * DetailFormatter puts the constant's name before the context when it builds details text.
 */
package com.amazonaws.waf.mobilesdk.errors;

public final class ErrorCategory {
    /**
     * How an {@link com.amazonaws.waf.mobilesdk.publicmodel.ErrorMessage} gets its details.
     */
    public enum Type {
        PRIMARY_PRESET, SECONDARY_PRESET, CUSTOM
    }
}
