// Stand-in for play-services-measurement internals (Firebase Analytics, not served): a screen record (zzid). Only the members ads/web calls.
package app.measurement;

public class ScreenRecord {
}
