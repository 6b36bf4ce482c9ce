// Stand-in for the Google Mobile Ads SDK's internals (compile-only, no ad service here).
package unnamed;
public class ConstructorMarker {}
