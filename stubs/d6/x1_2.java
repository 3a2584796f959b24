// Stand-in for the Google Mobile Ads video-controller binder (obfuscated d6.x1_2).
package d6;

public class x1_2 {
}
