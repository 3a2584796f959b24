// Placeholder for the library type v.e_2 that ConstantNames.castOrThrowTask names only in a cast R8 proved impossible (not served). No members.
package v;

public class e_2 {
}
