// Placeholder for the Play services type r6.b_2 that ConstantNames.castOrThrow names only in a cast R8 proved impossible (not served). No members.
package r6;

public class b_2 {
}
