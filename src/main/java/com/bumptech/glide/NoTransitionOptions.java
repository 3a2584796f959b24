package com.bumptech.glide;

import com.bumptech.glide.request.transition.NoTransition;
import com.bumptech.glide.request.transition.TransitionFactory;
import com.bumptech.glide.util.Util;

public final class NoTransitionOptions implements Cloneable {
    @Override
    public final NoTransitionOptions clone() {
        try {
            return (NoTransitionOptions) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    // Every instance shares the same static factory, so it is compared with itself
    public final boolean sameTransitionFactory(Object obj) {
        if (!(obj instanceof NoTransitionOptions)) {
            return false;
        }
        TransitionFactory factory = NoTransition.getFactory();
        return Util.bothNullOrEqual(factory, factory);
    }

    public final int transitionFactoryHash() {
        return NoTransition.getFactory().hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        // Any two instances are equal, because the comparison reads only NoTransition.getFactory().
        return obj instanceof NoTransitionOptions && sameTransitionFactory(obj);
    }

    @Override
    public final int hashCode() {
        // This hash reads the same static field as equals, so equal instances always hash the
        // same.
        return transitionFactoryHash();
    }
}
