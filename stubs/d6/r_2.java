// Stand-in for the Google Mobile Ads full-screen-content callback binder (obfuscated d6.r_2).
package d6;

public class r_2 {
    public final x6.b_2 callback;

    public r_2(x6.b_2 callback) {
        this.callback = callback;
    }
}
