/*
 * TokenManager asks each collector for its map once per token request and calls every supplier in
 * it.
 */
package com.amazonaws.waf.mobilesdk.e;

import java.util.Map;

/**
 * A signal collector: maps each signal key to the supplier of its value.
 */
public interface getMetricName {
    Map<com.amazonaws.waf.mobilesdk.a.getValue.values, getValue<com.amazonaws.waf.mobilesdk.a.SDKError>> WAFToken();
}
