// Stand-in for Google Mobile Ads (no ad service here): only the callback type the SDK's internal
// object graphs in unnamed/ name.
package com.google.android.gms.ads;

public final class VideoController {
    public abstract static class VideoLifecycleCallbacks {
    }
}
