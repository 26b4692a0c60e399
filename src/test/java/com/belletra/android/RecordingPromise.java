/*
 * Records a module's outcome in public fields that a test reads back after the call. resolve keeps
 * the value. Every reject overload funnels into the four-argument form, which keeps the code and a
 * message, and toString then summarises which of the two happened.
 */
package com.belletra.android;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableMap;

/**
 * The host's Promise: keeps what a module resolved or rejected (React Native's PromiseImpl needs
 * native code).
 */
public final class RecordingPromise implements Promise {
    /**
     * Stays null until resolve is called; nothing clears these fields, so a later call overwrites
     * only the fields it sets.
     */
    public Object value;
    public String code;
    public String message;

    @Override
    public void resolve(Object value) {
        this.value = value;
    }

    @Override
    public void reject(String code, String message, Throwable throwable, WritableMap userInfo) {
        this.code = code;
        // An explicit message wins. The throwable's message is used only when message is null and
        // a throwable is given, so reject(new Exception("boom")) leaves code null and message
        // "boom"; userInfo is not kept.
        this.message = message != null || throwable == null ? message : throwable.getMessage();
    }

    @Override
    public void reject(String code, String message) {
        reject(code, message, null, null);
    }

    @Override
    public void reject(String code, Throwable throwable) {
        reject(code, null, throwable, null);
    }

    @Override
    public void reject(String code, String message, Throwable throwable) {
        reject(code, message, throwable, null);
    }

    @Override
    public void reject(Throwable throwable) {
        reject(null, null, throwable, null);
    }

    @Override
    public void reject(Throwable throwable, WritableMap userInfo) {
        reject(null, null, throwable, userInfo);
    }

    @Override
    public void reject(String code, WritableMap userInfo) {
        reject(code, null, null, userInfo);
    }

    @Override
    public void reject(String code, Throwable throwable, WritableMap userInfo) {
        reject(code, null, throwable, userInfo);
    }

    @Override
    public void reject(String code, String message, WritableMap userInfo) {
        reject(code, message, null, userInfo);
    }

    @Override
    public void reject(String message) {
        reject(null, message, null, null);
    }

    @Override
    public String toString() {
        // Reads as resolved whenever code and message are both null, which also covers a rejection
        // made with neither, such as reject((String) null).
        return code == null && message == null ? "resolved " + value : "rejected " + code + ": " + message;
    }
}
