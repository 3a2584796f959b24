// Stand-in for AdColony 4.8.0 (unserved ad SDK), named by the build: a log line builder; d holds the text.
package ads.web;

public class b1_2 {
    public final int kind;
    public final StringBuilder d = new StringBuilder();

    public b1_2(int kind) {
        this.kind = kind;
    }

    public b1_2 j(String text) {
        d.append(text);
        return this;
    }
}
