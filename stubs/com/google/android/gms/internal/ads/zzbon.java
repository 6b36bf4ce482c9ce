// Stand-in for the Google Mobile Ads SDK's internals (compile-only, no ad service here).
package com.google.android.gms.internal.ads;
public class zzbon {
    public static zzeqo zze(Object a) { return null; }
    public static Object zzf(Object a) { return null; }
}
