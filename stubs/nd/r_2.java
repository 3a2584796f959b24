// Stand-in for a delayed runner (library unknown, not served). Only its identity is used.
package nd;

public class r_2 {
}
