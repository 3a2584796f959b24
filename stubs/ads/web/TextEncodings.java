// Stand-in for AdColony 4.8.0 (unserved ad SDK): text encodings. Only the members ads/web calls.
package ads.web;

public class TextEncodings {
    public static final String CHARSET = "UTF-8";
}
