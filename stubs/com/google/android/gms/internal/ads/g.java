// Stand-in for the Google Mobile Ads SDK's internals (compile-only, no ad service here).
package com.google.android.gms.internal.ads;
public class g {
    public zzbgz x2;
    public static zzeqo A(Object a) { return null; }
    public static zzboj B(Object a) { return null; }
    public static zzeqo C(Object a) { return null; }
    public static zzeqo D(Object a) { return null; }
    public static zzeqo E(Object a) { return null; }
    public static zzeqo F(Object a) { return null; }
    public static zzeqo G(Object a) { return null; }
    public static zzeqo H(Object a) { return null; }
    public static zzeqo I(Object a) { return null; }
    public static zzeqo J(Object a) { return null; }
    public static zzeqo K(Object a) { return null; }
    public static zzeqo L(Object a) { return null; }
    public static zzeqo M(Object a) { return null; }
    public static zzeqo N(Object a) { return null; }
    public static zzeqo O(Object a) { return null; }
    public static zzeqo P(Object a) { return null; }
    public static zzeqo Q(Object a) { return null; }
    public static zzeqo R(Object a) { return null; }
    public static zzeqo S(Object a) { return null; }
    public static zzeqo T(Object a) { return null; }
    public static zzeqo U(Object a) { return null; }
    public static zzeqo V(Object a) { return null; }
    public static zzeqo W(Object a) { return null; }
    public static zzeqo X(Object a) { return null; }
    public static zzeqo a(Object a) { return null; }
    public static zzeqo b(Object a) { return null; }
    public static zzeqo c(Object a) { return null; }
    public static zzeqo d(Object a) { return null; }
    public static zzeqo e(Object a) { return null; }
    public static zzeqo f(Object a) { return null; }
    public static zzeqo g(Object a) { return null; }
    public static zzeqo h(Object a) { return null; }
    public static zzeqo m(Object a) { return null; }
    public static zzeqo o(Object a) { return null; }
    public static zzeqo p(Object a) { return null; }
    public static zzeqo q(Object a) { return null; }
    public static zzeqo r(Object a) { return null; }
    public static zzeqo s(Object a) { return null; }
    public static zzeqo t(Object a) { return null; }
    public static zzeqo u(Object a) { return null; }
    public static zzeqo v(Object a) { return null; }
    public static zzeqo w(Object a) { return null; }
    public static zzeqo x(Object a) { return null; }
    public static zzeqo y(Object a) { return null; }
    public static zzeqo z(Object a) { return null; }
}
