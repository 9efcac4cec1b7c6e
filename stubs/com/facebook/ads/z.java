// Plain stand-in for the Facebook Audience Network InterstitialAdListener: d displayed,
// e dismissed.
package com.facebook.ads;

public interface z extends i {
    void d(a_2 ad);

    void e(a_2 ad);
}
