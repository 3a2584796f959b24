/*
 * Abstract hook whose subclasses perform setup given an Android Context.
 */
package app.callbacks;

import android.content.Context;

public abstract class Initializer {

    public abstract void initialize(Context context);
}
