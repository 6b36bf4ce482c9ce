// Stand-in for the Facebook Audience Network SDK (no ad service here): an ad the listeners are told about.
package com.facebook.ads;

public interface Ad {
}
