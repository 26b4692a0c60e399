/*
 * Holds the challenge input. The values adapter reads and writes it as the single input field, and
 * input is null when that field is missing.
 */
package com.amazonaws.waf.mobilesdk.publicmodel;

/**
 * The challenge that the token server issued; its input is solved and sent back with the request.
 */
public final class Challenge {
    final String input;

    public Challenge(String input) {
        this.input = input;
    }

    public String getInput() {
        return input;
    }
}
