// Stand-in for Google Mobile Ads FullScreenContentCallback (obfuscated x6.b_2): G = dismissed,
// H = failed to show, I = showed.
package x6;

public abstract class b_2 {
    public void G() {}
    public void H(x5.a_2 error) {}
    public void I() {}
}
