// Stand-in for the Google Mobile Ads SDK's internals (compile-only, no ad service here).
package com.google.android.gms.internal.ads;
public class zzeqk implements zzeqo {
    public static zzeqk zzas(int a, int b) { return null; }
    public zzeqk zzaw(Object a) { return this; }
    public zzeqk zzax(Object a) { return this; }
    public zzeqk zzbmo() { return this; }
}
