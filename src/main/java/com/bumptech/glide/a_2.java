package com.bumptech.glide;

import androidx.fragment.app.u0_2;

import com.google.android.gms.internal.ads.pi1;

import util.ObjectUtils;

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
        pi1 optionsHolder = u0_2.n;
        return ObjectUtils.bothNullOrEqual(optionsHolder, optionsHolder);
    }

    public final int d() {
        return u0_2.n.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        // Every a_2 equals every other a_2, because the comparison reads only u0_2.n.
        return obj instanceof a_2 && c(obj);
    }

    @Override
    public final int hashCode() {
        // This hash reads the same static field as equals, so equal instances always hash the
        // same.
        return d();
    }
}
