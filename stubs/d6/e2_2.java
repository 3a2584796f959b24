// Stand-in for the Google Mobile Ads banner view core (obfuscated d6.e2_2): c = video controller,
// i = ad-manager binder.
package d6;

public class e2_2 {
    public u4.b_2 c;
    public i0_2 i;
}
