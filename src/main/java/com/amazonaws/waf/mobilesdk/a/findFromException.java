package com.amazonaws.waf.mobilesdk.a;

import com.amazonaws.waf.mobilesdk.publicmodel.getMetricName;
import com.amazonaws.waf.mobilesdk.publicmodel.Metric;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class findFromException {
    @SerializedName("challenge")
    com.amazonaws.waf.mobilesdk.publicmodel.Challenge SDKError;
    @SerializedName("solution")
    String valueOf;
    @SerializedName("checksum")
    String values;
    @SerializedName("client")
    String getValue;
    @SerializedName("domain")
    String findFromException;
    @SerializedName("signals")
    List<getMetricName> toString;
    @SerializedName("existing_token")
    String getMetricName;
    @SerializedName("metrics")
    List<Metric> WAFConfiguration;

    findFromException() {
    }

    public findFromException(com.amazonaws.waf.mobilesdk.publicmodel.Challenge challenge, String solution, String checksum, String client, String domain, List<getMetricName> signals, String existingToken, List<Metric> metrics) {
        this.SDKError = challenge;
        this.valueOf = solution;
        this.values = checksum;
        this.getValue = client;
        this.findFromException = domain;
        this.toString = signals;
        this.getMetricName = existingToken;
        this.WAFConfiguration = metrics;
    }
}
