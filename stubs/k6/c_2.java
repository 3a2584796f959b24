// Stand-in for Google Mobile Ads NativeAd (obfuscated k6.c_2).
package k6;

public abstract class c_2 {
}
