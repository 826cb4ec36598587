/*
 * Stand-in for the ad service's MobileAds (not served here): takes the request configuration and
 * does nothing with it. No ad is ever fetched or shown.
 */
package com.google.android.gms.ads;

public class MobileAds {

    public static void setRequestConfiguration(RequestConfiguration configuration) {
    }
}
