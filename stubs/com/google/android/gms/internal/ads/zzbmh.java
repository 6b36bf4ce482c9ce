// Stand-in for the Google Mobile Ads SDK's internals (compile-only, no ad service here).
package com.google.android.gms.internal.ads;
public class zzbmh implements zzeqo {
    public zzbmh(Object... a) {}
    public static zzblv zza(Object... a) { return null; }
}
