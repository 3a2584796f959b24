// Stand-in for AdColony 4.8.0 (unserved ad SDK), named by the build: an OMID session.
package ads.web;

public class v0_2 {
}
