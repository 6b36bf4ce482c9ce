// Stand-in for the Google Mobile Ads SDK's internals (compile-only, no ad service here).
package com.google.android.gms.internal.ads;
public class zzbgz {
    public static zzeqo E(Object a) { return null; }
    public static zzeqo I(Object a) { return null; }
    public static zzeqo K(Object a) { return null; }
    public static zzeqo N(Object a) { return null; }
    public static zzeqo O(Object a) { return null; }
    public static zzeqo Q(Object a) { return null; }
    public static zzeqo S(Object a) { return null; }
    public static zzeqo b(Object a) { return null; }
    public static zzeqo d(Object a) { return null; }
    public static zzeqo j(Object a) { return null; }
    public static zzeqo k(Object a) { return null; }
    public static zzeqo l(Object a) { return null; }
    public static zzeqo m(Object a) { return null; }
    public static zzeqo n(Object a) { return null; }
    public static zzeqo r(Object a) { return null; }
    public static zzeqo u(Object a) { return null; }
    public static zzeqo z(Object a) { return null; }
}
