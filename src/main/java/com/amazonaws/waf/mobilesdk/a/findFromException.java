/*
 * Holds the fields of a challenge-solution payload for Gson: the challenge, solution, checksum,
 * client, domain, signal list, existing token and metric list. Each field is mapped to a JSON key
 * by @SerializedName for Gson's reflective handling. When the factory in c.SDKError is registered,
 * it supplies a valueOf adapter for this type.
 */
package com.amazonaws.waf.mobilesdk.a;

import com.amazonaws.waf.mobilesdk.publicmodel.getMetricName;
import com.amazonaws.waf.mobilesdk.publicmodel.Metric;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class findFromException {
    @SerializedName("challenge")
    com.amazonaws.waf.mobilesdk.publicmodel.Challenge challenge;
    @SerializedName("solution")
    String solution;
    @SerializedName("checksum")
    String checksum;
    @SerializedName("client")
    String client;
    @SerializedName("domain")
    String domain;
    @SerializedName("signals")
    List<getMetricName> signals;
    @SerializedName("existing_token")
    String existingToken;
    @SerializedName("metrics")
    List<Metric> metrics;

    /**
     * Leaves every field null, for construction by Gson or within the package.
     */
    findFromException() {
    }

    /**
     * Stores each argument as given, so the two lists are shared with the caller rather than
     * copied.
     */
    public findFromException(com.amazonaws.waf.mobilesdk.publicmodel.Challenge challenge, String solution, String checksum, String client, String domain, List<getMetricName> signals, String existingToken, List<Metric> metrics) {
        this.challenge = challenge;
        this.solution = solution;
        this.checksum = checksum;
        this.client = client;
        this.domain = domain;
        this.signals = signals;
        this.existingToken = existingToken;
        this.metrics = metrics;
    }
}
