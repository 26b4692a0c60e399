/*
 * A checked base type; its subclasses separate denied readings from absent ones.
 */
package com.amazonaws.waf.mobilesdk.errors;

/**
 * A metric reading failed.
 */
public class MetricCollectionException extends Exception {
    public MetricCollectionException(String message) {
        super(message);
    }
}
