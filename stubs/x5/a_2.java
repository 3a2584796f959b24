// Stand-in for Google Mobile Ads AdError (obfuscated x5.a_2): code, message, domain, cause.
package x5;

public class a_2 {
    public final int a;
    public final String b;
    public final String c;
    public final Object d;

    public a_2(int code, String message, String domain) {
        this.a = code;
        this.b = message;
        this.c = domain;
        this.d = null;
    }

    @Override
    public String toString() {
        return "{ Code: " + a + ", Message: " + b + ", Domain: " + c + " }";
    }
}
