// Stand-in for Google Mobile Ads ResponseInfo (obfuscated x5.q_2): c = mediation adapter class name.
package x5;

public class q_2 {
    public final String c;

    public q_2(d6.u1_2 info) {
        this.c = info == null ? null : info.adapterClassName;
    }

    public String a() {
        return c;
    }
}
