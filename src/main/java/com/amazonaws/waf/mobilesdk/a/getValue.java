/*
 * Holds the enum of signal keys used by the collectors in package e. TokenManager.collectSignals
 * sends each key's name() as the signal's name, so renaming a constant changes the name that goes
 * into the request.
 */
package com.amazonaws.waf.mobilesdk.a;

public final class getValue {
    /**
     * Keys of the signals that the collectors in package e supply.
     */
    public enum values {
        /**
         * The constants carry no data, and only their names are sent. A constant appears at most
         * once per collector, because a collector maps them as keys.
         */
        getValue, SDKError, values, valueOf, findFromException_2, isTokenNullOrEmpty,
        WAFConfiguration, toString, getMetricName, WAFToken,
        WAFConfigurationWAFConfigurationBuilder, loadTokenIntoProvider, WAFTokenProvider,
        domainName, shutdown, onTokenReady, onTokenResult, storeTokenInCookieStorage,
        WAFTokenResultCallback, notify, notifyAll, hashCode, equals, getClass, builderString,
        msecValue, wait, cookieIntegration, writeReplace, urlAll, continueRetryAfterLimitReached,
        build, tokenCookiePath, setTokenCookie, WAFConfigurationDomainName, getToken,
        getMaxErrorTokenRefreshDelayMSec, getApplicationIntegrationURL,
        getApplicationIntegrationURLObject, getTokenRefreshDelaySec, builder, getMaxRetryCount,
        isBackgroundRefreshEnabled, getCookieDomain, isSetTokenCookie, getDomainName,
        isContinueRetryAfterLimitReached, WAFConfigurationApplicationIntegrationURL,
        getTokenCookiePath, applicationIntegrationURL, WAFConfiguration1, tokenRefreshDelaySec,
        WAFConfigurationBuild, backgroundRefreshEnabled, maxRetryCount,
        maxErrorTokenRefreshDelayMSec
    }
}
