package com.bumptech.glide;

import com.bumptech.glide.request.transition.NoTransition;
import com.bumptech.glide.request.transition.TransitionFactory;
import com.bumptech.glide.util.Util;

public final class a_2 implements Cloneable {
    @Override
    public final a_2 clone() {
        try {
            return (a_2) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    // Every instance shares the same static factory, so it is compared with itself
    public final boolean c(Object obj) {
        if (!(obj instanceof a_2)) {
            return false;
        }
        TransitionFactory optionsHolder = NoTransition.getFactory();
        return Util.bothNullOrEqual(optionsHolder, optionsHolder);
    }

    public final int d() {
        return NoTransition.getFactory().hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        // Every a_2 equals every other a_2, because the comparison reads only NoTransition.getFactory().
        return obj instanceof a_2 && c(obj);
    }

    @Override
    public final int hashCode() {
        // This hash reads the same static field as equals, so equal instances always hash the
        // same.
        return d();
    }
}
