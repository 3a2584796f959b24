// Stand-in for Google Mobile Ads AdListener (obfuscated x5.c_2): a = closed, b = failed to load,
// c = impression, d = loaded, f = opened.
package x5;

public abstract class c_2 {
    public void a() {}
    public void b(l_2 error) {}
    public void c() {}
    public void d() {}
    public void f() {}
    public void onAdClicked() {}
}
