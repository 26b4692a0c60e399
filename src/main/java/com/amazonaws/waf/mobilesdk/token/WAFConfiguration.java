/*
 * Holds the validated settings for token retrieval. A staged builder makes the caller give the
 * application integration URL, then the domain name, before the Build stage offers optional tuning
 * and build(). All checks run in the private constructor, so an instance exists only once every
 * check has passed, and each failed check throws IllegalArgumentException. The constructor also
 * normalizes values: it strips one trailing slash from the URL, prefixes the cookie domain with a
 * dot and turns an unset retry count into Integer.MAX_VALUE. The built object has getters only and
 * no setters.
 */
package com.amazonaws.waf.mobilesdk.token;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

/**
 * Validated configuration of the token provider, created through a staged builder
 * (application integration URL, then domain name, then optional settings).
 **/
public class WAFConfiguration {
    /**
     * Integration URL with at most one trailing slash removed; applicationIntegrationURLObject is
     * parsed from this same string.
     */
    private String applicationIntegrationURL;
    private URL applicationIntegrationURLObject;
    private String domainName;
    /**
     * Always the domain name with a leading dot, derived in the constructor.
     */
    private String cookieDomain;
    private boolean setTokenCookie;
    private String tokenCookiePath;
    /**
     * Kept within 88 to 300 seconds inclusive, because the constructor rejects anything else.
     */
    private long tokenRefreshDelaySec;
    /**
     * Between 0 and 100 when the builder was given a value, otherwise Integer.MAX_VALUE.
     */
    private int maxRetryCount;
    /**
     * Kept above 0 and at most 30000 ms by the constructor.
     */
    private long maxErrorTokenRefreshDelayMSec;
    private boolean backgroundRefreshEnabled;
    private boolean continueRetryAfterLimitReached;

    public long getTokenRefreshDelaySec() {
        return tokenRefreshDelaySec;
    }

    public long getMaxErrorTokenRefreshDelayMSec() {
        return maxErrorTokenRefreshDelayMSec;
    }

    public String getApplicationIntegrationURL() {
        return applicationIntegrationURL;
    }

    public URL getApplicationIntegrationURLObject() {
        return applicationIntegrationURLObject;
    }

    public int getMaxRetryCount() {
        return maxRetryCount;
    }

    public boolean isBackgroundRefreshEnabled() {
        return backgroundRefreshEnabled;
    }

    public boolean isSetTokenCookie() {
        return setTokenCookie;
    }

    public String getDomainName() {
        return domainName;
    }

    public String getCookieDomain() {
        return cookieDomain;
    }

    public String getTokenCookiePath() {
        return tokenCookiePath;
    }

    public boolean isContinueRetryAfterLimitReached() {
        return continueRetryAfterLimitReached;
    }

    private WAFConfiguration(final WAFConfigurationBuilder builder) {

        // Inclusive range: the builder default of 88 sits exactly on the lower bound, so 87 fails
        // and 300 passes.
        if ((builder.tokenRefreshDelaySec > 300L ||
                builder.tokenRefreshDelaySec < 88L)) {
            throw new IllegalArgumentException(String.format("Token Refresh delay must be >= %d and <= %d seconds but found %d",
                    88L, 300L, builder.tokenRefreshDelaySec));
        }

        // Zero and negative values are rejected, so the default of 5000 passes and 30001 fails.
        if (builder.maxErrorTokenRefreshDelayMSec <= 0 || builder.maxErrorTokenRefreshDelayMSec > 30000L) {
            throw new IllegalArgumentException(String.format("Max retry delay must be > 0 and <= %d milli seconds", 30000L));
        }
        try {
            // If both builder overloads were called, the string wins; the URL object is used only
            // when no string was given.
            if (builder.applicationIntegrationURL != null) {
                String applicationIntegrationURLFromBuilder = builder.applicationIntegrationURL;
                applicationIntegrationURL = applicationIntegrationURLFromBuilder.endsWith("/")
                        ? applicationIntegrationURLFromBuilder.substring(0, applicationIntegrationURLFromBuilder.length() - 1)
                        : applicationIntegrationURLFromBuilder;
                // new URL throws MalformedURLException for a missing or unknown protocol, and the
                // catch below turns that into IllegalArgumentException.
                applicationIntegrationURLObject = new URL(applicationIntegrationURL);
            } else {
                if (builder.url == null) {
                    throw new IllegalArgumentException("Mandatory field Application Integration URL is missing");
                }
                // The URL object goes through its string form so both paths share the same trim
                // and reparse.
                String applicationIntegrationURLFromBuilder = builder.url.toString();
                applicationIntegrationURL = applicationIntegrationURLFromBuilder.endsWith("/")
                        ? applicationIntegrationURLFromBuilder.substring(0, applicationIntegrationURLFromBuilder.length() - 1)
                        : applicationIntegrationURLFromBuilder;
                applicationIntegrationURLObject = new URL(applicationIntegrationURL);
            }
        } catch (MalformedURLException murle) {
            throw new IllegalArgumentException("Found malformed application integration url", murle);
        }
        String domainNameFromBuilder = builder.domainName;
        try {
            final URI domainNameUri = new URI(domainNameFromBuilder);

            // following domain names are not valid:
            // com:30
            // com:300
            // com:8080
            // (http | https|ftp | gopher | jar | mailto | file | forum):// <domain-name>

            if (domainNameUri.getScheme() != null) {
                // A bare host parses with no scheme. Text ahead of a colon, as in the examples
                // above, is read as a scheme and is rejected here.
                throw new IllegalArgumentException("Domain Name isn't valid as it contains scheme");
            }
            if (domainNameUri.getQuery() != null && !domainNameUri.getQuery().isEmpty()) {
                throw new IllegalArgumentException("Domain Name isn't valid as it contains query");
            }

            final URI domainNameUriAfterAppending = new URI("http://".concat(domainNameFromBuilder));
            if (domainNameUriAfterAppending.getPath() != null && !domainNameUriAfterAppending.getPath().isEmpty()) {
                throw new IllegalArgumentException("Domain Name isn't valid as it contains path");
            }
            if (domainNameUriAfterAppending.getPort() != -1) {
                throw new IllegalArgumentException("Domain Name isn't valid as it contains port");
            }
        } catch (URISyntaxException use) {
            throw new IllegalArgumentException("Domain Name provided isn't a valid URI string", use);
        }

        // A relative path such as "api" is rejected; the default "/" passes.
        if (!builder.tokenCookiePath.startsWith("/")) {
            throw new IllegalArgumentException("tokenCookiePath should start with /");
        }

        domainName = builder.domainName;
        // For example, "example.com" gives ".example.com".
        cookieDomain = "." + builder.domainName;
        setTokenCookie = builder.setTokenCookie;
        tokenCookiePath = builder.tokenCookiePath;
        tokenRefreshDelaySec = builder.tokenRefreshDelaySec;
        // Null means no count was set and becomes Integer.MAX_VALUE; a given count must be 0 to
        // 100 inclusive.
        if (builder.maxRetryCount != null) {
            if ((builder.maxRetryCount < 0) || (builder.maxRetryCount > 100)) {
                throw new IllegalArgumentException(String.format("Max retry before return callback must be < %d and >=  0", 100));
            }
        } else {
            builder.maxRetryCount = Integer.MAX_VALUE;
        }
        maxRetryCount = builder.maxRetryCount;
        maxErrorTokenRefreshDelayMSec = builder.maxErrorTokenRefreshDelayMSec;
        backgroundRefreshEnabled = builder.backgroundRefreshEnabled;
        continueRetryAfterLimitReached = builder.continueRetryAfterLimitReached;
    }

    /**
     * Entry point of the chain: the builder is returned typed only as ApplicationIntegrationURL,
     * so the domain and options can't be set first.
     */
    public static ApplicationIntegrationURL builder() {
        return new WAFConfigurationBuilder();
    }

    /**
     * One mutable object sits behind all three stage interfaces. Every setter returns this, and
     * only the declared return type narrows what may be called next. The field initializers are
     * the values used when an optional setter is skipped.
     */
    static class WAFConfigurationBuilder implements ApplicationIntegrationURL, Build, DomainName {
        private long tokenRefreshDelaySec = 88L;
        private long maxErrorTokenRefreshDelayMSec = 5000L;
        /**
         * Boxed so that null can mean not set.
         */
        private Integer maxRetryCount;
        private boolean backgroundRefreshEnabled = true;
        private boolean setTokenCookie = true;
        private String tokenCookiePath = "/";
        private boolean continueRetryAfterLimitReached = true;

        /**
         * Only one of applicationIntegrationURL and url is used; the constructor prefers the
         * string.
         */
        private String applicationIntegrationURL;
        private URL url;
        private String domainName;

        private WAFConfigurationBuilder() {
        }

        @Override
        public WAFConfigurationBuilder tokenRefreshDelaySec(final long tokenRefreshDelaySec) {
            this.tokenRefreshDelaySec = tokenRefreshDelaySec;
            return this;
        }

        @Override
        public WAFConfigurationBuilder maxErrorTokenRefreshDelayMSec(final long maxRetryDelayMSec) {
            this.maxErrorTokenRefreshDelayMSec = maxRetryDelayMSec;
            return this;
        }

        @Override
        public WAFConfigurationBuilder maxRetryCount(final Integer maxRetryCount) {
            this.maxRetryCount = maxRetryCount;
            return this;
        }

        @Override
        public WAFConfigurationBuilder backgroundRefreshEnabled(final boolean backgroundRefreshEnabled) {
            this.backgroundRefreshEnabled = backgroundRefreshEnabled;
            return this;
        }

        @Override
        public WAFConfigurationBuilder setTokenCookie(final boolean setTokenCookie) {
            this.setTokenCookie = setTokenCookie;
            return this;
        }

        @Override
        public WAFConfigurationBuilder tokenCookiePath(final String tokenCookiePath) {
            this.tokenCookiePath = tokenCookiePath;
            return this;
        }

        @Override
        public WAFConfigurationBuilder continueRetryAfterLimitReached(final boolean continueRetryAfterLimitReached) {
            this.continueRetryAfterLimitReached = continueRetryAfterLimitReached;
            return this;
        }

        @Override
        public DomainName applicationIntegrationURL(final String applicationIntegrationURL) {
            this.applicationIntegrationURL = applicationIntegrationURL;
            return this;
        }

        @Override
        public DomainName applicationIntegrationURL(URL url) {
            this.url = url;
            return this;
        }

        @Override
        public WAFConfigurationBuilder domainName(final String domainName) {
            this.domainName = domainName;
            return this;
        }

        @Override
        public WAFConfiguration build() {
            return new WAFConfiguration(this);
        }
    }

    /**
     * Each stage interface's return type is the next stage, so the compiler enforces the order:
     * URL, then domain, then options and build().
     */
    public interface ApplicationIntegrationURL {
        DomainName applicationIntegrationURL(String applicationIntegrationURL);

        DomainName applicationIntegrationURL(URL url);
    }

    public interface DomainName {
        Build domainName(String domainName);
    }

    /**
     * Final stage: options can be chained in any order and repeated, and the last value wins.
     */
    public interface Build {
        Build tokenRefreshDelaySec(long tokenRefreshDelaySec);

        Build maxErrorTokenRefreshDelayMSec(long maxErrorTokenRefreshDelayMSec);

        Build maxRetryCount(Integer maxRetryCount);

        Build backgroundRefreshEnabled(boolean backgroundRefreshEnabled);

        Build setTokenCookie(boolean setTokenCookie);

        Build tokenCookiePath(String tokenCookiePath);

        Build continueRetryAfterLimitReached(boolean continueRetryAfterLimitReached);

        WAFConfiguration build();
    }
}
