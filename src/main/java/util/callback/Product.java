package util.callback;

/**
 * The product of a Factory. Nothing in the app creates or reads one; it is only the type
 * Factory.create returns.
 */
public class Product {
}
