/*
 * Untyped source whose no-argument get method returns an Object.
 */
package util.supplier;

public interface Supplier {
   Object get();
}
