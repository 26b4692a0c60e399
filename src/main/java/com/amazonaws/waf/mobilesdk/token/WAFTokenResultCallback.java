/*
 * TokenManager calls onTokenResult once per delivery, on the delivering thread, with a valid or
 * failed result.
 */
package com.amazonaws.waf.mobilesdk.token;

import com.amazonaws.waf.mobilesdk.result.TokenResult;

/**
 * Receives a token result from {@link WAFTokenProvider#onTokenReady}.
 */
public interface WAFTokenResultCallback {
    void onTokenResult(TokenResult result);
}
