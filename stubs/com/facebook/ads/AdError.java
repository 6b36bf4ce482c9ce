// Stand-in for the Facebook Audience Network SDK (no ad service here): the error a load reports.
package com.facebook.ads;

public class AdError {
    public static final AdError NO_FILL = new AdError();
}
