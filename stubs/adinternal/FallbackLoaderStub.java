// Stand-in for the Google Mobile Ads no-op ad-loader stub (internal name adinternal.FallbackLoaderStub).
package adinternal;

public class FallbackLoaderStub {
}
