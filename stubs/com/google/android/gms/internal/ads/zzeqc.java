// Stand-in for the Google Mobile Ads SDK's internals (compile-only, no ad service here).
package com.google.android.gms.internal.ads;
public class zzeqc {
    public static zzeqo zzau(Object a) { return null; }
    public static Object zzav(Object a) { return null; }
}
