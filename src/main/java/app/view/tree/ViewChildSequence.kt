/*
 * Lazily walks every descendant of a ViewGroup depth-first, each parent before its children,
 * excluding the group itself.
 */
package app.view.tree

import android.view.View
import android.view.ViewGroup

fun ViewGroup.viewChildSequence(): Sequence<View> = sequence {
    for (index in 0 until childCount) {
        val child = getChildAt(index)
        yield(child)
        if (child is ViewGroup) {
            yieldAll(child.viewChildSequence())
        }
    }
}
