// Stand-in for the Google Mobile Ads client-api factory (obfuscated android.support.v4.media.u),
// reached through ClientHub.instance.loaderFactory.
package android.support.v4.media;

public class u {
}
