// Stand-in for the Google Mobile Ads SDK's internals (compile-only, no ad service here).
package com.google.android.gms.internal.ads;
public class zzdxj {
    public zzdxj zzaa(Object a) { return this; }
    public zzdxj zzg(Object a) { return this; }
    public Object zzazs() { return null; }
}
