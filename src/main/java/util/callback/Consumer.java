/*
 * Untyped single-method callback: accept takes one Object and returns nothing.
 */
package util.callback;

public interface Consumer {
   void accept(Object t);
}
