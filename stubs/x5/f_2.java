// Stand-in for Google Mobile Ads AdRequest (obfuscated x5.f_2), built from a request builder.
package x5;

public class f_2 {
    public final Object builder;

    public f_2(Object builder) {
        this.builder = builder;
    }
}
