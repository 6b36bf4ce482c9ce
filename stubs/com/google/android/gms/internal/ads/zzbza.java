// Stand-in for the Google Mobile Ads SDK's internals (compile-only, no ad service here).
package com.google.android.gms.internal.ads;
public abstract class zzbza {
    public abstract zzbsg zzagn();
    public abstract zzbsm zzago();
    public abstract zzbrl zzagp();
    public abstract zzbsd zzagq();
    public abstract zzbye zzagr();
    public abstract zzcwl zzags();
    public abstract zzcwf zzagt();
    public abstract zzchs zzahe();
    public abstract zzbzw zzahf();
    public abstract zzbyy zzahz();
    public abstract zzbtj zzaia();
}
