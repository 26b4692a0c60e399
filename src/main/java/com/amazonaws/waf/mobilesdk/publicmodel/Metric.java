/*
 * An immutable metric built through Builder, which copies name, status, message and value at build
 * time. The isTokenNullOrEmpty adapter writes these fields. Status defaults to SUCCESS, and value
 * stays null until set, so a failed reading can carry just a status and a message.
 */
package com.amazonaws.waf.mobilesdk.publicmodel;

import com.amazonaws.waf.mobilesdk.model.MetricModel.MetricStatus;

/**
 * A metric sent with a token request: a value, or the status and message of a failed reading.
 */
public final class Metric {
    final String name;
    final MetricStatus status;
    final String message;
    /**
     * Boxed, so an unset value is null rather than 0.
     */
    final Double value;

    private Metric(Builder builder) {
        name = builder.name;
        status = builder.status;
        message = builder.message;
        value = builder.value;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String name;
        private MetricStatus status = MetricStatus.SUCCESS;
        private String message;
        private Double value;

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder status(MetricStatus status) {
            this.status = status;
            return this;
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        /**
         * Autoboxes the double, so NaN and infinities are kept as given.
         */
        public Builder value(double value) {
            this.value = value;
            return this;
        }

        /**
         * Each call builds a new Metric from the builder's current fields, so one builder can
         * yield several metrics.
         */
        public Metric build() {
            return new Metric(this);
        }
    }
}
