// Plain stand-in for the Facebook Audience Network AdListener: a(ad) loaded, a(ad, error) failed,
// b clicked, c impression logged.
package com.facebook.ads;

public interface i {
    void a(a_2 ad);

    void a(a_2 ad, h error);

    void b(a_2 ad);

    void c(a_2 ad);
}
