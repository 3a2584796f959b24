package app.adapter;

/**
 * Host of a VersesAdapter (VersoFragment). The adapter only casts it back to the fragment.
 */
public interface VersesAdapterEvent {
}
