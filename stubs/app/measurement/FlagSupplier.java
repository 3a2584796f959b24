// Stand-in for play-services-measurement internals (Firebase Analytics, not served): the supplier that reads a flag's live value.
package app.measurement;

public interface FlagSupplier {
    Object get();
}
