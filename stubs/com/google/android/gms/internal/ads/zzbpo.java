// Stand-in for the Google Mobile Ads SDK's internals (compile-only, no ad service here).
package com.google.android.gms.internal.ads;
public class zzbpo {
    public static Object zza(Object... a) { return null; }
    public static zzeqo zzj(Object... a) { return null; }
}
