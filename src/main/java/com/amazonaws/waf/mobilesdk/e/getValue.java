/*
 * Any Exception a supplier throws becomes that signal's error details instead of its value.
 */
package com.amazonaws.waf.mobilesdk.e;

/**
 * Supplies one signal value.
 */
public interface getValue<T> {
    T values() throws Exception;
}
