/*
 * Lazily yields this view first, then, for a ViewGroup, all its descendants depth-first.
 */
package app.view.tree

import android.view.View
import android.view.ViewGroup

fun View.viewTreeSequence(): Sequence<View> = sequence {
    yield(this@viewTreeSequence)
    if (this@viewTreeSequence is ViewGroup) {
        yieldAll(this@viewTreeSequence.viewChildSequence())
    }
}
