/*
 * Defers AdUtils.resultFor on the long given at construction until call() runs, returning its
 * result.
 */
package ads.web;

import java.util.concurrent.Callable;

public final class DeferredCall implements Callable {
    public final long value;

    public DeferredCall(long value) {
        this.value = value;
    }

    @Override
    public final Object call() {
        long input = this.value;
        return AdUtils.resultFor(input);
    }
}
