/*
 * Supplies the fixed key string that ApiUrls places into the base URL.
 */
package org.ellazo;

public class rpapi {
    public static String apiKey() {
        return "YOUR_API_KEY";
    }
}
