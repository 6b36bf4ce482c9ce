// Stand-in for the Google Mobile Ads SDK's internals (compile-only, no ad service here).
package com.google.android.gms.internal.ads;
public class zzdqj {
    public static zzeqo zzaww() { return null; }
    public static Object zzawx() { return null; }
}
