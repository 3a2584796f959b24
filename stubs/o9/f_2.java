// Stand-in for AdColony 4.8.0 (unserved ad SDK), named by the build: the interstitial listener.
package o9;

public class f_2 {
}
