// Stand-in for AdColony 4.8.0 (unserved ad SDK), named by the build: the ad options; e is their message (ads.web.FallbackMessage), or null.
package n2;

public class e_2 {
    public Object e;
}
