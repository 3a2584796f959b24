// Stand-in for the Google Mobile Ads signal generator (internal name signals.SignalGenerator).
package signals;

public class SignalGenerator {
    public Object csiSettings;
    public Object eventContext;
}
