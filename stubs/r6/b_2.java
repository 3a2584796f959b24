// Placeholder for r6.b_2, an obfuscated name in Play services' com.google.android.gms.common.api (served by play-services-base; in the first-commit
// TelemetryClient r6.f_2 is GoogleApi and r6.e_2 GoogleApi.Settings). No served class carries this name, and nothing in the app says which class it
// renamed: ConstantNames.castOrThrow names it only in a cast R8 proved impossible, so an empty class stands in. No members.
package r6;

public class b_2 {
}
