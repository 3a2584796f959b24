/*
 * Contract for a callback with no arguments and no result.
 */
package ads.web;

public interface Action {
    void run();
}
