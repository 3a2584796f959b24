// Stand-in for AdColony 4.8.0 (unserved ad SDK): a holder of listener entries. Only the members ads/web calls.
package binding;

import java.util.ArrayList;

public class AnnotationBinding {
    public final Object listeners = new ArrayList();
}
