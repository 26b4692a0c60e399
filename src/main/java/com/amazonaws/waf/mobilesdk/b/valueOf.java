/*
 * An unchecked exception that carries only a message. collectSignals catches it along with every
 * other Exception.
 */
package com.amazonaws.waf.mobilesdk.b;

/**
 * Thrown by a signal collector when a signal can't be read.
 */
public final class valueOf extends RuntimeException {
    public valueOf(String message) {
        super(message);
    }
}
