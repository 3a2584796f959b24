// Stand-in for Google Mobile Ads AdLoadCallback / InterstitialAdLoadCallback (obfuscated g6.b_2):
// h = onAdFailedToLoad, i = onAdLoaded.
package g6;

public abstract class b_2 {
    public void h(x5.l_2 error) {}
    public void i(Object ad) {}
}
