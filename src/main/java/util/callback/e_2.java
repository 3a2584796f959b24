package util.callback;

/**
 * The product of a Factory. Nothing in the app creates or reads one; it only carries the name
 * Factory.create returns.
 */
public class e_2 {
}
