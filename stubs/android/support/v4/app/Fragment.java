// Compile-only stand-in: Glide 3.7.0's Glide.with overloads name this support class; the app
// never uses it.
package android.support.v4.app;

public class Fragment {
}
