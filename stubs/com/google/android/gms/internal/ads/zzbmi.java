// Stand-in for the Google Mobile Ads SDK's internals (compile-only, no ad service here).
package com.google.android.gms.internal.ads;
public class zzbmi implements zzeqo {
    public zzbmi(Object a) {}
    public static Object zzc(Object a) { return null; }
}
