/*
 * The fields have no accessors and are package-private, so only code in this package reads them.
 */
package com.amazonaws.waf.mobilesdk.publicmodel;

/**
 * A diagnostic with its details, code, type and message ({@link DiagnosticTypeAdapter}).
 */
public final class Diagnostic {
    DiagnosticDetails details;
    int code;
    WAFConfiguration.Type type;
    String message;
}
