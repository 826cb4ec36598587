/*
 * Stand-in for the ad service's MobileAds (not served here): keeps the request configuration and
 * nothing else. No ad is ever fetched or shown.
 */
package com.google.android.gms.ads;

public class MobileAds {

    private static RequestConfiguration requestConfiguration;

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }
}
