// Stand-in for Google Mobile Ads LoadAdError (obfuscated x5.l_2). The stand-in SDK only ever
// builds code 3 (no fill).
package x5;

public class l_2 extends a_2 {
    public l_2(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** The "no fill" error every stand-in load reports. */
    public static l_2 noFill() {
        return new l_2(3, "No fill.", "com.google.android.gms.ads");
    }
}
