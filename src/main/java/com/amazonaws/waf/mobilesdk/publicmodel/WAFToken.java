/*
 * An immutable token string. TokenManager sends it back as existing_token and writes it into the
 * token cookie.
 */
package com.amazonaws.waf.mobilesdk.publicmodel;

/**
 * A WAF token as the token server issued it.
 */
public final class WAFToken {
    private final String value;

    public WAFToken(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
