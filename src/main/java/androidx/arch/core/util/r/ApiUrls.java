/*
 * Assembles API URLs by joining a prefix, the key from rpapi, a path segment and the caller's
 * endpoint.
 */
package androidx.arch.core.util.r;

import org.ellazo.rpapi;

// Builds URLs for the remote API.
public class ApiUrls {

    public static String buildApiUrl(String endpoint) {
        return getApiBaseUrl() + UrlParts.pathSegment() + endpoint;
    }

    public static String getApiBaseUrl() {
        return UrlParts.urlPrefix() + rpapi.apiKey();
    }
}
