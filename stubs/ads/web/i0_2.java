// Stand-in for AdColony 4.8.0 (unserved ad SDK), named by the build: an ad web view: j its id, n its OMID session.
package ads.web;

public class i0_2 {
    public String j;
    public v0_2 n;
}
