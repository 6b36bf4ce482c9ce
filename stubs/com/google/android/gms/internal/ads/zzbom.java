// Stand-in for the Google Mobile Ads SDK's internals (compile-only, no ad service here).
package com.google.android.gms.internal.ads;
public class zzbom {
    public static zzeqo zzc(Object a) { return null; }
    public static Object zzd(Object a) { return null; }
}
