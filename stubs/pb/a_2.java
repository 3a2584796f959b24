// Stand-in for Firebase Remote Config's config cache client (part of the unserved
// com.google.firebase:firebase-config stand-in): holds one config container, or none.
package pb;

public final class a_2 {
    public final b_2 container;

    public a_2(b_2 container) {
        this.container = container;
    }
}
