// Stand-in for the Google Mobile Ads response-info binder (obfuscated d6.u1_2).
package d6;

public class u1_2 {
    public String adapterClassName;
}
