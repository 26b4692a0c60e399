/*
 * methodCache maps call-site ids to resolved methods in a ConcurrentHashMap, so several threads
 * can store into it. loadClass ignores its arguments and always returns TokenManager.class, which
 * declares the SDKError and r methods.
 */
package com.amazonaws.waf.mobilesdk.reflection;

import com.amazonaws.waf.mobilesdk.manager.TokenManager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Resolves the SDK's reflective entry points and caches the resolved methods by call site.
 */
public final class ReflectionCache {
    public static final Map<Integer, Object> methodCache = new ConcurrentHashMap<>();

    /**
     * The arguments locate an encoded class name among the hidden literals. No name is decoded:
     * this returns the one class that declares the entry points that the call sites look up.
     */
    public static Object loadClass(int offset, int length, char key) {
        return TokenManager.class;
    }
}
