package com.amazonaws.waf.mobilesdk.publicmodel;

/**
 * The details of a {@link Diagnostic}.
 */
public final class DiagnosticDetails {
}
