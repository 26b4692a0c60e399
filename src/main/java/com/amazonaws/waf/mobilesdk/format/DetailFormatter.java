/*
 * Builds details text by joining the type's enum name and the context with ": ". For example,
 * CUSTOM and "timeout" give "CUSTOM: timeout", and a null context gives "CUSTOM: null".
 */
package com.amazonaws.waf.mobilesdk.format;

import com.amazonaws.waf.mobilesdk.errors.ErrorCategory;

public final class DetailFormatter {
    /**
     * The details text of an error of the given type that arose in the given context.
     */
    public static String format(ErrorCategory.Type type, String context) {
        return type + ": " + context;
    }
}
